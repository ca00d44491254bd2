package app.random;

import util.collections.i_2;

import java.util.Random;

public final class PlatformRandom extends PlatformRandomBase {

    private final ImplStorage implStorage = new ImplStorage();

    @Override
    public Random getRandom() {
        // The stored object is cast to Random. Any other type held there throws
        // ClassCastException.
        Object storedRandom = this.implStorage.get();
        i_2.d(storedRandom, "implStorage.get()");
        return (Random) storedRandom;
    }
}
