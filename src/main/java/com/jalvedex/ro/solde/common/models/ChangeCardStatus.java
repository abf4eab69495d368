/*
 * Serializable body carrying one mutable boolean, which Gson serializes under the key "active".
 */
package com.jalvedex.ro.solde.common.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ChangeCardStatus implements Serializable {
    public static final int $stable = 8;
    @SerializedName("active")
    private boolean active;

    public ChangeCardStatus(boolean active) {
        this.active = active;
    }

    public final boolean getActive() {
        return this.active;
    }

    /**
     * Changes the flag in place, so a reused instance sends the latest value.
     */
    public final void setActive(boolean active) {
        this.active = active;
    }
}
