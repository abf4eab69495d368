package ui

/** A location row of the bill filter (un)checked: the row id (the location's id as text) and the new state. */
typealias LocationFilterListener = (String, Boolean) -> Unit
