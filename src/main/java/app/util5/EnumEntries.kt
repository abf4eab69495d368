/*
 * Builds EnumEntries from an array through the library's internal enumEntries function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util5

import kotlin.enums.EnumEntries

fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntries<T> = kotlin.enums.enumEntries(entries)
