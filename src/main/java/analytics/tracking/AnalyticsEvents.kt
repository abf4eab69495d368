/*
 * Sends named analytics events, each a Bundle of parameters, to Firebase Analytics and UXCam
 * through logEvent, which also prints the parameters to the verbose log. Most methods build one
 * bundle and log it at once. The impression methods instead bind scroll, touch and layout
 * listeners to a RecyclerView; those listeners fill per-list caches held by the tracker objects,
 * and flushImpressions and flushItemListViews later send what the caches hold and empty them.
 * Cache keys carry the list name and the user id read at bind time. The tracker and the user id
 * are resolved from Koin's context on every access, so Firebase calls are skipped until the app
 * has started.
 */
package analytics.tracking

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.AnalyticsTracker
import app.home.widget.ElementCustomTracking
import app.home.widget.ElementItemTracking
import app.home.widget.ElementPromotionTracking
import app.home.widget.HomeInfoBannerWidgetContent
import app.home.widget.InAppWidgetItem
import app.util5.toAnalyticsBundle
import app.util5.AppUtils
import bundles.BundleBuilder
import org.koin.core.context.GlobalContext
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.uxcam.UXCam
import galdenor.voucher.VoucherCountry
import offers.GaldeNorPririnoOfferDetailsResponse as PririnoOfferDetails
import offers.GaldeNorPririnoOfferValuesResponse as PririnoOfferValue
import upplay.UpPlayItemRecord
import java.lang.ref.WeakReference
import java.util.WeakHashMap

// ---- Main object ------------------------------------------------------------

object AnalyticsEvents {

    // ---- Analytics accessor --------------------------------------------------

    /**
     * The application context, as App registers it with Koin on start (App.appInstance's context);
     * null before the app has started.
     */
    private val appContext: Context?
        get() = GlobalContext.getOrNull()?.getOrNull<Context>()

    /**
     * Resolved anew on each read rather than cached; while it is null, logEvent and the
     * user-identity methods skip Firebase but still reach UXCam.
     */
    private val analytics: AnalyticsTracker?
        get() = appContext?.applicationContext?.let { AnalyticsTracker.getInstance(it) }

    /**
     * Read from the stored profile on every access, so each event carries the id current at that
     * moment. The JvmName keeps the generated getter from clashing on the JVM with the public
     * getUserId() function below.
     */
    @get:JvmName("currentUserId")
    private val userId: String?
        get() = appContext?.applicationContext?.let { AppUtils.loadUserProfile(it) }?.upUuid

    /**
     * The current user's id, as the events of this object send it under user_id.
     */
    fun getUserId(): String? = userId

    // ---- Tracking state ------------------------------------------------------

    var checkoutItem: ItemDetails? = null
    @JvmField
    var initialized: Boolean = false

    /**
     * Touch and layout listeners bound to each view, per slot (0 custom, 1 promotion, 2 list). They
     * hold the view, so they are kept weakly, or the view would never leave the map.
     */
    private val boundListeners =
            WeakHashMap<RecyclerView, HashMap<Int, Pair<WeakReference<RecyclerView.OnItemTouchListener>, WeakReference<View.OnLayoutChangeListener>>>>()

    /**
     * Keeps at most one touch/layout pair per view and slot, so binding the same view again
     * replaces its listeners instead of stacking them.
     */
    private fun replaceListeners(
            view: RecyclerView,
            slot: Int,
            touch: RecyclerView.OnItemTouchListener,
            layout: View.OnLayoutChangeListener
    ) {
        // put returns the pair previously stored for this slot; its listeners are detached if they
        // are still reachable, and a reference that has already been cleared detaches nothing.
        boundListeners.getOrPut(view) { HashMap() }.put(slot, WeakReference(touch) to WeakReference(layout))?.let { (oldTouch, oldLayout) ->
            oldTouch.get()?.let { view.removeOnItemTouchListener(it) }
            oldLayout.get()?.let { view.removeOnLayoutChangeListener(it) }
        }
        // Listeners are added after the old ones are removed, so the view never holds two pairs
        // for one slot.
        view.addOnItemTouchListener(touch)
        view.addOnLayoutChangeListener(layout)
    }

    // ---- Core logging --------------------------------------------------------

