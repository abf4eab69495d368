/*
 * Bridges many unrelated callback and provider interfaces through one object that holds a single
 * untyped target and one integer, offset, whose meaning changes with the interface in use. Slider,
 * chip and grid selection callbacks first log analytics records built from the item's tracking
 * data, then forward to target cast to the matching listener. Other callbacks forward with no
 * logging. The same two fields also serve as a Glide bitmap-to-bytes transcoder, a lazily filled
 * codec list, a bottom-sheet state command, and a scratch buffer with a byte counter for reading
 * variable-length integers. Each method casts target to the type it needs, so an instance works
 * only for the methods that match how it was built.
 */
package app.binding.includes

import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.benefit.details.BenefitViewModel as BenefitDetailsViewModel
import app.home.widget.HomeAdCustomSliderWidgetItem
import app.home.widget.HomeGridWidgetItem
import app.home.widget.WidgetAction
import app.home.widget.WidgetInfo
import app.home.widget.HomeAdDefaultSliderWidgetItem
import app.home.widget.HomeAdOfferSliderWidgetItem
import app.home.widget.HomeAdSpecialSliderWidgetItem
import app.home.widget.HomeChipsSliderWidgetItem
import app.home.widget.ElementPromotionTracking
import androidx.media3.extractor.ExtractorInput
import androidx.core.view.accessibility.AccessibilityViewCommand
import ads.AdSpecialClickListener
import app.galdenor.slider.AdSliderListener
import app.listener.ItemListener
import ui.callbacks2.PageSelectionListener
import com.airbnb.lottie.value.LottieValueCallback
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import androidx.media3.common.util.ParsableByteArray
import com.bumptech.glide.load.engine.Resource
import analytics.tracking.AnalyticsEvents
import analytics.tracking.PromotionData as ClientRequest
import analytics.tracking.CustomTrackingItem
import analytics.tracking.PromotionRecord
import analytics.tracking.ItemImpressionTracker
import analytics.tracking.ListItemRecord
import analytics.tracking.MissionImpressionTracker
import analytics.tracking.PromotionTracker
import java.io.ByteArrayOutputStream
import java.util.Collections

class CompositeListener : ResourceTranscoder<Bitmap, ByteArray>, bv.AdCustomSliderListener, AdSliderListener, fv.AdOfferSliderListener, AdSpecialClickListener, ItemListener, PageSelectionListener, ClientRequest, x6.CodecListProvider, AccessibilityViewCommand {
    /**
     * Holds the delegate or state for whichever role this instance plays; every method casts it,
     * so a mismatched type throws ClassCastException at call time.
     */
    var target: Any? = null
    /**
     * Role-dependent integer: the column and index offset in tracking records, the compression
     * quality in transcode, the sheet state in perform, the list kind passed to MediaCodecList,
     * and a running count of bytes consumed in readVarLong.
     */
    var offset: Int = 0


    /**
     * Builds up to three records, one for each non-null tracking field on the item, logs each that
     * exists, then forwards to target. Logging runs before the cast, so events are already logged
     * if the cast fails. Example: an item with only promotionTracking at index 2 with offset 1
     * logs just PromotionRecord(data, 2, 1).
     */
    override fun onItemSelected(item: HomeAdCustomSliderWidgetItem, index: Int) {
        // The same custom tracking object fills both of the first two arguments.
        val itemEvent = item.customTracking?.let { data ->
            CustomTrackingItem(data, data, index, offset)
        }
        val promotionEvent = item.promotionTracking?.let { data ->
            PromotionRecord(data, index, offset)
        }
        // Mission records ignore offset and always pass 0 as the last argument.
        val missionEvent = item.tracking?.let { data ->
            ListItemRecord(index, data, 0)
        }

        itemEvent?.let {
            ItemImpressionTracker.logItemSelection(it, it.getSelectEventName(), AnalyticsEvents.getUserId())
        }

        promotionEvent?.let {
            PromotionTracker.logPromotionSelection(it, AnalyticsEvents.getUserId())
        }

        missionEvent?.let {
            // Mission selections go through the generic event logger under the fixed name
            // "select_item" rather than a dedicated tracker.
            AnalyticsEvents.logEvent(
                MissionImpressionTracker.buildItemBundle(it, AnalyticsEvents.getUserId()), "select_item"
            )
        }

        (target as bv.AdCustomSliderListener).onItemSelected(item, index)
    }

