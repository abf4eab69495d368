package app.home

/**
 * Whether the last home load gave anything to show.
 */
enum class ContentState {
    HasContent,
    NoContent
}
