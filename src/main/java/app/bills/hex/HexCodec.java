/*
 * Converts between hex text and bytes through one shared Dispatcher. Decoding hands it the whole
 * string, and encoding looks nibbles up in its primary table. A failure in either direction
 * becomes a HexException, kind 0 for decoding and 1 for encoding, with the original exception kept
 * as its cause.
 */
package app.bills.hex;

import java.io.ByteArrayOutputStream;

import app.dispatch.Dispatcher;

// Hex decoding and encoding
public abstract class HexCodec {
    public static final Dispatcher hexCodec = new Dispatcher(13);

    public static byte[] decodeHex(String hexString) {
        try {
            // Passes the string's length along with the string; a null string fails on length()
            // and is wrapped as well.
            return hexCodec.hexToBytes(hexString.length(), hexString);
        } catch (Exception e) {
            HexException hexException = new HexException("exception decoding Hex string: " + e.getMessage(), 0);
            hexException.exception = e;
            throw hexException;
        }
    }

    // Encodes the first length bytes of data, 36 bytes per chunk
    public static byte[] encodeHex(int length, byte[] data) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            Dispatcher codec = hexCodec;
            // A negative length yields an empty array, and a length of 0 does too, since the loop
            // never runs.
            if (length < 0) return output.toByteArray();

            byte[] buffer = new byte[72]; // 36 bytes * 2 hex chars
            int offset = 0;

            while (length > 0) {
                int chunkIndex;
                int available;

                // Full chunks take 36 bytes and the last takes what remains: 80 bytes go as 36, 36
                // and 8, giving 160 output bytes.
                if (length > 36) {
                    available = 36;
                    chunkIndex = 0;
                    while (chunkIndex < 36) {
                        // If length exceeds the size of data, this read throws, and the error is
                        // rethrown as a HexException of kind 1.
                        int byteVal = data[offset + chunkIndex];
                        // Holds the unsigned byte: for 0xAB (-85) it is 171, so table indexes 10
                        // and then 11 (-85 & 0xF) are used.
                        int highNibble = byteVal & 0xFF;
                        int index = chunkIndex * 2;

                        byte[] table = (byte[]) codec.primary;
                        buffer[index] = table[highNibble >>> 4];
                        buffer[index + 1] = table[byteVal & 0xF];
                        chunkIndex++;
                    }
                } else {
                    available = length;
                    chunkIndex = 0;
                    while (chunkIndex < length) {
                        int byteVal = data[offset + chunkIndex];
                        int highNibble = byteVal & 0xFF;
                        int index = chunkIndex * 2;

                        byte[] table = (byte[]) codec.primary;
                        buffer[index] = table[highNibble >>> 4];
                        buffer[index + 1] = table[byteVal & 0xF];
                        chunkIndex++;
                    }
                }

                int bytesToWrite = chunkIndex * 2;
                output.write(buffer, 0, bytesToWrite);
                length -= available;
                offset += available;
            }

            return output.toByteArray();
        } catch (Exception e) {
            HexException hexException = new HexException("exception encoding Hex string: " + e.getMessage(), 1);
            hexException.exception = e;
            throw hexException;
        }
    }
}
