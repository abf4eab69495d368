package j90;

/**
 * The platform API level the app runs on, read from android.os.Build.VERSION.SDK_INT;
 * null where that class is absent (a plain JVM).
 */
public final class a_2 {
    public static final Integer a;

    static {
        Integer level;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            level = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable t) {
            level = null;
        }
        a = level;
    }

    private a_2() {
    }
}
