/*
 * Adapts one class to many small callback interfaces, and the constructor's kind value picks which
 * values readFlag returns. Companion helpers turn base64, hex, text or raw arrays into ByteBlock
 * values. buildImageOutput turns a CaptureInput into a CaptureOutput: for JPEG frames it parses
 * EXIF from the first plane, and it corrects crop and rotation unless the rotation-option quirk is
 * registered. The remaining overrides allocate or recycle bitmaps, choose a module version, read
 * epoch days, and lazily build the shared SessionManager under a class-wide lock.
 */
package app.imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.Size

import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk

import app.pago.payment.sdkApi.listeners.PagoPaymentFlowFinishedListener

import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.w7_2
import com.google.android.gms.internal.measurement.x9_2
import com.google.android.gms.internal.measurement.y6_2
import com.google.android.gms.internal.measurement.y7_2
import com.google.android.gms.internal.measurement.y9_2
import com.google.gson.internal.ObjectConstructor

import app.pago.account.SheetAction
import app.bitmaps.BitmapAllocator
import app.broadcast.LocalBroadcaster
import app.bytes.ByteBlock
import app.bytes.ByteChecks
import app.cache.SessionCache
import app.callbacks2.TextEncodings
import app.camera.ImageCaptureFailure
import app.camera.IndexChecks
import app.capture.CaptureInput
import app.checks.Checks
import app.collections.ItemSink
import app.config.ValueSupplier
import app.date.CalendarDate
import app.fallback.FallbackCaptureResult
import app.formats.ImageFormats
import app.hex.HexDigits
import app.imageinfo.CaptureResultImageInfo
import app.imageload.BitmapRecycler
import app.imageload.LoadProgressListener
import app.ui.intro.IntroDialogFragment as IntroSheet
import app.metadata.ExifReader
import app.modules.ModuleVersionPolicy
import app.modules.ModuleVersions
import app.navigation.FragmentAttachObserver
import app.nodes.ParsedNode
import app.output.CaptureOutput
import app.parsing.NodeFieldReader
import app.quirks.QuirkRegistry
import app.selection.ModuleSelection
import app.session.SdkContext
import app.session.SessionManager
import app.time.FieldAccessor
import app.time.FieldQuery
import app.time.TimeField
import app.transform.ExifInfo
import app.transform.RotationMath

import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.Arrays
import java.util.TreeMap

/**
 * Each instance only carries kind, so most overrides act the same whatever the kind, and only
 * readFlag branches on it.
 */
open class ImageCodecAdapter(@JvmField val kind: Int) : BitmapAllocator, ObjectConstructor<Any>, PagoPaymentFlowFinishedListener, BitmapRecycler, LoadProgressListener, ValueSupplier, FragmentAttachObserver, NodeFieldReader, ModuleVersionPolicy, FieldQuery, ItemSink {

