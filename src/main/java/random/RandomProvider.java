/*
 * Chooses, once at class initialization, the shared RandomSource, and holds the single
 * serializable proxy instance.
 */
package random;

public abstract class RandomProvider {

    public RandomProvider() {
    }

    public RandomProvider(int marker) {
    }

    public static final RandomProxy proxy = new RandomProxy();
    public static final RandomSource randomImpl;

    // Pick the implementation by platform API level
    static {
        // A null value also selects r90.a_2; only a known value below 34 selects
        // LegacyRandomSource.
        Integer i = j90.a_2.a;
        randomImpl = i != null && i < 34 ? new LegacyRandomSource() : new r90.a_2();
    }
}
