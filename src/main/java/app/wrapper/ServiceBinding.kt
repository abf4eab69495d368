package app.wrapper

/** One entry of the component set that WrapperAdapter kind 0 collects into its map. */
interface ServiceBinding {
    val key: Any?
    val value: Any?
}
