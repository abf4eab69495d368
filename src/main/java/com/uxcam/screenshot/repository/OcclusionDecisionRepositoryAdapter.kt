/*
 * Lets callers that speak in UXCamOcclusion objects drive the source-aware decision repository.
 * Writes turn an occlusion into rules tagged with a Source through OcclusionAdapter and hand them
 * over. Reads resolve a ScreenId and convert the decision back. The "Sdk" methods map to the
 * config source. A null argument makes each method do nothing or return null/false.
 */
package com.uxcam.screenshot.repository

import com.uxcam.screenshot.model.UXCamOccludeAllTextFields
import com.uxcam.screenshot.model.UXCamOcclusion
import com.uxcam.screenshot.occlusion.OcclusionAdapter
import com.uxcam.screenshot.occlusion.OcclusionDecisionRepository
import com.uxcam.screenshot.occlusion.ScreenId
import com.uxcam.screenshot.occlusion.Source

/**
 * Bridges [OcclusionRulesRepository] to the source-aware
 * [OcclusionDecisionRepository].
 */
class OcclusionDecisionRepositoryAdapter(
    private val decisionRepository: OcclusionDecisionRepository,
) : OcclusionRulesRepository {

    override fun applyFromApi(occlusionDecision: UXCamOcclusion?) {
        if (occlusionDecision == null) return
        val rules = OcclusionAdapter.toRules(occlusionDecision, Source.API)
        decisionRepository.applyFromApi(rules)
    }

    override fun applyFromSdk(occlusionDecision: UXCamOcclusion?) {
        if (occlusionDecision == null) return
        // SDK occlusions are stored under Source.CONFIG, which is why removeFromSdk calls
        // removeFromConfig.
        val rules = OcclusionAdapter.toRules(occlusionDecision, Source.CONFIG)
        decisionRepository.applyFromConfig(rules)
    }

    override fun removeFromApi(occlusionDecision: UXCamOcclusion?) {
        if (occlusionDecision == null) return
        val type = OcclusionAdapter.getOcclusionType(occlusionDecision) ?: return
        // Only the first listed screen is used. A missing or empty screens list gives null, so the
        // removal is passed on with no screen.
        val screenId = occlusionDecision.screens?.firstOrNull()?.let { ScreenId(it) }
        decisionRepository.removeFromApi(type, screenId)
    }

    override fun removeFromSdk(occlusionDecision: UXCamOcclusion?) {
        if (occlusionDecision == null) return
        val type = OcclusionAdapter.getOcclusionType(occlusionDecision) ?: return
        val screenId = occlusionDecision.screens?.firstOrNull()?.let { ScreenId(it) }
        decisionRepository.removeFromConfig(type, screenId)
    }

    override fun clearApi() {
        decisionRepository.clearApi()
    }

    override fun getFullScreenOcclusion(screen: String?): UXCamOcclusion? {
        if (screen == null) return null
        // ScreenId trims and lowercases, so " Home " and "home" resolve to the same decision.
        val decision = decisionRepository.resolve(ScreenId(screen))
        return OcclusionAdapter.fromDecisionFullScreenOnly(decision)
    }

    override fun getTextFieldOcclusion(screen: String?): UXCamOccludeAllTextFields? {
        if (screen == null) return null
        val decision = decisionRepository.resolve(ScreenId(screen))
        // Any view-level decision maps to a default-built UXCamOccludeAllTextFields; no detail
        // from viewLevel is copied into it.
        return if (decision.viewLevel != null) {
            UXCamOccludeAllTextFields.Builder().build()
        } else {
            null
        }
    }

    override fun hasFullScreenOcclusion(screen: String?): Boolean {
        if (screen == null) return false
        return decisionRepository.resolve(ScreenId(screen)).fullScreen != null
    }
}
