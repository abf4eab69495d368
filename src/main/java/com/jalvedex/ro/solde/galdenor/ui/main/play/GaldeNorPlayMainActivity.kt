/*
 * An activity that hosts the play navigation container. On first creation it adds the navigation
 * fragment, and a back press pops the first child back stack that has entries. While started, it
 * listens for a local account-deleted broadcast.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.play

import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ApplicationComponent
import receivers.AccountDeletedReceiver
import navigation.NavigationFragments
import com.upromania.galdenor.R
import ui.base.BaseActivity

public class GaldeNorPlayMainActivity : BaseActivity<ApplicationComponent>(ApplicationComponent::class) {
	private val accountDeletedReceiver: AccountDeletedReceiver
	override val layoutId = R.layout.galdenor_activity_play
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// On restore, the fragment manager brings back the fragment added earlier, so adding it
		// again would stack a second copy.
		if (savedInstanceState != null) return
		val tag = "root" + R.id.navigation_play_container
		val navHostFragment = NavigationFragments.find(R.id.navigation_play_container).apply { arguments = null }
		supportFragmentManager.beginTransaction().apply {
			add(R.id.navigationHostFragmentContainer, navHostFragment, tag)
		}.commitAllowingStateLoss()
	}

	override fun onBackPressed() {
		if (supportFragmentManager.findFragmentById(R.id.navigationHostFragmentContainer) != null) {
			// The top-level fragments are checked in order, and only the first added one with a
			// non-empty child back stack is popped. If none has entries, the default back handling
			// runs.
			for (parentFragment in supportFragmentManager.fragments) if (parentFragment != null && parentFragment.isAdded) {
				val childFragmentManager = parentFragment.childFragmentManager
				childFragmentManager.findFragmentById(R.id.fragmentContainer)
				if (childFragmentManager.backStackEntryCount > 0) {
					parentFragment.childFragmentManager.popBackStack()
					return
				}
			}
		}
		super.onBackPressed()
	}

	override fun onStart() {
		super.onStart()
		// Registering here and unregistering in onStop means the receiver only gets broadcasts
		// while the activity is started.
		LocalBroadcastManager.getInstance(this)
			.registerReceiver(accountDeletedReceiver, IntentFilter("com.jalvedex.ro.solde.AccountDeleted"))
	}

	override fun onStop() {
		super.onStop()
		LocalBroadcastManager.getInstance(this).unregisterReceiver(accountDeletedReceiver)
	}

	init {
		// The receiver is built once for each activity instance, before onStart first registers
		// it.
		accountDeletedReceiver = AccountDeletedReceiver(this, 13)
	}
}
