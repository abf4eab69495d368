/*
 * Part of the server stand-in (AppServer): bills added by scanning them. A provider of status
 * enrolment_scan names the length of the barcodes printed on its bills (providerBarcodes); a bill
 * it prints carries a barcode of that length, which the bills SDK sends back when the user scans
 * it and gets the bill's client code and amount (GET bills/providers/{uri}?barcode=...); a bill
 * the user keeps joins the user's account at the provider, due the day it was kept with (POST
 * bills/invoices/{uri}).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ScanRoutes {

    private final AppServer server;
    private final BillsRoutes bills;
    private final Map<String, JsonObject> printed = new HashMap<>(); // uri/barcode -> clientCode, amount

    ScanRoutes(AppServer server, BillsRoutes bills) {
        this.server = server;
        this.bills = bills;
        server.billsRoute("GET", "bills/providers/([^/]+)", call -> {
            JsonObject bill = printed.get(call.path[0] + "/" + call.query.get("barcode"));
            if (bill != null && bills.provider(call.path[0]).getAsJsonArray("providerBarcodes").get(0).getAsJsonObject().get("customClientCode").getAsBoolean()) {
                bill = bill.deepCopy(); // the barcode does not tell the client code: the user types it
                bill.remove("clientCode");
            }
            return bill == null ? refused(404, "No bill of this provider has that barcode.") : data(bill);
        });
        // The user keeps a scanned bill: it joins the user's account at the provider under the
        // client code sent (added, scanned, if the user had none), and the bill and account are answered.
        server.billsRoute("POST", "bills/invoices/([^/]+)", call -> {
            JsonObject bill = printed.get(call.path[0] + "/" + AppServer.text(call.body(), "barcode"));
            String clientCode = AppServer.text(call.body(), "clientCode");
            if (bill == null || clientCode == null || clientCode.isEmpty()) {
                return refused(400, "No bill of this provider has that barcode, or no client code.");
            }
            // The due date sent (the picker's day, at midnight UTC, in milliseconds) is the bill's.
            JsonElement dueDate = call.body().get("dueDate");
            if (dueDate != null && !dueDate.isJsonNull()) {
                SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
                day.setTimeZone(TimeZone.getTimeZone("UTC"));
                bills.due(bill.get("id").getAsLong(), day.format(new Date(dueDate.getAsLong())));
            }
            JsonObject account = bills.scannedAccount(call.user, call.path[0], clientCode);
            for (JsonElement location : account.getAsJsonArray("locations")) {
                for (JsonElement invoice : location.getAsJsonObject().getAsJsonArray("invoices")) {
                    if (invoice.getAsJsonObject().get("id").getAsLong() == bill.get("id").getAsLong()) {
                        JsonObject scanned = new JsonObject();
                        scanned.add("invoice", invoice);
                        scanned.add("account", account);
                        return data(scanned);
                    }
                }
            }
            return refused(400, "That bill is not this client code's.");
        });
    }

    /** A provider whose accounts are added by scanning its bills, its barcodes this long; answers its uri. */
    public String addScanProvider(String name, String category, int barcodeLength) {
        String uri = server.addProvider(name, category);
        synchronized (server) {
            JsonObject provider = bills.provider(uri);
            provider.addProperty("status", "enrolment_scan");
            JsonObject barcode = new JsonObject();
            barcode.addProperty("barcodeId", provider.get("id").getAsLong());
            barcode.addProperty("barcodeLength", barcodeLength);
            barcode.addProperty("customAmount", false);
            barcode.addProperty("customClientCode", false);
            barcode.addProperty("customRef", false);
            provider.getAsJsonArray("providerBarcodes").add(barcode);
        }
        return uri;
    }

    /**
     * The provider is an owners' association (provider type 10) whose bills carry a reference that
     * the user types, and confirms, to pay them.
     */
    public void takesReference(String uri) {
        synchronized (server) {
            JsonObject association = new JsonObject();
            association.addProperty("id", 10);
            bills.provider(uri).getAsJsonArray("providerTypes").add(association);
            bills.provider(uri).getAsJsonArray("providerBarcodes").get(0).getAsJsonObject().addProperty("customRef", true);
        }
    }

    /** The provider's barcodes do not carry the client code (customClientCode): the user types it. */
    public void asksClientCode(String uri) {
        synchronized (server) {
            bills.provider(uri).getAsJsonArray("providerBarcodes").get(0).getAsJsonObject().addProperty("customClientCode", true);
        }
    }

    /**
     * The provider prints a bill of this amount for the client code: it holds the bill, and its
     * barcode (the client code and the amount in bani, zero-padded to the provider's length) is
     * answered.
     */
    public String printBill(String uri, String clientCode, double amount) {
        long id = server.addBill(uri, clientCode, amount);
        synchronized (server) {
            int length = bills.provider(uri).getAsJsonArray("providerBarcodes").get(0).getAsJsonObject().get("barcodeLength").getAsInt();
            String digits = clientCode + String.format("%010d", Math.round(amount * 100));
            String barcode = "0".repeat(Math.max(0, length - digits.length())) + digits;
            JsonObject bill = new JsonObject();
            bill.addProperty("id", id);
            bill.addProperty("clientCode", clientCode);
            bill.addProperty("amount", amount);
            printed.put(uri + "/" + barcode, bill);
            return barcode;
        }
    }

    private static AppServer.Reply data(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("error", false);
        envelope.add("data", data);
        return AppServer.ok(envelope);
    }

    private static AppServer.Reply refused(int status, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("error", true);
        envelope.addProperty("errorCode", status);
        envelope.addProperty("errorMsg", message);
        return new AppServer.Reply(status, envelope);
    }
}
