/*
 * Supplies TempWordHolder objects. The factory is a singleton created lazily through a nested
 * holder class, but each get() or createTempWordHolder() call returns a new, empty holder.
 */
package com.valriza.ielts.util.level;

import javax.inject.Provider;

public final class TempWordHolderFactory implements Provider<TempWordHolder> {
    public static TempWordHolderFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static TempWordHolder createTempWordHolder() {
        return new TempWordHolder();
    }

    @Override
    public TempWordHolder get() {
        return createTempWordHolder();
    }

    private static final class SingletonHolder {
        private static final TempWordHolderFactory INSTANCE = new TempWordHolderFactory();

        static TempWordHolderFactory getInstance() {
            return INSTANCE;
        }
    }
}
