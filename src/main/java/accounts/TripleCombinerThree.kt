/*
 * Suspending function object returning its three untyped arguments as a Triple, first to third.
 */
package accounts

object TripleCombinerThree : suspend (Any?, Any?, Any?) -> Triple<Any?, Any?, Any?> {
    override suspend operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Triple<Any?, Any?, Any?> =
        Triple(first, second, third)
}
