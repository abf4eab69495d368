// Stand-in for the session-recording SDK's screen-action tracker's companion (see ScreenActionTracker),
// which TouchTrackingListener reaches before it starts a new view list.
package com.uxcam.internals.screenaction;

public final class ScreenActionTrackerCompanion {
}
