/*
 * Lists the account's external partners and opens a partner's consent settings sheet when one is
 * picked. The partner list is fetched in onCreate, and the view model is told of loading, success
 * or failure. The view model's benefitsState then feeds the list adapter through
 * PartnersListCallback code 0, while item clicks go through code 1.
 */
package account.partners

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding.RecyclerToolbarBinding2 as RecyclerToolbarBinding
import app.account.CallbackListener as AccountAppCallback
import com.upromania.galdenor.R
import app.ui2.BaseFragment
import io.reactivex.rxjava3.core.Single
import eq.MultiTypeAdapter as ItemsAdapter
import app.partner.PartnerWebViewModel

class AccountPartnersFragment : BaseFragment<PartnerWebViewModel>(PartnerWebViewModel::class) {

    override val layoutId: Int = R.layout.galdenor_fragment_account_section_partners_settings

    var accountAppCallback: AccountAppCallback? = null

    val partnersAdapter = ItemsAdapter(
        PartnersListCallback(
            this,
            1
        )
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is resolved on attach, so it is in place before onCreate and view creation.
        accountAppCallback = findListener(AccountAppCallback::class) as AccountAppCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val partnersViewModel = viewModel as PartnerWebViewModel
        // Single.defer postpones the getPartners call until subscribe, which happens right here,
        // and the disposable is kept in the view model's disposables. Because the fetch runs in
        // onCreate and not in onViewCreated, a recreated view does not fetch again.
        partnersViewModel.disposables.add(
            Single.defer(partnersViewModel.repository::getPartners)
                .doOnSubscribe { partnersViewModel.onPartnersLoading() }
                .subscribe(
                    { partnersViewModel.onPartnersLoaded(it) },
                    { partnersViewModel.onPartnersError(it) }
                )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountExternalPartnersScreen"
        (binding as RecyclerToolbarBinding)
            .toolbar
            .setNavigationOnClickListener {
                // The toolbar's back arrow hands off to the activity's back handling.
                activity?.onBackPressed()
            }

        (binding as RecyclerToolbarBinding)
            .recyclerView
            .adapter = partnersAdapter

        // Same divider as the settings sheet's legal list: drawn between rows but not after the
        // last one.
        requireContext()
            .getDrawable(
                R.drawable.galdenor_divider_100light_150dark
            )?.let {
                (binding as RecyclerToolbarBinding)
                    .recyclerView
                    .addItemDecoration(
                        PartnerDividerDecoration(it)
                    )
            }

        (viewModel as PartnerWebViewModel)
            .benefitsState
            .observe(
                viewLifecycleOwner,
                Observer(
                    PartnersListCallback(
                        this,
                        0
                    )
                )
            )
    }

    companion object {
        val requestCode = 0
    }
}
