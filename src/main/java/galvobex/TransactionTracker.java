package galvobex;

import logging.Logger;

/**
 * Simple tracker class that helps keep track of database transaction status.
 *
 * A transaction is complete when no query is active and every sent query
 * has received its callback.
 */
public final class TransactionTracker {

	// Tracks if we're currently running a database query
	private boolean queryActive;

	// number of sent queries still waiting for their database callback
	private int pendingCount;


	/**
	 * Checks if database operations have been completed.
	 *
	 * @return boolean indicating if no query is active and no callback is pending
	 */
	public final boolean isTransactionComplete() {
		// Both conditions are needed: a finished query can still have callbacks outstanding, and
		// zero pending callbacks can occur while a query is running.
		if (!queryActive && pendingCount == 0) {
			Logger.log("isTransactionComplete(), YES COMPLETE");
			return true;
		} else {
			Logger.log("isTransactionComplete(), NO INCOMPLETE");
			return false;
		}
	}

	/**
	 * Resets all tracking state to initial values.
	 */
	public final void reset() {
		// Clears the count even if callbacks are still outstanding; callbacks arriving afterwards
		// push pendingCount below zero.
		this.queryActive = false;
		this.pendingCount = 0;
		Logger.log("reset()");
	}

	/**
	 * Records that a database callback has been received, decrementing the pending count.
	 */
	public final void onDbCallbackReceived() {
		// pendingCount is not clamped. A callback with no matching sent query makes it negative,
		// and isTransactionComplete then returns false until reset.
		Logger.log("dbCallbackReceived(), tracker: " + --pendingCount);
	}

	/**
	 * Records that a database query has been sent, incrementing the pending count.
	 */
	public final void onDbQuerySent() {
		Logger.log("dbQuerySent(), tracker: " + ++pendingCount);
	}

	/**
	 * Marks the query as no longer active.
	 */
	public final void onQueryEnded() {
		this.queryActive = false;
		Logger.log("queryEnded()");
	}

	/**
	 * Marks a query as active.
	 */
	public final void onQueryStarted() {
		this.queryActive = true;
		Logger.log("queryStarted()");
	}
}
