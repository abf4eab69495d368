package app.features

/**
 * The crash reporter's switches from the settings JSON's "features" object: whether crash reports,
 * ANR reports and build ids are collected.
 */
class FeatureFlags(
    val collectReports: Boolean,
    val collectAnrs: Boolean,
    val collectBuildIds: Boolean,
)
