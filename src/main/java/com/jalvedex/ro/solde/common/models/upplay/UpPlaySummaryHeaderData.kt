/*
 * Carries a summary header's coin count, which defaults to zero.
 */
package com.jalvedex.ro.solde.common.models.upplay

import java.io.Serializable

data class UpPlaySummaryHeaderData(val upPlayCoinsNumber:Int=0) : Serializable
