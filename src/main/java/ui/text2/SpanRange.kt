package ui.text2

/** A span waiting to be set: the offset its text starts at and the span itself. */
class SpanRange(val start: Int, val span: Any)
