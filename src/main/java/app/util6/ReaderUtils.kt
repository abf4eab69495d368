/*
 * Reads a BufferedReader fully, either as a list of lines or as one string.
 */
package app.util6

import java.io.BufferedReader
import java.io.StringWriter

/**
 * use closes the reader even when reading fails.
 */
internal fun BufferedReader.readLines(): ArrayList<String> {

    val output: ArrayList<String> = arrayListOf()

    use { input ->
        input.lineSequence().forEach { output.add(it) }
    }

    return output
}

/**
 * Copies chunks until read returns -1, and leaves the reader open for the caller.
 */
internal fun BufferedReader.readText(): String {

    val sb = StringWriter()
    val buffer = CharArray(DEFAULT_BUFFER_SIZE)

    var read = read(buffer)
    while (read >= 0) {
        sb.write(buffer, 0, read)
        read = read(buffer)
    }

    return sb.toString()
}
