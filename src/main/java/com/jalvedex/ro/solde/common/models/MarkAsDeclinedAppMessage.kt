package com.jalvedex.ro.solde.common.models

import a40.b

/**
 * action defaults to "decline", so an id alone builds a decline request.
 */
data class MarkAsDeclinedAppMessage(
	@b("id") val id: Int,
	@b("action") val action: String = "decline",
)
