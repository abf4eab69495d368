package app.listeners3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Uses the same items key and item type as GaldeNorUserPendingConsents.
 */
data class GaldeNorUserPendingConsentsPutRequest (
    @SerializedName("items")
    val items: List<GaldeNorUserPendingConsentItem>
) : Serializable
