package datastore

import java.io.File

/**
 * A file-backed store: [produceFile] gives its file. Only one store may be active per file, so
 * the active paths are kept in [activeFiles], guarded by [activeFilesLock] (barcode.SwitchLambda 27
 * registers a path there).
 */
class DataStoreHolder(@JvmField val produceFile: () -> File) {

    companion object {
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        @JvmField
        val activeFilesLock = Any()
    }
}
