/*
 * Implements three unrelated behaviours chosen by the constructor and recorded in kind, and each
 * mode reuses map, maxSize and currentSize differently. Mode 0 is a size-bounded cache over an
 * access-ordered LinkedHashMap: put adds sizeOf to currentSize, trimToSize then evicts least
 * recently used entries, and entryRemoved hears of every evicted, replaced or rejected value. Mode
 * 1 reads a ConnectionInfo from map to pick retry delays and size caps. Mode 2 is a bit vector
 * whose first 128 bits live in maxSize and currentSize and whose remaining bits are in a LongArray
 * in map.
 */
package cache

import android.os.SystemClock
import connectivity.ConnectionInfo
import util.HashHelper
import kotlin.math.min

open class LruCache {
    val kind: Int
    /**
     * Holds a LinkedHashMap in mode 0, a ConnectionInfo in mode 1 and a LongArray in mode 2; each
     * method casts it for one mode only.
     */
    var map: Any? = null
    var maxSize: Long = 0
    /**
     * Sum of stored entry sizes in mode 0; in mode 1 the uptime of the first connected backoff
     * call, -1 until then; bits 64 to 127 in mode 2.
     */
    var currentSize: Long = 0

    @Synchronized
    open fun get(key: Any?): Any? {
        // Reading through the access-ordered map marks the entry as most recently used; a missing
        // key and a null-valued key both give null.
        val entry = (map as LinkedHashMap<Any?, BillingAddressesBindingBase?>)[key]
        return if (entry != null) entry.value else null
    }

    @Synchronized
    open fun put(key: Any?, value: Any?): Any? {
        val newSize = this.sizeOf(value).toLong()
        // A value as large as the whole capacity is never stored: with maxSize 10 and sizeOf 10 it
        // goes straight to entryRemoved, and any existing mapping for the key stays.
        if (newSize >= this.maxSize) {
            this.entryRemoved(key, value)
            return null
        } else {
            val previous = if (value != null) {
                currentSize += newSize
                (map as LinkedHashMap<Any?, BillingAddressesBindingBase?>)
                    .put(key, BillingAddressesBindingBase(value, newSize.toInt()))
            } else {
                (map as LinkedHashMap<Any?, BillingAddressesBindingBase?>)
                    .put(key, null)
            }
            // The replaced entry's size is given back, and entryRemoved fires only when the old
            // value differs from the new one.
            if (previous != null) {
                currentSize -= previous.size.toLong()
                if (previous.value != value) {
                    this.entryRemoved(key, previous.value)
                }
            }
            this.trimToSize(this.maxSize)
            return previous?.value
        }
    }

    constructor() {
        kind = 2
    }

    constructor(maxSize: Long) {
        kind = 0
        // Access order true makes iteration start at the least recently used entry, which
        // trimToSize relies on.
        this.map = LinkedHashMap<Any?, BillingAddressesBindingBase?>(100, 0.75f, true)
        this.maxSize = maxSize
    }

    constructor(connectionChecker: ConnectionInfo, maxSize: Long) {
        kind = 1
        map = connectionChecker
        currentSize = -1
        this.maxSize = maxSize
    }

    open fun getBackoffMillis(): Int {
        val isConnected = (map as ConnectionInfo).isConnected()
        if (!isConnected) return 700
        // The delay grows with time since the first connected call, stored once and never cleared:
        // first call at uptime 1,000,000 and this one at 1,200,000 gives 200,000 ms, so 2000.
        val now = SystemClock.uptimeMillis()
        if (currentSize == -1L) {
            currentSize = now
        }
        val offline = now - currentSize
        if (offline <= 120_000) { // at most 2 min
            return 1000
        } else if (offline <= 300_000) { // at most 5 min
            return 2000
        } else {
            return 4000
        }
    }

    open fun getMaxSize(): Int {
        // A positive maxSize only lowers the default cap of 10000 offline or 1800000 online;
        // maxSize 5000 online gives 5000, maxSize 0 gives 1800000.
        val backupMax = this.maxSize
        val connected = (map as ConnectionInfo).isConnected()
        if (!connected) {
            if (backupMax > 0) {
                val finalCap = 10000
                return min(backupMax.toInt(), finalCap)
            } else {
                return 10000
            }
        } else {
            if (backupMax > 0) {
                val finalCap = 1800000
                return min(backupMax.toInt(), finalCap)
            } else {
                return 1800000
            }
        }
    }

