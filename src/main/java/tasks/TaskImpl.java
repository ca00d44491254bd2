/*
 * Task whose outcome is set once, as either a result or an exception, under a private lock.
 * Listeners added through addOnSuccessListener or addOnFailureListener are wrapped in forwarders
 * and queued. The queue is drained whenever the task completes, and again after each addition to
 * an already complete task, so late listeners still fire. Each forwarder checks the outcome and
 * posts only the matching callback to its executor.
 */
package tasks;

import com.google.android.play.core.tasks.RuntimeExecutionException;
import common.Checks;

import java.util.concurrent.Executor;

final class TaskImpl<ResultT>
	extends Task<ResultT>
{

	private void checkComplete()
	{
		Checks.checkState(complete, "Task is not yet complete");
	}

	private void checkNotComplete()
	{
		Checks.checkState(!complete, "Task is already complete");
	}

	private void notifyIfComplete()
	{
		synchronized (lock)
		{
			if(!complete)
				return;
		}
		// If the task is not yet complete, the new listener stays queued until a setter drains it.
		listenerQueue.drain(this);
	}

	@Override
	public final Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener)
	{
		listenerQueue.add(new FailureForwarder(executor, listener));
		notifyIfComplete();
		return this;
	}

	@Override
	public final Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener)
	{
		listenerQueue.add(new SuccessForwarder(executor, listener));
		notifyIfComplete();
		return this;
	}

	@Override
	public final Exception getException()
	{
		synchronized (lock)
		{
			return exception;
		}
	}

	@Override
	public final ResultT getResult()
	{
		synchronized (lock)
		{
			checkComplete();
			if (exception != null)
			{
				// A failed task throws on getResult instead of returning null, so callers check
				// isSuccessful first.
				throw new RuntimeExecutionException(exception);
			} else
			{
				return result;
			}
		}
	}

	@Override
	public final boolean isComplete()
	{
		synchronized (lock)
		{
			return complete;
		}
	}

	@Override
	public final boolean isSuccessful()
	{
		synchronized (lock)
		{
			return complete && exception == null;
		}
	}

	public final void setResult(ResultT result)
	{
		synchronized (lock)
		{
			// Completing twice throws through Checks.checkState; the try variants return false
			// instead.
			checkNotComplete();
			complete = true;
			this.result = result;
		}
		listenerQueue.drain(this);
	}

	public final boolean trySetResult(ResultT result)
	{
		synchronized (lock)
		{
			// When the task is already complete, the first outcome is kept and false is returned
			// without draining.
			if (complete)
			{
				return false;
			}
			complete = true;
			this.result = result;
		}
		listenerQueue.drain(this);
		return true;
	}

	public final void setException(Exception exception)
	{
		synchronized (lock)
		{
			checkNotComplete();
			complete = true;
			this.exception = exception;
		}
		listenerQueue.drain(this);
	}

	public final boolean trySetException(Exception exception)
	{
		synchronized (lock)
		{
			if (complete)
			{
				return false;
			}
			complete = true;
			this.exception = exception;
		}
		listenerQueue.drain(this);
		return true;
	}

	private boolean complete;
	private Exception exception;
	private final ListenerQueue<ResultT> listenerQueue = new ListenerQueue();
	private final Object lock = new Object();
	private ResultT result;
}
