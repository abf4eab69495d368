/*
 * Holds the Android resource IDs for one onboarding screen's title, subtitle and icon.
 */
package com.jalvedex.ro.solde.common.models

data class OnboardingStep(
    var titleRes: Int,

    var subtitleRes: Int,

    var iconRes: Int
)
