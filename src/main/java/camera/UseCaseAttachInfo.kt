package camera

/**
 * What the camera's attach state keeps for one use case: its session setup, settings, stream and
 * capture types, and whether it is attached and active.
 */
class UseCaseAttachInfo(
    @JvmField val sessionConfig: SessionSetup,
    @JvmField val useCaseConfig: UseCaseSettings,
    @JvmField val streamSpec: StreamSettings,
    @JvmField val captureTypes: List<*>,
) {
    @JvmField
    var attached: Boolean = false

    @JvmField
    var active: Boolean = false
}
