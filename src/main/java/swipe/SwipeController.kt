package swipe

/** A swiped view's controller: settle() puts it at rest once the swipe animation ends. */
interface SwipeController {
    fun settle()
}
