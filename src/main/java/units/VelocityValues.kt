package units

import androidx.compose.ui.unit.Velocity

/** Reads the components of a [Velocity]. */
object VelocityValues {
    fun x(velocity: Velocity): Float = velocity.x

    fun y(velocity: Velocity): Float = velocity.y

    fun format(velocity: Velocity): String = velocity.toString()
}
