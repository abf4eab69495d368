/*
 * Part of the server stand-in (AppServer): UP Play, the coins program (BackendApi's core/v1/play/...)
 * and the home tab's widgets that lead to it. A user's missions are kept in memory, each in a
 * category (the missions screen's filter); the play profile (coins, consent) is AppServer's. The
 * home tab gets the missions slider and the shortcuts grid (a tile that opens the program) once the
 * user has missions; a week of daily rewards is offered, and claiming today's adds its coins.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PlayRoutes {

    private static final String[] DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};

    private final AppServer server;
    private final Map<String, List<JsonObject>> missions = new LinkedHashMap<>(); // up_uuid -> missions
    private final Map<String, Integer> categories = new LinkedHashMap<>();       // category name -> id
    private final Map<String, JsonArray> daily = new LinkedHashMap<>();          // up_uuid -> this week's days
    private int nextId = 1;

    PlayRoutes(AppServer server) {
        this.server = server;
        server.signedInRoute("GET", "/core/v1/play/categories/search", call -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> category : categories.entrySet()) {
                int count = of(call, category.getValue()).size();
                if (count > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", category.getValue());
                    item.addProperty("name", category.getKey());
                    item.addProperty("missions", count);
                    item.add("subcategories", new JsonArray());
                    list.add(item);
                }
            }
            return AppServer.ok(list);
        });
        server.signedInRoute("GET", "/core/v1/play/missions/search", call -> {
            JsonArray list = new JsonArray();
            of(call, Integer.parseInt(call.query.getOrDefault("category", "0"))).forEach(list::add);
            return AppServer.ok(list);
        });
        server.signedInRoute("GET", "/core/v1/play/missions/([0-9]+)", call -> {
            JsonObject mission = mission(call);
            return mission == null ? AppServer.error(404, "not_found", "No such mission.") : AppServer.ok(mission);
        });
        server.signedInRoute("GET", "/core/v1/play/missions/([0-9]+)/affiliates", call -> AppServer.ok(new JsonArray()));
        // The other open missions of the mission's category.
        server.signedInRoute("GET", "/core/v1/play/missions/([0-9]+)/recommendations", call -> {
            JsonObject mission = mission(call);
            JsonArray list = new JsonArray();
            if (mission != null) {
                for (JsonObject other : of(call, mission.get("category_id").getAsInt())) {
                    if (other != mission) {
                        list.add(other);
                    }
                }
            }
            return AppServer.ok(list);
        });
        // Collecting a completed mission's reward adds its coins to the play profile, once.
        server.signedInRoute("PUT", "/core/v1/play/missions/([0-9]+)", call -> {
            JsonObject mission = mission(call);
            if (mission == null || mission.get("progress").getAsInt() < mission.get("max").getAsInt()
                    || mission.get("collected").getAsInt() > 0) {
                return AppServer.error(400, "not_collectable", "This mission's reward can't be collected.");
            }
            mission.addProperty("collected", mission.get("reward").getAsInt());
            coins(call, mission.get("reward").getAsInt());
            return AppServer.ok(mission);
        });
        server.signedInRoute("GET", "/core/v1/play/daily", call -> AppServer.ok(daily(call)));
        // Claims today's reward (once): its coins go to the play profile.
        server.signedInRoute("POST", "/core/v1/play/daily", call -> {
            for (JsonElement element : week(call)) {
                JsonObject day = element.getAsJsonObject();
                if (day.get("current").getAsBoolean() && !day.get("accepted").getAsBoolean()) {
                    day.addProperty("accepted", true);
                    coins(call, day.get("reward").getAsInt());
                }
            }
            return AppServer.ok(daily(call));
        });
        // The coins earned, game by game: each collected mission's reward and this week's claimed daily rewards.
        server.signedInRoute("GET", "/core/v1/play/summary", call -> {
            JsonArray games = new JsonArray();
            int total = 0, days = 0;
            for (JsonObject mission : missions.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
                if (mission.get("collected").getAsInt() > 0) {
                    games.add(game(AppServer.text(mission, "name"), mission.get("collected").getAsInt()));
                    total += mission.get("collected").getAsInt();
                }
            }
            for (JsonElement day : week(call)) {
                days += day.getAsJsonObject().get("accepted").getAsBoolean() ? day.getAsJsonObject().get("reward").getAsInt() : 0;
            }
            if (days > 0) {
                games.add(game("Daily rewards", days));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("reward", total + days);
            reply.add("games", games);
            return AppServer.ok(reply);
        });
        server.signedInRoute("GET", "/main/v1/widgets/missions", call -> {
            JsonObject content = new JsonObject();
            content.add("title", label("UP Play missions"));
            content.add("action", action("com.upmobil://play"));
            JsonArray items = new JsonArray();
            for (JsonObject mission : missions.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
                if (mission.get("collected").getAsInt() == 0) {
                    items.add(mission);
                }
            }
            content.add("items", items);
            return widget("missions", "UP_PLAY_MISSION_SLIDER", content);
        });
        // The default ad slider: a slide for each open mission, each opening the program.
        server.signedInRoute("GET", "/main/v1/widgets/promos", call -> {
            JsonObject content = new JsonObject();
            content.add("title", label("Earn coins"));
            content.addProperty("ratio", 2);
            content.addProperty("display_page_indicator", true);
            JsonArray items = new JsonArray();
            for (JsonObject mission : missions.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
                if (mission.get("collected").getAsInt() == 0) {
                    JsonObject slide = new JsonObject();
                    slide.add("title", label(AppServer.text(mission, "name")));
                    slide.add("subtitle", label(mission.get("reward").getAsInt() + " coins"));
                    slide.addProperty("image", "");
                    slide.add("action", action("com.upmobil://play"));
                    items.add(slide);
                }
            }
            content.add("items", items);
            return widget("promos", "HOME_AD_DEFAULT_SLIDER", content);
        });
        server.signedInRoute("GET", "/main/v1/widgets/shortcuts", call -> {
            JsonObject content = new JsonObject();
            content.addProperty("number_of_columns", 2);
            JsonArray items = new JsonArray();
            items.add(shortcuts(call).get(0));
            JsonObject more = new JsonObject();
            more.add("title", label("More"));
            more.add("action", action("com.upmobil://widget-subitems/shortcuts"));
            items.add(more);
            content.add("items", items);
            return widget("shortcuts", "HOME_GRID", content);
        });
        // The shortcuts grid's "More": all of its shortcuts.
        server.signedInRoute("GET", "/main/v1/widgets/subitems/shortcuts", call -> {
            JsonObject content = new JsonObject();
            content.add("title", label("Shortcuts"));
            content.addProperty("number_of_columns", 2);
            content.add("items", shortcuts(call));
            return widget("shortcuts", "HOME_GRID", content);
        });
    }

    /** The home tab's widgets of the program, for AppServer's GET /main/v1/home. */
    void homeWidgets(String upUuid, JsonArray widgets) {
        if (missions.getOrDefault(upUuid, new ArrayList<>()).isEmpty()) {
            return;
        }
        for (String[] widget : new String[][] {{"shortcuts", "HOME_GRID"}, {"missions", "UP_PLAY_MISSION_SLIDER"}, {"promos", "HOME_AD_DEFAULT_SLIDER"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("id", widget[0]);
            item.addProperty("type", widget[1]);
            JsonObject apiCall = new JsonObject();
            apiCall.addProperty("path", "/v1/widgets/" + widget[0]);
            item.add("api_call", apiCall);
            widgets.add(item);
        }
    }

    /** Seeding: a mission of this category, open for this many days; answers its id. */
    int addMission(String upUuid, String category, String name, int reward, int days) {
        JsonObject mission = new JsonObject();
        int id = nextId++;
        mission.addProperty("id", id);
        mission.addProperty("name", name);
        mission.addProperty("description", name);
        mission.addProperty("image", "");
        mission.addProperty("platform", "app");
        mission.addProperty("link", "");
        mission.addProperty("reward", reward);
        mission.addProperty("days", days);
        mission.addProperty("progress", 0);
        mission.addProperty("current", 0);
        mission.addProperty("max", 1);
        mission.addProperty("collected", 0);
        JsonArray tags = new JsonArray();
        JsonObject tag = new JsonObject();
        tag.addProperty("name", category);
        tag.addProperty("foreground_color", "#FFFFFF");
        tag.addProperty("background_color", "#2E7D32");
        tags.add(tag);
        mission.add("tags", tags);
        mission.add("checkpoints", new JsonArray());
        mission.addProperty("category_id", categories.computeIfAbsent(category, c -> categories.size() + 1));
        missions.computeIfAbsent(upUuid, u -> new ArrayList<>()).add(mission);
        return id;
    }

    private List<JsonObject> of(AppServer.Call call, int categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject mission : missions.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
            if (mission.get("category_id").getAsInt() == categoryId && mission.get("collected").getAsInt() == 0) {
                list.add(mission);
            }
        }
        return list;
    }

    private JsonObject mission(AppServer.Call call) {
        for (JsonObject mission : missions.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
            if (call.path[0].equals(mission.get("id").getAsString())) {
                return mission;
            }
        }
        return null;
    }

    private void coins(AppServer.Call call, int coins) {
        JsonObject profile = server.playProfile(AppServer.text(call.user, "up_uuid"));
        profile.addProperty("balance", profile.get("balance").getAsInt() + coins);
    }

    /** This week's days (today the current one), 5 coins more each day; made on the first ask. */
    private JsonArray week(AppServer.Call call) {
        return daily.computeIfAbsent(AppServer.text(call.user, "up_uuid"), u -> {
            int today = (java.time.LocalDate.now().getDayOfWeek().getValue() + 6) % 7;
            JsonArray days = new JsonArray();
            for (int i = 0; i < DAYS.length; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("id", i + 1);
                day.addProperty("reward", 5 * (i + 1));
                day.addProperty("current", i == today);
                day.addProperty("accepted", false);
                day.addProperty("day", DAYS[i]);
                days.add(day);
            }
            return days;
        });
    }

    private JsonObject daily(AppServer.Call call) {
        JsonObject reply = new JsonObject();
        boolean open = false;
        for (JsonElement day : week(call)) {
            open |= day.getAsJsonObject().get("current").getAsBoolean() && !day.getAsJsonObject().get("accepted").getAsBoolean();
        }
        reply.addProperty("show", open);
        reply.addProperty("week", java.time.LocalDate.now().get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
        reply.add("days", week(call));
        return reply;
    }

    /**
     * The shortcuts the grid offers: the program, the dashboard's tabs, the savings calculator, the
     * partners' pages and, for a user with benefits, the lists of benefit and offer categories.
     */
    private JsonArray shortcuts(AppServer.Call call) {
        JsonArray items = new JsonArray();
        String[][] links = {{"UP Play", "Missions and coins", "com.upmobil://play"},
            {"Transactions", "Your card's payments", "com.upmobil://financials"}, {"Account", "Your profile", "com.upmobil://account"},
            {"Savings calculator", "What you save in a year", "com.upmobil://savings-calculator"}};
        for (String[] link : links) {
            items.add(shortcut(link[0], link[1], link[2]));
        }
        server.partners.shortcuts(items, (title, url) -> shortcut(title, "Partner page", url));
        if (call.user.getAsJsonArray("modules").toString().contains("\"pririno\"")) {
            items.add(shortcut("Benefit categories", "All your benefits", "com.upmobil://pririno/categories"));
            items.add(shortcut("Offers", "Partners' offers", "com.upmobil://pririno/special-offers"));
        }
        return items;
    }

    private static JsonObject shortcut(String title, String subtitle, String url) {
        JsonObject item = new JsonObject();
        item.add("title", label(title));
        item.add("subtitle", label(subtitle));
        item.add("action", action(url));
        return item;
    }

    private static JsonObject game(String name, int reward) {
        JsonObject game = new JsonObject();
        game.addProperty("name", name);
        game.addProperty("reward", reward);
        return game;
    }

    private static JsonObject label(String text) {
        JsonObject label = new JsonObject();
        label.addProperty("text", text);
        return label;
    }

    private static JsonObject action(String url) {
        JsonObject action = new JsonObject();
        action.addProperty("url", url);
        return action;
    }

    private static AppServer.Reply widget(String id, String type, JsonObject content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("widget_id", id);
        reply.addProperty("widget_type", type);
        reply.add("widget_content", content);
        return AppServer.ok(reply);
    }
}