    // Index of the next clear bit at or after startIndex, or Int.MAX_VALUE if there is none
    open fun nextSetBit(startIndex: Int): Int {
        var x: Long
        if (startIndex < 64) {
            // Inverting turns clear bits into set bits, and the right-then-left shift zeroes those
            // below startIndex; maxSize 0b1111 with startIndex 2 yields 4, while an empty word
            // gives 64.
            x = this.maxSize.inv()
            x = x ushr startIndex
            x = x shl startIndex
            x = java.lang.Long.numberOfTrailingZeros(x).toLong()
            if (x < 64) {
                return x.toInt()
            }
        }
        var nextIndex = startIndex
        if (nextIndex < 128) {
            nextIndex -= 64
            x = this.currentSize.inv()
            x = x ushr nextIndex
            x = x shl nextIndex
            x = java.lang.Long.numberOfTrailingZeros(x).toLong()
            if (x < 64) {
                return x.toInt() + 64
            }
        }
        nextIndex = kotlin.math.max(startIndex, 128)
        val startIndex2 = 1 shl 6
        // Array words start at bit 128, so bit 200 is in word 200/64-2 = 1 at offset 8; only that
        // first word is masked.
        val firstWord = (nextIndex / startIndex2.toLong()).toInt() - 2
        val numArray = map as LongArray
        val len = numArray.size
        for (mapIndex in firstWord..len-1) {
            val n = numArray[mapIndex]
            var curr = n.inv()
            if (mapIndex == firstWord) {
                val bitOffset = nextIndex % startIndex2.toLong()
                curr = curr ushr bitOffset.toInt()
                curr = curr shl bitOffset.toInt()
            }
            val trailingZeros = java.lang.Long.numberOfTrailingZeros(curr).toLong()
            if (trailingZeros < 64) {
                // The index returned is what HashHelper.NaN gives for the word index, word width,
                // base 128 and bit offset.
                nextIndex = HashHelper.NaN(
                    mapIndex,
                    startIndex2,
                    128,
                    trailingZeros.toInt()
                )
                return nextIndex
            }
        }
        return Int.MAX_VALUE
    }

    @Synchronized
    open fun trimToSize(limit: Long) {
        while (this.currentSize > limit) {
            val iterator = (map as LinkedHashMap<Any?, BillingAddressesBindingBase>).entries.iterator()
            // The first entry is the least recently used; it is removed before entryRemoved runs,
            // so the hook sees the cache without it.
            val next = iterator.next()
            val evicted = next.value
            currentSize -= evicted.size.toLong()
            val key: Any? = next.key
            iterator.remove()
            this.entryRemoved(key, evicted.value)
        }
    }

    open fun entryRemoved(key: Any?, value: Any?) {
    }

    /**
     * A default size of 1 makes maxSize a count of entries.
     */
    open fun sizeOf(value: Any?): Int {
        return 1
    }

    override fun toString(): String {
        when (kind) {
            2 -> {
                // Lists the indices of all set bits
                val builder = StringBuilder("BitVector [")
                val bitCount = ((map as LongArray).size + 2) * 64
                var first = true
                for (index in 0 until bitCount) {
                    if (index < 64) {
                        if (((1L shl index) and maxSize) == 0L) {
                            continue
                        }
                    } else if (index < 128) {
                        if (((1L shl (index - 64)) and currentSize) == 0L) {
                            continue
                        }
                    } else {
                        val words = map as LongArray
                        val length = words.size
                        if (length == 0) {
                            continue
                        }
                        val wordIndex = index / 64 - 2
                        if (wordIndex >= length || ((1L shl (index % 64)) and words[wordIndex]) == 0L) {
                            continue
                        }
                    }
                    if (!first) {
                        builder.append(", ")
                    }
                    builder.append(index)
                    first = false
                }
                return builder.append(']').toString()
            }
            else -> return super.toString()
        }
    }
}
