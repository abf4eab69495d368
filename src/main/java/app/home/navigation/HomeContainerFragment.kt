/*
 * Hosts the home tab's navigation: it answers the calls of several navigation and deep-link
 * listener interfaces by building the screen asked for and pushing it into its own child
 * container. Most calls follow one pattern: they create the destination fragment, put the ids into
 * a Bundle under fixed string keys, and hand it to the base class's navigateTo. The savings
 * calculator calls use showFragment with a name instead, and popBackStackTo later rewinds to those
 * names. Deep links come in as a sticky EventBus event that is routed back into these same
 * methods. Events are received only between onStart and onStop, while the fragment is registered.
 */
package app.home.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.benefit.action.BenefitActionHelper
import app.benefit.detail.BenefitDordeLorFragment
import app.benefit.details.BenefitDetailsPagoFragment
import app.benefit.pension.BenefitDetailsPrivatePensionFragment
import app.benefit.ui2.BenefitDetailsFragment
import app.benefit2.BenefitVoucherDetailsFragment
import app.benefit5.BenefitGiftFragment
import app.benefit6.BenefitVacationFragment
import app.benefit7.BenefitDetailsInsuranceFragment
import app.benefit9.BenefitDetailsPay24Fragment
import app.events2.PririnoNavigationDeepLinkEvent
import app.events2.OrderPlacedEvent
import app.home.HomeFragment
import app.lists.PririnoOfferCategoriesFragment
import app.pririno.cashout.BenefitCashOutFragment
import app.valnemex.LabelBenefitResponse
import app.partner.BenefitPartnerWebFragment
import app.result2.SavingsResultsFragment
import app.savings.calculator.SavingMethodChooserFragment
import app.savings.simulator.SavingsCalculatorCategoryFragment
import app.selection.OfferDetailsFragment
import app.galdenor.benefits.MedicalBenefitFragment
import app.talvovik.BenefitCultureFragment
import app.ui.listeners.WidgetSubItemsSheet
import app.ui.listeners.createWidgetFragment
import app.webchrome.AnimaFelixFragment
import account.handlers.BenefitSubscriptionFragment
import app.ui2.BaseFragment
import base.BaseNavigationFragment
import benefits.categories.PririnoCategoriesFragment
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity
import financials.nav.BenefitNavigator
import financials.nav.NavigationListener
import navigation.NavigationActionListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import savings.tutorial.SavingsTutorialFragment
import wallet.ui.WalletPaymentWebFragment
import com.upromania.galdenor.R

/**
 * Many overrides have empty bodies, so this host ignores those calls; the others either delegate
 * to a sibling method or open a screen.
 */
class HomeContainerFragment : BaseNavigationFragment(), NavigationActionListener, NavigationListener, LinkHandlerActivity, HomeTabCallbacks {
    /**
     * The view id of the child container that the base class places every pushed fragment into.
     */
    override fun getContainerId(): Int = R.id.navigation_home_container

    /**
     * Each call returns a new HomeFragment, used as the root of this tab's child stack.
     */
    override fun createRootFragment(): Fragment {
        return HomeFragment()
    }
    /**
     * Empty listener callbacks: this container takes no action for refreshes, selections,
     * dismissals, errors, auth, profile or inbox calls.
     */
    override fun onRefreshRequested() {}
    override fun onItemSelected(url: String?, text: String?) {}
    override fun onSelectionChanged(value: String?, removable: Boolean) {}
    override fun onDismissed() {}
    override fun onCancelled() {}
    override fun onError(error: String?) {}
    override fun onRetry() {}
    override fun onResumed() {}
    override fun openAuth(loginToken: String) {}
    override fun confirmProfile(changeToken: String) {}
    override fun onInboxUpdated(description: String?) {}
    override fun openInboxMessage(inboxMsgId: String) {}

    /**
     * A null title shows nothing; otherwise the sheet is shown on childFragmentManager, so it
     * belongs to this container.
     */
    override fun showMessageDialog(title: String?, description: String?) {
        title?.apply { WidgetSubItemsSheet.getInstance(title).show(childFragmentManager, "")}
    }

  /**
   * A null offerId shows nothing; otherwise OfferDetailsFragment opens as a dialog with the id
   * under "argOfferId".
   */
  override fun showOfferDialog(offerId: String?, description: String?) {
        offerId?.apply {
            val offers = OfferDetailsFragment()
            val args = Bundle()
            args.putString("argOfferId", offerId)
            offers.arguments = args
            offers.show(childFragmentManager, "")
        }
    }

