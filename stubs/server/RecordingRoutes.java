/*
 * Part of the server stand-in (AppServer): the session-recording SDK's upload (its own server can't
 * be had here). POST /recordings takes a finished session as the SDK's SessionUploader sends it (its
 * id, screens, events, user identity and properties, and frames, each a Base64 PNG) and keeps it as
 * sent, for a test to read; while refused (AppServer.refuseRecordings), it takes none.
 */
package server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class RecordingRoutes {

    final List<JsonObject> sessions = new ArrayList<>(); // the sessions received, oldest first
    boolean refused;

    RecordingRoutes(AppServer server) {
        server.openRoute("POST", "/recordings", call -> {
            if (refused) {
                return AppServer.error(503, "unavailable", "No recordings are taken now.");
            }
            sessions.add(call.body());
            return AppServer.ok(new JsonObject());
        });
    }
}
