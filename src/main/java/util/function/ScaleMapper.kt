/*
 * Mode 0 clamps a Number input into owner's minValue..maxValue and then applies inverseTransform;
 * any other mode applies transform and clamps the result.
 */
package util.function

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ScaleMapper(
    val owner: MethodRequest,
    val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any =
        when (mode) {
            0 -> {
                val input = (param as Number).toDouble()
                val min = owner.minValue
                val max = owner.maxValue
                owner.inverseTransform.evaluate(input.coerceIn(min, max))
            }
            else -> {
                val input = (param as Number).toDouble()
                val min = owner.minValue
                val max = owner.maxValue
                // Here clamping applies to the output, not the input.
                owner.transform.evaluate(input).coerceIn(min, max)
            }
        }
}
