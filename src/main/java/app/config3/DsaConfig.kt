/*
 * Holds two nullable strings that Gson fills from the rules and reports keys.
 */
package app.config3

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The alternate name also lets Gson accept the key with a trailing space, so {"rules ": "x"} still
 * sets rules to x.
 */
data class DsaConfig(
    @field:SerializedName(value = "rules", alternate = ["rules "])
    val rules: String?,
    @field:SerializedName("reports")
    val reports: String?
) : Serializable {
    override fun toString(): String {
        return "GaldeNorAppConfigsDsa(rules=$rules, reports=$reports)"
    }
}
