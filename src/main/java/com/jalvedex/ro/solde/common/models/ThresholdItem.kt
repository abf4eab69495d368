/*
 * Describes one threshold entry with its id, parent id, code, name, type and start and end use
 * dates kept as plain strings; every field is nullable, so any of them can be unset.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class ThresholdItem(
    @b("id") val id: Int?,
    @b("parent_id") val parentId: Int?,
    @b("code") val code: String?,
    @b("name") val name: String?,
    @b("type") val type: String?,
    @b("start_use_date") val startUseDate: String?,
    @b("end_use_date") val endUseDate: String?
) : Parcelable, Serializable
