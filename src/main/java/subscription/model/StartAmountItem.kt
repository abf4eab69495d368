package subscription.model

import androidx.recyclerview.widget.DiffUtil

/**
 * One row of the subscriptions list: a subscription card, or the list's header row when [state]
 * is null (MultiTypeAdapter's viewType 18 picks the layout by it).
 */
data class StartAmountItem(val state: StartAmountState?) {

    companion object {
        /** Rows are the same when they show the same subscription (the header matches the header). */
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StartAmountItem>() {
            override fun areItemsTheSame(oldItem: StartAmountItem, newItem: StartAmountItem): Boolean =
                oldItem.state?.response?.id == newItem.state?.response?.id

            override fun areContentsTheSame(oldItem: StartAmountItem, newItem: StartAmountItem): Boolean =
                oldItem == newItem
        }
    }
}
