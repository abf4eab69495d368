/*
 * Hosts the financials tab's screen stack as a BaseNavigationFragment subclass whose child
 * FragmentManager holds the screens. It answers the navigator interfaces by building a fragment,
 * putting ids into an argument Bundle under string keys, and handing it to navigateTo, to
 * pushFragment with a tag for the savings calculator steps, or to show for sheets. Tagged entries
 * are later found by popBackStackToTag through a case-insensitive substring match, so the push
 * tags and the search tags must stay in step. It listens on the default EventBus only between
 * onStart and onStop. Sticky deep-link events are consumed and routed through DeepLinkRouter, and
 * a placed order pops back to the root.
 */
package financials.nav

import account.handlers.BenefitSubscriptionFragment
import app.benefit.action.BenefitActionHelper
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui2.BaseFragment
import base.BaseNavigationFragment
import app.savings.calculator.SavingMethodChooserFragment
import app.pririno.cashout.BenefitCashOutFragment as CalculatorBenefitFragment
import benefits.categories.PririnoCategoriesFragment
import com.upromania.galdenor.R
import app.talvovik.BenefitCultureFragment
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity as EventSubscriber
import app.events2.FinancialsTabDeepLinkEvent
import app.events2.PririnoNavigationDeepLinkEvent
import app.events2.OrderPlacedEvent
import app.events2.ReloadEvent
import app.financials.FinancialsFragment
import app.benefit5.BenefitGiftFragment
import app.benefit7.BenefitDetailsInsuranceFragment
import app.benefit.ui.BenefitDetailsFragment as BenefitItemFragment
import app.lists.PririnoOfferCategoriesFragment
import app.galdenor.benefits.MedicalBenefitFragment
import app.valnemex.LabelBenefitResponse
import navigation.NavigationActionListener
import app.selection.OfferDetailsFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.benefit.details.BenefitDetailsPagoFragment
import app.partner.BenefitPartnerWebFragment
import app.benefit9.BenefitDetailsPay24Fragment
import app.benefit.pension.BenefitDetailsPrivatePensionFragment
import app.result2.SavingsResultsFragment
import app.savings.simulator.SavingsCalculatorCategoryFragment as SavingsListFragment
import app.savings.simulator.SavingsCalculatorCategoryFragment
import app.benefit.detail.BenefitDordeLorFragment
import app.benefit.ui2.BenefitDetailsFragment
import savings.tutorial.SavingsTutorialFragment
import helpers.HashHelper
import app.benefit6.BenefitVacationFragment
import app.benefit2.BenefitVoucherDetailsFragment
import wallet.ui.AddBankingCardFragment
import wallet.ui.WalletPaymentWebFragment
import app.ui.listeners.WidgetSubItemsSheet as WebViewFragment
import app.ui.listeners.createWidgetFragment
import app.webchrome.AnimaFelixFragment
import financials.pririno.RDWBottomSheet

class FinancialsNavigator : BaseNavigationFragment(), NavigationListener, BenefitNavigator, NavigationActionListener, EventSubscriber {

    override fun getContainerId(): Int {
        return R.id.navigation_financials_container
    }

    override fun createRootFragment(): Fragment {
        return FinancialsFragment()
    }

    /**
     * Registering here ties event delivery to the started state. Sticky deep-link events posted
     * while this host was stopped are handed over when register runs at the next onStart.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Pairs with the register call in onStart. EventBus throws if the same subscriber
        // registers twice, so each onStart needs this matching unregister.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host itself is no screen: its screen name is cleared
        screenName = null
    }

    @Subscribe
    fun onEvent(event: OrderPlacedEvent) {
        // No thread mode is given, so EventBus calls this on the thread that posted the
        // OrderPlacedEvent. The two deep-link handlers below run on the main thread instead.
        popToRoot()
    }

    /**
     * This and the other empty overrides below accept the call and do nothing in this tab.
     */
    override fun confirmProfile(changeToken: String) {

    }

