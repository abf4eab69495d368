package map

import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import adapters.ResultContinuation

/**
 * Runs once the [owner] screen's views are laid out, then stops listening: the affiliates map
 * (kind 0) starts with its affiliate card hidden until a marker is selected (guess: no code shows
 * more). [kind] is kept as the screens give it.
 */
class GlobalLayoutListener<T : Fragment>(
    private val owner: T,
    private val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        owner.view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        (owner as? ResultContinuation)?.hideCardView()
    }
}
