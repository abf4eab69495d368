package com.uxcam.screenshot.repository;

import com.uxcam.screenshot.model.UXCamOccludeAllTextFields;
import com.uxcam.screenshot.model.UXCamOcclusion;

/**
 * Public contract for managing occlusion rules within the SDK.
 */
public interface OcclusionRulesRepository {

    /**
     * Applies SDK-managed occlusions.
     */
    void applyFromSdk(UXCamOcclusion occlusions);

    /**
     * Removes specific occlusions from the SDK-managed set.
     */
    void removeFromSdk(UXCamOcclusion occlusions);

    /**
     * Applies public API occlusions.
     */
    void applyFromApi(UXCamOcclusion occlusions);

    /**
     * Removes specific occlusions from the API-managed set.
     */
    void removeFromApi(UXCamOcclusion occlusions);

    /**
     * Clears all API-managed occlusions.
     */
    void clearApi();

    /**
     * Returns the full-screen occlusion for a screen.
     */
    UXCamOcclusion getFullScreenOcclusion(String screenName);

    /** Returns text-field occlusion data for a screen. */
    UXCamOccludeAllTextFields getTextFieldOcclusion(String screenName);

    /** Checks whether this screen has a full-screen occlusion. */
    boolean hasFullScreenOcclusion(String screenName);
}
