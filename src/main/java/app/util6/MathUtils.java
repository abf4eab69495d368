package app.util6;

/**
 * Common math helpers.
 *
 */
public abstract class MathUtils {

    /**
     * Returns the Euclidean distance between two points with float coordinates.
     *
     * @param x1 X-coordinate of the first point
     * @param y1 Y-coordinate of the first point
     * @param x2 X-coordinate of the second point
     * @param y2 Y-coordinate of the second point
     * @return The computed distance as a non-negative floating-point number.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        // The float differences are squared in double, so large coordinates do not overflow float
        // before the square root.
        final double dx = (x1 - x2);
        final double dy = (y1 - y2);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static float intDistance(int x1, int y1, int x2, int y2) {
        // Squaring happens in double, not int. For example, (0,0) and (3,4) give 5.
        final double dx = (x1 - x2);
        final double dy = (y1 - y2);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static int round(float value) {
        // Rounds half away from zero: 2.5 becomes 3 and -2.5 becomes -3, because the int cast
        // truncates toward zero.
        return (int) (value + (value < 0 ? -0.5f : 0.5f));
    }

    /**
     * Returns the sum of all elements in the array.
     * Example: sum([1,2,3]) → 6
     */
    public static int sum(int[] values) {
        // An empty array returns 0. A sum past the int range wraps without error.
        int total = 0;
        for (int v : values) total += v;
        return total;
    }
}
