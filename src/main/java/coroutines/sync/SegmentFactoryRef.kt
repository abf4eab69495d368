/*
 * Builds a SyncSegment from an id and the previous segment when called as a two-argument function,
 * in the same way as SegmentFactory but through its own FACTORY instance.
 */
package coroutines.sync

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentFactoryRef(
    arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int) :
    FunctionReferenceImpl(
        arity,
        owner,
        name,
        signature,
        flags
    ), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any Number works as the id because it is widened with toLong, so Int 3 becomes 3L, while
        // a null p1 makes the cast throw.
        val id = (p1 as Number).toLong()
        val previous = p2 as SyncSegment?
        Segments.segmentSize
        return SyncSegment(id, previous, 0)
    }

    companion object {
        @JvmField
        val FACTORY: SegmentFactoryRef = SegmentFactoryRef(
            2,
            Segments::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