    companion object {
        /**
         * Volatile so that a write made on one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: ImageCodecAdapter? = null

        /**
         * Passes every argument unchanged to IntroSheetFactory; only items is required, the
         * callbacks default to null and flag defaults to true.
         */
        @JvmStatic
        fun newIntroSheet(
                items: List<Parcelable>,
                requester: (() -> Any?)? = null,
                noListener: (() -> Any?)? = null,
                onOptin: (() -> Any?)? = null,
                onSkip: SheetAction? = null,
                flag: Boolean = true,
        ): IntroSheet = IntroSheetFactory.newIntroSheet(items, requester, noListener, onOptin, onSkip, flag)

        /**
         * Returns null on a character outside both alphabets or on a lone leftover sextet. For
         * example "TWE=" drops the padding, giving limit 3 and outSize 18/8 = 2, and the three
         * sextets 19, 22 and 4 yield the bytes 77 and 97.
         */
        @JvmStatic
        fun decodeBase64(encoded: String): ByteBlock? {
            // Ignore trailing padding and whitespace.
            var limit = encoded.length
            // Walks back from the end so that only trailing '=' and whitespace are dropped; the
            // same characters in the middle are handled in the main loop.
            while (limit > 0) {
                val ch = encoded[limit - 1]
                if (ch != '=' && ch != '\n' && ch != '\r' && ch != ' ' && ch != '\t') {
                    break
                }
                limit--
            }
            // The size counts any embedded whitespace as data, so it can be too large; the array
            // is trimmed to k at the end.
            val outSize = ((limit * 6L) / 8L).toInt()
            val result = ByteArray(outSize)
            var j = 0
            // k is the write position in result, and l counts only accepted sextets, never skipped
            // whitespace.
            var k = 0
            var l = 0
            var value = 0
            while (j < limit) {
                val ch = encoded[j].code
                // Both the standard and the URL-safe alphabet are accepted.
                val sextet = when (ch) {
                    in 65..90 -> ch - 65
                    in 97..122 -> ch - 97 + 26
                    in 48..57 -> ch - 48 + 52
                    // '+' and '-' share value 62, and '/' and '_' share 63, so both alphabets
                    // decode to the same bytes.
                    43, 45 -> 62
                    47, 95 -> 63
                    // Embedded newlines, carriage returns, spaces and tabs are skipped without
                    // counting toward l.
                    10, 13, 32, 9 -> {
                        j += 1
                        continue
                    }
                    else -> {
                        return null
                    }
                }
                // value keeps shifting left past 32 bits, but only its low 24 bits are ever read,
                // so the overflow does no harm.
                value = (value shl 6) or sextet
                l += 1
                // Every fourth sextet completes 24 bits, which are written out as three bytes.
                if (l % 4 == 0) {
                    result[k++] = ((value shr 16) and 0xFF).toByte()
                    result[k++] = ((value shr 8) and 0xFF).toByte()
                    result[k++] = (value and 0xFF).toByte()
                }
                j += 1
            }
            when (l % 4) {
                // A single leftover sextet holds only 6 bits, too few for a byte, so the input is
                // rejected.
                1 -> return null
                // Two leftover sextets hold 12 bits; shifting left 12 and then right 16 keeps
                // their top 8 bits as one byte.
                2 -> result[k++] = ((value shl 12) shr 16).toByte()
                // Three leftover sextets hold 18 bits; one more 6-bit shift aligns them like a
                // full group, and the top two bytes are kept.
                3 -> {
                    value = value shl 6
                    result[k++] = ((value shr 16) and 0xFF).toByte()
                    result[k++] = ((value shr 8) and 0xFF).toByte()
                }
            }
            // A copy is made only when whitespace made outSize larger than the bytes written.
            val decoded = if (k == result.size) result else Arrays.copyOf(result, k)
            return ByteBlock(decoded)
        }

        /**
         * Odd lengths throw IllegalArgumentException. Each pair forms one byte from a high and a
         * low nibble, so "1f" gives (1 shl 4) + 15 = 31.
         */
        @JvmStatic
        fun decodeHex(hex: String): ByteBlock {
            val data: ByteArray
            val sb: StringBuilder
            if (hex.length % 2 != 0) {
                sb = StringBuilder()
                sb.append("Unexpected hex string: ").append(hex)
                throw IllegalArgumentException(sb.toString())
            }
            val bytesLength = hex.length / 2
            data = ByteArray(bytesLength)
            for (i in 0 until bytesLength) {
                val indexOf = i * 2
                val bytes = (HexDigits.hexToInt(hex[indexOf]) shl 4) + HexDigits.hexToInt(hex[indexOf + 1])
                val bytes2 = bytes.toByte()
                data[i] = bytes2
            }
            return ByteBlock(data)
        }

        /**
         * Encodes with TextEncodings.DEFAULT and also stores the source string on the block's utf8
         * field.
         */
        @JvmStatic
        fun encodeUtf8(text: String): ByteBlock {
            val bytes = text.toByteArray(TextEncodings.DEFAULT)
            val block = ByteBlock(bytes)
            block.utf8 = text
            return block
        }

        /**
         * Because length equals data.size, both checks cover the whole array, and the block
         * receives a fresh copy rather than the caller's array.
         */
        @JvmStatic
        fun fromBytes(data: ByteArray): ByteBlock {
            val length = data.size
            ByteChecks.checkRange(data.size, 0, length)
            IndexChecks.checkEndIndex(length, data.size)
            val copy = Arrays.copyOfRange(data, 0, length)
            return ByteBlock(copy)
        }
    }

