package util

/** This text as a number, or null when there is none or it is not a number. */
fun String?.asDouble(): Double? = this?.toDoubleOrNull()