    /** A bundle as the log shows it: its entries, nested bundles (an item list's) as entries too. */
    private fun loggable(value: Any?): Any? = when (value) {
        is Bundle -> value.keySet().associateWith { loggable(value.get(it)) }
        is Collection<*> -> value.map { loggable(it) }
        else -> value
    }

    /**
     * Every event goes through here: one verbose log line, one Firebase event when the tracker is
     * available, and one UXCam event in every case.
     */
    @JvmStatic
    fun logEvent(params: Bundle?, event: String) {
        // A null params still sends the event, with no parameters, to both services.
        val bundle = params ?: Bundle()
        // Logs the original params' entries, so a null argument prints as "null".
        Log.v("UpFirebaseAnalytics", "eventName: $event \n ${Gson().toJson(params?.let { loggable(it) })}")

        // Firebase logging
        analytics?.let { (it.firebaseAnalytics as FirebaseAnalytics).logEvent(event, bundle) }

        // UXCam logging
        val properties = LinkedHashMap<String, Any?>()
        // Copies the entries in the bundle's key order; nested values such as the items list are
        // passed to UXCam unchanged.
        for (key in bundle.keySet()) {
            properties[key] = bundle.get(key)
        }
        UXCam.logEvent(event, properties)
    }

    // ---- Screen view ---------------------------------------------------------

    fun logScreenView(screenName: String) {
        // Logged as the screen_view event with screen_name, and the same name is also tagged as
        // the current UXCam screen.
        val params = Bundle().apply { putString("screen_name", screenName) }
        logEvent(params, "screen_view")
        UXCam.tagScreenName(screenName)
    }

    // ---- User identity -------------------------------------------------------

    fun setUserId(id: String?) {
        // A null id is passed on unchanged to both Firebase and UXCam.
        Log.v("UpFirebaseAnalytics", "setUserIdProperty: userId \n ${Gson().toJson(id)}")
        analytics?.let { (it.firebaseAnalytics as FirebaseAnalytics).setUserId(id) }
        UXCam.setUserIdentity(id)
    }

    /**
     * A null value is forwarded as-is to both services.
     */
    fun setUserProperty(property: String, value: String?) {
        Log.v("UpFirebaseAnalytics", "setUserProperty: $property \n ${Gson().toJson(value)}")
        analytics?.let { (it.firebaseAnalytics as FirebaseAnalytics).setUserProperty(property, value) }
        UXCam.setUserProperty(property, value)
    }

    // ---- Mission / promotion / cashback tracking -----------------------------

    fun logBeginCheckout(item: ItemDetails, totalCheckout: String) {
        // Kept in checkoutItem so that code outside this method can read what is being checked
        // out.
        checkoutItem = item
        val params = Bundle().apply {
            putString("currency", "RON")
            putDouble("value", totalCheckout.toDoubleOrNull() ?: -1.0)
            putParcelableArrayList("items", ArrayList(listOf(item.toAnalyticsBundle())))
        }
        logEvent(params, "begin_checkout")
    }

    /**
     * Sends the same parameters as logViewItem (RON currency, item price, one-item list); only the
     * event name differs, as it does in the phone, website, CTA and entity-request variants.
     */
    fun logItemEmailClick(item: ItemDetails) {
        val params = Bundle().apply {
            putString("currency", "RON")
            putDouble("value", item.price)
            putParcelableArrayList("items", ArrayList(listOf(item.toAnalyticsBundle())))
        }
        logEvent(params, "item_email_click")
    }

    fun logItemPhoneClick(item: ItemDetails) {
        val params = Bundle().apply {
            putString("currency", "RON")
            putDouble("value", item.price)
            putParcelableArrayList("items", ArrayList(listOf(item.toAnalyticsBundle())))
        }
        logEvent(params, "item_phone_click")
    }

    fun logItemWebsiteClick(item: ItemDetails) {
        val params = Bundle().apply {
            putString("currency", "RON")
            putDouble("value", item.price)
            putParcelableArrayList("items", ArrayList(listOf(item.toAnalyticsBundle())))
        }
        logEvent(params, "item_website_click")
    }

    /**
     * A missing id or brand name is sent as an empty string rather than being left out.
     */
    fun logCashbackOfferAction(offer: PririnoOfferDetails, item: PririnoOfferValue) {
        val params = Bundle().apply {
            putString("brand_id", offer.id ?: "")
            putString("brand_name", offer.brand?.name ?: "")
            putString(FirebaseAnalytics.Param.VALUE, item.value)
        }
        logEvent(params, "get_cashback")
    }

