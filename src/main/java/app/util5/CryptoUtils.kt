/*
 * Derives a 32-byte, memory-hard tag from a message and a client id, plus helpers for key text and
 * a wrapping code counter. deriveHash seeds a Blake2b state from six parameter ints, the hex
 * SHA-256 of the client id and the message, expands that seed into the first two blocks, then
 * fills 65536 blocks over three passes of four slices. Each new block mixes the previous block
 * with an earlier, pseudo-randomly chosen one through the shared dispatch blocks. The last block
 * is hashed to 32 bytes and memory is zeroed before the hex result is returned.
 */
package app.util5

import android.util.Base64
import org.bouncycastle.crypto.digests.Blake2bDigest as Blake2bState
import org.bouncycastle.util.encoders.Hex
import crypto.hash.Blake2bHasher
import blockfill.DispatchState
import codec.ByteCodec
import memory.MemoryBlock
import java.security.MessageDigest
import java.security.PublicKey
import java.util.Arrays

/**
 * Derives a hex-encoded, memory-hard 32-byte hash of [message], salted with the SHA-256 of [clientId].
 */
fun deriveHash(message: String, clientId: String): String {
    val disposeBag = MessageDigest.getInstance("SHA-256").digest(clientId.toByteArray(Charsets.UTF_8))
    // The salt is the 64 lowercase hex characters of the 32-byte SHA-256 digest, taken as ASCII
    // bytes, not the raw digest.
    var sb = ""
    for (b in disposeBag) {
        sb += String.format("%02x", b)
    }
    val secureRandomBytes = sb.toByteArray(Charsets.UTF_8)
    val sha3 = message.toByteArray(Charsets.UTF_8)
    val hash1 = BytesUtil.copy(BytesUtil.copy(sha3))
    // max(65536, 8) gives 65536; dividing by 4 slices yields 16384 blocks per slice, and
    // arrayLength is the 65536 blocks of the single lane, which is also memory.size.
    val chunkSize = Math.max(65536, (1 * 8))
    val memoryBlocks = chunkSize / (1 * 4)
    val arrayLength = memoryBlocks * 4
    val memory = Array(1 * arrayLength) { MemoryBlock(8) }
    val secureRandomBytes32 = ByteArray(32)
    val strData = secureRandomBytes
    val hexString = ByteArray(1024)
    val digest = Blake2bState(512)
    // Each of these six ints is written as 4 little-endian bytes, giving the 24 bytes hashed
    // first.
    val parameters = intArrayOf(1, 32, memory.size, 3, 0x13, 2)
    var offset = 0
    for (k in 0 until 6) {
        LittleEndian.putInt(hexString, parameters[k], offset)
        offset += 4
    }
    digest.update(hexString, 0, 24)

    // Salt, then message, then two null inputs follow the header; reordering them changes every
    // output.
    Blake2bHasher.writeMessage(hexString, digest, strData)
    Blake2bHasher.writeMessage(hexString, digest, BytesUtil.copy(hash1))
    Blake2bHasher.writeMessage(hexString, digest, BytesUtil.copy(null))
    Blake2bHasher.writeMessage(hexString, digest, BytesUtil.copy(null))

    // doFinal fills bytes 0 to 63; the 8 spare bytes carry the block number at 64, 0 here and 1 in
    // seed1, and the lane at 68.
    val seed0 = ByteArray(72)
    digest.doFinal(seed0, 0)

    val seed1 = ByteArray(72)
    System.arraycopy(seed0, 0, seed1, 0, 64)
    seed1[64] = 1
    for (lane in 0 until 1) {
        LittleEndian.putInt(seed0, lane, 68)
        LittleEndian.putInt(seed1, lane, 68)
        // Each seed is expanded to 1024 bytes and read back as little-endian longs, filling block
        // 0 and then block 1 of the lane.
        Blake2bHasher.hash(seed0, hexString, 1024)
        val firstBlock = memory[lane * arrayLength]
        val firstWords = firstBlock.data as LongArray
        var length = 0
        for (w in firstWords.indices) {
            firstWords[w] = LittleEndian.getLong(length, hexString)
            length += 8
        }
        Blake2bHasher.hash(seed1, hexString, 1024)
        val secondBlock = memory[lane * arrayLength + 1]
        val secondWords = secondBlock.data as LongArray
        var length2 = 0
        for (w in secondWords.indices) {
            secondWords[w] = LittleEndian.getLong(length2, hexString)
            length2 += 8
        }
    }

    val dispatch = DispatchState()
    // Initialize the arrays immediately
    dispatch.result = MemoryBlock(8)
    dispatch.scratch = MemoryBlock(8)
    dispatch.addressBlock = MemoryBlock(8)
    dispatch.inputBlock = MemoryBlock(8)

    var j = 0
    for (pass in 0 until 3) {
        for (slice in 0 until 4) {
            for (lane in 0 until 1) {
                // Only slices 0 and 1 of the first pass take reference positions from generated
                // address blocks; all later segments use the previous block's first word.
                val dataIndependent = pass == 0 && slice < 2
                if (pass == 0 && slice == 0) {
                    j = 2
                }
                var lastIndex = slice * memoryBlocks + lane * arrayLength + j
                var previousIndex = if (lastIndex % arrayLength == 0) {
                    lastIndex + arrayLength - 1
                } else {
                    lastIndex - 1
                }
                // Assigned only on the data-independent path and read only there; touching them on
                // the other path would throw.
                lateinit var previousBlock: MemoryBlock
                lateinit var intermediateState: MemoryBlock
                if (dataIndependent) {
                    intermediateState = dispatch.addressBlock as MemoryBlock
                    val asLongArray = intermediateState.data as LongArray

                    Arrays.fill(asLongArray, 0L)

                    previousBlock = dispatch.inputBlock as MemoryBlock
                    val block = previousBlock.data as LongArray
                    val asLongArray2: LongArray = previousBlock.data as LongArray

                    Arrays.fill(block, 0L)
                    // The input block holds pass, lane, slice, block count and the two header
                    // constants, with word 6 as a counter.
                    asLongArray2[0] = (pass.toLong() and 0xffffffffL)
                    asLongArray2[1] = (lane.toLong() and 0xffffffffL)
                    asLongArray2[2] = (slice.toLong() and 0xffffffffL)
                    asLongArray2[3] = (memory.size.toLong() and 0xffffffffL)
                    asLongArray2[4] = (3.toLong() and 0xffffffffL)
                    asLongArray2[5] = (2.toLong() and 0xffffffffL)
                    // The first segment starts at j 2, so the in-loop refill at j % 128 == 0 would
                    // first fire at 128; the first address block is built here instead.
                    if (pass == 0 && slice == 0) {
                        asLongArray2[6] = asLongArray2[6] + 1

                        val scratch = dispatch.scratch as MemoryBlock
                        val instance = scratch.data as LongArray
                        System.arraycopy(asLongArray2, 0, instance, 0, 128)
                        dispatch.mix()
                        MemoryBlock.xorRows(intermediateState, previousBlock, scratch)
                        System.arraycopy(asLongArray, 0, instance, 0, 128)
                        dispatch.mix()
                        MemoryBlock.xorRows(intermediateState, intermediateState, scratch)
                    }
                }
                val withXor = pass != 0
                while (j < memoryBlocks) {
                    val pseudoRandom = if (dataIndependent) {
                        val blockIndex = j % 128
                        // One address block supplies 128 positions, so a fresh one is made every
                        // 128 blocks, each after incrementing the counter.
                        if (blockIndex == 0) {
                            val input = previousBlock.data as LongArray
                            input[6] = input[6] + 1
                            val scratch = dispatch.scratch as MemoryBlock
                            val instance = scratch.data as LongArray
                            System.arraycopy(input, 0, instance, 0, 128)
                            dispatch.mix()
                            MemoryBlock.xorRows(intermediateState, previousBlock, scratch)
                            System.arraycopy(intermediateState.data as LongArray, 0, instance, 0, 128)
                            dispatch.mix()
                            MemoryBlock.xorRows(intermediateState, intermediateState, scratch)
                        }
                        (intermediateState.data as LongArray)[blockIndex]
                    } else {
                        (memory[previousIndex].data as LongArray)[0]
                    }

                    // Any value % 1 is 0, so with one lane refLane equals lane and sameLane is
                    // always true.
                    val rowAddr = ((pseudoRandom ushr 32) % 1).toInt()
                    val refLane = if (pass == 0 && slice == 0) lane else rowAddr
                    val sameLane = refLane == lane
                    // first: start of the reference area, second: its size
                    val colAddr = if (pass == 0) {
                        // The first pass may reference everything already written except the
                        // previous block: slice 0 at j 2 gives size 1, so only block 0.
                        val sliceStart = slice * memoryBlocks
                        val areaSize = if (sameLane) {
                            sliceStart + j - 1
                        } else {
                            sliceStart + if (j == 0) -1 else 0
                        }
                        Pair(0, areaSize)
                    } else {
                        // Later passes skip the current slice: the size is 49151 + j, starting at
                        // the next slice, and slice 3 wraps its start to 0.
                        val otherSlices = arrayLength - memoryBlocks
                        val areaSize = if (sameLane) {
                            otherSlices + j - 1
                        } else {
                            otherSlices + if (j == 0) -1 else 0
                        }
                        Pair((slice + 1) * memoryBlocks % arrayLength, areaSize)
                    }

                    val v = pseudoRandom and 0xffffffffL
                    // The low 32 bits are squared and scaled into [0, size), then subtracted from
                    // size - 1, favouring recent blocks; size 1 always gives offset 0.
                    val refIndex = (colAddr.first + (colAddr.second - 1 - ((colAddr.second * ((v * v) ushr 32)) ushr 32))).toInt() % arrayLength

                    val prevBlock = memory[previousIndex]
                    val refBlock = memory[arrayLength * refLane + refIndex]
                    val currentBlock = memory[lastIndex]

                    // Later passes XOR the compression result into the block's old contents; pass
                    // 0 overwrites the block.
                    if (withXor) {
                        val resultBlock = dispatch.result as MemoryBlock
                        MemoryBlock.xorRows(resultBlock, prevBlock, refBlock)
                        val resultWords = resultBlock.data as LongArray
                        val scratchBlock = dispatch.scratch as MemoryBlock
                        val scratchWords = scratchBlock.data as LongArray
                        System.arraycopy(resultWords, 0, scratchWords, 0, 128)
                        dispatch.mix()
                        val currentWords = currentBlock.data as LongArray
                        for (w in 0 until 128) {
                            currentWords[w] = currentWords[w] xor (resultWords[w] xor scratchWords[w])
                        }
                    } else {
                        val resultBlock = dispatch.result as MemoryBlock
                        MemoryBlock.xorRows(resultBlock, prevBlock, refBlock)
                        val scratchBlock = dispatch.scratch as MemoryBlock
                        System.arraycopy(resultBlock.data as LongArray, 0, scratchBlock.data as LongArray, 0, 128)
                        dispatch.mix()
                        MemoryBlock.xorRows(currentBlock, resultBlock, scratchBlock)
                    }

                    j++
                    previousIndex = lastIndex
                    lastIndex++
                }
                j = 0
            }
        }
    }

    val lastBlock = memory[arrayLength - 1]
    for (otherLane in 1 until 1) {
        val laneBlock = memory[arrayLength - 1 + otherLane * arrayLength]
        val target = lastBlock.data as LongArray
        val source = laneBlock.data as LongArray
        for (w in 0 until 128) {
            target[w] = target[w] xor source[w]
        }
    }
    val finalWords = lastBlock.data as LongArray
    var position = 0
    for (w in finalWords.indices) {
        LittleEndian.putLong(position, finalWords[w], hexString)
        position += 8
    }

    // The final block's 1024 bytes are hashed down to the 32-byte tag.
    Blake2bHasher.hash(hexString, secureRandomBytes32, 32)
    // Every block is zeroed before returning, so the expanded memory keeps no derived data.
    for (block in memory) {
        Arrays.fill(block.data as LongArray, 0L)
    }
    ByteCodec.encode(Hex.encode(sha3, 0, sha3.size))
    return ByteCodec.encode(Hex.encode(secureRandomBytes32, 0, 32))
}

fun toPem(publicKey: PublicKey): String {
    // Base64 flag 0 is Base64.DEFAULT, which breaks lines and ends with a newline, so the end
    // marker follows on its own line.
    return "" + Base64.encodeToString(publicKey.encoded, 0) + "-----END PUBLIC KEY-----"
}

/**
 * Counts 0 to 13 up by one; 13 gives 14, and 14 or any other value, including negatives, gives 0.
 */
fun nextCode(code: Int): Int {
    return when (code) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        6 -> 7
        7 -> 8
        8 -> 9
        9 -> 10
        10 -> 11
        11 -> 12
        12 -> 13
        13 -> 14
        else -> 0
    }
}
