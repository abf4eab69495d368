package views

import android.view.View

/** Hands a click on one view on to [targetView] (ClickAction kind 7), so that view's listener runs. */
class ClickForwarder(val targetView: View)
