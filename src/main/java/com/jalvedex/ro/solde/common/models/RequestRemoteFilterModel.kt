/*
 * Represents one selectable remote filter within a category, and supplies the DiffUtil callback
 * that compares lists of these filters for a RecyclerView.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcelable
import java.io.Serializable
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestRemoteFilterModel(
    val categoryCode: String,
    val code: String,
    val name: String,
    var isChecked: Boolean
) : Parcelable, Serializable {
        companion object {
            val DIFF_CALLBACK = object : ItemCallback<RequestRemoteFilterModel>() {
                override fun areItemsTheSame(
                    oldItem: RequestRemoteFilterModel,
                    newItem: RequestRemoteFilterModel
                ): Boolean {
                    // Identity rests on code alone, so two filters that share a code but belong to
                    // different categories count as the same item.
                    return oldItem.code == newItem.code
                }

                override fun areContentsTheSame(
                    oldItem: RequestRemoteFilterModel,
                    newItem: RequestRemoteFilterModel
                ): Boolean {
                    // Data class equality covers all four properties, so flipping isChecked is
                    // reported as a content change.
                    return oldItem == newItem
                }
            }
        }
    }