    override fun showPromoDialog(
        title: String?,
        imageUrl: String?,
        buttonTitle: String?,
        isPagoSmart: Boolean
    ) {
        // A null imageUrl becomes an empty string, because that argument is non-null; title may
        // still be null.
        val bImage = LabelBenefitResponse(imageUrl?:"", title)
        BenefitActionHelper.applyBenefitAction(navigator = this, label = bImage, external = isPagoSmart)
    }

    /**
     * Pushes a new AnimaFelixFragment that receives no arguments.
     */
    override fun openSecondaryScreen(url: String?) {
        val fragment = AnimaFelixFragment()
        navigateTo(this@HomeContainerFragment, fragment, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = null
    }

    override fun openCulture() {
        navigateTo(this, BenefitCultureFragment(), true)
    }

    override fun openVacation() {
        navigateTo(this, BenefitVacationFragment(), true)
    }

    override fun openGift() {
        navigateTo(this, BenefitGiftFragment(), true)
    }



    /**
     * subscriptionId may be null; a Bundle stores null under "argSubscriptionId" just as it stores
     * a value.
     */
    override fun openSubscription(subscriptionId: String?) {
        val fragment = BenefitCultureFragment()
        val args = Bundle()
        args.putString("argSubscriptionId", subscriptionId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    override fun openDejun() {
        val fragment = BenefitDetailsFragment()
        navigateTo(this, fragment, true)
    }

    /**
     * Both the id and the selection flag go into the bundle, the flag under
     * "argBenefitVoucherIdIsSelected".
     */
    override fun openVoucher(benefitId: String, newSelection: Boolean) {
        val fragment = BenefitVoucherDetailsFragment()
        val args = Bundle()
        args.putString("argBenefitVoucherId", benefitId)
        args.putBoolean("argBenefitVoucherIdIsSelected", newSelection)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    override fun openPrivatePension(benefitId: String) {
        val fragment = BenefitDetailsPrivatePensionFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    override fun openMedicalInsurance(benefitId: String) {
        val fragment = MedicalBenefitFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    override fun openPago(benefitId: String) {
        val fragment = BenefitDetailsPagoFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    override fun openCashOut(benefitId: String) {
        val fragment = BenefitCashOutFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }
    override fun openInsurance(benefitId: String) {
        val fragment = BenefitDetailsInsuranceFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }
    /**
     * The plural form opens PririnoOfferCategoriesFragment, while openPririnoCategory opens
     * PririnoCategoriesFragment; both use the same two keys.
     */
    override fun openPririnoCategories(categoryId: String, categoryTreeId: String) {
        val fragment = PririnoOfferCategoriesFragment()
        val args = Bundle()
        args.putString("argPririnoCategoryId", categoryId)
        args.putString("argPririnoTreeId", categoryTreeId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    override fun openPririnoCategory(categoryId: String, categoryTreeId: String) {
        val fragment = PririnoCategoriesFragment()
        val args = Bundle()
        args.putString("argPririnoCategoryId", categoryId)
        args.putString("argPririnoTreeId", categoryTreeId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    /**
     * If either id is null or empty, an unfiltered offer list opens with no arguments. For
     * example, categoryId "5" with treeId null falls back to the plain list; only when both are
     * non-empty does it call openPririnoCategories, and it passes treeId first.
     */
    override fun handleCategorySelection(categoryId: String?, treeId: String?, categoryName: String?) {
        if (treeId.isNullOrEmpty() || categoryId.isNullOrEmpty()) {
            navigateTo(this, PririnoOfferCategoriesFragment(), true)
        } else {
            openPririnoCategories(treeId, categoryId)
        }
    }
    /**
     * Same rule as handleCategorySelection, but for PririnoCategoriesFragment: a null or empty id
     * on either side opens it without arguments.
     */
    override fun handlePririnoCategorySelection(categoryId: String?, treeId: String?, categoryName: String?) {
        if (treeId.isNullOrEmpty() || categoryId.isNullOrEmpty()) {
            navigateTo(this, PririnoCategoriesFragment(), true)
        } else {
            openPririnoCategory(treeId, categoryId)
        }
    }
    /**
     * The nullable tree, category and label ids are stored as nulls when they are absent; only
     * brandId is always present.
     */
    override fun openBrandPririno(brandId: String, brandTreeId: String?, brandCategoryId: String?, brandLabelId: String?) {
        val fragment = PririnoOfferCategoriesFragment()
        val args = Bundle()
        args.putString("argPririnoBrandId", brandId)
        args.putString("argPririnoBrandTreeId", brandTreeId)
        args.putString("argPririnoBrandCategoryId", brandCategoryId)
        args.putString("argPririnoBrandLabelId", brandLabelId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    override fun openBrandLabel(brandId: String, brandTreeId: String?, brandCategoryId: String?, brandLabelId: String?) {
        val fragment = PririnoCategoriesFragment()
        val args = Bundle()
        args.putString("argPririnoBrandId", brandId)
        args.putString("argPririnoBrandTreeId", brandTreeId)
        args.putString("argPririnoBrandCategoryId", brandCategoryId)
        args.putString("argPririnoBrandLabelId", brandLabelId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    /**
     * Opens the label inside PririnoCategoriesFragment; openPririnoLabelList opens the same keys
     * in the offer list fragment.
     */
    override fun openPririnoLabel(labelId: String, labelTreeId: String) {
        val fragment = PririnoCategoriesFragment()
        val args = Bundle()
        args.putString("argPririnoLabelId", labelId)
        args.putString("argPririnoTreeId", labelTreeId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    override fun openPririnoLabelList(labelId: String, labelTreeId: String) {
        val fragment = PririnoOfferCategoriesFragment()
        val args = Bundle()
        args.putString("argPririnoLabelId", labelId)
        args.putString("argPririnoTreeId", labelTreeId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    /**
     * A null partnerId opens nothing; otherwise the id is stored under the key "argPartnerName".
     */
    override fun openPartner(partnerId: String?, partnerName: String?) {
        partnerId?.let {
            val fragment = BenefitPartnerWebFragment()
            val args = Bundle()
            args.putString("argPartnerName", partnerId)
            fragment.arguments = args
            navigateTo(this, fragment, true)
        }
    }
    /**
     * Opens MedicalBenefitFragment with the same benefit key as openMedicalInsurance, plus the
     * subscription id, which may be null.
     */
    override fun openBenefitSubscription(benefitId: String, subscriptionId: String?) {
        val fragment = MedicalBenefitFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        args.putString("argSubscriptionId", subscriptionId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }
    override fun openPrivatePensionDetails(benefitId: String, subscriptionId: String) {
        val fragment = BenefitDetailsPrivatePensionFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        args.putString("argSubscriptionId", subscriptionId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    /**
     * This screen reads its id under its own key, "argBenefit24PayId", rather than "argBenefitId".
     */
    override fun openBenefit24Pay(benefitId: String) {
        val fragment = BenefitDetailsPay24Fragment()
        val args = Bundle()
        args.putString("argBenefit24PayId", benefitId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    override fun openWorldClass(benefitId: String) {
        val fragment = BenefitSubscriptionFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    /**
     * Uses the same selection flag key as openVoucher, but the benefit id goes under
     * "argBenefitId".
     */
    override fun openBenefitVoucherSelection(benefitId: String, newSelection: Boolean) {
        val fragment = BenefitDordeLorFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        args.putBoolean("argBenefitVoucherIdIsSelected", newSelection)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    /**
     * Fully qualified because the imported BenefitDetailsFragment, used by openDejun, comes from
     * app.benefit.ui2; this is a different class.
     */
    override fun openDejunDetails(benefitId: String) {
        val fragment = app.benefit.ui.BenefitDetailsFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    /**
     * All three values are required strings and are passed through unchanged under their wallet
     * payment keys.
     */
    override fun openWalletPayment(cartId: String, orderNumber: String, walletPaymentWebUrl: String) {
        val fragment = WalletPaymentWebFragment()
        val args = Bundle()
        args.putString("argWalletPaymentCartId", cartId)
        args.putString("argWalletPaymentOrderNumber", orderNumber)
        args.putString("argWalletPaymentWebUrl", walletPaymentWebUrl)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    /**
     * Pushed with showFragment and a name, not navigateTo, so popBackStackTo can later find it by
     * a substring of that name.
     */
    override fun navigate() {
        val fragment = SavingsCalculatorCategoryFragment()
        showFragment(fragment, true, "SuperUpSavingsCalculatorStep1Fragment")
    }

    /**
     * If the stack holds names containing "SavingsCalculatorStep1" and then
     * "SavingsCalculatorStep2", the substring "savingscalculatorstep" matches both, so the oldest
     * one and everything above it are removed before a new step 1 is pushed. With no match, step 1
     * is simply pushed on top.
     */
    override fun onAction() {
        // pops back to the first calculator step entry and opens step #1 again
        popBackStackTo("savingscalculatorstep")
        val fragment = SavingsCalculatorCategoryFragment()
        showFragment(fragment, true, "SuperUpSavingsCalculatorStep1Fragment")
    }

    /**
     * The chosen category goes to the next step under "argSelectedCategoryId".
     */
    override fun onCategorySelected(categoryId: String) {
        val fragment = SavingMethodChooserFragment()
        val args = Bundle()
        args.putString("argSelectedCategoryId", categoryId)
        fragment.arguments = args
        showFragment(fragment, true, "SuperUpSavingsCalculatorStep2Fragment")
    }

    /**
     * "savingscalculator" matches any name containing it, the tutorial's and the steps' alike, so
     * everything from the oldest such entry upward is cleared. The categoryId parameter is not put
     * into any arguments.
     */
    override fun openSavingsCalculatorTutorial(categoryId: String?) {
        // pops back to the savings calculator entry and opens the tutorial
        popBackStackTo("savingscalculator")
        val fragment = SavingsTutorialFragment()
        showFragment(fragment, true, "GaldeNorSavingsCalculatorTutorialFragment")
    }

    /**
     * Each map entry becomes one string in a nested Bundle, null values included: {"a" to "1", "b"
     * to null} yields a bundle holding "a" = "1" and "b" = null. An empty map yields an empty
     * nested bundle.
     */
    override fun onSelectionConfirmed(savings: HashMap<String, String?>) {
        val fragment = SavingsResultsFragment()
        val args = Bundle()
        val scenarioBundle = Bundle()
        for (usageName in savings.keys) {
            val usageId = savings[usageName]
            scenarioBundle.putString(usageName, usageId)
        }
        args.putBundle("argSelectedScenarios", scenarioBundle)
        fragment.arguments = args
        showFragment(fragment, true, "GaldeNorSavingsCalculatorStepResultsFragment")
    }

    /**
     * EventBus throws if the same subscriber is registered twice, so registration is paired with
     * onStop's unregister.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering before super.onStop stops event delivery before the base class's own stop
     * handling.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Because the subscription is sticky, registering in onStart delivers the last posted
     * deep-link event at once, even if it was posted while this fragment was stopped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: PririnoNavigationDeepLinkEvent) {
        // Removing the sticky event first means the next onStart does not route the same link
        // again.
        EventBus.getDefault().removeStickyEvent(event)
        // The router calls back into this object's LinkHandlerActivity methods, so a link opens
        // inside this tab.
        DeepLinkRouter.routeUrl(this, event.uri)
    }

    /**
     * No thread mode is given, so this handler runs on the thread that posted the event.
     */
    @Subscribe
    fun onEvent(event: OrderPlacedEvent) {
        val fm = childFragmentManager
        val fragmentList = fm.fragments
        val entryCount = fm.backStackEntryCount
        // Each popBackStackImmediate removes the top entry, so looping entryCount times empties
        // the stack back to the root. With 3 entries, it pops 3 times.
        if (entryCount > 0) {
            for (i in entryCount downTo 1) {
                fm.popBackStackImmediate()
            }
        } else if (fragmentList.size == 1) {
            (fragmentList[0] as? BaseFragment<*>)?.refresh()
        }
    }

    /**
     * Pops back to the oldest entry whose name contains [name] ignoring case, removing that entry too.
     * Names are compared against back-stack entry names, not fragment tags. With no match the
     * stack is left unchanged.
     */
    fun popBackStackTo(name: String) {
        // Entries are copied in index order, so index 0, the bottom of the stack, comes first.
        val manager = childFragmentManager
        val backStack: MutableList<FragmentManager.BackStackEntry> = mutableListOf()
        for (index in 0 until manager.backStackEntryCount) {
            backStack.add(manager.getBackStackEntryAt(index))
        }
        val filteredList: MutableList<FragmentManager.BackStackEntry> = mutableListOf()
        for (entry in backStack) {
            // Entries without a name are skipped, because null == true is false.
            if (entry.name?.contains(name, ignoreCase = true) == true) filteredList.add(entry)
        }
        // The first match in that order is the oldest, and popping it inclusively removes every
        // later entry as well.
        val temp = filteredList.firstOrNull()
        val stackId = temp?.id
        stackId?.let {
            manager.popBackStack(stackId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
    // The benefit hosts' and deep links' names for the screens this container opens (the
    // catalogue's lists, brands and labels, partner pages, widget sub items, the savings
    // calculator); the tabs and pages another host shows are left to it.
    override fun openWorldClassDetails(id: String, value: String) {
        // Reuses BenefitSubscriptionFragment, as openWorldClass does, and adds value as the
        // subscription id.
        val fragment = BenefitSubscriptionFragment()
        val args = Bundle()
        args.putString("argBenefitId", id)
        args.putString("argSubscriptionId", value)
        fragment.arguments = args
        navigateTo(this, fragment, true)
    }

    /**
     * Delegates to openBenefit24Pay; the external flag is not passed on.
     */
    override fun openSubscription(id: String, external: Boolean) = openBenefit24Pay(id)

    /**
     * Always opens the voucher selection with newSelection false.
     */
    override fun openSport(id: String) = openBenefitVoucherSelection(id, false)

    /**
     * Goes to the single-argument openSubscription, which accepts a null id.
     */
    override fun onVoucherAdded(voucherId: String?) = openSubscription(voucherId)

    /**
     * A null treeId becomes an empty string here, so the screen receives "" rather than null under
     * the tree key.
     */
    override fun openCategory(categoryId: String, treeId: String?) = openPririnoCategory(categoryId, treeId ?: "")

    override fun openLabel(labelId: String, treeId: String?) = openPririnoLabel(labelId, treeId ?: "")

    /**
     * Brand links open the categories fragment; openOfferBrand opens the same ids in the offer
     * list fragment.
     */
    override fun openBrand(brandId: String, treeId: String?, categoryId: String?, labelId: String?) =
        openBrandLabel(brandId, treeId, categoryId, labelId)

    /**
     * These offer variants mirror the three calls above but target PririnoOfferCategoriesFragment,
     * with the same null-to-empty rule for treeId.
     */
    override fun openOfferCategory(categoryId: String, treeId: String?) = openPririnoCategories(categoryId, treeId ?: "")

    override fun openOfferLabel(labelId: String, treeId: String?) = openPririnoLabelList(labelId, treeId ?: "")

    override fun openOfferBrand(brandId: String, treeId: String?, categoryId: String?, labelId: String?) =
        openBrandPririno(brandId, treeId, categoryId, labelId)

    /**
     * Both catalogue entry points open their list with no arguments, which is the same screen the
     * selection handlers fall back to.
     */
    override fun openBenefitCategories() {
        navigateTo(this, PririnoCategoriesFragment(), true)
    }

    override fun openBenefitsCatalog() {
        navigateTo(this, PririnoOfferCategoriesFragment(), true)
    }

    // The Pririno page's tiles make these three calls; the page is shown only in the financials
    // tab, whose host answers them: nothing in this tab makes them.
    override fun openBenefitCategory(category: String) {}

    override fun openFavoriteBenefits() {}

    override fun openReceivedBenefits() {}

    /**
     * resourceType and providerType become the category and tree ids, so if either is null or
     * empty the unfiltered categories screen opens; deepLink is passed as the name.
     */
    override fun openCategories(resourceType: String?, providerType: String?, deepLink: String) =
        handlePririnoCategorySelection(resourceType, providerType, deepLink)

    override fun openSpecialOffers(resourceType: String?, providerType: String?, deepLink: String) =
        handleCategorySelection(resourceType, providerType, deepLink)

    /**
     * resourceType defaults to an empty string for the label's non-null argument, and isSelected
     * becomes the external flag.
     */
    override fun openBenefits(providerType: String?, resourceType: String?, deepLink: String, isSelected: Boolean) {
        BenefitActionHelper.applyBenefitAction(
            navigator = this,
            label = LabelBenefitResponse(resourceType ?: "", providerType),
            external = isSelected
        )
    }

    /**
     * A null resourceType shows no dialog, because showOfferDialog ignores a null id.
     */
    override fun openOffer(resourceType: String?, deepLink: String) = showOfferDialog(resourceType, deepLink)

    override fun openPartnerPage(resourceType: String) = openSecondaryScreen(resourceType)

    /**
     * A null lastSegment opens nothing, because openPartner ignores a null id.
     */
    override fun openPartnerWebView(lastSegment: String?, link: String) = openPartner(lastSegment, link)

    override fun openWidgetSubitems(lastSegment: String?, link: String) {
        // A null widget id shows nothing.
        if (lastSegment != null) {
            // The sheet is attached to childFragmentManager with an empty tag, like the other
            // dialogs here.
            WidgetSubItemsSheet.Companion.createWidgetFragment(lastSegment).show(childFragmentManager, "")
        }
    }

    // The calculator's link opens its tutorial first (its start button goes on to step 1).
    override fun openSavingsCalculator(link: String) = openSavingsCalculatorTutorial(link)

    /**
     * The payment, tab, inbox, voucher, account, play, bill, profile-deletion and web-link calls
     * do nothing in this container.
     */
    override fun openPayment(invoiceId: String, link: String) {}

    override fun openFinancials() {}

    override fun openInbox() {}

    override fun openVouchers(link: String) {}

    override fun openAccount() {}

    override fun openPlay() {}

    override fun openBills(link: String) {}

    override fun cancelProfileDeletion() {}

    override fun openWebLink(url: String, isPririnoActive: Boolean) {}
}
