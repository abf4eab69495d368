/*
 * Models a category row in the provider list and passes its id as a string to BaseListItem.
 */
package app.pago.bills.domain.models.provider.list

import app.list.items.BaseListItem

data class CategoryListItem(
    val categoryId: Int,
    val categoryName: String? = null,
    val categoryNameRes: Int? = null,
    override var order: Int = 0
) : BaseListItem(categoryId.toString()), BaseProviderListItem {

    init {
        require(categoryName != null || categoryNameRes != null) { "categoryName or categoryNameRes must be provided" }
    }

    /**
     * Resource-only categories get id -1 and order -1, so each one passes "-1" to BaseListItem.
     */
    constructor(categoryNameRes: Int) : this(-1, null, categoryNameRes, -1)
}
