/*
 * Runs one of two deferred actions, chosen by the public constructor through kind, with first
 * holding a timestamp and t and second holding the call's inputs. Kind 0 reports event 26 to the
 * player's analytics with a FrameEvent for the given output and time. It then also notifies
 * listeners when that output is the player's current video output. Kind 1 advances the shared
 * SessionTracker session for an event at time first: it starts, replaces or extends the session,
 * then records the time and saves.
 */
package app.showcase.io

import android.content.Context

import app.dispatch.Dispatcher
import events.FrameEvent
import listeners.ListenerEvent
import player.PlayerListenerBridge
import sdk.SdkConfig
import session.Session
import session.SessionTracker
import settings.SettingsRegistry
import state.ServerThreadHandler
import util.Platform

class DeferredTask private constructor(val kind: Int, val first: Long, t: Any?, sc: Any?) : Runnable {

    constructor(context: Context, txtMsg: String, timestamp: Long) : this(1, timestamp, txtMsg, context)
    constructor(dispatcher: Dispatcher, activityInstance: Any?, currentTimeMillis: Long) : this(0, currentTimeMillis, dispatcher, activityInstance)
    val t: Any?
    val second: Any?
    init { this.t = t; second = sc }
    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = t as Dispatcher
                val output = second
                val time: Long = first
                val bridge = dispatcher.listener as PlayerListenerBridge
                val apiLevel = Platform.apiLevel
                val player = bridge.player
                val collector = player.analytics
                val stamp = collector.currentEventTime()
                collector.sendEvent(stamp, 26, FrameEvent(stamp, output, time))
                // The listener event is sent only when the stored output is the same instance as
                // the player's video output.
                if (player.videoOutput === output) {
                    player.listeners.send(26, ListenerEvent(24))
                }
            }
            else -> {
                val tr: Long = first
                val msg: String = t as String
                val appContext = second as Context

                val current = SessionTracker.currentSession
                val lastEventTime: Long? = if (current != null) current.lastEventTime else null
                // With no session, a new one is started at this event's time. A session with no
                // recorded last time skips the timeout checks and only gets its time stamped
                // below.
                if (SessionTracker.currentSession == null) {
                    SessionTracker.currentSession = ServerThreadHandler(tr, null)
                    val appId = SessionTracker.appId
                    Session.logStart(appContext, msg, appId)
                } else if (lastEventTime != null) {
                    val elapsed = tr - lastEventTime
                    val tag = SessionTracker.tag
                    val settings = SettingsRegistry.lookup(SdkConfig.applicationId())
                    // Timeout is configured in seconds, defaulting to 60.
                    if (elapsed > (if (settings == null) 60 else settings.sessionTimeoutSeconds) * 1000) {
                        Session.logEnd(msg, SessionTracker.currentSession, SessionTracker.appId)
                        val appId = SessionTracker.appId
                        Session.logStart(appContext, msg, appId)
                        SessionTracker.currentSession = ServerThreadHandler(tr, null)
                    } else if (elapsed > 1000L) {
                        val session = SessionTracker.currentSession
                        if (session != null) {
                            session.gapCount++
                        }
                    }
                }
                val updated = SessionTracker.currentSession
                if (updated != null) {
                    // Stamping every event's time, including one that just started a session,
                    // makes the next event's elapsed time relative to this one.
                    updated.lastEventTime = tr
                }
                val saved = SessionTracker.currentSession
                if (saved != null) {
                    saved.save()
                }
            }
        }
    }
}
