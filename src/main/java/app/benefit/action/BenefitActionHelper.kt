/*
 * Maps a benefit label's or item's type string to a BenefitType, then calls the matching open
 * method on the optional NavigationListener and then on the optional BenefitNavigator. The label
 * wins over the item for both the type and the id. The id, the value and the external flag are
 * passed only to the targets that take them. A type string that is missing or unknown leads to no
 * call at all.
 */
package app.benefit.action

import app.benefit.item.RandomBenefitItemResponse
import app.benefit8.BenefitType
import app.valnemex.LabelBenefitResponse
import financials.nav.BenefitNavigator
import financials.nav.NavigationListener

object BenefitActionHelper {
    /**
     * Method for applying the specific action for each type of benefit label.
     * Both the listener and the navigator are called when present.
     */
    @JvmOverloads
    fun applyBenefitAction(
        listener: NavigationListener? = null,
        navigator: BenefitNavigator? = null,
        label: LabelBenefitResponse? = null,
        item: RandomBenefitItemResponse? = null,
        value: String? = null,
        external: Boolean
    ) {

        // The type comes from the label if it has one, and otherwise from the item. For example, a
        // null label with item type "sport" gives SPORT. Strings must match exactly, and any other
        // string gives null, so the also block is skipped.
        when (label?.type ?: item?.type) {
            "culture" -> BenefitType.CULTURE
            "vacation" -> BenefitType.VACATION
            "gift" -> BenefitType.GIFT
            "dejun" -> BenefitType.DEJUN
            "points_pago" -> BenefitType.PAGO
            "voucher" -> BenefitType.VOUCHER
            "voucher_fuel" -> BenefitType.VOUCHER_FUEL
            "subscription" -> BenefitType.SUBSCRIPTION
            "subscription_world_class" -> BenefitType.WORLD_CLASS
            "subscription_24_pay" -> BenefitType.PAY24
            "ppp3" -> BenefitType.PRIVATE_PENSION
            "sport" -> BenefitType.SPORT
            "medical_insurance" -> BenefitType.MEDICAL_INSURANCE
            "insurance" -> BenefitType.INSURANCE
            "cash_out" -> BenefitType.CASH_OUT
            else -> null
        }?.also {
            // The id is taken separately from the type. A label with no type but with an id
            // therefore pairs its own id with the item's type, and with neither id present an
            // empty string is passed instead of null.
            val id = label?.id ?: item?.id ?: ""
            // Each branch calls the listener before the navigator, and a null target is simply
            // skipped. Any type without a branch here reaches the empty else and calls nothing.
            when (it) {
                BenefitType.CULTURE -> {
                    listener?.openCulture()
                    navigator?.openCulture()
                }
                BenefitType.VACATION -> {
                    listener?.openVacation()
                    navigator?.openVacation()
                }
                BenefitType.GIFT -> {
                    listener?.openGift()
                    navigator?.openGift()
                }
                BenefitType.DEJUN -> {
                    // A null or empty value opens the dejun list, and any other value opens its
                    // details. The id is never passed here.
                    if (value.isNullOrEmpty()) {
                        listener?.openDejun()
                        navigator?.openDejun()
                    } else {
                        listener?.openDejunDetails(value)
                        navigator?.openDejunDetails(value)
                    }
                }
                // VOUCHER and PAY24 are the only branches that forward the external flag.
                BenefitType.VOUCHER -> {
                    listener?.openVoucher(id, external)
                    navigator?.openVoucher(id, external)
                }
                BenefitType.VOUCHER_FUEL -> {
                    listener?.openVoucherFuel(id)
                    navigator?.openVoucherFuel(id)
                }
                BenefitType.PAGO -> {
                    listener?.openPago(id)
                    navigator?.openPago(id)
                }
                BenefitType.WORLD_CLASS -> {
                    // A non-empty value selects the details screen, which takes both the id and
                    // the value.
                    if (value.isNullOrEmpty()) {
                        listener?.openWorldClass(id)
                        navigator?.openWorldClass(id)
                    } else {
                        listener?.openWorldClassDetails(id, value)
                        navigator?.openWorldClassDetails(id, value)
                    }
                }
                // PAY24 is routed to the subscription screen.
                BenefitType.PAY24 -> {
                    listener?.openSubscription(id, external)
                    navigator?.openSubscription(id, external)
                }
                BenefitType.PRIVATE_PENSION -> {
                    // Same value rule as WORLD_CLASS: an empty value opens the pension screen, and
                    // any other value opens its details.
                    if (value.isNullOrEmpty()) {
                        listener?.openPrivatePension(id)
                        navigator?.openPrivatePension(id)
                    } else {
                        listener?.openPrivatePensionDetails(id, value)
                        navigator?.openPrivatePensionDetails(id, value)
                    }
                }
                BenefitType.SPORT -> {
                    listener?.openSport(id)
                    navigator?.openSport(id)
                }
                BenefitType.MEDICAL_INSURANCE -> {
                    listener?.openMedicalInsurance(id)
                    navigator?.openMedicalInsurance(id)
                }
                BenefitType.CASH_OUT -> {
                    listener?.openCashOut(id)
                    navigator?.openCashOut(id)
                }
                BenefitType.INSURANCE -> {
                    listener?.openInsurance(id)
                    navigator?.openInsurance(id)
                }
                else -> {
                }
            }
        }
    }
}
