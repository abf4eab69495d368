package camera

/**
 * The capture-session setup one use case asks the camera for (its surfaces and callbacks are
 * carried by the camera layer; here it is the unit the attach state collects).
 */
class SessionSetup
