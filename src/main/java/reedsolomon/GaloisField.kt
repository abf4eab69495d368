package reedsolomon

/**
 * A finite field GF(size) for Reed-Solomon codes, built from its primitive polynomial. Sums are
 * XOR; products go through the exponent and logarithm tables.
 */
class GaloisField(private val primitive: Int, @JvmField val size: Int, @JvmField val generatorBase: Int) {
    @JvmField
    val expTable = IntArray(size)

    @JvmField
    val logTable = IntArray(size)

    val zero: GaloisPoly
    val one: GaloisPoly

    init {
        var x = 1
        for (i in 0 until size) {
            expTable[i] = x
            x = x shl 1
            if (x >= size) {
                x = (x xor primitive) and (size - 1)
            }
        }
        for (i in 0 until size - 1) {
            logTable[expTable[i]] = i
        }
        zero = GaloisPoly(this, intArrayOf(0))
        one = GaloisPoly(this, intArrayOf(1))
    }

    /** The polynomial coefficient * x^degree. */
    fun buildMonomial(degree: Int, coefficient: Int): GaloisPoly {
        require(degree >= 0)
        if (coefficient == 0) {
            return zero
        }
        val coefficients = IntArray(degree + 1)
        coefficients[0] = coefficient
        return GaloisPoly(this, coefficients)
    }

    fun exp(a: Int): Int = expTable[a]

    fun log(a: Int): Int {
        require(a != 0)
        return logTable[a]
    }

    fun inverse(a: Int): Int {
        if (a == 0) {
            throw ArithmeticException()
        }
        return expTable[size - logTable[a] - 1]
    }

    fun multiply(a: Int, b: Int): Int {
        if (a == 0 || b == 0) {
            return 0
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)]
    }

    override fun toString(): String = "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')'

    companion object {
        /** GF(256) with x^8 + x^4 + x^3 + x^2 + 1, as QR codes use it. */
        @JvmField
        val defaultField = GaloisField(0x011D, 256, 0)
    }
}
