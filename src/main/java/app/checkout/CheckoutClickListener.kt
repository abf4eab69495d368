/*
 * Handles clicks for several checkout views, with the index fixed at construction choosing the
 * action. Indexes 0 and 1 show an error dialog built from the view's tag, 2 goes back, and 3 opens
 * the billing address sheet. Any other index first checks the billing address when the selected
 * payment method needs an invoice. It then either opens the card request sheet or starts the
 * payment. All state is read from the fragment's checkoutViewModel subjects.
 */
package app.checkout

import android.os.Bundle
import android.view.View
import app.localization.LocalizedStrings
import app.checkout.ui.CheckoutCardRequestSheet
import app.core.helpers.MixedTaskHandler
import ui.billing.BillingAddressesSheet
import app.checkout2.PaymentChannelResponse
import app.checkout2.GaldeNorCheckoutResponse
import app.address.GaldeNorAccountBillingAddressItem as AccountBillingAddress
import com.upromania.galdenor.R

class CheckoutClickListener(
  private val fragment: PririnoCheckoutFragment,
  private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
      when (index) {
        0, 1 -> {
          // The safe cast yields null for a missing or non-String tag, so in that case no dialog
          // is shown.
          val tag = view.tag as? String
          tag?.let {
            fragment.showErrorDialog(
              LocalizedStrings.translate(
                fragment.getString(
                  R.string.galdenor_pririno_checkout_payment_method_channel_not_available
                )
              ), it)
          }
        }
        2 -> fragment.onBackClicked()
        3 -> {
          val checkoutViewModel = fragment.checkoutViewModel
          val sheet = BillingAddressesSheet()
          // The sheet is given the checkout view model as its address view model, so it works on
          // the same state this listener reads.
          sheet.addressViewModel = checkoutViewModel
          sheet.show(fragment.childFragmentManager, "")
        }
        else -> {
          val checkoutViewModel = fragment.checkoutViewModel
          val billingAddress = checkoutViewModel.openSubject
          // With no selected payment method, invoice falls back to false, so the address check is
          // skipped and canProceed becomes true.
          val paymentMethod = checkoutViewModel.errorSubject.value as GaldeNorCheckoutResponse?
          val billingAddressRequired = paymentMethod?.invoice ?: false
          // a billing address with both fields filled in is needed before going on
          var canProceed = false
          // Each failing case sets dismissSubject to true and stops. For example, invoice true
          // with firstName set but address1 empty sets dismissSubject and starts no payment.
          if (billingAddressRequired) {
            if (billingAddress.value != null) {
              val address = billingAddress.value as AccountBillingAddress?
              if (!address?.firstName.isNullOrEmpty()) {
                val sameAddress = billingAddress.value as AccountBillingAddress?
                if (!sameAddress?.address1.isNullOrEmpty()) {
                  canProceed = true
                } else {
                  checkoutViewModel.dismissSubject.value = true
                }
              } else {
                checkoutViewModel.dismissSubject.value = true
              }
            } else {
              checkoutViewModel.dismissSubject.value = true
            }
          } else {
            canProceed = true
          }
          if (canProceed) {
            // refreshSubject holds a Pair whose second element is the payment channel response
            // that carries the card types.
            val checkoutPair = fragment.checkoutViewModel.refreshSubject.value as Pair<*, *>?
            val checkoutResponse = checkoutPair?.second as PaymentChannelResponse?
            val cardTypes = checkoutResponse?.coreCardType
            // The card sheet appears if at least one of virtual or physical is set; with both
            // null, or no card types at all, payment starts directly with null.
            if (cardTypes != null && (cardTypes.virtual != null || cardTypes.physical != null)) {
              val sheet = CheckoutCardRequestSheet()
              val bundle = Bundle()
              bundle.putSerializable("argCardTypes", cardTypes)
              sheet.arguments = bundle
              sheet.selectionListener = MixedTaskHandler(fragment, 15)
              sheet.show(fragment.childFragmentManager, "")
            } else {
              fragment.startPayment(null)
            }
          }
        }
      }
    }
  }
