/*
 * Wraps either of two generated list-item bindings in one view holder, recording which one was
 * used in variant so callers know how to cast binding back.
 */
package app.list

import android.view.View
import androidx.databinding.ViewDataBinding
import bindings.ListItemAltBinding
import bindings.ListItemBinding
import recycler.BaseViewHolder

class ListItemViewHolder private constructor(
    // 0 when built from ListItemBinding, 1 when built from ListItemAltBinding
    val variant: Int,
    val binding: ViewDataBinding,
    view: View
) : BaseViewHolder(view) {

    constructor(v: ListItemBinding) : this(0, v, v.root)

    constructor(v: ListItemAltBinding) : this(1, v, v.root)
}
