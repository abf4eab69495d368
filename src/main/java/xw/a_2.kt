package xw

/** Told when a tutorial showcase is shown ([a]) and when it is dismissed ([e]). */
interface a_2 {
    fun a()
    fun e(item: g_2)
}
