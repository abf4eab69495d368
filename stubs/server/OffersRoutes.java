/*
 * Part of the server stand-in (AppServer): the partners' offers open to a user with benefits
 * (BackendApi's pririno/api/v3/tree/categories/offers...). A user's offers are kept in memory, each
 * in a category; the offers tree lists the categories that hold offers, a category's screen its
 * offers, and the search the offers whose name holds the term; an offer's sheet what it gives, and
 * when; a cashback shop's offer gives the user a link to the shop's page; the filter tree of listed offers or benefits is empty. Adding one switches on the pririno module of the user's profile.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OffersRoutes {

    private final AppServer server;
    private final Map<String, List<JsonObject>> offers = new LinkedHashMap<>();     // up_uuid -> offers
    private final Map<String, String> categories = new LinkedHashMap<>();           // category name -> id
    private final List<String> searches = new ArrayList<>();                        // the terms searched, oldest first
    private final List<JsonObject> cashbackLinks = new ArrayList<>();                // the accounts sent for cashback links, oldest first

    OffersRoutes(AppServer server) {
        this.server = server;
        server.signedInRoute("GET", "/pririno/api/v3/tree/categories/offers", call -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> category : categories.entrySet()) {
                if (!of(call, category.getValue()).isEmpty()) {
                    list.add(category(category.getKey(), category.getValue()));
                }
            }
            return reply(list);
        });
        server.signedInRoute("POST", "/pririno/api/v3/tree/categories/offers/search", call -> {
            JsonObject filters = call.body().getAsJsonObject("filters");
            String term = filters == null || !filters.has("search") ? "" : filters.getAsJsonArray("search").get(0).getAsString();
            searches.add(term);
            JsonArray list = new JsonArray();
            for (JsonObject offer : of(call, null)) {
                if (AppServer.text(offer, "name").toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT))) {
                    list.add(offer);
                }
            }
            return reply(list);
        });
        // An offer's details sheet: the offer, its partner and what it gives (the offer itself).
        server.signedInRoute("GET", "/pririno/api/v2/offers/([^/]+)", call -> {
            JsonObject offer = AppServer.findById(of(call, null), call.path[0]);
            if (offer == null) {
                return AppServer.error(404, "not_found", "No such offer.");
            }
            JsonObject details = offer.deepCopy();
            JsonObject partner = new JsonObject();
            partner.addProperty("name", AppServer.text(offer, "name").split(":")[0]);
            details.add("partner", partner);
            JsonObject value = new JsonObject();
            value.add("name", offer.get("name"));
            value.add("description", offer.get("description"));
            if (offer.has("availability")) {
                value.add("availability", offer.get("availability"));
            }
            JsonArray values = new JsonArray();
            values.add(value);
            JsonObject all = new JsonObject();
            // A cashback shop's offer gives cashback: bought through the shop's page, opened by its link.
            if (offer.has("shop_url")) {
                value.addProperty("shop_id", AppServer.text(offer, "id"));
                value.addProperty("can_open_url", true);
            }
            all.add(offer.has("shop_url") ? "cashback" : "offers", values);
            details.add("values", all);
            return AppServer.ok(details);
        });
        // A cashback shop's link for the user: kept with the contact details sent, answered as the
        // shop's page marked with the link, on which purchases earn the cashback.
        server.signedInRoute("POST", "/pririno/api/v1/user/cashback/([^/]+)/link", call -> {
            JsonObject offer = AppServer.findById(of(call, null), call.path[0]);
            if (offer == null || !offer.has("shop_url")) {
                return AppServer.error(404, "not_found", "No such cashback shop.");
            }
            JsonObject account = call.body().getAsJsonObject("account");
            cashbackLinks.add(account);
            JsonObject link = new JsonObject();
            link.addProperty("url", AppServer.text(offer, "shop_url") + "?cashback_link=" + cashbackLinks.size());
            JsonObject reply = new JsonObject();
            reply.add("link", link);
            return AppServer.ok(reply);
        });
        // A category's screen: its name and its offers (the app's path ends in "show ").
        server.signedInRoute("GET", "/pririno/api/v3/tree/categories/([^/]+)/offers/([^/]+)/show", call -> {
            for (Map.Entry<String, String> category : categories.entrySet()) {
                if (category.getValue().equals(call.path[0]) && call.path[1].equals("tree-" + call.path[0])) {
                    JsonObject screen = category(category.getKey(), category.getValue());
                    screen.addProperty("screen_name", "CategoriesOffersScreen");
                    screen.addProperty("filters_available", false);
                    screen.addProperty("search_available", false);
                    JsonArray list = new JsonArray();
                    of(call, category.getValue()).forEach(list::add);
                    screen.add("offers", list);
                    JsonObject reply = new JsonObject();
                    reply.add("data", screen);
                    return AppServer.ok(reply);
                }
            }
            return AppServer.error(404, "not_found", "No such category.");
        });
        // The filter tree of the listed offers or benefits (the filters sheet's choices): the stand-in keeps no filters.
        server.signedInRoute("POST", "/pririno/api/v2/tree/filter", call -> AppServer.ok(new JsonArray()));
    }

    /** Gives the user a partner's offer ("Partner: what it gives") in this category; answers its id. */
    public String addOffer(String upUuid, String category, String name, String description) {
        synchronized (server) {
            server.module(upUuid, "pririno", "Benefits");
            String categoryId = categories.computeIfAbsent(category, c -> "offers-" + (categories.size() + 1));
            JsonObject offer = new JsonObject();
            offer.addProperty("id", "offer-" + (offers.values().stream().mapToInt(List::size).sum() + 1));
            offer.addProperty("name", name);
            offer.addProperty("type", "offer");
            offer.addProperty("category_id", categoryId);
            offer.addProperty("tree_id", "tree-" + categoryId);
            offer.addProperty("image_url", "");
            offer.addProperty("description", description);
            offers.computeIfAbsent(upUuid, u -> new ArrayList<>()).add(offer);
            return AppServer.text(offer, "id");
        }
    }

    /** The offer gives cashback when bought at this shop's page (its link asked by the app). */
    public void cashbackShop(String offerId, String shopUrl) {
        synchronized (server) {
            for (List<JsonObject> list : offers.values()) {
                JsonObject offer = AppServer.findById(list, offerId);
                if (offer != null) {
                    offer.addProperty("shop_url", shopUrl);
                }
            }
        }
    }

    /** The offer is given from START to END (timestamps such as 2026-05-01T12:00:00.000000Z). */
    public void available(String offerId, String start, String end) {
        synchronized (server) {
            for (List<JsonObject> list : offers.values()) {
                JsonObject offer = AppServer.findById(list, offerId);
                if (offer != null) {
                    JsonObject availability = new JsonObject();
                    availability.addProperty("start", start);
                    availability.addProperty("end", end);
                    offer.add("availability", availability);
                }
            }
        }
    }

    /** The partner withdraws the offer: it is no longer listed, shown or linked. */
    public void withdraw(String offerId) {
        synchronized (server) {
            for (List<JsonObject> list : offers.values()) {
                list.removeIf(offer -> offerId.equals(AppServer.text(offer, "id")));
            }
        }
    }

    /** The contact details the app sent with each cashback link it asked for, oldest first. */
    public List<JsonObject> cashbackLinks() {
        synchronized (server) {
            return new ArrayList<>(cashbackLinks);
        }
    }

    /** The terms the user's offers were searched for, oldest first. */
    public List<String> searches() {
        synchronized (server) {
            return new ArrayList<>(searches);
        }
    }

    /** The signed-in user's offers of this category (all, for null). */
    private List<JsonObject> of(AppServer.Call call, String categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject offer : offers.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
            if (categoryId == null || categoryId.equals(AppServer.text(offer, "category_id"))) {
                list.add(offer);
            }
        }
        return list;
    }

    private static JsonObject category(String name, String id) {
        JsonObject category = new JsonObject();
        category.addProperty("id", id);
        category.addProperty("tree_id", "tree-" + id);
        category.addProperty("name", name);
        category.addProperty("is_active", true);
        category.addProperty("show_as_list", true);
        category.addProperty("image_url", "");
        category.addProperty("icon_url", "");
        return category;
    }

    private static AppServer.Reply reply(JsonArray data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("search_available", true);
        return AppServer.ok(reply);
    }
}
