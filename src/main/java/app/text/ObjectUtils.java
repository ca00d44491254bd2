package app.text;

import java.io.Serializable;

/**
 * Utility method helpers for Object methods.
 */
public class ObjectUtils {

    static {
        new NonInstantiable();
    }

    /**
     * Serializable marker type; only this package can create instances.
     */
    public static class NonInstantiable implements Serializable {
        /**
         * Package-private constructor, so code outside app.text cannot create instances.
         */
        NonInstantiable() {}
    }

    /**
     * Returns the given object, or the default value if the object is null.
     *
     * <pre>
     * ObjectUtils.defaultIfNull(null, null)   = null
     * ObjectUtils.defaultIfNull(null, "")     = ""
     * ObjectUtils.defaultIfNull(null, "zz")   = "zz"
     * ObjectUtils.defaultIfNull("abc", *)     = "abc"
     * </pre>
     *
     * @param <T> the type of the object
     * @param object  the object to test, may be null
     * @param defaultValue  the value to return if {@code object} is null, may be null
     * @return {@code object} if it is not null, else {@code defaultValue}
     */
    public static <T> T defaultIfNull(T object, T defaultValue) {
        // Only null triggers the default. An empty string or any other non-null value is returned
        // as given.
        return object == null ? defaultValue : object;
    }
}
