/*
 * Routes string parameters to a Bundle, to an nk.p_2 (through its a call under
 * nk.q_2.IAPParameters), or to both, by the type getParameterType finds for the key. addParameter
 * creates whichever container it needs and returns both, putParameter writes into existing ones,
 * and getParameter reads back.
 */
package app.util6

import android.os.Bundle

fun addParameter(
    key: String,
    value: String,
    userFacingParams: Bundle?,
    internalParams: nk.p_2?
): Pair<Bundle?, nk.p_2?> {
    var updatedUserFacingParams = userFacingParams
    var updatedInternalParams = internalParams

    when (getParameterType(key)) {
        1 -> {
            // A container is created only when the key's type needs it; an unused null one is
            // returned as null.
            updatedUserFacingParams = updatedUserFacingParams ?: Bundle()
            updatedUserFacingParams.putCharSequence(key, value)
        }
        2 -> {
            updatedInternalParams = updatedInternalParams ?: nk.p_2()
            updatedInternalParams.a(nk.q_2.IAPParameters, key, value)
        }
        3 -> {
            updatedInternalParams = updatedInternalParams ?: nk.p_2()
            updatedUserFacingParams = updatedUserFacingParams ?: Bundle()

            updatedInternalParams.a(nk.q_2.IAPParameters, key, value)
            updatedUserFacingParams.putCharSequence(key, value)
        }
    }
    return Pair(updatedUserFacingParams, updatedInternalParams)
}

fun getParameter(
    key: String,
    userFacingParams: Bundle?,
    internalParams: nk.p_2?
): Any? {
    // For a type-3 key, both sources hold the value, and the nk.p_2 one is returned; the bundle is
    // consulted only when that lookup yields null.
    val internalValue = internalParams?.a
        ?.takeIf { it.containsKey(nk.q_2.IAPParameters) }
        ?.get(nk.q_2.IAPParameters)
        ?.get(key)

    val userFacingValue = userFacingParams?.getCharSequence(key)

    return internalValue ?: userFacingValue
}

fun putParameter(
    key: String,
    value: String,
    userFacingParams: Bundle,
    internalParams: nk.p_2
) {
    // Both containers must already exist; nothing is created or returned.
    when (getParameterType(key)) {
        1 -> {
            userFacingParams.putCharSequence(key, value)
        }

        2 -> {
            internalParams.a(nk.q_2.IAPParameters, key, value)
        }

        3 -> {
            internalParams.a(nk.q_2.IAPParameters, key, value)
            userFacingParams.putCharSequence(key, value)
        }
    }
}

// 1: bundle only, 2: IAPParameters only, 3: both
fun getParameterType(parameter: String): Int {
    val iapParameterGroups = nk.p_2.b
    val internalOnly = iapParameterGroups[nk.q_2.IAPParameters]?.first
    val internalAndUserFacing = iapParameterGroups[nk.q_2.IAPParameters]?.second

    // Checked in order: a key in the first set gives 2 even if it is also in the second, and a key
    // in neither, or a missing IAPParameters entry, gives 1.
    return when {
        internalOnly?.contains(parameter) == true -> 2
        internalAndUserFacing?.contains(parameter) == true -> 3
        else -> 1
    }
}
