/*
 * Delivers the task's result to the forwarder's success listener on the executor's thread, holding
 * the forwarder's lock during the callback.
 */
package tasks;

final class SuccessRunnable
	implements Runnable
{

	SuccessRunnable(SuccessForwarder listener, Task task)
	{
		this.listener = listener;
		this.task = task;
	}

	@Override
	public final void run()
	{
		synchronized (listener.lock)
		{
			if (listener.successListener != null)
			{
				listener.successListener.onSuccess(task.getResult());
			}
		}
	}

	final Task task;
	final SuccessForwarder listener;
}
