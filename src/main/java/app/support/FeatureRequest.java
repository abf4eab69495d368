/*
 * Immutable pairing of a non-null ApiKey with a minimum version number, checked at construction.
 */
package app.support;

import checks.Preconditions;

import features.ApiKey;

public final class FeatureRequest {

    public final ApiKey apiKey;

    public final int minVersion;

    public FeatureRequest(ApiKey apiKey, int minVersion) {
        Preconditions.checkNotNull(apiKey);
        this.apiKey = apiKey;
        this.minVersion = minVersion;
    }
}
