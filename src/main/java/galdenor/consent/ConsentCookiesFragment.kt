/*
 * Shows a cookie consent screen backed by a BalanceViewModel taken from the activity's
 * ViewModelStore. After attach, the fragment holds the navigation listener. Once the view exists,
 * it wires the toolbar back arrow, linkified body text and three throttled taps, which
 * ConsentClickHandler handles with indexes 0 to 2. Two ConsentObserver instances follow the view
 * model's state (index 0, which fills the footer and body text) and loading (index 1, which
 * reports a saved consent) for the view's lifetime. Both helper classes reach back into this
 * fragment for binding, viewModel and navigationListener.
 */
package galdenor.consent

import org.koin.androidx.viewmodel.resolveViewModel
import android.content.Context
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import androidx.annotation.LayoutRes
import app.adapters.CustomLinkMovementMethod
import app.checkout.ObserverAdapter
import app.links.LinkClickListener
import app.ui.binding.ToolbarActionsBinding
import app.util5.UiUtils
import app.util6.KoinAccess
import com.upromania.galdenor.R
import galdenor.balance.BalanceViewModel
import app.ui2.BaseFragment
import galdenor.navigation.NavigationListener
import app.ui2.BaseViewModel

class ConsentCookiesFragment : BaseFragment<BalanceViewModel>(BalanceViewModel::class) {

    /**
     * Set in onAttach. The default branch of ConsentClickHandler and the observer for index 1 both
     * read it, so it must be set before any tap or loading update.
     */
    lateinit var navigationListener: NavigationListener

    companion object {
        private const val INITIAL_VALUE = 0
    }

    @LayoutRes
    private val layoutResId: Int = R.layout.galdenor_fragment_consent_cookies_all

    override val layoutId: Int
        get() = layoutResId

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun createViewModel(): BaseViewModel {
        // Resolving against the activity's viewModelStore means fragments in the same activity
        // that resolve BalanceViewModel this way get one shared instance. The casts to
        // BalanceViewModel elsewhere depend on this return type.
        val coreViewModel: BalanceViewModel = resolveViewModel(
            BalanceViewModel::class, requireActivity().viewModelStore, extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = KoinAccess.getKoinScope(this@ConsentCookiesFragment),
            parameters = null
        )
        return coreViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = requireListener(NavigationListener::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountLegalCookiesPreferencesScreen"

        // ActionClickListener's kind 9: the toolbar's back arrow.
        (binding as ToolbarActionsBinding).toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        Linkify.addLinks((binding as ToolbarActionsBinding).bodyText, Linkify.WEB_URLS)
        (binding as ToolbarActionsBinding).bodyText.movementMethod = CustomLinkMovementMethod(LinkClickListener(this@ConsentCookiesFragment, 22))
        // Each view maps to one ConsentClickHandler index: the primary button to 0, the secondary
        // button to 1 and the title to 2. All three are given 600L.
        UiUtils.run {
            (binding as ToolbarActionsBinding).primaryButton.setThrottledClickListener(600L, ConsentClickHandler(this@ConsentCookiesFragment, 0))
        }
        UiUtils.run {
            (binding as ToolbarActionsBinding).secondaryButton.setThrottledClickListener(600L, ConsentClickHandler(this@ConsentCookiesFragment, 1))
        }
        UiUtils.run {
            (binding as ToolbarActionsBinding).titleText.setThrottledClickListener(600L, ConsentClickHandler(this@ConsentCookiesFragment, 2))
        }

        (viewModel as BalanceViewModel).state.observe(viewLifecycleOwner,
            ObserverAdapter(
                ConsentObserver(
                    this@ConsentCookiesFragment,
                    0
                ), 6
            )
        )
        (viewModel as BalanceViewModel).loading.observe(viewLifecycleOwner,
            ObserverAdapter(
                ConsentObserver(
                    this@ConsentCookiesFragment,
                    1
                ), 6
            )
        )
    }
}
