/*
 * Holds a user profile read from JSON with Gson, which fills each field from the snake_case key
 * named in its @SerializedName; a field whose key is missing keeps its declared initial value. The
 * profile carries a list of nested UserProfileModule entries, and the has*Module checks scan that
 * list for an active entry with a given path. formattedPhone builds a display number from the
 * prefix and phone fields. The nested UserProfileRequestBody is the outgoing shape: it is filled
 * only through its constructor and adds a language field. The equals, hashCode and toString
 * overrides cover every mapped field, so two profiles are equal only when all of them match.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName

class UserProfile2 {

    /**
     * Non-null with "-1" as its initial value, so hashCode reads it directly while every other
     * field goes through a null check.
     */
    @SerializedName("up_uuid")
    val upUuid: String = "-1"
    @SerializedName("first_name")
    val firstName: String? = null
    @SerializedName("last_name")
    val lastName: String? = null
    @SerializedName("profile_photo")
    private var profilePhotoId: String? = null
    @SerializedName("gender")
    private val gender: String? = null
    @SerializedName("email")
    val email: String? = null
    @SerializedName("phone_prefix")
    val phonePrefix: String? = null
    @SerializedName("phone")
    val phone: String? = null
    @SerializedName("gdpr_version")
    private val gdprVersion: String? = null
    @SerializedName("terms_version")
    private val termsVersion: String? = null
    @SerializedName("security_code_enabled")
    val securityCodeEnabled: Boolean? = null
    @SerializedName("legal")
    val legal: String? = null
    @SerializedName("modules")
    private val modules: List<UserProfileModule>? = null
    @SerializedName("notification_enabled")
    val notificationEnabled: Boolean? = false
    @SerializedName("biometric_enabled")
    private val biometricEnabled: Boolean? = false
    @SerializedName("ads_enabled")
    val adsEnabled: Boolean? = false
    @SerializedName("uxcam_enabled")
    val uxcamEnabled: Boolean? = false
    @SerializedName("is_delete_requested")
    val isDeleteRequested: Boolean? = false
    @SerializedName("notification_update_count")
    val notificationUpdateCount: Int? = null
    
    // Prefix and number joined, with a leading "+" added when the prefix lacks one
    val formattedPhone: String
        get() {
            // Yields "" when either part is null or empty, e.g. prefix "44" with phone null gives
            // "".
            return if (phonePrefix.isNullOrEmpty() || phone.isNullOrEmpty()) {
                ""
            } else if (phonePrefix != null && phonePrefix.startsWith("+")) {
                // %S upper-cases each argument, which leaves digits unchanged; prefix "+1" and
                // phone "5550100" give "+15550100".
                String.format("%S%S", phonePrefix, phone)
            } else {
                // Prefix "44" and phone "123" give "+44123".
                String.format("+%S%S", phonePrefix, phone)
            }
        }

    /**
     * Explicit getter and setter over the private var; these are the only way other code reads or
     * changes the photo id.
     */
    fun getProfilePhotoId(): String? {
        return profilePhotoId
    }

    fun setProfilePhotoId(profilePhotoId: String?) {
        this.profilePhotoId = profilePhotoId
    }

    /**
     * firstOrNull returns the first entry whose path is "core" and whose active is exactly true; a
     * null list, no match, or active null or false yields null, and the comparison with null turns
     * that into false.
     */
    fun hasCoreModule(): Boolean {
        return this.modules?.firstOrNull {
            it.getPath() == "core" && it.active == true
        } != null
    }

    /**
     * This follows the same rule as hasCoreModule, for path "pririno".
     */
    fun hasPririnoModule(): Boolean {
        return this.modules?.firstOrNull {
            it.getPath() == "pririno" && it.active == true
        } != null
    }
    
    /**
     * Same rule for path "wallet": a list holding one "wallet" entry with active false and another
     * with active true still returns true.
     */
    fun hasWalletModule(): Boolean {
        return this.modules?.firstOrNull {
            it.getPath() == "wallet" && it.active == true
        } != null
    }

    /**
     * The modules comparison is List equality, which checks size and then order, calling
     * UserProfileModule.equals on each pair, so the same modules in another order make the
     * profiles unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfile2) return false

        if (upUuid != other.upUuid) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (profilePhotoId != other.profilePhotoId) return false
        if (gender != other.gender) return false
        if (email != other.email) return false
        if (phonePrefix != other.phonePrefix) return false
        if (phone != other.phone) return false
        if (gdprVersion != other.gdprVersion) return false
        if (termsVersion != other.termsVersion) return false
        if (securityCodeEnabled != other.securityCodeEnabled) return false
        if (legal != other.legal) return false
        if (modules != other.modules) return false
        if (notificationEnabled != other.notificationEnabled) return false
        if (biometricEnabled != other.biometricEnabled) return false
        if (adsEnabled != other.adsEnabled) return false
        if (uxcamEnabled != other.uxcamEnabled) return false
        if (isDeleteRequested != other.isDeleteRequested) return false
        if (notificationUpdateCount != other.notificationUpdateCount) return false

        return true
    }

    /**
     * Folds the same fields as equals, in the same order, with multiplier 31 and 0 for null, so
     * equal profiles always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = upUuid.hashCode()
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (profilePhotoId?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phonePrefix?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (gdprVersion?.hashCode() ?: 0)
        result = 31 * result + (termsVersion?.hashCode() ?: 0)
        result = 31 * result + (securityCodeEnabled?.hashCode() ?: 0)
        result = 31 * result + (legal?.hashCode() ?: 0)
        result = 31 * result + (modules?.hashCode() ?: 0)
        result = 31 * result + (notificationEnabled?.hashCode() ?: 0)
        result = 31 * result + (biometricEnabled?.hashCode() ?: 0)
        result = 31 * result + (adsEnabled?.hashCode() ?: 0)
        result = 31 * result + (uxcamEnabled?.hashCode() ?: 0)
        result = 31 * result + (isDeleteRequested?.hashCode() ?: 0)
        result = 31 * result + (notificationUpdateCount?.hashCode() ?: 0)

        return result
    }

    /**
     * Some labels differ from the property names, e.g. upUuid prints as userUpUuid and
     * securityCodeEnabled as securityAccountPinCodeEnabled; email and phone appear as they are, so
     * any log of this string holds them.
     */
    override fun toString(): String {
        return "GaldeNorUserProfile(" +
                "userUpUuid=$upUuid, " +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "profilePhotoId=$profilePhotoId, " +
                "gender=$gender, " +
                "email=$email, " +
                "phonePrefix=$phonePrefix, " +
                "phone=$phone, " +
                "gdprVersion=$gdprVersion, " +
                "termsVersion=$termsVersion, " +
                "securityAccountPinCodeEnabled=$securityCodeEnabled, " +
                "legal=$legal, " +
                "modules=$modules, " +
                "notificationSettingsEnabled=$notificationEnabled, " +
                "biometricEnabled=$biometricEnabled, " +
                "adsEnabled=$adsEnabled, " +
                "uxCamEnabled=$uxcamEnabled, " +
                "isDeleteRequested=$isDeleteRequested, " +
                "notificationsUpdateCount=$notificationUpdateCount)"
    }


    /**
     * One entry of the modules list; outside this class only its path and active flag can be read,
     * and the private setter leaves active to be set by Gson.
     */
    class UserProfileModule {
        @SerializedName("id")
        private var moduleId: String? = null
        @SerializedName("name")
        private var moduleName: String? = null
        @SerializedName("path")
        private var modulePath: String? = null
        @SerializedName("active")
        var active: Boolean? = null
            private set

        /**
         * Read by the has*Module checks; id and name have no getter and show only through equals,
         * hashCode and toString.
         */
        fun getPath(): String? {
            return modulePath
        }

        /**
         * Compares all four fields, which is what lets the List comparison in UserProfile2.equals
         * work entry by entry.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserProfileModule) return false

            if (moduleId != other.moduleId) return false
            if (moduleName != other.moduleName) return false
            if (modulePath != other.modulePath) return false
            if (active != other.active) return false

            return true
        }

        override fun hashCode(): Int {
            var result = moduleId?.hashCode() ?: 0
            result = 31 * result + (moduleName?.hashCode() ?: 0)
            result = 31 * result + (modulePath?.hashCode() ?: 0)
            result = 31 * result + (active?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "GaldeNorUserProfileModule(" +
                    "id=$moduleId, " +
                    "name=$moduleName, " +
                    "path=$modulePath, " +
                    "active=$active)"
        }
    }

    /**
     * All eight properties are private vars set by the constructor and read by Gson through
     * reflection when the body is serialized; language has no counterpart among the profile
     * fields.
     */
    class UserProfileRequestBody(
                                 @SerializedName("up_uuid")
                                 private var upUuid: String?,
                                 @SerializedName("legal")
                                 private var legal: String?,
                                 @SerializedName("first_name")
                                 private var firstName: String?,
                                 @SerializedName("last_name")
                                 private var lastName: String?,
                                 @SerializedName("email")
                                 private var email: String?,
                                 @SerializedName("phone_prefix")
                                 private var phonePrefix: String?,
                                 @SerializedName("phone")
                                 private var phone: String?,
                                 @SerializedName("language")
                                 private var language: String?) {

        /**
         * Compares every property, nulls included, so two bodies built from the same arguments are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserProfileRequestBody) return false

            if (upUuid != other.upUuid) return false
            if (legal != other.legal) return false
            if (firstName != other.firstName) return false
            if (lastName != other.lastName) return false
            if (email != other.email) return false
            if (phonePrefix != other.phonePrefix) return false
            if (phone != other.phone) return false
            if (language != other.language) return false

            return true
        }

        /**
         * Uses the same order and 0-for-null rule as equals, keeping equal bodies' hashes equal.
         */
        override fun hashCode(): Int {
            var result = upUuid?.hashCode() ?: 0
            result = 31 * result + (legal?.hashCode() ?: 0)
            result = 31 * result + (firstName?.hashCode() ?: 0)
            result = 31 * result + (lastName?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            result = 31 * result + (phonePrefix?.hashCode() ?: 0)
            result = 31 * result + (phone?.hashCode() ?: 0)
            result = 31 * result + (language?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "GaldeNorUserProfileRequestBody(" +
                    "userUpUuid=$upUuid, " +
                    "legal=$legal, " +
                    "firstName=$firstName, " +
                    "lastName=$lastName, " +
                    "email=$email, " +
                    "phonePrefix=$phonePrefix, " +
                    "phone=$phone, " +
                    "language=$language)"
        }
    }
}
