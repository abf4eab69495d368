/*
 * Holds two strings that Gson serializes under the names identifier and key.
 */
package galdenor.request

data class GaldeNorFinancialAddNewPririnoInvitationRequests(@com.google.gson.annotations.SerializedName("identifier") val identifier: String,
                                                            @com.google.gson.annotations.SerializedName("key") val key: String)
