/*
 * Gson-mapped response holding the otp and valid JSON fields as strings. With no setters, they are
 * filled only by deserialization.
 */
package app.listeners3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class OtpResponse implements Serializable {

    @SerializedName("otp")
    private String otp;
    @SerializedName("valid")
    private String valid;

    public final String getOtp() {
        return otp;
    }

    public final String getValid() {
        return valid;
    }
}
