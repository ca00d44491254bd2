package quickaction2;

import org.jetbrains.annotations.NotNull;

/**
 * Provider that creates a new {@link QuickActionAdapter} on every request.
 */
public final class NavigationItemProvider implements javax.inject.Provider<QuickActionAdapter> {

	/**
	 * Returns the shared instance of this provider. The instance is created
	 * the first time it is requested.
	 *
	 * @return an instance of this provider.
	 */
	@NotNull
	public static NavigationItemProvider getInstance() {
		// The JVM initializes Holder once, on first access, so the shared instance is created
		// lazily without explicit locking.
		return NavigationItemProvider.Holder.getInstance();
	}

	/**
	 * Creates a new {@link QuickActionAdapter}.
	 *
	 * @return a new {@link QuickActionAdapter}.
	 */
	@NotNull
	public static QuickActionAdapter newHolder() {
		return new QuickActionAdapter();
	}

	@NotNull
	@Override
	public QuickActionAdapter get() {
		// Every call builds a new adapter; no adapter instance is reused.
		return NavigationItemProvider.newHolder();
	}

	/**
	 * Holds the shared instance, using the initialization-on-demand holder idiom.
	 */
	private static final class Holder {
		private static final NavigationItemProvider instance = new NavigationItemProvider();

		static NavigationItemProvider getInstance() {
			return instance;
		}
	}

}
