/*
 * Routes values collected from flows to UI actions on a fragment, choosing the action by kind:
 * render the sync screen state, show an intro sheet, show the LannoNia client code dialog, or post
 * a result from DigiErrorFragment. equals and hashCode compare by the method reference that
 * getFunctionDelegate returns. As a result, two emitters with the same kind and the same owner
 * compare equal, following Kotlin's convention for collectors adapted from method references.
 */
package app.pago.background

import android.os.Bundle
import android.text.Html
import androidx.fragment.app.Fragment
import app.pago.bills.ui.syncAccount.SyncAccountFragment
import app.pago.background.SyncAccountUiState
import app.ui.intro.IntroDialogFragment
import app.pago.lannonia.LannoNiaIntroFragment
import app.pago.digierror.DigiErrorFragment
import app.pago.extensions.IntroDialogHost
import app.pago.extensions.setImageUrl
import app.pago.intro.IntroKind
import app.pago.theme.ThemeProvider
import model.PagoIntroModel
import com.upromania.galdenor.R
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.FunctionAdapter

internal class SyncAccountEmitter(
    private val kind: Int,
    private val owner: Fragment
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0 to 2 cast owner to SyncAccountFragment and the else kind casts it to
                // DigiErrorFragment; an owner of the wrong type throws ClassCastException.
                val state = value as SyncAccountUiState
                val fragment = owner as SyncAccountFragment
                val binding = fragment.binding
                val pagoButton = binding.createAccountButton
                pagoButton.setText(fragment.getString(R.string.pago_create_account))
                binding.fieldDetailsList.setVisibility(state.inputFieldDetailsListVisibility)
                binding.accountRecovery.setVisibility(state.recoveryVisibility)
                pagoButton.setVisibility(state.createAccountVisibility)
                val logo = binding.logo
                logo.setImageUrl(
                    state.logoUrl,
                    6,
                    12,
                    ThemeProvider.billsLogoProperties.connectAccountCornerRadius
                )
            }
            1 -> {
                val intro = value as PagoIntroModel
                val fragment = owner as SyncAccountFragment
                // The rebuilt model copies the other fields of intro, forces IntroKind.STYLED, and
                // passes this HTML-parsed text in place of the raw message, so markup renders in
                // the sheet.
                val bodyText = Html.fromHtml(intro.message.toString())
                val dialog = IntroDialogFragment.newIntroSheet(
                    arrayListOf(PagoIntroModel(
                        IntroKind.STYLED,
                        intro.badge,
                        intro.title,
                        intro.subtitle,
                        intro.caption,
                        intro.footer,
                        bodyText,
                        intro.link,
                        intro.dismissible,
                        intro.actionLabel,
                        intro.btnType,
                        intro.buttonLabel,
                        intro.showButton,
                        intro.bodyItems,
                        intro.primaryAction,
                        intro.secondaryAction,
                        intro.iconRes,
                        intro.iconTint
                    )),
                    null,
                    null,
                    null,
                    null,
                    true,
                    94
                )
                IntroDialogHost.show(dialog, fragment.getActivity()?.getSupportFragmentManager())
            }
            2 -> {
                val clientCode = value as String?
                val fragment = owner as SyncAccountFragment
                // A null client code is ignored and no dialog or listener is set up.
                if (clientCode != null) {
                    fragment.viewModel.lannoNiaError.value = null

                    // Register listeners for dialog communication
                    fragment.requireActivity().getSupportFragmentManager().setFragmentResultListener(
                        "DIALOG_CLOSE_RESULT",
                        fragment,
                        SyncAccountResultListener(fragment, 0)
                    )
                    // Both listeners use the fragment as lifecycle owner, so they are removed when
                    // it is destroyed. Registering again under the same key replaces the earlier
                    // listener.
                    fragment.requireActivity().getSupportFragmentManager().setFragmentResultListener(
                        "DIALOG_OPEN_DIGI_FLOW",
                        fragment,
                        SyncAccountResultListener(fragment, 1)
                    )

                    // Show the LannoNiaIntroFragment dialog
                    val dialog = LannoNiaIntroFragment()
                    val bundle = Bundle()
                    // Passing the code through arguments rather than a constructor keeps it when
                    // the dialog fragment is recreated.
                    bundle.putString("CLIENT_CODE", clientCode)
                    dialog.setArguments(bundle)
                    IntroDialogHost.show(dialog, fragment.getActivity()?.getSupportFragmentManager())
                }
            }
            else -> {
                // Any Number is accepted and converted to Long, for example an Int 42 becomes 42L.
                val accountId = (value as Number).toLong()
                val fragment = owner as DigiErrorFragment
                // If the activity or its manager is missing, no result is posted, but the dialog
                // is still dismissed below.
                fragment.getActivity()?.let { activity ->
                    activity.getSupportFragmentManager()?.let { manager ->
                        val result = Bundle()
                        result.putLong("digiErrorAccountId", accountId)
                        // The result goes to the listener registered for digiErrorFragmentResult,
                        // with the id under the digiErrorAccountId key.
                        manager.setFragmentResult("digiErrorFragmentResult", result)
                    }
                }
                fragment.dismissWithState(false, false, false)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Only another collector that is also a FunctionAdapter can compare equal.
        if (other !is FlowCollector<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Each kind maps to a bound method reference on the owner. Bound references compare equal when
     * both the receiver and the function match, so a fresh reference per call still compares
     * correctly.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> (owner as SyncAccountFragment)::loadUiState
            1 -> (owner as SyncAccountFragment)::showClientCodeIntro
            2 -> (owner as SyncAccountFragment)::showLannoNiaErrorDialog
            else -> (owner as DigiErrorFragment)::setDigiErrorFragmentResult
        }
    }

    override fun hashCode(): Int {
        // Hashing the delegate keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
