/*
 * Part of the server stand-in (AppServer): a card's own calls beside block / activate / data
 * (BackendApi's core/v1/cards/..., core/v1/accounts/{id}/expires, pririno/api/v1/benefits/core/list).
 * A card's PIN is shown RSA-encrypted (OAEP, SHA-256) with the key the app sends, for the PIN's
 * authorization only; card requests (a reason code: RM a physical card for a virtual one, RV a new
 * virtual card, RC a new card) are kept per card, a second open one is refused with CRRR; an
 * account's expiring funds (the UP Play account's: the user's) and the benefits that top a card
 * product up are kept per user; such a benefit's order paid from a budget credits the card's account.
 * Cards the employer issued wait, by number, until a user adds one (core/v2/accounts, auth/v1/enrolls/core).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CardRoutes {

    private final AppServer server;
    final Map<String, List<String>> requests = new HashMap<>();     // card id -> request reasons
    final Map<String, JsonArray> expiring = new HashMap<>();        // account id -> expiring funds
    final Map<String, JsonArray> topUps = new HashMap<>();          // up_uuid -> product, benefit link
    final Map<String, String> pins = new HashMap<>();               // card id -> PIN
    final Map<String, JsonObject> issued = new HashMap<>();         // card number -> product, key, balance (not added yet)

    CardRoutes(AppServer server) {
        this.server = server;
        server.signedInRoute("PUT", "/core/v1/cards/([^/]+)/pin", call -> {
            if (card(call) == null) {
                return AppServer.error(404, "not_found", "No such card.");
            }
            if (!server.authorized(call)) {
                return AppServer.error(401, "invalid_pin", "The PIN is not right.");
            }
            try {
                String pem = new String(java.util.Base64.getMimeDecoder().decode(AppServer.text(call.body(), "public_key")), StandardCharsets.UTF_8);
                java.security.PublicKey key = java.security.KeyFactory.getInstance("RSA").generatePublic(new java.security.spec.X509EncodedKeySpec(
                        java.util.Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""))));
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
                String pin = pin(call.path[0]);
                JsonObject reply = new JsonObject();
                reply.addProperty("id", 1);
                reply.addProperty("encrypted_pin", java.util.Base64.getEncoder().encodeToString(cipher.doFinal(pin.getBytes(StandardCharsets.UTF_8))));
                return AppServer.ok(reply);
            } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
                return AppServer.error(400, "invalid_key", "The public key is not valid.");
            }
        });
        server.signedInRoute("PUT", "/core/v1/cards/([^/]+)", call -> {
            String reason = AppServer.text(call.body(), "reason");
            if (card(call) == null || reason == null) {
                return AppServer.error(404, "not_found", "No such card.");
            }
            List<String> list = requests.computeIfAbsent(call.path[0], id -> new ArrayList<>());
            if (list.contains(reason)) {
                return AppServer.error(400, "CRRR", "The card was requested already.");
            }
            list.add(reason);
            return AppServer.ok(new JsonObject());
        });
        server.signedInRoute("GET", "/core/v1/accounts/([^/]+)/expires", call ->
                AppServer.ok(expiring.getOrDefault(call.path[0], new JsonArray())));
        // The UP Play account's coins that expire (its page on Accounts lists them).
        server.signedInRoute("GET", "/core/v1/play/profiles/expires", call ->
                AppServer.ok(expiring.getOrDefault(AppServer.text(call.user, "up_uuid"), new JsonArray())));
        // A card the employer issued, added by its number and its holder's ID number (key): it
        // becomes the user's account (enrolling a user new to card accounts the same way).
        server.signedInRoute("POST", "/(core/v2/accounts|auth/v1/enrolls/core)", call -> {
            String number = AppServer.text(call.body(), "identifier");
            JsonObject card = number == null ? null : issued.get(number);
            if (card == null || !AppServer.text(card, "key").equals(AppServer.text(call.body(), "key"))) {
                return AppServer.error(404, "card_not_found", "No card with this number and ID number.");
            }
            issued.remove(number);
            String upUuid = AppServer.text(call.user, "up_uuid");
            JsonObject account = AppServer.findById(server.accountsOf(call.user),
                    server.addAccount(upUuid, AppServer.text(card, "product"), card.get("balance").getAsDouble()));
            account.getAsJsonObject("card").addProperty("pan", number.substring(0, 4) + "********" + number.substring(12));
            return AppServer.ok(account);
        });
        server.signedInRoute("GET", "/pririno/api/v1/benefits/core/list", call -> {
            JsonObject reply = new JsonObject();
            reply.add("data", topUps.getOrDefault(AppServer.text(call.user, "up_uuid"), new JsonArray()));
            return AppServer.ok(reply);
        });
    }

    /** The signed-in user's card of the path's id, or null. */
    private JsonObject card(AppServer.Call call) {
        for (JsonObject account : server.accountsOf(call.user)) {
            if (call.path[0].equals(AppServer.text(account.getAsJsonObject("card"), "id"))) {
                return account.getAsJsonObject("card");
            }
        }
        return null;
    }

    /** The card's PIN (four digits, given with the card). */
    String pin(String cardId) {
        return pins.computeIfAbsent(cardId, id -> String.valueOf(1000 + new java.util.Random().nextInt(9000)));
    }

    /** Funds of the account (or coins of the user's UP Play account, by up_uuid) that expire on the date. */
    void addExpiringFunds(String accountId, double amount, String date) {
        JsonObject item = new JsonObject();
        item.add("amount", AppServer.money(amount));
        item.addProperty("date", date + "T00:00:00.000Z");
        expiring.computeIfAbsent(accountId, id -> new JsonArray()).add(item);
    }

    /**
     * A budget order (configuration.order) of a benefit that tops a card product up: the user's
     * first account of that product gets the amount, recorded as a top-up.
     */
    void topUp(JsonObject user, JsonObject configuration, double amount, String name) {
        String benefitId = configuration.has("order") ? AppServer.text(configuration.getAsJsonObject("order"), "benefit_id") : null;
        for (com.google.gson.JsonElement item : topUps.getOrDefault(AppServer.text(user, "up_uuid"), new JsonArray())) {
            if (benefitId != null && AppServer.text(item.getAsJsonObject(), "benefit_deeplink").endsWith("/" + benefitId)) {
                for (JsonObject account : server.accountsOf(user)) {
                    if (AppServer.text(item.getAsJsonObject(), "product_id").equals(AppServer.text(account, "product"))) {
                        account.addProperty("amount", account.get("amount").getAsDouble() + amount);
                        server.addTransaction(AppServer.text(user, "up_uuid"), AppServer.text(account, "id"), name, amount);
                        return;
                    }
                }
            }
        }
    }

    void issue(String number, String key, String product, double balance) {
        JsonObject card = new JsonObject();
        card.addProperty("key", key);
        card.addProperty("product", product);
        card.addProperty("balance", balance);
        issued.put(number, card);
    }

    void addTopUp(String upUuid, String product, String benefitType, String benefitId) {
        JsonObject item = new JsonObject();
        item.addProperty("product_id", product);
        item.addProperty("benefit_deeplink", "com.upmobil://pririno/benefits/" + benefitType + "/" + benefitId);
        topUps.computeIfAbsent(upUuid, id -> new JsonArray()).add(item);
    }
}
