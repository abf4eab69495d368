/*
 * Random helper for flakes: a lazily created Random feeds both a uniform draw and a draw biased
 * towards the low end.
 */
package app.particles;

import coroutines.LazyInitializer;
import kotlin.Lazy;
import app.util5.LazyFactories;

import java.util.Random;

public final class SnowflakeRandom {
    public final Lazy random;

    public SnowflakeRandom() {
        this.random = LazyFactories.createUnsafeLazy(new LazyInitializer(17));
    }

    // Scaled Gaussian sample, redrawn until it lies strictly between -1 and 1.
    public final double nextSkewed() {
        double nextGaussian = ((Random) this.random.getValue()).nextGaussian() / 3.0d;
        // A value outside (-1, 1) needs a Gaussian beyond three standard deviations, so redraws
        // are rare.
        return (nextGaussian <= -1.0d || nextGaussian >= 1.0d) ? nextSkewed() : nextGaussian;
    }

    /**
     * Both paths return an int in [min, max]. The skewed path uses |Gaussian / 3|, which clusters
     * near 0 and favours min. For example, min 10, max 30 and a sample of 0.2 give 10 + (int)(0.2
     * * 21) = 14.
     */
    public final int nextInRange(int min, int max, boolean skewed) {
        int span = max - min;
        return (skewed ? (int) (Math.abs(nextSkewed()) * (span + 1)) : ((Random) this.random.getValue()).nextInt(span + 1)) + min;
    }
}
