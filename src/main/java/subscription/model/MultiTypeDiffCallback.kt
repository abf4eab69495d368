/*
 * Gives DiffUtil identity and content checks for many unrelated list types through one
 * ItemCallback, with an integer code picking the branch. The code passed to the constructor
 * selects the same branch in both areItemsTheSame and areContentsTheSame. Each branch casts both
 * items to one class, so an adapter must hold only items of the class that matches its code, or
 * the cast throws ClassCastException. Identity usually compares an id, url, label or name, while
 * contents usually use equals. DiffUtil first pairs rows by key, then asks whether a paired row
 * must be rebound. Any code outside 0 to 28 falls to the mission-item branch.
 */
package subscription.model

import app.benefit.item.RandomBenefitItemResponse
import app.cashback.InsuranceListItem
import app.cashback.InvoiceListItem
import app.cashback.MedicalInsurance
import app.cashback.DordeLor
import app.cashback.DordeLor2
import app.finance.CardItem
import app.financial.filter.FinancialGeneralListItemWrapper
import app.home.widget.HomeAdCustomSliderWidgetItem
import app.home.widget.HomeAdDefaultSliderWidgetItem
import app.home.widget.HomeAdOfferSliderWidgetItem
import app.home.widget.HomeAdSpecialSliderWidgetItem
import app.home.widget.HomeChipsSliderWidgetItem
import app.home.widget.HomeGridWidgetItem
import app.home.widget.WidgetSubItemListItemWrapper
import app.options.ListOptionItem
import app.pagination.FinancialsTransactionsItemListWrapper as TransactionsItemListWrapper
import app.partners.AccountPartnerDocument
import app.partners.AccountPartnerSettings
import app.switches.GaldeNorConsentCookieGroupResponse as ConsentCookieGroup
import app.switches.GaldeNorConsentCookieItemResponse as ConsentCookieItem
import app.widget.model.ListItem
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionTagItemData
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionItemResponse
import homesearch.HomeSearchResultItemResponse
import mission.ViewState
import model.upplay.UpPlaySummaryListItem
import galdenor.inbox.InboxMessageItem
import androidx.recyclerview.widget.DiffUtil.ItemCallback

/**
 * type is fixed for the instance's life; codes 5 and 17 select identical ViewState logic in both
 * methods.
 */
