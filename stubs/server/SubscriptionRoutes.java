/*
 * Part of the server stand-in (AppServer): the user's subscriptions bought with benefits (the
 * Financials tab's Subscriptions page, BackendApi's pririno/api/v1/user/subscriptions). Each is
 * paid monthly from the employer's budget; the list is searched by name or partner, and a
 * cancelled subscription leaves it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SubscriptionRoutes {

    private final Map<String, List<JsonObject>> subscriptions = new LinkedHashMap<>(); // up_uuid -> subscriptions
    private int nextId = 1;

    SubscriptionRoutes(AppServer server) {
        server.signedInRoute("GET", "/pririno/api/v1/user/subscriptions", call -> {
            String search = call.query.get("search");
            JsonArray list = new JsonArray();
            for (JsonObject s : subscriptions.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
                String text = (AppServer.text(s, "name") + " " + AppServer.text(s.getAsJsonObject("partner"), "name")).toLowerCase(Locale.ROOT);
                if (search == null || text.contains(search.toLowerCase(Locale.ROOT))) {
                    list.add(s);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("data", list);
            return AppServer.ok(reply);
        });
        server.signedInRoute("DELETE", "/pririno/api/v1/user/subscriptions/([^/]+)", call -> {
            List<JsonObject> list = subscriptions.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>());
            JsonObject subscription = AppServer.findById(list, call.path[0]);
            if (subscription == null) {
                return AppServer.error(404, "not_found", "No such subscription to cancel.");
            }
            list.remove(subscription);
            return AppServer.ok(new JsonObject());
        });
    }

    /** A subscription to a partner's service, paid monthly from the company's budget; answers its id. */
    String add(String upUuid, String name, String partnerName, String companyName, double price) {
        JsonObject subscription = new JsonObject();
        subscription.addProperty("id", "subscription-" + nextId++);
        subscription.addProperty("name", name);
        JsonObject partner = new JsonObject();
        partner.addProperty("id", "partner-" + nextId++);
        partner.addProperty("name", partnerName);
        subscription.add("partner", partner);
        JsonObject total = new JsonObject();
        total.add("value", AppServer.money(price));
        total.addProperty("message", "per month");
        subscription.add("total", total);
        JsonObject payAt = new JsonObject();
        payAt.add("value", AppServer.money(price));
        payAt.addProperty("message", LocalDate.now().plusMonths(1).withDayOfMonth(1).toString());
        subscription.add("pay_at", payAt);
        JsonObject method = new JsonObject();
        method.addProperty("key", "budget");
        method.addProperty("name", "Benefits budget");
        subscription.add("payment_method", method);
        JsonObject company = new JsonObject();
        company.addProperty("id", "company-" + nextId++);
        company.addProperty("name", companyName);
        subscription.add("company", company);
        subscription.addProperty("is_editable", false);
        subscriptions.computeIfAbsent(upUuid, k -> new ArrayList<>()).add(subscription);
        return AppServer.text(subscription, "id");
    }

    /** The user's subscriptions' names, in order. */
    List<String> names(String upUuid) {
        List<String> names = new ArrayList<>();
        subscriptions.getOrDefault(upUuid, new ArrayList<>()).forEach(s -> names.add(AppServer.text(s, "name")));
        return names;
    }
}
