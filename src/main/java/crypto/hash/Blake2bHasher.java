/*
 * Blake2b-based helpers. hash produces any requested length by prefixing it to the key and
 * chaining digests. writeMessage feeds a length-prefixed message into a digest. mix and mixHalf
 * update four words of a long state array in place.
 */
package crypto.hash;

import org.bouncycastle.crypto.digests.Blake2bDigest;

import org.bouncycastle.util.Pack;

public abstract class Blake2bHasher {
    /**
     * Four zero bytes, written as the length prefix when no message is given.
     */
    public static final byte[] ZERO_LENGTH_BYTES = new byte[4];

    // Mixes four words of the state in place.
    public static void mix(long[] row, int a, int b, int c, int d) {
        // Rotations 32, 24, 16 and 63 are applied in this order; changing the order changes the
        // result.
        mixHalf(row, a, b, d, 32);
        mixHalf(row, c, d, b, 24);
        mixHalf(row, a, b, d, 16);
        mixHalf(row, c, d, b, 63);
    }

    public static void mixHalf(long[] row, int target, int source, int rotated, int rotation) {
        long A = row[target];
        long B = row[source];
        long C = row[rotated];

        // Adds twice the product of the low 32 bits of A and B, so, for example, A=1 and B=1 give
        // 1+1+2=4. Overflow wraps modulo 2^64.
        long Aa = A + B + (2L * (A & 0xFFFFFFFFL) * (B & 0xFFFFFFFFL));

        row[target] = Aa;
        row[rotated] = Long.rotateRight(C ^ Aa, rotation);
    }

    // Feeds a 4-byte length prefix followed by the message; a null message feeds a zero length.
    public static void writeMessage(byte[] temp, Blake2bDigest blake2bState, byte[] msg) {
        if (msg == null) {
            blake2bState.update(ZERO_LENGTH_BYTES, 0, 4);
            return;
        }
        // The length goes in as four little-endian bytes, so different messages cannot run
        // together in the digest.
        Pack.intToLittleEndian(msg.length, temp, 0);
        blake2bState.update(temp, 0, 4);
        blake2bState.update(msg, 0, msg.length);
    }

    // Outputs longer than 64 bytes are built from chained 32-byte blocks.
    public static void hash(byte[] key, byte[] output, int outputByteCount) {
        byte[] temp = new byte[4];
        // The output length is hashed first, so different lengths give unrelated outputs.
        Pack.intToLittleEndian(outputByteCount, temp, 0);

        if (outputByteCount <= 64) {
            // Blake2bDigest takes bits, so 32 bytes becomes 256. output must hold outputByteCount
            // bytes.
            Blake2bDigest blake2bState = new Blake2bDigest(outputByteCount * 8);
            blake2bState.update(temp, 0, 4);
            blake2bState.update(key, 0, key.length);
            blake2bState.doFinal(output, 0);
            return;
        }

        Blake2bDigest blake2bState = new Blake2bDigest(512);
        byte[] res = new byte[64];

        blake2bState.update(temp, 0, 4);
        blake2bState.update(key, 0, key.length);
        blake2bState.doFinal(res, 0);

        // Only the first 32 bytes of each 64-byte digest go to the output; the full 64 bytes feed
        // the next round.
        System.arraycopy(res, 0, output, 0, 32);

        // Example: 100 bytes give nodeCount 4 and last 2. The loop runs once, writing bytes 32 to
        // 63. The final digest is (100-64)*8 = 288 bits, written at 64.
        int nodeCount = (outputByteCount + 31) / 32;
        int nodeId = 32;

        int i = 2;
        int last = nodeCount -2;

        while (i <= last) {
            blake2bState.update(res, 0, 64);
            // doFinal resets the digest, so the same instance hashes the previous 64 bytes each
            // round.
            blake2bState.doFinal(res, 0);

            System.arraycopy(res, 0, output, nodeId, 32);

            i++;
            nodeId += 32;
        }
        // The last block has whatever length remains, 33 to 64 bytes, so the output fills exactly.
        blake2bState = new Blake2bDigest((outputByteCount - (last * 32)) * 8);
        blake2bState.update(res, 0, 64);
        blake2bState.doFinal(output, nodeId);
    }
}
