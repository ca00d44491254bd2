/*
 * Supplies LetterPicker objects to the dependency graph. create() returns one shared factory held
 * in a lazy holder class, while get() builds a fresh picker on every call, so pickers never share
 * word or slot state.
 */
package app.letters;

public final class LetterPickerFactory implements javax.inject.Provider<LetterPicker> {
    public static LetterPickerFactory create() {
        return LetterPickerFactory.Holder.getInstance();
    }

    public static LetterPicker newLetterPicker() {
        return new LetterPicker();
    }

    @Override
    public LetterPicker get() {
        return newLetterPicker();
    }

    private static final class Holder {
        private static final LetterPickerFactory INSTANCE = new LetterPickerFactory();

        static LetterPickerFactory getInstance() {
            return INSTANCE;
        }
    }
}
