/*
 * Defines a random source whose subclasses supply nextBits and nextInt, with nextIntRange built on
 * those two to draw from a half-open int range. The static initializer stores the instance
 * returned by ub.b_2.a.b() as the default. Companion is a DefaultRandom, which forwards every call
 * to that default instance.
 */
package app.random;

import util.collections.g_2;

import java.io.Serializable;

public abstract class AbstractRandom {
    private static final AbstractRandom defaultImpl;
    public static final AbstractRandom.DefaultRandom Companion = new AbstractRandom.DefaultRandom(null);

    public static final AbstractRandom getDefault() {
        return defaultImpl;
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    // Returns a value in [from, until).
    public int nextIntRange(int from, int until) {
        RandomUtils.checkRangeBounds(from, until);
        int range = until - from;
        // range is negative only when until - from overflowed. Integer.MIN_VALUE is the one
        // overflow that equals a power of two (2^31), so it stays on this path.
        if (range > 0 || range == Integer.MIN_VALUE) {
            int offset;
            // (-range & range) == range holds only for powers of two. For example, 8 gives -8 & 8
            // == 8, while 10 gives 2.
            if ((-range & range) == range) {
                // Power of two: take just enough random bits.
                int bitCount = RandomUtils.log2(range);
                offset = this.nextBits(bitCount);
            } else {
                int candidate;
                do {
                    candidate = this.nextInt() >>> 1;
                    offset = candidate % range;
                } while (candidate - offset + (range - 1) < 0);
            }
            return from + offset;
        } else {
            // The range does not fit in an int: draw until a value falls inside it.
            int result;
            do {
                result = this.nextInt();
            } while (from > result || until <= result);

            return result;
        }
    }

    static {
        defaultImpl = ub.b_2.a.b();
    }

    public static final class DefaultRandom extends AbstractRandom implements Serializable {
        private DefaultRandom() {
        }

        @Override
        public int nextBits(int bitCount) {
            return AbstractRandom.getDefault().nextBits(bitCount);
        }

        @Override
        public int nextInt() {
            return AbstractRandom.getDefault().nextInt();
        }

        @Override
        public int nextIntRange(int from, int until) {
            return AbstractRandom.getDefault().nextIntRange(from, until);
        }

        public DefaultRandom(g_2 constructorMarker) {
            this();
        }
    }
}
