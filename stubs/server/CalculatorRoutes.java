/*
 * Part of the server stand-in (AppServer): the savings calculator (BackendApi's
 * pririno/api/v1/calculator/...). The server keeps the spending categories, each with what its
 * three ways of saving give back (cashback, partner offers, vouchers: a percent of what is spent);
 * a category's scenarios offer monthly amounts to pick, and the results are what the picked
 * amounts save in a year, in total and by way of saving.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class CalculatorRoutes {

    private static final String[][] WAYS = {{"cashback", "Cashback"}, {"offers", "Partner offers"}, {"vouchers", "Vouchers"}};
    private static final int[] AMOUNTS = {200, 500, 1000};

    private final List<JsonObject> categories = new ArrayList<>(); // id, title, percents by way

    CalculatorRoutes(AppServer server) {
        server.signedInRoute("GET", "/pririno/api/v1/calculator/init", call -> {
            JsonObject start = new JsonObject();
            start.addProperty("title", "Savings calculator");
            start.addProperty("subtitle", "See how much you save in a year");
            start.addProperty("button", !categories.isEmpty());
            return data(start);
        });
        server.signedInRoute("GET", "/pririno/api/v1/calculator/categories", call -> {
            JsonObject step = new JsonObject();
            step.addProperty("title", "What do you spend on?");
            step.addProperty("subtitle", "Choose a category");
            JsonArray list = new JsonArray();
            for (JsonObject category : categories) {
                JsonObject item = new JsonObject();
                item.add("id", category.get("id"));
                item.add("title", category.get("title"));
                item.addProperty("icon_url", "");
                list.add(item);
            }
            step.add("list", list);
            return data(step);
        });
        // A category's ways of saving (those that give something back), each offering monthly amounts.
        server.signedInRoute("GET", "/pririno/api/v1/calculator/scenarios/([^/]+)", call -> {
            JsonObject category = category(call.path[0]);
            if (category == null) {
                return AppServer.error(404, "not_found", "No such category.");
            }
            JsonObject step = new JsonObject();
            step.add("title", category.get("title"));
            step.addProperty("subtitle", "How much do you spend in a month?");
            JsonObject list = new JsonObject();
            for (String[] way : WAYS) {
                int percent = category.get(way[0]).getAsInt();
                if (percent > 0) {
                    JsonObject scenario = new JsonObject();
                    scenario.addProperty("key", category.get("id").getAsString() + "." + way[0]);
                    scenario.addProperty("icon_url", "");
                    scenario.addProperty("title", way[1]);
                    scenario.addProperty("subtitle", percent + "% back");
                    JsonArray values = new JsonArray();
                    for (int amount : AMOUNTS) {
                        JsonObject value = new JsonObject();
                        value.addProperty("value", amount + " lei");
                        value.addProperty("raw", String.valueOf(amount));
                        values.add(value);
                    }
                    scenario.add("values", values);
                    list.add(way[0], scenario);
                }
            }
            step.add("list", list);
            return data(step);
        });
        // The picked monthly amounts (key: category.way) saved over a year, by way and in total.
        server.signedInRoute("POST", "/pririno/api/v1/calculator/results", call -> {
            double[] saved = new double[WAYS.length];
            for (JsonElement element : call.body().getAsJsonArray("items")) {
                String[] key = AppServer.text(element.getAsJsonObject(), "key").split("\\.");
                JsonObject category = category(key[0]);
                String amount = AppServer.text(element.getAsJsonObject(), "value");
                for (int i = 0; i < WAYS.length; i++) {
                    if (category != null && key.length == 2 && key[1].equals(WAYS[i][0]) && !amount.isEmpty()) {
                        saved[i] += 12 * Double.parseDouble(amount) * category.get(WAYS[i][0]).getAsInt() / 100;
                    }
                }
            }
            double total = 0;
            for (double value : saved) {
                total += value;
            }
            JsonObject result = new JsonObject();
            result.addProperty("icon_url", "");
            result.addProperty("title", "You can save in a year");
            result.add("total", price(total));
            result.addProperty("title_list", "How you save");
            for (int i = 0; i < WAYS.length; i++) {
                if (saved[i] > 0) {
                    int percent = (int) Math.round(100 * saved[i] / total);
                    JsonObject way = new JsonObject();
                    way.addProperty("title", WAYS[i][1]);
                    way.addProperty("icon_url", "");
                    way.add("value", price(saved[i]));
                    way.addProperty("percent_text", percent + "%");
                    way.addProperty("percent_progress", percent);
                    result.add(WAYS[i][0], way);
                }
            }
            result.add("action_left", action("UP Play", "com.upmobil://play"));
            result.add("action_right", action("Transactions", "com.upmobil://financials"));
            return data(result);
        });
    }

    /** Seeding: a spending category and the percent each way of saving gives back (0: none); answers its id. */
    String addCategory(String title, int cashback, int offers, int vouchers) {
        JsonObject category = new JsonObject();
        category.addProperty("id", String.valueOf(categories.size() + 1));
        category.addProperty("title", title);
        category.addProperty("cashback", cashback);
        category.addProperty("offers", offers);
        category.addProperty("vouchers", vouchers);
        categories.add(category);
        return category.get("id").getAsString();
    }

    private JsonObject category(String id) {
        for (JsonObject category : categories) {
            if (category.get("id").getAsString().equals(id)) {
                return category;
            }
        }
        return null;
    }

    private static JsonObject price(double value) {
        JsonObject price = new JsonObject();
        String raw = String.format(java.util.Locale.ROOT, "%.2f", value);
        price.addProperty("value", raw + " lei");
        price.addProperty("raw", raw);
        price.addProperty("symbol", "lei");
        return price;
    }

    private static JsonObject action(String title, String url) {
        JsonObject action = new JsonObject();
        action.addProperty("title", title);
        action.addProperty("url", url);
        return action;
    }

    private static AppServer.Reply data(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return AppServer.ok(reply);
    }
}
