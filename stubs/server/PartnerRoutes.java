/*
 * Part of the server stand-in (AppServer): the partners whose web pages open inside the app
 * (BackendApi's {partner}/v2/profiles and {partner}/v1/users/login; the partner page's
 * anima/v1/users/login is the same login). A partner's profile says whether the user agreed to
 * share their data with it (signed) and names its terms (documents); the login starts a partner session and answers the page's
 * address with the session's cookie. The home tab's shortcuts offer each partner's page.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class PartnerRoutes {

    private final AppServer server;
    private final Map<String, JsonObject> partners = new LinkedHashMap<>();       // name -> partner
    private final Map<String, List<String>> signed = new LinkedHashMap<>();       // up_uuid -> partners agreed to
    final Map<String, List<JsonObject>> sessions = new LinkedHashMap<>();         // up_uuid -> partner sessions

    PartnerRoutes(AppServer server) {
        this.server = server;
        server.signedInRoute("GET", "/([a-z_]+)/v2/profiles", call -> {
            JsonObject profile = profile(call, call.path[0]);
            return profile == null ? AppServer.error(404, "not_found", "No such partner.") : AppServer.ok(profile);
        });
        // The user agrees (or no longer agrees) to share their data with the partner.
        server.signedInRoute("PUT", "/([a-z_]+)/v2/profiles", call -> {
            if (!partners.containsKey(call.path[0])) {
                return AppServer.error(404, "not_found", "No such partner.");
            }
            List<String> agreed = signed.computeIfAbsent(AppServer.text(call.user, "up_uuid"), u -> new ArrayList<>());
            agreed.remove(call.path[0]);
            if (call.body().has("signed") && call.body().get("signed").getAsBoolean()) {
                agreed.add(call.path[0]);
            }
            return AppServer.ok(profile(call, call.path[0]));
        });
        // A partner session: the page's address and the cookie that carries the session to it.
        server.signedInRoute("POST", "/([a-z_]+)/v1/users/login", call -> {
            JsonObject partner = partners.get(call.path[0]);
            if (partner == null) {
                return AppServer.error(404, "not_found", "No such partner.");
            }
            JsonObject session = new JsonObject();
            session.addProperty("partner", call.path[0]);
            session.addProperty("token", UUID.randomUUID().toString());
            session.addProperty("dark_mode", "1".equals(call.exchange.getRequestHeaders().getFirst("X-Up-DarkMode")));
            sessions.computeIfAbsent(AppServer.text(call.user, "up_uuid"), u -> new ArrayList<>()).add(session);
            JsonObject cookie = new JsonObject();
            cookie.addProperty("name", "partner_session");
            cookie.add("value", session.get("token"));
            cookie.addProperty("domain", "127.0.0.1");
            cookie.addProperty("path", "/");
            cookie.addProperty("secure", false);
            cookie.addProperty("expires", 3600);
            JsonObject reply = new JsonObject();
            reply.add("title", partner.get("title"));
            reply.addProperty("url", server.url() + "/partners/" + call.path[0] + "/web");
            reply.add("cookie", cookie);
            return AppServer.ok(reply);
        });
        // The partner's page that the login names, a page of its own.
        server.openRoute("GET", "/partners/([a-z_]+)/web", call -> partners.containsKey(call.path[0])
                ? AppServer.page(AppServer.text(partners.get(call.path[0]), "title")) : AppServer.error(404, "not_found", "No such partner."));
    }

    /** Seeding: a partner whose page opens in the app. */
    void addPartner(String name, String title, String info) {
        JsonObject partner = new JsonObject();
        partner.addProperty("id", String.valueOf(partners.size() + 1));
        partner.addProperty("title", title);
        partner.addProperty("name", name);
        partner.addProperty("image", "");
        partner.addProperty("info", info);
        partners.put(name, partner);
    }

    /** The home tab's shortcuts to the partners' pages (the partner page has its own link). */
    void shortcuts(JsonArray items, java.util.function.BiFunction<String, String, JsonObject> shortcut) {
        for (JsonObject partner : partners.values()) {
            String name = AppServer.text(partner, "name");
            items.add(shortcut.apply(AppServer.text(partner, "title"),
                "anima".equals(name) ? "com.upmobil://anima-felix" : "com.upmobil://webview-partner/" + name));
        }
    }

    /** Every partner's profile for the signed-in user (the account's partner settings list). */
    JsonArray profiles(AppServer.Call call) {
        JsonArray all = new JsonArray();
        for (String name : partners.keySet()) {
            all.add(profile(call, name));
        }
        return all;
    }

    private JsonObject profile(AppServer.Call call, String name) {
        JsonObject partner = partners.get(name);
        if (partner == null) {
            return null;
        }
        JsonObject profile = partner.deepCopy();
        profile.addProperty("signed", signed.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>()).contains(name));
        profile.add("notifications", new JsonArray());
        JsonArray documents = new JsonArray(); // the partner's data-sharing terms
        JsonObject terms = new JsonObject();
        terms.addProperty("title", AppServer.text(partner, "title") + " terms");
        terms.addProperty("url", server.url() + "/pages/" + name + "-terms");
        documents.add(terms);
        profile.add("documents", documents);
        return profile;
    }
}
