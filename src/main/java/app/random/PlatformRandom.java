/*
 * Supplies the java.util.Random kept in implStorage. getRandom fails its null check if the storage
 * returns null.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class PlatformRandom extends PlatformRandomBase {

    private final ImplStorage implStorage = new ImplStorage();

    @Override
    public Random getRandom() {
        Object storedRandom = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(storedRandom, "implStorage.get()");
        return (Random) storedRandom;
    }
}
