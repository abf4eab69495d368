/*
 * Part of the server stand-in (AppServer): the legal documents a user still has to accept (changed
 * terms, a new privacy policy). The profile's "legal" names the first of them; the app shows it
 * at start and, once accepted, sends its name back in a profile update (PUT auth/v1/profiles):
 * the next one then takes its place, until none is left.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

final class HomeRoutes {

    private final Map<String, Deque<String>> pending = new HashMap<>(); // up_uuid -> documents to accept, in order

    /** The user has these documents ("terms", "gdpr") to accept, in this order. */
    void pend(JsonObject user, String... documents) {
        pending.put(AppServer.text(user, "up_uuid"), new ArrayDeque<>(Arrays.asList(documents)));
        show(user);
    }

    /** A profile update's "legal" (taken out of the update): that document is accepted. */
    void accept(JsonObject user, JsonObject update) {
        JsonElement accepted = update.remove("legal");
        Deque<String> documents = pending.get(AppServer.text(user, "up_uuid"));
        if (accepted != null && !accepted.isJsonNull() && documents != null) {
            documents.remove(accepted.getAsString());
            show(user);
        }
    }

    private void show(JsonObject user) {
        Deque<String> documents = pending.get(AppServer.text(user, "up_uuid"));
        if (documents.isEmpty()) {
            user.remove("legal");
        } else {
            user.addProperty("legal", documents.peek());
        }
    }
}