    override fun onActionClick(action: WidgetAction) {
        (target as AdSpecialClickListener).onActionClick(action)
    }

    /**
     * Same three-record logging sequence as onItemSelected, then forwarded as an item click to
     * target as AdSpecialClickListener.
     */
    override fun onItemClick(item: HomeAdSpecialSliderWidgetItem, index: Int) {
        val itemEvent = item.customTracking?.let { data ->
            CustomTrackingItem(data, data, index, offset)
        }
        val promotionEvent = item.promotionTracking?.let { data ->
            PromotionRecord(data, index, offset)
        }
        val missionEvent = item.tracking?.let { data ->
            ListItemRecord(index, data, 0)
        }

        itemEvent?.let {
            ItemImpressionTracker.logItemSelection(it, it.getSelectEventName(), AnalyticsEvents.getUserId())
        }

        promotionEvent?.let {
            PromotionTracker.logPromotionSelection(it, AnalyticsEvents.getUserId())
        }

        missionEvent?.let {
            AnalyticsEvents.logEvent(
                MissionImpressionTracker.buildItemBundle(it, AnalyticsEvents.getUserId()), "select_item"
            )
        }

        (target as AdSpecialClickListener).onItemClick(item, index)
    }

    /**
     * The ElementPromotionTracking getters all delegate to target, so this role needs target to
     * implement that interface.
     */
    override fun getItemName(): String? {
       return (target as ElementPromotionTracking).getItemName()
    }

    /**
     * Slot coordinates reported for promotion tracking: the row is fixed at 0 and the column is
     * offset.
     */
    override fun getSlotRow(): Int {
        return 0
    }

    override fun getSlotColumn(): Int {
        return offset
    }

    override fun onSubmitted(widgetInfo: WidgetInfo) {
        (target as bv.AdCustomSliderListener).onSubmitted(widgetInfo)
    }

    /**
     * Same logging sequence, forwarded to target as ItemListener.
     */
    override fun onSelected(item: HomeChipsSliderWidgetItem, index: Int) {
        val itemEvent = item.customTracking?.let { data ->
            CustomTrackingItem(data, data, index, offset)
        }
        val promotionEvent = item.promotionTracking?.let { data ->
            PromotionRecord(data, index, offset)
        }
        val missionEvent = item.tracking?.let { data ->
            ListItemRecord(index, data, 0)
        }

        itemEvent?.let {
            ItemImpressionTracker.logItemSelection(it, it.getSelectEventName(), AnalyticsEvents.getUserId())
        }

        promotionEvent?.let {
            PromotionTracker.logPromotionSelection(it, AnalyticsEvents.getUserId())
        }

        missionEvent?.let {
            AnalyticsEvents.logEvent(
                MissionImpressionTracker.buildItemBundle(it, AnalyticsEvents.getUserId()), "select_item"
            )
        }

        (target as ItemListener).onSelected(item, index)
    }

    /**
     * Sets the bottom sheet held in target to the state stored in offset and always reports the
     * command as handled.
     */
    override fun perform(widget: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (target as BottomSheetBehavior<*>).setState(offset)
        return true
    }

    /**
     * On first use with a null target, loads the codec array for the list kind in offset and
     * caches it in target; later calls reuse it. An index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getCodecInfo(index: Int): MediaCodecInfo? {
        if((target as Array<MediaCodecInfo?>?) == null)  target = MediaCodecList(offset).codecInfos
        return (target as Array<MediaCodecInfo?>)[index]
    }

    /**
     * Same logging sequence, forwarded to target as PageSelectionListener.
     */
    override fun onPageSelected(item: HomeGridWidgetItem, index: Int) {
        val itemEvent = item.customTracking?.let { data ->
            CustomTrackingItem(data, data, index, offset)
        }
        val promotionEvent = item.promotionTracking?.let { data ->
            PromotionRecord(data, index, offset)
        }
        val missionEvent = item.tracking?.let { data ->
            ListItemRecord(index, data, 0)
        }

        itemEvent?.let {
            ItemImpressionTracker.logItemSelection(it, it.getSelectEventName(), AnalyticsEvents.getUserId())
        }

        promotionEvent?.let {
            PromotionTracker.logPromotionSelection(it, AnalyticsEvents.getUserId())
        }

        missionEvent?.let {
            AnalyticsEvents.logEvent(
                MissionImpressionTracker.buildItemBundle(it, AnalyticsEvents.getUserId()), "select_item"
            )
        }

        (target as PageSelectionListener).onPageSelected(item, index)
    }

