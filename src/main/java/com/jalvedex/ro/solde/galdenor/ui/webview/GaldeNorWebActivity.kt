/*
 * Displays a web page whose address and toolbar title come from the launch intent extras, and
 * hands the address to the view model. Back presses go first to the hosted fragments. The
 * toolbar's up button reuses onBackPressed with isBackBlocked set, so that path skips a fragment's
 * own error handling. It can then only pop nested navigation or leave the screen.
 */
package com.jalvedex.ro.solde.galdenor.ui.webview

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ui.base.BaseActivity
import com.upromania.galdenor.R
import app.ui2.BaseFragment
import web.WebViewModel

class GaldeNorWebActivity : BaseActivity<WebViewModel>(WebViewModel::class) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * True only for the duration of a toolbar navigation click.
     */
    var isBackBlocked = false
    override val layoutId: Int = R.layout.galdenor_activity_web

    override fun onBackPressed() {
        supportFragmentManager
            .let {
                if (it.findFragmentById(R.id.navWebHostFragment) != null) {
                    for (fragment in it.fragments) {
                        if (fragment != null && fragment.isAdded) {
                            val fragmentChildManager = fragment.childFragmentManager
                            val baseFragment = fragment as? BaseFragment<*>
                            // The fragment may consume the back press itself unless that is blocked.
                            if (baseFragment != null && !isBackBlocked && baseFragment.isHandlingErrors()) {
                                return
                            }
                            // Example: on system back, a fragment whose isHandlingErrors returns
                            // true ends the press above. From the toolbar, the same state skips
                            // that check and pops a child entry here, or finishes through super
                            // when none exists.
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

        viewModel.url.value = intent?.getStringExtra("argWebUrl")

        findViewById<TextView>(R.id.textViewToolbarTitle).text =
            intent?.getStringExtra("argWebTitle")
        // The toolbar must become the action bar before the supportActionBar calls below can take
        // effect.
        setSupportActionBar(findViewById<Toolbar?>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // ActionClickListener's kind 10: isBackBlocked is set before the back press so the press
        // already sees it.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            isBackBlocked = true
            onBackPressed()
            isBackBlocked = false
        }
    }
}
