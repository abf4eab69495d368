package com.crowdin.platform.data.model

import com.google.gson.annotations.SerializedName

/**
 * A language that a distribution defines itself, as its manifest lists it.
 */
data class CustomLanguage(
    @SerializedName("locale") val locale: String,
    @SerializedName("name") val name: String,
    @SerializedName("two_letters_code") val twoLettersCode: String,
    @SerializedName("three_letters_code") val threeLettersCode: String,
    @SerializedName("android_code") val androidCode: String,
)
