package app.permissions

import android.os.Environment
import android.util.Base64
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * The generated account statement, saved once the storage permission is answered: granted, the
 * Base64 [content] is written under Downloads as [fileName] (with the [type] extension when the
 * name lacks one); refused, nothing is saved. The fields are set before the request subscribes.
 */
class StatementPermissionConsumer : Consumer<Boolean> {
    var fragment: Fragment? = null
    var content: String? = null
    var fileName: String? = null
    var type: String? = null

    override fun accept(granted: Boolean) {
        if (!granted) return
        val data = content ?: return
        val name = fileName ?: return
        val extension = type?.lowercase()
        val fullName = if (extension == null || name.endsWith(".$extension")) name else "$name.$extension"
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        directory.mkdirs()
        File(directory, fullName).writeBytes(Base64.decode(data, Base64.DEFAULT))
    }
}
