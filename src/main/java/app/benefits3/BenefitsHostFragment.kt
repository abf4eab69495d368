/*
 * Hosts a stack of child screens rooted at the inbox screen and answers navigation callbacks from
 * those screens by opening the matching benefit, catalogue, savings-calculator or wallet screen.
 * Most open methods build a fragment, store their ids in an arguments Bundle under fixed keys, and
 * pass it to navigateTo with true. The savings-calculator flow instead uses replaceFragment with
 * names that popBackStackTo later searches for, so the calculator steps can be unwound before a
 * new step is shown. Deep links arrive as sticky EventBus events while the host is registered
 * between onStart and onStop, and are handed to DeepLinkRouter.
 */
package app.benefits3

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import base.BaseNavigationFragment
import app.benefit.details.BenefitDetailsPagoFragment
import app.benefit.detail.BenefitDordeLorFragment
import app.benefit.action.BenefitActionHelper
import app.benefit.pension.BenefitDetailsPrivatePensionFragment
import account.handlers.BenefitSubscriptionFragment
import app.benefit.ui2.BenefitDetailsFragment
import app.benefit2.BenefitVoucherDetailsFragment
import app.benefit5.BenefitGiftFragment
import app.benefit6.BenefitVacationFragment
import app.benefit7.BenefitDetailsInsuranceFragment
import app.benefit9.BenefitDetailsPay24Fragment
import app.events2.PririnoNavigationDeepLinkEvent
import app.inbox.InboxFragment
import app.lists.PririnoOfferCategoriesFragment
import app.valnemex.LabelBenefitResponse
import app.pririno.cashout.BenefitCashOutFragment
import navigation.NavigationActionListener
import app.partner.BenefitPartnerWebFragment
import app.result2.SavingsResultsFragment
import app.savings.calculator.SavingMethodChooserFragment
import app.savings.simulator.SavingsCalculatorCategoryFragment
import app.selection.OfferDetailsFragment
import app.talvovik.BenefitCultureFragment
import app.galdenor.benefits.MedicalBenefitFragment
import app.ui.listeners.WidgetSubItemsSheet
import app.ui.listeners.createWidgetFragment
import app.webchrome.AnimaFelixFragment
import benefits.categories.PririnoCategoriesFragment
import com.upromania.galdenor.R
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity as EventSubscriber
import financials.nav.NavigationListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import savings.tutorial.SavingsTutorialFragment
import wallet.ui.WalletPaymentWebFragment
import java.util.HashMap

/**
 * Extends BaseNavigationFragment and also implements NavigationListener, the aliased
 * EventSubscriber and NavigationActionListener, so one instance answers the navigation calls
 * declared by all three.
 */
