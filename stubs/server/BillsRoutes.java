/*
 * Part of the server stand-in (AppServer): the bills SDK's calls, which the app makes to the host
 * that the selected country names (bills_url; AppServer serves them under /bills-sdk/). Providers
 * and the bills they hold are kept in memory; a user links a provider account with its username,
 * sees that account's bills, and pays them with a card account of the main server (the card's
 * balance goes down) or with a new card entered on the card page served here: the bill is marked
 * paid and the payment shows in the bills history.
 * Every answer comes in the SDK's envelope {error, errorCode, errorMsg, errorScreen, data}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BillsRoutes {

    private final AppServer server;
    private final Map<String, JsonObject> providers = new LinkedHashMap<>();      // uri -> provider
    private final List<JsonObject> heldBills = new ArrayList<>();                 // bills the providers hold
    private final Map<String, List<JsonObject>> linked = new LinkedHashMap<>();   // up_uuid -> accounts
    private final Map<String, List<JsonObject>> history = new LinkedHashMap<>();  // up_uuid -> payments
    private final Map<String, List<JsonObject>> extra = new LinkedHashMap<>();    // up_uuid -> extra info
    private final java.util.Set<Long> suspended = new java.util.HashSet<>();       // accounts whose login the provider refused
    private final Map<String, List<JsonObject>> places = new LinkedHashMap<>();   // uri/username -> its places of consumption
    private final java.util.Set<Long> hiddenLocations = new java.util.HashSet<>(); // locations the user hid
    private final Map<Long, JsonObject> named = new java.util.HashMap<>();         // location id -> the alias and icon the user gave it
    private final java.util.Set<String> refusedLogins = new java.util.HashSet<>(); // uri/username whose next sync the provider refuses
    private final Map<String, List<JsonObject>> newCards = new LinkedHashMap<>();  // up_uuid -> cards added on the card page
    private final Map<String, JsonObject[]> cardPages = new java.util.HashMap<>();  // card page token -> {user, the payment}
    private long nextId = 1;

    BillsRoutes(AppServer server) {
        this.server = server;
        server.billsRoute("GET", "bills/providers", call -> data(new JsonArray(), providers.values()));
        server.billsRoute("GET", "bills/providers/types", call -> {
            JsonArray types = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonObject provider : providers.values()) {
                String name = AppServer.text(provider, "company");
                if (!names.contains(name)) {
                    names.add(name);
                    JsonObject type = new JsonObject();
                    type.addProperty("id", names.size());
                    type.addProperty("order", names.size());
                    type.addProperty("providerTypeName", name);
                    types.add(type);
                }
            }
            return data(types);
        });
        server.billsRoute("GET", "bills/providers/top-(crawled|scanned)", call -> data(new JsonArray()));
        server.billsRoute("GET", "bills/static", call -> {
            // The icons a location (an address) may carry; the first is the one new locations get.
            JsonArray icons = new JsonArray();
            for (String name : new String[] {"Home", "Office", "Holiday home"}) {
                JsonObject icon = new JsonObject();
                icon.addProperty("id", icons.size() + 1);
                icon.addProperty("name", name);
                icon.addProperty("default", icons.size() == 0);
                icons.add(icon);
            }
            JsonObject statics = new JsonObject();
            statics.add("locationIcons", icons);
            return data(statics);
        });
        server.billsRoute("GET", "bills/accounts", call -> {
            JsonObject accounts = new JsonObject();
            List<JsonObject> active = new ArrayList<>();
            List<JsonObject> waiting = new ArrayList<>();
            for (JsonObject account : linkedOf(call.user)) {
                (suspended.contains(account.get("id").getAsLong()) ? waiting : active).add(located(account));
            }
            accounts.add("activeAccounts", list(active));
            accounts.add("suspendedAccounts", list(waiting));
            accounts.add("validationAccounts", new JsonArray());
            return data(accounts);
        });
        server.billsRoute("GET", "bills/accounts/([0-9]+)", call -> {
            JsonObject account = AppServer.findById(linkedOf(call.user), call.path[0]);
            if (account != null && refusedLogins.remove(AppServer.text(account, "uri") + "/" + AppServer.text(account, "username"))) {
                // The provider refused the login: the sync answers its error screen (wrong login details).
                JsonObject screen = new JsonObject();
                screen.addProperty("screenType", "loginExceptionEnrolment");
                screen.addProperty("title", "Wrong login details");
                screen.addProperty("message", AppServer.text(providers.get(AppServer.text(account, "uri")), "name") + " did not accept this client code.");
                JsonObject envelope = new JsonObject();
                envelope.addProperty("error", false);
                envelope.add("errorScreen", screen);
                return AppServer.ok(envelope);
            }
            return account == null ? refused(404, "No such account.") : data(located(account));
        });
        server.billsRoute("DELETE", "bills/accounts/([0-9]+)", call -> {
            JsonObject account = AppServer.findById(linkedOf(call.user), call.path[0]);
            if (account == null) {
                return refused(404, "No such account.");
            }
            linkedOf(call.user).remove(account);
            return data(null);
        });
        // Links (or updates) the user's account at a provider: the provider's bills for that
        // username are found and shown under one location.
        server.billsRoute("POST", "bills/accounts/([^/]+)", call -> {
            JsonObject provider = providers.get(call.path[0]);
            String username = AppServer.text(call.body(), "username");
            if (provider == null || username == null || username.isEmpty()) {
                return refused(400, "Unknown provider or missing username.");
            }
            JsonObject account = null;
            for (JsonObject item : linkedOf(call.user)) {
                if (call.path[0].equals(AppServer.text(item, "uri")) && username.equals(AppServer.text(item, "username"))) {
                    account = item;
                }
            }
            if (account == null) {
                account = new JsonObject();
                account.addProperty("id", nextId++);
                account.addProperty("username", username);
                account.addProperty("uri", call.path[0]);
                account.addProperty("scanned", false);
                account.addProperty("version", 0);
                linkedOf(call.user).add(account);
            }
            account.addProperty("version", account.get("version").getAsInt() + 1);
            // Connected again with its login: a suspended account is active again.
            suspended.remove(account.get("id").getAsLong());
            return data(located(account));
        });
        // The user hides a location (DELETE) or shows it again (PATCH).
        server.billsRoute("DELETE", "bills/locations/([0-9]+)", call -> {
            hiddenLocations.add(Long.parseLong(call.path[0]));
            return data(null);
        });
        server.billsRoute("PATCH", "bills/locations/([0-9]+)", call -> {
            hiddenLocations.remove(Long.parseLong(call.path[0]));
            return data(null);
        });
        // The user names a location and picks its type (icon): {locationIcon, alias}.
        server.billsRoute("PUT", "bills/locations/([0-9]+)", call -> {
            named.put(Long.parseLong(call.path[0]), call.body());
            return data(null);
        });
        // The user marks a bill paid (paid elsewhere): the provider no longer shows it.
        server.billsRoute("DELETE", "bills/invoices/([0-9]+)", call -> {
            JsonObject bill = AppServer.findById(heldBills, call.path[0]);
            if (bill == null) {
                return refused(404, "No such bill.");
            }
            heldBills.remove(bill);
            return data(null);
        });
        server.billsRoute("GET", "bills/history", call -> data(list(historyOf(call.user))));
        // The user's extra details the SDK keeps on its server (keyValue / value entries).
        server.billsRoute("GET", "rca/extrainfo", call -> data(list(extraOf(call.user))));
        server.billsRoute("POST", "rca/extrainfo", call -> {
            extraOf(call.user).removeIf(item -> String.valueOf(AppServer.text(item, "keyValue")).equals(AppServer.text(call.body(), "keyValue")));
            extraOf(call.user).add(call.body());
            return AppServer.ok(null);
        });
        // The plans and the freemium campaigns: SubscriptionRoutes.
        // The user's plan this month: the free one, with the bills paid since the month began.
        server.billsRoute("GET", "subscriptions/user/subscription", call -> {
            java.time.LocalDate month = java.time.LocalDate.now().withDayOfMonth(1);
            long since = month.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            int paid = 0;
            for (JsonObject payment : historyOf(call.user)) {
                paid += payment.get("paymentTimestamp").getAsLong() >= since ? 1 : 0;
            }
            JsonObject plan = new JsonObject();
            plan.addProperty("subscriptionId", 1);
            plan.addProperty("userSubscriptionId", Math.abs((long) AppServer.text(call.user, "up_uuid").hashCode()));
            plan.addProperty("free", true);
            plan.addProperty("availabilityStart", month.toString());
            plan.addProperty("availabilityEnd", month.plusMonths(1).toString());
            plan.addProperty("graceEnd", month.plusMonths(1).toString());
            plan.addProperty("period", 1);
            plan.addProperty("active", true);
            plan.addProperty("bonus", false);
            plan.addProperty("renewal", true);
            plan.addProperty("monthlyInvoices", paid);
            plan.addProperty("usedPayments", paid);
            plan.addProperty("subscriptionMonth", month.getMonthValue());
            plan.addProperty("status", "active");
            plan.addProperty("premiumSuppliers", 0);
            plan.addProperty("remainingPremiumSuppliers", 0);
            // No campaign: no campaign payments are counted (remainingPremiumPayments stays out).
            return data(plan);
        });
        // The card accounts of the main server, then the cards added on the card page, are the cards
        // bills are paid with.
        server.billsRoute("GET", "payments/cards", call -> {
            JsonArray cards = new JsonArray();
            for (JsonObject account : server.accountsOf(call.user)) {
                cards.add(card(account, cards.size() == 0));
            }
            return data(cards, cardsOf(call.user));
        });
        // The limit check before a payment: each entity is a bill the providers hold, and no more
        // than is owed on it is paid.
        server.billsRoute("POST", "payments/limits/check", call -> {
            for (JsonElement entity : call.body().getAsJsonArray("payableEntitiesDto")) {
                JsonObject bill = AppServer.findById(heldBills, AppServer.text(entity.getAsJsonObject(), "id"));
                if (bill == null || entity.getAsJsonObject().get("amount").getAsDouble() > bill.get("amountDue").getAsDouble()) {
                    return refused(400, "Over the payment limit.");
                }
            }
            return data(call.body().getAsJsonArray("payableEntitiesDto"));
        });
        // Where the payment of each entity stands: finalized once paid, pending until then.
        server.billsRoute("POST", "payments/payables/([a-z_]+)", call -> {
            JsonArray statuses = new JsonArray();
            for (JsonElement entity : call.json.getAsJsonArray()) {
                JsonObject bill = AppServer.findById(heldBills, AppServer.text(entity.getAsJsonObject(), "id"));
                if (bill == null) {
                    return refused(400, "No such bill.");
                }
                JsonObject status = new JsonObject();
                status.addProperty("id", AppServer.text(bill, "id"));
                status.addProperty("status", bill.has("status") ? AppServer.text(bill, "status") : "pending");
                statuses.add(status);
            }
            return data(statuses);
        });
        // A payment with a saved card is made at once; one with no card id is the new card's: the
        // answer is the card page (entity "0": its address and the back url the app watches).
        server.billsRoute("POST", "payments/transactions", call -> {
            String cardId = AppServer.text(call.body(), "cardId");
            if (cardId == null) {
                String token = java.util.UUID.randomUUID().toString();
                cardPages.put(token, new JsonObject[] {call.user, call.body()});
                JsonObject screen = new JsonObject();
                screen.addProperty("contentUrl", server.url() + "/bills-sdk/payments/card-page?token=" + token);
                JsonObject page = new JsonObject();
                page.addProperty("id", "0");
                page.addProperty("status", "pending");
                page.addProperty("backUrl", server.url() + "/bills-sdk/payments/card-page/done");
                page.add("paymentScreen", screen);
                JsonObject reply = new JsonObject();
                reply.add("payableEntities", list(List.of(page)));
                return data(reply);
            }
            JsonObject account = AppServer.findById(server.accountsOf(call.user), cardId);
            JsonObject card = account != null ? card(account, false) : AppServer.findById(cardsOf(call.user), cardId);
            if (card == null) {
                return refusedPayment("No such card.");
            }
            return payBills(call.user, call.body(), account, card);
        });
        // The card page (a plain form, as a card processor's page): its submit keeps the card for
        // the user, pays with it and sends the page to the back url.
        server.openRoute("GET", "/bills-sdk/payments/card-page", call -> cardPage(cardPages.containsKey(call.query.get("token")) ? "" : "This link is not valid."));
        server.openRoute("POST", "/bills-sdk/payments/card-page", call -> {
            JsonObject[] pending = cardPages.get(call.query.get("token"));
            String number = call.form.getOrDefault("number", "").replace(" ", "");
            if (pending == null || !number.matches("\\d{13,19}") || !call.form.getOrDefault("expiry", "").matches("\\d{2}/\\d{2}")) {
                return cardPage(pending == null ? "This link is not valid." : "Check the card number and its expiry (MM/YY).");
            }
            cardPages.remove(call.query.get("token"));
            JsonObject card = new JsonObject();
            card.addProperty("id", nextId++);
            card.addProperty("defaultCard", false);
            card.addProperty("alias", call.form.getOrDefault("holder", ""));
            card.addProperty("cardInfo", number.substring(0, 6) + "******" + number.substring(number.length() - 4));
            card.addProperty("last4", number.substring(number.length() - 4));
            cardsOf(pending[0]).add(card);
            payBills(pending[0], pending[1], null, card);
            call.exchange.getResponseHeaders().set("Location", server.url() + "/bills-sdk/payments/card-page/done?token=" + call.query.get("token"));
            return new AppServer.Reply(302, null);
        });
    }

    /** The card page's form, with a line telling what was wrong, if anything. */
    private static AppServer.Reply cardPage(String message) {
        AppServer.Reply page = new AppServer.Reply(message.isEmpty() ? 200 : 400, null);
        page.type = "text/html; charset=utf-8";
        page.document = ("<p>" + message + "</p><form method=\"post\"><input name=\"holder\" placeholder=\"Name on card\">"
                + "<input name=\"number\" placeholder=\"Card number\"><input name=\"expiry\" placeholder=\"MM/YY\">"
                + "<input name=\"cvv\" placeholder=\"CVV\"><button>Add card and pay</button></form>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return page;
    }

    /**
     * Pays the payment's bills with the card: a card account of the main server (account) pays
     * from its balance, a card added on the card page (account null) as it is.
     */
    private AppServer.Reply payBills(JsonObject user, JsonObject body, JsonObject account, JsonObject card) {
        JsonArray results = new JsonArray();
        for (JsonElement entity : body.getAsJsonArray("payableEntities")) {
            JsonObject bill = AppServer.findById(heldBills, AppServer.text(entity.getAsJsonObject(), "id"));
            if (bill == null || bill.get("amountDue").getAsDouble() <= 0) {
                return refusedPayment("No such unpaid bill.");
            }
            double amount = entity.getAsJsonObject().has("amount") ? entity.getAsJsonObject().get("amount").getAsDouble()
                    : bill.get("amountDue").getAsDouble();
            AppServer.Reply declined = account == null ? null : server.pay(user, account, amount,
                    AppServer.text(providers.get(AppServer.text(bill, "providerUri")), "name"), "bill");
            if (declined != null) {
                return refusedPayment("The card can't pay this bill.");
            }
            bill.addProperty("amountDue", Math.max(0, bill.get("amountDue").getAsDouble() - amount));
            bill.addProperty("status", "finalized");
            JsonObject payment = new JsonObject();
            payment.addProperty("id", nextId++);
            payment.addProperty("amount", amount);
            payment.addProperty("status", "finalized");
            payment.addProperty("paymentTimestamp", System.currentTimeMillis());
            payment.addProperty("paymentEntityType", AppServer.text(body, "entityType"));
            payment.addProperty("payableEntityId", bill.get("id").getAsLong());
            payment.addProperty("autoPayment", false);
            payment.addProperty("hasPdf", false);
            payment.addProperty("paidPago", true);
            // The paid bill's invoice: its provider and account (no location alias: the default location's).
            JsonObject invoice = new JsonObject();
            invoice.addProperty("locationId", 0);
            invoice.addProperty("providerUri", AppServer.text(bill, "providerUri"));
            invoice.addProperty("providerImgUrl", "");
            invoice.addProperty("isScannedAccount", false);
            payment.add("invoice", invoice);
            historyOf(user).add(0, payment);
            JsonObject result = new JsonObject();
            result.addProperty("id", AppServer.text(bill, "id"));
            result.addProperty("status", "finalized");
            result.addProperty("entityStatus", "FINALIZED");
            results.add(result);
        }
        JsonObject reply = new JsonObject();
        reply.add("card", card);
        reply.add("payableEntities", results);
        return data(reply);
    }

    String addProvider(String name, String category) {
        String uri = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_");
        JsonObject provider = new JsonObject();
        provider.addProperty("id", nextId++);
        provider.addProperty("name", name);
        provider.addProperty("status", "active");
        provider.addProperty("premium", false);
        provider.addProperty("hasPassword", false);
        provider.addProperty("hasQr", false);
        provider.addProperty("company", category);
        provider.addProperty("uri", uri);
        provider.addProperty("enrolmentType", "credentials");
        provider.addProperty("version", 1);
        provider.add("providerBarcodes", new JsonArray());
        provider.add("providerTypes", new JsonArray());
        JsonArray fields = new JsonArray();
        JsonObject username = new JsonObject();
        username.addProperty("id", 1);
        username.addProperty("name", "username");
        username.addProperty("label", "Client code");
        username.add("detailsScreen", new JsonObject());
        username.addProperty("fieldOrder", 1);
        username.addProperty("keyboardType", "text");
        username.addProperty("mandatory", true);
        username.addProperty("private", false);
        fields.add(username);
        provider.add("providerFields", fields);
        // Its category's type (bills/providers/types numbers the categories in the order the providers name them).
        List<String> categories = new ArrayList<>();
        for (JsonObject other : providers.values()) {
            if (!categories.contains(AppServer.text(other, "company"))) {
                categories.add(AppServer.text(other, "company"));
            }
        }
        JsonObject type = new JsonObject();
        type.addProperty("id", categories.contains(category) ? categories.indexOf(category) + 1 : categories.size() + 1);
        type.addProperty("order", 1);
        provider.getAsJsonArray("providerTypes").add(type);
        providers.put(uri, provider);
        return uri;
    }

    /**
     * The provider refuses the stored login of the accounts with this username (a changed
     * password, say): they stay suspended until the user connects them again.
     */
    void suspend(String providerUri, String username) {
        for (List<JsonObject> accounts : linked.values()) {
            for (JsonObject account : accounts) {
                if (providerUri.equals(AppServer.text(account, "uri")) && username.equals(AppServer.text(account, "username"))) {
                    suspended.add(account.get("id").getAsLong());
                }
            }
        }
    }

    /** The provider refuses the next sync of the accounts with this username (wrong login details), once. */
    void refuseLoginOnce(String providerUri, String username) {
        refusedLogins.add(providerUri + "/" + username);
    }

    /** The provider stored under this uri (ReconnectRoutes makes one an Auth0 provider), or null. */
    JsonObject provider(String uri) {
        return providers.get(uri);
    }

    /**
     * For ScanRoutes: the user's account at the provider under this client code, with its
     * locations; a bill scanned under a client code the user has no account with adds a scanned one.
     */
    JsonObject scannedAccount(JsonObject user, String uri, String username) {
        for (JsonObject account : linkedOf(user)) {
            if (uri.equals(AppServer.text(account, "uri")) && username.equals(AppServer.text(account, "username"))) {
                return located(account);
            }
        }
        JsonObject account = new JsonObject();
        account.addProperty("id", nextId++);
        account.addProperty("username", username);
        account.addProperty("uri", uri);
        account.addProperty("scanned", true);
        account.addProperty("version", 1);
        linkedOf(user).add(account);
        return located(account);
    }

    long addBill(String providerUri, String username, double amount) {
        JsonObject bill = new JsonObject();
        long id = nextId++;
        bill.addProperty("id", id);
        bill.addProperty("ref", "INV-" + id);
        bill.addProperty("amountDue", amount);
        bill.addProperty("amount", amount);
        bill.addProperty("hasPDF", false);
        bill.addProperty("issueDate", new java.text.SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new java.util.Date()));
        bill.addProperty("dueDate", new java.text.SimpleDateFormat("yyyyMMdd", Locale.ROOT)
                .format(new java.util.Date(System.currentTimeMillis() + 14 * 86400_000L)));
        bill.addProperty("providerUri", providerUri);
        bill.addProperty("username", username);
        heldBills.add(bill);
        return id;
    }

    /** A payment of this bill was accepted but is not settled yet: the bill stands pending. */
    void pend(long billId) {
        AppServer.findById(heldBills, String.valueOf(billId)).addProperty("status", "pending");
    }

    /** For ScanRoutes: the bill is due on this day (yyyyMMdd), the due date its user kept it with. */
    void due(long billId, String day) {
        AppServer.findById(heldBills, String.valueOf(billId)).addProperty("dueDate", day);
    }

    /**
     * The provider serves the accounts with this username at these addresses (none: no place of
     * consumption), each a location; without it an account has one location, named by the provider.
     */
    void setPlaces(String providerUri, String username, String... addresses) {
        List<JsonObject> at = new ArrayList<>();
        for (String address : addresses) {
            JsonObject place = new JsonObject();
            place.addProperty("id", nextId++);
            place.addProperty("service", address);
            at.add(place);
        }
        places.put(providerUri + "/" + username, at);
    }

    /** The account with its locations, the provider's bills for its username at the first, as they stand now. */
    private JsonObject located(JsonObject account) {
        String uri = AppServer.text(account, "uri");
        String username = AppServer.text(account, "username");
        JsonObject only = new JsonObject();
        only.addProperty("id", account.get("id").getAsLong());
        only.addProperty("service", AppServer.text(providers.get(uri), "name"));
        JsonArray locations = new JsonArray();
        for (JsonObject place : places.getOrDefault(uri + "/" + username, List.of(only))) {
            JsonObject location = place.deepCopy();
            location.addProperty("identifier", username);
            location.addProperty("hidden", hiddenLocations.contains(location.get("id").getAsLong()));
            named.getOrDefault(location.get("id").getAsLong(), new JsonObject()).entrySet().forEach(e -> location.add(e.getKey(), e.getValue()));
            JsonArray invoices = new JsonArray();
            for (JsonObject bill : locations.size() > 0 ? List.<JsonObject>of() : heldBills) {
                if (uri.equals(AppServer.text(bill, "providerUri")) && username.equals(AppServer.text(bill, "username"))) {
                    JsonObject shown = bill.deepCopy();
                    shown.remove("providerUri");
                    shown.remove("username");
                    invoices.add(shown);
                }
            }
            location.add("invoices", invoices);
            locations.add(location);
        }
        account.add("locations", locations);
        return account;
    }

    private List<JsonObject> linkedOf(JsonObject user) {
        return linked.computeIfAbsent(AppServer.text(user, "up_uuid"), k -> new ArrayList<>());
    }

    private List<JsonObject> extraOf(JsonObject user) {
        return extra.computeIfAbsent(AppServer.text(user, "up_uuid"), k -> new ArrayList<>());
    }

    private List<JsonObject> cardsOf(JsonObject user) {
        return newCards.computeIfAbsent(AppServer.text(user, "up_uuid"), k -> new ArrayList<>());
    }

    private List<JsonObject> historyOf(JsonObject user) {
        return history.computeIfAbsent(AppServer.text(user, "up_uuid"), k -> new ArrayList<>());
    }

    private static JsonObject card(JsonObject account, boolean first) {
        JsonObject card = new JsonObject();
        String pan = AppServer.text(account.getAsJsonObject("card"), "pan");
        card.addProperty("id", Long.parseLong(AppServer.text(account, "id")));
        card.addProperty("defaultCard", first);
        card.addProperty("alias", AppServer.text(account, "product"));
        card.addProperty("cardInfo", pan);
        card.addProperty("last4", pan.substring(pan.length() - 4));
        return card;
    }

    private static JsonArray list(Iterable<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    private static AppServer.Reply data(JsonArray array, Iterable<JsonObject> items) {
        for (JsonObject item : items) {
            array.add(item);
        }
        return data(array);
    }

    private static AppServer.Reply data(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("error", false);
        envelope.add("data", data);
        return AppServer.ok(envelope);
    }

    /** A refused payment: the SDK reads the refusal's text from a delivered envelope (errorMsg). */
    private static AppServer.Reply refusedPayment(String message) {
        AppServer.Reply reply = refused(400, message);
        return new AppServer.Reply(200, reply.body);
    }

    private static AppServer.Reply refused(int status, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("error", true);
        envelope.addProperty("errorCode", status);
        envelope.addProperty("errorMsg", message);
        return new AppServer.Reply(status, envelope);
    }
}
