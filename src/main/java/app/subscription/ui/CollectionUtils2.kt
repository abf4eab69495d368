package app.subscription.ui

/** Kotlin's list builders as the Java screens call them (permission intro sheets, the demo list). */
object CollectionUtils2 {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()

    @JvmStatic
    fun <T> listOfSingle(item: T): List<T> = kotlin.collections.listOf(item)
}
