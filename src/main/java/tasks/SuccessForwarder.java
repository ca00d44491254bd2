/*
 * Listener-queue entry that, when a task finishes successfully, schedules a SuccessRunnable on the
 * given executor to deliver the result.
 */
package tasks;

import java.util.concurrent.Executor;

final class SuccessForwarder<ResultT>
	implements OnCompleteListener<ResultT>
{

	public SuccessForwarder(Executor executor, OnSuccessListener<? super ResultT> successListener)
	{
		lock = new Object();
		this.executor = executor;
		this.successListener = successListener;
	}

	@Override
	public final void onComplete(Task<ResultT> task)
	{
		// Failed completions are skipped here; FailureForwarder covers them.
		if (task.isSuccessful())
		{
			synchronized (lock)
			{
				if (successListener == null)
				{
					return;
				}
			}
			executor.execute(new SuccessRunnable(this, task));
		}
	}

	final OnSuccessListener<? super ResultT> successListener;
	private final Executor executor;
	final Object lock;
}