    /**
     * Takes the same parameters as logCashbackOfferAction and differs only in the event name.
     */
    fun logOfferAction(offer: PririnoOfferDetails, item: PririnoOfferValue) {
        val params = Bundle().apply {
            putString("brand_id", offer.id ?: "")
            putString("brand_name", offer.brand?.name ?: "")
            putString(FirebaseAnalytics.Param.VALUE, item.value)
        }
        logEvent(params, "get_offer")
    }

    /**
     * Sends up to three independent events, one for each tracking block the banner carries; a
     * banner without any tracking block logs nothing.
     */
    fun logViewCatalog(item: HomeInfoBannerWidgetContent, position: Int) {
        val promotion = item.promotionTracking?.let {
            PromotionRecord(it, 0, position)
        }
        if (promotion != null) {
            val params = PromotionTracker.buildPromotionBundle(promotion)
            // user_id is added after the bundle is built, and it is null when no profile is
            // stored.
            params.putString("user_id", userId)
            logEvent(params, "view_promotion")
        }

        val impressionItem = item.customTracking?.let { CustomTrackingItem(it, it, 0, position) }
        if (impressionItem != null) {
            val params = ItemImpressionTracker.buildItemBundle(impressionItem)
            params.putString("user_id", userId)
            // Uses the event name the tracking block defines, and falls back to "view".
            logEvent(params, impressionItem.viewEventName ?: "view")
        }

        val listItem = item.tracking?.let { ListItemRecord(0, it, 0) }
        if (listItem != null) {
            // For this event, the user id goes into the bundle builder itself rather than being
            // put in afterwards.
            val params = MissionImpressionTracker.buildItemBundle(listItem, userId)
            params.putString("item_list_type", listItem.listType ?: "")
            logEvent(params, "view_item")
        }
    }

    /**
     * A null item, or an item without any tracking block, logs nothing; the two blocks produce two
     * separate events.
     */
    fun logSelectContent(item: InAppWidgetItem?) {
        item?.tracking?.let { tracking ->
            val params = Bundle().apply {
                putString("item_id", tracking.id)
                putString("item_name", tracking.name)
                putString("item_list_name", tracking.listName)
                // The URL is chosen in this order: action.url, then action.externalUrl, then an
                // empty string.
                putString("content_url", item.action?.url ?: item.action?.externalUrl ?: "")
                putString("user_id", userId)
            }
            logEvent(params, "select_inapp_ad")
        }

        item?.promotionTracking?.let { pt ->
            val builder = BundleBuilder()
            builder.putBoundedString("promotion_id", pt.promotionId)
            builder.putBoundedString("promotion_name", pt.promotionName)
            builder.putBoundedString("creative_name", pt.creativeName)
            // The slot is always sent as "0" for a selected in-app promotion.
            builder.putBoundedString("creative_slot", "0")
            builder.putBoundedString("item_id", pt.itemId)
            builder.putBoundedString("item_name", pt.itemName)
            builder.putBoundedString("item_brand", pt.itemBrand)
            builder.putBoundedString("item_list_name", pt.itemListName)
            builder.putBoundedString("item_list_id", pt.itemListId)
            // delegate is the Bundle that the builder has filled, so user_id can be added to it
            // directly.
            val params = builder.delegate
            params.putString("user_id", userId)
            logEvent(params, "select_promotion")
        }
    }

