/*
 * Runs on the forwarder's executor and, while holding the forwarder's lock, passes the task's
 * exception to the failure listener.
 */
package tasks;

final class FailureRunnable
	implements Runnable
{

	FailureRunnable(FailureForwarder listener, Task task)
	{
		this.listener = listener;
		this.task = task;
	}

	@Override
	public final void run()
	{
		synchronized (listener.lock)
		{
			if (listener.failureListener != null)
			{
				listener.failureListener.onFailure(task.getException());
			}
		}
	}

	final FailureForwarder listener;
	final Task task;
}
