/*
 * Gson-mapped social channel with an id, a type and nullable active and identity values; active
 * and identity can be set after parsing, and identity has a setter but no getter.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName

data class GaldeNorAccountSocialChannel (
    @SerializedName("id")
    private var id: String,

    @SerializedName("type")
    private var type: String?,

    @SerializedName("active")
    private var isActive: Boolean?,

    @SerializedName("identity")
    private var socialTokenIdentity: String?
) {
    fun getId(): String {
        return id
    }

    fun getType(): String? {
        return type
    }

    /**
     * Null means no active value was set, which callers must tell apart from false.
     */
    fun getActive(): Boolean? {
        return isActive
    }

    fun setActive(active: Boolean?) {
        this.isActive = active
    }

    fun setIdentity(identity: String?) {
        this.socialTokenIdentity = identity
    }
}
