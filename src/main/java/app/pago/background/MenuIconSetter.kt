/*
 * Sets a drawable as a menu item's icon: kinds 0 and 1 target the settingsBtn item, and any other
 * kind targets freemiumBtn.
 */
package app.pago.background

import android.graphics.drawable.Drawable
import android.view.Menu
import com.upromania.galdenor.R

internal class MenuIconSetter(
    private val kind: Int,
    private val menu: Menu
) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        when (kind) {
            0 -> menu.findItem(R.id.settingsBtn).icon = drawable
            1 -> menu.findItem(R.id.settingsBtn).icon = drawable
            else -> menu.findItem(R.id.freemiumBtn).icon = drawable
        }
    }
}
