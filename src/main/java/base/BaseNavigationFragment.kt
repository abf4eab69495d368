package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.upromania.galdenor.R

/**
 * A fragment that hosts a stack of screens in its child fragment manager: its view is one
 * container ([getContainerId]) that starts with [createRootFragment]; [navigateTo] pushes a screen
 * on top. The onboarding host, the first-open tutorial and the dashboard tabs extend it.
 */
abstract class BaseNavigationFragment : Fragment() {

    /**
     * The analytics name of the screen; hosts set it to null, so only the screens they hold
     * count as screens.
     */
    var screenName: String? = javaClass.simpleName.replace("Fragment", "", false)

    /** The id of the container view the hosted screens are placed in. */
    open fun getContainerId(): Int = R.id.navigationHostContainer

    /** The first screen of the stack, placed when the host is created without saved state. */
    abstract fun createRootFragment(): Fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply { id = getContainerId() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored host keeps the stack its child fragment manager restored.
        if (childFragmentManager.findFragmentById(getContainerId()) == null) {
            childFragmentManager.beginTransaction()
                .replace(getContainerId(), createRootFragment())
                .commitNow()
        }
    }

    /** Pops every screen above the root. */
    open fun popToRoot() {
        if (childFragmentManager.backStackEntryCount > 0) {
            val first = childFragmentManager.getBackStackEntryAt(0)
            childFragmentManager.popBackStack(first.id, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Places a screen in the container under a back stack name (the tag), so that the host can
     * later pop back to it by that name.
     */
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        val transaction = childFragmentManager.beginTransaction()
            .replace(getContainerId(), fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commitAllowingStateLoss()
    }

    /** As replaceFragment (the financials host's name). */
    fun pushFragment(fragment: Fragment, addToBackStack: Boolean, tag: String?) =
        replaceFragment(fragment, addToBackStack, tag)

    companion object {
        /**
         * Shows [fragment] in [host]'s container on top of the current screen; with
         * [addToBackStack] back returns to the screen below.
         */
        @JvmStatic
        fun navigateTo(host: BaseNavigationFragment, fragment: Fragment, addToBackStack: Boolean) {
            val transaction = host.childFragmentManager.beginTransaction()
                .replace(host.getContainerId(), fragment)
            if (addToBackStack) {
                transaction.addToBackStack(fragment.javaClass.simpleName)
            }
            transaction.commitAllowingStateLoss()
        }
    }
}
