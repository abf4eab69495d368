/*
 * Gson model pairing a message id with an action that defaults to "dismiss".
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

data class MarkAsDismissedAppMessage(
	@b("id") val id: Int,
	@b("action") val action: String = "dismiss",
)
