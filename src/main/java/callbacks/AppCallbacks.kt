package callbacks

/**
 * The callbacks holder the location detail screen keeps for its lifetime; the screen registers
 * nothing on it.
 */
class AppCallbacks
