/*
 * Holds one row's data: a title plus an amount split into whole part, cents text and symbol.
 */
package pririno.summary

data class PririnoSummaryListItem(val title: String?,
                                   val totalIntPart: String,
                                   val totalDecimalsPart: String?,
                                   val totalSymbol: String?)
