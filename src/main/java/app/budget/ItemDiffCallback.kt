/*
 * Supplies RecyclerView's DiffUtil with item-identity and content checks for many unrelated item
 * types, and the constructor's mode fixes which type an instance handles. DiffUtil calls
 * areItemsTheSame first and calls areContentsTheSame only for pairs it has matched. Each mode
 * therefore pairs an identity key (an id, a URL, a raw value or a hash code) with full equality in
 * the second method. Both methods cast their arguments unchecked, so a list holding a different
 * type than the mode expects fails with ClassCastException.
 */
package app.budget

import androidx.recyclerview.widget.DiffUtil
import app.address.GaldeNorAccountBillingAddressItem as AccountBillingAddress
import app.amount.SavingsCalculatorCategoryItemResponse
import app.amount.SavingsCalculatorCategoryScenarioItemValueResponse
import app.finance.ExpiringFundItemResponse
import app.finance.OfferPartner
import app.home.widget.HomeOffersSliderWidgetItem
import app.listeners3.ProfileChangeConfirmationResponse
import app.listeners3.GaldeNorAccountActivityItem
import app.listeners3.GaldeNorAccountNotificationsSettings
import app.listeners3.GaldeNorAccountNotificationsSettingsChannel
import app.listeners3.GaldeNorAccountSocialChannel
import app.valnemex.LabelBenefitListHeader
import app.valnemex.NavigationItemWrapper

// The item type being compared is selected by mode.
class ItemDiffCallback(@JvmField val mode: Int) : DiffUtil.ItemCallback<Any>() {

