package jk

/** Supplies a value on demand. */
interface a_2 {
    fun a(): Any?
}
