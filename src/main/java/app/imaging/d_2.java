package app.imaging;

/**
 * A task that UnitInvoker runs by calling a().
 */
public interface d_2 {
    void a();
}
