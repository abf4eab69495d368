/*
 * Resolves a view model through Koin for a settings or sort-bill fragment, with the branch picked
 * by kind. Each branch takes the ViewModelStore from the provider's owner and the creation extras
 * and Koin scope from the fragment passed in. It then hands these, with the qualifier provider, to
 * getViewModel.
 */
package qualenix

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.pago.bills.ui.settings.SettingsFragment
import freemium.viewmodel.SwitchedAction
import app.util6.KoinAccess
import sorting.SortBillFragment
import sorting.SortingViewModel
import qualenix.KoinViewModels as CollectionUtils

class ViewModelLazyFactory(
    private val owner: Fragment,
    private val ownerProvider: SettingsOwnerProvider,
    private val qualifierProvider: SwitchedAction,
    private val kind: Int
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Kind 0 selects SettingsViewModel, and any other value selects SortingViewModel. Both
        // fragments must match that kind, or the casts throw ClassCastException.
        return when (kind) {
            0 -> {
                val fragment = owner as SettingsFragment
                // The store decides the view model's lifetime. Taking it from the provider's owner
                // ties the view model to that fragment, which may differ from the one supplying
                // extras and scope.
                val viewModelStore = (ownerProvider.owner as SettingsFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = KoinAccess.getKoinScope(fragment)
                CollectionUtils.getViewModel(
                    SettingsViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    qualifierProvider
                )
            }
            else -> {
                val fragment = owner as SortBillFragment
                // Mirrors the settings branch: the store comes from the provider's owner, and the
                // extras and scope come from this fragment.
                val viewModelStore = (ownerProvider.owner as SortBillFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = KoinAccess.getKoinScope(fragment)
                CollectionUtils.getViewModel(
                    SortingViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    qualifierProvider
                )
            }
        }
    }
}
