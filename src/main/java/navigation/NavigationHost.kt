package navigation

/**
 * A fragment that hosts a stack of screens; the screens look their host up by the navigator
 * interfaces that extend this one.
 */
interface NavigationHost