class MultiTypeDiffCallback(val type: Int) : ItemCallback<Any>() {
    /**
     * A true result lets DiffUtil treat a change as an update or move instead of a remove plus
     * insert, and only such pairs reach areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        when (type) {
            0 -> (oldItem as SubscriptionListItem).item.id == (newItem as SubscriptionListItem).item.id
            1 -> with(oldItem as TransactionsItemListWrapper) {
                val newWrapper = newItem as TransactionsItemListWrapper
                // The branch is picked from the old row alone, so whether the new row is a
                // transaction or a header does not change which key is compared.
                val item = transactionItem
                // Transaction rows match by id, header rows by their section header
                if (item != null) item.id == newWrapper.transactionItem?.id else sectionHeader == newWrapper.sectionHeader
            }
            // Identity rests on hashCode here and in codes 6, 9, 14, 18, 21 and 25. If the hash
            // covers content fields, any content change makes DiffUtil remove and reinsert the row
            // rather than update it, and unequal objects can still collide.
            2 -> ((oldItem as HomeAdCustomSliderWidgetItem).hashCode() == (newItem as HomeAdCustomSliderWidgetItem).hashCode())
            3 -> with(oldItem as WidgetSubItemListItemWrapper) {
                val newBannerInfo = (newItem as WidgetSubItemListItemWrapper).widgetBannerInfo
                val newWidgetItem = (newItem as WidgetSubItemListItemWrapper).widgetItem
                // Rows with a widget item on both sides match by title; otherwise both need banner
                // info with equal imageUrl. For example, an old row with only a widget item
                // against a new row with only banner info yields false.
                val result = if (widgetItem != null && newWidgetItem != null) {
                    widgetItem.title == newWidgetItem.title
                } else {
                    widgetBannerInfo != null && newBannerInfo != null && widgetBannerInfo.imageUrl == newBannerInfo.imageUrl
                }
                result
            }
            4 -> (oldItem as InsuranceListItem).policyId == (newItem as InsuranceListItem).policyId
            5 -> (oldItem as ViewState).id == (newItem as ViewState).id
            6 -> (oldItem as HomeAdDefaultSliderWidgetItem).hashCode() == (newItem as HomeAdDefaultSliderWidgetItem).hashCode()
            // Search results are keyed by url, so two results sharing a url are paired even if
            // other fields differ.
            7 -> (oldItem as HomeSearchResultItemResponse).getUrl() == (newItem as HomeSearchResultItemResponse).getUrl()
            8 -> (oldItem as InboxMessageItem).id == (newItem as InboxMessageItem).id
            9 -> (oldItem as HomeAdOfferSliderWidgetItem).hashCode() == (newItem as HomeAdOfferSliderWidgetItem).hashCode()
            // If benefit is null on both sides, null == null holds and the rows count as the same
            // entity; code 16 behaves the same way.
            10 -> (oldItem as DordeLor).benefit?.id == (newItem as DordeLor).benefit?.id
            11 -> (oldItem as ListItem).label == (newItem as ListItem).label
            12 -> (oldItem as AccountPartnerSettings).id == (newItem as AccountPartnerSettings).id
            13 -> (oldItem as AccountPartnerDocument).url == (newItem as AccountPartnerDocument).url
            14 -> (oldItem as HomeAdSpecialSliderWidgetItem).hashCode() == (newItem as HomeAdSpecialSliderWidgetItem).hashCode()
            // A filter row carries up to three optional keys, tried in order: multiselect id,
            // selectable id, then date interval.
            15 -> with(oldItem as FinancialGeneralListItemWrapper) {
                val newWrapper = newItem as FinancialGeneralListItemWrapper
                val dateInterval = this.filterDateIntervalItem
                val newDateInterval = newWrapper.filterDateIntervalItem

                // Only items of the same filter type can match; then any shared non-null key is enough
                if (filterTypeId == newWrapper.filterTypeId) {
                    // A null key on the old side never matches, so two rows of the same filter
                    // type that have no keys at all compare as different.
                    val oldId = filterMultiselectItem?.id
                    val newId = newWrapper.filterMultiselectItem?.id
                    if (oldId != null && oldId == newId) {
                        true
                    } else {
                        val oldId2 = filterSelectableItem?.id
                        val newId2 = newWrapper.filterSelectableItem?.id
                        if (oldId2 != null && oldId2 == newId2) {
                            true
                        } else {
                            // Either bound is enough. For example, equal non-null start dates with
                            // different end dates still return true, while two null start dates do
                            // not count as a match.
                            val isSameStart = dateInterval?.startDate != null && dateInterval.startDate == newDateInterval?.startDate
                            val isSameEnd = dateInterval?.endDate != null && dateInterval.endDate == newDateInterval?.endDate
                            isSameStart || isSameEnd
                        }
                    }
                } else {
                    false
                }
            }
            16 -> (oldItem as MedicalInsurance).benefit?.id == (newItem as MedicalInsurance).benefit?.id
            17 -> (oldItem as ViewState).id == (newItem as ViewState).id
            18 -> (oldItem as CardItem).hashCode() == (newItem as CardItem).hashCode()
            // Any two summary rows of the same runtime class are paired, regardless of their data.
            19 -> (oldItem as UpPlaySummaryListItem).javaClass == (newItem as UpPlaySummaryListItem).javaClass
            20 -> (oldItem as InvoiceListItem).id == (newItem as InvoiceListItem).id
            21 -> (oldItem as HomeChipsSliderWidgetItem).hashCode() == (newItem as HomeChipsSliderWidgetItem).hashCode()
            22 -> (oldItem as DordeLor2).id == (newItem as DordeLor2).id
            23 -> (oldItem as ListOptionItem).id == (newItem as ListOptionItem).id
            // Mission tags are keyed by name, so tags with equal names are paired.
            24 -> (oldItem as UpPlayMissionTagItemData).name == (newItem as UpPlayMissionTagItemData).name
            25 -> (oldItem as HomeGridWidgetItem).hashCode() == (newItem as HomeGridWidgetItem).hashCode()
            26 -> (oldItem as ConsentCookieItem).id == (newItem as ConsentCookieItem).id
            27 -> (oldItem as ConsentCookieGroup).id == (newItem as ConsentCookieGroup).id
            28 -> (oldItem as RandomBenefitItemResponse).id == (newItem as RandomBenefitItemResponse).id
            else -> (oldItem as UpPlayMissionItemResponse).id == (newItem as UpPlayMissionItemResponse).id
        }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; false makes it dispatch a
     * change so the row is rebound. Most branches rely on each class's equals.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (type) {
        0 -> (oldItem as SubscriptionListItem) == (newItem as SubscriptionListItem)
        1 -> (oldItem as TransactionsItemListWrapper) == (newItem as TransactionsItemListWrapper)
        2 -> (oldItem as HomeAdCustomSliderWidgetItem) == (newItem as HomeAdCustomSliderWidgetItem)
        3 -> (oldItem as WidgetSubItemListItemWrapper) == (newItem as WidgetSubItemListItemWrapper)
        4 -> (oldItem as InsuranceListItem) == (newItem as InsuranceListItem)
        // ViewState rows use isSameContentAs instead of equals, for both codes 5 and 17.
        5 -> (oldItem as ViewState).isSameContentAs(newItem as ViewState)
        6 -> (oldItem as HomeAdDefaultSliderWidgetItem) == (newItem as HomeAdDefaultSliderWidgetItem)
        7 -> (oldItem as HomeSearchResultItemResponse) == (newItem as HomeSearchResultItemResponse)
        8 -> (oldItem as InboxMessageItem) == (newItem as InboxMessageItem)
        9 -> (oldItem as HomeAdOfferSliderWidgetItem) == (newItem as HomeAdOfferSliderWidgetItem)
        10 -> (oldItem as DordeLor) == (newItem as DordeLor)
        // ListItem uses isSameAs, alongside label as its identity key.
        11 -> (oldItem as ListItem).isSameAs(newItem as ListItem)
        12 -> (oldItem as AccountPartnerSettings) == (newItem as AccountPartnerSettings)
        13 -> (oldItem as AccountPartnerDocument) == (newItem as AccountPartnerDocument)
        14 -> (oldItem as HomeAdSpecialSliderWidgetItem) == (newItem as HomeAdSpecialSliderWidgetItem)
        15 -> (oldItem as FinancialGeneralListItemWrapper) == (newItem as FinancialGeneralListItemWrapper)
        16 -> (oldItem as MedicalInsurance) == (newItem as MedicalInsurance)
        17 -> (oldItem as ViewState).isSameContentAs(newItem as ViewState)
        18 -> (oldItem as CardItem) == (newItem as CardItem)
        // Summaries compare hashCode instead of equals, so two different summaries with colliding
        // hashes are treated as unchanged and not rebound.
        19 -> (oldItem as UpPlaySummaryListItem).hashCode() == (newItem as UpPlaySummaryListItem).hashCode()
        20 -> (oldItem as InvoiceListItem) == (newItem as InvoiceListItem)
        21 -> (oldItem as HomeChipsSliderWidgetItem) == (newItem as HomeChipsSliderWidgetItem)
        22 -> (oldItem as DordeLor2) == (newItem as DordeLor2)
        23 -> (oldItem as ListOptionItem) == (newItem as ListOptionItem)
        24 -> (oldItem as UpPlayMissionTagItemData) == (newItem as UpPlayMissionTagItemData)
        25 -> (oldItem as HomeGridWidgetItem) == (newItem as HomeGridWidgetItem)
        26 -> (oldItem as ConsentCookieItem) == (newItem as ConsentCookieItem)
        27 -> (oldItem as ConsentCookieGroup) == (newItem as ConsentCookieGroup)
        28 -> (oldItem as RandomBenefitItemResponse) == (newItem as RandomBenefitItemResponse)
        else -> (oldItem as UpPlayMissionItemResponse) == (newItem as UpPlayMissionItemResponse)
    }
}
