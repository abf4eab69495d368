/*
 * Holds a maintenance notice mapped by Gson from snake_case JSON keys. Only imageUrl and the
 * action fields have defaults.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

data class MaintenanceConfigData(
	@b("id") var id: String?,
	@b("image_url") var imageUrl: String? = null,
	@b("title") var title: String?,
	@b("body") var body: String?,
	@b("action_label") var actionLabel: String? = null,
	@b("action_url") var actionUrl: String? = null,
	@b("blocking") var blocking: Boolean?,
)
