/*
 * Reads float attributes from a vector XML element through a 64-float path buffer, while OR-ing
 * the configuration-change bits of every TypedArray it reads.
 */
package app.vector

import android.content.res.TypedArray
import app.card.PathBuffer
import app.res.AttributeUtils
import org.xmlpull.v1.XmlPullParser

data class AndroidVectorParser(val xmlParser: XmlPullParser, var config: Int = 0) {
    val pathBuffer: PathBuffer = PathBuffer().apply {
        values = FloatArray(64)
    }

    /**
     * Returns `def` when the parser lacks the attribute, yet the array's changing configurations
     * are merged in both cases.
     */
    fun readFloat(themedAttrs: TypedArray, name: String, idx: Int, def: Float) = (if (AttributeUtils.hasAttribute(xmlParser, name)) themedAttrs.getFloat(idx, def) else def)
            .also { addConfigChanges(themedAttrs.changingConfigurations) }

    fun addConfigChanges(more: Int) {
        // Bits only accumulate: config 0x1 with more 0x4 becomes 0x5.
        config = config or more
    }
}
