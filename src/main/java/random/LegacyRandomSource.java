package random;

import java.util.Random;

/**
 * Random source for older platforms: one java.util.Random per thread.
 */
public final class LegacyRandomSource extends RandomSource {
    private final ThreadLocal<Random> implStorage = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    };

    @Override
    public Random getRandom() {
        return implStorage.get();
    }
}
