package com.crowdin.platform.data.model

/**
 * A language as the strings service names it: its id and name and its codes.
 */
data class LanguageInfo(
    val id: String,
    val name: String,
    val twoLettersCode: String,
    val threeLettersCode: String,
    val locale: String,
    val androidCode: String,
)
