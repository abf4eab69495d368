/*
 * Hosts the screen that shows a one-time code from DataLoaderViewModel and counts down until it
 * expires. onViewCreated wires the toolbar and the code view to AuthenticatorClickListener, routes
 * both live data streams to AuthenticatorObserver and then requests the first code. The observer
 * builds a CodeCountDownTimer and stores it in timer, and the timer updates secondsRemaining every
 * second.
 */
package accountauthenticator

import android.content.Context
import android.os.Bundle
import android.view.View

import com.upromania.galdenor.R

import app.ui.binding.PinEntryBinding2

import app.account.CallbackContract

import actions.ObserverAdapter

import app.ui2.BaseFragment
import app.ui2.getBinding
import app.ui2.getViewModel

class AccountAuthenticatorFragment :
    BaseFragment<DataLoaderViewModel>(DataLoaderViewModel::class) {

    /**
     * Held here so that a newly arrived code can cancel the running countdown and onDestroyView
     * can stop it; null while no countdown exists.
     */
    var timer: CodeCountDownTimer? = null
    val layoutRes = R.layout.galdenor_fragment_account_authenticator
    var secondsRemaining = 0L

    override val layoutId: Int get() = layoutRes

    override fun onAttach(context: Context) {
        super.onAttach(context)
        findListener(CallbackContract::class)
    }

    override fun onDestroyView() {
        // The timer is cancelled before the view goes away because both its ticks and its finish
        // write into this view's binding.
        val activeTimer = timer
        if (activeTimer != null) {
            activeTimer.cancel()
        }
        timer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountSecurityAuthenticatorScreen"

        (getBinding() as PinEntryBinding2).toolbar.setNavigationOnClickListener(
            AuthenticatorClickListener(1, this)
        )
        (getBinding() as PinEntryBinding2).pinView.setOnClickListener(
            AuthenticatorClickListener(0, this)
        )

        (getViewModel() as DataLoaderViewModel).errorLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                AuthenticatorObserver(0, this),
                3
            )
        )
        (getViewModel() as DataLoaderViewModel).resultLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                AuthenticatorObserver(1, this),
                3
            )
        )

        (getViewModel() as DataLoaderViewModel).loadData()
    }

    companion object {
        const val DEFAULT = 0
    }
}
