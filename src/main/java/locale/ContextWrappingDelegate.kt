package locale

/**
 * The AppCompat delegate that keeps the SDK's language (see androidx.appcompat.app.ContextWrappingDelegate;
 * AppCompatDelegate can only be extended in its own package).
 */
typealias ContextWrappingDelegate = androidx.appcompat.app.ContextWrappingDelegate
