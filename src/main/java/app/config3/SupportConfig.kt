/*
 * Holds three nullable support strings, contact, faq and chat, each read by Gson from the JSON key
 * of the same name and Serializable like the other config classes.
 */
package app.config3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SupportConfig(
    @field:SerializedName("contact")
    val contact: String?,
    @field:SerializedName("faq")
    val faq: String?,
    @field:SerializedName("chat")
    val chat: String?
) : Serializable {
    override fun toString(): String {
        return "GaldeNorAppConfigsSupport(contact=$contact, faq=$faq, chat=$chat)"
    }
}
