// Stand-in for the over-the-air strings service's view transformers (see Crowdin.kt), which would
// re-apply downloaded strings to inflated views. With no strings to apply, a view passes through
// unchanged.
package com.crowdin.platform.transformer

import android.util.AttributeSet
import android.view.View

class ViewTransformerManager {

    /** The view to use for one just inflated from [attrs]: [view] itself. */
    fun transform(view: View, attrs: AttributeSet?): View = view
}
