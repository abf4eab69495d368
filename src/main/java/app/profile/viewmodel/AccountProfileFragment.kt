/*
 * Shows the account profile screen for a ProfileAvatarViewModel. onViewCreated subscribes
 * ProfileEventHandler callbacks to the view model's LiveData streams, puts ProfileClickListener
 * instances on the header views and sets up two lists, then starts the first profile and avatar
 * load. Between onStart and onStop the fragment is registered on the default EventBus, so a
 * ProfileChangedEvent closes any open sheet and reloads the account and avatar.
 */
package app.profile.viewmodel

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.LinearLayoutManager
import eq.MultiTypeAdapter as ItemsAdapter
import app.ui2.BaseFragment
import app.events.ProfileChangedEvent
import app.financials.transactions.SpacingItemDecoration
import app.profile.ui.ProfileChangeResultSheet
import app.savings.calculator.ObserverFunctionAdapter
import app.ui.binding.ProfileHeaderBinding
import app.ui.callbacks2.ActivityResultHandler
import com.upromania.galdenor.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountProfileFragment : BaseFragment<ProfileAvatarViewModel>(ProfileAvatarViewModel::class) {

    override val layoutId = R.layout.galdenor_fragment_profile

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Both adapters belong to the fragment, not the view, so they outlive a destroyed view and are
     * attached to new RecyclerViews each time onViewCreated runs.
     */
    val adapter = ItemsAdapter(LoginDialogCallback(this, 0))
    val secondaryAdapter =
        app.financials.transactions.MultiTypeAdapter(
            ProfileEventHandler(this, 5),
            ProfileEventHandler(this, 10)
        )
    /**
     * Holds the open result sheet, if any; the safe call in onMessageEvent does nothing when it is
     * null.
     */
    var sheet: ProfileChangeResultSheet? = null
    /**
     * registerForActivityResult must run before the fragment is created, which a property
     * initializer guarantees.
     */
    val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 7) as ActivityResultCallback<ActivityResult>
        )

    /**
     * MAIN delivery keeps the dismissal and the view model calls on the UI thread even when the
     * event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ProfileChangedEvent) {
        // The state-loss variant avoids an exception when the event arrives after the fragment's
        // state has been saved.
        sheet?.dismissAllowingStateLoss()
        val viewModel = viewModel as ProfileAvatarViewModel
        viewModel.loadAccount()
        viewModel.loadAvatar()
    }

    override fun onStart() {
        super.onStart()
        // Pairing with onStop means events posted while stopped are missed, and the bus never gets
        // a second register call for the same instance.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountProfileScreen"

        val viewModel = viewModel as ProfileAvatarViewModel
        // Each observer is bound to viewLifecycleOwner, so it is removed with the view and
        // re-adding them on the next onViewCreated does not pile up duplicates.
        viewModel.avatarUrlLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileEventHandler(this, 12), 4))
        viewModel.progressLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileEventHandler(this, 13), 4))
        viewModel.userProfileLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileEventHandler(this, 14), 4))
        viewModel.errorEvent.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileEventHandler(this, 15), 4))
        viewModel.successEvent.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileEventHandler(this, 16), 4))
        viewModel.avatarErrorLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileEventHandler(this, 0), 4))
        viewModel.avatarLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileEventHandler(this, 1), 4))
        viewModel.refreshEvent.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileEventHandler(this, 2), 4))
        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileEventHandler(this, 3), 4))
        viewModel.dismissEvent.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileEventHandler(this, 4), 4))

        val binding = binding as ProfileHeaderBinding
        binding.profileToolbar.setNavigationOnClickListener(ProfileClickListener(this, 8))

        binding.frameSecond.setOnClickListener(ProfileClickListener(this, 0))
        binding.frameFirst.setOnClickListener(ProfileClickListener(this, 1))
        binding.cardView.setOnClickListener(ProfileClickListener(this, 2))
        binding.avatarImage.setOnClickListener(ProfileClickListener(this, 3))
        binding.actionRow.root.setOnClickListener(ProfileClickListener(this, 4))
        binding.headerBottomRow.root.setOnClickListener(ProfileClickListener(this, 5))
        binding.headerTopRow.root.setOnClickListener(ProfileClickListener(this, 6))
        binding.footerRow.root.setOnClickListener(ProfileClickListener(this, 7))

        binding.itemsList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsList.isNestedScrollingEnabled = false; binding.itemsList.adapter = adapter
        binding.secondaryList.layoutManager = LinearLayoutManager(requireContext())
        binding.secondaryList.isNestedScrollingEnabled =
            false; binding.secondaryList.adapter = secondaryAdapter
        binding.secondaryList.addItemDecoration(
            SpacingItemDecoration(
                requireContext(),
                requireContext().getDrawable(R.drawable.galdenor_divider_100light_150dark_no_horizontal_padding),
                2
            )
        )

        // The load starts only after every observer is attached, so the first results reach the
        // UI.
        viewModel.refreshProfile()
        viewModel.loadAvatar()
    }
}
