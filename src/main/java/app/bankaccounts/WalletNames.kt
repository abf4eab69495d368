package app.bankaccounts

import androidx.fragment.app.FragmentManager
import app.finance.CardItem
import app.localization.LocalizedStrings
import app.ui.binding.CardsSliderBinding
import benefits.BenefitSelectionListener
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout
import financials.nav.NavigationListener

/*
 * The wallet cards screen's names: the enrollment page request to its host, the card slider's
 * refresh (the cards with the add-card page last, labelled with the save-card disclaimer), the
 * string translation and the card actions row.
 */

internal fun NavigationListener.onTabChanged(url: String?) = openWalletEnrollment(url)

internal fun CardsSliderWidgetLayout.setModeUpdateCards(
    fragmentManager: FragmentManager,
    items: List<CardItem?>?,
    updateImages: Boolean,
    weakListener: BenefitSelectionListener,
    cardDisclaimer: String?
) = setCards(items?.filterNotNull(), fragmentManager, true, null, cardDisclaimer, weakListener)

internal fun LocalizedStrings.translate2D(text: String): String = translate(text)

internal val CardsSliderBinding.clCardsActions: android.widget.LinearLayout
    get() = cardsContainer

/** The delete confirmation sheet under the wallet's argument names (the confirm action is onReturn). */
internal fun confirmation.ConfirmationSheetFactory.newResultSheet(title: String?, subtitle: String, onReturn: () -> Unit) =
    newResultSheet(title, subtitle, null, onReturn)
