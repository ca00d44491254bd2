/*
 * Provider that builds a new VolumeReceiver on each get(), handing it whatever activity the
 * wrapped activity provider returns at that moment; create() equals the constructor, and
 * newInstance() takes a ready activity without any provider.
 */
package app.audioreceiver;

import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;

public final class HelperFactory
	implements Provider<VolumeReceiver>
{
	private final Provider<AppCompatActivity> helperProvider;

	public HelperFactory(Provider<AppCompatActivity> helper) {
		helperProvider = helper;
	}

	public static HelperFactory create(Provider<AppCompatActivity> helper) {
		return new HelperFactory(helper);
	}

	public static VolumeReceiver newInstance(AppCompatActivity helper) {
		return new VolumeReceiver(helper);
	}

	@Override
	public VolumeReceiver get() {
		return newInstance(helperProvider.get());
	}
}
