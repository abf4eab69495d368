/*
 * Gson writes these as id and public_key; the annotation maps publicKey to the snake-case name.
 */
package galdenor.request

data class GaldeNorFinancialCoreCardGetPinRequest(@com.google.gson.annotations.SerializedName("id") val id: String,
                                                 @com.google.gson.annotations.SerializedName("public_key") val publicKey: String)
