/*
 * Hands out BluetoothConnectionReceiver objects; only the factory is a singleton, and get() and
 * newReceiver() each build a fresh receiver on every call.
 */
package app.audioreceiver;

import javax.inject.Provider;

public final class BluetoothConnectionReceiverFactory
	implements Provider<BluetoothConnectionReceiver> {

	public static BluetoothConnectionReceiverFactory getInstance() {
		return Holder.getInstance();
	}

	public static BluetoothConnectionReceiver newReceiver() {
		return new BluetoothConnectionReceiver();
	}

	@Override
	public BluetoothConnectionReceiver get() {
		return newReceiver();
	}

	/**
	 * The JVM creates INSTANCE once, thread-safely, when getInstance() first touches this class.
	 */
	private static final class Holder {
		private static final BluetoothConnectionReceiverFactory INSTANCE = new BluetoothConnectionReceiverFactory();

		static BluetoothConnectionReceiverFactory getInstance() {
			return INSTANCE;
		}
	}
}