    /**
     * Each non-null tracking block binds its own listener slot on the view (custom 0, promotion 1,
     * list 2), so a single view can carry all three kinds at once.
     */
    fun bindImpressionTracking(
            view: RecyclerView,
            listName: String,
            placement: AdPlacement?,
            tracking: ElementItemTracking?,
            promotionTracking: ElementPromotionTracking?,
            customTracking: ElementCustomTracking?
    ) {
        // Callers name the arguments view, listName, placement and tracking.
        val recyclerView = view
        val defaultListName = listName
        val adPlacement = placement
        val itemTracking = tracking
        customTracking?.let { tracking ->
            val listName = tracking.parameters?.values?.firstNotNullOfOrNull { it } ?: defaultListName
            val eventName = tracking.viewEventName ?: "view"
            val key = CustomListParams(listName, eventName, userId)

            // Drops anything recorded for this list and not yet flushed, so a rebind starts
            // counting from an empty cache.
            ItemImpressionTracker.sentItems.getOrPut(key) { HashMap() }.clear()

            // Built from the same three values as key, so as a data class it is equal to key.
            val clickKey = CustomListParams(
                tracking.parameters?.values?.firstNotNullOfOrNull { it }
                        ?: defaultListName,
                tracking.viewEventName ?: "view",
                userId
            )
            // Because clickKey equals key, this returns the map that was just cleared.
            val clickCache = ItemImpressionTracker.sentItems.getOrPut(clickKey) { HashMap() }

            val listener = ItemImpressionListener(clickKey, clickCache, 0)
            // put returns the listener previously bound to this view, which is removed, so each
            // view keeps one custom scroll listener.
            ItemImpressionTracker.sentItemsByView.put(recyclerView, listener)
                    ?.let { recyclerView.removeOnScrollListener(it) }
            recyclerView.addOnScrollListener(listener)
            // The touch and layout listeners share the key and cache with the scroll listener, so
            // all three write into one cache.
            replaceListeners(
                    recyclerView, 0,
                    RecyclerTouchListener(recyclerView, clickKey, clickCache, 0),
                    RecyclerLayoutListener(recyclerView, clickKey, clickCache, 0)
            )
        }

        // Follows the same steps as the custom block, but keys the cache by promotion name and
        // user only.
        promotionTracking?.let { tracking ->
            val listName = tracking.promotionName ?: defaultListName
            val refKey = PromotionsListParams(listName, userId)

            // Clears pending promotion impressions for this list before the listeners are bound
            // again.
            PromotionTracker.sentPromotions.getOrPut(refKey) { HashMap() }.clear()

            val key = PromotionsListParams(
                listName = tracking.promotionName ?: defaultListName,
                userId = userId
            )
            // key equals refKey, so this is the map that was just cleared.
            val cache = PromotionTracker.sentPromotions.getOrPut(key) { HashMap() }

            val listener = ItemImpressionListener(key, cache, 1)
            // Replaces any promotion scroll listener already bound to this view.
            PromotionTracker.sentPromotionsByView.put(recyclerView, listener)
                    ?.let { recyclerView.removeOnScrollListener(it) }
            recyclerView.addOnScrollListener(listener)
            replaceListeners(
                    recyclerView, 1,
                    RecyclerTouchListener(recyclerView, key, cache, 1),
                    RecyclerLayoutListener(recyclerView, key, cache, 1)
            )
        }

        // Only this block takes the placement into account; it then hands off to
        // bindListImpressions.
        itemTracking?.let { tracking ->
            val listName = tracking.listName ?: defaultListName
            // With no placement given, the list is treated as ADS, which flushes as content_type
            // "carousel" with item_list_type "ads".
            val placement = adPlacement ?: AdPlacement.ADS
            bindListImpressions(recyclerView, listName, placement)
        }
    }

    /**
     * Binds scroll, first-touch and first-layout recording for a list, and all three share one
     * cache keyed by list name, user and placement.
     */
    fun bindListImpressions(recyclerView: RecyclerView, listName: String, placement: AdPlacement) {
        val paramsRef = ImpressionsListParams(listName, userId, placement)
        // Unlike the custom and promotion paths, this method does not clear the cache, so a rebind
        // keeps impressions that have not been flushed yet.
        val sentCache = MissionImpressionTracker.sentItems.getOrPut(paramsRef) { HashMap() }
        val listener = MissionScrollListener(paramsRef, sentCache)
        val touchListener = ListTouchListener(recyclerView, paramsRef, sentCache)

        // Replaces this view's earlier list scroll listener, if there was one.
        MissionImpressionTracker.sentItemsByView.put(recyclerView, listener)
                ?.let { recyclerView.removeOnScrollListener(it) }
        recyclerView.addOnScrollListener(listener)
        // Slot 2: the layout listener records the visible items after the first layout and the
        // touch listener records them on the first touch; each then removes itself.
        replaceListeners(
                recyclerView, 2, touchListener,
                OnLayoutOnceListener(recyclerView, paramsRef, sentCache)
        )
    }

