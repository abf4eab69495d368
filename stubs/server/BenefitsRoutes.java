/*
 * Part of the server stand-in (AppServer): the benefits calls (BackendApi's pririno/...). A user's
 * employer gives budgets (a company's budget of some type, in lei) and benefits (each of a type the
 * app opens its own screen for: cash_out, insurance, ...); both are kept in memory per user, and
 * the pririno module of the user's profile is switched on with the first of them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BenefitsRoutes {

    private final Map<String, List<JsonObject>> companies = new LinkedHashMap<>(); // up_uuid -> companies with budgets
    private final Map<String, List<JsonObject>> benefits = new LinkedHashMap<>();  // up_uuid -> benefits
    private final Map<String, List<JsonObject>> cashbacks = new LinkedHashMap<>(); // up_uuid -> cashback commissions
    private final Map<String, List<JsonObject>> policies = new LinkedHashMap<>();  // up_uuid -> insurance policies
    final Map<String, List<JsonObject>> orders = new LinkedHashMap<>();       // up_uuid -> benefit orders paid from budgets
    final Map<String, List<JsonObject>> logins = new LinkedHashMap<>();       // up_uuid -> logins to insurance partners' pages
    final Map<String, JsonObject> insurerOrders = new LinkedHashMap<>(); // token -> an order placed on an insurer's page
    private final Map<String, List<JsonObject>> categories = new LinkedHashMap<>(); // up_uuid -> benefit categories
    final Map<String, List<JsonObject>> vouchers = new LinkedHashMap<>();     // up_uuid -> voucher documents, newest first
    private final Map<String, List<JsonObject>> documents = new LinkedHashMap<>(); // "sport|medical up_uuid" -> subscription documents, newest first
    private final SubscriptionRoutes subscriptions;                              // where an ordered subscription benefit is kept
    private int nextId = 1;

    BenefitsRoutes(AppServer server, SubscriptionRoutes subscriptions) {
        this.subscriptions = subscriptions;
        // An insurance benefit's partner page: the app logs the user in with their contact data
        // (the benefit's api_url) and opens the page at the address it is given.
        server.signedInRoute("POST", "/destine/v1/web/logins/([^/]+)", call -> {
            String upUuid = AppServer.text(call.user, "up_uuid");
            JsonObject benefit = AppServer.findById(benefits.get(upUuid), call.path[0]);
            if (benefit == null || !"insurance".equals(AppServer.text(benefit, "type")) || !call.body().has("account")) {
                return AppServer.error(404, "not_found", "No such insurance benefit.");
            }
            JsonObject login = call.body().getAsJsonObject("account").deepCopy();
            login.addProperty("benefit_id", call.path[0]);
            login.addProperty("token", java.util.UUID.randomUUID().toString());
            logins.computeIfAbsent(upUuid, k -> new ArrayList<>()).add(login);
            JsonObject reply = new JsonObject();
            reply.add("token", login.get("token"));
            reply.addProperty("url", server.url() + "/destine/web/offers?token=" + AppServer.text(login, "token"));
            return AppServer.ok(reply);
        });
        // The insurer's offers page that the login names, a page of its own.
        server.openRoute("GET", "/destine/web/offers", call -> AppServer.page("Insurance offers"));
        // An order the user placed on an insurer's page (the page links the app to it by its token).
        server.signedInRoute("GET", "/destine/v1/orders/([^/]+)", call -> {
            JsonObject order = insurerOrders.get(call.path[0]);
            if (order == null || !AppServer.text(call.user, "up_uuid").equals(AppServer.text(order, "up_uuid"))) {
                return AppServer.error(404, "not_found", "No such order.");
            }
            return AppServer.ok(order);
        });
        server.signedInRoute("GET", "/pririno/api/v1/user", call -> {
            JsonObject user = new JsonObject();
            String upUuid = AppServer.text(call.user, "up_uuid");
            user.addProperty("id", upUuid);
            user.addProperty("uuid", upUuid);
            user.addProperty("email", AppServer.text(call.user, "email"));
            user.addProperty("phone_number", AppServer.text(call.user, "phone"));
            user.addProperty("status", "active");
            JsonArray list = new JsonArray();
            companies.getOrDefault(upUuid, new ArrayList<>()).forEach(list::add);
            user.add("companies", list);
            JsonObject reply = new JsonObject();
            reply.add("user", user);
            return AppServer.ok(reply);
        });
        server.signedInRoute("GET", "/pririno/api/v1/benefits/random", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject benefit : benefits.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
                JsonObject item = new JsonObject();
                for (String name : new String[] {"id", "title", "type", "image_url"}) {
                    item.add(name, benefit.get(name));
                }
                list.add(item);
            }
            return data(list);
        });
        server.signedInRoute("GET", "/pririno/api/v2/tree/categories/benefits", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject category : categories.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
                JsonObject item = category.deepCopy();
                item.remove("benefit_ids");
                list.add(item);
            }
            JsonObject reply = data(list).body.getAsJsonObject();
            reply.addProperty("search_available", false);
            return AppServer.ok(reply);
        });
        // A category's screen: its name and its benefits (the app's path ends in "show ").
        server.signedInRoute("GET", "/pririno/api/v2/tree/categories/([^/]+)/benefits/([^/]+)/show", call -> {
            String upUuid = AppServer.text(call.user, "up_uuid");
            JsonObject category = AppServer.findById(categories.get(upUuid), call.path[0]);
            if (category == null || !call.path[1].equals(AppServer.text(category, "tree_id"))) {
                return AppServer.error(404, "not_found", "No such category.");
            }
            JsonObject reply = category.deepCopy();
            reply.remove("benefit_ids");
            reply.addProperty("screen_name", "CategoriesBenefitsScreen");
            reply.addProperty("filters_available", false);
            reply.addProperty("search_available", false);
            JsonArray list = new JsonArray();
            for (com.google.gson.JsonElement id : category.getAsJsonArray("benefit_ids")) {
                JsonObject benefit = AppServer.findById(benefits.get(upUuid), id.getAsString());
                JsonObject item = new JsonObject();
                item.add("id", benefit.get("id"));
                item.add("name", benefit.get("title"));
                item.add("type", benefit.get("type"));
                item.add("category_id", category.get("id"));
                item.add("tree_id", category.get("tree_id"));
                list.add(item);
            }
            reply.add("benefits", list);
            return data(reply);
        });
        // The user's insurance policies, newest first, a page at a time (per_page, page from 1).
        server.signedInRoute("GET", "/destine/v1/users/insurance_policies", call -> {
            List<JsonObject> all = policies.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>());
            int perPage = Integer.parseInt(call.query.getOrDefault("per_page", "20"));
            int from = (Integer.parseInt(call.query.getOrDefault("page", "1")) - 1) * perPage;
            JsonArray list = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + perPage, all.size()); i++) {
                JsonObject item = new JsonObject();
                for (String name : new String[] {"policy_id", "title", "policy_number", "start_date", "creation_date", "expire_date", "status"}) {
                    item.add(name, all.get(i).get(name));
                }
                list.add(item);
            }
            return AppServer.ok(list);
        });
        server.signedInRoute("GET", "/destine/v1/users/insurance_policies/([^/]+)", call -> {
            for (JsonObject policy : policies.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
                if (call.path[0].equals(AppServer.text(policy, "policy_id"))) {
                    JsonObject reply = policy.deepCopy();
                    reply.addProperty("number", AppServer.text(policy, "policy_number"));
                    JsonObject user = new JsonObject();
                    for (String name : new String[] {"first_name", "last_name", "phone", "email"}) {
                        user.add(name, call.user.get(name));
                    }
                    reply.add("user", user);
                    return AppServer.ok(reply);
                }
            }
            return AppServer.error(404, "not_found", "No such insurance policy.");
        });
        // The user's voucher documents: those of a status (active / used), a voucher, its marking.
        server.signedInRoute("POST", "/pririno/api/v2/user/documents/vouchers/filter", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject voucher : vouchers.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
                if (voucher.get("status").getAsString().equals(AppServer.text(call.body(), "status"))) {
                    list.add(voucher);
                }
            }
            return data(list);
        });
        server.signedInRoute("GET", "/pririno/api/v2/user/documents/vouchers/v/([^/]+)", call -> {
            JsonObject voucher = AppServer.findById(vouchers.get(AppServer.text(call.user, "up_uuid")), call.path[0]);
            return voucher == null ? AppServer.error(404, "not_found", "No such voucher.") : AppServer.ok(voucher);
        });
        server.signedInRoute("PATCH", "/pririno/api/v1/user/documents/vouchers/([^/]+)/mark", call -> {
            JsonObject voucher = AppServer.findById(vouchers.get(AppServer.text(call.user, "up_uuid")), call.path[0]);
            String status = AppServer.text(call.body(), "status");
            if (voucher == null || !("active".equals(status) || "used".equals(status))) {
                return AppServer.error(404, "not_found", "No such voucher.");
            }
            voucher.addProperty("status", status);
            return AppServer.ok(voucher);
        });
        // The user's sport and medical subscriptions bought with benefits: each its benefit and its order.
        server.signedInRoute("GET", "/pririno/api/v1/user/documents/(sport|medical)", call -> {
            JsonArray list = new JsonArray();
            documents.getOrDefault(call.path[0] + " " + AppServer.text(call.user, "up_uuid"), new ArrayList<>()).forEach(list::add);
            return data(list);
        });
        // The cash club: the budget the confirmed cashbacks add up to, and every cashback, newest first.
        server.signedInRoute("GET", "/pririno/api/v2/user/cashback/budget", call -> {
            double total = 0;
            JsonArray commissions = new JsonArray();
            for (JsonObject commission : cashbacks.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
                if ("confirmed".equals(AppServer.text(commission, "status"))) {
                    total += commission.get("raw_amount").getAsDouble();
                }
                JsonObject item = commission.deepCopy();
                item.remove("raw_amount");
                commissions.add(item);
            }
            JsonObject budget = new JsonObject();
            budget.addProperty("id", "cashback-" + AppServer.text(call.user, "up_uuid"));
            budget.addProperty("type", "cashback");
            budget.add("value", AppServer.money(total));
            JsonObject club = new JsonObject();
            club.add("budget", budget);
            club.add("commissions", commissions);
            JsonObject reply = new JsonObject();
            reply.add("budget", club);
            return AppServer.ok(reply);
        });
        // A medical insurance benefit: its contract's least value (1 leu); the user holds no subscription to it yet.
        server.signedInRoute("GET", "/pririno/api/v2/benefits/medical_insurance/([^/]+)", call -> {
            JsonObject benefit = AppServer.findById(benefits.get(AppServer.text(call.user, "up_uuid")), call.path[0]);
            if (benefit == null || !"medical_insurance".equals(AppServer.text(benefit, "type"))) {
                return AppServer.error(404, "not_found", "No such benefit.");
            }
            JsonObject reply = benefit.deepCopy();
            reply.addProperty("image_url", "");
            JsonObject contract = new JsonObject();
            contract.add("min", AppServer.money(1));
            contract.addProperty("step", "1");
            reply.add("contract_value", contract);
            return data(reply);
        });
        // A subscription benefit (the world class ones: BackendApi's benefits/subscription/{id}): its periods.
        server.signedInRoute("GET", "/pririno/api/v1/benefits/subscription/([^/]+)", call -> {
            JsonObject benefit = AppServer.findById(benefits.get(AppServer.text(call.user, "up_uuid")), call.path[0]);
            if (benefit == null || !"subscription_world_class".equals(AppServer.text(benefit, "type"))) {
                return AppServer.error(404, "not_found", "No such benefit.");
            }
            JsonObject reply = benefit.deepCopy();
            reply.addProperty("image_url", "");
            return data(reply);
        });
        // A world class benefit's form (BackendApi's benefits/subscription_world_class/{id}): the counties of its clubs.
        server.signedInRoute("GET", "/pririno/api/v1/benefits/subscription_world_class/([^/]+)", call -> {
            JsonObject benefit = AppServer.findById(benefits.get(AppServer.text(call.user, "up_uuid")), call.path[0]);
            if (benefit == null || !"subscription_world_class".equals(AppServer.text(benefit, "type"))) {
                return AppServer.error(404, "not_found", "No such benefit.");
            }
            JsonObject reply = benefit.deepCopy();
            reply.remove("periods");
            reply.remove("clubs");
            reply.addProperty("image_url", "");
            JsonArray counties = new JsonArray();
            for (JsonObject club : jsonObjects(clubs(benefit))) {
                if (!counties.contains(club.get("county"))) {
                    counties.add(club.get("county"));
                }
            }
            reply.add("counties", counties);
            return data(reply);
        });
        // One of its counties: its clubs by their level (the club type), each club at the benefit's periods and prices.
        server.signedInRoute("GET", "/pririno/api/v1/benefits/subscription_world_class/([^/]+)/county/([^/]+)", call -> {
            JsonObject benefit = AppServer.findById(benefits.get(AppServer.text(call.user, "up_uuid")), call.path[0]);
            if (benefit == null || !"subscription_world_class".equals(AppServer.text(benefit, "type"))) {
                return AppServer.error(404, "not_found", "No such benefit.");
            }
            JsonObject reply = new JsonObject();
            JsonObject locations = new JsonObject();
            for (JsonObject club : jsonObjects(clubs(benefit))) {
                if (!call.path[1].equals(AppServer.text(club.getAsJsonObject("county"), "id"))) {
                    continue;
                }
                reply.add("county", club.get("county"));
                String level = AppServer.text(club, "level");
                if (!locations.has(level)) {
                    JsonObject location = new JsonObject();
                    location.addProperty("level", level.toLowerCase(java.util.Locale.ROOT));
                    location.addProperty("level_name", level);
                    location.add("clubs", new JsonArray());
                    locations.add(level, location);
                }
                JsonObject answered = club.deepCopy();
                answered.remove("county");
                answered.remove("level");
                answered.addProperty("has_local_price", false);
                JsonArray prices = new JsonArray();
                for (JsonObject period : jsonObjects(benefit.getAsJsonArray("periods"))) {
                    JsonObject price = new JsonObject();
                    price.add("id", period.get("code"));
                    price.add("period_code", period.get("code"));
                    price.addProperty("is_local_price", "0");
                    price.addProperty("level_code", level.toLowerCase(java.util.Locale.ROOT));
                    price.add("price", period.get("price"));
                    price.add("period_name", period.get("name"));
                    prices.add(price);
                }
                answered.add("normal_prices", prices);
                locations.getAsJsonObject(level).getAsJsonArray("clubs").add(answered);
            }
            if (!reply.has("county")) {
                return AppServer.error(404, "not_found", "No such county.");
            }
            for (String key : new String[] {"id", "title", "type", "description"}) {
                reply.add(key, benefit.get(key));
            }
            reply.addProperty("image_url", "");
            reply.add("locations", locations);
            return data(reply);
        });
        // A Pago points benefit, as it is (not under data): the least value an order may have.
        server.signedInRoute("GET", "/pririno/api/v1/benefits/points_pago/([^/]+)", call -> {
            JsonObject benefit = AppServer.findById(benefits.get(AppServer.text(call.user, "up_uuid")), call.path[0]);
            if (benefit == null || !"points_pago".equals(AppServer.text(benefit, "type"))) {
                return AppServer.error(404, "not_found", "No such benefit.");
            }
            JsonObject reply = benefit.deepCopy();
            reply.remove("points_per_leu");
            reply.remove("commission");
            reply.addProperty("image_url", "");
            JsonObject minimum = new JsonObject();
            minimum.add("value", AppServer.money(benefit.get("minimum").getAsDouble()));
            minimum.addProperty("valid_from", "2020-01-01");
            reply.remove("minimum");
            reply.add("minimum_value_per_order", minimum);
            return AppServer.ok(reply);
        });
        // What a value (lei) is worth: its points and the commission (a percentage of it) on them.
        server.signedInRoute("GET", "/pririno/api/v1/benefits/points_pago/([^/]+)/calculate/([^/]+)", call -> {
            JsonObject benefit = AppServer.findById(benefits.get(AppServer.text(call.user, "up_uuid")), call.path[0]);
            double value;
            try {
                value = Double.parseDouble(call.path[1]);
            } catch (NumberFormatException e) {
                value = -1;
            }
            if (benefit == null || !"points_pago".equals(AppServer.text(benefit, "type"))) {
                return AppServer.error(404, "not_found", "No such benefit.");
            }
            if (value < benefit.get("minimum").getAsDouble()) {
                return AppServer.error(400, "invalid_value", "The value is below the least one.");
            }
            JsonObject reply = new JsonObject();
            reply.add("ratio", benefit.get("points_per_leu"));
            reply.add("value", AppServer.money(value));
            reply.add("tax", AppServer.money(value * benefit.get("commission").getAsDouble() / 100));
            reply.addProperty("points", (int) Math.floor(value * benefit.get("points_per_leu").getAsDouble()));
            return AppServer.ok(reply);
        });
        // A 24Pay benefit's provider: its validity periods, each with its routes (BackendApi's .../periods/{providerCode}).
        server.signedInRoute("GET", "/pririno/api/v1/benefits/subscription_24_pay/([^/]+)/periods/([^/]+)", call -> {
            JsonObject benefit = AppServer.findById(benefits.get(AppServer.text(call.user, "up_uuid")), call.path[0]);
            if (benefit == null || !"subscription_24_pay".equals(AppServer.text(benefit, "type"))) {
                return AppServer.error(404, "not_found", "No such benefit.");
            }
            for (JsonObject provider : jsonObjects(benefit.getAsJsonArray("providers"))) {
                if (call.path[1].equals(AppServer.text(provider, "code"))) {
                    JsonObject reply = benefit.deepCopy();
                    reply.remove("providers");
                    reply.addProperty("image_url", "");
                    reply.add("provider", provider);
                    return data(reply);
                }
            }
            return AppServer.error(404, "not_found", "No such provider.");
        });
        // The meal (dejun) benefit for one of its companies: the ticket choice, each with its total (ordered now and by auto top-up), by its display type:
        // dropdown, the ticket counts at its ticket value; radio, the first count at each of its ticket values; number, the first count at a value typed from the least to the greatest.
        server.signedInRoute("GET", "/pririno/api/v1/benefits/core/dejun/company/([^/]+)", call -> {
            for (JsonObject benefit : benefits.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
                if ("dejun".equals(AppServer.text(benefit, "type")) && AppServer.findById(jsonObjects(benefit.getAsJsonArray("companies")), call.path[0]) != null) {
                    String type = AppServer.text(benefit, "display_type");
                    JsonArray counts = benefit.getAsJsonArray("ticket_counts");
                    JsonArray values = benefit.getAsJsonArray("ticket_values");
                    JsonArray params = new JsonArray();
                    for (int c = 0; c < ("dropdown".equals(type) ? counts.size() : 1); c++) {
                        for (int v = 0; v < ("radio".equals(type) ? values.size() : 1); v++) {
                            JsonObject param = new JsonObject();
                            for (String[] field : new String[][] {{"ticket_count", counts.get(c).getAsString()}, {"ticket_value", values.get(v).getAsString()}}) {
                                JsonObject data = new JsonObject();
                                data.addProperty("value", field[1]);
                                param.add(field[0], data);
                            }
                            if ("number".equals(type)) {
                                JsonObject config = new JsonObject();
                                config.addProperty("min", values.get(0).getAsString());
                                config.addProperty("max", values.get(values.size() - 1).getAsString());
                                config.addProperty("step", "0.5");
                                param.getAsJsonObject("ticket_value").add("config", config);
                            }
                            param.add("total", AppServer.money(counts.get(c).getAsDouble() * values.get(v).getAsDouble()));
                            params.add(param);
                        }
                    }
                    JsonObject display = new JsonObject();
                    display.addProperty("type", type);
                    display.add("params", params);
                    JsonObject offer = benefit.deepCopy();
                    offer.add("display", display);
                    offer.add("display_autotopup", display);
                    JsonObject autoTopUp = new JsonObject();
                    autoTopUp.addProperty("value", true);
                    offer.add("can_enable_auto_topup", autoTopUp);
                    return benefit(server, call, offer, null);
                }
            }
            return AppServer.error(404, "not_found", "No such company.");
        });
        // A core benefit (culture, vacation, gift, dejun): the user's benefit of that type.
        server.signedInRoute("GET", "/pririno/api/v1/benefits/core/([a-z_]+)", call -> {
            for (JsonObject benefit : benefits.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
                if (call.path[0].equals(AppServer.text(benefit, "type"))) {
                    return benefit(server, call, benefit, null);
                }
            }
            return AppServer.error(404, "not_found", "No such benefit.");
        });
        server.signedInRoute("GET", "/pririno/api/v1/benefits/([a-z_0-9]+)/([^/]+)(?:/country/([^/]+))?", call -> {
            JsonObject benefit = AppServer.findById(benefits.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>()), call.path[1]);
            if (benefit == null || !call.path[0].equals(AppServer.text(benefit, "type"))) {
                return AppServer.error(404, "not_found", "No such benefit.");
            }
            return benefit(server, call, benefit, call.path[2]);
        });
    }

    /** A benefit; a voucher benefit offered in countries: as in the one asked for, else its main one. */
    private AppServer.Reply benefit(AppServer server, AppServer.Call call, JsonObject benefit, String countryId) {
        String type = AppServer.text(benefit, "type");
        JsonObject reply = benefit.deepCopy();
        if (!reply.has("image_url")) {
            reply.addProperty("image_url", "");
        }
        if (benefit.has("countries")) {
            JsonObject country = AppServer.findById(jsonObjects(benefit.getAsJsonArray("countries")), countryId);
            country = country != null ? country : benefit.getAsJsonArray("countries").get(0).getAsJsonObject();
            for (JsonObject item : jsonObjects(reply.getAsJsonArray("countries"))) {
                item.addProperty("selected", AppServer.text(country, "id").equals(AppServer.text(item, "id")));
                item.remove("voucher_values");
                item.remove("product_link");
            }
            reply.add("voucher_values", country.get("voucher_values"));
            reply.add("product_link", country.get("product_link"));
        } else if (countryId != null) {
            return AppServer.error(404, "not_found", "No such country.");
        }
        reply.add("budget", budgets(AppServer.text(call.user, "up_uuid")));
        // What may be ordered: from 1 leu up to what the user's budgets of this type hold.
        double left = 0;
        for (JsonObject budget : budgetsOfType(AppServer.text(call.user, "up_uuid"), type)) {
            left += budget.getAsJsonObject("value").get("raw").getAsDouble();
        }
        JsonObject canOrder = new JsonObject();
        canOrder.addProperty("value", left >= 1);
        canOrder.addProperty("reason", "No budget left for this benefit.");
        reply.add("can_order", canOrder);
        JsonObject minimum = new JsonObject();
        minimum.add("value", AppServer.money(1));
        minimum.addProperty("valid_from", "2020-01-01");
        reply.add("min_order_value", minimum);
        reply.add("minimum_value_per_order", minimum); // as the core benefits name it
        reply.add("maximum_topup_limit", AppServer.money(left));
        for (JsonObject eventType : reply.has("events") ? jsonObjects(reply.getAsJsonArray("events")) : new ArrayList<JsonObject>()) {
            eventType.add("can_order", canOrder); // a culture benefit's event types and their events: as the benefit
            eventType.add("maximum_topup_limit", AppServer.money(left));
            for (JsonObject event : jsonObjects(eventType.getAsJsonArray("options"))) {
                event.add("can_order", canOrder);
                event.add("maximum_topup_limit", AppServer.money(left));
            }
        }
        if ("ppp3".equals(type)) { // a pension contract of at least 1 leu, paid by the employer's budget
            JsonObject contract = new JsonObject();
            contract.add("min", AppServer.money(1));
            contract.addProperty("step", "1");
            reply.add("contract_value", contract);
            JsonObject options = new JsonObject();
            options.addProperty("employer", true);
            options.addProperty("personal", false);
            options.addProperty("mixt", true);
            reply.add("available_options", options);
        }
        if ("insurance".equals(type)) {
            reply.addProperty("api_url", server.url() + "/destine/v1/web/logins/" + AppServer.text(benefit, "id"));
        }
        return data(reply);
    }

    /**
     * A cashback (a commission) that a partner owes the user for a purchase; the cash club budget
     * is what the confirmed ones add up to.
     */
    void addCashback(String upUuid, String partnerName, double amount, boolean confirmed) {
        JsonObject partner = new JsonObject();
        partner.addProperty("id", "partner-" + nextId++);
        partner.addProperty("name", partnerName);
        JsonObject commission = new JsonObject();
        commission.add("partner", partner);
        commission.add("amount", AppServer.money(amount));
        commission.addProperty("status", confirmed ? "confirmed" : "pending");
        commission.addProperty("view_status", confirmed ? "Confirmed" : "Pending");
        // The app reads a cashback's date as UTC in this pattern (FinancialsDelegateAdapter).
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("dd-MM-yyyy HH:mm:ss", java.util.Locale.ROOT);
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        commission.addProperty("date", utc.format(new java.util.Date()));
        commission.addProperty("raw_amount", amount);
        cashbacks.computeIfAbsent(upUuid, k -> new ArrayList<>()).add(0, commission);
    }

    /** A voucher of the benefit so titled, with its code, worth this much, valid a year; answers its id. */
    String addVoucher(String upUuid, String benefitName, String code, double value) {
        JsonObject voucher = new JsonObject();
        voucher.addProperty("id", "voucher-" + nextId++);
        voucher.addProperty("benefit_name", benefitName);
        voucher.addProperty("image_url", "");
        voucher.addProperty("voucher_code", code);
        voucher.add("value", AppServer.money(value));
        // The app reads both dates as UTC in this pattern (AccountItemAdapter, VoucherOptionsBottomSheet).
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        java.time.LocalDateTime now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC);
        voucher.addProperty("created_at", format.format(now));
        voucher.addProperty("expiration_date", format.format(now.plusYears(1)));
        voucher.addProperty("status", "active");
        vouchers.computeIfAbsent(upUuid, k -> new ArrayList<>()).add(0, voucher);
        return AppServer.text(voucher, "id");
    }

    /**
     * A sport (club: a location in a county, a level, a period; valid a month) or medical (a
     * contract number) subscription the user bought with a benefit, today, for this much.
     */
    void addSubscription(String upUuid, String kind, String title, double value, String... details) {
        JsonObject benefit = new JsonObject();
        benefit.addProperty("id", "benefit-" + nextId++);
        benefit.addProperty("title", title);
        benefit.addProperty("type", kind);
        benefit.addProperty("image_url", "");
        benefit.addProperty("description", title + ": show the app at the reception.");
        JsonObject order = new JsonObject();
        order.add("value", AppServer.money(value));
        // The app reads the dates as UTC in this pattern (MultiTypeAdapter, the details sheets).
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        java.time.LocalDateTime now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC);
        order.addProperty("bought_at", format.format(now));
        if ("sport".equals(kind)) {
            JsonObject location = new JsonObject();
            location.addProperty("name", details[0]);
            location.addProperty("county", details[1]);
            order.add("location", location);
            order.addProperty("level", details[2]);
            JsonObject period = new JsonObject();
            period.addProperty("period_name", details[3]);
            order.add("period", period);
            JsonObject dates = new JsonObject();
            dates.addProperty("start", format.format(now));
            dates.addProperty("end", format.format(now.plusMonths(1)));
            order.add("dates", dates);
        } else {
            order.addProperty("contract_number", details[0]);
        }
        JsonObject document = new JsonObject();
        document.add("benefit", benefit);
        document.add("order", order);
        documents.computeIfAbsent(kind + " " + upUuid, k -> new ArrayList<>()).add(0, document);
    }

    /** An insurance policy the user holds, from this insurer, valid a year from today; answers its id. */
    String addPolicy(String upUuid, String title, String insurer, double value) {
        JsonObject policy = new JsonObject();
        policy.addProperty("policy_id", "policy-" + nextId);
        policy.addProperty("policy_number", "RO-" + (100000 + nextId++));
        policy.addProperty("serial", "DST");
        policy.addProperty("title", title);
        policy.addProperty("insurer", insurer);
        policy.addProperty("description", title + " by " + insurer);
        java.time.LocalDateTime today = java.time.LocalDate.now().atStartOfDay();
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        policy.addProperty("creation_date", format.format(today));
        policy.addProperty("start_date", format.format(today));
        policy.addProperty("expire_date", format.format(today.plusYears(1)));
        policy.addProperty("status", "active");
        policy.add("value", AppServer.money(value));
        JsonObject content = new JsonObject(); // the policy document, under the country's base url
        content.addProperty("content_url", "destine/v1/users/insurance_policies/" + AppServer.text(policy, "policy_id") + "/document");
        content.addProperty("content_name", title + ".pdf");
        content.addProperty("content_type", "application/pdf");
        policy.add("content", content);
        policies.computeIfAbsent(upUuid, k -> new ArrayList<>()).add(0, policy);
        return AppServer.text(policy, "policy_id");
    }

    /** Gives the user a budget of this type from the company (a company of the user's); answers its id. */
    String addBudget(String upUuid, String companyName, String type, double amount) {
        List<JsonObject> list = companies.computeIfAbsent(upUuid, k -> new ArrayList<>());
        JsonObject employer = null;
        for (JsonObject c : list) {
            if (companyName.equals(AppServer.text(c.getAsJsonObject("company"), "name"))) {
                employer = c;
            }
        }
        if (employer == null) {
            employer = new JsonObject();
            employer.addProperty("id", "employee-" + nextId);
            JsonObject company = new JsonObject();
            company.addProperty("id", "company-" + nextId++);
            company.addProperty("name", companyName);
            employer.add("company", company);
            employer.addProperty("status", "active");
            employer.add("budgets", new JsonArray());
            list.add(employer);
        }
        JsonObject budget = new JsonObject();
        budget.addProperty("id", "budget-" + nextId++);
        budget.addProperty("type", type);
        budget.addProperty("expiration_date", "2027-12-31");
        budget.add("value", AppServer.money(amount));
        employer.getAsJsonArray("budgets").add(budget);
        return AppServer.text(budget, "id");
    }

    /** Gives the user a voucher benefit with a value (a voucher_values item) at each price, in lei; answers its id. */
    String addVoucherBenefit(String upUuid, String title, double... prices) {
        String id = addBenefit(upUuid, "voucher", title, title);
        JsonObject benefit = AppServer.findById(benefits.get(upUuid), id);
        benefit.addProperty("image_url", "");
        benefit.add("voucher_values", voucherValues(id, title, prices));
        return id;
    }

    /**
     * Offers a voucher benefit in a country (the first one added is its main one), with the
     * partner's site there and a value at each price (lei); answers the country's id.
     */
    String addVoucherCountry(String upUuid, String benefitId, String name, String productLink, double... prices) {
        JsonObject benefit = AppServer.findById(benefits.get(upUuid), benefitId);
        if (!benefit.has("countries")) {
            benefit.add("countries", new JsonArray());
        }
        JsonObject country = new JsonObject();
        country.addProperty("id", "country-" + nextId++);
        country.addProperty("name", name);
        country.addProperty("code", name.substring(0, 2).toUpperCase(java.util.Locale.ROOT));
        country.addProperty("is_main", benefit.getAsJsonArray("countries").size() == 0);
        country.addProperty("flag", "");
        country.addProperty("product_link", productLink);
        country.add("voucher_values", voucherValues(AppServer.text(country, "id"), AppServer.text(benefit, "title"), prices));
        benefit.getAsJsonArray("countries").add(country);
        return AppServer.text(country, "id");
    }

    /** A voucher benefit's values (voucher_values items), one per price, the first selected. */
    private static JsonArray voucherValues(String id, String title, double... prices) {
        JsonArray values = new JsonArray();
        for (double price : prices) {
            JsonObject value = new JsonObject();
            value.addProperty("id", id + "-" + (int) price);
            value.addProperty("name", title + " " + (int) price + " lei");
            value.addProperty("status", "active");
            value.addProperty("only_personal", false);
            value.add("price", AppServer.money(price));
            value.addProperty("is_selected", values.size() == 0);
            values.add(value);
        }
        return values;
    }

    /** The benefit an order names: by its id, or a voucher benefit by one of its values' ids. */
    private JsonObject benefitOrdered(String upUuid, String id) {
        for (JsonObject benefit : benefits.getOrDefault(upUuid, new ArrayList<>())) {
            if (id != null && (id.equals(AppServer.text(benefit, "id"))
                    || benefit.has("voucher_values") && AppServer.findById(jsonObjects(benefit.getAsJsonArray("voucher_values")), id) != null)) {
                return benefit;
            }
            for (JsonObject country : benefit.has("countries") ? jsonObjects(benefit.getAsJsonArray("countries")) : new ArrayList<JsonObject>()) {
                if (AppServer.findById(jsonObjects(country.getAsJsonArray("voucher_values")), id) != null) {
                    return benefit;
                }
            }
        }
        return null;
    }

    /** The title of the user's benefit that a cart's configuration orders (configuration.order.benefit_id), or null. */
    String orderedTitle(String upUuid, JsonObject configuration) {
        JsonObject order = configuration.has("order") ? configuration.getAsJsonObject("order") : null;
        return AppServer.text(benefitOrdered(upUuid, AppServer.text(order, "benefit_id")), "title");
    }

    /** Gives the user a benefit of this type (cash_out, insurance, ...); answers its id. */
    String addBenefit(String upUuid, String type, String title, String description) {
        JsonObject benefit = new JsonObject();
        benefit.addProperty("id", "benefit-" + nextId++);
        benefit.addProperty("title", title);
        benefit.addProperty("type", type);
        benefit.addProperty("description", description);
        benefits.computeIfAbsent(upUuid, k -> new ArrayList<>()).add(benefit);
        return AppServer.text(benefit, "id");
    }

    /** Lowers what the user's budget holds by this much. */
    void spendBudget(String upUuid, String budgetId, double amount) {
        for (JsonObject employer : companies.getOrDefault(upUuid, new ArrayList<>())) {
            JsonObject budget = AppServer.findById(jsonObjects(employer.getAsJsonArray("budgets")), budgetId);
            if (budget != null) {
                budget.add("value", AppServer.money(budget.getAsJsonObject("value").get("raw").getAsDouble() - amount));
            }
        }
    }

    /** Gives the user's benefit its terms, fiscal treatment and partner's site. */
    void describeBenefit(String upUuid, String id, String terms, String fiscalTreatment, String productLink) {
        JsonObject benefit = AppServer.findById(benefits.get(upUuid), id);
        benefit.addProperty("term_and_condition", terms);
        benefit.addProperty("fiscal_treatment", fiscalTreatment);
        benefit.addProperty("product_link", productLink);
    }

    /** A world class subscription benefit with one period (its name and price, in lei); answers its id. */
    String addWorldClassBenefit(String upUuid, String title, String period, double price) {
        String id = addBenefit(upUuid, "subscription_world_class", title, title);
        JsonObject option = new JsonObject();
        option.addProperty("code", period.toLowerCase(java.util.Locale.ROOT));
        option.addProperty("name", period);
        option.add("price", AppServer.money(price));
        JsonArray periods = new JsonArray();
        periods.add(option);
        AppServer.findById(benefits.get(upUuid), id).add("periods", periods);
        return id;
    }

    /** A club of the user's world class benefit, in this county, of this level (its club type), where its periods are sold. */
    void addWorldClassClub(String upUuid, String benefitId, String county, String level, String name, String address) {
        JsonObject benefit = AppServer.findById(benefits.get(upUuid), benefitId);
        JsonObject place = new JsonObject();
        place.addProperty("id", "county-" + county.toLowerCase(java.util.Locale.ROOT));
        place.addProperty("value", county);
        place.addProperty("name", county);
        place.addProperty("code", county.substring(0, Math.min(2, county.length())).toUpperCase(java.util.Locale.ROOT));
        JsonObject club = new JsonObject();
        club.addProperty("id", "club-" + nextId++);
        club.addProperty("code", AppServer.text(club, "id"));
        club.addProperty("name", name);
        club.addProperty("address", address);
        club.add("county", place);
        club.addProperty("level", level);
        clubs(benefit).add(club);
    }

    private static JsonArray clubs(JsonObject benefit) {
        if (!benefit.has("clubs")) {
            benefit.add("clubs", new JsonArray());
        }
        return benefit.getAsJsonArray("clubs");
    }

    /** A sport benefit with one voucher value (its name and price, in lei; available this month); answers its id. */
    String addSportBenefit(String upUuid, String title, String valueName, double price) {
        String id = addBenefit(upUuid, "sport", title, title);
        JsonObject value = new JsonObject();
        value.addProperty("id", "sport-value-" + nextId++);
        value.addProperty("name", valueName);
        value.addProperty("description", valueName + " at the partner's clubs");
        value.add("price", AppServer.money(price));
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        java.time.LocalDateTime now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC);
        JsonObject availability = new JsonObject();
        availability.addProperty("start", format.format(now.withDayOfMonth(1)));
        availability.addProperty("end", format.format(now.plusMonths(1).withDayOfMonth(1).minusDays(1)));
        value.add("availability", availability);
        JsonArray values = new JsonArray();
        values.add(value);
        AppServer.findById(benefits.get(upUuid), id).add("voucher_values", values);
        return id;
    }

    /** A 24Pay benefit: one provider (in a county) whose period has one route, at this price (lei); answers its id. */
    String addPay24Benefit(String upUuid, String title, String provider, String county, String period, String route, double price) {
        String id = addBenefit(upUuid, "subscription_24_pay", title, title);
        JsonObject item = new JsonObject();
        item.addProperty("name", provider);
        item.addProperty("county", county);
        item.addProperty("code", "provider-" + nextId++);
        JsonObject routeItem = new JsonObject();
        routeItem.addProperty("id", "route-" + nextId++);
        routeItem.addProperty("name", route);
        routeItem.addProperty("period", period.toLowerCase(java.util.Locale.ROOT));
        routeItem.addProperty("periodName", period);
        routeItem.add("price", AppServer.money(price));
        JsonArray routes = new JsonArray();
        routes.add(routeItem);
        JsonObject validity = new JsonObject();
        validity.addProperty("name", period);
        validity.add("routes", routes);
        JsonObject validities = new JsonObject();
        validities.add(period.toLowerCase(java.util.Locale.ROOT), validity);
        item.add("valability", validities);
        JsonArray providers = new JsonArray();
        providers.add(item);
        AppServer.findById(benefits.get(upUuid), id).add("providers", providers);
        return id;
    }

    /** A meal (dejun) benefit for the user's company (selected): tickets of this value, in these counts; answers its id. */
    String addDejunBenefit(String upUuid, String title, String companyName, double ticketValue, int... ticketCounts) {
        String id = addBenefit(upUuid, "dejun", title, title);
        JsonObject benefit = AppServer.findById(benefits.get(upUuid), id);
        JsonObject company = new JsonObject();
        company.addProperty("id", "company-" + nextId++);
        company.addProperty("name", companyName);
        JsonObject selected = new JsonObject();
        selected.addProperty("data", true);
        company.add("selected", selected);
        JsonArray companies = new JsonArray();
        companies.add(company);
        benefit.add("companies", companies);
        benefit.addProperty("ticket_value", String.format(java.util.Locale.ROOT, "%.2f", ticketValue));
        JsonArray counts = new JsonArray();
        for (int count : ticketCounts) {
            counts.add(String.valueOf(count));
        }
        benefit.add("ticket_counts", counts);
        showDejunAs(upUuid, "dropdown", ticketValue);
        return id;
    }

    /** The user's meal (dejun) benefit offers its tickets in this display type (dropdown, radio, number), at these ticket values. */
    void showDejunAs(String upUuid, String displayType, double... ticketValues) {
        for (JsonObject benefit : benefits.getOrDefault(upUuid, new ArrayList<>())) {
            if ("dejun".equals(AppServer.text(benefit, "type"))) {
                benefit.addProperty("display_type", displayType);
                JsonArray values = new JsonArray();
                for (double value : ticketValues) {
                    values.add(String.format(java.util.Locale.ROOT, "%.2f", value));
                }
                benefit.add("ticket_values", values);
            }
        }
    }

    /** Adds an event (a show) of this event type to the user's culture benefit; answers its id. */
    String addCultureEvent(String upUuid, String benefitId, String eventType, String event) {
        JsonObject benefit = AppServer.findById(benefits.get(upUuid), benefitId);
        if (!benefit.has("events")) {
            benefit.add("events", new JsonArray());
        }
        JsonObject type = null;
        for (JsonObject item : jsonObjects(benefit.getAsJsonArray("events"))) {
            type = eventType.equals(AppServer.text(item, "name")) ? item : type;
        }
        if (type == null) {
            type = new JsonObject();
            type.addProperty("id", "event-type-" + nextId++);
            type.addProperty("name", eventType);
            type.addProperty("is_active", true);
            type.add("options", new JsonArray());
            benefit.getAsJsonArray("events").add(type);
        }
        JsonObject option = new JsonObject();
        option.addProperty("id", "event-" + nextId++);
        option.addProperty("name", event);
        option.addProperty("is_available", true);
        option.addProperty("has_ordered", false);
        type.getAsJsonArray("options").add(option);
        return AppServer.text(option, "id");
    }

    /**
     * Gives the user a Pago points benefit: an order is worth at least minimum lei, each leu this
     * many points, and the platform's commission is this percentage of the value; answers its id.
     */
    String addPointsPagoBenefit(String upUuid, String title, double minimum, double pointsPerLeu, double commission) {
        String id = addBenefit(upUuid, "points_pago", title, title);
        JsonObject benefit = AppServer.findById(benefits.get(upUuid), id);
        benefit.addProperty("minimum", minimum);
        benefit.addProperty("points_per_leu", pointsPerLeu);
        benefit.addProperty("commission", commission);
        return id;
    }

    /**
     * A cart's way to pay for a benefit order (configuration.order names the benefit): the user's
     * budgets of the benefit's type, each a channel; null when the cart orders no benefit of theirs.
     */
    JsonObject budgetPayment(String upUuid, JsonObject configuration, double amount) {
        JsonObject order = configuration.has("order") ? configuration.getAsJsonObject("order") : null;
        JsonObject benefit = benefitOrdered(upUuid, AppServer.text(order, "benefit_id"));
        if (benefit == null) {
            return null;
        }
        JsonArray channels = new JsonArray();
        for (JsonObject employer : companies.getOrDefault(upUuid, new ArrayList<>())) {
            for (com.google.gson.JsonElement element : employer.getAsJsonArray("budgets")) {
                JsonObject budget = element.getAsJsonObject();
                if (AppServer.text(benefit, "type").equals(AppServer.text(budget, "type"))) {
                    boolean enough = budget.getAsJsonObject("value").get("raw").getAsDouble() >= amount;
                    JsonObject channel = new JsonObject();
                    channel.addProperty("id", AppServer.text(budget, "id"));
                    channel.addProperty("type", AppServer.text(budget, "type"));
                    channel.addProperty("text", AppServer.text(benefit, "title"));
                    channel.addProperty("company", AppServer.text(employer.getAsJsonObject("company"), "name"));
                    channel.addProperty("enabled", enough);
                    channel.addProperty("reason", enough ? null : "Not enough budget.");
                    channel.add("budget", budget.get("value"));
                    channel.addProperty("budget_validity", AppServer.text(budget, "expiration_date") + "T00:00:00.000Z");
                    channel.add("net", AppServer.money(amount - taxes(benefit, amount, null)));
                    channel.add("total", AppServer.money(amount));
                    channel.add("taxes", taxGroups(benefit, amount));
                    channel.add("core_card_type", benefit.get("card_types"));
                    channels.add(channel);
                }
            }
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("type", "budget");
        payment.addProperty("benefit_type", "budget");
        payment.addProperty("text", "Benefits budget");
        payment.addProperty("enabled", channels.size() > 0);
        payment.addProperty("reason", "No budget for this benefit.");
        payment.addProperty("invoice", benefit.has("invoice") && benefit.get("invoice").getAsBoolean());
        payment.add("channels", channels);
        return payment;
    }

    /** What the taxes of the benefit's group (null: all groups) withhold from an order of this amount. */
    private static double taxes(JsonObject benefit, double amount, String group) {
        double sum = 0;
        for (JsonObject tax : benefit.has("taxes") ? jsonObjects(benefit.getAsJsonArray("taxes")) : new ArrayList<JsonObject>()) {
            sum += group == null || group.equals(AppServer.text(tax, "group")) ? Math.round(amount * tax.get("rate").getAsDouble()) / 100.0 : 0;
        }
        return sum;
    }

    /** The benefit's taxes on an order of this amount, by group: each group's total and its items. */
    private static JsonArray taxGroups(JsonObject benefit, double amount) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject tax : benefit.has("taxes") ? jsonObjects(benefit.getAsJsonArray("taxes")) : new ArrayList<JsonObject>()) {
            JsonObject group = groups.computeIfAbsent(AppServer.text(tax, "group"), title -> new JsonObject());
            group.addProperty("title", AppServer.text(tax, "group"));
            group.add("total", AppServer.money(taxes(benefit, amount, AppServer.text(tax, "group"))));
            JsonObject item = new JsonObject();
            item.addProperty("title", AppServer.text(tax, "title"));
            item.add("tax", AppServer.money(Math.round(amount * tax.get("rate").getAsDouble()) / 100.0));
            if (!group.has("items")) {
                group.add("items", new JsonArray());
            }
            group.getAsJsonArray("items").add(item);
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return list;
    }

    /** A tax withheld from the benefit's orders: its group, its name, its rate in percent of the order's value. */
    void addTax(String upUuid, String benefitId, String group, String title, double rate) {
        JsonObject tax = new JsonObject();
        tax.addProperty("group", group);
        tax.addProperty("title", title);
        tax.addProperty("rate", rate);
        JsonObject benefit = AppServer.findById(benefits.get(upUuid), benefitId);
        if (!benefit.has("taxes")) {
            benefit.add("taxes", new JsonArray());
        }
        benefit.getAsJsonArray("taxes").add(tax);
    }

    /** The benefit is paid onto a new card: its orders name the card to issue, virtual or physical. */
    void payOntoNewCard(String upUuid, String benefitId) {
        JsonObject types = new JsonObject();
        for (String form : new String[] {"virtual", "physical"}) {
            JsonObject type = new JsonObject();
            type.addProperty("id", form);
            type.addProperty("title", form);
            type.addProperty("info", "virtual".equals(form) ? "Ready to use in the app at once." : "Delivered to your address.");
            types.add(form, type);
        }
        AppServer.findById(benefits.get(upUuid), benefitId).add("card_types", types);
    }

    /**
     * The user logged in to the insurer's page with this token orders a product there at this
     * value (lei): the order is kept pending until paid; answers its token.
     */
    String orderOnInsurerPage(String loginToken, String product, double value) {
        for (Map.Entry<String, List<JsonObject>> user : logins.entrySet()) {
            for (JsonObject login : user.getValue()) {
                if (loginToken.equals(AppServer.text(login, "token"))) {
                    JsonObject order = new JsonObject();
                    order.addProperty("up_uuid", user.getKey());
                    order.addProperty("order_number", "D" + (100000 + nextId++));
                    order.addProperty("order_type", "insurance");
                    order.addProperty("status", "pending");
                    order.add("value", AppServer.money(value));
                    JsonObject item = new JsonObject();
                    item.addProperty("name", product);
                    item.add("value", AppServer.money(value));
                    JsonArray products = new JsonArray();
                    products.add(item);
                    order.add("products", products);
                    order.addProperty("term_and_condition", "The insurer's terms of " + product + ".");
                    String token = java.util.UUID.randomUUID().toString();
                    insurerOrders.put(token, order);
                    return token;
                }
            }
        }
        throw new IllegalArgumentException("No such login: " + loginToken);
    }

    /** The order placed on an insurer's page with this number, or null. */
    JsonObject insurerOrder(String orderNumber) {
        for (JsonObject order : insurerOrders.values()) {
            if (AppServer.text(order, "order_number").equals(orderNumber)) {
                return order;
            }
        }
        return null;
    }

    /** The benefit's orders are invoiced: paying one names a billing address of the user. */
    void requireInvoice(String upUuid, String benefitId) {
        AppServer.findById(benefits.get(upUuid), benefitId).addProperty("invoice", true);
    }

    /**
     * Pays a benefit order (the cart's configuration) from one of the user's budgets: the budget
     * goes down by the amount and the order is kept; answers an error reply when the budget is not
     * the user's or holds too little, or an invoiced benefit names no billing address (nothing
     * changes then), else null.
     */
    AppServer.Reply payFromBudget(String upUuid, String budgetId, JsonObject configuration, double amount, String cardType, String invoiceAddress) {
        for (JsonObject employer : companies.getOrDefault(upUuid, new ArrayList<>())) {
            JsonObject budget = AppServer.findById(jsonObjects(employer.getAsJsonArray("budgets")), budgetId);
            if (budget != null) {
                double left = budget.getAsJsonObject("value").get("raw").getAsDouble();
                if (amount > left) {
                    return AppServer.error(400, "insufficient_funds", "Insufficient funds.");
                }
                JsonObject invoiced = benefitOrdered(upUuid, AppServer.text(configuration.getAsJsonObject("order"), "benefit_id"));
                if (invoiced != null && invoiced.has("invoice") && invoiceAddress == null) {
                    return AppServer.error(400, "invoice_address_required", "A billing address is required.");
                }
                budget.add("value", AppServer.money(left - amount));
                JsonObject order = configuration.getAsJsonObject("order").deepCopy();
                order.addProperty("budget_id", budgetId);
                order.add("value", AppServer.money(amount));
                order.addProperty("core_card_type", cardType);
                order.addProperty("invoice_address", invoiceAddress);
                orders.computeIfAbsent(upUuid, k -> new ArrayList<>()).add(order);
                JsonObject benefit = benefitOrdered(upUuid, AppServer.text(order, "benefit_id"));
                if (benefit != null && "voucher".equals(AppServer.text(benefit, "type"))) { // a voucher bought: the user's voucher document
                    addVoucher(upUuid, AppServer.text(benefit, "title"), "V" + (100000 + nextId), amount);
                }
                if (benefit != null && "medical_insurance".equals(AppServer.text(benefit, "type"))) { // the user's medical subscription
                    addSubscription(upUuid, "medical", AppServer.text(benefit, "title"), amount, AppServer.text(order, "contract_number"));
                }
                if (benefit != null && "subscription_world_class".equals(AppServer.text(benefit, "type"))) { // the period ordered: the user's subscription
                    for (JsonObject period : jsonObjects(benefit.getAsJsonArray("periods"))) {
                        if (AppServer.text(period, "code").equals(AppServer.text(order, "subscription_period"))) {
                            subscriptions.ordered(upUuid, benefit, employer.getAsJsonObject("company").deepCopy(), period, amount);
                        }
                    }
                }
                return null;
            }
        }
        // No budget named: the checkout offered none, each of the benefit's budgets holding less than the order.
        JsonObject offered = budgetId == null ? budgetPayment(upUuid, configuration, amount) : null;
        if (offered != null && offered.getAsJsonArray("channels").size() > 0
                && jsonObjects(offered.getAsJsonArray("channels")).stream().noneMatch(channel -> channel.get("enabled").getAsBoolean())) {
            return AppServer.error(400, "insufficient_funds", "Insufficient funds.");
        }
        return AppServer.error(400, "invalid_payment", "No such budget.");
    }

    /** What a budget of the user holds now, or NaN if the user has no such budget. */
    double budgetLeft(String upUuid, String budgetId) {
        for (JsonObject employer : companies.getOrDefault(upUuid, new ArrayList<>())) {
            JsonObject budget = AppServer.findById(jsonObjects(employer.getAsJsonArray("budgets")), budgetId);
            if (budget != null) {
                return budget.getAsJsonObject("value").get("raw").getAsDouble();
            }
        }
        return Double.NaN;
    }

    private List<JsonObject> budgetsOfType(String upUuid, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject employer : companies.getOrDefault(upUuid, new ArrayList<>())) {
            for (JsonObject budget : jsonObjects(employer.getAsJsonArray("budgets"))) {
                if (type.equals(AppServer.text(budget, "type"))) {
                    list.add(budget);
                }
            }
        }
        return list;
    }

    private static List<JsonObject> jsonObjects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** A category of the user's benefits (in its own tree) holding these benefits; answers its id. */
    String addCategory(String upUuid, String name, String... benefitIds) {
        JsonObject category = new JsonObject();
        category.addProperty("id", "category-" + nextId);
        category.addProperty("tree_id", "tree-" + nextId++);
        category.addProperty("name", name);
        category.addProperty("is_active", true);
        category.addProperty("show_as_list", true);
        category.addProperty("image_url", "");
        category.addProperty("cover_url", "");
        category.addProperty("icon_url", "");
        JsonArray ids = new JsonArray();
        for (String id : benefitIds) {
            ids.add(id);
        }
        category.add("benefit_ids", ids);
        categories.computeIfAbsent(upUuid, k -> new ArrayList<>()).add(category);
        return AppServer.text(category, "id");
    }

    /** The user's employer (company and budgets) whose company has this id, or null. */
    JsonObject employer(String upUuid, String companyId) {
        for (JsonObject employer : companies.getOrDefault(upUuid, new ArrayList<>())) {
            if (companyId.equals(AppServer.text(employer.getAsJsonObject("company"), "id"))) {
                return employer;
            }
        }
        return null;
    }

    /** The user's company of this name (one the user has a budget from). */
    JsonObject company(String upUuid, String companyName) {
        for (JsonObject employer : companies.get(upUuid)) {
            if (companyName.equals(AppServer.text(employer.getAsJsonObject("company"), "name"))) {
                return employer.getAsJsonObject("company");
            }
        }
        throw new IllegalArgumentException("No budget from " + companyName);
    }

    /** The user's budgets as a benefit shows them: each budget's value and its company. */
    private JsonArray budgets(String upUuid) {
        JsonArray list = new JsonArray();
        for (JsonObject employer : companies.getOrDefault(upUuid, new ArrayList<>())) {
            for (com.google.gson.JsonElement budget : employer.getAsJsonArray("budgets")) {
                JsonObject item = new JsonObject();
                item.add("budget", budget.getAsJsonObject().get("value"));
                item.add("company", employer.get("company"));
                list.add(item);
            }
        }
        return list;
    }

    private static AppServer.Reply data(com.google.gson.JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return AppServer.ok(reply);
    }
}
