package com.uxcam.internals.screenaction

import android.view.View

/**
 * A plain Android view handed to the Compose-root search.
 */
data class ScannableAndroidView(val view: View)
