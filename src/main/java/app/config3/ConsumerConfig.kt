package app.config3

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * Every property is nullable, so callers must handle any value being null.
 */
data class ConsumerConfig(
    @field:b("anpc")
    val anpc: String?,
    @field:b("complaints")
    val complaints: String?,
    @field:b("form")
    val form: String?,
    @field:b("info")
    val info: String?
) : Serializable {
    override fun toString(): String {
        return "GaldeNorAppConfigsConsumer(anpc=$anpc, complaints=$complaints, form=$form, info=$info)"
    }
}