    override fun openAuth(loginToken: String) {

    }

    /**
     * Unlike openFinancialsHome further down, this override performs no navigation.
     */
    override fun openFinancials() {

    }

    override fun openInbox() {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinancialsTabDeepLinkEvent) {
        // The sticky event is removed first, so the next register at onStart does not deliver it
        // again and route the same URI a second time.
        EventBus.getDefault().removeStickyEvent(event)
        DeepLinkRouter.routeUrl(this, event.uri)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: PririnoNavigationDeepLinkEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        DeepLinkRouter.routeUrl(this, event.uri)
    }

    override fun openVouchers(cmsSearchUrl: String) {

    }

    override fun openBills(startUrl: String) {

    }

    override fun openInboxMessage(inboxMsgId: String) {

    }

    override fun openPayment(statusText: String, statusColorHex: String) {
        popToRoot()
        // The event is sticky, so a subscriber that registers after this post still receives
        // statusText.
        EventBus.getDefault().postSticky(ReloadEvent(statusText))
    }

    fun openFinancialsHome() {
        // Opens PririnoCategoriesFragment with no arguments. openCategories and
        // openBenefitCategories fall back to this.
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, PririnoCategoriesFragment(), true)
    }

    fun openPririnoHome() {
        // Opens PririnoOfferCategoriesFragment with no arguments. openSpecialOffers and
        // openBenefitsCatalog fall back here.
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, PririnoOfferCategoriesFragment(), true)
    }

    override fun openLabel(labelId: String, labelTreeId: String?) {
        // The label goes under argPririnoLabelId and the tree under argPririnoTreeId, the same
        // tree key openCategory and openOfferCategory use. A null tree id is stored as a null
        // string.
        val args = Bundle()
        args.putString("argPririnoLabelId", labelId)
        args.putString("argPririnoTreeId", labelTreeId)
        val f = PririnoCategoriesFragment().apply {
            arguments = args
        }
        BaseNavigationFragment.navigateTo(this, f, true)
    }

    /**
     * Opens PririnoOfferCategoriesFragment. openPririnoBrand builds the same arguments but opens
     * PririnoCategoriesFragment.
     */
    override fun openOfferBrand(brandId: String, treeId: String?, categoryId: String?, labelId: String?) {
        val args = HashHelper.bundleOf(
            "argPririnoBrandId", brandId,
            "argPririnoBrandTreeId", treeId
        )
        // categoryId and labelId may be null and are then stored as null strings next to the brand
        // and tree ids.
        args.putString("argPririnoBrandCategoryId", categoryId)
        args.putString("argPririnoBrandLabelId", labelId)
        val f = PririnoOfferCategoriesFragment().apply {
            arguments = args
        }
        BaseNavigationFragment.navigateTo(this, f, true)
    }

    override fun openBrand(brandId: String, treeId: String?, categoryId: String?, labelId: String?) {
        val args = HashHelper.bundleOf(
            "argPririnoBrandId", brandId,
            "argPririnoBrandTreeId", treeId
        )
        args.putString("argPririnoBrandCategoryId", categoryId)
        args.putString("argPririnoBrandLabelId", labelId)
        val f = PririnoCategoriesFragment().apply {
            arguments = args
        }
        BaseNavigationFragment.navigateTo(this, f, true)
    }

    override fun openOfferLabel(labelId: String, labelTreeId: String?) {
        // Same keys as openLabel; only the target fragment differs.
        val args = Bundle()
        args.putString("argPririnoLabelId", labelId)
        args.putString("argPririnoTreeId", labelTreeId)
        val f = PririnoOfferCategoriesFragment().apply {
            arguments = args
        }
        BaseNavigationFragment.navigateTo(this, f, true)
    }

    override fun openOfferCategory(categoryId: String, categoryTreeId: String?) {
        // Same keys as openCategory, but the category goes to PririnoOfferCategoriesFragment.
        val args = Bundle()
        args.putString("argPririnoCategoryId", categoryId)
        args.putString("argPririnoTreeId", categoryTreeId)
        val f = PririnoOfferCategoriesFragment().apply {
            arguments = args
        }
        BaseNavigationFragment.navigateTo(this, f, true)
    }

    override fun openOffer(offerId: String?, offerSource: String) {
        // A null offer id ends the call with no screen and no error.
        if (offerId == null) return
        val offerDetailFragment = OfferDetailsFragment()
        val args = Bundle()
        args.putString("argOfferId", offerId)
        offerDetailFragment.arguments = args
        // The offer is shown through show on the child fragment manager with an empty tag, instead
        // of through navigateTo like the detail screens below.
        offerDetailFragment.show(childFragmentManager, "")
    }

    override fun openAccount() {

    }

    override fun openPago(benefitId: String) {
        // openPago, openMedicalInsurance, openPrivatePension, openInsurance, openWorldClass and
        // openCashOut all pass their id under argBenefitId; only the target fragment differs.
        val benefitDetailFragment = BenefitDetailsPagoFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        benefitDetailFragment.arguments = args
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, benefitDetailFragment, true)
    }

    override fun openVoucher(benefitId: String, isVoucherIdSelected: Boolean) {
        val benefitDetailFragment = BenefitVoucherDetailsFragment()
        val args = Bundle()
        // The id goes under argBenefitVoucherId here, while openBenefitVoucherSelection passes its
        // id under argBenefitId. Both use argBenefitVoucherIdIsSelected for the flag.
        args.putString("argBenefitVoucherId", benefitId)
        args.putBoolean("argBenefitVoucherIdIsSelected", isVoucherIdSelected)
        benefitDetailFragment.arguments = args
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, benefitDetailFragment, true)
    }

    override fun openMedicalInsurance(benefitId: String) {
        val fragment = MedicalBenefitFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        fragment.arguments = args
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, fragment, true)
    }

    fun openBenefitSubscription(benefitId: String, subscriptionId: String?) {
        // Same fragment as openMedicalInsurance, which passes only the benefit id. Here a nullable
        // subscription id is added under argSubscriptionId.
        val benefitDetailFragment = MedicalBenefitFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        args.putString("argSubscriptionId", subscriptionId)
        benefitDetailFragment.arguments = args
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, benefitDetailFragment, true)
    }

    override fun onVoucherAdded(subscriptionId: String?) {
        val benefitDetailFragment = BenefitDetailsFragment()
        val args = Bundle()
        // Only the subscription id is passed, and a null id is stored as a null string.
        args.putString("argSubscriptionId", subscriptionId)
        benefitDetailFragment.arguments = args
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, benefitDetailFragment, true)
    }

    override fun openDejun() {

        // Opens the ui2 BenefitDetailsFragment with no arguments. openDejunDetails and
        // onVoucherAdded open the same class with an argSubscriptionId.
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, BenefitDetailsFragment(), true)
    }

    override fun openPrivatePensionDetails(benefitId: String, subscriptionId: String) {
        // Same fragment as openPrivatePension, which passes only the benefit id. Here
        // subscriptionId is added as well.
        val fragment = BenefitDetailsPrivatePensionFragment()
        val bundle = Bundle()
        bundle.putString("argBenefitId", benefitId)
        bundle.putString("argSubscriptionId", subscriptionId)
        fragment.arguments = bundle
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, fragment, true)
    }

    override fun openGift() {
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, BenefitGiftFragment(), true)
    }

    override fun openInsurance(benefitId: String) {
        val fragment = BenefitDetailsInsuranceFragment()
        fragment.arguments = Bundle().apply {
            putString("argBenefitId", benefitId)
        }
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, fragment, true)
    }

    override fun openVacation() {
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, BenefitVacationFragment(), true)
    }

    override fun openDejunDetails(benefitId: String) {
        val benefitDetailFragment = BenefitDetailsFragment()
        val args = Bundle()
        // The benefit id is passed under argSubscriptionId, the same key onVoucherAdded uses for
        // its subscription id.
        args.putString("argSubscriptionId", benefitId)
        benefitDetailFragment.arguments = args
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, benefitDetailFragment, true)
    }

    override fun openPrivatePension(benefitId: String) {
        val fragment = BenefitDetailsPrivatePensionFragment()
        val arguments = Bundle()
        arguments.putString("argBenefitId", benefitId)
        fragment.arguments = arguments
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, fragment, true)
    }

    fun openBenefit24Pay(benefitId: String) {
        val fragment = BenefitDetailsPay24Fragment()
        fragment.arguments = Bundle().apply {
            // The id is stored under argBenefit24PayId rather than under the argBenefitId key the
            // other benefit screens get. openSubscription reaches this method too.
            putString("argBenefit24PayId", benefitId)
        }

        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, fragment, true)
    }

    override fun openWorldClass(benefitId: String) {
        val benefitDetailFragment = BenefitSubscriptionFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        benefitDetailFragment.arguments = args
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, benefitDetailFragment, true)
    }

    override fun openCashOut(benefitId: String) {
        // CalculatorBenefitFragment is the import alias of BenefitCashOutFragment.
        val benefitDetailFragment = CalculatorBenefitFragment()

        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        benefitDetailFragment.arguments = args
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, benefitDetailFragment, true)
    }

    fun openBenefitVoucherSelection(benefitId: String, isVoucherIdSelected: Boolean) {
        // openSport calls this with isVoucherIdSelected set to false.
        val benefitDetailFragment = BenefitDordeLorFragment()
        val args = Bundle()
        args.putString("argBenefitId", benefitId)
        args.putBoolean("argBenefitVoucherIdIsSelected", isVoucherIdSelected)
        benefitDetailFragment.arguments = args
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, benefitDetailFragment, true)
    }

    override fun openCulture() {
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, BenefitCultureFragment(), true)
    }

    override fun openPartnerWebView(partner: String?, action: String) {
        // A null partner name opens nothing.
        if (partner != null) {
            val fragment = BenefitPartnerWebFragment()
            val args = Bundle()
            args.putString("argPartnerName", partner)
            fragment.arguments = args
            BaseNavigationFragment.navigateTo(this@FinancialsNavigator, fragment, true)
        }
    }

    override fun openSpecialOffers(categoryId: String?, treeId: String?, defaultTreeId: String) {
        // If either id is null or empty, the pririno home list opens instead.
        if (categoryId.isNullOrEmpty() || treeId.isNullOrEmpty()) {
            openPririnoHome()
        } else openOfferCategory(treeId, categoryId)
    }

    override fun openBenefits(title: String?, description: String?, label: String, saved: Boolean) {
        // A null description becomes an empty string before the LabelBenefitResponse is built. The
        // title may stay null, and saved is passed through to BenefitActionHelper along with this
        // host.
        BenefitActionHelper.applyBenefitAction(null, this, LabelBenefitResponse(description ?: "", title), null, null, saved)
    }

    fun openSavingsList() {
        // SavingsListFragment is an alias of SavingsCalculatorCategoryFragment, the same class
        // that navigate and onAction push as calculator step 1. Here it goes through navigateTo
        // without that step tag.
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, SavingsListFragment(), true)
    }

    override fun openWebLink(id: String, isGoalSelected: Boolean) {

    }

    override fun openPlay() {

    }

    override fun cancelProfileDeletion() {

    }

    /**
     * Pops the entry whose name contains "savingscalculatorstep" with everything above it, so step 1
     * takes its place; with no such entry, step 1 is pushed on top of the current stack.
     */
    override fun onAction() {
        popBackStackToTag("savingscalculatorstep")
        // This tag contains savingscalculatorstep when case is ignored, so a later onAction finds
        // this entry. The step 2 and results tags contain it too.
        pushFragment(SavingsCalculatorCategoryFragment(), true, "SuperUpSavingsCalculatorStep1Fragment")
    }

    override fun navigate() {
        // Pushes step 1 without popping, so repeated calls stack several step 1 entries. onAction
        // would then pop from the oldest one upward.
        pushFragment(SavingsCalculatorCategoryFragment(), true, "SuperUpSavingsCalculatorStep1Fragment")
    }

    override fun openSavingsCalculator(selectedCategoryId: String) {
        // If no entry's name contains "savingscalculator", nothing is popped before the tutorial is
        // pushed.
        popBackStackToTag("savingscalculator")
        val tutorialFragment = SavingsTutorialFragment()
        // The tutorial tag and every calculator step tag contain savingscalculator when case is
        // ignored. So the next openSavingsCalculator pops from the oldest calculator entry,
        // tutorial included, before pushing a fresh tutorial.
        pushFragment(tutorialFragment, true, "GaldeNorSavingsCalculatorTutorialFragment")
    }

    override fun onCategorySelected(selectedCategoryId: String) {
        val categoryFragment = SavingMethodChooserFragment()
        val args = Bundle()
        args.putString("argSelectedCategoryId", selectedCategoryId)
        categoryFragment.arguments = args
        // Step 2 receives the chosen category under argSelectedCategoryId.
        pushFragment(categoryFragment, true, "SuperUpSavingsCalculatorStep2Fragment")
    }

    override fun onSelectionConfirmed(r: HashMap<String, String?>) {
        val r2 = SavingsResultsFragment()

        val args = Bundle()
        val args2 = Bundle()
        // Each map entry is copied as a string into a nested bundle, null values included. For
        // example, {monthly=100, years=null} gives argSelectedScenarios holding monthly as "100"
        // and years as null. An empty map gives an empty nested bundle.
        for (sc in r.keys) {
            val s = r[sc]
            args2.putString(sc, s)
        }
        args.putBundle("argSelectedScenarios", args2)
        r2.arguments = args
        pushFragment(r2, true, "GaldeNorSavingsCalculatorStepResultsFragment")
    }

    override fun openBenefitCategory(category: String) {
        // Every category value leads to the same savings list screen.
        openSavingsList()
    }

    override fun openWidgetSubitems(path: String?, url: String) {
        // A null path shows nothing. Otherwise the sheet built from path is shown on the child
        // fragment manager with an empty tag.
        if (path != null) WebViewFragment.createWidgetFragment(path).show(childFragmentManager, "")
    }

    override fun openCategories(categoryId: String?, treeId: String?, homeTreeId: String) {
        // Example: a null treeId, or an empty categoryId, opens PririnoCategoriesFragment with no
        // arguments through openFinancialsHome.
        if (categoryId.isNullOrEmpty() || treeId.isNullOrEmpty()) {
            openFinancialsHome()
        } else openCategory(treeId, categoryId)
    }

    override fun openCategory(categoryId: String, categoryTreeId: String?) {
        val categoryFragment = PririnoCategoriesFragment()
        val args = Bundle()
        args.putString("argPririnoCategoryId", categoryId)
        args.putString("argPririnoTreeId", categoryTreeId)
        categoryFragment.arguments = args
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, categoryFragment, true)
    }

    override fun openWalletEnrollment(url: String?) {
        val fragment = AddBankingCardFragment()
        val args = Bundle()
        // The url may be null and is then stored as a null string under argWalletEnrollmentWebUrl.
        args.putString("argWalletEnrollmentWebUrl", url)
        fragment.arguments = args
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, fragment, true)
    }

    override fun openWalletPayment(cartId: String, orderNumber: String, walletPaymentWebUrl: String) {
        val fragment = WalletPaymentWebFragment()
        // Cart id and order number go in through HashHelper.bundleOf, then the web URL is added to
        // the same bundle.
        val args = HashHelper.bundleOf(
            "argWalletPaymentCartId", cartId,
            "argWalletPaymentOrderNumber", orderNumber
        )
        args.putString("argWalletPaymentWebUrl", walletPaymentWebUrl)
        fragment.arguments = args
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, fragment, true)
    }

    override fun popToRoot() {
        val fragmentManager = childFragmentManager
        val backStackEntryCount = fragmentManager.backStackEntryCount
        val fragList = fragmentManager.getFragments()
        // With an empty back stack there is nothing to pop. The sole fragment, if it is a
        // BaseFragment, then gets onPopToRoot. With zero or several fragments present, nothing
        // happens.
        if (backStackEntryCount <= 0) {
            if (fragList.size == 1) {
                val topFrag = fragList[0] as? BaseFragment<*>
                topFrag?.onPopToRoot()
            }
            return
        }
        // One popBackStack call is made per entry. With 3 entries, three pops are queued, each
        // removing the top entry, so no back-stack entry remains once they run. popBackStack only
        // enqueues, so the stack changes after this method returns.
        var i = backStackEntryCount
        while (i > 0) {
            fragmentManager.popBackStack()
            i--
        }
    }

    // Pops the back stack down to the first entry whose name contains the tag, ignoring case
    fun popBackStackToTag(tag: String) {
        // Example: with entries named A, SuperUpSavingsCalculatorStep1Fragment and
        // SuperUpSavingsCalculatorStep2Fragment, and the tag savingscalculatorstep, index 1
        // matches. Indices 1 and 2 are popped, leaving A.
        val fm = childFragmentManager
        // The search starts from index 0, so the oldest matching entry wins. A null entry name
        // never matches, and with no match nothing is popped. POP_BACK_STACK_INCLUSIVE pops the
        // matched entry too, so the screen pushed next takes its place.
        val backStackEntryCount = fm.backStackEntryCount

        (0 until backStackEntryCount)
            .map { fm.getBackStackEntryAt(it) }
            .firstOrNull { it.name?.contains(tag, true) == true }
            ?.let { fm.popBackStack(it.id, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
    }

    // The catalogue calls that this host's own methods above answer under other names, and the
    // benefit calls it answers through them (the 24Pay subscription, the sport voucher, the world
    // class subscription details as the other tab hosts open them).
    override fun openBenefitCategories() = openFinancialsHome()

    /**
     * Opens PririnoOfferCategoriesFragment without arguments.
     */
    override fun openBenefitsCatalog() = openPririnoHome()

    /**
     * Opens the same savings list screen that openBenefitCategory opens.
     */
    override fun openReceivedBenefits() = openSavingsList()

    // The app has no favourite benefits screen: the sheet the Pririno page shows for such tiles says so.
    override fun openFavoriteBenefits() {
        // The sheet is shown on the child fragment manager with an empty tag, not pushed through
        // navigateTo.
        RDWBottomSheet().show(childFragmentManager, "")
    }

    /**
     * The id goes under argBenefit24PayId, whatever external is.
     */
    override fun openSubscription(id: String, external: Boolean) = openBenefit24Pay(id)

    override fun openSport(id: String) = openBenefitVoucherSelection(id, false)

    // An anima felix link opens the partner's page, as in the benefits tab.
    override fun openPartnerPage(resourceType: String) {
        // AnimaFelixFragment opens with no arguments, whatever resourceType is.
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, AnimaFelixFragment(), true)
    }

    override fun openWorldClassDetails(id: String, value: String) {
        // BenefitItemFragment is the alias of app.benefit.ui.BenefitDetailsFragment, a different
        // class from the ui2 BenefitDetailsFragment used by openDejun.
        val fragment = BenefitItemFragment()
        val args = Bundle()
        args.putString("argBenefitId", id)
        args.putString("argSubscriptionId", value)
        fragment.arguments = args
        BaseNavigationFragment.navigateTo(this@FinancialsNavigator, fragment, true)
    }
}
