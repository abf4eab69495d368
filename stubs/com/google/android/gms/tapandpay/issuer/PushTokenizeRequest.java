// Plain stand-in for Google's Tap and Pay SDK (com.google.android.gms.tapandpay), which no
// registry serves: the card an issuer asks the wallet to add.
package com.google.android.gms.tapandpay.issuer;

public final class PushTokenizeRequest {
    private final int network;
    private final int tokenServiceProvider;
    private final byte[] opaquePaymentCard;
    private final String lastDigits;
    private final String displayName;

    PushTokenizeRequest(Builder builder) {
        this.network = builder.network;
        this.tokenServiceProvider = builder.tokenServiceProvider;
        this.opaquePaymentCard = builder.opaquePaymentCard;
        this.lastDigits = builder.lastDigits;
        this.displayName = builder.displayName;
    }

    public int getNetwork() {
        return network;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public byte[] getOpaquePaymentCard() {
        return opaquePaymentCard;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public String getDisplayName() {
        return displayName;
    }

    public static final class Builder {
        int network;
        int tokenServiceProvider;
        byte[] opaquePaymentCard;
        String lastDigits;
        String displayName;

        public Builder setNetwork(int network) {
            this.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            this.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            this.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            this.lastDigits = lastDigits;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public PushTokenizeRequest build() {
            return new PushTokenizeRequest(this);
        }
    }
}
