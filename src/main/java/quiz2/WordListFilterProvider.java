/*
 * Provider whose get() returns a new WordListFilter on each call, so filters never share their
 * words field; the provider itself is one instance, created when the nested holder class is first
 * used.
 */
package quiz2;

public final class WordListFilterProvider implements javax.inject.Provider {

    @Override
    public WordListFilter get() {
        return newFilter();
    }

    public static WordListFilterProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static WordListFilter newFilter() {
        return new WordListFilter();
    }

    private static final class SingletonHolder {
        private static final WordListFilterProvider instance = new WordListFilterProvider();

        static WordListFilterProvider getInstance() {
            return instance;
        }
    }
}
