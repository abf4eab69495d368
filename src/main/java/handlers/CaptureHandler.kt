package handlers

/**
 * Posts the scan results of the session it belongs to ([manager]).
 */
class CaptureHandler(@JvmField val manager: Any)
