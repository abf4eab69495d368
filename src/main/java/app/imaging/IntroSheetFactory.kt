package app.imaging

import android.os.Bundle
import android.os.Parcelable

import app.pago.account.SheetAction
import app.ui.intro.IntroDialogFragment

/**
 * Builds the intro sheets that [ImageCodecAdapter.newIntroSheet] hands out, apart from the
 * adapter's image code, so that the permission flow (PermissionRequester.java) reaches the sheet
 * without the adapter.
 */
object IntroSheetFactory {

    /**
     * A listener is set only when one is passed, so null arguments leave the sheet's own
     * defaults: requester runs on close, noListener and onSkip on skip, onOptin on continue.
     * Back is never blocked, and flag decides whether the sheet dismisses on completion.
     */
    @JvmStatic
    fun newIntroSheet(
        items: List<Parcelable>,
        requester: (() -> Any?)? = null,
        noListener: (() -> Any?)? = null,
        onOptin: (() -> Any?)? = null,
        onSkip: SheetAction? = null,
        flag: Boolean = true,
    ): IntroDialogFragment {
        return IntroDialogFragment().apply {
            requester?.let { onCloseCallback = { it() } }
            noListener?.let { onSkipCallback = { it() } }
            onOptin?.let { onContinueCallback = { it() } }
            onSkip?.let { onSkipCallback = { it() } }

            arguments = Bundle().apply {
                putBoolean("KEY_SHOULD_BLOCK_BACK", false)
                putBoolean("KEY_SHOULD_DISMISS_ON_COMPLETE", flag)
                putParcelableArrayList("INTRO_MODEL_LIST", ArrayList(items))
            }
        }
    }
}
