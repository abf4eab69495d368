package sheets

import android.os.Bundle
import android.os.Parcelable
import app.ui.intro.IntroDialogFragment

/**
 * A full-screen intro sheet over [items] (its pages). [onDismissCallback] runs when it is closed,
 * [clickAction] when its main button finishes it; [dismissAll] decides whether finishing dismisses
 * it. Back is never blocked.
 */
fun newIntroSheet(
    items: ArrayList<out Parcelable>,
    onDismissCallback: (() -> Unit)? = null,
    clickAction: (() -> Unit)? = null,
    dismissAll: Boolean = true,
): IntroDialogFragment = IntroDialogFragment().apply {
    onDismissCallback?.let { onCloseCallback = it }
    clickAction?.let { onContinueCallback = it }
    arguments = Bundle().apply {
        putBoolean("KEY_SHOULD_BLOCK_BACK", false)
        putBoolean("KEY_SHOULD_DISMISS_ON_COMPLETE", dismissAll)
        putParcelableArrayList("INTRO_MODEL_LIST", ArrayList<Parcelable>(items))
    }
}
