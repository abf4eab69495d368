package helpers

import androidx.compose.ui.unit.Velocity

/** Builds a two-axis [Velocity] from its components (px/s). */
object VelocityPacking {
    fun pack(x: Float, y: Float): Velocity = Velocity(x, y)
}
