/*
 * Serializable error payload that Gson reads from the keys error_code, description,
 * error_message_description and error_params; the code is fixed once the object is built, while
 * the other three fields can be replaced.
 */
package com.jalvedex.ro.solde.common.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ErrorResponse implements Serializable {
    public static final int $stable = 8;
    /**
     * Final and without a setter, so only the constructor or deserialization gives it a value.
     */
    @SerializedName("error_code")
    private final String errorCode;
    @SerializedName("description")
    private String description;
    @SerializedName("error_message_description")
    private String errorMessageDescription;
    /**
     * Nullable array that stays null when the error_params key is absent.
     */
    @SerializedName("error_params")
    private String[] errorParams;

    public ErrorResponse(String errorCode, String description, String errorMessageDescription, String[] errorParams) {
        this.errorCode = errorCode;
        this.description = description;
        this.errorMessageDescription = errorMessageDescription;
        this.errorParams = errorParams;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessageDescription() {
        return this.errorMessageDescription;
    }

    /**
     * Returns the stored array itself, so any element changes a caller makes are also seen by this
     * object.
     */
    public final String[] getErrorParams() {
        return this.errorParams;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setErrorMessageDescription(String errorMessageDescription) {
        this.errorMessageDescription = errorMessageDescription;
    }

    public final void setErrorParams(String[] errorParams) {
        this.errorParams = errorParams;
    }
}
