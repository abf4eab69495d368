package com.jalvedex.ro.solde.galdenor.ui.main.play.views.missionProgress.stageStepBar

/**
 * One stage of a step bar: the stage takes an equal share of the bar and is split into
 * numberOfSteps steps; a thumb marks the stage's end.
 */
data class StageStepData(
    val numberOfSteps: Int
)
