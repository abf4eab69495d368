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
    private final Map<String, List<JsonObject>> subscriptions = new LinkedHashMap<>(); // up_uuid -> subscriptions bought with benefits
    private int nextId = 1;

    BenefitsRoutes(AppServer server) {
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
            JsonObject reply = data(new JsonArray()).body.getAsJsonObject();
            reply.addProperty("search_available", false);
            return AppServer.ok(reply);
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
        server.signedInRoute("GET", "/pririno/api/v1/user/subscriptions", call -> {
            JsonArray list = new JsonArray();
            subscriptions.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>()).forEach(list::add);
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
        server.signedInRoute("GET", "/pririno/api/v1/benefits/([a-z_0-9]+)/([^/]+)", call -> {
            JsonObject benefit = AppServer.findById(benefits.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>()), call.path[1]);
            if (benefit == null || !call.path[0].equals(AppServer.text(benefit, "type"))) {
                return AppServer.error(404, "not_found", "No such benefit.");
            }
            JsonObject reply = benefit.deepCopy();
            reply.add("budget", budgets(AppServer.text(call.user, "up_uuid")));
            return data(reply);
        });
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
