/*
 * Shows one text line summing up the bill passed in the fragment arguments: its id, ref, amount,
 * amount due and due date. If the arguments or the bill are missing, each value prints as null.
 */
package app.pago.bills.ui.payment

import app.pago.bills.domain.models.bills.BillModel
import app.koin.BaseFragment
import com.upromania.galdenor.R
import app.ui.bindings2.TextBinding
import viewbinding.FragmentViewBindingDelegate

class ElveBexFragment :
  BaseFragment(R.layout.fragment_demo_payment) {

  private val binding by FragmentViewBindingDelegate(TextBinding::bind)

  private val billLiveData: BillModel? by lazy {
    arguments?.getParcelable(BillModel::class.java.simpleName)
  }

  override fun initViews() {
    Unit
  }

  override fun initObservers() {
    binding.textView.text = "You are paying ${billLiveData?.id} with ref ${billLiveData?.ref} and amount ${billLiveData?.amount}, from which due ${billLiveData?.amountDueKt}." +
      " Due date is ${billLiveData?.dueDate}"
  }

}
