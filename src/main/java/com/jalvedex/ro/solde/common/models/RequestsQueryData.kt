/*
 * Paging and filter values for a requests query, defaulting to page 1 with 20 per page; only the
 * two dates can be changed later.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class RequestsQueryData(
    val page: Int = 1,
    val perPage: Int = 20,
    val status: String? = null,
    val type: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
) : Parcelable, Serializable
