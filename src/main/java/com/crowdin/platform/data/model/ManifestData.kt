package com.crowdin.platform.data.model

import com.google.gson.annotations.SerializedName

/**
 * A distribution's manifest: its resource files, languages and the time it was published.
 */
data class ManifestData(
    @SerializedName("files") val files: List<String>,
    @SerializedName("languages") val languages: List<String>?,
    @SerializedName("custom_languages") val customLanguages: Map<String, CustomLanguage>?,
    @SerializedName("timestamp") val timestamp: Long,
)
