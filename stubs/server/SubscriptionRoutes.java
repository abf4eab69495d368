/*
 * Part of the server stand-in (AppServer): the user's subscriptions bought with benefits (the
 * Financials tab's Subscriptions page, BackendApi's pririno/api/v1/user/subscriptions). Each is
 * paid from the employer's budget; the list is searched by name or partner, and a cancelled
 * subscription leaves it. A subscription benefit ordered from a budget joins it, editable.
 * The bills SDK's plans (its subscriptions/ calls): the free plan every user holds and a premium
 * plan sold through a billing service that can't be had here (a purchase is never paid), and the
 * freemium campaigns a user was given (a gratuity campaign: premium for free, then its end intro
 * recommending a plan).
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
    private final Map<String, List<JsonObject>> campaigns = new LinkedHashMap<>();     // up_uuid -> freemium campaigns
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
        server.billsRoute("GET", "subscriptions", call -> {
            JsonArray plans = new JsonArray();
            plans.add(plan(1, "free", "Free", 0, 0, 0, "CURRENT_SUB"));
            plans.add(plan(2, "premium", "Premium", 9.99, 99.99, 10, "UPGRADE"));
            return bills(plans);
        });
        server.billsRoute("GET", "subscriptions/user/subscription", call -> bills(freePlanHeld()));
        // A plan bought (the change-tier screen's purchase): the billing service can't be had here,
        // so the purchase is answered unpaid and the user keeps the plan held.
        server.billsRoute("POST", "subscriptions/user/subscription", call -> {
            int id = call.body().has("subscriptionId") ? call.body().get("subscriptionId").getAsInt() : 0;
            String name = id == 1 ? "Free" : id == 2 ? "Premium" : null;
            if (name == null) {
                return AppServer.error(404, "not_found", "No such plan.");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("error", true);
            int months = call.body().has("period") ? call.body().get("period").getAsInt() : 0;
            reply.addProperty("errorMsg", "The payment for the " + name + " plan, " + (months == 12 ? "paid yearly" : "paid monthly") + ", was not made.");
            return AppServer.ok(reply);
        });
        server.billsRoute("GET", "subscriptions/user/campaign", call -> {
            JsonArray list = new JsonArray();
            campaigns.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>()).forEach(c -> list.add(c.get("campaign")));
            return bills(list);
        });
        server.billsRoute("GET", "subscriptions/user/campaign/([0-9]+)", call -> {
            for (JsonObject c : campaigns.getOrDefault(AppServer.text(call.user, "up_uuid"), new ArrayList<>())) {
                if (call.path[0].equals(c.getAsJsonObject("campaign").get("campaignId").getAsString())) {
                    return bills(c.get("info"));
                }
            }
            return AppServer.error(404, "not_found", "No such campaign.");
        });
    }

    /** A subscription to a partner's service, paid monthly from the company's budget; answers its id. */
    String add(String upUuid, String name, String partnerName, String companyName, double price) {
        JsonObject partner = new JsonObject();
        partner.addProperty("id", "partner-" + nextId++);
        partner.addProperty("name", partnerName);
        JsonObject company = new JsonObject();
        company.addProperty("id", "company-" + nextId++);
        company.addProperty("name", companyName);
        JsonObject subscription = subscription(name, partner, company, price, "per month");
        subscription.addProperty("is_editable", false);
        subscriptions.computeIfAbsent(upUuid, k -> new ArrayList<>()).add(subscription);
        return AppServer.text(subscription, "id");
    }

    /**
     * A subscription benefit the user ordered from a company's budget, for one of its periods (its
     * name, its partner if it has one): kept among the user's subscriptions, editable and carrying
     * the benefit (id, name, type) whose page its Edit opens. Ordered again, the benefit's
     * subscription takes the new period and price.
     */
    void ordered(String upUuid, JsonObject benefit, JsonObject company, JsonObject period, double price) {
        List<JsonObject> list = subscriptions.computeIfAbsent(upUuid, k -> new ArrayList<>());
        list.removeIf(s -> AppServer.text(benefit, "id").equals(AppServer.text(s.getAsJsonObject("benefit"), "id")));
        JsonObject subscription = subscription(AppServer.text(benefit, "title"), period.getAsJsonObject("partner"), company, price, AppServer.text(period, "name"));
        JsonObject label = new JsonObject();
        label.add("id", benefit.get("id"));
        label.add("name", benefit.get("title"));
        label.add("type", benefit.get("type"));
        subscription.add("benefit", label);
        subscription.addProperty("is_editable", true);
        list.add(subscription);
    }

    /** A subscription of this name, partner and company, paid from the budget at this price each period (its message). */
    private JsonObject subscription(String name, JsonObject partner, JsonObject company, double price, String period) {
        JsonObject subscription = new JsonObject();
        subscription.addProperty("id", "subscription-" + nextId++);
        subscription.addProperty("name", name);
        if (partner != null) {
            subscription.add("partner", partner);
        }
        JsonObject total = new JsonObject();
        total.add("value", AppServer.money(price));
        total.addProperty("message", period);
        subscription.add("total", total);
        JsonObject payAt = new JsonObject();
        payAt.add("value", AppServer.money(price));
        payAt.addProperty("message", LocalDate.now().plusMonths(1).withDayOfMonth(1).toString());
        subscription.add("pay_at", payAt);
        JsonObject method = new JsonObject();
        method.addProperty("key", "budget");
        method.addProperty("name", "Benefits budget");
        subscription.add("payment_method", method);
        subscription.add("company", company);
        return subscription;
    }

    /** A gratuity campaign the user had (premium for free) that has ended, recommending this plan. */
    void addGratuityCampaign(String upUuid, int recommendedPlan) {
        JsonObject campaign = new JsonObject();
        campaign.addProperty("campaignId", nextId++);
        campaign.addProperty("displayAtShowTimes", 1);
        campaign.addProperty("forceSubscription", false);
        campaign.addProperty("selectSubscription", false);
        JsonObject info = new JsonObject();
        info.add("features", new JsonArray());
        info.addProperty("showUsage", true);
        info.addProperty("recommendedSubscriptionId", recommendedPlan);
        JsonObject entry = new JsonObject();
        entry.add("campaign", campaign);
        entry.add("info", info);
        campaigns.computeIfAbsent(upUuid, k -> new ArrayList<>()).add(entry);
    }

    /** The user's subscription (now and next): the free plan, held monthly without end. */
    private static JsonObject freePlanHeld() {
        JsonObject held = new JsonObject();
        held.addProperty("subscriptionId", 1);
        held.addProperty("userSubscriptionId", 1);
        held.addProperty("free", true);
        held.addProperty("availabilityStart", LocalDate.now().withDayOfMonth(1).toString());
        held.addProperty("availabilityEnd", LocalDate.now().withDayOfMonth(1).plusYears(10).toString());
        held.addProperty("graceEnd", LocalDate.now().withDayOfMonth(1).plusYears(10).toString());
        held.addProperty("period", 1);
        held.addProperty("active", true);
        held.addProperty("bonus", false);
        held.addProperty("renewal", true);
        held.addProperty("monthlyInvoices", 0);
        held.addProperty("usedPayments", 0);
        held.addProperty("subscriptionMonth", 1);
        return held;
    }

    private static JsonObject plan(int id, String key, String name, double monthly, double yearly, int premiumPayments, String state) {
        JsonObject plan = new JsonObject();
        plan.addProperty("subscriptionId", id);
        plan.addProperty("subscriptionKey", key);
        plan.addProperty("subscriptionName", name);
        plan.addProperty("monthlyPrice", monthly);
        plan.addProperty("yearlyPrice", yearly);
        plan.addProperty("weight", id - 1);
        plan.addProperty("free", monthly == 0);
        plan.addProperty("premiumPayments", premiumPayments);
        plan.addProperty("trialAvailable", false);
        plan.addProperty("subscriptionState", state);
        plan.add("subscriptionFeatures", new JsonArray());
        return plan;
    }

    private static AppServer.Reply bills(com.google.gson.JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return AppServer.ok(reply);
    }

    /** The user's subscriptions' names, in order. */
    List<String> names(String upUuid) {
        List<String> names = new ArrayList<>();
        subscriptions.getOrDefault(upUuid, new ArrayList<>()).forEach(s -> names.add(AppServer.text(s, "name")));
        return names;
    }
}
