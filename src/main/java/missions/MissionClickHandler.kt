package missions

/**
 * Kept by the home UP Play missions slider holder; the slider's rows handle their own clicks.
 */
class MissionClickHandler(val kind: Int)
