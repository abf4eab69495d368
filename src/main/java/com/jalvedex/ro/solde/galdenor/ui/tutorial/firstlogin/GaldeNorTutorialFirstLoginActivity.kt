/*
 * Hosts the first-login tutorial fragment and routes back presses into its nested navigation. Back
 * pops the child back stack of the first added fragment that has entries. Only when none has any
 * does the activity handle the press normally.
 */
package com.jalvedex.ro.solde.galdenor.ui.tutorial.firstlogin

import android.os.Bundle
import ui.base.BaseActivity
import com.upromania.galdenor.R
import firstlogin.FirstLoginViewModel
import logintutorial.FirstLoginTutorialFragment

class GaldeNorTutorialFirstLoginActivity : BaseActivity<FirstLoginViewModel>(FirstLoginViewModel::class) {
    override val layoutId: Int = R.layout.galdenor_activity_tutorial_first_login

    override fun onBackPressed() {
        supportFragmentManager
            .let {
                if (it.findFragmentById(R.id.tutorialFirstLoginNavigationHostFragmentContainer) != null) {
                    for (fragment in it.fragments) {
                        if (fragment != null && fragment.isAdded) {
                            val fragmentChildManager = fragment.childFragmentManager
                            if (fragmentChildManager.backStackEntryCount > 0) {
                                fragment.childFragmentManager.popBackStackImmediate()
                                return
                            }
                        }
                    }
                }
            }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so after recreation a new fragment replaces the restored one;
        // commitAllowingStateLoss lets the commit go through even after state is saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.tutorialFirstLoginNavigationHostFragmentContainer,
                FirstLoginTutorialFragment().apply {
                    // The launch extras become the fragment arguments, and they are null when the
                    // intent has none.
                    this.arguments = intent.extras
                },
            )
            .commitAllowingStateLoss()
    }
}
