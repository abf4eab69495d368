package com.jalvedex.ro.solde.galdenor.network.models;

/**
 * Has no members; being final, it cannot be extended.
 */
public final class GaldeNorAppConfigsErrorsDeserializer {
}
