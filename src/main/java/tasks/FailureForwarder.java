/*
 * Listener-queue entry that, when a task finishes unsuccessfully, hands a FailureRunnable to the
 * executor, which then calls the failure listener with the task's exception.
 */
package tasks;

import java.util.concurrent.Executor;

final class FailureForwarder<ResultT>
	implements OnCompleteListener<ResultT>
{

	public FailureForwarder(Executor executor, OnFailureListener failureListener)
	{
		lock = new Object();
		this.executor = executor;
		this.failureListener = failureListener;
	}

	@Override
	public final void onComplete(Task<ResultT> task)
	{
		// Successful completions are ignored here; SuccessForwarder handles them.
		if (!task.isSuccessful())
		{
			synchronized (lock)
			{
				if (failureListener == null)
				{
					return;
				}
			}
			executor.execute(new FailureRunnable(this, task));
		}
	}

	final Object lock;
	private final Executor executor;
	final OnFailureListener failureListener;
}
