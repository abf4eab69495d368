// Stand-in for appcompat's toolbar action bar as MixedTaskHandler's menu callback reads it (the
// library keeps these fields package-private): [a] the decor toolbar wrapper (its [Decor.a] is the
// Toolbar), [b] the window callback the panel events go to.
package j

import android.view.Window
import androidx.appcompat.widget.Toolbar

class h0_2(@JvmField val a: Decor, @JvmField val b: Window.Callback) {
    class Decor(@JvmField val a: Toolbar)
}