    override fun getItemId(): String? {
        return (target as ElementPromotionTracking).getItemId()
    }

    /**
     * capabilities must be non-null: the !! turns a null into a NullPointerException instead of a
     * false result. mime is not read.
     */
    override fun supportsFeature(name: String?, mime: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return capabilities?.isFeatureSupported(name)!!
    }

    /**
     * Same logging sequence, forwarded to target as fv.AdOfferSliderListener.
     */
    override fun onItemAction(item: HomeAdOfferSliderWidgetItem, index: Int) {
        val itemEvent = item.customTracking?.let { data ->
            CustomTrackingItem(data, data, index, offset)
        }
        val promotionEvent = item.promotionTracking?.let { data ->
            PromotionRecord(data, index, offset)
        }
        val missionEvent = item.tracking?.let { data ->
            ListItemRecord(index, data, 0)
        }

        itemEvent?.let {
            ItemImpressionTracker.logItemSelection(it, it.getSelectEventName(), AnalyticsEvents.getUserId())
        }

        promotionEvent?.let {
            PromotionTracker.logPromotionSelection(it, AnalyticsEvents.getUserId())
        }

        missionEvent?.let {
            AnalyticsEvents.logEvent(
                MissionImpressionTracker.buildItemBundle(it, AnalyticsEvents.getUserId()), "select_item"
            )
        }

        (target as fv.AdOfferSliderListener).onItemAction(item, index)
    }

    override fun onWidgetClick(widgetInfo: WidgetInfo) {
        (target as AdSpecialClickListener).onWidgetClick(widgetInfo)
    }

    /**
     * Same non-null requirement on capabilities as supportsFeature.
     */
    override fun requiresFeature(name: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return capabilities?.isFeatureRequired(name)!!
    }

    override fun onItemLoaded(item: HomeAdOfferSliderWidgetItem) {
        (target as fv.AdOfferSliderListener).onItemLoaded(item)
    }

    override fun onSecondaryItem(widgetInfo: WidgetInfo) {
        (target as AdSliderListener).onSecondaryItem(widgetInfo)
    }

    /**
     * A null from target is replaced with an empty string, so this method, getPromotionName and
     * getCreativeName never return null despite the nullable type.
     */
    override fun getPromotionId(): String? {
        return (target as ElementPromotionTracking).getPromotionId() ?: ""
     }

    override fun getItemBrand(): String? {
        return (target as ElementPromotionTracking).getItemBrand()
    }

    override fun onPrimaryItem(action: WidgetAction) {
        (target as AdSliderListener).onPrimaryItem(action)
    }

    /**
     * Shares the lazy cache with getCodecInfo, so whichever of the two is called first triggers
     * the single MediaCodecList load.
     */
    override fun getCodecCount(): Int {
        if((target as Array<MediaCodecInfo?>?) == null)  target = MediaCodecList(offset).codecInfos
        return (target as Array<MediaCodecInfo?>).size
    }

    override fun getItemListName(): String? {
        return (target as ElementPromotionTracking).getItemListName()
    }

    override fun getPromotionName(): String? {
        return (target as ElementPromotionTracking).getPromotionName() ?: ""
     }

    override fun getItemListId(): String? {
        return (target as ElementPromotionTracking).getItemListId()
    }

