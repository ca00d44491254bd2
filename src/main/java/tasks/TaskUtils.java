package tasks;

import common.Checks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * This class contains utility methods for Task objects.
 */
public final class TaskUtils
{
	/**
	 * Returns a blocking call getResult and await if initially incomplete.
	 */
	public static <ResultT> ResultT await(Task<ResultT> task) throws InterruptedException, ExecutionException
	{
		// Blocks the calling thread until the task completes, then returns its result or throws.
		Checks.checkNotNull(task, "Task must not be null");

		// A task that is already complete is read at once, with no listener registered.
		if (task.isComplete())
		{
			return getResult(task);
		} else
		{
			BlockingWaiter waiter = new BlockingWaiter();
			// If the task completes before the listeners are added, adding them drains the queue
			// at once, so await cannot miss the completion.
			waitForCompletion(task, waiter);
			waiter.await();
			return getResult(task);
		}
	}

	/**
	 * Returns a successful Task with the given result
	 */
	public static <ResultT> Task<ResultT> forResult(ResultT result)
	{
		// The returned task is already complete, so listeners added later run when they are added.
		TaskImpl<ResultT> task = new TaskImpl<>();
		task.setResult(result);
		return task;
	}

	/**
	 * Returns a failed task with the given exception
	 */
	public static <ResultT> Task<ResultT> forException(Exception exception)
	{
		TaskImpl<ResultT> task = new TaskImpl<>();
		task.setException(exception);
		return task;
	}

	/**
	 * Gets the result of the awaited task or propagate an ExecutionException if it completes exceptionally
	 *
	 * @throws ExecutionException
	 */
	private static <ResultT> ResultT getResult(Task<ResultT> task) throws ExecutionException
	{
		// A failure is rethrown wrapped in ExecutionException, as Future.get does.
		if (task.isSuccessful())
		{
			return task.getResult();
		} else
		{
			throw new ExecutionException(task.getException());
		}
	}

	/**
	 * Registers the waiter as success and failure listener of the task.
	 */
	private static void waitForCompletion(Task<?> task, BlockingWaiter waiter)
	{
		// The direct executor counts the waiter down on the completing thread, so no other thread
		// has to be free.
		Executor mainThread = TaskExecutors.MAIN_THREAD;
		task.addOnSuccessListener(mainThread, waiter);
		task.addOnFailureListener(mainThread, waiter);
	}
}
