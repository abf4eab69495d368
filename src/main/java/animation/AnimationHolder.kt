package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Holds the float animation a screen runs (for example its fade). */
class AnimationHolder(val animatable: Animatable<Float, AnimationVector1D>)
