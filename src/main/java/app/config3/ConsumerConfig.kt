/*
 * Maps the JSON keys anpc, complaints, form and info onto nullable strings; @field puts each key
 * on the backing field, which is where Gson reads it.
 */
package app.config3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConsumerConfig(
    @field:SerializedName("anpc")
    val anpc: String?,
    @field:SerializedName("complaints")
    val complaints: String?,
    @field:SerializedName("form")
    val form: String?,
    @field:SerializedName("info")
    val info: String?
) : Serializable {
    /**
     * Prints a fixed label and all four fields in place of the generated data-class text.
     */
    override fun toString(): String {
        return "GaldeNorAppConfigsConsumer(anpc=$anpc, complaints=$complaints, form=$form, info=$info)"
    }
}
