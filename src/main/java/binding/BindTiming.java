/*
 * Names three moments a view binder may run: before bind, after bind, or manually.
 */
package binding;

public enum BindTiming {
    PRE_BIND,
    POST_BIND,
    MANUAL;
}
