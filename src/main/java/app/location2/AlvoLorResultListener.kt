/*
 * Receives fragment results for LocationIconCoordinatorFragment and forwards them to the view
 * model's handleAlias. Kind 0 reads an AlvoLor under bundle_data_key and ignores a result that
 * lacks one. Every other kind passes null, whatever the bundle holds.
 */
package app.location2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import app.pago.bills.ui.location.locationIconCoordinator.LocationIconCoordinatorFragment
import app.pago.buffer.models.address.AlvoLor
import kotlinx.coroutines.launch

class AlvoLorResultListener(fragment: LocationIconCoordinatorFragment, kind: Int) : FragmentResultListener {
    val fragment: LocationIconCoordinatorFragment
    private val kind: Int

    override fun onFragmentResult(requestKey: String, result: Bundle) {

        when(kind){
            0->{
                val data = result.getParcelable<AlvoLor>("bundle_data_key")
                if(data!=null){
                    val viewmodel = fragment.viewModel
                    // Launching in viewModelScope lets the suspending handleAlias run from this
                    // non-suspending callback, and cancels it when the view model is cleared.
                    viewmodel.viewModelScope.launch {
                        viewmodel.handleAlias(data)
                    }
                }
        }else ->{
            val viewmodel = fragment.viewModel
            viewmodel.viewModelScope.launch {
                viewmodel.handleAlias(null)
            }
        }
        }

    }

    init {
        this.fragment = fragment
        this.kind = kind
    }
}
