/*
 * Handles the sheet's buttons by kind: 0 dismisses the sheet and any other value starts a request
 * for the item currently held in the view model's messageEvents. The request chain is built on the
 * repository from settings, and its subscription is added to the view model's disposables, so
 * disposing those disposables also disposes the subscription.
 */
package app.account.sheet

import android.view.View
import repository.AuthRepositoryImpl
import app.repository.RepositoryCall as TokenRequest
import app.biometric.ActionConsumer
import app.imaging.ObservableMapper
import app.rx.ObservableZip
import app.viewmodel2.ResourceObserver

class DetailsClickListener(private val fragment: AccountDetailsSheet, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.dismiss()
            else -> {
                // Nothing happens when the view model or the current message is null, as after
                // onDismiss has cleared it.
                val vm = fragment.viewModel
                if (vm != null) {
                    val item = vm.messageEvents?.value
                    if (item != null) {
                        val vm2 = fragment.viewModel
                        if (vm2 != null) {
                            val eventId = item.getId()
                            val disposables = vm2.disposables
                            // Throws ClassCastException if settings holds any other repository
                            // type.
                            val repo = vm2.settings as AuthRepositoryImpl
                            val mappedToken = ObservableMapper(TokenRequest(repo, eventId, 11), route = 1)
                            val setError = ActionConsumer(ResourceObserver(vm2, 4), 23)
                            val zipDisposable = ObservableZip(mappedToken, setError, route = 1)
                            val setCancel = ActionConsumer(ResourceObserver(vm2, 5), 24)
                            val setLoading = ActionConsumer(ResourceObserver(vm2, 1), 19)
                            // Only the subscription's disposable is kept; the chain runs until it
                            // completes or the view model's disposables are cleared.
                            disposables.add(zipDisposable.subscribe(setCancel, setLoading))
                        }
                    }
                }
            }
        }
    }
}
