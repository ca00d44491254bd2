/*
 * Lets a thread block until a task reports either success or failure: both callbacks release a
 * single-count latch that await waits on.
 */
package tasks;

import java.util.concurrent.CountDownLatch;

final class BlockingWaiter
	implements OnSuccessListener, OnFailureListener
{

	@Override
	public final void onSuccess(Object obj)
	{
		latch.countDown();
	}

	@Override
	public final void onFailure(Exception exception)
	{
		latch.countDown();
	}

	public final void await()
		throws InterruptedException
	{
		latch.await();
	}

	private final CountDownLatch latch = new CountDownLatch(1);

}
