package n8

/** A control button's click, run through [a]. */
class p_2(private val onClick: Runnable) {
    companion object {
        @JvmStatic
        fun a(button: p_2) {
            button.onClick.run()
        }
    }
}
