// Stand-in for the session-recording SDK's recording settings (the SDK's settings come from its
// upload server, which can't be reached here). Uploading is off: recorded sessions never leave
// this machine.
package com.uxcam.datamodel

object RecordingSettings {

    /** Whether finished sessions are kept from being uploaded; always true here. */
    @JvmStatic
    val isUploadDisabled: Boolean = true
}
