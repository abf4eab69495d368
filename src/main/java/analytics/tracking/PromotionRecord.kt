package analytics.tracking

import app.home.widget.ElementPromotionTracking

/**
 * An element's promotion tracking at a slot (row and column), as the promotion data that
 * view_promotion and select_promotion send.
 */
class PromotionRecord @JvmOverloads constructor(
    @JvmField val tracking: ElementPromotionTracking,
    private val slotRow: Int,
    private val slotColumn: Int = 0,
) : PromotionData {

    override fun getItemName(): String? = tracking.itemName

    override fun getSlotRow(): Int = slotRow

    override fun getSlotColumn(): Int = slotColumn

    override fun getItemId(): String? = tracking.itemId

    override fun getPromotionId(): String? = tracking.promotionId

    override fun getItemBrand(): String? = tracking.itemBrand

    override fun getItemListName(): String? = tracking.itemListName

    override fun getPromotionName(): String? = tracking.promotionName

    override fun getItemListId(): String? = tracking.itemListId

    override fun getCreativeName(): String? = tracking.creativeName
}
