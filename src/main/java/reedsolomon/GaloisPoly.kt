/*
 * Arithmetic on polynomials over a GaloisField. Every result is built through the constructor,
 * which drops leading zeros, so degree() and isZero() can read the array directly. Addition and
 * subtraction are the same XOR, lined up at the constant term. Products of single coefficients go
 * through field.multiply.
 */
package reedsolomon

/**
 * A polynomial over a [GaloisField], coefficients from the highest power down to the constant.
 * Leading zero coefficients are dropped, so the zero polynomial is the single coefficient 0.
 */
class GaloisPoly(private val field: GaloisField, coefficients: IntArray) {
    private val coefficients: IntArray

    /**
     * [0, 3, 1] becomes [3, 1] with degree 1, and [0, 0] becomes [0]: the last entry is always
     * kept. With no leading zero, the given array is used as it is.
     */
    init {
        require(coefficients.isNotEmpty())
        var firstNonZero = 0
        while (firstNonZero < coefficients.size - 1 && coefficients[firstNonZero] == 0) {
            firstNonZero++
        }
        this.coefficients = if (firstNonZero == 0) coefficients else coefficients.copyOfRange(firstNonZero, coefficients.size)
    }

    fun degree(): Int = coefficients.size - 1

    /**
     * After normalizing, only the single-entry zero polynomial can start with 0.
     */
    fun isZero(): Boolean = coefficients[0] == 0

    /** The coefficient of x^degree. */
    fun getCoefficient(degree: Int): Int = coefficients[coefficients.size - 1 - degree]

    /**
     * At 0 it returns the constant term, and at 1 the XOR of all coefficients. Otherwise it uses
     * Horner's rule: [3, 1] at 2 gives multiply(2, 3) xor 1.
     */
    fun evaluateAt(a: Int): Int {
        if (a == 0) {
            return getCoefficient(0)
        }
        if (a == 1) {
            var result = 0
            for (coefficient in coefficients) {
                result = result xor coefficient
            }
            return result
        }
        var result = coefficients[0]
        for (i in 1 until coefficients.size) {
            result = field.multiply(a, result) xor coefficients[i]
        }
        return result
    }

    fun addOrSubtract(other: GaloisPoly): GaloisPoly {
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }
        // The low ends are lined up: [1, 2, 3] + [4, 5] copies the 1 and gives [1, 2 xor 4, 3 xor
        // 5] = [1, 6, 6].
        var smaller = coefficients
        var larger = other.coefficients
        if (smaller.size > larger.size) {
            val swap = smaller
            smaller = larger
            larger = swap
        }
        val sum = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, lengthDiff)
        for (i in lengthDiff until larger.size) {
            sum[i] = smaller[i - lengthDiff] xor larger[i]
        }
        return GaloisPoly(field, sum)
    }

    fun multiply(other: GaloisPoly): GaloisPoly {
        if (isZero() || other.isZero()) {
            return field.zero
        }
        // Terms i and j land at i + j, and they are summed with XOR.
        val product = IntArray(coefficients.size + other.coefficients.size - 1)
        for (i in coefficients.indices) {
            for (j in other.coefficients.indices) {
                product[i + j] = product[i + j] xor field.multiply(coefficients[i], other.coefficients[j])
            }
        }
        return GaloisPoly(field, product)
    }

    fun multiplyByScalar(scalar: Int): GaloisPoly {
        if (scalar == 0) {
            return field.zero
        }
        if (scalar == 1) {
            return this
        }
        return GaloisPoly(field, IntArray(coefficients.size) { field.multiply(coefficients[it], scalar) })
    }

    /**
     * Scales each coefficient and adds degree trailing zeros. [1, 2] times 3x^2 gives [1·3, 2·3,
     * 0, 0].
     */
    fun multiplyByMonomial(degree: Int, coefficient: Int): GaloisPoly {
        require(degree >= 0)
        if (coefficient == 0) {
            return field.zero
        }
        val product = IntArray(coefficients.size + degree)
        for (i in coefficients.indices) {
            product[i] = field.multiply(coefficients[i], coefficient)
        }
        return GaloisPoly(field, product)
    }

    override fun toString(): String = "GaloisPoly(degree=" + degree() + ')'
}
