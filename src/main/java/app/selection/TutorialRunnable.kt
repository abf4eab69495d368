/*
 * Runs deferred work for the offer details screen, and the action number picks it. Action 0 builds
 * a tutorial showcase aimed at the bottom actions bar; any other number scrolls the details to the
 * end. The showcase is created by xw.g_2(activity) and given translated title and text, an overlay
 * built on the same target, a button inflated from up_showcase_button and an event listener. It is
 * then added as the last child of rootLayout and stored in the fragment's showcaseView. Whether it
 * fades in, or stays hidden and is removed again, depends on x() of the showcase's f, checked
 * before and after the view is added.
 */
package app.selection

import android.animation.ObjectAnimator
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.github.amlcurran.showcaseview.targets.Target

import app.core.helpers.ShowcaseDelegate

import views.AnimatorAdapter

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton
import com.upromania.galdenor.R

import app.localization.LocalizedStrings

import app.profile.ui.ShowcaseOverlay

class TutorialRunnable(val fragment: OfferDetailsFragment, val action: Int) : Runnable {
    override fun run() {

        when (action) {

            0 -> {

                // The whole tutorial is skipped unless the fragment still has an activity, is
                // visible and is added; the requireActivity calls below rely on this check.
                fragment.let { tutorialFragment ->
                    if (tutorialFragment.activity != null && tutorialFragment.isVisible && tutorialFragment.isAdded) {
                        val target = tutorialFragment.binding.clBottomActions

                        val stage = ShowcaseOverlay(
                            tutorialFragment.resources,
                            tutorialFragment.requireActivity().theme,
                            target
                        )

                        val view =
                            LayoutInflater.from(tutorialFragment.requireActivity())
                                .inflate(
                                    R.layout.up_showcase_button,
                                    null,
                                    false
                                )

                        // The inflated layout's root must be a KeysButton, or this cast throws.
                        val button = view as KeysButton

                        button.setTextKey(R.string.galdenor_pririno_offer_details_tutorial_action)

                        // Any showcase left from an earlier run is removed before the new one
                        // takes its place in showcaseView.
                        OfferDetailsFragment.removeShowcase(tutorialFragment.showcaseView)

                        val activity =
                            tutorialFragment.requireActivity()

                        // Showcase over the bottom actions, inserted into the screen's root layout
                        val showcase = xw.g_2(activity)
                        showcase.setTarget(Target.NONE)
                        activity.findViewById<ViewGroup>(android.R.id.content).childCount

                        val parent = tutorialFragment.binding.rootLayout
                        // childCount is read before addView, so the showcase goes in after all
                        // existing children of rootLayout; with 3 children it is inserted at index
                        // 3.
                        val childCount = parent.childCount

                        showcase.setTarget(xw.f_2(target))
                        showcase.setContentTitle(
                            LocalizedStrings.translate(
                                tutorialFragment.getString(R.string.galdenor_pririno_offer_details_tutorial_title)
                            )
                        )
                        xw.g_2.a(showcase, R.id.showcase_offer_details_cashback_tutorial)
                        showcase.setContentText(
                            LocalizedStrings.translate(
                                tutorialFragment.getString(R.string.galdenor_pririno_offer_details_tutorial_subtitle)
                            )
                        )
                        xw.g_2.c(showcase)
                        showcase.setOnShowcaseEventListener(ShowcaseDelegate(tutorialFragment, 19))
                        xw.g_2.d(showcase, stage)
                        showcase.setStyle(R.style.AppTheme_ShowcaseView)
                        xw.g_2.b(showcase, button)

                        val hideListener = ActionClickListener(tutorialFragment, 1)
                        val shotStateStore = showcase.f
                        // When x() is false, the button gets the action 1 listener, which leads
                        // back to ActionClickListener's showcase branch, and i is set to true.
                        if (!shotStateStore.x()) {
                            showcase.a?.setOnClickListener(hideListener)
                            showcase.i = true
                        }

                        parent.addView(
                            showcase,
                            childCount
                        )

                        if (!shotStateStore.x()) {
                            showcase.C0 = true
                            // g() runs only once the showcase has been measured with a non-zero
                            // size; before the first layout pass both sizes are 0 and the call is
                            // skipped.
                            if (showcase.measuredHeight > 0 && showcase.measuredWidth > 0) {
                                showcase.g()
                            }
                            showcase.l.a()
                            val onShown = xw.f_2(showcase)
                            // Alpha animates from 0 to 1, and AnimatorAdapter wraps the onShown
                            // object created just above as the animator's listener.
                            val animator = ObjectAnimator.ofFloat(showcase, "alpha", 0.0f, 1.0f)
                            animator.setDuration(showcase.A0).addListener(AnimatorAdapter(onShown, 12))
                            animator.start()
                        } else {
                            // When x() is true the showcase is still added and stored, but as
                            // GONE, and the check at the end removes it again.
                            showcase.C0 = false
                            showcase.visibility = View.GONE
                        }

                        tutorialFragment.showcaseView = showcase

                        // Without a context the elevation falls back to 0.
                        val dimension = tutorialFragment.context?.resources
                            ?.getDimension(R.dimen.card_close_elevation)
                            ?: 0.0f
                        showcase.elevation = dimension

                        tutorialFragment.showcaseView?.setTitleTextAlignment(Layout.Alignment.ALIGN_CENTER)
                        tutorialFragment.showcaseView?.setDetailTextAlignment(Layout.Alignment.ALIGN_CENTER)

                        // The showcase button is placed at the bottom right of its parent with
                        // margin_normal on all four sides.
                        tutorialFragment.showcaseView?.let { showcaseView ->
                            val params = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                            val margin = tutorialFragment.resources.getDimension(R.dimen.margin_normal).toInt()
                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            params.setMargins(margin, margin, margin, margin)
                            showcaseView.setButtonPosition(params)
                        }

                        val shownView: View? = tutorialFragment.showcaseView
                        // This removes the showcase hidden in the else branch above; a visible one
                        // stays in showcaseView.
                        if (shownView != null && shownView.visibility == View.GONE) {
                            OfferDetailsFragment.removeShowcase(tutorialFragment.showcaseView)
                        }
                    }
                }

            }

            else -> {
                // Every action other than 0 scrolls the details scroll view to the bottom.
                fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
