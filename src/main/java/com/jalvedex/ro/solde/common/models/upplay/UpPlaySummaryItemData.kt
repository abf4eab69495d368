/*
 * Pairs a summary row's text label with its coin count.
 */
package com.jalvedex.ro.solde.common.models.upplay

import java.io.Serializable

data class UpPlaySummaryItemData(val label:String, val upPlayCoinsNumber:Int) : Serializable
