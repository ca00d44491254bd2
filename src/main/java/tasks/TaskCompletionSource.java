package tasks;

public final class TaskCompletionSource<ResultT>
{
	private final TaskImpl<ResultT> task = new TaskImpl();

	/**
	 * Sets the result for the controlled task and notifies listeners on the appropriate executors.
	 */
	public final void setResult(ResultT result) {
		// Fails the state check if the task is already complete; trySetResult ignores a second
		// completion instead.
		task.setResult(result);
	}

	/**
	 * Sets the exception for the controlled task and notifies listeners on the appropriate executors.
	 */
	public final void setException(Exception exception)
	{
		// Also fails if the task is already complete; trySetException does not.
		task.setException(exception);
	}

	/**
	 * Returns the task controlled by this TCS.
	 */
	public final Task<ResultT> getTask()
	{
		return task;
	}

	public final void trySetException(Exception exception)
	{
		task.trySetException(exception);
	}

	public final void trySetResult(ResultT result)
	{
		task.trySetResult(result);
	}
}
