package fragment

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.barcode.LambdaDispatcher
import permission.PermissionHost

/**
 * A fragment as the host of a permission flow: the requester asks it whether to explain the
 * permission, shows its sheets on the fragment's manager, opens intents from it and registers its
 * request launcher on it.
 */
class PermissionHostFragment(@JvmField val owner: Fragment) : PermissionHost {

    /** True when the system says the user should first be told why (an earlier refusal). */
    override fun hasPermission(permission: String): Boolean =
        owner.shouldShowRequestPermissionRationale(permission)

    override fun launchIntent(intent: Intent) {
        owner.startActivity(intent)
    }

    override fun getFragmentManager(): FragmentManager = owner.childFragmentManager

    /** The camera scan helper's name for [getFragmentManager]. */
    fun manager(): FragmentManager = fragmentManager

    override fun getContext(): Context = owner.requireContext()

    override fun registerForActivityResult2(
        contract: ActivityResultContract<*, *>,
        callback: LambdaDispatcher,
    ): ActivityResultLauncher<*> {
        @Suppress("UNCHECKED_CAST")
        val typed = contract as ActivityResultContract<Any?, Any?>
        return owner.registerForActivityResult(typed) { result -> callback(result) }
    }
}
