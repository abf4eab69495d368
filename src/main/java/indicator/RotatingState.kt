package indicator

/** An animation that steps through its spec's values, one per repeat (AnimatorAdapter kind 6). */
interface RotatingState {
    var currentIndex: Int
    var indexChanged: Boolean
    val spec: Spec

    interface Spec {
        val values: List<Any?>
    }
}
