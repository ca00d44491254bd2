package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors
{
	/**
	 * Runs commands directly on the calling thread.
	 */
	static final Executor MAIN_THREAD;

	static
	{
		new MainThreadExecutor();
		// Listeners given this executor run on whichever thread completes the task.
		MAIN_THREAD = new DirectExecutor();
	}
}
