/*
 * Holds a category code and name with its remote filters, and deepCopyModel yields a copy whose
 * filter list and filter items are new objects.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestRemoteFilterCategoryModel(
    override val code: String,
    override val name: String,
    var filters: List<RequestRemoteFilterModel>
) : BaseRequestFilterCategoryModel(), Serializable, Parcelable {
    // region [Model]

        override fun deepCopyModel(): BaseRequestFilterCategoryModel {
            // Rebuilding each filter means toggling isChecked on the copy leaves this instance's
            // filters untouched.
            return RequestRemoteFilterCategoryModel(
                code,
                name,
                filters = filters.map { it.deepCopy() }
            )
        }
        // endregion [Model]
    }
