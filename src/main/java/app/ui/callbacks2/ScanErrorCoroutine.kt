/*
 * Turns an integer kind into one suspend action. Kinds 0 to 3 emit an ImageScanErrorModel to a
 * ScanViewModel, built from string resources for a missing barcode or for a different provider.
 * Any other kind asks a UserExtraInfoManager to fetch remote extra info. The target is cast
 * separately for each kind, so the caller must pair each kind with an object of the matching type.
 */
package app.ui.callbacks2

import app.pago.bills.domain.models.camera.ImageScanErrorModel
import extrainfo.UserExtraInfoManager
import com.upromania.galdenor.R

internal class ScanErrorCoroutine(private val kind: Int, private val target: Any) {

    /** The suspend-lambda shape (receiver, continuation, kind) the click listeners build it with. */
    constructor(target: Any, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, target)

    suspend fun execute() {
        when (kind) {
            // Kinds 0 and 1 go to navigationFlow and include the cancel-button string, while kinds
            // 2 and 3 repeat the same texts on eventFlow with no button.
            0 -> (target as ScanViewModel).navigationFlow.emit(
                ImageScanErrorModel(
                    R.string.pago_gallery_no_barcode_intro_title,
                    R.string.pago_gallery_no_barcode_intro_description,
                    R.string.pago_gallery_no_barcode_intro_cancel_button,
                ),
            )
            1 -> (target as ScanViewModel).navigationFlow.emit(
                ImageScanErrorModel(
                    R.string.pago_gallery_different_provider_intro_title,
                    R.string.pago_gallery_different_provider_intro_body,
                    R.string.pago_gallery_no_barcode_intro_cancel_button,
                ),
            )
            2 -> (target as ScanViewModel).eventFlow.emit(
                ImageScanErrorModel(
                    R.string.pago_gallery_no_barcode_intro_title,
                    R.string.pago_gallery_no_barcode_intro_description,
                    null,
                ),
            )
            3 -> (target as ScanViewModel).eventFlow.emit(
                ImageScanErrorModel(
                    R.string.pago_gallery_different_provider_intro_title,
                    R.string.pago_gallery_different_provider_intro_body,
                    null,
                ),
            )
            else -> (target as UserExtraInfoManager).fetchRemoteExtraInfo()
        }
    }
}
