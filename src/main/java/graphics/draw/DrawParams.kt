/*
 * Holds the density, layout direction, canvas and packed size used while drawing, and builds
 * equality, hashing and text from all four. The three lateinit fields must be set before equals,
 * hashCode or toString runs, or Kotlin throws UninitializedPropertyAccessException. Size is
 * compared through h_2.a and printed through h_2.f, not as a raw Long.
 */
package graphics.draw

import e4.c_2
import e4.p_2
import p2.h_2
import q2.o_2

class DrawParams {

    lateinit var density: c_2

    lateinit var layoutDirection: p_2

    lateinit var canvas: o_2

    var size: Long = 0

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false

        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (canvas != other.canvas) return false
        if (!h_2.a(size, other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, " +
            "size=${h_2.f(size)})"
    }
}
