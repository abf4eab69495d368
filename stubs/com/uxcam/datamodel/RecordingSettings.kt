// Stand-in for the session-recording SDK's recording settings (they come from its own server,
// which can't be had here): where finished sessions are uploaded. A run points it at the server
// stand-in on this machine (AppServer.pointApp); with no address set, sessions stay on the device.
package com.uxcam.datamodel

object RecordingSettings {

    /** The address finished sessions are sent to, or null. */
    @JvmStatic
    var uploadUrl: String? = null

    /** Whether finished sessions are kept from being uploaded: while no address is set. */
    @JvmStatic
    val isUploadDisabled: Boolean
        get() = uploadUrl == null
}
