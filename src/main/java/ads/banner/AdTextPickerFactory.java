/*
 * Provider for AdTextPicker, which needs no inputs; get and newInstance both end in a plain
 * constructor call, so no picker is shared.
 */
package ads.banner;

/**
 * Each get builds a new AdTextPicker.
 */
public final class AdTextPickerFactory implements javax.inject.Provider<AdTextPicker> {

    public AdTextPickerFactory() {
    }

    @Override
    public AdTextPicker get() {
        return newInstance();
    }

    public static AdTextPickerFactory create() {
        return new AdTextPickerFactory();
    }

    public static AdTextPicker newInstance() {
        return new AdTextPicker();
    }
}
