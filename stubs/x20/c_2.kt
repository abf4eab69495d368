// Stand-in for the seven-slot holder Glide's engine-job factory reads (R8 merged it with other
// seven-field classes; Glide keeps the real one package-private): the four executors, the two
// listeners and the job pool.
package x20

class c_2(
    @JvmField val b_2: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?
)
