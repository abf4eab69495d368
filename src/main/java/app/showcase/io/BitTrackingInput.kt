/*
 * Packs several unrelated roles into one class, and which role applies depends on kind and on what
 * payload holds. The roles are a chain of 64-bit words forming a growable bit set, a wrapper that
 * forwards extractor input and output calls to payload while shifting positions, a header reader
 * with a length budget, an exception batcher, a drag-slop tracker and a preferences lookup. Most
 * roles reuse the field bits as a word, offset, budget, deadline, id or packed offset. Each method
 * therefore works only on an object built by a constructor that put the type it casts into
 * payload.
 */
package app.showcase.io

import android.content.Context
import android.os.SystemClock

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.internal.measurement.k4_2

import gestures.DragAxis

import seq.SeqMapItem

import java.io.EOFException
import java.util.concurrent.atomic.AtomicLong

import binding.CardDetailsBaseBinding
import builder.HeaderBlockBuilder
import checks.Preconditions
import collections.EntryQueue
import extractor.ExtractorInput
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TrackOutput
import geometry.TimeForward
import http.HeaderBlock
import input.PointerChange
import listener.DataSource
import offset.OffsetSeekMap
import source.LineSource
import tracking.TrackedObject
import util.Assertions

class BitTrackingInput : ExtractorInput, ExtractorOutput, DataSource {
    /**
     * Selects the role for the two kind-dependent methods: onStateUpdated uses kind 2 for a
     * SeqMapItem payload, and toString prints bits only for kind 11.
     */
    val kind: Int
    var bits = 0L
    var payload: Any? = null
    constructor(kind: Int) { this.kind = kind }
    constructor(bits: Long, payload: Any?, kind: Int) : this(kind) {
        this.bits = bits; this.payload = payload
    }
    constructor(payload: Any?, bits: Long, kind: Int) : this(kind) { this.payload = payload; this.bits = bits }
    constructor(target: TrackedObject) : this(3) { Preconditions.checkNotNull(target); payload = target }
    /**
     * Starts the header budget at 262144, which readHeaders passes to readLine and lowers after
     * each line.
     */
    constructor(source: LineSource) : this(7) { payload = source; bits = 262144L }
    /**
     * The assertion keeps getPosition non-negative at construction, because every position and
     * length the wrapper reports is the inner value minus bits.
     */
    constructor(input: ExtractorInput, bits: Long) : this(5) { payload = input; Assertions.checkArgument(input.getPosition() >= bits); this.bits = bits }
    /**
     * An id of -1 makes hasBeenShown return false without reading preferences.
     */
    constructor(context: FragmentActivity) : this(10) { bits = -1; payload = context }
    constructor(spec: StreamSpec, listener: StreamListener) : this(0) {
        payload = listener
        SlotTable(0)
        EntryQueue()
        EntryQueue()
        val slots = LongArray(if (Integer.bitCount(16) != 1) Integer.highestOneBit(15) shl 1 else 16)
        val empty = CardDetailsBaseBinding.EMPTY
        bits = -9223372036854775807L
    }
    /**
     * Bit-set word with kind 11; ensureNext creates these, so a chain of them holds bits 0..63,
     * 64..127 and so on.
     */
    constructor() : this(11) { bits = 0L }

    // Reads header lines until an empty one, charging each line against the remaining limit in bits.
    @Throws(EOFException::class)
    fun readHeaders(): HeaderBlock {
        // Each line is checked for its colon in this order: a colon after the first character
        // splits name from value, a colon only at the start yields an empty name, and no colon at
        // all makes the whole line a value with an empty name.
        val builder = HeaderBlockBuilder(1)
        while (true) {
            val line = (payload as LineSource).readLine(bits)
            // The budget falls by the line length only, so a line is charged the same whether or
            // not it holds a colon.
            bits -= line.length.toLong()
            // Returning here before any line[0] access keeps the leading-colon check from running
            // on an empty string.
            if (line.length == 0) {
                return builder.build()
            }
            // The search starts at 1, so a leading colon is never the separator; for "Host:a:b"
            // the name is "Host" and the value is "a:b", with no trimming.
            var index = line.indexOf(':', 1)
            if (index != -1) {
                val name = line.substring(0, index)
                index++
                val value = line.substring(index)
                builder.add(name, value)
                continue
            }
            if (line[0] == ':') {
                builder.add("", line.substring(1))
                continue
            }
            builder.add("", line)
        }
    }