class BenefitsHostFragment :
    BaseNavigationFragment(),
    NavigationListener,
    EventSubscriber,
    NavigationActionListener {

    /**
     * Runs on the main thread because routing touches fragments; a sticky event posted before
     * registration is delivered as soon as onStart registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: PririnoNavigationDeepLinkEvent) {
        // The sticky event is removed before routing so it is handled only once; if it stayed, the
        // next register in onStart would deliver it again and route the same link a second time.
        EventBus.getDefault().removeStickyEvent(event)
        // Passes this host as the navigator, so the router's screens open inside this host's
        // stack.
        DeepLinkRouter.routeUrl(this, event.uri)
    }

    /**
     * Container view id reported to BaseNavigationFragment.
     */
    override fun getContainerId(): Int = R.id.navigation_inbox_container

    /**
     * Builds a new InboxFragment on every call rather than reusing an instance.
     */
    override fun createRootFragment(): Fragment = InboxFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so any screen name the base step assigned is replaced by null.
        screenName = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop; EventBus throws if the same subscriber is registered
        // twice, so both calls must stay in matching lifecycle steps.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop so that no event reaches this host while the base step
        // runs.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun openDejunDetails(benefitId: String) {
        // Fully qualified because the imported BenefitDetailsFragment is the app.benefit.ui2
        // class, which has the same simple name but is a different screen.
        navigateTo(this, app.benefit.ui.BenefitDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("argBenefitId", benefitId)
            }
        }, true)
    }

    override fun openPago(benefitId: String) {
        navigateTo(this, BenefitDetailsPagoFragment().apply {
            arguments = Bundle().apply {
                putString("argBenefitId", benefitId)
            }
        }, true)
    }

    override fun openDejun() {
        // Opens the imported app.benefit.ui2 screen with no arguments, unlike openDejunDetails.
        navigateTo(this, BenefitDetailsFragment(), true)
    }

    override fun openVacation() {
        navigateTo(this, BenefitVacationFragment(), true)
    }

    override fun openCulture() {
        navigateTo(this, BenefitCultureFragment(), true)
    }

    override fun openPrivatePension(benefitId: String) {
        navigateTo(this, BenefitDetailsPrivatePensionFragment().apply {
            arguments = Bundle().apply {
                putString("argBenefitId", benefitId)
            }
        }, true)
    }

    override fun openVoucher(benefitId: String, isVoucherSelected: Boolean) {
        navigateTo(this, BenefitVoucherDetailsFragment().apply {
            arguments = Bundle().apply {
                // The voucher screen reads its id under argBenefitVoucherId, not the argBenefitId
                // key that the other benefit screens here use.
                putString("argBenefitVoucherId", benefitId)
                putBoolean("argBenefitVoucherIdIsSelected", isVoucherSelected)
            }
        }, true)
    }

    /**
     * Not an override; openSport reaches it with isVoucherSelected set to false.
     */
    fun openBenefitVoucherSelection(benefitId: String, isVoucherSelected: Boolean) {
        navigateTo(this, BenefitDordeLorFragment().apply {
            arguments = Bundle().apply {
                putString("argBenefitId", benefitId)
                putBoolean("argBenefitVoucherIdIsSelected", isVoucherSelected)
            }
        }, true)
    }

    override fun openBenefits(webUrl: String?, title: String?, idVoucher: String, isVoucherOrPriviledge: Boolean) {
        // A null title becomes an empty label, while webUrl is passed on as is and may be null;
        // isVoucherOrPriviledge becomes the helper's external flag.
        BenefitActionHelper.applyBenefitAction(
            navigator = this,
            label = LabelBenefitResponse(title ?: "", webUrl),
            external = isVoucherOrPriviledge
        )
    }

    override fun openCashOut(benefitId: String) {
        navigateTo(this, BenefitCashOutFragment().apply {
            arguments = Bundle().apply {
                putString("argBenefitId", benefitId)
            }
        }, true)
    }

    override fun openWorldClass(benefitId: String) {
        navigateTo(this, BenefitSubscriptionFragment().apply {
            arguments = Bundle().apply {
                putString("argBenefitId", benefitId)
            }
        }, true)
    }

    override fun openWorldClassDetails(benefitId: String, subscriptionId: String) {
        // Opens the same screen as openWorldClass, with argSubscriptionId added next to the
        // benefit id.
        navigateTo(this, BenefitSubscriptionFragment().apply {
            arguments = Bundle().apply {
                putString("argBenefitId", benefitId)
                putString("argSubscriptionId", subscriptionId)
            }
        }, true)
    }

    override fun openInsurance(benefitId: String) {
        navigateTo(this, BenefitDetailsInsuranceFragment().apply {
            arguments = Bundle().apply {
                putString("argBenefitId", benefitId)
            }
        }, true)
    }

    fun openBenefitSubscription(benefitId: String, subscriptionId: String?) {
        navigateTo(this, MedicalBenefitFragment().apply {
            arguments = Bundle().apply {
                putString("argBenefitId", benefitId)
                // subscriptionId may be null; the key is then stored with a null value, so the
                // screen receives the key either way.
                putString("argSubscriptionId", subscriptionId)
            }
        }, true)
    }

    override fun openMedicalInsurance(benefitId: String) {
        navigateTo(this, MedicalBenefitFragment().apply {
            arguments = Bundle().apply {
                putString("argBenefitId", benefitId)
            }
        }, true)
    }

    override fun openGift() {
        navigateTo(this, BenefitGiftFragment(), true)
    }

    override fun onVoucherAdded(subscriptionId: String?) {
        // Opens the ui2 details screen with only a subscription id, which may be null, and no
        // benefit id.
        navigateTo(this, BenefitDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("argSubscriptionId", subscriptionId)
            }
        }, true)
    }

    override fun navigate() {
        // The name contains "SavingsCalculatorStep", which popBackStackTo in onAction matches
        // case-insensitively when restarting the calculator.
        replaceFragment(
            SavingsCalculatorCategoryFragment(),
            true,
            "SuperUpSavingsCalculatorStep1Fragment"
        )
    }

    override fun openOffer(offerId: String?, brandName: String) {
        // A null offerId shows nothing; otherwise the details are shown as a sheet on the child
        // fragment manager with an empty tag.
        offerId?.let {
            OfferDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("argOfferId", it)
                }
            }.show(childFragmentManager, "")
        }
    }

    override fun openVouchers(inboxMessageId: String) {
    }

    override fun openSpecialOffers(
        categoryId: String?,
        categoryTreeId: String?,
        defaultName: String
    ) {
        // Both ids must be non-null and non-empty to open a single category; for example
        // categoryId "12" with an empty tree id falls back to the unfiltered offer catalogue.
        if ((categoryTreeId == null) || (categoryTreeId.isEmpty()) || (categoryId == null) || (categoryId.isEmpty())) {
            navigateTo(this, PririnoOfferCategoriesFragment(), true)
        } else {
            openOfferCategory(categoryTreeId, categoryId)
        }
    }

    override fun openOfferCategory(categoryId: String, categoryTreeId: String?) {
        // The tree id is nullable and is stored even when null, under the same keys that
        // openCategory uses.
        navigateTo(this, PririnoOfferCategoriesFragment().apply {
            arguments = Bundle().apply {
                putString("argPririnoCategoryId", categoryId)
                putString("argPririnoTreeId", categoryTreeId)
            }
        }, true)
    }

    override fun openOfferBrand(
        brandId: String,
        brandTreeId: String?,
        brandCategoryId: String?,
        brandLabelId: String?
    ) {
        // Only brandId is required; the tree, category and label ids may each be stored as null.
        navigateTo(this, PririnoOfferCategoriesFragment().apply {
            arguments = Bundle().apply {
                putString("argPririnoBrandId", brandId)
                putString("argPririnoBrandTreeId", brandTreeId)
                putString("argPririnoBrandCategoryId", brandCategoryId)
                putString("argPririnoBrandLabelId", brandLabelId)
            }
        }, true)
    }

    override fun openCategories(
        categoryId: String?,
        categoryTreeId: String?,
        defaultName: String
    ) {
        // Same rule as openSpecialOffers: a null or empty value in either id opens the full
        // category list.
        if ((categoryTreeId == null) || (categoryTreeId.isEmpty()) || (categoryId == null) || (categoryId.isEmpty())) {
            navigateTo(this, PririnoCategoriesFragment(), true)
        } else {
            openCategory(categoryTreeId, categoryId)
        }
    }

    override fun openCategory(categoryId: String, categoryTreeId: String?) {
        navigateTo(this, PririnoCategoriesFragment().apply {
            arguments = Bundle().apply {
                putString("argPririnoCategoryId", categoryId)
                putString("argPririnoTreeId", categoryTreeId)
            }
        }, true)
    }

    override fun openBrand(
        brandId: String,
        brandTreeId: String?,
        brandCategoryId: String?,
        brandLabelId: String?
    ) {
        navigateTo(this, PririnoCategoriesFragment().apply {
            arguments = Bundle().apply {
                putString("argPririnoBrandId", brandId)
                putString("argPririnoBrandTreeId", brandTreeId)
                putString("argPririnoBrandCategoryId", brandCategoryId)
                putString("argPririnoBrandLabelId", brandLabelId)
            }
        }, true)
    }

    override fun openOfferLabel(labelId: String, labelTreeId: String?) {
        // Opens the offer catalogue filtered by label; openLabel below differs only in the screen
        // it opens.
        navigateTo(this, PririnoOfferCategoriesFragment().apply {
            arguments = Bundle().apply {
                putString("argPririnoLabelId", labelId)
                putString("argPririnoTreeId", labelTreeId)
            }
        }, true)
    }

    override fun openLabel(labelId: String, labelTreeId: String?) {
        navigateTo(this, PririnoCategoriesFragment().apply {
            arguments = Bundle().apply {
                putString("argPririnoLabelId", labelId)
                putString("argPririnoTreeId", labelTreeId)
            }
        }, true)
    }

    override fun openPartnerPage(url: String) {
        navigateTo(this, AnimaFelixFragment(), true)
    }

    override fun openWidgetSubitems(brandName: String?, brandAid: String) {
        if (brandName != null) {
            // With a null brandName no sheet is shown; the sheet goes on the child fragment
            // manager, like the offer sheet.
            WidgetSubItemsSheet.Companion.createWidgetFragment(brandName).show(childFragmentManager, "")
        }
    }

    override fun openPartnerWebView(partnerName: String?, partnerUrl: String) {
        // A null partnerName opens nothing; otherwise only the name is put into the screen's
        // arguments.
        if (partnerName != null) {
            navigateTo(this, BenefitPartnerWebFragment().apply {
                arguments = Bundle().apply {
                    putString("argPartnerName", partnerName)
                }
            }, true)
        }
    }

    override fun onAction() {
        // Pops the first step entry and everything above it, and then puts a fresh first step in
        // its place, so repeated calls do not stack several first steps.
        popBackStackTo("savingscalculatorstep")
        // Uses the same name as navigate(), so the new first step matches the same search on the
        // next call.
        replaceFragment(SavingsCalculatorCategoryFragment(), true, "SuperUpSavingsCalculatorStep1Fragment")
    }

    override fun openSavingsCalculator(value: String) {
        // "savingscalculator" also matches every step name such as
        // "GaldeNorSavingsCalculatorStep1Fragment", so this returns to the earliest calculator
        // entry, which goes too, before the tutorial is put in its place.
        popBackStackTo("savingscalculator")
        // The tutorial's name contains "savingscalculator" but not "savingscalculatorstep", so a
        // later openSavingsCalculator pops it while onAction skips over it.
        replaceFragment(SavingsTutorialFragment(), true, "GaldeNorSavingsCalculatorTutorialFragment")
    }

    override fun onCategorySelected(category: String) {
        // Step 2's name also contains "savingscalculatorstep"; with entries Step1 then Step2, the
        // search in onAction stops at Step1 and the inclusive pop removes both.
        replaceFragment(SavingMethodChooserFragment().apply {
            arguments = Bundle().apply {
                putString("argSelectedCategoryId", category)
            }
        }, true, "SuperUpSavingsCalculatorStep2Fragment")
    }

    override fun onSelectionConfirmed(selectedScenarios: HashMap<String, String?>) {
        // The results name also contains "SavingsCalculatorStep", so onAction unwinds the results
        // screen together with the earlier steps.
        replaceFragment(SavingsResultsFragment().apply {
            arguments = Bundle().apply {
                // Copies the map into a nested Bundle key by key; null values are kept as null
                // strings, and an empty map gives an empty nested bundle.
                val resultsBundle = Bundle()
                for (key in selectedScenarios.keys) {
                    resultsBundle.putString(key, selectedScenarios[key])
                }
                // The whole selection travels under the single key argSelectedScenarios rather
                // than as top-level arguments.
                putBundle("argSelectedScenarios", resultsBundle)
            }
        }, true, "GaldeNorSavingsCalculatorStepResultsFragment")
    }

    fun openBenefit24Pay(benefitId: String) {
        navigateTo(this, BenefitDetailsPay24Fragment().apply {
            arguments = Bundle().apply {
                // The 24Pay screen reads its id under argBenefit24PayId, a key of its own.
                putString("argBenefit24PayId", benefitId)
            }
        }, true)
    }

    override fun openWalletPayment(cartId: String, orderNumber: String, walletPaymentWebUrl: String) {
        // All three values are required strings and go into the arguments unchanged.
        navigateTo(this, WalletPaymentWebFragment().apply {
            arguments = Bundle().apply {
                putString("argWalletPaymentCartId", cartId)
                putString("argWalletPaymentOrderNumber", orderNumber)
                putString("argWalletPaymentWebUrl", walletPaymentWebUrl)
            }
        }, true)
    }

    // Pops the child back stack to the first entry whose name contains the given text, ignoring case.
    fun popBackStackTo(fragName: String) {
        // Finds the first child back-stack entry whose name contains fragName, ignoring case, and
        // pops it with everything above it.
        val fragmentManager = childFragmentManager
        // Index 0 is the oldest entry on the child back stack, so the list runs from the bottom of
        // the stack to the top.
        val entries = (0 until fragmentManager.backStackEntryCount).map { fragmentManager.getBackStackEntryAt(it) }
        // firstOrNull takes the oldest match; an entry with a null name gives null from the safe
        // call, and the comparison with true turns that into no match.
        val entryId = entries.firstOrNull { it.name?.contains(fragName, ignoreCase = true) == true }?.id
        // With no match nothing is popped, and the callers still go on to call replaceFragment.
        if (entryId != null) {
            // POP_BACK_STACK_INCLUSIVE pops the matched entry too, so the screen pushed next takes
            // its place.
            fragmentManager.popBackStack(entryId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun openFinancials() {
    }

    override fun openInbox() {
    }

    override fun openAccount() {
    }

    override fun confirmProfile(changeToken: String) {
    }

    override fun openInboxMessage(inboxMsgId: String) {
    }

    override fun openPayment(labelId: String, labelTreeId: String) {
    }

    override fun openAuth(loginToken: String) {
    }

    override fun openPlay() {
    }

    override fun openWebLink(selectionId: String, isSelected: Boolean) {
    }

    override fun openBills(url: String) {
    }

    override fun cancelProfileDeletion() {
    }

    // The pririno screens this host opens look it up as their NavigationListener: the catalogue's
    // lists as the host's fallbacks above open them; this host has no received, favourite or
    // single-category benefit screens. The benefit calls it answers through its own methods (the
    // 24Pay subscription, the sport voucher, the private pension's details as the other tab hosts
    // open them).
    override fun openBenefitCategories() {
        navigateTo(this, PririnoCategoriesFragment(), true)
    }

    override fun openBenefitsCatalog() {
        navigateTo(this, PririnoOfferCategoriesFragment(), true)
    }

    override fun openBenefitCategory(category: String) {
    }

    override fun openFavoriteBenefits() {
    }

    override fun openReceivedBenefits() {
    }

    /**
     * Opens the 24Pay details screen for the given id.
     */
    override fun openSubscription(id: String, external: Boolean) = openBenefit24Pay(id)

    /**
     * Opens voucher selection with the voucher marked as not selected.
     */
    override fun openSport(id: String) = openBenefitVoucherSelection(id, false)

    override fun openPrivatePensionDetails(id: String, value: String) {
        // Opens the same screen as openPrivatePension, with value added under argSubscriptionId.
        navigateTo(this, BenefitDetailsPrivatePensionFragment().apply {
            arguments = Bundle().apply {
                putString("argBenefitId", id)
                putString("argSubscriptionId", value)
            }
        }, true)
    }
}
