package de

/**
 * Names the entry under which a screen leaves its result in a back stack entry's saved state.
 */
data class NavResultKey(val key: String)
