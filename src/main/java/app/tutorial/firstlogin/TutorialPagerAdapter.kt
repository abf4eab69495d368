/*
 * Feeds the tutorial ViewPager one TutorialStepFragment per entry in steps. It maps each step's
 * ordinal to an image, a title, a subtitle and an action resource. These are passed as fragment
 * arguments under keys the fragment reads back.
 */
package app.tutorial.firstlogin

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.upromania.galdenor.R
import tutorialsteps.TutorialStep

class TutorialPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Must be assigned before the pager asks for a count, or the lateinit access throws.
     */
    lateinit var steps: ArrayList<TutorialStep>

    override fun getCount(): Int {
        return steps.size
    }
    /**
     * Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a
     * replaced steps list is always redrawn.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }


    /**
     * Ordinals above 3 throw. For example, ordinal 3 gets the notifications drawable and the step1
     * notifications strings, the same as ordinal 2.
     */
    override fun getItem(i: Int): Fragment {
        val step = steps[i]
        // Steps 2 and 3 share the notification resources.
        val imageRes = when (step.ordinal) {
            0 -> R.drawable.ic_tutorial_first_login_location

            1 -> R.drawable.ic_tutorial_first_login_biometrics

            2, 3 -> R.drawable.ic_tutorial_first_login_notifications

            else -> throw NoWhenBranchMatchedException()
        }
        val titleRes = when (step.ordinal) {
            0 -> R.string.galdenor_tutorial_step0_location_title

            1 -> R.string.galdenor_tutorial_step2_biometrics_title

            2, 3 -> R.string.galdenor_tutorial_step1_notifications_title

            else -> throw NoWhenBranchMatchedException()
        }
        val subtitleRes = when (step.ordinal) {
            0 -> R.string.galdenor_tutorial_step0_location_subtitle

            1 -> R.string.galdenor_tutorial_step2_biometrics_subtitle

            2, 3 -> R.string.galdenor_tutorial_step1_notifications_subtitle

            else -> throw NoWhenBranchMatchedException()
        }
        val actionRes = when (step.ordinal) {
            0 -> R.string.galdenor_tutorial_step0_location_action

            1 -> R.string.galdenor_tutorial_step2_biometrics_action

            2, 3 -> R.string.galdenor_tutorial_step1_notifications_action

            else -> throw NoWhenBranchMatchedException()
        }

        // No argImageUrl is put here, so the fragment falls back to loading imageRes.
        val bundle = Bundle().apply {
            putSerializable("argTutorialStep", step)
            putInt("argImageResourceId", imageRes)
            putInt("argTitleResId", titleRes)
            putInt("argSubtitleResId", subtitleRes)
            putInt("argActionResId", actionRes)

        }

        // A new fragment is built on each call, and the state adapter restores saved pages itself.
        return TutorialStepFragment().apply {
            arguments = bundle
        }
    }
}
