/*
 * Performs the vouchers screen's actions, with the branch fixed by the position given at
 * construction. Positions 0 and 1 load an active or used voucher by id, 2 copies, opens or fetches
 * a voucher, 3 opens the options sheet, 4 renders a list, and 5 opens a fetched voucher's link.
 * Any other position shows an error string. Because value is untyped, each branch casts it to what
 * its caller supplies, and a mismatched pairing throws ClassCastException.
 */
package app.voucher

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.cashback.DordeLor2
import consumers.ConsumerAdapter
import app.ui.binding.BaseRecyclerScreenBinding
import app.repository.RepositoryCall
import repository.AuthRepositoryImpl
import app.listeners2.VoucherOptionsBottomSheet
import app.util6.UrlLauncher
import com.upromania.galdenor.R
import io.reactivex.rxjava3.core.Single
import app.imaging.ObservableMapper

class VoucherActionCallback(
    private val fragment: AccountVouchersFragment,
    private val position: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (position) {
            0 -> {
                val voucher = value as DordeLor2
                // The id is force-unwrapped, so a voucher without an id throws
                // NullPointerException here.
                fragment.viewModel.loadActiveVoucher(voucher.id!!)
            }

            1 -> {
                val voucher = value as DordeLor2
                fragment.viewModel.loadUsedVoucher(voucher.id!!)
            }

            2 -> {
                val voucher = value as DordeLor2
                // The order of checks is the priority: a non-empty code is copied, otherwise a
                // non-empty URL is opened, otherwise the voucher is fetched by id.
                if (!voucher.voucherCode.isNullOrEmpty()) {
                    voucher.voucherCode?.let {
                        if (it.isNotEmpty()) {
                            // With a null context, clipboard stays null and the safe call below
                            // skips copying.
                            val clipboard = fragment.context
                                ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                            val clip = ClipData.newPlainText(
                                "COPY_TO_CLIPBOARD_VOUCHER_LABEL",
                                it
                            )
                            clipboard?.setPrimaryClip(clip)
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.context?.getString(R.string.flexible_benefit_copy_success) ?: "",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } else if (!voucher.voucherUrl.isNullOrEmpty()) {
                    UrlLauncher.open(
                        fragment.requireContext(),
                        voucher.voucherUrl,
                        voucher.benefitName
                    )
                } else {
                    // fetch the voucher by id; the result is emitted for opening its link
                    val viewModel = fragment.viewModel
                    val voucherId = voucher.id
                    val disposables = viewModel.disposables
                    val repository = viewModel.repository as AuthRepositoryImpl
                    val request = RepositoryCall(repository, voucherId, 6)
                    // doOnSubscribe runs state callback 13, which sets loading before the request
                    // starts.
                    val source: Single<Any> = ObservableMapper(request, 1).doOnSubscribe(
                        ConsumerAdapter(VoucherStateCallback(viewModel, 13), 1)
                    )
                    // Success goes to state callback 14, the else branch, which marks success and
                    // posts the voucher on voucherEvent; that event reaches position 5 here.
                    // Failure goes to state callback 1. The Disposable is kept in the view model's
                    // disposables.
                    disposables.add(
                        source.subscribe(
                            ConsumerAdapter(VoucherStateCallback(viewModel, 14), 2),
                            ConsumerAdapter(VoucherStateCallback(viewModel, 1), 18)
                        )
                    )
                }
            }

            3 -> {
                val voucher = value as DordeLor2
                val bottomSheet = VoucherOptionsBottomSheet()
                val args = Bundle()
                // putSerializable means DordeLor2 must be Serializable.
                args.putSerializable("argVoucher", voucher)
                bottomSheet.arguments = args
                bottomSheet.show(fragment.parentFragmentManager, "")
            }

            4 -> {
                val vouchers = value as List<DordeLor2>?
                vouchers?.let { fragment.vouchersAdapter.submitList(it) }
                // A null or empty list shows the empty view: scrollContainer in landscape,
                // headerLayout otherwise. A null list also leaves the adapter's current items in
                // place.
                var showEmptyView = vouchers.isNullOrEmpty()
                if (fragment.isLandscape) {
                    (fragment.binding as BaseRecyclerScreenBinding).scrollContainer?.visibility =
                        if (showEmptyView) View.VISIBLE else View.GONE
                } else {
                    (fragment.binding as BaseRecyclerScreenBinding).headerLayout.root.visibility =
                        if (showEmptyView) View.VISIBLE else View.GONE
                }
            }

            5 -> {
                val voucher = value as DordeLor2?
                if (!voucher?.voucherUrl.isNullOrEmpty()) {
                    // voucher!! holds here because a non-empty voucherUrl implies a non-null
                    // voucher.
                    UrlLauncher.open(fragment.requireContext(), voucher!!.voucherUrl, voucher.benefitName)
                } else {
                    // A null voucher, or one without a URL, gets the generic title with an empty
                    // message.
                    fragment.showError(
                        fragment.getString(R.string.galdenor_error_generic_title), "",
                        null
                    )
                }
            }

            else -> {
                // Reached for position 6 and above, so value must be a String, as errorEvent
                // delivers.
                fragment.showError(
                    fragment.getString(R.string.galdenor_error_generic_title),
                    (value as String),
                    null
                )
            }
        }
    }
}
