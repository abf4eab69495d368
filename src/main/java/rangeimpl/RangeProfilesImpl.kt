/*
 * Maps a requested dynamic range to a camera2 profile and back, so a capture session knows which
 * ranges may go with it. constraintsFor turns the range into a platform profile with toProfile,
 * checks it against the device's supported list, asks the platform for that profile's constraints,
 * and turns each one back into a spec with fromProfile. Without platform profiles, only SDR is
 * answered.
 */
package rangeimpl

import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import camera.RangeSpec

/**
 * Answers which dynamic ranges may be combined with a given one in a capture session. [profiles]
 * is the platform's DynamicRangeProfiles (API 33+) or null (SDR only).
 */
class RangeProfilesImpl(private val profiles: Any?) {

    fun constraintsFor(range: RangeSpec): Set<RangeSpec> {
        if (Build.VERSION.SDK_INT >= 33 && profiles is DynamicRangeProfiles) {
            val preferred = toProfile(range) ?: return emptySet()
            // If the exact profile is missing, the first supported one with the same encoding and
            // bit depth is used. For example, RangeSpec(6, 10) asks for DOLBY_VISION_10B_HDR_OEM;
            // a device listing only DOLBY_VISION_10B_HDR_REF still matches, because fromProfile
            // maps REF to (6, 10) too.
            val profile = if (profiles.supportedProfiles.contains(preferred)) preferred else
                profiles.supportedProfiles.firstOrNull { candidate ->
                    fromProfile(candidate)?.let { spec ->
                        spec.encoding == range.encoding && spec.bitDepth == range.bitDepth
                    } == true
                } ?: return emptySet()
            // Profiles that fromProfile does not know are dropped, and the set merges the Dolby
            // Vision variants that map to one spec.
            return profiles.getProfileCaptureRequestConstraints(profile).mapNotNull { fromProfile(it) }.toSet()
        }
        // Below API 33, or with no profile object, SDR may only be combined with itself, and every
        // other range with nothing.
        return if (range == RangeSpec.SDR) setOf(RangeSpec.SDR) else emptySet()
    }

    /**
     * For Dolby Vision it names only the OEM variants. A pair not listed here makes constraintsFor
     * return an empty set.
     */
    private fun toProfile(range: RangeSpec): Long? = when {
        range.encoding == 1 && range.bitDepth == 8 -> DynamicRangeProfiles.STANDARD
        range.encoding == 3 && range.bitDepth == 10 -> DynamicRangeProfiles.HLG10
        range.encoding == 4 && range.bitDepth == 10 -> DynamicRangeProfiles.HDR10
        range.encoding == 5 && range.bitDepth == 10 -> DynamicRangeProfiles.HDR10_PLUS
        range.encoding == 6 && range.bitDepth == 10 -> DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM
        range.encoding == 6 && range.bitDepth == 8 -> DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM
        else -> null
    }

    private fun fromProfile(profile: Long): RangeSpec? = when (profile) {
        DynamicRangeProfiles.STANDARD -> RangeSpec.SDR
        DynamicRangeProfiles.HLG10 -> RangeSpec(3, 10)
        DynamicRangeProfiles.HDR10 -> RangeSpec(4, 10)
        DynamicRangeProfiles.HDR10_PLUS -> RangeSpec(5, 10)
        DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF, DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF_PO,
        DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM, DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM_PO -> RangeSpec(6, 10)
        DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF, DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF_PO,
        DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM, DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM_PO -> RangeSpec(6, 8)
        else -> null
    }
}
