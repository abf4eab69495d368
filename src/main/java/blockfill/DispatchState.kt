package blockfill

import crypto.hash.Blake2bHasher

/**
 * The working blocks of one memory-hard hash run (the result, the scratch block that mix permutes,
 * and the address and input blocks of the data-independent passes).
 */
class DispatchState {
    @JvmField
    var result: Any? = null
    @JvmField
    var scratch: Any? = null
    @JvmField
    var addressBlock: Any? = null
    @JvmField
    var inputBlock: Any? = null

    /**
     * Applies the BLAKE2b-based permutation to the scratch block in place: first its eight rows
     * of 16 words, then its eight columns of word pairs.
     */
    fun mix() {
        val v = (scratch as memory.MemoryBlock).data as LongArray
        for (i in 0 until 8) {
            val i16 = 16 * i
            round(v, i16, i16 + 1, i16 + 2, i16 + 3, i16 + 4, i16 + 5, i16 + 6, i16 + 7,
                i16 + 8, i16 + 9, i16 + 10, i16 + 11, i16 + 12, i16 + 13, i16 + 14, i16 + 15)
        }
        for (i in 0 until 8) {
            val i2 = 2 * i
            round(v, i2, i2 + 1, i2 + 16, i2 + 17, i2 + 32, i2 + 33, i2 + 48, i2 + 49,
                i2 + 64, i2 + 65, i2 + 80, i2 + 81, i2 + 96, i2 + 97, i2 + 112, i2 + 113)
        }
    }

    private fun round(
        v: LongArray, v0: Int, v1: Int, v2: Int, v3: Int, v4: Int, v5: Int, v6: Int, v7: Int,
        v8: Int, v9: Int, v10: Int, v11: Int, v12: Int, v13: Int, v14: Int, v15: Int
    ) {
        Blake2bHasher.mix(v, v0, v4, v8, v12)
        Blake2bHasher.mix(v, v1, v5, v9, v13)
        Blake2bHasher.mix(v, v2, v6, v10, v14)
        Blake2bHasher.mix(v, v3, v7, v11, v15)
        Blake2bHasher.mix(v, v0, v5, v10, v15)
        Blake2bHasher.mix(v, v1, v6, v11, v12)
        Blake2bHasher.mix(v, v2, v7, v8, v13)
        Blake2bHasher.mix(v, v3, v4, v9, v14)
    }
}
