/*
 * Pairs a nullable transaction with a nullable section header and date as one serializable list
 * entry. All instances share a single MultiTypeDiffCallback through ITEM_FACTORY.
 */
package app.pagination

import java.io.Serializable
import subscription.model.MultiTypeDiffCallback

data class FinancialsTransactionsItemListWrapper(val transactionItem: FinancialsTransactionsItem?,
                                                 val sectionHeader: String?,
                                                 val sectionDate: String?) : Serializable {

    companion object {
        val ITEM_FACTORY = MultiTypeDiffCallback(1)
    }
}
