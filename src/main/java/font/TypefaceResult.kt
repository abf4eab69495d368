package font

import android.graphics.Typeface

/**
 * A typeface one load produced. Only [cacheable] results are kept and handed out again.
 */
class TypefaceResult(val typeface: Typeface?, val cacheable: Boolean = true)
