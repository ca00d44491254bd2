/*
 * Provider whose get() builds a new AllWordListRandomPicker, not yet initialized, on every call;
 * the provider itself is one instance, created when the nested holder class is first used.
 */
package quiz2;

public final class AllWordListRandomPickerProvider implements javax.inject.Provider {

    @Override
    public AllWordListRandomPicker get() {
        return newPicker();
    }

    public static AllWordListRandomPickerProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static AllWordListRandomPicker newPicker() {
        return new AllWordListRandomPicker();
    }

    private static final class SingletonHolder {
        private static final AllWordListRandomPickerProvider instance = new AllWordListRandomPickerProvider();

        static AllWordListRandomPickerProvider getInstance() {
            return instance;
        }
    }
}
