package app.ui.callbacks2

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the image picked from the gallery for the camera screen (ScanUriCoroutine kind 0): no
 * image ends and resets the scan, an image goes on to the provider lookup.
 */
class PickedImageCoroutine(
    private val uri: Uri?,
    private val viewModel: ScanViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ScanUriCoroutine(0, viewModel, uri).execute()
    }
}
