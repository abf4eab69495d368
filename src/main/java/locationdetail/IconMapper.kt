package locationdetail

import androidx.navigation.NavDirections
import app.location2.ActionToLocationType
import app.pago.buffer.models.address.AlvoLor

/**
 * The location detail's change action: the location type screen, opened with the location's alias
 * (name, icon, address) and its provider's logo, with a back button in its top bar.
 */
fun IconMapper(alias: AlvoLor, providerLogo: String): NavDirections =
    ActionToLocationType(alias, providerLogo, isBackBtnTopBar = true)
