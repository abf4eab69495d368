/*
 * Part of the server stand-in (AppServer): the bank cards a user saves in the app's wallet
 * (BackendApi's wallet/v1/users/{userUpUuid}/cards, .../complete-enrollment, .../{cardUuid}). Adding
 * a card starts an enrollment order whose form (the bank's page, outside the app) takes the card;
 * the card the user typed there (AppServer.enterWalletCard) joins the user's wallet cards when the
 * app completes that order. Cards are kept per user.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class WalletRoutes {

    private final Map<String, List<JsonObject>> cards = new LinkedHashMap<>();    // up_uuid -> wallet cards
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();         // order number -> order
    private final Map<String, String> lastOrder = new LinkedHashMap<>();          // up_uuid -> latest order number

    WalletRoutes(AppServer server) {
        server.signedInRoute("GET", "/wallet/v1/users/([^/]+)/cards", call -> {
            if (!call.path[0].equals(AppServer.text(call.user, "up_uuid"))) {
                return AppServer.error(403, "forbidden", "Not this user's cards.");
            }
            JsonArray list = new JsonArray();
            cards.getOrDefault(call.path[0], new ArrayList<>()).forEach(list::add);
            return AppServer.ok(list);
        });
        // A new enrollment order: the address of its form, where the user types the card.
        server.signedInRoute("POST", "/wallet/v1/users/([^/]+)/cards", call -> {
            if (!call.path[0].equals(AppServer.text(call.user, "up_uuid"))) {
                return AppServer.error(403, "forbidden", "Not this user's cards.");
            }
            JsonObject order = new JsonObject();
            String number = UUID.randomUUID().toString();
            order.addProperty("order_number", number);
            order.addProperty("form_url", server.url() + "/wallet/enrollment/" + number);
            order.addProperty("status", "pending");
            orders.put(number, order);
            lastOrder.put(call.path[0], number);
            return AppServer.ok(order);
        });
        // The order's form, a page of its own: the card typed there is enter(...)'s.
        server.openRoute("GET", "/wallet/enrollment/([^/]+)", call ->
                orders.containsKey(call.path[0]) ? AppServer.page("Add a bank card") : AppServer.error(404, "not_found", "No such enrollment."));
        server.signedInRoute("POST", "/wallet/v1/users/([^/]+)/cards/complete-enrollment", call -> {
            JsonObject order = orders.get(AppServer.text(call.body(), "orderUuid"));
            if (order == null || !call.path[0].equals(AppServer.text(call.user, "up_uuid"))
                    || !order.equals(orders.get(lastOrder.get(call.path[0])))) {
                return AppServer.error(404, "not_found", "No such enrollment.");
            }
            if (!order.has("card")) {
                return AppServer.error(400, "no_card", "No card was entered.");
            }
            order.addProperty("status", "completed");
            cards.computeIfAbsent(call.path[0], u -> new ArrayList<>()).add(order.remove("card").getAsJsonObject());
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "completed");
            return AppServer.ok(reply);
        });
        server.signedInRoute("DELETE", "/wallet/v1/users/([^/]+)/cards/([^/]+)", call -> {
            List<JsonObject> list = cards.getOrDefault(call.path[0], new ArrayList<>());
            if (!call.path[0].equals(AppServer.text(call.user, "up_uuid"))
                    || !list.removeIf(card -> call.path[1].equals(AppServer.text(card, "card_uuid")))) {
                return AppServer.error(404, "not_found", "No such card.");
            }
            return AppServer.ok(null);
        });
    }

    /** The card (number, expiry yyyyMM, bank, network) the user typed into the form of their latest enrollment order. */
    void enter(String upUuid, String pan, String expiry, String bank, String network) {
        JsonObject card = new JsonObject();
        card.addProperty("card_uuid", UUID.randomUUID().toString());
        card.addProperty("masked_pan", "************" + pan.substring(pan.length() - 4));
        card.addProperty("expiry_date", expiry);
        card.addProperty("status", "active");
        card.addProperty("bank_name", bank);
        card.addProperty("bank_country", "RO");
        card.addProperty("network", network);
        orders.get(lastOrder.get(upUuid)).add("card", card);
    }

    /** The masked numbers of the user's wallet cards. */
    List<String> cards(String upUuid) {
        List<String> list = new ArrayList<>();
        cards.getOrDefault(upUuid, new ArrayList<>()).forEach(card -> list.add(AppServer.text(card, "masked_pan")));
        return list;
    }
}
