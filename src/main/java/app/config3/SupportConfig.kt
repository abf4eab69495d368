package app.config3

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

data class SupportConfig(
    @field:b("contact")
    val contact: String?,
    @field:b("faq")
    val faq: String?,
    @field:b("chat")
    val chat: String?
) : Serializable {
    /**
     * The label is fixed text, so renaming the class leaves this output unchanged.
     */
    override fun toString(): String {
        return "GaldeNorAppConfigsSupport(contact=$contact, faq=$faq, chat=$chat)"
    }
}
