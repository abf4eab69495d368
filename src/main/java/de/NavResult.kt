package de

/**
 * A result that a screen leaves in a back stack entry's saved state for the screen below it.
 */
interface NavResult
