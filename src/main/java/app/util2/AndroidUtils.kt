/*
 * Holds static Android and I/O helpers: a lambda form of back-press registration, an instant-app
 * check cached per application context, and a whole-stream reader. readAllBytes fills a queue of
 * growing buffers and then calls drainBytes to join them into one array of exactly the bytes read.
 */
package app.util2

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import java.io.IOException
import java.util.ArrayDeque
import java.io.InputStream

object AndroidUtils {
    /** Extension for using [addCallback] as a lambda expression. */
    @JvmStatic
    fun OnBackPressedDispatcher.addBackPressedCallback(owner: LifecycleOwner, onBackPressed: (OnBackPressedCallback.() -> Unit)) {
        // With a LifecycleOwner, the dispatcher only calls the callback while the owner is started
        // and removes it when the owner is destroyed. The lambda receives the callback as its
        // receiver, so it can set isEnabled to false itself.
        this.addCallback(
            owner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed(this)
                }
            }
        )
    }

    private var appContext: Context? = null

    private var cachedInstantApp: Boolean? = null

    /**
     * Checks whether this is an instant app, caching the result for the last application context.
     */
    @JvmStatic
    @Synchronized
    fun isInstantApp2(context: Context): Boolean {
        val applicationContext = context.applicationContext
        // The cache is hit only for the same application context object; any other context
        // re-queries the package manager and replaces both fields. @Synchronized keeps the two
        // fields consistent with each other.
        if (appContext != null && cachedInstantApp != null) {
            if (appContext === applicationContext) {
                return cachedInstantApp == true
            }
        }
        cachedInstantApp = null
        cachedInstantApp = applicationContext.packageManager.isInstantApp
        appContext = applicationContext

        return cachedInstantApp == true
    }

    /** Joins the queued buffers into one array of [totalCapacity] bytes. */
    @JvmStatic
    fun ArrayDeque<ByteArray>.drainBytes(totalCapacity: Int): ByteArray {
        // An empty queue yields an empty array whatever totalCapacity is.
        if (isEmpty()) return ByteArray(0)

        var buffer: ByteArray = remove()
        if (buffer.size == totalCapacity) return buffer
        var remaining = totalCapacity - buffer.size

        // copyOf keeps the first buffer's bytes at the start and either zero-pads or truncates to
        // totalCapacity. For example, if the first 128-byte buffer holds only 50 bytes read,
        // remaining is -78, copyOf(50) trims it and the loop is skipped.
        buffer = buffer.copyOf(totalCapacity)

        // Each later buffer fills the next gap. With 128 bytes already in place and a total of
        // 228, 100 bytes of the second buffer go to offset 128. The queue must hold enough
        // buffers, or remove throws.
        while (remaining > 0) {
            val buf: ByteArray = remove()
            val bytesToCopy = minOf(remaining, buf.size)
            buf.copyInto(
                buffer,
                destinationOffset = totalCapacity - remaining,
                startIndex = 0,
                endIndex = bytesToCopy
            )
            remaining -= bytesToCopy
        }
        return buffer
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readAllBytes(input: InputStream): ByteArray {
        val buffers = ArrayDeque<ByteArray>(20)
        // Integer.highestOneBit(0) is 0, so the first buffer is 128 bytes.
        var capacity = minOf(8192, maxOf(128, Integer.highestOneBit(0) * 2))
        var nread = 0
        var howmuch: Int

        var n: Int
        while (nread < 2147483639) {
            // fill a new buffer until it is full or the stream ends
            howmuch = minOf(capacity, 2147483639 - nread)
            val buf = ByteArray(howmuch)
            buffers.add(buf)
            var i: Int
            n = 0
            while (n < howmuch) {
                i = input.read(buf, n, howmuch - n)
                if (i == -1) {
                    // nread counts only the bytes actually filled, so drainBytes trims the partly
                    // filled last buffer.
                    return buffers.drainBytes(nread)
                }
                n += i
                nread += i
            }

            // grow the next buffer, saturating at the int range
            val nextCapacity: Long = capacity.toLong() * (if (capacity < 4096) 4 else 2)
            capacity = if (nextCapacity > 2147483647L) {
                Int.MAX_VALUE
            } else if (nextCapacity < -2147483648L) {
                Int.MIN_VALUE
            } else {
                nextCapacity.toInt()
            }
        }
        // Once the limit is reached, one extra byte read tells a stream that ends exactly at the
        // limit apart from one that has more data.
        if (input.read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }

        return buffers.drainBytes(2147483639)
    }
}
