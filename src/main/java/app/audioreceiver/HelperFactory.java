package app.audioreceiver;

import inject.Provider;

import billing.BillingSession;

public final class HelperFactory
	implements Provider<VolumeReceiver>
{
	private final Provider<BillingSession> helperProvider;

	public HelperFactory(Provider<BillingSession> helper) {
		helperProvider = helper;
	}

	public static HelperFactory create(Provider<BillingSession> helper) {
		return new HelperFactory(helper);
	}

	public static VolumeReceiver newInstance(BillingSession helper) {
		return new VolumeReceiver(helper);
	}

	/**
	 * The session provider is asked on every call, so each VolumeReceiver gets whatever session
	 * the provider returns at that time.
	 */
	@Override
	public VolumeReceiver get() {
		return newInstance(helperProvider.get());
	}
}
