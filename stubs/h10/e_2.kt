// Stand-in for Play Core's app-update component module (the SDK builds it internally): holds the
// context the component's providers start from.
package h10

import android.content.Context

class e_2(@JvmField val a: Context, @JvmField val kind: Int)
