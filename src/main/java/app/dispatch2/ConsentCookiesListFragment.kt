package app.dispatch2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import eq.MultiTypeAdapter
import app.base.BaseFragment
import app.consent.ConsentCookiesListViewModel
import app.navigation.NavigationListener
import app.switches.ConsentCookies
import app.util5.onClick
import com.jalvedex.ro.solde.databinding.GaldenorFragmentConsentCookiesListBinding
import com.upromania.galdenor.R
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class ConsentCookiesListFragment : BaseFragment<ConsentCookiesListViewModel>(ConsentCookiesListViewModel::class) {
    private val adapter = MultiTypeAdapter { category -> viewModelInstance().onConsentToggled(category) }

    private lateinit var navigationListener: NavigationListener

    override val layoutId = R.layout.galdenor_fragment_consent_cookies_list

    // Opened from the account screen it keeps its own view model, otherwise it shares the activity's one
    override fun createViewModel(): ConsentCookiesListViewModel {
        // When there is no arguments bundle, the flag counts as false and the activity-scoped view
        // model is used.
        if (arguments?.getBoolean("argIsFromAccount") == true) {
            return super.createViewModel()
        }
        return getActivityViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must be set before onViewCreated, because the loading observer reads this lateinit
        // field.
        navigationListener = findParent(NavigationListener::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModelInstance().state.observe(viewLifecycleOwner) { state ->
            state.data?.let {
                adapter.setItems(it.categories)
            }
        }

        viewModelInstance().loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Navigation fires each time loading emits true, not when loading ends.
                navigationListener.navigate()
            }
        }

        val currentBinding = binding<GaldenorFragmentConsentCookiesListBinding>()

        currentBinding.itemsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ConsentCookiesListFragment.adapter
        }

        currentBinding.toolbar.setNavigationOnClickListener { goBack() }

        currentBinding.btnConsentSaveChanges.onClick(600L) {
            // The cast checks only that the items form a List. Anything else saves an empty list.
            val items: List<ConsentCookies.Category> = adapter.items as? List<ConsentCookies.Category> ?: listOf()
            viewModelInstance().saveConsents(items)
        }

        currentBinding.btnAcceptAll.onClick(600L) {
            var items: List<ConsentCookies.Category> = adapter.items as? List<ConsentCookies.Category> ?: listOf()
            // The accepted copies go only to saveConsents. The adapter keeps its own items
            // unchanged.
            items = items.map { category ->
                category.copy(accepted = true)
            }
            viewModelInstance().saveConsents(items)
        }
    }

    companion object
}
