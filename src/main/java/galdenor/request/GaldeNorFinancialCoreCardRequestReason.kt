/*
 * A single mutable string, serialized by Gson under the name reason.
 */
package galdenor.request

data class GaldeNorFinancialCoreCardRequestReason(@com.google.gson.annotations.SerializedName("reason") var reason: String)