    /**
     * Throws ClassCastException unless o1 is a CaptureInput, and ImageCaptureFailure when the
     * JPEG's EXIF cannot be read.
     */
    @Throws(ImageCaptureFailure::class)
    fun buildImageOutput(o1: Any): Any {
        val input: CaptureInput = o1 as CaptureInput
        val image = input.image
        val request = input.request
        val exif = if (ImageFormats.isJpeg(image.getFormat())) {
            try {
                // The whole of plane 0 is copied out for ExifReader; the rewind before the read
                // starts it at the beginning, and the rewind after it leaves the buffer at its
                // start for later readers.
                val byteBuffer = image.getPlanes()[0].getBuffer()
                byteBuffer.rewind()
                val bufSize = byteBuffer.capacity()
                val buffer = ByteArray(bufSize)
                byteBuffer.get(buffer)
                val bais = ByteArrayInputStream(buffer)
                val metadata = ExifReader(bais)
                ExifInfo(metadata).also {
                    image.getPlanes()[0].getBuffer().rewind()
                }
            } catch (ex: IOException) {
                throw ImageCaptureFailure("Failed to extract EXIF data.", ex)
            }
        } else { null }
        // With the rotation-option quirk the EXIF-based correction is skipped.
        val rotationQuirk = QuirkRegistry.current.find(ImageCaptureRotationOptionQuirk::class.java)
        // Corrected path: the rotation still to apply is the requested rotation minus what EXIF
        // already records.
        if (rotationQuirk == null && ImageFormats.isJpeg(image.getFormat())) {
            Checks.requireNotNull(exif, "JPEG image must have exif.")
            val size = Size(image.getWidth(), image.getHeight())
            val rotation = request.rotationDegrees - exif!!.getRotation()
            val isRotated = RotationMath.isQuarterTurn(RotationMath.normalize(rotation))
            // A quarter turn swaps the dimensions, so a 4000x3000 frame gives a 3000x4000
            // resolution.
            val resolution = if (isRotated) {
                Size(size.height, size.width)
            } else {
                size
            }
            // Maps the source frame onto the rotated one so that the crop rectangle and the matrix
            // can be moved into rotated coordinates.
            val transform = RotationMath.rectToRect(RectF(0.0f, 0.0f, size.width.toFloat(), size.height.toFloat()), RectF(0.0f, 0.0f, resolution.width.toFloat(), resolution.height.toFloat()), rotation, false)
            val cropRect = request.cropRect
            val rectF = RectF(cropRect)
            transform.mapRect(rectF)
            // Rotation can leave left greater than right or top greater than bottom, so the
            // rectangle is sorted before rounding to whole pixels.
            rectF.sort()
            val dest = Rect()
            rectF.round(dest)
            // After correction the reported rotation is the EXIF value rather than the requested
            // one.
            val exifRotation = exif.getRotation()
            val sensorTransform = request.sensorToBufferTransform
            val combined = Matrix(sensorTransform)
            // The sensor-to-buffer transform is applied first and the rotation transform after it.
            combined.postConcat(transform)
            // Images without CaptureResultImageInfo get a FallbackCaptureResult(9) in its place.
            val captureResult = if (image.getImageInfo() is CaptureResultImageInfo) { (image.getImageInfo() as CaptureResultImageInfo).captureResult } else { FallbackCaptureResult(9) }
            image.getFormat()
            return CaptureOutput(image, exif, image.getFormat(), resolution, dest, exifRotation, combined, captureResult)
        }
        // Uncorrected path: the request's crop, rotation and transform pass through unchanged,
        // with the original size.
        val cropRect = request.cropRect
        val rotationDegrees = request.rotationDegrees
        val transform = request.sensorToBufferTransform
        val captureResult = if (image.getImageInfo() is CaptureResultImageInfo) { (image.getImageInfo() as CaptureResultImageInfo).captureResult } else { FallbackCaptureResult(9) }
        val size = Size(image.getWidth(), image.getHeight())
        if (ImageFormats.isJpeg(image.getFormat())) {
            Checks.requireNotNull(exif, "JPEG image must have Exif.")
        }
        val format = image.getFormat()
        return CaptureOutput(image, exif, format, size, cropRect, rotationDegrees, transform, captureResult)
    }

