/*
 * Groups the stage data, state, animation, direction and drawing settings of a CustomStageStepBar
 * into one immutable data class. copy gives a changed config without touching the old one, and
 * equality compares every field. Both direction fields are present whatever the orientation, and
 * currentState may be null.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.play.views.missionProgress.stageStepBar

import app.util5.ArrayUtils

data class StageStepBarConfig(
    val stageStepConfig: List<StageStepData>,
    val currentState: CustomStageStepBar.State?,
    val shouldAnimate: Boolean,
    val animationDuration: Long,
    val orientation: CustomStageStepBar.Orientation,
    val horizontalDirection: CustomStageStepBar.HorizontalDirection,
    val verticalDirection: CustomStageStepBar.VerticalDirection,
    val filledTrack: ArrayUtils,
    val unfilledTrack: ArrayUtils,
    val filledThumb: ArrayUtils,
    val unfilledThumb: ArrayUtils,
    val thumbSize: Int,
    val crossAxisSizeFilledTrack: Int,
    val crossAxisSizeUnfilledTrack: Int,
    val showThumbs: Boolean,
    val drawTracksBehindThumbs: Boolean
)
