package com.jalvedex.ro.solde.common.models;

/**
 * The states a card can be in, as the server writes them in a card's "state" field.
 */
public enum CardState {
    ACTIVE("ACTIVE"),
    BLOCKED("BLOCKED"),
    CARDBLOCKED("CARDBLOCKED"),
    PINBLOCKED("PINBLOCKED"),
    CREATED("CREATED"),
    DEACTIVATED("DEACTIVATED");

    private final String state;

    CardState(String state) {
        this.state = state;
    }

    public final String getState() {
        return this.state;
    }
}