    /**
     * Compresses the bitmap using the format held in target and the quality held in offset, then
     * recycles the input resource, so callers must not use it afterward. With the default
     * constructor branch this produces JPEG at quality 100.
     */
    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<ByteArray>? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        resource.get().compress(target as Bitmap.CompressFormat?, this.offset, byteArrayOutputStream)
        resource.recycle()
        return BytesResource(byteArrayOutputStream.toByteArray())
    }

    override fun onItemDragged(item: HomeAdOfferSliderWidgetItem) {
        (target as fv.AdOfferSliderListener).onItemDragged(item)
    }

    /**
     * Always ready; nothing is loaded asynchronously.
     */
    override fun isReady(): Boolean {
        return true
    }

    /**
     * True when target is non-null. A non-null target of another type throws on the cast instead
     * of returning false.
     */
    fun hasCallback(): Boolean {
        return (target as LottieValueCallback<*>?) != null
    }

    /**
     * Same logging sequence, forwarded to target as AdSliderListener.
     */
    override fun onItemAction(item: HomeAdDefaultSliderWidgetItem, index: Int) {

        val itemEvent = item.customTracking?.let { data ->
            CustomTrackingItem(data, data, index, offset)
        }
        val promotionEvent = item.promotionTracking?.let { data ->
            PromotionRecord(data, index, offset)
        }
        val missionEvent = item.tracking?.let { data ->
            ListItemRecord(index, data, 0)
        }

        itemEvent?.let {
            ItemImpressionTracker.logItemSelection(it, it.getSelectEventName(), AnalyticsEvents.getUserId())
        }

        promotionEvent?.let {
            PromotionTracker.logPromotionSelection(it, AnalyticsEvents.getUserId())
        }

        missionEvent?.let {
            AnalyticsEvents.logEvent(
                MissionImpressionTracker.buildItemBundle(it, AnalyticsEvents.getUserId()), "select_item"
            )
        }

        (target as AdSliderListener).onItemAction(item, index)
    }

    override fun onItemMoved(action: WidgetAction) {
        (target as bv.AdCustomSliderListener).onItemMoved(action)
    }

    override fun getCreativeName(): String? {
        return (target as ElementPromotionTracking).getCreativeName() ?: ""
    }

    // Reads a variable-length integer whose byte count is given by the leading zero bits of the first byte.
    fun readVarLong(input: ExtractorInput): Long {
        // Needs target to be a ParsableByteArray with room for the first byte plus up to seven
        // more; the constructor code 16 supplies one of eight bytes.
        val scratch = target as ParsableByteArray?
        val data = scratch!!.data
        input.readFully(data, 0, 1, false)
        val signExtendedByte: Int = scratch.data[0].toInt() and 255
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned as a sentinel and
        // offset is left unchanged.
        if (signExtendedByte == 0) {
            return Long.MIN_VALUE
        }
        var numBytes = 0
        var mask = 128
        // Each zero bit above the first set bit adds one more byte to read. Example: a first byte
        // of 0x40 stops with mask 0x40 and numBytes 1.
        while ((signExtendedByte and mask) == 0) {
            mask = mask shr 1
            ++numBytes
        }
        // Clears the marker bit and keeps the remaining low bits as the top of the value; 0x40
        // followed by 0x12 gives 0x12.
        var value = signExtendedByte and mask.inv()
        input.readFully(scratch.data, 1, numBytes, false)
        for (i in 0 until numBytes) {
            value = (scratch.data[i + 1].toInt() and 255) + (value shl 8)
        }
        // Advances the running position by every byte consumed, including the first; that is 2 in
        // the example above.
        this.offset += numBytes + 1
        return value.toLong()
    }

    /**
     * Picks a preset role by code: 16 prepares the scratch buffer for readVarLong, and any
     * unlisted code sets transcode up to produce JPEG at quality 100.
     */
    constructor(i: Int) {
        when (i) {
            3 -> {
                offset = 1
                target = Collections.singletonList<Any?>(null)
            }
            6 -> {
                offset = 255
                target = null
            }
            16 -> target = ParsableByteArray(8)
            else -> {
                target = Bitmap.CompressFormat.JPEG
                offset = 100
            }
        }
    }

    /**
     * Generic setup with a delegate or state object and an integer; it does the same as the
     * constructor that takes the arguments in reverse order.
     */
    constructor(i: Int, arrays: Any) {
        target = arrays
        offset = i
    }

    /**
     * Stores the view model wrapped in a one-element array as target.
     */
    constructor(i: Int, viewModel: BenefitDetailsViewModel) {
        offset = i
        target = arrayOf(viewModel)
    }

    /**
     * Leaves target null and offset 0, so only methods that accept a null target, such as
     * hasCallback or the lazy codec lookups, work until the public fields are set.
     */
    constructor()

    constructor(`object`: Any, i: Int) {
        target = `object`
        offset = i
    }
}
