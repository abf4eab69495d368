/*
 * Gson-mapped code and value pair for a selected period, which can be passed as Parcelable or
 * Serializable.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
class SelectedPeriodRequest(
    @b("code") val code: String,
    @b("value") val value: String,
) : Parcelable,
    Serializable
