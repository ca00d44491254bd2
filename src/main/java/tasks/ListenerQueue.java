/*
 * FIFO queue of completion listeners that drain hands a task to, removing each listener as it
 * runs, so each one fires once.
 */
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

final class ListenerQueue<ResultT>
{

	public final void add(OnCompleteListener<ResultT> listener)
	{
		synchronized (lock)
		{
			if (listeners == null)
			{
				listeners = new ArrayDeque();
			}
			listeners.add(listener);
		}
	}

	public final void drain(Task<ResultT> task)
	{
		synchronized (lock)
		{
			// A null queue means no listener was ever added. The executing flag stops a second
			// drain from running listeners concurrently, and the running loop picks up anything
			// added meanwhile.
			if (listeners == null || executing)
			{
				return;
			}
			executing = true;
		}
		do
		{
			OnCompleteListener<ResultT> listener;
			synchronized (lock)
			{
				listener = listeners.poll();
				if (listener == null)
				{
					executing = false;
					return;
				}
			}
			// Runs outside the lock, so a listener can add to the queue without blocking.
			listener.onComplete(task);
		} while (true);
	}

	private boolean executing;
	private Queue<OnCompleteListener<ResultT>> listeners;
	private final Object lock = new Object();
}
