package com.jalvedex.ro.solde.common.models

import a40.b

/**
 * action defaults to "accept", so an id alone builds an accept request.
 */
data class MarkAsAcceptedAppMessage(
	@b("id") val id: Int,
	@b("action") val action: String = "accept",
)
