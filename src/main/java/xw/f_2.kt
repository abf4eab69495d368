package xw

import android.view.View
import com.github.amlcurran.showcaseview.targets.ViewTarget
import preview.OverlayWrapper

/**
 * Holds one view for the tutorial showcase: as the ShowcaseView library's ViewTarget it points the
 * showcase at [view]; as the target of the showcase's fade-in (AnimatorAdapter kind 12) it makes
 * [view] visible when the fade starts.
 */
class f_2(override val view: View) : ViewTarget(view), OverlayWrapper
