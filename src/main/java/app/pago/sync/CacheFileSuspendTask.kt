/*
 * Emits the given file into the activity view model's invoicePdfFiles flow; for every kind value
 * the same emit runs.
 */
package app.pago.sync

import java.io.File

class CacheFileSuspendTask(private val kind: Int, private val dependencies: PreloadDependencies, private val file: File) {

    suspend fun run() {
        if(kind==0){
            dependencies.activityViewModel.invoicePdfFiles.emit(file)
        }else{
            dependencies.activityViewModel.invoicePdfFiles.emit(file)
        }
    }

}
