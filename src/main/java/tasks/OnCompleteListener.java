/*
 * Callback that a task's listener queue calls with the finished task.
 */
package tasks;

interface OnCompleteListener<ResultT>
{
	public abstract void onComplete(Task<ResultT> task);
}