    /**
     * Derives the same keys as bindImpressionTracking, so it empties exactly the caches that a
     * bind would use; getOrPut leaves an empty map for a key it has not seen before.
     */
    fun clearImpressions(
            defaultListName: String,
            customTracking: ElementCustomTracking?,
            promotionTracking: ElementPromotionTracking?
    ) {
        // The list name and event name fall back the same way they do when binding.
        customTracking?.let { tracking ->
            val listName = tracking.parameters?.values?.firstNotNullOfOrNull { it } ?: defaultListName
            val eventName = tracking.viewEventName ?: "view"
            val key = CustomListParams(listName, eventName, userId)
            ItemImpressionTracker.sentItems.getOrPut(key) { HashMap() }.clear()
        }

        promotionTracking?.let { tracking ->
            val listName = tracking.promotionName ?: defaultListName
            val key = PromotionsListParams(listName, userId)
            PromotionTracker.sentPromotions.getOrPut(key) { HashMap() }.clear()
        }
    }

    // ---- Flush all impression caches to analytics ----------------------------

    fun flushImpressions() {
        // Flush item impressions
        ItemImpressionTracker.sentItems.keys.forEach { key ->
            val cache = ItemImpressionTracker.sentItems[key] ?: return@forEach
            // An empty cache sends nothing.
            if (cache.isEmpty()) return@forEach
            cache.forEach { (_, bundle) ->
                if (bundle != null) {
                    // Each item may carry its own event name under argViewEventName; it is taken
                    // out so that it is not sent as a parameter, and the key's event name is used
                    // when it is absent.
                    val eventName = bundle.getString("argViewEventName")
                    bundle.remove("argViewEventName")
                    // user_id comes from the cache key, which is the user at bind time, and not
                    // from the current profile.
                    bundle.putString("user_id", key.userId)
                    logEvent(bundle, eventName ?: key.viewEventName)
                }
            }
            // Emptied after sending, so the next flush does not send these items again.
            cache.clear()
        }

        // Flush promotions
        PromotionTracker.sentPromotions.keys.forEach { key ->
            val cache = PromotionTracker.sentPromotions[key] ?: return@forEach
            // Empty caches are skipped here as well.
            if (cache.isEmpty()) return@forEach
            val bundles = cache.keys.map { cache[it]!! }
            for (item in bundles) {
                // Each cached promotion is logged as its own view_promotion event.
                item.putString("user_id", key.userId)
                logEvent(item, "view_promotion")
            }
            // Cleared so that each promotion is sent only once per fill of the cache.
            cache.clear()
        }

        // Flush list impressions
        flushItemListViews()
    }

    /**
     * Sends one view_item_list event per cached list, with all of its cached item bundles in a
     * single items array, and then empties that cache.
     */
    fun flushItemListViews() {
        MissionImpressionTracker.sentItems.keys.forEach { key ->
            val cache = MissionImpressionTracker.sentItems[key] ?: return@forEach
            if (cache.isEmpty()) return@forEach
            val items = ArrayList<Bundle>()
            for (id in cache.keys) {
                val bundle = cache[id]
                if (bundle != null) items.add(bundle)
            }

            // Content type, list type key and list type value per placement
            val kind = when (key.listType.ordinal) {
                0 -> Triple("missions", "", "")
                1 -> Triple("rewards", "", "")
                2 -> Triple("carousel", "item_list_type", "ads")
                3 -> Triple("", "item_list_type", "benefits")
                4 -> Triple("", "item_list_type", "offers")
                5 -> Triple("", "item_list_type", "search")
                else -> throw NoWhenBranchMatchedException()
            }

            val params = Bundle().apply {
                putString("user_id", key.userId)
                putString("item_list_name", key.name)
                putString("content_type", kind.first)
                // The list-type pair is added only when both its key and its value are non-empty.
                if (kind.second.isNotEmpty() && kind.third.isNotEmpty()) {
                    putString(kind.second, kind.third)
                }
                // Every cached item that is not null goes into this one event, so a list with 5
                // cached items sends one event carrying 5 items.
                putParcelableArrayList("items", items)
            }
            logEvent(params, "view_item_list")
            // Emptied once the event is logged.
            cache.clear()
        }
    }

    /**
     * Sent immediately as view_item; unlike list impressions, it does not go through any cache.
     */
    fun logViewMission(item: UpPlayMissionItemData, listName: String) {
        // Kind 2: the record holds the bare mission data.
        val bundle = MissionImpressionTracker.buildItemBundle(
                UpPlayItemRecord(item, 2),
                userId
        )
        // The list name is set after building, and user_id is then put again at the current value.
        bundle.putString("item_list_name", listName)
        bundle.putString("user_id", userId)
        bundle.putString("content_type", "missions")
        logEvent(bundle, "view_item")
    }

