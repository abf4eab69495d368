/*
 * Holds the chosen remote offer filters, starting with an empty list.
 */
package com.jalvedex.ro.solde.common.models

import java.io.Serializable

data class SelectedOffersFilters(
    var remoteFilters: List<BaseOffersRemoteFilterModel> = mutableListOf(),
) : Serializable
