/*
 * Selectors over scroll candidates: one ignores its input, one reads priority, and one returns
 * bounds height (bottom minus top).
 */
package ui.scroll

sealed class ScrollAxisSelector(val fn: (Any?) -> Any) : (Any?) -> Any {
    object IGNORE_LONG : ScrollAxisSelector({ Unit })
    object VALUE_GETTER : ScrollAxisSelector({ (it as ScrollCandidate).priority })
    object SIZE_DELTA : ScrollAxisSelector({ (it as ScrollCandidate).let { ll -> ll.bounds.bottom - ll.bounds.top } })
    override fun invoke(p1: Any?): Any {
        return fn(p1)
    }
}
