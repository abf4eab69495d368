/*
 * All three fields are nullable and mutable; Gson's default settings leave null fields out of the
 * JSON, and the data map is serialized according to the runtime types of its values.
 */
package galdenor.request

data class GaldeNorFinancialPaymentsAffiliatesRequest(@com.google.gson.annotations.SerializedName("search") var search: String?,
                                                     @com.google.gson.annotations.SerializedName("location") var location: LocationPoint?,
                                                     @com.google.gson.annotations.SerializedName("data") var data: Map<String, Any>?)