    /**
     * A null errorId still sends payment_error, with no parameters.
     */
    fun logPaymentError(errorId: String?) {
        val params = Bundle().apply {
            if (errorId != null) putString("error_id", errorId)
        }
        logEvent(params, "payment_error")
    }

    fun logViewItem(item: ItemDetails) {
        val params = Bundle().apply {
            putString("currency", "RON")
            putDouble("value", item.price)
            putParcelableArrayList("items", ArrayList(listOf(item.toAnalyticsBundle())))
        }
        logEvent(params, "view_item")
    }

    /**
     * Logged once a voucher was added; without a voucher nothing is logged.
     */
    fun logItemPurchase(item: ItemDetails?, country: VoucherCountry?) {
        // A null item returns early; a null country is sent with a null country value.
        if (item == null) return
        val params = Bundle().apply {
            putString("currency", "RON")
            putDouble("value", item.price)
            // The country is sent under its display name.
            putString("country", country?.countryName)
            putParcelableArrayList("items", ArrayList(listOf(item.toAnalyticsBundle())))
        }
        logEvent(params, "item_purchase")
    }

    // ---- Private pension benefit -------------------------------------------

    fun logContinue() {
        // Sent with an empty bundle, so the event carries no parameters.
        logEvent(Bundle(), "continue")
    }

    fun logItemCtaClick(item: ItemDetails) {
        val params = Bundle().apply {
            putString("currency", "RON")
            putDouble("value", item.price)
            putParcelableArrayList("items", ArrayList(listOf(item.toAnalyticsBundle())))
        }
        logEvent(params, "item_cta_click")
    }

    /**
     * Sends the checkbox state as a boolean parameter.
     */
    fun logCtaSummaryClick(isChecked: Boolean) {
        val params = Bundle().apply { putBoolean("is_checked", isChecked) }
        logEvent(params, "cta_summary_click")
    }

    fun logConfirmation() {
        logEvent(Bundle(), "confirmation")
    }

    fun logItemSendRequestClick() {
        logEvent(Bundle(), "item_send_request_click")
    }

    fun logEntityRequestClick(item: ItemDetails) {
        val params = Bundle().apply {
            putString("currency", "RON")
            putDouble("value", item.price)
            putParcelableArrayList("items", ArrayList(listOf(item.toAnalyticsBundle())))
        }
        logEvent(params, "entity_request_click")
    }

    // ---- Benefit variants ----------------------------------------------------

    fun logBenefitConfirmVariantClicked(romaniaId: String?) {
        // A null id is sent as a null string value, not left out.
        val params = Bundle().apply { putString("romania_id", romaniaId) }
        logEvent(params, "benefit_confirm_variant_clicked")
    }

    fun logBenefitShowQRVariantClicked(romaniaId: String?) {
        val params = Bundle().apply { putString("romania_id", romaniaId) }
        logEvent(params, "benefit_show_qr_variant_clicked")
    }

    fun logBenefitHowClicked(romaniaId: String?) {
        val params = Bundle().apply { putString("romania_id", romaniaId) }
        logEvent(params, "benefit_how_clicked")
    }

    /**
     * Either argument may be null and is sent as a null value.
     */
    fun logBenefitWebSiteClicked(romaniaId: String?, discountName: String?) {
        val params = Bundle().apply {
            putString("romania_id", romaniaId)
            putString("discount_name", discountName)
        }
        logEvent(params, "benefit_web_site_clicked")
    }

    /**
     * source and partnerName are non-null, and the other strings are sent as given, including
     * null.
     */
    fun logBenefitUsageNotificationToggle(
            romaniaId: String?,
            isDisabled: Boolean,
            discountName: String?,
            discountValue: String?,
            source: String,
            partnerName: String
    ) {
        val params = Bundle().apply {
            putString("romania_id", romaniaId)
            putBoolean("is_disabled", isDisabled)
            putString("discount_name", discountName)
            putString("discount_value", discountValue)
            putString("source", source)
            putString("partner_name", partnerName)
        }
        logEvent(params, "benefit_usage_notification_toggle")
    }
}
