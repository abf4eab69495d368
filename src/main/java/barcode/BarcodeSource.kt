package barcode

import android.graphics.Point
import android.graphics.Rect

/**
 * A detected barcode as the scanner reads it: where it is, what kind it is and what it holds.
 */
interface BarcodeSource {
    fun boundingBox(): Rect?

    fun valueType(): Int

    fun getFormat(): Int

    fun rawValue(): String?

    fun cornerPoints(): Array<Point>?
}
