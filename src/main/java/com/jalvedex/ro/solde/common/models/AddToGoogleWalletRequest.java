/*
 * Serializable request holding a technical id and a push token, which Gson writes under snake_case
 * keys.
 */
package com.jalvedex.ro.solde.common.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class AddToGoogleWalletRequest implements Serializable {
    public static final int $stable = 0;
    @SerializedName("push_token")
    private final String pushToken;
    @SerializedName("technical_id")
    private final String technicalId;

    /**
     * Takes the technical id first and the push token second, the reverse of the field order; both
     * fields are final and have no setters.
     */
    public AddToGoogleWalletRequest(String technicalId, String pushToken) {
        this.technicalId = technicalId;
        this.pushToken = pushToken;
    }

    public final String getPushToken() {
        return this.pushToken;
    }

    public final String getTechnicalId() {
        return this.technicalId;
    }
}
