package com.jalvedex.ro.solde.common.models

/**
 * The legal gift events the server names by a fixed key; value is that key.
 */
enum class LegalEventName(val value: String) {
    Christmas("christmas"),
    Easter("easter"),
    WomensDay("womens_day"),
    ChildrenDay("children_day")
}
