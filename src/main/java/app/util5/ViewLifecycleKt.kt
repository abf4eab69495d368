package app.util5

import android.view.ContextThemeWrapper
import android.view.animation.AlphaAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import accounts.AnimationListenerAdapter
import app.ui.callbacks2.ShowTextAnimationListener
import app.coroutines.DispatchLambda
import app.flow.DefinitionFunction
import kotlinx.coroutines.launch

/**
 * Launches [bindingScheme] in the lifecycle scope of the layout's [LifecycleOwner] context, if there is one.
 */
fun ConstraintLayout.launchWithLifecycle(bindingScheme: DefinitionFunction) {
    val context = this.context
    // Only one ContextThemeWrapper layer is unwrapped; any other context yields null and
    // bindingScheme never runs.
    val owner: LifecycleOwner? = when (context) {
        is LifecycleOwner -> context
        is ContextThemeWrapper -> context.baseContext as? LifecycleOwner
        else -> null
    }
    // The job belongs to the owner's lifecycleScope, so it is cancelled when that lifecycle is
    // destroyed.
    owner?.lifecycleScope?.launch {
        bindingScheme(this)
    }
}

/**
 * Sets animation callbacks on an AlphaAnimation for start and end events.
 */
fun AlphaAnimation.setAnimationCallbacks(
    onStart: ShowTextAnimationListener? = null,
    onEnd: DispatchLambda? = null
) {
    setAnimationListener(AnimationListenerAdapter(onStart, onEnd))
}
