/*
 * Holds a byte string that is built once from a fixed hex value when the class loads.
 */
package compression;

import app.imaging.ImageCodecAdapter;

import okio.ByteString;

public abstract class ByteStringConstants {
    public static final ByteString marker;

    static {
        ByteString empty = ByteString.EMPTY;
        marker = ImageCodecAdapter.decodeHex("000000ffff");
    }
}
