package app.util5

import app.serialization.b

fun <T : Enum<*>> enumEntries(entries: Array<T>): b<T> = b(entries)
