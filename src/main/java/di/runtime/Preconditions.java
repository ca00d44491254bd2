/*
 * Null checks for injection code: checkFieldSet throws IllegalStateException naming the missing
 * type, while the others throw NullPointerException through Objects.requireNonNull or return the
 * value unchanged for chaining.
 */
package di.runtime;

import java.util.Objects;

public final class Preconditions {

	public static <T> void checkFieldSet(T value, Class<T> type) {
		if (value == null)
			throw new IllegalStateException(type.getCanonicalName() + " must be set");
	}

	public static <T> T checkNotNull(T obj) {
		return Objects.requireNonNull(obj);
	}

	public static <T> T checkComponentReturn(T componentReturn) {
		return Objects.requireNonNull(componentReturn, "Cannot return null from a non-@Nullable component method");
	}

	public static <T> T checkProvidesReturn(T providesReturn) {
		return Objects.requireNonNull(providesReturn, "Cannot return null from a non-@Nullable @Provides method");
	}

}
