/*
 * Shows one tutorial page from the arguments set by the pager adapter. It fills an image, texts
 * and an action button, or a notification settings list for that step. The view model is resolved
 * lazily through DependencyFactory from the activity's store, so pages share it. On the
 * notifications step, two observers feed the list and a settings dialog before settings are
 * loaded.
 */
package app.tutorial.firstlogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.FragmentCallbacks
import app.financials.transactions.ClickActionListener
import com.bumptech.glide.Glide
import com.upromania.galdenor.R
import databinding.SuperupItemTutorialFirstLoginListBinding
import imageloading.loadUrl
import observers.FunctionObserver
import eq.MultiTypeAdapter as NotificationSettingsAdapter
import tutorialsteps.TutorialStep
import tutorialvm.TutorialViewModel

class TutorialStepFragment : Fragment() {

    /**
     * Null until onCreateView inflates the layout, which is why later uses go through safe calls.
     */
    var binding: SuperupItemTutorialFirstLoginListBinding? = null

    /**
     * First accessed in onCreateView through setViewModel, so resolution needs the fragment
     * attached to its activity.
     */
    val viewModel: TutorialViewModel by lazy { DependencyFactory(this, 0)() as TutorialViewModel }

    /**
     * Built when the fragment is constructed, before any view exists, and attached to the list
     * only on the notifications step.
     */
    val adapter: NotificationSettingsAdapter =
        NotificationSettingsAdapter(FragmentCallbacks(7, this) as (Any?, Any?) -> Unit)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here, because the pager adds it to its container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.galdenor_item_tutorial_first_login_list,
            container,
            false
        )

        binding?.apply {
            // Pending bindings run at once, so view-model-bound views are filled before
            // onViewCreated.
            setViewModel(this@TutorialStepFragment.viewModel)
            executePendingBindings()
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments or a binding, the page stays as inflated.
        val args = arguments ?: return
        val currentBinding = binding ?: return



        val btnAction = currentBinding.btnAction
        val imageView = currentBinding.ivTutorialImage
        
        // Load the image from its URL when one is given, else from the drawable resource
        val imageUrl = args.getString("argImageUrl")
        // A missing key yields 0.
        val imageResId = args.getInt("argImageResourceId")
        
        // A non-empty URL takes precedence over the drawable resource.
        if (!imageUrl.isNullOrEmpty()) {
            imageView.loadUrl(imageUrl)
        } else {
            Glide.with(requireContext()).load(imageResId).into(imageView)
        }

        currentBinding.tvTitle.setTextKey(args.getInt("argTitleResId"))
        currentBinding.tvSubtitle.setTextKey(args.getInt("argSubtitleResId"))
        btnAction.setTextKey(args.getInt("argActionResId"))

        // The listener receives the whole argument bundle along with this fragment.
        btnAction.setOnClickListener(ClickActionListener(args, 15, this))

        val stepParam = arguments?.getSerializable("argTutorialStep") as TutorialStep?

        if (stepParam != null) {
            // The notifications step swaps containers and hooks both observers to the view
            // lifecycle, so they are removed when the view is destroyed.
            if (stepParam == TutorialStep.NOTIFICATIONS_SETTINGS) {
                binding?.defaultContainer?.visibility = View.GONE
                binding?.notificationsSettingsContainer?.visibility = View.VISIBLE

                binding?.rvNotificationSettings?.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                }

                binding?.rvNotificationSettings?.adapter = adapter

                viewModel.notificationSettings.observe(
                    viewLifecycleOwner,
                    FunctionObserver(
                        TutorialObserver(
                            this,
                            0
                        ),
                        25
                    )
                )
                viewModel.selectedSetting.observe(
                    viewLifecycleOwner,
                    FunctionObserver(
                        TutorialObserver(
                            this,
                            1
                        ),
                        25
                    )
                )
                // The account's settings, which the list and its loading view wait for.
                viewModel.loadNotificationSettings()

                // Returning here keeps the default container hidden.
                return
            }

            // Any other non-null step shows the default container, while a missing step leaves
            // visibilities as inflated.
            binding?.defaultContainer?.visibility = View.VISIBLE
            binding?.notificationsSettingsContainer?.visibility = View.GONE
        }
    }
}
