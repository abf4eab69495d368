/*
 * Chosen request filters, kept as separate remote filters and local date filters.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.io.Serializable

/**
 * Both lists start empty and can be edited in place.
 */
@Parcelize
data class SelectedRequestsFilters(
    var remoteFilters: MutableList<RequestRemoteFilterModel> = mutableListOf(),
    var localFilters: MutableList<RequestLocalDateFilterModel> = mutableListOf(),
) : Parcelable, Serializable
