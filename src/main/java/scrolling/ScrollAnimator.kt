package scrolling

/** Animates a programmatic scroll through [scrollLogic] (ActionDispatcher kind 1 runs each frame). */
class ScrollAnimator(val scrollLogic: ScrollLogic, val reverseDirection: Boolean)

/** A request to scroll by [delta] pixels along the list's axis. */
class ScrollRequest(val delta: Float)

/** The scroll in progress: the logic (and its scope) the animated deltas go through. */
class ScrollSession(val logic: ScrollLogic)
