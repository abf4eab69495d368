package clicks

/** A plain click callback (ClickAction kind 23 runs it). */
typealias ClickCallback = () -> Unit
