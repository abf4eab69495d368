/*
 * Wraps a root view; as a data class, equality follows the view's equals.
 */
package com.uxcam.screenshot.viewocclusion

import android.view.View

data class ViewRoot(val viewRoot: View)