    fun clearBit(i: Int) {
        // A missing next word means that bit is already zero, so nothing is created here, unlike
        // setBit and getBit.
        if (i >= 64) { (payload as BitTrackingInput?)?.clearBit(i-64); return }
        bits = bits and (1L shl i).inv()
    }
    // Removes bit i, shifts the higher bits down by one and pulls in bit 0 of the next word.
    fun takeBit(i: Int): Boolean {
        // Example: takeBit(70) creates the next word if needed and removes bit 6 there.
        if (i >= 64) { ensureNext(); return (payload as BitTrackingInput).takeBit(i-64)}
        val l: Long = 1L shl i
        val ret: Boolean = bits and l != 0L
        val cleared = bits and l.inv()
        bits = cleared
        // lout masks bits below i, which stay put. The bits above i are rotated right by one,
        // which fills bit 63 with the cleared bit i, so bit 63 is 0 until the next word's bit 0 is
        // moved in.
        val lout = l -1
        bits = (cleared and lout) or (lout.inv() and cleared).rotateRight(1)

        val next = payload as BitTrackingInput?
        if (next != null) {
            // Bit 0 of the next word becomes bit 63 here, and the recursive call then closes the
            // gap in that word, so the whole chain shifts down by one.
            if (next.getBit(0)) { setBit(63) }
            (payload as BitTrackingInput).takeBit(0)
        }
        return ret
    }
    /**
     * Zeroes every word in the chain but keeps the words linked.
     */
    fun clearAll() { bits = 0L; val next = payload as BitTrackingInput?; if (next != null) { next.clearAll() } }
    fun setBit(i: Int) {
        // Example: setBit(130) reaches the third word as setBit(2), creating the missing words on
        // the way.
        if (i >= 64) { ensureNext(); (payload as BitTrackingInput).setBit(i-64); return }
        bits = bits or (1L shl i)
    }
    // Collects exceptions for 100 ms and then throws the first one with the later ones suppressed.
    fun recordException(e: Exception) {
        val now: Long = SystemClock.elapsedRealtime()
        if (payload as Exception? == null) {
            payload = e
            // The first exception sets a deadline 100 ms ahead in bits. Calls before that deadline
            // only return, and the first call at or after it throws.
            bits = now + 100
        }
        if (now >= bits) {
            // The exception passed at the throwing call is attached unless it is the stored one
            // itself. Clearing payload before the throw lets the next call start a fresh window.
            if (payload as Exception !== e) (payload as Exception).addSuppressed(e)
            val toPrint = payload as Exception
            payload = null
            throw toPrint
        }
    }
    override fun readAllowingEof(buffer: ByteArray?, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean { return (payload as ExtractorInput).readAllowingEof(buffer, offset, length, allowEndOfInput)}
    override fun peekAllowingEof(target: ByteArray?, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean { return (payload as ExtractorInput).peekAllowingEof(target,offset,length,allowEndOfInput) }
    /**
     * The inner length and both positions are reported relative to offset bits; for example, an
     * inner position 1500 with bits 1000 reads as 500.
     */
    override fun getLength(): Long { return (payload as ExtractorInput).getLength() - bits }
    override fun skipFully(length: Int) { (payload as ExtractorInput).skipFully(length) }
    override fun skipBytes(length: Int): Int { return (payload as ExtractorInput).skipBytes(length) }
    override fun getPeekPosition(): Long { return (payload as ExtractorInput).getPeekPosition() - bits }
    override fun getPosition(): Long { return (payload as ExtractorInput).getPosition() - bits }
    override fun peekBytes(target: ByteArray?, offset: Int, length: Int): Int { return (payload as ExtractorInput).peekBytes(target, offset, length) }
    override fun resetPeekPosition() { (payload as ExtractorInput).resetPeekPosition() }
    override fun endTracks() { (payload as ExtractorOutput).endTracks() }
    override fun advancePeekPosition(length: Int) { (payload as ExtractorInput).advancePeekPosition(length) }
    override fun peekFully(target: ByteArray?, offset: Int, length: Int) { (payload as ExtractorInput).peekFully(target, offset, length) }
    override fun createTrack(id: Int, type: Int): TrackOutput { return (payload as ExtractorOutput).createTrack(id, type) }
    fun ensureNext() { if (payload as BitTrackingInput? == null) { payload = BitTrackingInput() } }
    fun getBit(i: Int): Boolean {
        // Reading past the last word creates a zero word, so even a read can lengthen the chain.
        if (i >= 64) { ensureNext(); return (payload as BitTrackingInput).getBit(i-64)}
        return bits and (1L shl i) != 0L
    }
    override fun onStateUpdated(e: Exception) {
        when (kind) {
            // Writes bits into the SeqMapItem's maxUserId for kind 2 and into the AtomicLong held
            // by the payload for any other kind; the exception argument is not read.
            2 -> {
                val item = payload as SeqMapItem
                item.maxUserId.set(bits)
            }
            else -> {
                val holder = payload as k4_2
                (holder.c as AtomicLong).set(bits)
            }
        }
    }
    fun hasBeenShown(): Boolean {
        // The preference key joins "hasShot" and the id, so an id of 5 checks "hasShot5" and
        // defaults to false.
        return bits != -1L && (payload as FragmentActivity).getSharedPreferences("showcase_internal", Context.MODE_PRIVATE).getBoolean("hasShot"+bits, false)
    }
    // Inserts a bit at i, shifting the higher bits up; the bit pushed out of 63 goes to the next word.
    fun insertBit(i: Int, b: Boolean) {
        if (i >= 64) { ensureNext(); (payload as BitTrackingInput).insertBit(i-64, b); return }
        // Bit 63 is captured before the shift drops it. The chain is extended only if that bit is
        // 1 or a next word already exists, so inserting zeros never adds empty words.
        val lastBit = bits.toULong().and(1UL shl 63).toLong() != 0L
        val lowerMask: Long = (1L shl i) -1
        var high = bits and lowerMask.inv()
        high = high shl 1
        bits = bits and lowerMask
        bits = bits or high
        if (b) { setBit(i) }
        else { clearBit(i) }
        if (!lastBit && payload as BitTrackingInput? == null) { return }
        ensureNext()
        (payload as BitTrackingInput).insertBit(0, lastBit)
    }
    // Coordinate of a packed offset along the configured axis.
    fun toFloatValue(keyBits: Long): Float { return java.lang.Float.intBitsToFloat(((if (payload as DragAxis? == DragAxis.Horizontal) keyBits ushr 32 else keyBits) and 0xFFFFFFFFL).toInt()) }
    // Accumulates the pointer movement and returns the part past the slop, or an offset with both coordinates NaN while the slop is not crossed.
    fun seek(change: PointerChange, touchSlop: Float): Long {
        val delta = TimeForward.minus(change.position, change.previousPosition)
        // bits keeps the full accumulated movement, and the slop is subtracted only in the
        // returned value, never stored back.
        val total = TimeForward.plus(bits, delta)
        bits = total
        val axis = payload as DragAxis?
        val maxOffset = if (axis == null) TimeForward.distance(total) else Math.abs(toFloatValue(total))
        if (maxOffset >= touchSlop) {
            if (axis == null) {
                val base: Long = bits
                val length = TimeForward.distance(base)
                val x = java.lang.Float.intBitsToFloat((base shr 32).toInt()) / length
                val y = java.lang.Float.intBitsToFloat((base and 0xFFFFFFFFL).toInt()) / length
                val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
                // Without an axis, the slop is removed along the movement direction: a total of
                // (6, 8) with slop 5 has length 10 and unit vector (0.6, 0.8), so (3, 4) is
                // subtracted and (3, 4) is returned.
                val corr = TimeForward.times((java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL) or (xBits shl 32), touchSlop)
                return TimeForward.minus(bits, corr)
            }
            // With an axis, only that coordinate loses the slop toward zero: x = -12 with slop 8
            // gives -4. The other coordinate is passed through unchanged.
            val fixedCoord = toFloatValue(bits) - Math.signum(toFloatValue(bits)) * touchSlop
            val base = bits
            val horizontal = DragAxis.Horizontal
            val dynx = java.lang.Float.intBitsToFloat((if (axis == horizontal) base and 0xFFFFFFFFL else base shr 32).toInt())
            if (axis == horizontal) {
                // Horizontal keeps the reduced x in the high half and the raw y in the low half;
                // the vertical branch below keeps x raw and reduces y.
                return (java.lang.Float.floatToRawIntBits(fixedCoord).toLong() shl 32) or (0xFFFFFFFFL and java.lang.Float.floatToRawIntBits(dynx).toLong())
            }
            return (java.lang.Float.floatToRawIntBits(dynx).toLong() shl 32) or (0xFFFFFFFFL and java.lang.Float.floatToRawIntBits(fixedCoord).toLong())
        }
        return 9205357640488583168L
    }
    override fun read(buffer: ByteArray?, offset: Int, length: Int): Int { return (payload as ExtractorInput).read(buffer, offset, length) }
    override fun readFully(target: ByteArray?, offset: Int, length: Int) { (payload as ExtractorInput).readFully(target, offset, length) }
    override fun setSeekMap(seekMap: SeekMap?) {
        (payload as ExtractorOutput).setSeekMap(OffsetSeekMap(this, seekMap, seekMap))
    }

    override fun toString(): String {
        // Only kind 11 words print their bits. Words are printed with the next word first and
        // joined by "xx", so higher bit positions appear to the left.
        return if (kind != 11) super.toString()
        else if (payload as BitTrackingInput? == null) java.lang.Long.toBinaryString(bits)
        else {
            (payload as BitTrackingInput).toString() + "xx" + java.lang.Long.toBinaryString(bits)
        }
    }

    /**
     * Counts set bits at positions below maxPosition across the chain; for example, maxPosition 70
     * counts all 64 bits of this word plus bits 0..5 of the next word.
     */
    fun countBitsBefore(maxPosition: Int): Int {
        val next = payload as BitTrackingInput?
        if (next == null) {
            if (maxPosition >= 64) {
                // With no next word, every position at or above 64 is zero, so the whole word's
                // count is the answer.
                return bits.countOneBits()
            } else {
                val lowerMask: Long = (1L shl maxPosition) -1
                return (bits and lowerMask).countOneBits()
            }
        }
        if (maxPosition < 64) {
            val lowerMask: Long = (1L shl maxPosition) -1
            return (bits and lowerMask).countOneBits()
        } else {
            val nextCount = next.countBitsBefore(maxPosition-64)
            return bits.countOneBits() + nextCount
        }
    }

}
