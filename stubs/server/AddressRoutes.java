/*
 * Part of the server stand-in (AppServer): the account's billing addresses (Account tab ->
 * billing addresses). Each user's addresses are kept in the order they were added; an address
 * takes the county and locality names of the ids the form picked. Counties and their localities
 * are a small fixed list.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AddressRoutes {

    private static final String[][] PLACES = {{"1", "Bucuresti", "Sector 1", "Sector 2"}, {"2", "Cluj", "Cluj-Napoca", "Turda"}};
    private final Map<String, JsonArray> addresses = new HashMap<>(); // up_uuid -> addresses

    AddressRoutes(AppServer server) {
        server.signedInRoute("GET", "/main/v1/counties", call -> {
            JsonArray counties = new JsonArray();
            for (String[] county : PLACES) {
                JsonObject item = new JsonObject();
                item.addProperty("id", county[0]);
                item.addProperty("county_name", county[1]);
                counties.add(item);
            }
            return AppServer.ok(counties);
        });
        server.signedInRoute("GET", "/main/v1/localities/([^/]+)", call -> {
            JsonArray localities = new JsonArray();
            for (String[] county : PLACES) {
                for (int i = 2; county[0].equals(call.path[0]) && i < county.length; i++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", county[0] + "." + (i - 1));
                    item.addProperty("county_id", county[0]);
                    item.addProperty("locality_name", county[i]);
                    localities.add(item);
                }
            }
            return AppServer.ok(localities);
        });
        server.signedInRoute("GET", "/main/v2/addresses/search", call -> AppServer.ok(of(call)));
        server.signedInRoute("POST", "/main/v2/addresses", call -> {
            JsonObject address = named(call.body());
            address.addProperty("id", UUID.randomUUID().toString());
            of(call).add(address);
            return AppServer.ok(address);
        });
        server.signedInRoute("PUT", "/main/v2/addresses/([^/]+)", call -> {
            JsonArray list = of(call);
            for (int i = 0; i < list.size(); i++) {
                if (call.path[0].equals(AppServer.text(list.get(i).getAsJsonObject(), "id"))) {
                    JsonObject address = named(call.body());
                    address.addProperty("id", call.path[0]);
                    list.set(i, address);
                    return AppServer.ok(address);
                }
            }
            return AppServer.error(404, "not_found", "No such address.");
        });
        server.signedInRoute("DELETE", "/main/v2/addresses/([^/]+)", call -> {
            JsonArray list = of(call);
            for (int i = 0; i < list.size(); i++) {
                if (call.path[0].equals(AppServer.text(list.get(i).getAsJsonObject(), "id"))) {
                    list.remove(i);
                    return AppServer.ok(null);
                }
            }
            return AppServer.error(404, "not_found", "No such address.");
        });
    }

    /** The user's addresses, as the list route answers them. */
    private JsonArray of(AppServer.Call call) {
        return addresses.computeIfAbsent(AppServer.text(call.user, "up_uuid"), k -> new JsonArray());
    }

    public JsonArray of(String upUuid) {
        return addresses.computeIfAbsent(upUuid, k -> new JsonArray());
    }

    /** The address with the names of its county and locality ids. */
    private static JsonObject named(JsonObject address) {
        for (String[] county : PLACES) {
            if (county[0].equals(AppServer.text(address, "county_id"))) {
                address.addProperty("county_name", county[1]);
                for (int i = 2; i < county.length; i++) {
                    if ((county[0] + "." + (i - 1)).equals(AppServer.text(address, "locality_id"))) {
                        address.addProperty("locality_name", county[i]);
                    }
                }
            }
        }
        return address;
    }
}
