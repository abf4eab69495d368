/*
 * Reacts to values from the account view model. Key 0 (the event flow) publishes an
 * "accountDeletedResult" fragment result and dismisses the sheet. Any other key treats the value
 * as a BottomSheetAccountState, rebuilds the sheet's cell list and submits it to the fragment
 * adapter's differ. The delete cell opens a confirmation dialog. Its confirm action deletes the
 * account on the view model's IO dispatcher, then emits on the event flow, so the sheet closes
 * through the key 0 path.
 */
package app.pago.account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.pago.freemium.PagoFreemiumManager
import app.pago.ui.adapter.models.cells.data.HeaderCellModel
import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel
import app.pago.ui.adapter.models.cells.data.SimpleBottomSheetModel
import app.pago.ui.adapter.models.cells.data.SpacerCellModel
import com.upromania.galdenor.R
import df.DataLessDeeplink as ManageSubscriptionsFlow
import app.freemium.domain.PremiumState
import app.pago.theme.ThemeProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.intro.PagoDialog
import model.PagoDialogPage
import app.ui.input.DialogType
import app.util6.dpToPx
import app.util6.resolveImageUrl
import app.util6.showDialog
import app.imaging.createPagoDialog

    /**
     * Closes the sheet once the account was deleted, or rebuilds the
     * bottom sheet content from the emitted account state.
     */
    internal class SheetContentCollector(
        private val collectorKey: Int,
        private val fragment: AccountBottomSheetFragment
    ) : FlowCollector<Any?> {
        /**
         * For key 0 the emitted value is ignored, since events carry only Unit. For other keys the
         * cast throws if the value is not a BottomSheetAccountState, including when it is null.
         */
        override suspend fun emit(value: Any?) {
            when (collectorKey) {
                0 -> handleAccountDeleted(fragment)

                else -> handleAccountStateEmission(value as BottomSheetAccountState, fragment)
            }
        }

        private fun handleAccountDeleted(fragment: AccountBottomSheetFragment) {
            // The result goes to the activity's fragment manager with an empty Bundle, so only the
            // key carries meaning. It is set before dismiss, and requireActivity throws if the
            // fragment is already detached.
            fragment.requireActivity()
                .supportFragmentManager
                .setFragmentResult(
                    "accountDeletedResult",
                    Bundle()
                )

            fragment.dismiss()
        }

        private fun handleAccountStateEmission(
            accountState: BottomSheetAccountState,
            fragment: AccountBottomSheetFragment
        ) {
            // Cells are ordered as header, then premium text and subscriptions link, then delete,
            // then spacer. For example, a name and logo with a premium provider under
            // UnlimitedAccess gives 5 cells. A missing logo on a non-premium provider gives 2
            // cells plus top padding.
            val immutableList = buildList {
                val logoUrl = accountState.providerLogo
                val providerName = accountState.providerName

                // Both the logo and the name must be non-null and non-empty; if either is missing,
                // the header is left out.
                if (!logoUrl.isNullOrEmpty() && !providerName.isNullOrEmpty()) {
                    add(
                        HeaderCellModel(
                            customId = "header",
                            title = providerName,
                            logo = logoUrl ?: throw IllegalArgumentException("Required value was null."),
                            shouldShowDiscountIcon = true,
                            shouldAddBottomSpacer = true
                        )
                    )
                } else {
                    // Without a header, the list gets 24 dp of top padding, converted to pixels.
                    fragment.binding
                        .recyclerView
                        .setPadding(0, dpToPx(24), 0, 0)
                }

                // Both conditions must hold. A premium provider with any other premiumState shows
                // no premium cells.
                if (accountState.isPremiumProvider &&
                    accountState.premiumState == PremiumState.UnlimitedAccess
                ) {
                    add(
                        PagoCustomTextModel(
                            customId = "premium-locked",
                            text = fragment.getString(R.string.pago_premium_provider),
                            imageDataModel = resolveImageUrl(
                                "bills/img_premium_account"
                            ),
                            imageSize = 14,
                            topMargin = R.dimen.pago_size_4,
                            textAlignment = View.TEXT_ALIGNMENT_CENTER,
                            textStyle = "premiumText",
                            shouldRedactContent = true,
                            shouldAddBottomSpacer = true,
                            shouldFillMaxSize = true
                        )
                    )

                    // Clicking dismisses the sheet first, then starts the subscriptions flow from
                    // the hosting activity.
                    add(
                        SimpleBottomSheetModel(
                            customId = "subscriptions",
                            labelText = fragment.getString(R.string.pago_see_subscriptions),
                            labelColor = ThemeProvider.theme.iconsColor,
                            arrowColor = ThemeProvider.theme.generalArrowsColor,
                            logoDrawable = resolveImageUrl("bills/img_premium_option"),
                            arrowDrawable = resolveImageUrl("bills/img_arrow_right"),
                            onClick = {
                                fragment.dismiss()
                                PagoFreemiumManager.startFlow(fragment.requireActivity(), ManageSubscriptionsFlow)
                            },
                            isEnabled = true
                        )
                    )
                }

                // The delete option is always added, whatever the account state.
                add(
                    SimpleBottomSheetModel(
                        customId = "delete",
                        labelText = fragment.getString(R.string.pago_delete_account),
                        labelColor = ThemeProvider.theme.iconsColor,
                        arrowColor = ThemeProvider.theme.generalArrowsColor,
                        logoDrawable = resolveImageUrl("bills/img_delete_option"),
                        arrowDrawable = resolveImageUrl("bills/img_arrow_right"),
                        onClick = { showDeleteConfirmation(fragment) },
                        isEnabled = true
                    )
                )

                // The trailing spacer is a fixed 50 pixels, not dp.
                add(
                    SpacerCellModel(
                        customId = "bottom-padding",
                        sizeInPixels = 50
                    )
                )
            }

            // Each state emission replaces the whole list. The differ computes changes against the
            // previously submitted list.
            fragment.adapter.differ.submitList(immutableList)
        }

        // Asks the user to confirm before the account is deleted.
        private fun showDeleteConfirmation(fragment: AccountBottomSheetFragment) {
            // Declared before the dialog exists so the onConfirm lambda can capture it. It is
            // assigned just before showing, so confirm sees the real dialog.
            var dialog: PagoDialog? = null
            val body = listOf(
                PagoCustomTextModel(
                    customId = "delete-account",
                    text = fragment.getString(R.string.pago_delete_account_body1),
                    textAlignment = View.TEXT_ALIGNMENT_INHERIT,
                    textStyle = "greyRegular16",
                    shouldRedactContent = true,
                    shouldAddBottomSpacer = true,
                    shouldFillMaxSize = true
                )
            )
            val title = fragment.getString(R.string.pago_delete_account_title)
            val confirmText = fragment.getString(R.string.pago_delete_account_confirm)
            val cancelText = fragment.getString(R.string.pago_abort)
            val createdDialog = createPagoDialog(
                listOf(
                    PagoDialogPage(
                        imageUrl = "bills/img_delete_account",
                        title = title,
                        confirmText = confirmText,
                        type = DialogType.Warning,
                        cancelText = cancelText,
                        content = body,
                        onConfirm = {
                            dialog?.dismiss()
                            val viewModel = fragment.accountViewModel
                            viewModel.viewModelScope.launch {
                                // The repository call runs off the main thread. The event is
                                // emitted only after it returns. If it throws, no event is emitted
                                // and the sheet stays open.
                                withContext(viewModel.ioDispatcher) {
                                    viewModel.repository.deleteAccount(viewModel.account.accountId)
                                }
                                // With default MutableSharedFlow settings there is no replay or
                                // buffer. If no collector is active, for example when the view is
                                // below STARTED, this event is dropped.
                                viewModel.events.emit(Unit)
                            }
                        }
                    )
                )
            )
            dialog = createdDialog
            // The dialog is shown through the activity's support fragment manager, not through the
            // sheet fragment.
            showDialog(createdDialog, fragment.requireActivity().supportFragmentManager)
        }
    }
