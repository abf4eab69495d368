/*
 * Handles clicks on intro dialog buttons, and mode chooses the action. Mode 0 moves the owner's
 * pager to the next page. Mode 1 turns off the resume callback, then runs the current intro's
 * primary action and close callback, or just dismisses when neither exists. Any other mode runs
 * the continue callback and dismisses.
 */
package app.ui.intro

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager

class IntroClickListener(
    val owner: IntroDialogFragment,
    val mode: Int
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                with(owner.binding.contentView as ViewPager) {
                    setCurrentItem(getCurrentItem() + 1)
                }
            }

            1 -> {
                owner.isResumeCallbackEnabled = false
                if (owner.onCloseCallback == null && owner.currentIntro?.primaryAction == null) {
                    owner.dismiss()
                } else {
                    owner.currentIntro?.primaryAction?.invoke()
                    owner.onCloseCallback?.invoke()
                    
                    // When the owner's arguments ask for it, dismissal waits 300 ms on the main
                    // thread after the callbacks have run.
                    if (owner.arguments?.getBoolean("KEY_SHOULD_DISMISS_ON_COMPLETE") == true) {
                        Handler(Looper.getMainLooper())
                            .postDelayed(
                                { owner.dismiss() },
                                300L
                            )
                    }
                }
            }
            
            else -> {
                owner.onContinueCallback?.invoke()
                owner.dismiss()
            }
        }
    }
}
