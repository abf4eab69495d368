/*
 * Part of the server stand-in (AppServer): what the dashboard shows a user at its start. The
 * in-app ads (main/v1/widgets/inappads: the first one opens as the full-screen ad, for users whose
 * ads are enabled) and the notification updates: consents to the ways of reaching the user that
 * the user has not answered yet (auth/v1/profiles/{id}/consents). Answering them (PUT
 * consents/0) keeps each channel as sent and takes the items off the pending list; the profile's
 * notification_update_count is the number still pending.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UpdatesRoutes {

    private final Map<String, JsonArray> ads = new HashMap<>();             // up_uuid -> in-app ads
    private final Map<String, List<JsonObject>> pending = new HashMap<>();  // up_uuid -> consents to answer
    private final Map<String, List<JsonObject>> answered = new HashMap<>(); // up_uuid -> consents answered

    UpdatesRoutes(AppServer server) {
        server.signedInRoute("GET", "/main/v1/widgets/inappads", call -> {
            JsonObject content = new JsonObject();
            content.add("items", ads.getOrDefault(AppServer.text(call.user, "up_uuid"), new JsonArray()).deepCopy());
            JsonObject reply = new JsonObject();
            reply.add("widget_content", content);
            return AppServer.ok(reply);
        });
        server.signedInRoute("GET", "/auth/v1/profiles/([^/]+)/consents", call -> AppServer.ok(consents(call.user)));
        server.signedInRoute("PUT", "/auth/v1/profiles/([^/]+)/consents/0", call -> {
            String upUuid = AppServer.text(call.user, "up_uuid");
            List<JsonObject> items = pending.computeIfAbsent(upUuid, k -> new ArrayList<>());
            JsonElement sent = call.body().get("items");
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement item : sent.getAsJsonArray()) {
                    JsonObject answer = item.getAsJsonObject();
                    JsonObject held = AppServer.findById(items, AppServer.text(answer, "id"));
                    if (held != null) {
                        items.remove(held);
                        answered.computeIfAbsent(upUuid, k -> new ArrayList<>()).add(answer);
                    }
                }
            }
            call.user.addProperty("notification_update_count", items.size());
            return AppServer.ok(consents(call.user));
        });
    }

    /** The user's in-app ad: its image or video, and the page it leads to. */
    public void addInAppAd(JsonObject user, String image, String video, String externalUrl) {
        JsonObject ad = new JsonObject();
        ad.addProperty("image", image);
        ad.addProperty("video", video);
        JsonObject action = new JsonObject();
        action.addProperty("external_url", externalUrl);
        ad.add("action", action);
        ads.computeIfAbsent(AppServer.text(user, "up_uuid"), k -> new JsonArray()).add(ad);
    }

    /** A consent the user has to answer (id, title), asked for one channel (id, title), off. */
    public void addPendingConsent(JsonObject user, long id, String title, long channelId, String channel) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("title", title);
        JsonObject way = new JsonObject();
        way.addProperty("id", channelId);
        way.addProperty("title", channel);
        way.addProperty("active", false);
        JsonArray channels = new JsonArray();
        channels.add(way);
        item.add("channels", channels);
        List<JsonObject> items = pending.computeIfAbsent(AppServer.text(user, "up_uuid"), k -> new ArrayList<>());
        items.add(item);
        user.addProperty("notification_update_count", items.size());
    }

    /** The consents the user answered, as sent. */
    public List<JsonObject> answered(String upUuid) {
        return answered.getOrDefault(upUuid, new ArrayList<>());
    }

    private JsonObject consents(JsonObject user) {
        JsonArray items = new JsonArray();
        pending.getOrDefault(AppServer.text(user, "up_uuid"), new ArrayList<>()).forEach(items::add);
        JsonObject reply = new JsonObject();
        reply.addProperty("title", "Notification updates");
        reply.addProperty("description", "Choose how we may tell you about them.");
        reply.add("items", items);
        return reply;
    }
}
