/*
 * Supplies random numbers from the calling thread's own ThreadLocalRandom, so threads draw without
 * sharing one generator.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * java.util.concurrent.ThreadLocalRandom-based multi-threaded pseudo-random number generator.
 */
public final class ThreadLocalRandomProvider extends dc.a_2 {
	@Override
	public int d(int from, int until) {
		// Draws from from inclusive to until exclusive; throws IllegalArgumentException unless
		// from is below until.
		return ThreadLocalRandom.current().nextInt(from, until);
	}

	@NotNull
	@Override
	public Random e() {
		ThreadLocalRandom random = ThreadLocalRandom.current();
		Intrinsics.checkNotNullExpressionValue(random, "ThreadLocalRandom.current()");
		return random;
	}
}
