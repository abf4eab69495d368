/*
 * Part of the server stand-in (AppServer): the partners (affiliates) where a card product is
 * accepted, as the card's page on Financials -> Accounts lists them (BackendApi's
 * core/v1/affiliates/{coreProductId}/search and .../filters). Partners are kept per product; a
 * search answers the product's partners whose name holds the search text and whose category is
 * among the ones the request's data picks ("category": [names]); the filters answer the product's
 * categories, those the request picks marked selected.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class AffiliateRoutes {

    private final Map<String, List<JsonObject>> affiliates = new LinkedHashMap<>(); // product -> partners

    AffiliateRoutes(AppServer server) {
        server.signedInRoute("POST", "/core/v1/affiliates/([^/]+)/search", call -> {
            String search = AppServer.text(call.body(), "search");
            Set<String> picked = picked(call.body());
            JsonArray list = new JsonArray();
            for (JsonObject affiliate : affiliates.getOrDefault(call.path[0], new ArrayList<>())) {
                String category = AppServer.text(affiliate.getAsJsonObject("category_1"), "name");
                if ((search == null || AppServer.text(affiliate, "name").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)))
                        && (picked == null || picked.contains(category))) {
                    list.add(affiliate);
                }
            }
            return AppServer.ok(list);
        });
        server.signedInRoute("POST", "/core/v1/affiliates/([^/]+)/filters", call -> {
            Set<String> picked = picked(call.body());
            Set<String> categories = new LinkedHashSet<>();
            for (JsonObject affiliate : affiliates.getOrDefault(call.path[0], new ArrayList<>())) {
                categories.add(AppServer.text(affiliate.getAsJsonObject("category_1"), "name"));
            }
            JsonArray options = new JsonArray();
            for (String category : categories) {
                JsonObject option = new JsonObject();
                option.addProperty("value", category);
                option.addProperty("view_value", category);
                option.addProperty("is_selected", picked != null && picked.contains(category));
                options.add(option);
            }
            JsonObject filter = new JsonObject();
            filter.addProperty("value", "category");
            filter.addProperty("name", "Category");
            filter.addProperty("type", "multiselect"); // its options picked on a sheet of their own
            filter.add("options", options);
            JsonArray list = new JsonArray();
            list.add(filter);
            return AppServer.ok(list);
        });
    }

    /** Seeding: a partner that accepts the card product, in this category, at this address; answers its id. */
    String add(String product, String name, String category, String street) {
        List<JsonObject> list = affiliates.computeIfAbsent(product, p -> new ArrayList<>());
        JsonObject affiliate = new JsonObject();
        String id = product + "-" + (list.size() + 1);
        affiliate.addProperty("affiliate_id", id);
        affiliate.addProperty("name", name);
        JsonObject address = new JsonObject();
        address.addProperty("street_name", street);
        address.addProperty("locality", "Cluj-Napoca");
        address.addProperty("county", "Cluj");
        affiliate.add("address", address);
        JsonObject categoryItem = new JsonObject();
        categoryItem.addProperty("name", category);
        affiliate.add("category_1", categoryItem);
        list.add(affiliate);
        return id;
    }

    /** The categories the request's data picks, or null when it picks none. */
    private static Set<String> picked(JsonObject body) {
        JsonElement data = body.get("data");
        if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("category")) {
            return null;
        }
        Set<String> picked = new LinkedHashSet<>();
        for (JsonElement category : data.getAsJsonObject().getAsJsonArray("category")) {
            picked.add(category.getAsString());
        }
        return picked.isEmpty() ? null : picked;
    }
}
