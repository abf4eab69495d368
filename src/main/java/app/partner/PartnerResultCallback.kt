package app.partner

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The partner web page's activity results, by kind (as the anima felix page's handler): 0 the file
 * chooser's result goes to the page's pending file callback (the picked file, or none when the
 * chooser was cancelled); any other kind, the permissions' answer, grants the page's pending
 * request what it asked for.
 */
class PartnerResultCallback<O>(
    private val fragment: BenefitPartnerWebFragment,
    private val kind: Int
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        when (kind) {
            0 -> {
                val activityResult = result as ActivityResult
                val uri: Uri? = if (activityResult.resultCode == Activity.RESULT_OK) activityResult.data?.data else null
                fragment.filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
                fragment.filePathCallback = null
            }
            else -> {
                val request = fragment.permissionRequest ?: return
                request.grant(request.resources)
            }
        }
    }
}
