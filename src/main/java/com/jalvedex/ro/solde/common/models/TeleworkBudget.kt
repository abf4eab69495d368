/*
 * Holds a telework budget total and its date string; both are var, so holders can change them
 * after parsing.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class TeleworkBudget(
    @b("total") var total: Double,
    @b("date") var date: String?
) : Parcelable, Serializable
