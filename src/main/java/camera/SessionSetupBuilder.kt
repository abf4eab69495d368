package camera

/**
 * Collects the session setups of the active use cases into the one the camera opens.
 */
class SessionSetupBuilder {

    private val setups = ArrayList<SessionSetup>()

    fun add(setup: SessionSetup) {
        setups.add(setup)
    }

    fun build(): List<SessionSetup> = ArrayList(setups)
}
