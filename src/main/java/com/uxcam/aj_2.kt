/*
 * Sets input.g to the stored flag. Only when compareAndSet actually flips it does this also set
 * input.j.e to the same value, so a null input or a repeated flag does nothing.
 */
package com.uxcam

import com.uxcam.internals.ql_2

internal class aj_2(private val a: Boolean) : (ql_2?) -> Unit {

    override fun invoke(input: ql_2?): Unit {
        if (a) {
            if (input != null && input.g.compareAndSet(false, true)) {
                val session = input.j
                if (session != null) {
                    session.e.set(true)
                }
            }
        } else {
            if (input != null && input.g.compareAndSet(true, false)) {
                val session = input.j
                if (session != null) {
                    session.e.set(false)
                }
            }
        }
    }
}
