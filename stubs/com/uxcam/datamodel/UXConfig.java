// Stand-in for the session-recording SDK's start configuration (the SDK is not served by the
// registry; see UXCam): the app key and the two switches the app sets.
package com.uxcam.datamodel;

public final class UXConfig {
    private final String appKey;
    private final boolean automaticScreenNameTagging;
    private final boolean crashHandling;

    UXConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.automaticScreenNameTagging = builder.automaticScreenNameTagging;
        this.crashHandling = builder.crashHandling;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isAutomaticScreenNameTagging() {
        return automaticScreenNameTagging;
    }

    public boolean isCrashHandling() {
        return crashHandling;
    }

    public static final class Builder {
        final String appKey;
        boolean automaticScreenNameTagging = true;
        boolean crashHandling = true;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        public Builder enableAutomaticScreenNameTagging(boolean enabled) {
            this.automaticScreenNameTagging = enabled;
            return this;
        }

        public Builder enableCrashHandling(boolean enabled) {
            this.crashHandling = enabled;
            return this;
        }

        public UXConfig build() {
            return new UXConfig(this);
        }
    }
}