    /**
     * Any mode outside 0 to 12 falls to the last branch and compares the items as social channels.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        when (mode) {
            // CommissionItem is a data class, so its hash code covers every constructor field. Any
            // changed field makes DiffUtil treat the row as a different item rather than an
            // updated one.
            0 -> with(oldItem as CommissionItem) { hashCode() == (newItem as CommissionItem).hashCode() }
            // Checks the wrapper's optional slots in a fixed order, and the first slot filled on
            // both sides decides the result. A slot that is null on either side passes to the next
            // one. For example, if the old benefitItem is null and both offerItems share an id,
            // the offer check returns true. Two wrappers that share no filled slot end as false.
            1 -> with(oldItem as NavigationItemWrapper) {
                val benefitItem = oldItem.benefitItem
                val benefitItem2 = (newItem as NavigationItemWrapper).benefitItem
                if (benefitItem != null && benefitItem2 != null) benefitItem.id == benefitItem2.id else {
                    val offerItem = oldItem.offerItem
                    val offerItem2 = (newItem as NavigationItemWrapper).offerItem
                    if (offerItem != null && offerItem2 != null) offerItem.id == offerItem2.id else {
                        val categoryItem = oldItem.categoryItem
                        val categoryItem2 = (newItem as NavigationItemWrapper).categoryItem
                        if (categoryItem != null && categoryItem2 != null) categoryItem.id == categoryItem2.id else {
                            val categoryItemWhenSearchAvailable = oldItem.categoryItemWhenSearchAvailable
                            val categoryItemWhenSearchAvailable2 =
                                (newItem as NavigationItemWrapper).categoryItemWhenSearchAvailable
                            if (categoryItemWhenSearchAvailable != null && categoryItemWhenSearchAvailable2 != null) categoryItemWhenSearchAvailable.id == categoryItemWhenSearchAvailable2.id else {
                                val brandItem = oldItem.brandItem
                                val brandItem2 = (newItem as NavigationItemWrapper).brandItem
                                if (brandItem != null && brandItem2 != null) brandItem.id == brandItem2.id else {
                                    val labelItem = oldItem.labelItem
                                    val labelItem2 = (newItem as NavigationItemWrapper).labelItem
                                    if (labelItem != null && labelItem2 != null) labelItem.id == labelItem2.id else {
                                        val bannerHeader = oldItem.bannerHeader
                                        val bannerHeader2 = (newItem as NavigationItemWrapper).bannerHeader
                                        // Banner headers are matched by image URL rather than by
                                        // an id.
                                        if (bannerHeader != null && bannerHeader2 != null) bannerHeader.bannerImageUrl == bannerHeader2.bannerImageUrl else {
                                            val bannerOnlySearchHeader =
                                                oldItem.bannerOnlySearchHeader
                                            val bannerOnlySearchHeader2 =
                                                (newItem as NavigationItemWrapper).bannerOnlySearchHeader
                                            // In the last slot, both search-only headers must be
                                            // present and share the search query; otherwise the
                                            // items count as different.
                                            bannerOnlySearchHeader != null && bannerOnlySearchHeader2 != null && bannerOnlySearchHeader.searchQuery == bannerOnlySearchHeader2.searchQuery
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Two headers with the same image URL count as one item even if other fields differ;
            // those differences surface only in areContentsTheSame.
            2 -> with(oldItem as LabelBenefitListHeader) { bannerImageUrl == (newItem as LabelBenefitListHeader).bannerImageUrl }
            // Identity here is the hash code, so what counts as the same item depends on how this
            // type defines hashCode.
            3 -> with(oldItem as HomeOffersSliderWidgetItem) { hashCode() == (newItem as HomeOffersSliderWidgetItem).hashCode() }
            // Modes 4, 5, 7 and 12 and the fallback read the id through getId() and compare it
            // with ==, which is null-safe.
            4 -> with(oldItem as GaldeNorAccountNotificationsSettingsChannel) { getId() == (newItem as GaldeNorAccountNotificationsSettingsChannel).getId() }
            5 -> with(oldItem as GaldeNorAccountNotificationsSettings) { getId() == (newItem as GaldeNorAccountNotificationsSettings).getId() }
            6 -> with(oldItem as SavingsCalculatorCategoryItemResponse) { id == (newItem as SavingsCalculatorCategoryItemResponse).id }
            7 -> with(oldItem as GaldeNorAccountActivityItem) { getId() == (newItem as GaldeNorAccountActivityItem).getId() }
            // Scenario values are keyed by their raw value, so two entries with equal raw values
            // count as one item.
            8 -> with(oldItem as SavingsCalculatorCategoryScenarioItemValueResponse) { raw == (newItem as SavingsCalculatorCategoryScenarioItemValueResponse).raw }
            9 -> with(oldItem as AccountBillingAddress) { id == (newItem as AccountBillingAddress).id }
            10 -> with(oldItem as OfferPartner) { id == (newItem as OfferPartner).id }
            11 -> with(oldItem as ExpiringFundItemResponse) { hashCode() == (newItem as ExpiringFundItemResponse).hashCode() }
            12 -> with(oldItem as ProfileChangeConfirmationResponse) { getId() == (newItem as ProfileChangeConfirmationResponse).getId() }
            else -> with(oldItem as GaldeNorAccountSocialChannel) { getId() == (newItem as GaldeNorAccountSocialChannel).getId() }
        }

    /**
     * Runs only for pairs that areItemsTheSame accepted. Here == calls each type's equals, so for
     * data classes every constructor field is compared.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        when (mode) {
            0 -> oldItem as CommissionItem == (newItem as CommissionItem)
            // Compares whole wrappers, so a change in any slot, not only the slot that matched
            // identity, is reported as a content change.
            1 -> oldItem as NavigationItemWrapper == (newItem as NavigationItemWrapper)
            // Contents are compared by hash code only
            2 -> (oldItem as LabelBenefitListHeader).hashCode() == (newItem as LabelBenefitListHeader).hashCode()
            3 -> oldItem as HomeOffersSliderWidgetItem == (newItem as HomeOffersSliderWidgetItem)
            4 -> oldItem as GaldeNorAccountNotificationsSettingsChannel == (newItem as GaldeNorAccountNotificationsSettingsChannel)
            5 -> oldItem as GaldeNorAccountNotificationsSettings == (newItem as GaldeNorAccountNotificationsSettings)
            6 -> oldItem as SavingsCalculatorCategoryItemResponse == (newItem as SavingsCalculatorCategoryItemResponse)
            7 -> oldItem as GaldeNorAccountActivityItem == (newItem as GaldeNorAccountActivityItem)
            8 -> oldItem as SavingsCalculatorCategoryScenarioItemValueResponse == (newItem as SavingsCalculatorCategoryScenarioItemValueResponse)
            9 -> oldItem as AccountBillingAddress == (newItem as AccountBillingAddress)
            10 -> oldItem as OfferPartner == (newItem as OfferPartner)
            11 -> oldItem as ExpiringFundItemResponse == (newItem as ExpiringFundItemResponse)
            12 -> oldItem as ProfileChangeConfirmationResponse == (newItem as ProfileChangeConfirmationResponse)
            else -> oldItem as GaldeNorAccountSocialChannel == (newItem as GaldeNorAccountSocialChannel)
        }
}
