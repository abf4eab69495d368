package app.pago.core.sdkApi

/**
 * How an SDK manager starts its flow: open the screen straight away, load the flow's data first
 * (the preload keys report their progress), or hand the screen to an activity launcher.
 */
enum class StartOptions {
    DIRECTLY,
    WITH_DATA_PRELOAD,
    WITH_ACTIVITY_LAUNCHER,
}
