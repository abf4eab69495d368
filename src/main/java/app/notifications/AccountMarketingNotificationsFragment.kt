package app.notifications

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.invoices.ActionClickListener
import app.checkout.ObserverAdapter
import clicks.PartnerItemListener
import app.ui.binding.ListToolbarBinding
import app.ui2.BaseFragment
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import eq.MultiTypeAdapter

/**
 * The account's notification settings screen (marketing and other notification kinds): one row
 * per setting with a switch for each of its channels. The settings load when the view is created;
 * a flipped channel switch sends that setting at once.
 */
class AccountMarketingNotificationsFragment :
    BaseFragment<AccountNotificationsViewModel>(AccountNotificationsViewModel::class) {

    override val layoutId: Int = R.layout.galdenor_fragment_account_notifications

    val vm: AccountNotificationsViewModel get() = viewModel

    /** The settings rows: a row's channel switch sends its setting (NavigationActionHandler kind 14). */
    val adapter = MultiTypeAdapter(PartnerItemListener(14, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountNotificationsScreen"
        val binding = binding as ListToolbarBinding
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 20))
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        // Both the load and every update answer with the whole settings list.
        vm.notificationsState.observe(viewLifecycleOwner, ObserverAdapter({ value: Any? ->
            val data = (value as ResourceWrapper<*>?)?.data
            if (data is List<*>) {
                adapter.submitList(data)
            }
        }, 4))
        vm.loadNotificationSettings()
    }
}
