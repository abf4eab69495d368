/*
 * Base for spinner entries whose toString gives the name, or empty when null.
 */
package com.jalvedex.ro.solde.common.models

abstract class SpinnerItem {

    abstract val name: String?

    override fun toString(): String {
        return name ?: ""
    }
}
