package coroutines

import android.graphics.Color
import android.graphics.Paint
import app.particles.SnowflakeRandom
import java.util.Random

/**
 * Builds the lazily created helpers of the snowfall particles; kind picks which: 17 the random
 * source of SnowflakeRandom, 18 a snowflake's paint (white, anti-aliased fill), any other kind the
 * flake's SnowflakeRandom.
 */
class LazyInitializer(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        17 -> Random()
        18 -> Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
        else -> SnowflakeRandom()
    }
}
