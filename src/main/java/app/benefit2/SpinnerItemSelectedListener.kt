/*
 * Writes the spinner's choice into the fragment's view model. Type 0 sets selectedCountry, and any
 * other type sets selectedVoucher, casting the list item at that position. When nothing is
 * selected, the value from CollectionUtils.firstItem on the list is used instead.
 */
package app.benefit2

import android.view.View
import android.widget.AdapterView
import galdenor.voucher.VoucherCountry
import galdenor.voucher.VoucherValue

class SpinnerItemSelectedListener(
    private val fragment: BenefitVoucherDetailsFragment,
    private val spinnerItems: List<Any?>,
    private val type: Int //0 - country, otherwise voucher
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                val country = spinnerItems[position] as VoucherCountry
                with(fragment.viewModel) {
                    // Because ids are compared, picking the same country again posts nothing, so
                    // selectedCountry observers fire only on an actual change. For example, moving
                    // from id 3 to id 3 is skipped, while 3 to 5 updates.
                    if(country.countryId != selectedCountry.value?.countryId) //only updates when a different country is picked
                        selectedCountry.value = country
                }
            }
            else -> fragment.viewModel.selectedVoucher.value = spinnerItems[position] as VoucherValue?
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        when(type) {
            0 -> fragment.viewModel.selectedCountry.value = CollectionUtils.firstItem(spinnerItems) as VoucherCountry?
            else -> fragment.viewModel.selectedVoucher.value = CollectionUtils.firstItem(spinnerItems) as VoucherValue?
        }
    }

}