    /**
     * Each branch first calls get() on a holder and then reads one value. Kinds 11, 12, 15, 17 and
     * 18 narrow a Long to Int, kinds 14 and 16 return the Long as is, kinds 13 and 19 return a
     * Boolean, and every other kind returns a nullable String.
     */
    override fun readFlag(): Any? {
        return when (kind) {
            11 -> {
                y6_2.b.get()
                (a7_2.Q.a() as Long).toInt()
            }
            12 -> {
                y6_2.b.get()
                (a7_2.V.a() as Long).toInt()
            }
            13 -> {
                x9_2.b.get()
                y9_2.a.a() as Boolean
            }
            14 -> {
                y6_2.b.get()
                a7_2.B.a() as Long
            }
            15 -> {
                y6_2.b.get()
                (a7_2.a0.a() as Long).toInt()
            }
            16 -> {
                y6_2.b.get()
                a7_2.e.a() as Long
            }
            17 -> {
                y6_2.b.get()
                (a7_2.v.a() as Long).toInt()
            }
            18 -> {
                y6_2.b.get()
                (a7_2.u.a() as Long).toInt()
            }
            19 -> {
                w7_2.b.get()
                y7_2.c.a() as Boolean
            }
            else -> {
                y6_2.b.get()
                a7_2.E.a() as String?
            }
        }
    }

    /**
     * Always returns null, whatever the name and value.
     */
    override fun resolveString(name: String, value: String): String? {
        return null
    }
    /**
     * Creates a new bitmap on every call; nothing is pooled.
     */
    override fun allocateBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }
    /**
     * Recycles the bitmap, so the caller must not draw or read it afterwards.
     */
    override fun releaseBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }
    override fun onAttachFragment(fragment: androidx.fragment.app.g0_2) {
    }
    /**
     * Returns null when the accessor does not support EPOCH_DAY; otherwise it converts that day
     * count to a CalendarDate.
     */
    override fun readEpochDay(temporal: FieldAccessor): Any? {
        val field = TimeField.EPOCH_DAY
        if (temporal.supports(field)) {
            return CalendarDate.fromEpochDay(temporal.longValue(field))
        }
        return null
    }

    override fun extractField(node: ParsedNode): Any? {
        return node.payload
    }

    /**
     * Empties the given list in place; the argument must be a mutable list.
     */
    override fun accept(list: Any) {
        (list as MutableList<*>).clear()
    }

    override fun allocateBitmapCopy(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }
    override fun onStateChanged(newState: Int) {

    }

    override fun onReset() {

    }
    /**
     * A nonzero local version wins and sets selection to -1 without querying the remote version.
     * Otherwise a nonzero remote version sets selection to 1, and if both are zero selection keeps
     * its default.
     */
    override fun resolveStatus(context: Context, moduleId: String, versions: ModuleVersions): ModuleSelection {
        val selection = ModuleSelection()
        selection.localVersion = versions.localVersion(context, moduleId)
        if (selection.localVersion != 0) {
            selection.selection = -1
            return selection
        } else {
            selection.remoteVersion = versions.remoteVersion(context, moduleId, true)
            if (selection.remoteVersion != 0) {
                selection.selection = 1
            }
            return selection
        }
    }
    override fun onFlowFinished() {

    }

    /**
     * Locks on the class, so separate adapters serialize the lazy creation.
     */
    fun getSharedInstance(): SessionManager {
        // The null check and the assignment happen under the same lock, so concurrent callers
        // create at most one SessionManager, and later calls return the existing one.
        synchronized(ImageCodecAdapter::class.java) {
            if (SessionManager.instance == null) {
                val broadcaster = LocalBroadcaster.getInstance(SdkContext.getApplicationContext())
                SessionManager.instance = SessionManager(broadcaster, SessionCache(17))
            }
            return SessionManager.instance ?: throw UninitializedPropertyAccessException("instance")
        }
    }

    /**
     * Returns a new empty TreeMap on each call; its keys must be mutually comparable because of
     * natural ordering.
     */
    override fun construct(): Any {
        return TreeMap<Any, Any>()
    }

}
