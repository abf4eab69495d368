package activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.barcode.LambdaDispatcher
import permission.PermissionHost

/**
 * An activity as the host of a permission flow (ModuleDefinition 26, when the requester is asked
 * for with an activity rather than a fragment), as PermissionHostFragment is for a fragment.
 */
class PermissionHostActivity(@JvmField val owner: AppCompatActivity) : PermissionHost {

    override fun hasPermission(permission: String): Boolean =
        owner.shouldShowRequestPermissionRationale(permission)

    override fun launchIntent(intent: Intent) {
        owner.startActivity(intent)
    }

    override fun getFragmentManager(): FragmentManager = owner.supportFragmentManager

    override fun getContext(): Context = owner

    override fun registerForActivityResult2(
        contract: ActivityResultContract<*, *>,
        callback: LambdaDispatcher,
    ): ActivityResultLauncher<*> {
        @Suppress("UNCHECKED_CAST")
        val typed = contract as ActivityResultContract<Any?, Any?>
        return owner.registerForActivityResult(typed) { result -> callback(result) }
    }
}
