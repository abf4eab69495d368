package app.benefit.pension

import account.handlers.BenefitSubscriptionFragment
import app.benefit.detail.BenefitDordeLorFragment
import app.benefit.ui.BenefitDetailsFragment
import app.benefit5.BenefitGiftFragment
import app.benefit6.BenefitVacationFragment
import app.benefit7.BenefitDetailsInsuranceFragment
import app.pririno.cashout.BenefitCashOutFragment
import app.talvovik.BenefitCultureFragment
import financials.nav.BenefitNavigator

/*
 * The benefit screens' hosts under the name NavigationActionHandler reports a finished checkout
 * to: each screen keeps its BenefitNavigator (set when it is attached) under a name of its own.
 */

internal val BenefitDordeLorFragment.navigationListener: BenefitNavigator
    get() = sharedViewModel

internal val BenefitDetailsFragment.navigationListener: BenefitNavigator
    get() = checkNotNull(parentViewModel) { "not attached to a BenefitNavigator" }

internal val BenefitSubscriptionFragment.navigationListener: BenefitNavigator
    get() = checkNotNull(parentCallback) { "not attached to a BenefitNavigator" }

internal val BenefitCashOutFragment.navigationListener: BenefitNavigator
    get() = coordinator

internal val BenefitCultureFragment.navigationListener: BenefitNavigator
    get() = checkNotNull(sharedViewModel) { "not attached to a BenefitNavigator" }

internal val BenefitGiftFragment.navigationListener: BenefitNavigator
    get() = sharedViewModel

internal val BenefitDetailsInsuranceFragment.navigationListener: BenefitNavigator
    get() = navigator

internal val BenefitVacationFragment.navigationListener: BenefitNavigator
    get() = checkNotNull(analyticsTracker) { "not attached to a BenefitNavigator" }

/** The hosts the subscription details and 24Pay screens report the finished checkout to. */
internal val app.benefit.ui2.BenefitDetailsFragment.navigationListener: BenefitNavigator
    get() = findListener(BenefitNavigator::class)

internal val app.benefit9.BenefitDetailsPay24Fragment.navigationListener: BenefitNavigator
    get() = findListener(BenefitNavigator::class)
