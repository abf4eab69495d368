package compression;

import app.imaging.ImageCodecAdapter;

import streams.ResultContinuation;

public abstract class ByteStringConstants {
    public static final ResultContinuation marker;

    static {
        ResultContinuation empty = ResultContinuation.EMPTY;
        // Built once when the class loads and shared by every user.
        marker = ImageCodecAdapter.decodeHex("000000ffff");
    }
}
