package logintutorial

import android.os.Bundle
import android.view.View
import app.biometric.BiometricLoginViewModel
import app.tutorial.firstlogin.TutorialPagerAdapter
import app.ui.binding.TabsPagerBindingBase
import app.ui2.BaseFragment
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.galdenor.ui.tutorial.firstlogin.GaldeNorTutorialFirstLoginActivity
import com.upromania.galdenor.R
import firstlogin.FirstLoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tutorialsteps.TutorialStep

/**
 * The first-login tutorial: one page per step the dashboard passed in "argTutorialSteps", with a
 * page indicator. Next goes to the following page and, on the last one, closes the tutorial; Skip
 * closes it at once.
 */
class FirstLoginTutorialFragment : BaseFragment<FirstLoginViewModel>(FirstLoginViewModel::class) {

    override val layoutId: Int
        get() = R.layout.galdenor_fragment_tutorial_first_login

    /** The biometrics step turns fingerprint sign-in on through it. */
    val biometricViewModelLazy: Lazy<BiometricLoginViewModel> = viewModel()

    /**
     * The activity's view model, which the layout's binding takes: made, it marks the tutorial
     * seen, so the dashboard opens it no more.
     */
    override fun createViewModel(): BaseViewModel = (requireActivity() as GaldeNorTutorialFirstLoginActivity).viewModel

    /**
     * A step's action is done (a permission answered): the next page shows, and after the last one
     * the tutorial closes.
     */
    fun completeStep(step: TutorialStep) {
        val binding = binding as TabsPagerBindingBase
        val next = binding.viewPager.currentItem + 1
        if (next < (binding.viewPager.adapter?.count ?: 0)) {
            binding.viewPager.currentItem = next
        } else {
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as TabsPagerBindingBase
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
