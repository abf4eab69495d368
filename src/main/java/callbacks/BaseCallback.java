package callbacks;

/**
 * Common type of the app's single-method callback interfaces (ActionListener and the like); it
 * declares nothing itself.
 */
public interface BaseCallback {
}
