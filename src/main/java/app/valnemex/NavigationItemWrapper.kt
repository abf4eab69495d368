/*
 * Wraps one navigation entry whose kind is shown by which of eight nullable slots is filled, and
 * reads display values from it in a fixed fallback order. Each resolve method walks the six item
 * slots in the order benefit, offer, brand, label, category, category when search is available,
 * and returns that field of the first non-null slot. The two header slots never feed these
 * methods. Equality and hashing cover all eight slots.
 */
package app.valnemex

import app.budget.ItemDiffCallback
import java.io.Serializable

/**
 * A wrapper with only a header, or with every slot null, makes resolveImage, resolveTarget,
 * resolveIcon and resolveIds return null, while resolveTitle and resolveScreenName return an empty
 * string. Filling more than one item slot is not rejected; the earlier slot in the order shadows
 * the rest.
 */
class NavigationItemWrapper(
        val bannerHeader: LabelBenefitListHeader? = null,
        val bannerOnlySearchHeader: BannerOnlySearchHeader? = null,
        val benefitItem: LabelBenefitResponse? = null,
        val offerItem: LabelBenefitResponse? = null,
        val brandItem: LabelBenefitResponse? = null,
        val labelItem: LabelResponse? = null,
        val categoryItem: CategoryResponse? = null,
        val categoryItemWhenSearchAvailable: CategoryResponse? = null
) : Serializable {

        /**
         * Returns trackingCustom from the first filled item slot, or null when none is filled.
         */
        fun resolveImage() = benefitItem?.trackingCustom
                ?: offerItem?.trackingCustom
                ?: brandItem?.trackingCustom
                ?: labelItem?.trackingCustom
                ?: categoryItem?.trackingCustom
                ?: categoryItemWhenSearchAvailable?.trackingCustom

        /**
         * Takes imageUrl from benefit, offer or brand items but iconUrl from label and category
         * items, and ends in an empty string rather than null.
         */
        fun resolveTitle() = benefitItem?.imageUrl
                ?: offerItem?.imageUrl
                ?: brandItem?.imageUrl
                ?: labelItem?.iconUrl
                ?: categoryItem?.iconUrl
                ?: categoryItemWhenSearchAvailable?.iconUrl ?: ""

        fun resolveTarget() = benefitItem?.tracking
                ?: offerItem?.tracking
                ?: brandItem?.tracking
                ?: labelItem?.tracking
                ?: categoryItem?.tracking
                ?: categoryItemWhenSearchAvailable?.tracking

        fun resolveIcon() = benefitItem?.trackingPromotion
                ?: offerItem?.trackingPromotion
                ?: brandItem?.trackingPromotion
                ?: labelItem?.trackingPromotion
                ?: categoryItem?.trackingPromotion
                ?: categoryItemWhenSearchAvailable?.trackingPromotion

        fun resolveIds() = benefitItem?.stamps
                ?: offerItem?.stamps
                ?: brandItem?.stamps
                ?: labelItem?.stamps
                ?: categoryItem?.stamps
                ?: categoryItemWhenSearchAvailable?.stamps


        /**
         * Label items give their title while every other kind gives name; a wrapper holding only a
         * labelItem titled "Shoes" returns "Shoes", and an empty wrapper returns "".
         */
        fun resolveScreenName() = benefitItem?.name
                ?: offerItem?.name
                ?: brandItem?.name
                ?: labelItem?.title
                ?: categoryItem?.name
                ?: categoryItemWhenSearchAvailable?.name ?: ""

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NavigationItemWrapper) return false

                if (bannerHeader != other.bannerHeader) return false
                if (bannerOnlySearchHeader != other.bannerOnlySearchHeader) return false
                if (benefitItem != other.benefitItem) return false
                if (offerItem != other.offerItem) return false
                if (brandItem != other.brandItem) return false
                if (labelItem != other.labelItem) return false
                if (categoryItem != other.categoryItem) return false
                return categoryItemWhenSearchAvailable == other.categoryItemWhenSearchAvailable
        }

        /**
         * Folds the slots in declaration order with multiplier 31, a null slot counting as 0; all
         * slots null hashes to 0, and only bannerHeader with hash h gives h times 31 to the
         * seventh power, wrapping on Int overflow.
         */
        override fun hashCode(): Int {
                var result = bannerHeader?.hashCode() ?: 0
                result = 31 * result + (bannerOnlySearchHeader?.hashCode() ?: 0)
                result = 31 * result + (benefitItem?.hashCode() ?: 0)
                result = 31 * result + (offerItem?.hashCode() ?: 0)
                result = 31 * result + (brandItem?.hashCode() ?: 0)
                result = 31 * result + (labelItem?.hashCode() ?: 0)
                result = 31 * result + (categoryItem?.hashCode() ?: 0)
                result = 31 * result + (categoryItemWhenSearchAvailable?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "GaldeNorPririnoNavigationItemWrapper(bannerHeader=$bannerHeader, bannerOnlySearchHeader=$bannerOnlySearchHeader, benefitItem=$benefitItem, offerItem=$offerItem, brandItem=$brandItem, labelItem=$labelItem, categoryItem=$categoryItem, categoryItemWhenSearchAvailable=$categoryItemWhenSearchAvailable)"
        }

        companion object {

                /**
                 * Mode 1 of ItemDiffCallback, the one diff for these wrappers: the first slot filled
                 * on both sides decides identity (benefit, offer, category, category when search is
                 * available, brand, label, then the headers); the content check is full equals.
                 */
                val itemDiffCallback = ItemDiffCallback(1)
        }
}
