/*
 * Part of the server stand-in (AppServer): the account's own requests from the account tab.
 * Invitations: an employer's invitation (the employee's identification number and the invitation
 * number) is kept until a user enrolls with it; enrolling turns on the profile's benefits module.
 * Account closure: its terms name what ends (the profile's modules) and carry a closure token; the
 * closure, asked with that token and the PIN's authorization, marks the profile's deletion as
 * requested, and cancelling it clears the mark.
 * Partner settings: the partners (PartnerRoutes) with the user's consent to each.
 * E-mail and phone changes: a new e-mail or phone, asked with the PIN's authorization, waits as a
 * confirmation (id, type, value) while a six-digit code is "sent" to it (AppServer.lastCode); the
 * right code (or a confirm/profile link naming the change) applies it to the profile. The waiting
 * changes are listed; asking again sends a new code for one; one can be dropped.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class ProfileRoutes {

    private final Map<String, String> invitations = new HashMap<>(); // identifier + " " + key -> employer
    private final Map<String, String> closures = new HashMap<>();    // up_uuid -> closure token
    private final Map<String, JsonArray> changes = new HashMap<>();  // up_uuid -> pending confirmations
    private final java.util.Random random = new java.util.Random();
    private final AppServer server;

    ProfileRoutes(AppServer server) {
        this.server = server;
        server.signedInRoute("POST", "/auth/v1/enrolls/pririno", call -> {
            String invitation = AppServer.text(call.body(), "identifier") + " " + AppServer.text(call.body(), "key");
            if (invitations.remove(invitation) == null) {
                return AppServer.error(404, "invitation_not_found", "No invitation has this number and identification number.");
            }
            server.module(AppServer.text(call.user, "up_uuid"), "pririno", "Benefits");
            JsonObject reply = new JsonObject();
            reply.addProperty("up_uuid", AppServer.text(call.user, "up_uuid"));
            return AppServer.ok(reply);
        });
        // The partners the user may share their data with, each with the user's consent (signed).
        server.signedInRoute("GET", "/integrator/v1/profiles/partners", call -> {
            JsonObject reply = new JsonObject();
            reply.add("partners", server.partners.profiles(call));
            return AppServer.ok(reply);
        });
        for (String type : new String[] {"email", "phone"}) {
            server.signedInRoute("POST", "/auth/v1/profiles/([^/]+)/" + type + "s", call -> {
                if (!server.authorized(call)) {
                    return AppServer.error(403, "invalid_pin", "The PIN is not right.");
                }
                JsonArray pending = changes.computeIfAbsent(AppServer.text(call.user, "up_uuid"), up -> new JsonArray());
                JsonObject change = find(pending, type, "type");
                if (change == null) {
                    change = new JsonObject();
                    change.addProperty("id", UUID.randomUUID().toString());
                    change.addProperty("type", type);
                    pending.add(change);
                }
                String prefix = AppServer.text(call.body(), "phone_prefix");
                change.addProperty("value", (prefix == null ? "" : prefix) + AppServer.text(call.body(), type));
                change.add("applies", call.body());
                return AppServer.ok(send(call, change));
            });
            // The code sent again for a waiting change.
            server.signedInRoute("PUT", "/auth/v1/profiles/([^/]+)/" + type + "s/([^/]+)", call -> {
                JsonObject change = find(changes.get(AppServer.text(call.user, "up_uuid")), call.path[1], "id");
                return change == null ? AppServer.error(404, "not_found", "No such change waits.") : AppServer.ok(send(call, change));
            });
        }
        server.signedInRoute("GET", "/auth/v1/profiles/([^/]+)/confirms", call -> {
            JsonArray reply = new JsonArray();
            for (JsonElement change : changes.getOrDefault(AppServer.text(call.user, "up_uuid"), new JsonArray())) {
                reply.add(shown(change.getAsJsonObject()));
            }
            return AppServer.ok(reply);
        });
        server.signedInRoute("PUT", "/auth/v1/profiles/([^/]+)/confirms", call -> {
            JsonArray pending = changes.get(AppServer.text(call.user, "up_uuid"));
            JsonObject change = find(pending, AppServer.text(call.body(), "confirm_otp"), "code");
            if (change == null) {
                // A confirm/profile link names the change itself (confirm_uuid) instead of its code.
                change = find(pending, AppServer.text(call.body(), "confirm_uuid"), "id");
            }
            if (change == null) {
                return AppServer.error(400, "invalid_code", "The code is not right.");
            }
            pending.remove(change);
            for (String field : new String[] {"email", "phone_prefix", "phone"}) {
                if (change.getAsJsonObject("applies").has(field)) {
                    call.user.add(field, change.getAsJsonObject("applies").get(field));
                }
            }
            return AppServer.ok(null);
        });
        server.signedInRoute("DELETE", "/auth/v1/profiles/([^/]+)/confirms/([^/]+)", call -> {
            JsonArray pending = changes.get(AppServer.text(call.user, "up_uuid"));
            JsonObject change = find(pending, call.path[1], "id");
            if (change == null) {
                return AppServer.error(404, "not_found", "No such change waits.");
            }
            pending.remove(change);
            return AppServer.ok(null);
        });
        server.signedInRoute("GET", "/auth/v1/account/closure", call -> {
            String token = UUID.randomUUID().toString();
            closures.put(AppServer.text(call.user, "up_uuid"), token);
            JsonArray ends = new JsonArray();
            for (JsonElement module : call.user.getAsJsonArray("modules")) {
                JsonObject item = new JsonObject();
                item.addProperty("id", AppServer.text(module.getAsJsonObject(), "id"));
                item.addProperty("module", AppServer.text(module.getAsJsonObject(), "path"));
                item.addProperty("description", AppServer.text(module.getAsJsonObject(), "name") + " ends with the account.");
                ends.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("title", "Delete your account?");
            reply.addProperty("description", "Your account and its data are deleted in 30 days. You can cancel until then.");
            reply.addProperty("closure_token", token);
            reply.add("subscriptions", ends);
            return AppServer.ok(reply);
        });
        server.signedInRoute("POST", "/auth/v1/account/closure", call -> {
            if (!server.authorized(call)) {
                return AppServer.error(403, "invalid_pin", "The PIN is not right.");
            }
            String token = AppServer.text(call.body(), "closure_token");
            if (token == null || !token.equals(closures.remove(AppServer.text(call.user, "up_uuid")))) {
                return AppServer.error(400, "invalid_closure_token", "Ask for the account closure again.");
            }
            call.user.addProperty("is_delete_requested", true);
            return AppServer.ok(null);
        });
        server.signedInRoute("PUT", "/auth/v1/account/closure", call -> {
            call.user.addProperty("is_delete_requested", false);
            return AppServer.ok(null);
        });
    }

    /** The waiting change whose FIELD is VALUE, or null. */
    private static JsonObject find(JsonArray pending, String value, String field) {
        for (int i = 0; pending != null && value != null && i < pending.size(); i++) {
            if (value.equals(AppServer.text(pending.get(i).getAsJsonObject(), field))) {
                return pending.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    /** A new six-digit code for the change, "sent" to the user; answers the change as the app sees it. */
    private JsonObject send(AppServer.Call call, JsonObject change) {
        change.addProperty("code", String.format(java.util.Locale.ROOT, "%06d", random.nextInt(1000000)));
        server.outbox.put(AppServer.text(call.user, "up_uuid"), AppServer.text(change, "code"));
        return shown(change);
    }

    /** The change without its code and the fields it applies. */
    private static JsonObject shown(JsonObject change) {
        JsonObject reply = change.deepCopy();
        reply.remove("code");
        reply.remove("applies");
        return reply;
    }

    /** An employer's invitation for the employee with this identification number. */
    void addInvitation(String identifier, String key, String employer) {
        invitations.put(identifier + " " + key, employer);
    }
}
