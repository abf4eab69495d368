package logintutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.biometric.BiometricLoginViewModel
import app.tutorial.firstlogin.TutorialPagerAdapter
import app.ui.binding.TabsPagerBindingBase
import com.upromania.galdenor.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import tutorialsteps.TutorialStep

/**
 * The first-login tutorial: one page per step the dashboard passed in "argTutorialSteps", with a
 * page indicator. Next goes to the following page and, on the last one, closes the tutorial; Skip
 * closes it at once.
 */
class FirstLoginTutorialFragment : Fragment() {

    var binding: TabsPagerBindingBase? = null

    /** The biometrics step turns fingerprint sign-in on through it. */
    val biometricViewModelLazy: Lazy<BiometricLoginViewModel> = viewModel()

    /**
     * A step's action is done (a permission answered): the next page shows, and after the last one
     * the tutorial closes.
     */
    fun completeStep(step: TutorialStep) {
        val binding = binding ?: return
        val next = binding.viewPager.currentItem + 1
        if (next < (binding.viewPager.adapter?.count ?: 0)) {
            binding.viewPager.currentItem = next
        } else {
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<TabsPagerBindingBase>(inflater, R.layout.galdenor_fragment_tutorial_first_login, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val steps = arguments?.getSerializable("argTutorialSteps") as? ArrayList<TutorialStep> ?: ArrayList()
        val adapter = TutorialPagerAdapter(childFragmentManager)
        adapter.steps = steps
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The layout's "next" text (titleText) and "skip" text (subtitleText).
        binding.titleText.setOnClickListener {
            val next = binding.viewPager.currentItem + 1
            if (next < adapter.count) {
                binding.viewPager.currentItem = next
            } else {
                requireActivity().finish()
            }
        }
        binding.subtitleText.setOnClickListener { requireActivity().finish() }
    }
}
