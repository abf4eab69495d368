package picker

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import chooser.ChooserMode
import dialogs.WebDialogListener

/**
 * The web pages' file picker: builds the intent that lets the user pick a file (and several when
 * [allowMultiple]) or take a picture, as [chooserMode] says, and hands it to the page's callback,
 * which launches it (the page's file chooser result answers the page). A picker closed without a
 * choice comes back as a cancelled result; [dialogListener] is the page's dismiss action.
 */
class MediaPickerBuilder(private val context: Context) {

    var chooserMode: ChooserMode = ChooserMode.BOTH

    var allowMultiple: Boolean = false

    var dialogListener: WebDialogListener? = null

    fun show(callback: (Any?) -> Unit) {
        val files = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val intent = when (chooserMode) {
            ChooserMode.GALLERY -> files
            ChooserMode.CAMERA -> camera
            ChooserMode.BOTH -> Intent.createChooser(files, null)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        }
        callback(intent)
    }
}
