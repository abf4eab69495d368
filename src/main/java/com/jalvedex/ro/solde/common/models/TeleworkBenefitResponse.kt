/*
 * Holds the status string of a telework benefit reply, mapped from the "status" key.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class TeleworkBenefitResponse(
    @b("status") val status: String?
) : Parcelable, Serializable
