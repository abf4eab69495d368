package locationdetail

import app.pago.buffer.models.address.AlvoLor

/** The location detail screen's result: the location's alias (name, icon, address) and its provider's logo. */
data class IconMapper(val alias: AlvoLor, val providerLogo: String)
