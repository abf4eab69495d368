/*
 * Casts the incoming value to one of ten home widget response classes picked by the integer tag,
 * stores it in the owner's entries under the key, and hands the same object back so the writer can
 * sit as a pass-through step in a chain of functions. The cast always runs before the store, so a
 * value of the wrong class throws and nothing is written. Tags 0 to 8 each name one class, and
 * every other tag, negative ones included, falls to the special ad slider class.
 */
package app.loader

import app.home.widget.AccountsSliderWidgetResponse
import app.home.widget.HomeAdCustomSliderWidgetResponse
import app.home.widget.HomeAdDefaultSliderWidgetResponse
import app.home.widget.HomeAdOfferSliderWidgetResponse
import app.home.widget.HomeAdSpecialSliderWidgetResponse
import app.home.widget.HomeChipsSliderWidgetResponse
import app.home.widget.HomeGridWidgetResponse
import app.home.widget.HomeInfoBannerWidgetResponse
import app.home.widget.HomeOffersSliderWidgetResponse
import app.home.widget.HomeSubItemsWidgetResponse

// Stores the response under [key]; [dataType] selects the expected response class.
class CacheWriter(
    private val owner: QueryCache,
    private val key: String,
    private val dataType: Int
) : Function1<Any?, Any?> {
    /**
     * Returns its input unchanged after storing it. For example, with dataType 3 and a
     * HomeInfoBannerWidgetResponse, that object is put under key and then returned.
     */
    override fun invoke(data: Any?): Any? {
        // The casts target non-null types, so a null input throws in every branch instead of being
        // stored.
        when (dataType) {
            0 -> {
                val response = data as HomeGridWidgetResponse
                owner.entries.put(key, response)
                return response
            }
            1 -> {
                val response = data as HomeAdCustomSliderWidgetResponse
                owner.entries.put(key, response)
                return response
            }
            2 -> {
                val response = data as HomeOffersSliderWidgetResponse
                owner.entries.put(key, response)
                return response
            }
            3 -> {
                val response = data as HomeInfoBannerWidgetResponse
                owner.entries.put(key, response)
                return response
            }
            4 -> {
                val response = data as HomeChipsSliderWidgetResponse
                owner.entries.put(key, response)
                return response
            }
            5 -> {
                val response = data as AccountsSliderWidgetResponse
                owner.entries.put(key, response)
                return response
            }
            6 -> {
                val response = data as HomeSubItemsWidgetResponse
                owner.entries.put(key, response)
                return response
            }
            7 -> {
                val response = data as HomeAdOfferSliderWidgetResponse
                owner.entries.put(key, response)
                return response
            }
            8 -> {
                val response = data as HomeAdDefaultSliderWidgetResponse
                owner.entries.put(key, response)
                return response
            }
            else -> {
                // Catches every tag outside 0 to 8, so a mistyped tag such as 10 still expects the
                // special slider class and throws on any other class.
                val response = data as HomeAdSpecialSliderWidgetResponse
                owner.entries.put(key, response)
                return response
            }
        }
    }
}
