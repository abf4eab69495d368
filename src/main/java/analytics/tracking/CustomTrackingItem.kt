package analytics.tracking

import app.home.widget.ElementCustomTracking

/**
 * An element's custom tracking at a slot and position, as an impression item: its parameters go
 * out as they are, creative_slot comes from slot and position.
 */
class CustomTrackingItem(
    private val source: ElementCustomTracking,
    @JvmField val tracking: ElementCustomTracking,
    private val slot: Int,
    private val position: Int,
) : ImpressionItem {

    /**
     * The event name logged when the element is selected; null when the block names none.
     */
    fun getSelectEventName(): String? = tracking.selectEventName

    override fun getItemId(): String? = source.parameters?.get("item_id")

    override fun getParameters(): Map<*, *> = source.parameters ?: emptyMap<String, String>()

    override fun getViewEventName(): String? = tracking.viewEventName

    override fun getSlot(): Int = slot

    override fun getPosition(): Int = position
}
