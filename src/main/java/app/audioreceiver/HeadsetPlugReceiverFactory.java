/*
 * Provider of HeadsetPlugReceiver objects: the factory is a lazily built singleton, while get()
 * and newReceiver() return a new receiver on every call.
 */
package app.audioreceiver;

import javax.inject.Provider;

public final class HeadsetPlugReceiverFactory
	implements Provider<HeadsetPlugReceiver> {

	public static HeadsetPlugReceiverFactory getInstance() {
		return Holder.getInstance();
	}

	public static HeadsetPlugReceiver newReceiver() {
		return new HeadsetPlugReceiver();
	}

	@Override
	public HeadsetPlugReceiver get() {
		return newReceiver();
	}

	/**
	 * Defers creating INSTANCE until first use; class initialization makes that thread-safe.
	 */
	private static final class Holder {
		private static final HeadsetPlugReceiverFactory INSTANCE = new HeadsetPlugReceiverFactory();

		static HeadsetPlugReceiverFactory getInstance() {
			return INSTANCE;
		}
	}
}
