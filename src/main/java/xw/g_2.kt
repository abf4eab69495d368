package xw

import android.content.Context
import android.widget.RelativeLayout

/** A tutorial showcase drawn over a screen, pointing at one of its views. */
open class g_2(context: Context) : RelativeLayout(context)
