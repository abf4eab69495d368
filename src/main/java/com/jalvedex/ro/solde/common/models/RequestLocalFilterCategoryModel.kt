/*
 * Holds a category code and name with its list of local date filters, and can be passed between
 * Android components as a Parcelable.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestLocalFilterCategoryModel(
    override val code: String,
    override val name: String,
    var filters: List<RequestLocalDateFilterModel>
) : BaseRequestFilterCategoryModel(), Serializable, Parcelable {

        override fun deepCopyModel(): BaseRequestFilterCategoryModel {
            // Each filter is rebuilt with deepCopy, so the copy gets its own list and its own
            // filter objects.
            return RequestLocalFilterCategoryModel(
                code,
                name,
                filters = filters.map { it.deepCopy() }
            )
        }
    }
