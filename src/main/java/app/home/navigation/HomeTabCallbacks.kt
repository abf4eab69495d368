package app.home.navigation

import androidx.fragment.app.Fragment
import app.home.WidgetConfigViewModel
import app.ui2.BaseFragment
import base.BaseNavigationFragment

/**
 * The home tab container's own callbacks: the list and dialog callbacks it ignores, the dialogs it
 * shows for a message, an offer or a promotion, and the benefit and catalogue screens it opens in
 * its stack (the catalogue screens and the benefit hosts' calls reach it through
 * NavigationListener and the deep-link names, which it answers with these).
 */
interface HomeTabCallbacks {
    fun onRefreshRequested()
    fun onItemSelected(url: String?, text: String?)
    fun onSelectionChanged(value: String?, removable: Boolean)
    fun onDismissed()
    fun onCancelled()
    fun onError(error: String?)
    fun onRetry()
    fun onResumed()
    fun onInboxUpdated(description: String?)
    fun showMessageDialog(title: String?, description: String?)
    fun showOfferDialog(offerId: String?, description: String?)
    fun showPromoDialog(title: String?, imageUrl: String?, buttonTitle: String?, isPagoSmart: Boolean)
    fun openSecondaryScreen(url: String?)
    fun openSubscription(subscriptionId: String?)
    fun openPririnoCategories(categoryId: String, categoryTreeId: String)
    fun openPririnoCategory(categoryId: String, categoryTreeId: String)
    fun handleCategorySelection(categoryId: String?, treeId: String?, categoryName: String?)
    fun handlePririnoCategorySelection(categoryId: String?, treeId: String?, categoryName: String?)
    fun openBrandPririno(brandId: String, brandTreeId: String?, brandCategoryId: String?, brandLabelId: String?)
    fun openBrandLabel(brandId: String, brandTreeId: String?, brandCategoryId: String?, brandLabelId: String?)
    fun openPririnoLabel(labelId: String, labelTreeId: String)
    fun openPririnoLabelList(labelId: String, labelTreeId: String)
    fun openPartner(partnerId: String?, partnerName: String?)
    fun openBenefitSubscription(benefitId: String, subscriptionId: String?)
    fun openBenefit24Pay(benefitId: String)
    fun openBenefitVoucherSelection(benefitId: String, newSelection: Boolean)
    fun openSavingsCalculatorTutorial(categoryId: String?)
}

/** Shows [fragment] in the container, on the back stack under [tag] when [addToBackStack]. */
internal fun BaseNavigationFragment.showFragment(fragment: Fragment, addToBackStack: Boolean, tag: String?) =
    pushFragment(fragment, addToBackStack, tag)

/** Reloads a screen's content after an order was placed: the home screen reloads its widgets. */
internal fun BaseFragment<*>.refresh() {
    (viewModel as? WidgetConfigViewModel)?.refresh(true)
}
