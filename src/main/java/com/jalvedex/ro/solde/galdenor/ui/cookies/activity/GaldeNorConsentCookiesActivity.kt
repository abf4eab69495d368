package com.jalvedex.ro.solde.galdenor.ui.cookies.activity

import ui.base.BaseActivity
import android.os.Bundle
import galdenor.balance.BalanceViewModel
import com.upromania.galdenor.R
import galdenor.consent.ConsentCookiesFragment
import galdenor.navigation.NavigationListener
import app.dispatch2.ConsentCookiesListFragment

class GaldeNorConsentCookiesActivity : BaseActivity<BalanceViewModel>(BalanceViewModel::class), NavigationListener {

    override val layoutId: Int
        get() = R.layout.galdenor_activity_consent_cookies

    /**
     * Back first returns from the cookie list to the consent screen (the list is on this
     * activity's back stack); else it does nothing when no fragment is in the container or when
     * no added fragment has child back stack entries.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        // Back only pops the child back stack of an added fragment; the activity itself is not closed here
        if (null != supportFragmentManager.findFragmentById(R.id.consentCookiesNavigationHostFragmentContainer)) {
            supportFragmentManager.fragments.forEach {
                if (null != it && it.isAdded) {
                    if (it.childFragmentManager.backStackEntryCount > 0) {
                        it.childFragmentManager.popBackStack()
                        // Returning after the first pop means one press undoes one step, even when
                        // several added fragments have child back stacks.
                        return
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val extras = intent.extras
        val fragment = ConsentCookiesFragment()
        // The fragment receives the launching intent's extras as its arguments, which are null
        // when the intent carried none.
        fragment.arguments = extras
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.consentCookiesNavigationHostFragmentContainer, fragment, null)
        // This commit may run after state is saved; if so, the added fragment can be missing after
        // the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    /** The consent screen stored the choice: the screen that opened this one is shown again. */
    override fun onConsentSaved() {
        finish()
    }

    /** The cookie categories open over the consent screen; Back returns to it. */
    override fun openCookiesDetails() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.consentCookiesNavigationHostFragmentContainer, ConsentCookiesListFragment())
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
