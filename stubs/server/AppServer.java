/*
 * Stand-in for the app's own server (its API can't be had here): a small HTTP server on this
 * machine (JDK com.sun.net.httpserver, 127.0.0.1, a free port) that answers the calls the app's
 * jobs make through BackendApi (countries and app config, cookie consent, sign-in tokens and sessions, the profile,
 * the inbox, card accounts and their cards, transactions, card-paid carts, the bills session) and
 * the bills SDK's calls, in the JSON shapes their DTO classes read. All state is kept in memory and
 * every answer is worked out from it: a sign-in checks the stored user, a paid cart lowers the
 * card's balance and adds a transaction, a blocked card stays blocked.
 *
 * A test starts it and points the app at it:
 *   AppServer server = AppServer.start();
 *   String upUuid = server.addUser("ana@example.ro", "0722000000", "Ana", "Pop");
 *   server.addAccount(upUuid, "Card", 250.0);
 *   server.answerCookies(true);          // optional: this device answered the cookie consent before
 *   server.pointApp(context);            // stores the country setting whose base_url is url()
 *   ... server.lastCode(upUuid) is the code "sent" to the user's phone or e-mail at sign-in ...
 *   server.stop();
 */
package server;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppServer {

    /** One answer: an HTTP status and a JSON body (or none), or a document of its type. */
    static final class Reply {
        final int status;
        final JsonElement body;
        String type = "application/json; charset=utf-8";
        byte[] document;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** What a route gets: the path's groups, the query, the body and the signed-in user. */
    static final class Call {
        String[] path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        JsonElement json;
        HttpExchange exchange;
        JsonObject user;
        String token;

        JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }

    interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String pattern, boolean signedIn, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();
    private final Gson gson = new Gson();

    // In-memory state, guarded by this.
    private final Map<String, JsonObject> users = new LinkedHashMap<>();        // up_uuid -> profile
    private final Map<String, String> accessTokens = new HashMap<>();           // token -> session id
    private final Map<String, String> refreshTokens = new HashMap<>();          // token -> session id
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();     // id -> session
    private final Map<String, String> deviceSessions = new HashMap<>();         // X-Up-Device -> session id
    final Map<String, String> outbox = new HashMap<>();                 // up_uuid -> last code sent
    private final Map<String, List<JsonObject>> accounts = new HashMap<>();     // up_uuid -> accounts
    private final Map<String, List<JsonObject>> transactions = new HashMap<>(); // up_uuid -> newest first
    private final Map<String, List<JsonObject>> inbox = new HashMap<>();        // up_uuid -> messages
    private final Map<String, JsonArray> notifications = new HashMap<>();       // up_uuid -> notification settings
    private final Map<String, JsonObject> carts = new HashMap<>();              // cart id -> cart
    private final Map<String, String> billTokens = new HashMap<>();             // bills token -> up_uuid
    private final Map<String, JsonObject> cookies = new HashMap<>();           // device -> consent
    private final Map<String, JsonObject> pushes = new HashMap<>();             // up_uuid -> push registration
    private final Map<String, JsonObject> play = new HashMap<>();               // up_uuid -> play profile
    private final Map<String, List<JsonObject>> invoices = new HashMap<>();     // up_uuid -> invoices, newest first
    private final Map<String, JsonObject> biometrics = new HashMap<>();         // "up_uuid device" -> biometric sign-in (id, public_key)
    private final List<JsonObject> cashClubOffers = new ArrayList<>();           // the cash club's offers slider
    private final Map<String, JsonObject> infoBanners = new HashMap<>();        // up_uuid -> its home info banner's content
    private final Map<String, String[]> cardSecrets = new HashMap<>();           // card id -> full number, CVX
    private Boolean cookiesAnswered;                                            // answerCookies(all)
    private boolean statementsRefused;                                          // refuseStatements(on)
    private boolean reviewEnabled;                                              // enableReviews()
    private boolean snowfall;                                                   // enableSnowfall()
    private final JsonObject switches = new JsonObject();                       // configSwitch()
    private JsonObject maintenancePage;                                         // maintenancePage()
    private boolean channelsFailing;                                            // failProfileChannels(on)
    private final JsonArray countries = new JsonArray();                        // the countries served, ro first
    private int nextMessageId = 1;
    private final BillsRoutes bills;
    private final BenefitsRoutes benefits;
    private final CompanyRoutes companies;
    private final CardRoutes cards;
    private final PlayRoutes playRoutes;
    private final CalculatorRoutes calculator;
    public final ReconnectRoutes reconnect;
    public final ScanRoutes scan;
    final PartnerRoutes partners;
    public final OffersRoutes offers;
    private final ProfileRoutes profileRoutes;
    private final SubscriptionRoutes subscriptions;
    private final HomeRoutes home = new HomeRoutes();
    public final AddressRoutes addresses = new AddressRoutes(this);
    private final AffiliateRoutes affiliates = new AffiliateRoutes(this);
    private final WalletRoutes wallet = new WalletRoutes(this);
    public final UpdatesRoutes updates = new UpdatesRoutes(this);
    private final RecordingRoutes recordings = new RecordingRoutes(this);
    public final AssetRoutes assets = new AssetRoutes(this);
    private boolean recording;                                                  // recordSessions(on)

    private AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        routesOfConfig();
        routesOfAuth();
        routesOfProfile();
        routesOfInbox();
        routesOfAccounts();
        routesOfCarts();
        bills = new BillsRoutes(this);
        reconnect = new ReconnectRoutes(this, bills);
        scan = new ScanRoutes(this, bills);
        cards = new CardRoutes(this); // before the benefits' pririno/api/v1/benefits/{type}/{id}
        subscriptions = new SubscriptionRoutes(this);
        benefits = new BenefitsRoutes(this, subscriptions);
        companies = new CompanyRoutes(this, benefits);
        playRoutes = new PlayRoutes(this);
        calculator = new CalculatorRoutes(this);
        partners = new PartnerRoutes(this);
        offers = new OffersRoutes(this);
        profileRoutes = new ProfileRoutes(this);
    }

    /** Starts a server on a free local port. */
    public static AppServer start() throws IOException {
        AppServer server = new AppServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The server's address, without a trailing slash (the app adds it to the stored base_url). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /**
     * Stores the selected country the way the app keeps it (APP_PREFERENCES / SELECTED_COUNTRY),
     * its base_url being this server: every API client the app builds then talks to it.
     */
    public void pointApp(Context context) {
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("SELECTED_COUNTRY", country().toString()).commit();
        com.uxcam.datamodel.RecordingSettings.setUploadUrl(url() + "/recordings"); // the session-recording SDK's uploads
        assets.point(url() + "/sdk/"); // the bills theme's images
    }

    // ---- seeding (what the server knows before the app asks) ----

    /** Adds a user who may sign in with this e-mail or phone; answers the user's up_uuid. */
    public synchronized String addUser(String email, String phone, String firstName, String lastName) {
        String upUuid = UUID.randomUUID().toString();
        JsonObject profile = new JsonObject();
        profile.addProperty("up_uuid", upUuid);
        profile.addProperty("first_name", firstName);
        profile.addProperty("last_name", lastName);
        profile.addProperty("email", email);
        profile.addProperty("phone_prefix", "40");
        profile.addProperty("phone", phone);
        profile.addProperty("security_code_enabled", false);
        profile.addProperty("notification_enabled", false);
        profile.addProperty("biometric_enabled", false);
        profile.addProperty("ads_enabled", false);
        profile.addProperty("uxcam_enabled", recording);
        profile.addProperty("is_delete_requested", false);
        profile.add("modules", new JsonArray());
        users.put(upUuid, profile);
        accounts.put(upUuid, new ArrayList<>());
        transactions.put(upUuid, new ArrayList<>());
        inbox.put(upUuid, new ArrayList<>());
        notifications.put(upUuid, notificationSettings());
        return upUuid;
    }

    /** While on, the profile's sign-in channels (the profile screen's reload asks them) answer a server error. */
    public synchronized void failProfileChannels(boolean on) {
        channelsFailing = on;
    }

    /** Adds an offer (title, image URL) to the cash club page's slider. */
    public synchronized void addCashClubOffer(String title, String image) {
        JsonObject offer = new JsonObject();
        JsonObject label = new JsonObject();
        label.addProperty("text", title);
        offer.add("title", label);
        offer.addProperty("image", image);
        cashClubOffers.add(offer);
    }

    /** Gives the user a card account with this balance (in lei); answers the account id. */
    public synchronized String addAccount(String upUuid, String product, double balance) {
        List<JsonObject> list = accounts.get(upUuid);
        String id = String.valueOf(100000 + random.nextInt(900000));
        JsonObject account = new JsonObject();
        account.addProperty("id", id);
        account.addProperty("customer_id", upUuid);
        account.addProperty("product", product);
        account.addProperty("productName", product);
        account.addProperty("amount", balance);
        JsonObject card = new JsonObject();
        card.addProperty("id", "card-" + id);
        card.addProperty("company", "");
        String last = String.valueOf(1000 + random.nextInt(9000));
        card.addProperty("pan", "5299********" + last);
        cardSecrets.put("card-" + id, new String[] {"5299" + (10000000 + random.nextInt(90000000)) + last, String.valueOf(100 + random.nextInt(900))});
        JsonObject profile = users.get(upUuid);
        card.addProperty("name", text(profile, "first_name") + " " + text(profile, "last_name"));
        card.addProperty("expire", "12/29");
        card.addProperty("state", "ACTIVE");
        card.addProperty("contactless", true);
        card.addProperty("active", true);
        card.addProperty("data", true);
        card.addProperty("wallet", false);
        card.addProperty("virtual", false);
        account.add("card", card);
        list.add(account);
        // A card account's holder has the card accounts module (the app shows its screens then).
        module(upUuid, "core", "Card accounts");
        return id;
    }

    /**
     * Records a past card transaction of the account (the balance given to addAccount already
     * holds it): a payment (amount below 0, a debit) or a top-up (a credit); answers its id.
     */
    public synchronized String addTransaction(String upUuid, String accountId, String name, double amount) {
        return record(upUuid, accountId, name, amount < 0 ? "payment" : "topup", amount).get("id").getAsString();
    }

    /** Puts a message in the user's inbox; answers its id. */
    public synchronized int addInboxMessage(String upUuid, String type, String title, String description) {
        JsonObject message = new JsonObject();
        int id = nextMessageId++;
        message.addProperty("id", id);
        message.addProperty("status", "N");
        SimpleDateFormat created = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT); // as the inbox reads it
        created.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        message.addProperty("created", created.format(new Date()));
        message.addProperty("type", type);
        message.addProperty("deletable", true);
        message.addProperty("title", title);
        message.addProperty("description", description);
        // The message's page (HTML), Base64-encoded as the details sheet decodes it.
        message.addProperty("content", java.util.Base64.getEncoder().encodeToString(("<p>" + description + "</p>").getBytes(StandardCharsets.UTF_8)));
        inbox.get(upUuid).add(0, message);
        return id;
    }

    /** Adds a bills provider (a utility) whose accounts users may link; answers its uri. */
    public synchronized String addProvider(String name, String category) {
        return bills.addProvider(name, category);
    }

    /** An unpaid bill that the provider holds for the account with this username. */
    public synchronized long addBill(String providerUri, String username, double amount) {
        return bills.addBill(providerUri, username, amount);
    }

    /** The provider serves the accounts with this username at these addresses, each a location (none: no location). */
    public synchronized void setBillsPlaces(String providerUri, String username, String... addresses) {
        bills.setPlaces(providerUri, username, addresses);
    }

    /** A payment of this bill accepted but not yet settled: the bill stands pending. */
    public synchronized void pendBill(long billId) {
        bills.pend(billId);
    }

    /** The bill falls due on this day (yyyyMMdd) instead of two weeks from its adding. */
    public synchronized void billDue(long billId, String day) {
        bills.due(billId, day);
    }

    /** The provider refuses the stored login of the user's account with this username: it is suspended until connected again. */
    public synchronized void suspendBillsAccount(String providerUri, String username) {
        bills.suspend(providerUri, username);
    }

    /** The provider refuses the next sync of the user's account with this username (wrong login details): its error screen, once. */
    public synchronized void refuseBillsLogin(String providerUri, String username) {
        bills.refuseLoginOnce(providerUri, username);
    }

    /** The provider has a page for recovering a forgotten login at this address (its resetCredentialUrl). */
    public synchronized void setLoginRecoveryPage(String providerUri, String url) {
        bills.provider(providerUri).addProperty("resetCredentialUrl", url);
    }

    /** A budget (in lei) of this type that the user's employer, the company so named, gives; answers its id. */
    public synchronized String addBudget(String upUuid, String companyName, String type, double amount) {
        pririnoModule(upUuid);
        return benefits.addBudget(upUuid, companyName, type, amount);
    }

    /** Gives the user's company (one the user has a budget from) a fixed benefit; answers its id. */
    public synchronized String addFixedBenefit(String upUuid, String companyName, String name, String description) {
        return companies.addFixedBenefit(upUuid, companyName, name, description);
    }

    /** A benefit of this type (cash_out, insurance, ...) the user's employer gives; answers its id. */
    public synchronized String addBenefit(String upUuid, String type, String title, String description) {
        pririnoModule(upUuid);
        return benefits.addBenefit(upUuid, type, title, description);
    }

    /** The user's budget spent elsewhere (an order from another device) by this much (lei). */
    public synchronized void spendBudget(String upUuid, String budgetId, double amount) {
        benefits.spendBudget(upUuid, budgetId, amount);
    }

    /** The terms, the fiscal treatment and the partner's site a benefit (the id addBenefit answered) shows. */
    public synchronized void describeBenefit(String upUuid, String benefitId, String terms, String fiscalTreatment, String productLink) {
        benefits.describeBenefit(upUuid, benefitId, terms, fiscalTreatment, productLink);
    }

    /** A tax withheld from the benefit's orders (ids addBenefit answered): its group, its name, its rate in percent. */
    public synchronized void addBenefitTax(String upUuid, String benefitId, String group, String title, double rate) {
        benefits.addTax(upUuid, benefitId, group, title, rate);
    }

    /** The benefit is paid onto a new card: an order names the card to issue, virtual or physical (kept as the order's core_card_type). */
    public synchronized void payBenefitOntoNewCard(String upUuid, String benefitId) {
        benefits.payOntoNewCard(upUuid, benefitId);
    }

    /** The user logged in to the insurer's page with this token orders a product there (value in lei); answers the order's token, which the page links to. */
    public synchronized String orderOnInsurerPage(String loginToken, String product, double value) {
        return benefits.orderOnInsurerPage(loginToken, product, value);
    }

    /** The order placed on an insurer's page with this token (its status: pending, paid), or null. */
    public synchronized JsonObject insurerOrder(String token) {
        return benefits.insurerOrders.get(token);
    }

    /** The card (its number) typed into a cart's payment page (the form_url the cart's card payment answered). */
    public synchronized void enterPaymentCard(String formUrl, String pan) {
        carts.get(formUrl.split("/")[formUrl.split("/").length - 2]).addProperty("card", "************" + pan.substring(pan.length() - 4));
    }

    /** The benefit's orders are invoiced: the checkout asks a billing address, kept as the order's invoice_address. */
    public synchronized void requireBenefitInvoice(String upUuid, String benefitId) {
        benefits.requireInvoice(upUuid, benefitId);
    }

    /** A Pago points benefit: an order of at least minimum lei, each leu worth pointsPerLeu points, the commission a percentage; answers its id. */
    public synchronized String addPointsPagoBenefit(String upUuid, String title, double minimum, double pointsPerLeu, double commission) {
        pririnoModule(upUuid);
        return benefits.addPointsPagoBenefit(upUuid, title, minimum, pointsPerLeu, commission);
    }

    /** A world class subscription benefit with one period (its name, its price in lei); answers its id. */
    public synchronized String addWorldClassBenefit(String upUuid, String title, String period, double price) {
        pririnoModule(upUuid);
        return benefits.addWorldClassBenefit(upUuid, title, period, price);
    }

    /** A club of the user's world class benefit (an id addWorldClassBenefit answered), in this county, of this level (its club type). */
    public synchronized void addWorldClassClub(String upUuid, String benefitId, String county, String level, String name, String address) {
        benefits.addWorldClassClub(upUuid, benefitId, county, level, name, address);
    }

    /** A sport benefit with one voucher value (its name, its price in lei); answers its id. */
    public synchronized String addSportBenefit(String upUuid, String title, String valueName, double price) {
        pririnoModule(upUuid);
        return benefits.addSportBenefit(upUuid, title, valueName, price);
    }

    /** A meal (dejun) benefit for the user's company: tickets of this value (lei), in these counts; answers its id. */
    public synchronized String addDejunBenefit(String upUuid, String title, String companyName, double ticketValue, int... ticketCounts) {
        pririnoModule(upUuid);
        return benefits.addDejunBenefit(upUuid, title, companyName, ticketValue, ticketCounts);
    }

    /** The meal (dejun) benefit's tickets shown as this display type: dropdown (each count at the value), radio (the first count at each value), number (the first count at a value typed from the first to the last). */
    public synchronized void showDejunAs(String upUuid, String displayType, double... ticketValues) {
        benefits.showDejunAs(upUuid, displayType, ticketValues);
    }

    /** A 24Pay benefit: one provider (in a county) whose period has one route at this price (lei); answers its id. */
    public synchronized String addPay24Benefit(String upUuid, String title, String provider, String county, String period, String route, double price) {
        pririnoModule(upUuid);
        return benefits.addPay24Benefit(upUuid, title, provider, county, period, route, price);
    }

    /** An event (a show) of this event type that the user's culture benefit offers tickets to; answers its id. */
    public synchronized String addCultureEvent(String upUuid, String benefitId, String eventType, String event) {
        return benefits.addCultureEvent(upUuid, benefitId, eventType, event);
    }

    /** A subscription to a partner's service, paid monthly from the company's budget; answers its id. */
    public synchronized String addSubscription(String upUuid, String name, String partner, String company, double price) {
        pririnoModule(upUuid);
        return subscriptions.add(upUuid, name, partner, company, price);
    }

    /** The up_uuid of the user with this e-mail address, or null. */
    public synchronized String userOf(String email) {
        for (JsonObject user : users.values()) {
            if (email.equals(text(user, "email"))) {
                return text(user, "up_uuid");
            }
        }
        return null;
    }

    /** A bills gratuity campaign (premium for free) the user had, now ended, recommending this plan (1 free, 2 premium). */
    public synchronized void addGratuityCampaign(String upUuid, int recommendedPlan) {
        subscriptions.addGratuityCampaign(upUuid, recommendedPlan);
    }

    /** The names of the user's subscriptions. */
    public synchronized List<String> subscriptions(String upUuid) {
        return subscriptions.names(upUuid);
    }

    /** A cashback a partner owes the user for a purchase (confirmed: counted in the cash club budget). */
    public synchronized void addCashback(String upUuid, String partnerName, double amount, boolean confirmed) {
        pririnoModule(upUuid);
        benefits.addCashback(upUuid, partnerName, amount, confirmed);
    }

    /** Gives the user a UP Play mission of this category (coins as its reward, open for days); answers its id. */
    public synchronized int addMission(String upUuid, String category, String name, int reward, int days) {
        return playRoutes.addMission(upUuid, category, name, reward, days);
    }

    /** A savings calculator category: the percent cashback, partner offers and vouchers give back; answers its id. */
    public synchronized String addCalculatorCategory(String title, int cashback, int offers, int vouchers) {
        return calculator.addCategory(title, cashback, offers, vouchers);
    }

    /** A partner whose page opens in the app (name: its path, as anima for the partner page). */
    public synchronized void addPartner(String name, String title, String info) {
        partners.addPartner(name, title, info);
    }

    /** A partner (affiliate) that accepts this card product, in this category, at this street; answers its id. */
    public synchronized String addAffiliate(String product, String name, String category, String street) {
        return affiliates.add(product, name, category, street);
    }

    /** A card (its 16-digit number, its holder's 6-character ID number) an employer issued with this balance, not added to the app yet. */
    public synchronized void issueCard(String number, String key, String product, double balance) {
        cards.issue(number, key, product, balance);
    }

    /** The user may save bank cards in the app's wallet (the profile's wallet module). */
    public synchronized void addWallet(String upUuid) {
        module(upUuid, "wallet", "Wallet");
    }

    /** The card (number, expiry yyyyMM, bank, network) the user typed into their latest wallet enrollment's form (the bank's page). */
    public synchronized void enterWalletCard(String upUuid, String pan, String expiry, String bank, String network) {
        wallet.enter(upUuid, pan, expiry, bank, network);
    }

    /** The masked numbers of the user's wallet cards. */
    public synchronized List<String> walletCards(String upUuid) {
        return wallet.cards(upUuid);
    }

    /** The user's partner sessions (partner, token: the cookie's value, dark_mode), oldest first. */
    public synchronized List<JsonObject> partnerSessions(String upUuid) {
        return partners.sessions.getOrDefault(upUuid, new ArrayList<>());
    }

    /** The user's UP Play profile (balance in coins, signed: the consent) as the server keeps it. */
    public synchronized JsonObject playProfileOf(String upUuid) {
        return playProfile(upUuid);
    }

    /** An invoice issued to the user by this partner (a PDF document); answers its id. */
    public synchronized String addInvoice(String upUuid, String title, String partner) {
        JsonObject invoice = new JsonObject();
        String id = String.valueOf(nextMessageId++);
        invoice.addProperty("id", id);
        invoice.addProperty("title", title);
        invoice.addProperty("type", "invoice");
        invoice.addProperty("partner_name", partner);
        invoice.addProperty("content_url", "main/v1/documents/invoice/" + id + ".pdf"); // under the country's base url
        invoice.addProperty("content_name", title + ".pdf");
        invoice.addProperty("content_type", "application/pdf");
        invoices.computeIfAbsent(upUuid, u -> new ArrayList<>()).add(0, invoice);
        return id;
    }

    /** Whether the user signs in with biometrics on some device (a public key registered). */
    public synchronized boolean biometricsOn(String upUuid) {
        return biometrics.keySet().stream().anyMatch(key -> key.startsWith(upUuid + " "));
    }

    /** An insurance policy the user holds (value: its price in lei); answers its id. */
    public synchronized String addInsurancePolicy(String upUuid, String title, String insurer, double value) {
        return benefits.addPolicy(upUuid, title, insurer, value);
    }

    /** A voucher benefit the user's employer gives, with a value at each price (lei); answers its id. */
    public synchronized String addVoucherBenefit(String upUuid, String title, double... prices) {
        pririnoModule(upUuid);
        return benefits.addVoucherBenefit(upUuid, title, prices);
    }

    /** Offers the user's voucher benefit in a country, with the partner's site there and a value at each price (lei); answers the country's id. */
    public synchronized String addVoucherCountry(String upUuid, String benefitId, String name, String productLink, double... prices) {
        return benefits.addVoucherCountry(upUuid, benefitId, name, productLink, prices);
    }

    /** The user's vouchers (bought from budgets) as the server keeps them (status active / used), newest first. */
    public synchronized List<JsonObject> vouchers(String upUuid) {
        return benefits.vouchers.getOrDefault(upUuid, new ArrayList<>());
    }

    /** A sport subscription the user bought with a benefit: its club, county, level and period. */
    public synchronized void addSportSubscription(String upUuid, String title, double value, String club, String county, String level, String period) {
        benefits.addSubscription(upUuid, "sport", title, value, club, county, level, period);
    }

    /** A medical subscription the user bought with a benefit, under this contract number. */
    public synchronized void addMedicalSubscription(String upUuid, String title, double value, String contractNumber) {
        benefits.addSubscription(upUuid, "medical", title, value, contractNumber);
    }

    /** A category of the user's benefits holding these benefits (ids addBenefit answered); answers its id. */
    public synchronized String addBenefitCategory(String upUuid, String name, String... benefitIds) {
        return benefits.addCategory(upUuid, name, benefitIds);
    }

    /** What the user's budget holds now (after the orders paid from it), or NaN if none. */
    public synchronized double budgetLeft(String upUuid, String budgetId) {
        return benefits.budgetLeft(upUuid, budgetId);
    }

    /** The benefit orders the user paid from budgets (benefit_id, ticket_value, budget_id, value), oldest first. */
    public synchronized List<JsonObject> benefitOrders(String upUuid) {
        return benefits.orders.getOrDefault(upUuid, new ArrayList<>());
    }

    /** The user's logins to insurance partners' pages (the contact data sent, benefit_id, token), oldest first. */
    public synchronized List<JsonObject> partnerLogins(String upUuid) {
        return benefits.logins.getOrDefault(upUuid, new ArrayList<>());
    }

    private void pririnoModule(String upUuid) {
        JsonArray modules = users.get(upUuid).getAsJsonArray("modules");
        if (modules.size() == 0) {
            JsonObject module = new JsonObject();
            module.addProperty("id", "pririno");
            module.addProperty("name", "Benefits");
            module.addProperty("path", "pririno");
            module.addProperty("active", true);
            modules.add(module);
        }
    }

    /** Turns on the profile's module with this path (core, pririno, wallet), once. */
    void module(String upUuid, String path, String name) {
        JsonArray modules = users.get(upUuid).getAsJsonArray("modules");
        for (JsonElement module : modules) {
            if (path.equals(text(module.getAsJsonObject(), "path"))) {
                return;
            }
        }
        JsonObject module = new JsonObject();
        module.addProperty("id", path);
        module.addProperty("name", name);
        module.addProperty("path", path);
        module.addProperty("active", true);
        modules.add(module);
    }

    /** An employer's invitation to its benefits for the employee with this identification number. */
    public synchronized void addInvitation(String identifier, String key, String employer) {
        profileRoutes.addInvitation(identifier, key, employer);
    }

    /** The user has these legal documents ("terms", "gdpr") to accept, in this order: the app shows them at start. */
    public synchronized void pendLegal(String upUuid, String... documents) {
        home.pend(users.get(upUuid), documents);
    }

    /** The countries config offers the store review prompt from now on (review_enabled). */
    public synchronized void enableReviews() {
        reviewEnabled = true;
    }

    /** Session recording for every user from now on (the profile's uxcam_enabled): the dashboard starts it. */
    public synchronized void recordSessions(boolean on) {
        recording = on;
        for (JsonObject profile : users.values()) {
            profile.addProperty("uxcam_enabled", on);
        }
    }

    /** While on, the server takes no recorded session: the SDK keeps it on the device. */
    public synchronized void refuseRecordings(boolean on) {
        recordings.refused = on;
    }

    /** The recorded sessions the session-recording SDK uploaded, oldest first. */
    public synchronized List<JsonObject> recordedSessions() {
        return new ArrayList<>(recordings.sessions);
    }

    /**
     * The user's home tab shows an info banner (HOME_INFO_BANNER) with these texts, its action
     * button opening the app link; its close button dismisses it for good.
     */
    public synchronized void addInfoBanner(String upUuid, String title, String subtitle, String actionTitle, String url) {
        JsonObject content = new JsonObject();
        content.add("title", label(title));
        content.add("subtitle", label(subtitle));
        JsonObject action = new JsonObject();
        action.add("title", label(actionTitle));
        action.addProperty("url", url);
        content.add("action", action);
        JsonObject dismiss = new JsonObject();
        dismiss.addProperty("text", "Close");
        dismiss.addProperty("url", "main/v1/widgets/banner/dismiss");
        content.add("dismiss_action", dismiss);
        infoBanners.put(upUuid, content);
    }

    /** A widget's text ({text}), as its labels read it. */
    private static JsonObject label(String text) {
        JsonObject label = new JsonObject();
        label.addProperty("text", text);
        return label;
    }

    /** The countries config turns the seasonal snowfall on from now on (snowfall_enabled). */
    public synchronized void enableSnowfall() {
        snowfall = true;
    }

    /** The countries config sends this switch (its snake_case name, a JSON value) from now on. */
    public synchronized void configSwitch(String name, String json) {
        switches.add(name, JsonParser.parseString(json));
    }

    /**
     * The app config names a maintenance page (remote_maintenance's url) that answers this JSON
     * (enabled, title, description, action_title, action_url, dismiss) from now on.
     */
    public synchronized void maintenancePage(String json) {
        maintenancePage = JsonParser.parseString(json).getAsJsonObject();
    }

    /** The countries config offers this country too (code "md", its name), served by this server. */
    public synchronized void addCountry(String code, String name) {
        countries.add(country(code, name));
    }

    /** The user's profile as the server keeps it. */
    public synchronized JsonObject profile(String upUuid) {
        return users.get(upUuid);
    }

    /** The last sign-in code the server "sent" to the user's e-mail or phone (null if none). */
    public synchronized String lastCode(String upUuid) {
        return outbox.get(upUuid);
    }

    /** While on, the server refuses to make account statements. */
    public synchronized void refuseStatements(boolean on) {
        statementsRefused = on;
    }

    /** Marks this machine's cookie consent as already answered (all accepted or all declined). */
    public synchronized void answerCookies(boolean all) {
        cookiesAnswered = all;
    }

    /** Whether the user gets this kind of notification on this channel, as the app left it. */
    public synchronized boolean notificationOn(String upUuid, String settingId, String channelId) {
        for (JsonElement setting : notifications.get(upUuid)) {
            if (settingId.equals(text(setting.getAsJsonObject(), "id"))) {
                for (JsonElement channel : setting.getAsJsonObject().getAsJsonArray("channels")) {
                    if (channelId.equals(text(channel.getAsJsonObject(), "id"))) {
                        return channel.getAsJsonObject().get("active").getAsBoolean();
                    }
                }
            }
        }
        throw new IllegalArgumentException("no such notification setting: " + settingId + "/" + channelId);
    }

    /** The balance of a card account as the app left it (after its payments), or NaN if none. */
    public synchronized double balance(String upUuid, String accountId) {
        JsonObject account = findById(accounts.get(upUuid), accountId);
        return account == null ? Double.NaN : account.get("amount").getAsDouble();
    }

    /** The account's card's full number and CVX, as its secure details show them. */
    public synchronized String[] cardSecrets(String upUuid, String accountId) {
        return cardSecrets.get("card-" + accountId);
    }

    private JsonObject cardOf(JsonObject user, String cardId) {
        for (JsonObject account : accounts.get(text(user, "up_uuid"))) {
            if (cardId.equals(text(account.getAsJsonObject("card"), "id"))) {
                return account.getAsJsonObject("card");
            }
        }
        return new JsonObject();
    }

    /** The state of the account's card (ACTIVE, BLOCKED ...), or null. */
    public synchronized String cardState(String upUuid, String accountId) {
        JsonObject account = findById(accounts.get(upUuid), accountId);
        return account == null ? null : text(account.getAsJsonObject("card"), "state");
    }

    /** Puts the account's card in this state (CREATED, DEACTIVATED ...), virtual or not. */
    public synchronized void setCard(String upUuid, String accountId, String state, boolean virtual) {
        JsonObject card = findById(accounts.get(upUuid), accountId).getAsJsonObject("card");
        card.addProperty("state", state);
        card.addProperty("active", "ACTIVE".equals(state));
        card.addProperty("virtual", virtual);
    }

    /** The requests made for the account's card (reason codes: RM, RV, RC). */
    public synchronized List<String> cardRequests(String upUuid, String accountId) {
        return cards.requests.getOrDefault("card-" + accountId, new ArrayList<>());
    }

    /** The account's card's PIN, as Show PIN shows it. */
    public synchronized String cardPin(String upUuid, String accountId) {
        return cards.pin("card-" + accountId);
    }

    /** The user's UP Play account (product "0", no card) with this many coins; answers its id. */
    public synchronized String addPlayAccount(String upUuid, double coins) {
        String id = addAccount(upUuid, "0", coins);
        JsonObject account = findById(accounts.get(upUuid), id);
        account.addProperty("productName", "UP Play");
        account.remove("card");
        return id;
    }

    /** Coins of the user's UP Play account that expire on this date (yyyy-MM-dd). */
    public synchronized void addExpiringCoins(String upUuid, double coins, String date) {
        cards.addExpiringFunds(upUuid, coins, date);
    }

    /** Money on the account that expires on this date (yyyy-MM-dd). */
    public synchronized void addExpiringFunds(String upUuid, String accountId, double amount, String date) {
        cards.addExpiringFunds(accountId, amount, date);
    }

    /**
     * The user's benefit of this type that tops up the account's card (its product); such a user
     * has the benefits module, whose core benefits list names it.
     */
    public synchronized void addTopUp(String upUuid, String accountId, String benefitType, String benefitId) {
        module(upUuid, "pririno", "Benefits");
        cards.addTopUp(upUuid, text(findById(accounts.get(upUuid), accountId), "product"), benefitType, benefitId);
    }

    // ---- the routes ----

    private void route(String method, String pattern, boolean signedIn, Handler handler) {
        routes.add(new Route(method, pattern, signedIn, handler));
    }

    /** For BenefitsRoutes: a route of the signed-in user (call.user). */
    void signedInRoute(String method, String pattern, Handler handler) {
        route(method, pattern, true, handler);
    }

    /** For RecordingRoutes: a route open to any caller. */
    void openRoute(String method, String pattern, Handler handler) {
        route(method, pattern, false, handler);
    }

    /** For BillsRoutes: the same table, under the bills SDK's prefix. */
    void billsRoute(String method, String pattern, Handler handler) {
        route(method, "/bills-sdk/" + pattern, false, call -> {
            String bearer = bearer(call.exchange);
            String upUuid = bearer == null ? null : billTokens.get(bearer);
            if (upUuid == null) {
                return new Reply(401, null);
            }
            call.user = users.get(upUuid);
            return handler.handle(call);
        });
    }

    private JsonObject country() {
        return country("ro", "Romania");
    }

    private JsonObject country(String code, String name) {
        JsonObject country = new JsonObject();
        country.addProperty("code", code);
        country.addProperty("country_code", code.toUpperCase(java.util.Locale.ROOT));
        country.addProperty("name", name);
        JsonArray languages = new JsonArray();
        languages.add("ro");
        languages.add("en");
        country.add("language_codes", languages);
        country.addProperty("base_url", url());
        country.addProperty("config_url", url() + "/config");
        country.addProperty("bills_url", url() + "/bills-sdk/");
        return country;
    }

    /** A plain HTML page of its own: its title and one line saying what it is. */
    static Reply page(String title) {
        Reply page = new Reply(200, null);
        page.type = "text/html; charset=utf-8";
        page.document = ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>This is the "
                + title.toLowerCase(Locale.ROOT) + " page.</p></body></html>").getBytes(StandardCharsets.UTF_8);
        return page;
    }

    /** A config block naming, for each name, the page at url()/pages/NAME. */
    private JsonObject pages(String... names) {
        JsonObject block = new JsonObject();
        for (String name : names) {
            block.addProperty(name, url() + "/pages/" + name);
        }
        return block;
    }

    private void routesOfConfig() {
        route("GET", "/config/v1/countries", false, call -> {
            JsonObject reply = new JsonObject();
            JsonArray countries = new JsonArray();
            countries.add(country());
            countries.addAll(this.countries);
            reply.add("countries", countries);
            reply.addProperty("authentication_frequency_seconds", 300);
            reply.addProperty("pin_check_enabled", true);
            reply.addProperty("session_timeout_seconds", 1800);
            reply.addProperty("pin_on_app_open_enabled", true);
            reply.addProperty("review_enabled", reviewEnabled);
            reply.addProperty("snowfall_enabled", snowfall);
            switches.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue().deepCopy()));
            return ok(reply);
        });
        // The app config of a country and language ("ro-en"), which the app asks of its config
        // host; the texts of the error codes this server answers with.
        route("GET", "/config/([a-z]+-[a-z]+)/sun/config.json", false, call -> {
            JsonObject reply = new JsonObject();
            JsonObject maintenance = new JsonObject();
            maintenance.addProperty("enabled", false);
            if (maintenancePage != null) {
                maintenance.addProperty("url", url() + "/maintenance");
                maintenance.add("enabled", maintenancePage.get("enabled")); // the page says whether maintenance is on
            }
            reply.add("remote_maintenance", maintenance);
            JsonObject errors = new JsonObject();
            errors.addProperty("invalid_credentials", "The e-mail, phone or password is not right.");
            errors.addProperty("invalid_code", "The code is not right.");
            errors.addProperty("insufficient_funds", "There is not enough money on the card.");
            errors.addProperty("card_blocked", "The card is blocked.");
            reply.add("errors", errors);
            // The country's support pages (the account tab's Support screen opens them).
            JsonObject support = new JsonObject();
            support.addProperty("contact", url() + "/support/contact");
            support.addProperty("faq", url() + "/support/faq");
            reply.add("support", support);
            // The account tab's Support us, DSA and Consumer protection screens open these pages.
            reply.add("socials", pages("facebook", "linkedin", "youtube"));
            reply.add("dsa", pages("rules", "reports"));
            reply.add("consumer", pages("anpc", "complaints", "form", "info"));
            reply.add("legal", pages("gdpr", "terms", "cookies")); // the account tab's Legal screen
            return ok(reply);
        });
        // The maintenance page the app config names (the maintenance screen asks it).
        route("GET", "/maintenance", false, call ->
                maintenancePage == null ? new Reply(404, null) : ok(maintenancePage.deepCopy()));
        // The pages the app config names (pages(...)) and the partners' terms: a plain page of its
        // own, its title from its name, whatever theme is asked.
        route("GET", "/pages/([\\w-]+)", false, call ->
                page(call.path[0].substring(0, 1).toUpperCase(Locale.ROOT) + call.path[0].substring(1).replace('-', ' ')));
        // The support pages the config names (Support's Contact support and Help center).
        route("GET", "/support/(contact|faq)", false, call -> page("contact".equals(call.path[0]) ? "Contact support" : "Help center"));
        // The cookie consent of a device (X-Up-Device): asked for until the user answers it once.
        route("GET", "/auth/open/v1/cookies", false, call -> {
            String device = String.valueOf(call.exchange.getRequestHeaders().getFirst("X-Up-Device"));
            return ok(cookies.computeIfAbsent(device, this::newConsent));
        });
        // Its answer: each cookie as the app sent it, or, with "all" (Accept all / Decline all),
        // each one accepted or declined; the consent keeps the cookies' choices, not "all".
        route("PUT", "/auth/open/v1/cookies/([^/]+)", false, call -> {
            for (JsonObject consent : cookies.values()) {
                if (call.path[0].equals(text(consent, "id"))) {
                    if (call.body().has("categories")) {
                        consent.add("categories", call.body().get("categories"));
                    }
                    JsonElement all = call.body().get("all");
                    if (all != null && !all.isJsonNull()) {
                        for (JsonElement category : consent.getAsJsonArray("categories")) {
                            for (JsonElement cookie : category.getAsJsonObject().getAsJsonArray("cookies")) {
                                cookie.getAsJsonObject().add("active", all);
                            }
                        }
                    }
                    consent.addProperty("show", false);
                    return ok(consent);
                }
            }
            return error(404, "not_found", "No such consent.");
        });
        // The home tab's widgets: the accounts slider once the user has a card account; the app
        // asks each widget's details at main + its api_call path.
        route("GET", "/main/v1/home", true, call -> {
            JsonArray widgets = new JsonArray();
            if (!accounts.get(text(call.user, "up_uuid")).isEmpty()) {
                JsonObject slider = new JsonObject();
                slider.addProperty("id", "accounts");
                slider.addProperty("type", "ACCOUNTS_SLIDER");
                JsonObject apiCall = new JsonObject();
                apiCall.addProperty("path", "/v1/widgets/accounts");
                slider.add("api_call", apiCall);
                widgets.add(slider);
            }
            playRoutes.homeWidgets(text(call.user, "up_uuid"), widgets);
            if (infoBanners.containsKey(text(call.user, "up_uuid"))) {
                JsonObject banner = new JsonObject();
                banner.addProperty("id", "banner");
                banner.addProperty("type", "HOME_INFO_BANNER");
                JsonObject apiCall = new JsonObject();
                apiCall.addProperty("path", "/v1/widgets/banner");
                banner.add("api_call", apiCall);
                widgets.add(banner);
            }
            JsonObject reply = new JsonObject();
            reply.add("widgets", widgets);
            return ok(reply);
        });
        route("GET", "/main/v1/widgets/accounts", true, call -> {
            JsonArray items = new JsonArray();
            for (JsonObject account : accounts.get(text(call.user, "up_uuid"))) {
                JsonObject item = new JsonObject();
                item.add("card", accountReply(account));
                items.add(item);
            }
            JsonObject content = new JsonObject();
            content.add("items", items);
            JsonObject reply = new JsonObject();
            reply.addProperty("widget_id", "accounts");
            reply.addProperty("widget_type", "ACCOUNTS_SLIDER");
            reply.add("widget_content", content);
            return ok(reply);
        });
        route("GET", "/main/v1/widgets/banner", true, call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("widget_id", "banner");
            reply.addProperty("widget_type", "HOME_INFO_BANNER");
            reply.add("widget_content", infoBanners.get(text(call.user, "up_uuid")).deepCopy());
            return ok(reply);
        });
        // The banner's dismiss (its dismiss_action url): not served again.
        route("POST", "/main/v1/widgets/banner/dismiss", true, call -> {
            infoBanners.remove(text(call.user, "up_uuid"));
            return ok(new JsonObject());
        });
        // The cash club page's offers slider: the offers the server keeps (none: the page hides it).
        route("GET", "/main/v1/widgets/cashbacks", true, call -> {
            JsonArray items = new JsonArray();
            cashClubOffers.forEach(items::add);
            JsonObject content = new JsonObject();
            content.add("items", items);
            JsonObject reply = new JsonObject();
            reply.addProperty("widget_id", "cashbacks");
            reply.addProperty("widget_type", "HOME_AD_SPECIAL_SLIDER");
            reply.add("widget_content", content);
            return ok(reply);
        });
        // The home search: the user's card accounts and inbox messages whose title holds the text,
        // each with the app link that opens it.
        route("GET", "/main/v1/search", true, call -> {
            String text = call.query.getOrDefault("text", "").toLowerCase(Locale.ROOT);
            String upUuid = text(call.user, "up_uuid");
            JsonArray found = new JsonArray();
            for (JsonObject account : accounts.get(upUuid)) {
                String title = text(account, "productName") + " " + text(account.getAsJsonObject("card"), "pan");
                if (title.toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(searchResult(title, "account", "com.upmobil://financials"));
                }
            }
            for (JsonObject message : inbox.get(upUuid)) {
                if (text(message, "title").toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(searchResult(text(message, "title"), "inbox", "com.upmobil://inbox/" + text(message, "id")));
                }
            }
            return ok(found);
        });
        // The device's push token for the user (enabled false, or no token: pushes off).
        route("POST", "/auth/v1/pushes", true, call -> {
            pushes.put(text(call.user, "up_uuid"), call.body());
            return ok(null);
        });
        // The user's play (coins) profile: active, no coins and no consent signed until the user signs it.
        route("GET", "/core/v1/play/profiles", true, call -> ok(playProfile(text(call.user, "up_uuid"))));
        route("PUT", "/core/v1/play/profiles", true, call -> {
            JsonObject profile = playProfile(text(call.user, "up_uuid"));
            if (call.body().has("signed")) {
                profile.add("signed", call.body().get("signed"));
            }
            return ok(profile);
        });
    }

    private static JsonObject searchResult(String title, String type, String url) {
        JsonObject result = new JsonObject();
        result.addProperty("title", title);
        result.addProperty("type", type);
        result.addProperty("url", url);
        return result;
    }

    JsonObject playProfile(String upUuid) {
        return play.computeIfAbsent(upUuid, id -> {
            JsonObject profile = new JsonObject();
            profile.addProperty("id", play.size() + 1);
            profile.addProperty("active", true);
            profile.addProperty("balance", 0);
            profile.addProperty("signed", false);
            return profile;
        });
    }

    private JsonObject newConsent(String device) {
        JsonObject consent = new JsonObject();
        consent.addProperty("id", UUID.randomUUID().toString());
        consent.addProperty("show", cookiesAnswered == null);
        consent.addProperty("title", "Cookies");
        consent.addProperty("description", "Choose which cookies the app may use.");
        JsonArray categories = new JsonArray();
        String[][] groups = {{"analytics", "analytics_storage", "ux_cam"}, {"marketing", "ad_storage", "ad_user_data", "ad_personalization"}};
        for (String[] group : groups) {
            JsonObject category = new JsonObject();
            category.addProperty("id", group[0]);
            category.addProperty("title", group[0]);
            JsonArray items = new JsonArray();
            for (int i = 1; i < group.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", group[i]);
                item.addProperty("title", group[i]);
                item.addProperty("active", Boolean.TRUE.equals(cookiesAnswered));
                item.addProperty("enabled", true);
                items.add(item);
            }
            category.add("cookies", items);
            categories.add(category);
        }
        consent.add("categories", categories);
        return consent;
    }

    private void routesOfAuth() {
        // Token requests (form fields): the password grant signs a user in, the refresh grant
        // renews a session's tokens; client credentials (in the query) give a token bound to no user.
        route("POST", "/auth/v1/tokens", false, call -> {
            if ("client_credentials".equals(call.query.get("grant_type"))) {
                JsonObject reply = new JsonObject();
                reply.addProperty("access_token", "client-" + UUID.randomUUID());
                reply.addProperty("refresh_token", "");
                return ok(reply);
            }
            String grant = call.form.get("grant_type");
            if ("refresh_token".equals(grant)) {
                String sessionId = refreshTokens.get(call.form.get("refresh_token"));
                if (sessionId == null || !sessions.containsKey(sessionId)) {
                    return error(401, "invalid_grant", "The session has ended.");
                }
                // The PIN unlock's refresh carries the PIN's authorization (X-Up-Auth): it must be right.
                call.user = users.get(text(sessions.get(sessionId), "up_uuid"));
                if (call.exchange.getRequestHeaders().containsKey("X-Up-Auth") && !authorized(call)) {
                    return error(403, "invalid_pin", "The PIN is not right.");
                }
                refreshTokens.remove(call.form.get("refresh_token"));
                return ok(issueTokens(sessions.get(sessionId)));
            }
            if (!"password".equals(grant)) {
                return error(400, "unsupported_grant_type", "Unsupported grant type.");
            }
            // The user's e-mail or phone number; the phone sign-in sends its country code and
            // number joined by "&".
            String username = call.form.get("username");
            JsonObject user = findUser(username == null ? null : username.replace("&", ""));
            if (user == null) {
                return error(401, "invalid_credentials", "Wrong credentials.");
            }
            JsonObject session = new JsonObject();
            String sessionId = UUID.randomUUID().toString();
            session.addProperty("id", sessionId);
            session.addProperty("up_uuid", text(user, "up_uuid"));
            // UTC with three fraction digits, as the app parses a session's time.
            session.addProperty("date", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
            String device = call.exchange.getRequestHeaders().getFirst("X-Up-Device-Name");
            session.addProperty("device_name", device == null ? "Android" : device);
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            session.addProperty("code", code);
            session.addProperty("confirmed", false);
            sessions.put(sessionId, session);
            outbox.put(text(user, "up_uuid"), code);
            return ok(issueTokens(session));
        });
        // Confirms the caller's session with the code sent at sign-in.
        Handler confirm = call -> {
            JsonObject session = sessions.get(accessTokens.get(call.token));
            String code = text(call.body(), "confirm_otp");
            if (session == null || code == null || !code.equals(text(session, "code"))) {
                return error(400, "invalid_code", "Wrong code.");
            }
            session.addProperty("confirmed", true);
            JsonObject reply = new JsonObject();
            reply.addProperty("token", call.token);
            return ok(reply);
        };
        route("POST", "/auth/v1/sessions", true, confirm);
        route("PUT", "/auth/v1/sessions", true, confirm);
        route("GET", "/auth/v1/sessions", true, call -> {
            JsonArray reply = new JsonArray();
            String current = accessTokens.get(call.token);
            for (JsonObject session : sessions.values()) {
                if (text(session, "up_uuid").equals(text(call.user, "up_uuid"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", text(session, "id"));
                    item.addProperty("date", text(session, "date"));
                    item.addProperty("device_name", text(session, "device_name"));
                    item.addProperty("current", text(session, "id").equals(current));
                    reply.add(item);
                }
            }
            return ok(reply);
        });
        route("DELETE", "/auth/v1/sessions/logout", true, call -> {
            endSession(accessTokens.get(call.token));
            return ok(null);
        });
        route("DELETE", "/auth/v1/sessions/([^/]+)", true, call -> {
            JsonObject session = sessions.get(call.path[0]);
            if (session == null || !text(session, "up_uuid").equals(text(call.user, "up_uuid"))) {
                return error(404, "not_found", "No such session.");
            }
            endSession(call.path[0]);
            return ok(null);
        });
    }

    private void routesOfProfile() {
        // The profile is asked for by up_uuid, or right after sign-in by the access token itself.
        route("GET", "/auth/v1/profiles/([^/]+)", true, call -> {
            JsonObject user = profileFor(call);
            return user == null ? error(404, "not_found", "No such profile.") : ok(user);
        });
        route("PUT", "/auth/v1/profiles/([^/]+)", true, call -> {
            JsonObject user = profileFor(call);
            if (user == null) {
                return error(404, "not_found", "No such profile.");
            }
            home.accept(user, call.body());
            for (Map.Entry<String, JsonElement> field : call.body().entrySet()) {
                if (!field.getKey().equals("up_uuid") && !field.getValue().isJsonNull()) {
                    user.add(field.getKey(), field.getValue());
                }
            }
            // A profile that was given a security code (the app PIN's hash) now asks for it.
            if (call.body().has("security_code")) {
                user.addProperty("security_code_enabled", true);
            }
            return ok(user);
        });
        // A PIN reset (the PIN dialog's "Forgot your PIN?"): the profile's security code is
        // dropped; the app ends the session and the user signs in again to set a new PIN.
        route("PUT", "/auth/v1/profiles/([^/]+)/security", true, call -> {
            JsonObject user = profileFor(call);
            if (user == null) {
                return error(404, "not_found", "No such profile.");
            }
            user.remove("security_code");
            user.addProperty("security_code_enabled", false);
            return ok(new JsonObject());
        });
        // The authenticator code (Security -> Authenticator): six digits valid for 30 seconds; asked
        // for again in that time it is the same code, after it a new one.
        Map<String, JsonObject> codes = new HashMap<>();
        route("GET", "/auth/v1/profiles/([^/]+)/code", true, call -> {
            java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            java.time.LocalDateTime now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC);
            JsonObject code = codes.get(text(call.user, "up_uuid"));
            if (code == null || !java.time.LocalDateTime.parse(text(code, "valid"), format).isAfter(now)) {
                code = new JsonObject();
                code.addProperty("otp", String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
                code.addProperty("valid", now.plusSeconds(30).format(format));
                codes.put(text(call.user, "up_uuid"), code);
            }
            return ok(code);
        });
        // A PIN check (the app's authorization dialog): X-Up-Auth must be one of the caller's
        // refresh tokens, encrypted with the key the app derives from the PIN (or signed with biometrics).
        route("GET", "/auth/v1/checks", true, call -> authorized(call) ? ok(null) : error(403, "invalid_pin", "The PIN is not right."));
        // Biometric sign-in (Security -> Biometric): the public key this device signs its checks with,
        // kept per user and device; switched off, it is dropped.
        route("POST", "/auth/v1/biometrics", true, call -> {
            JsonObject registration = new JsonObject();
            registration.addProperty("id", nextMessageId++);
            registration.addProperty("public_key", text(call.body(), "public_key"));
            biometrics.put(text(call.user, "up_uuid") + " " + call.exchange.getRequestHeaders().getFirst("X-Up-Device"), registration);
            JsonObject reply = new JsonObject();
            reply.add("id", registration.get("id"));
            return ok(reply);
        });
        route("DELETE", "/auth/v1/biometrics/([^/]+)", true, call -> call.path[0].equals(text(call.user, "up_uuid"))
                && biometrics.remove(call.path[0] + " " + call.exchange.getRequestHeaders().getFirst("X-Up-Device")) != null
                ? ok(null) : error(404, "not_found", "No biometric sign-in on this device."));
        route("GET", "/auth/v1/profiles/([^/]+)/notifications", true, call ->
                profileFor(call) == null ? error(404, "not_found", "No such profile.")
                        : ok(notifications.get(text(call.user, "up_uuid"))));
        // The sign-in channels a profile may link (none linked here); failing while failProfileChannels is on.
        route("GET", "/auth/v1/profiles/([^/]+)/channels", true, call -> {
            if (channelsFailing) {
                return error(500, "server_error", "The profile could not be loaded.");
            }
            JsonArray channels = new JsonArray();
            for (String type : new String[] {"google", "apple"}) {
                JsonObject channel = new JsonObject();
                channel.addProperty("id", type);
                channel.addProperty("type", type);
                channel.addProperty("active", false);
                channels.add(channel);
            }
            return profileFor(call) == null ? error(404, "not_found", "No such profile.") : ok(channels);
        });
        // The user's invoices whose title or partner holds the text, a page at a time.
        route("GET", "/main/v1/documents/invoice/search", true, call -> {
            String text = call.query.getOrDefault("text", "").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject invoice : invoices.getOrDefault(text(call.user, "up_uuid"), new ArrayList<>())) {
                if ((text(invoice, "title") + " " + text(invoice, "partner_name")).toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(invoice);
                }
            }
            return ok(page(found, call).get("data"));
        });
        // An invoice's document (the system's download manager fetches it, with no token): a one-page PDF naming it.
        route("GET", "/main/v1/documents/invoice/([^/]+)\\.pdf", false, call -> {
            for (List<JsonObject> list : invoices.values()) {
                JsonObject invoice = findById(list, call.path[0]);
                if (invoice != null) {
                    Reply reply = ok(null);
                    reply.type = text(invoice, "content_type");
                    reply.document = pdf(text(invoice, "title") + " - " + text(invoice, "partner_name"));
                    return reply;
                }
            }
            return error(404, "not_found", "No such invoice.");
        });
        // A setting comes back with its channels switched; the server keeps their states.
        route("PUT", "/auth/v1/profiles/([^/]+)/notifications/([^/]+)", true, call -> {
            JsonArray settings = profileFor(call) == null ? null : notifications.get(text(call.user, "up_uuid"));
            JsonObject setting = null;
            for (int i = 0; settings != null && i < settings.size(); i++) {
                if (call.path[1].equals(text(settings.get(i).getAsJsonObject(), "id"))) {
                    setting = settings.get(i).getAsJsonObject();
                }
            }
            if (setting == null) {
                return error(404, "not_found", "No such notification setting.");
            }
            JsonArray sent = call.body().getAsJsonArray("channels");
            for (JsonElement channel : setting.getAsJsonArray("channels")) {
                for (int i = 0; sent != null && i < sent.size(); i++) {
                    JsonObject change = sent.get(i).getAsJsonObject();
                    if (text(change, "id").equals(text(channel.getAsJsonObject(), "id")) && change.has("active")) {
                        channel.getAsJsonObject().addProperty("active", change.get("active").getAsBoolean());
                    }
                }
            }
            return ok(settings);
        });
    }

    private void routesOfInbox() {
        route("GET", "/main/v1/inbox/summary", true, call -> {
            int fresh = 0;
            int viewed = 0;
            for (JsonObject message : inbox.get(text(call.user, "up_uuid"))) {
                if ("N".equals(text(message, "status"))) {
                    fresh++;
                } else {
                    viewed++;
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("new", fresh);
            reply.addProperty("view", viewed);
            reply.add("popup", new JsonArray());
            return ok(reply);
        });
        route("GET", "/main/v1/inbox/search", true, call -> {
            String text = call.query.getOrDefault("text", "").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject message : inbox.get(text(call.user, "up_uuid"))) {
                if ((text(message, "title") + " " + text(message, "description")).toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(message);
                }
            }
            return ok(page(found, call).get("data"));
        });
        route("GET", "/main/v1/inbox/([0-9]+)", true, call -> {
            JsonObject message = findById(inbox.get(text(call.user, "up_uuid")), call.path[0]);
            return message == null ? error(404, "not_found", "No such message.") : ok(message);
        });
        route("DELETE", "/main/v1/inbox/([0-9]+)", true, call -> {
            JsonObject message = findById(inbox.get(text(call.user, "up_uuid")), call.path[0]);
            if (message == null) {
                return error(404, "not_found", "No such message.");
            }
            inbox.get(text(call.user, "up_uuid")).remove(message);
            return ok(null);
        });
        // The action of the request (view, dismiss, accept, decline) becomes the message's status
        // (the one-letter codes the app reads: N new, V viewed, A accepted).
        Handler act = call -> {
            JsonObject message = findById(inbox.get(text(call.user, "up_uuid")), call.path[0]);
            if (message == null) {
                return error(404, "not_found", "No such message.");
            }
            String action = text(call.body(), "action");
            message.addProperty("status", action == null || action.equals("view") ? "V" : action.equals("accept") ? "A" : action);
            return ok(message);
        };
        route("PUT", "/main/v1/inbox/([0-9]+)", true, act);
        // A 3DS answer (a card payment confirmed or declined) only with the PIN's authorization.
        route("PUT", "/main/v1/inbox/([0-9]+)/3ds", true, call -> authorized(call) ? act.handle(call) : error(403, "invalid_pin", "The PIN is not right."));
    }

    private void routesOfAccounts() {
        route("GET", "/core/v2/accounts/search", true, call -> {
            JsonArray list = new JsonArray();
            for (JsonObject account : accounts.get(text(call.user, "up_uuid"))) {
                list.add(accountReply(account));
            }
            JsonObject reply = new JsonObject();
            reply.add("accounts", list);
            reply.addProperty("add", true);
            return ok(reply);
        });
        route("DELETE", "/core/v2/accounts/([^/]+)", true, call -> {
            List<JsonObject> list = accounts.get(text(call.user, "up_uuid"));
            JsonObject account = findById(list, call.path[0]);
            if (account == null) {
                return error(404, "not_found", "No such account.");
            }
            list.remove(account);
            return ok(null);
        });
        route("PUT", "/core/v1/cards/([^/]+)/block", true, call -> cardState(call, "BLOCKED", false));
        route("PUT", "/core/v1/cards/([^/]+)/activate", true, call -> cardState(call, "ACTIVE", true));
        // The card's full number and CVX, RSA-encrypted (PKCS#1) with the public key the app sends
        // (Base64 of its PEM text), for the PIN's authorization (X-Up-Auth) only.
        route("PUT", "/core/v1/cards/([^/]+)/data", true, call -> {
            String[] secret = cardSecrets.get(call.path[0]);
            if (secret == null || !call.path[0].equals(text(cardOf(call.user, call.path[0]), "id"))) {
                return error(404, "not_found", "No such card.");
            }
            if (!authorized(call)) {
                return error(401, "invalid_pin", "The PIN is not right.");
            }
            try {
                String pem = new String(java.util.Base64.getMimeDecoder().decode(text(call.body(), "public_key")), StandardCharsets.UTF_8);
                java.security.PublicKey key = java.security.KeyFactory.getInstance("RSA").generatePublic(new java.security.spec.X509EncodedKeySpec(
                        java.util.Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""))));
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
                JsonObject reply = new JsonObject();
                reply.addProperty("id", 1);
                for (int i = 0; i < 2; i++) {
                    cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
                    reply.addProperty(i == 0 ? "encrypted_pan" : "encrypted_cvx", java.util.Base64.getEncoder()
                            .encodeToString(cipher.doFinal(secret[i].getBytes(StandardCharsets.UTF_8))));
                }
                return ok(reply);
            } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
                return error(400, "invalid_key", "The public key is not valid.");
            }
        });
        // The card transactions, newest first, a page at a time (page from 1, 20 a page), those the
        // request's filters keep: the search text in the name, the type's picked movements.
        route("POST", "/pririno/api/v1/transactions", true, call -> {
            JsonObject filters = call.body().has("filters") ? call.body().getAsJsonObject("filters") : new JsonObject();
            String search = text(filters, "search");
            JsonArray types = filters.has("movement_type") ? filters.getAsJsonArray("movement_type") : null;
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject item : transactions.get(text(call.user, "up_uuid"))) {
                String name = text(item, "name");
                if ((search == null || name != null && name.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)))
                        && (types == null || types.size() == 0 || types.contains(item.get("movement_type")))) {
                    kept.add(item);
                }
            }
            JsonObject reply = page(kept, call);
            reply.add("filters", new JsonArray());
            return ok(reply);
        });
        // The transactions' filters: their type (top-ups, payments), the ones the request picks marked.
        route("POST", "/main/v1/transactions/filters", true, call -> {
            JsonObject picked = call.body().has("filters") ? call.body().getAsJsonObject("filters") : new JsonObject();
            JsonArray types = picked.has("movement_type") ? picked.getAsJsonArray("movement_type") : new JsonArray();
            JsonArray options = new JsonArray();
            for (String[] type : new String[][] {{"credit", "Top-ups"}, {"debit", "Payments"}}) {
                JsonObject option = new JsonObject();
                option.addProperty("value", type[0]);
                option.addProperty("view_value", type[1]);
                option.addProperty("is_selected", types.contains(new com.google.gson.JsonPrimitive(type[0])));
                options.add(option);
            }
            JsonObject group = new JsonObject();
            group.addProperty("type", "options");
            group.addProperty("value", "movement_type");
            group.addProperty("name", "Type");
            group.add("options", options);
            JsonArray reply = new JsonArray();
            reply.add(group);
            return ok(reply);
        });
        // The account statement: the products it can be made for (the user's card accounts), and
        // one account's statement over a date range (a heading, then its transactions then, a line each, Base64;
        // refused while refuseStatements is on).
        route("GET", "/main/v1/transactions/statements/filters", true, call -> {
            JsonArray products = new JsonArray();
            for (JsonObject account : accounts.get(text(call.user, "up_uuid"))) {
                JsonObject product = new JsonObject();
                product.add("id", account.get("id"));
                product.add("label", account.get("product"));
                products.add(product);
            }
            JsonObject reply = new JsonObject();
            reply.add("data", products);
            return ok(reply);
        });
        route("POST", "/main/v1/transactions/statements", true, call -> {
            if (statementsRefused) {
                return error(400, "statement_refused", "The statement could not be generated.");
            }
            String from = text(call.body(), "start_date");
            String to = text(call.body(), "end_date");
            StringBuilder lines = new StringBuilder();
            for (JsonObject account : accounts.get(text(call.user, "up_uuid"))) {
                if (text(account, "id").equals(text(call.body(), "id"))) {
                    lines.append(text(account, "product")).append(' ').append(from).append(" - ").append(to).append('\n');
                }
            }
            for (JsonObject item : transactions.get(text(call.user, "up_uuid"))) {
                String day = text(item, "created_at").substring(0, 10);
                if (text(item, "account_id").equals(text(call.body(), "id")) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    lines.append(day).append(';').append(text(item, "name")).append(';').append("debit".equals(text(item, "movement_type")) ? "-" : "")
                            .append(text(item.getAsJsonObject("price"), "value")).append('\n');
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("id", UUID.randomUUID().toString());
            reply.addProperty("content", java.util.Base64.getEncoder().encodeToString(lines.toString().getBytes(StandardCharsets.UTF_8)));
            reply.addProperty("start_date", from);
            reply.addProperty("end_date", to);
            reply.addProperty("type", text(call.body(), "type"));
            reply.addProperty("name", "statement-" + from + "-" + to);
            return ok(reply);
        });
        route("GET", "/(core|pago)/v1/?(?:transactions/)?([^/]+)", true, call -> {
            JsonObject item = findById(transactions.get(text(call.user, "up_uuid")), call.path[1]);
            if (item == null) {
                return error(404, "not_found", "No such transaction.");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("transaction_id", text(item, "id"));
            reply.addProperty("transaction_ref", text(item, "reference_id"));
            reply.addProperty("transaction_status", text(item, "status"));
            reply.addProperty("transaction_type", text(item, "type"));
            reply.addProperty("account_id", text(item, "account_id"));
            reply.addProperty("view_id", text(item, "view_id"));
            reply.addProperty("date", text(item, "created_at"));
            reply.add("amount", item.get("price"));
            reply.addProperty("reason", text(item, "reason"));
            return ok(reply);
        });
    }

    /** A private pension order's contribution of this name; one the order leaves empty counts 0. */
    private static double contribution(JsonObject order, String name) {
        String value = text(order, name);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /**
     * Carts: one is opened for an order (its value in the configuration's "amount" / "value"),
     * then paid with a card account ("core" payment, the channel id naming the account): the
     * account's balance goes down by the cart's value and the payment shows as a transaction.
     */
    private void routesOfCarts() {
        route("POST", "/main/v1/carts", true, call -> {
            JsonObject configuration = call.body().has("configuration") && call.body().get("configuration").isJsonObject()
                    ? call.body().getAsJsonObject("configuration") : new JsonObject();
            JsonObject insured = benefits.insurerOrder(text(call.body(), "order_number")); // an order placed on an insurer's page
            double value = insured != null ? insured.getAsJsonObject("value").get("raw").getAsDouble()
                    : configuration.has("amount") ? configuration.get("amount").getAsDouble()
                    : configuration.has("value") ? configuration.get("value").getAsDouble()
                    : configuration.has("order") && configuration.getAsJsonObject("order").has("contribution_type") // a private pension: both contributions
                            ? contribution(configuration.getAsJsonObject("order"), "recurring_company_value") + contribution(configuration.getAsJsonObject("order"), "recurring_personal_value")
                    : configuration.has("order") ? configuration.getAsJsonObject("order").get("ticket_value").getAsDouble()
                            * (configuration.getAsJsonObject("order").has("ticket_count") ? configuration.getAsJsonObject("order").get("ticket_count").getAsDouble() : 1) : 0;
            JsonObject cart = new JsonObject();
            String id = UUID.randomUUID().toString();
            cart.addProperty("id", id);
            String ordered = benefits.orderedTitle(text(call.user, "up_uuid"), configuration); // the benefit the order names, else the order's type
            cart.addProperty("name", ordered != null ? ordered : text(call.body(), "order_type"));
            cart.add("value", money(value));
            cart.addProperty("date", now());
            cart.addProperty("external_id", text(call.body(), "order_number"));
            JsonArray payments = new JsonArray();
            JsonObject core = new JsonObject();
            core.addProperty("type", "core");
            core.addProperty("enabled", true);
            core.addProperty("invoice", false);
            JsonArray channels = new JsonArray();
            for (JsonObject account : accounts.get(text(call.user, "up_uuid"))) {
                JsonObject channel = new JsonObject();
                channel.addProperty("id", text(account, "id"));
                channel.addProperty("name", text(account, "product"));
                channels.add(channel);
            }
            core.add("channels", channels);
            payments.add(core);
            JsonObject budget = insured != null ? null : benefits.budgetPayment(text(call.user, "up_uuid"), configuration, value);
            if (insured != null) { // paid by card on the payment page (a new card: channel 0)
                JsonObject card = new JsonObject();
                card.addProperty("type", "card");
                card.addProperty("benefit_type", "cards");
                card.addProperty("text", "Card");
                card.addProperty("enabled", true);
                card.addProperty("invoice", false);
                JsonObject channel = new JsonObject();
                channel.addProperty("id", "0");
                channel.addProperty("type", "card");
                channel.addProperty("text", "New card");
                channel.addProperty("enabled", true);
                channel.add("total", money(value));
                JsonArray cardChannels = new JsonArray();
                cardChannels.add(channel);
                card.add("channels", cardChannels);
                payments = new JsonArray();
                payments.add(card);
            } else if (budget != null) { // a benefit order: paid from the user's budgets
                payments = new JsonArray();
                payments.add(budget);
            }
            cart.add("payments", payments);
            cart.add("configuration", configuration);
            cart.addProperty("amount", value);
            cart.addProperty("paid", false);
            carts.put(id, cart);
            JsonObject reply = cart.deepCopy();
            reply.remove("amount");
            reply.remove("paid");
            reply.remove("configuration");
            return ok(reply);
        });
        route("PUT", "/main/v1/carts/([^/]+)", true, call -> {
            JsonObject cart = carts.get(call.path[0]);
            if (cart == null) {
                return error(404, "not_found", "No such cart.");
            }
            if (call.body().has("rating")) {
                cart.add("rating", call.body().get("rating"));
            }
            return ok(null);
        });
        // The app back from a cart's payment page: cancelled (the page left), or paid there (the page took a card).
        route("PUT", "/main/v1/carts/([^/]+)/notify", true, call -> {
            JsonObject cart = carts.get(call.path[0]);
            if (cart == null) {
                return error(404, "not_found", "No such cart.");
            }
            if (!"cancel".equals(text(call.body(), "status"))) {
                if (!cart.has("card")) {
                    return error(400, "payment_not_completed", "The payment page took no card.");
                }
                cart.addProperty("paid", true);
                JsonObject insured = benefits.insurerOrder(text(call.body(), "order_number"));
                if (insured != null) {
                    insured.addProperty("status", "paid");
                }
            }
            return ok(null);
        });
        // The payment page a cart's card payment opens (form_url): the card typed there is enterPaymentCard's.
        route("GET", "/main/v1/carts/([^/]+)/form", false, call ->
                carts.containsKey(call.path[0]) ? page("Card payment") : error(404, "not_found", "No such cart."));
        route("PUT", "/main/v1/carts/([^/]+)/([a-z_]+)", true, call -> {
            JsonObject cart = carts.get(call.path[0]);
            if (cart == null || cart.get("paid").getAsBoolean()) {
                return error(404, "not_found", "No such open cart.");
            }
            JsonObject account = findById(accounts.get(text(call.user, "up_uuid")), text(call.body(), "id"));
            if ("card".equals(call.path[1])) { // paid on the payment page: its address; the cart stays open until the page takes a card
                JsonObject reply = new JsonObject();
                reply.addProperty("order_number", text(cart, "external_id") == null ? text(cart, "id") : text(cart, "external_id"));
                reply.addProperty("form_url", url() + "/main/v1/carts/" + call.path[0] + "/form");
                return ok(reply);
            }
            if (account == null && !"budget".equals(call.path[1])) {
                return error(400, "invalid_payment", "No such card account.");
            }
            if (account == null && !authorized(call)) {
                return error(401, "invalid_pin", "The payment is not authorized.");
            }
            Reply refused = account == null
                    ? benefits.payFromBudget(text(call.user, "up_uuid"), text(call.body(), "id"), cart.getAsJsonObject("configuration"), cart.get("amount").getAsDouble(), text(call.body(), "core_card_type"), text(call.body(), "invoice_address"))
                    : pay(call.user, account, cart.get("amount").getAsDouble(), text(cart, "name"), "checkout");
            if (refused != null) {
                return refused;
            }
            if (account == null) { // paid from a budget: a benefit that tops up a card credits it
                cards.topUp(call.user, cart.getAsJsonObject("configuration"), cart.get("amount").getAsDouble(), text(cart, "name"));
            }
            cart.addProperty("paid", true);
            JsonObject reply = new JsonObject();
            reply.addProperty("order_number", text(cart, "external_id") == null ? text(cart, "id") : text(cart, "external_id"));
            reply.add("rating", cart.get("rating"));
            return ok(reply);
        });
        // The bills SDK's session: a token for the signed-in user, valid for an hour (validity: its
        // expiry in epoch seconds, which the app reads as a number).
        route("POST", "/pago/v1/sessions", true, call -> {
            String token = "bills-" + UUID.randomUUID();
            billTokens.put(token, text(call.user, "up_uuid"));
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", token);
            reply.addProperty("validity", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
            return ok(reply);
        });
    }

    // ---- the work behind the routes ----

    /**
     * Takes the amount off a card account and records the payment; answers an error reply when
     * the card is blocked or the money is not enough (nothing changes then), else null.
     */
    Reply pay(JsonObject user, JsonObject account, double amount, String name, String type) {
        if (!"ACTIVE".equals(text(account.getAsJsonObject("card"), "state"))) {
            return error(400, "card_blocked", "The card is blocked.");
        }
        double balance = account.get("amount").getAsDouble();
        if (amount > balance) {
            return error(400, "insufficient_funds", "Insufficient funds.");
        }
        account.addProperty("amount", balance - amount);
        record(text(user, "up_uuid"), text(account, "id"), name, type, -amount);
        return null;
    }

    /**
     * Adds a transaction of the account, newest first: its price is the amount's size, its movement
     * a debit below 0, else a credit; the details are at core/v1/transactions/{id} (external_ref).
     */
    private JsonObject record(String upUuid, String accountId, String name, String type, double amount) {
        JsonObject item = new JsonObject();
        String id = UUID.randomUUID().toString();
        item.addProperty("id", id);
        item.addProperty("view_id", id);
        item.addProperty("uuid", id);
        item.addProperty("name", name);
        item.addProperty("type", type);
        item.addProperty("movement_type", amount < 0 ? "debit" : "credit");
        item.addProperty("status", "accepted");
        item.addProperty("view_status", "Completed");
        item.addProperty("description", name);
        item.add("price", money(Math.abs(amount)));
        // UTC with six fraction digits, as the app parses a transaction's time.
        item.addProperty("created_at", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")));
        item.addProperty("reference_id", id);
        item.addProperty("payment_method", "core");
        item.addProperty("account_id", accountId);
        JsonObject ref = new JsonObject();
        ref.addProperty("type", "core");
        ref.addProperty("url", "/transactions/" + id);
        item.add("external_ref", ref);
        transactions.get(upUuid).add(0, item);
        return item;
    }

    List<JsonObject> accountsOf(JsonObject user) {
        return accounts.get(text(user, "up_uuid"));
    }

    private Reply cardState(Call call, String state, boolean active) {
        for (JsonObject account : accounts.get(text(call.user, "up_uuid"))) {
            JsonObject card = account.getAsJsonObject("card");
            if (call.path[0].equals(text(card, "id"))) {
                card.addProperty("state", state);
                card.addProperty("active", active);
                return ok(card);
            }
        }
        return error(404, "not_found", "No such card.");
    }

    private JsonObject accountReply(JsonObject account) {
        JsonObject reply = account.deepCopy();
        double amount = reply.remove("amount").getAsDouble();
        reply.add("balance", money(amount));
        reply.add("converted", money(amount));
        return reply;
    }

    /**
     * Whether the call carries the user's authorization (X-Up-Auth): a refresh token of theirs,
     * AES-encrypted (CBC, iv "0") with the first 32 characters of their PIN's hash, the profile's
     * security code, Base64; or, with biometric sign-in on, such a token signed on this device.
     */
    boolean authorized(Call call) {
        String code = text(call.user, "security_code");
        String auth = call.exchange.getRequestHeaders().getFirst("X-Up-Auth");
        if (code == null || code.length() < 32 || auth == null) {
            return false;
        }
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(code.substring(0, 32).getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(java.util.Arrays.copyOf("0".getBytes(StandardCharsets.UTF_8), 16)));
            String refresh = new String(cipher.doFinal(java.util.Base64.getDecoder().decode(auth)), StandardCharsets.UTF_8);
            JsonObject session = sessions.get(refreshTokens.get(refresh));
            if (session != null && text(call.user, "up_uuid").equals(text(session, "up_uuid"))) {
                return true;
            }
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            // not encrypted with the PIN's key: perhaps signed with biometrics
        }
        return signedWithBiometrics(call, auth);
    }

    /** A biometric check: X-Up-Auth signs (SHA256withRSA) one of the session's refresh tokens with the key this device registered. */
    private boolean signedWithBiometrics(Call call, String auth) {
        JsonObject registration = biometrics.get(text(call.user, "up_uuid") + " " + call.exchange.getRequestHeaders().getFirst("X-Up-Device"));
        String sessionId = call.token == null ? null : accessTokens.get(call.token);
        try {
            java.security.PublicKey key = java.security.KeyFactory.getInstance("RSA").generatePublic(
                    new java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(text(registration, "public_key"))));
            for (Map.Entry<String, String> refresh : refreshTokens.entrySet()) {
                java.security.Signature signature = java.security.Signature.getInstance("SHA256withRSA");
                signature.initVerify(key);
                signature.update(refresh.getKey().getBytes(StandardCharsets.UTF_8));
                if (refresh.getValue().equals(sessionId) && signature.verify(java.util.Base64.getDecoder().decode(auth))) {
                    return true;
                }
            }
        } catch (java.security.GeneralSecurityException | RuntimeException e) {
            // no key registered, or not a signature
        }
        return false;
    }

    private JsonObject issueTokens(JsonObject session) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, text(session, "id"));
        refreshTokens.put(refresh, text(session, "id"));
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", access);
        reply.addProperty("refresh_token", refresh);
        return reply;
    }

    private void endSession(String sessionId) {
        sessions.remove(sessionId);
        accessTokens.values().removeIf(id -> id.equals(sessionId));
        refreshTokens.values().removeIf(id -> id.equals(sessionId));
    }

    /** A new user's notification settings: each kind on push, e-mail and SMS, marketing off. */
    private static JsonArray notificationSettings() {
        JsonArray settings = new JsonArray();
        String[][] kinds = {
            {"transactions", "Transactions", "Payments and top-ups on your cards"},
            {"benefits", "Benefits", "New benefits and their expiry"},
            {"marketing", "Offers", "Offers and news from our partners"}};
        for (String[] kind : kinds) {
            JsonObject setting = new JsonObject();
            setting.addProperty("id", kind[0]);
            setting.addProperty("title", kind[1]);
            setting.addProperty("description", kind[2]);
            JsonArray channels = new JsonArray();
            for (String[] way : new String[][] {{"push", "Push"}, {"email", "E-mail"}, {"sms", "SMS"}}) {
                JsonObject channel = new JsonObject();
                channel.addProperty("id", way[0]);
                channel.addProperty("title", way[1]);
                channel.addProperty("active", !kind[0].equals("marketing"));
                channels.add(channel);
            }
            setting.add("channels", channels);
            settings.add(setting);
        }
        return settings;
    }

    private JsonObject profileFor(Call call) {
        String id = call.path[0];
        if (id.equals(text(call.user, "up_uuid")) || id.equals(call.token)) {
            return call.user;
        }
        return null;
    }

    private JsonObject findUser(String username) {
        if (username == null) {
            return null;
        }
        for (JsonObject user : users.values()) {
            String phone = text(user, "phone");
            if (username.equalsIgnoreCase(text(user, "email")) || (phone != null
                    && (username.equals(phone) || username.endsWith(phone.replaceFirst("^0", ""))))) {
                return user;
            }
        }
        return null;
    }

    private JsonObject page(List<JsonObject> all, Call call) {
        int perPage = call.query.containsKey("per_page") ? Integer.parseInt(call.query.get("per_page")) : 20;
        int page = Math.max(1, call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 1);
        int from = Math.min(all.size(), (page - 1) * perPage);
        int to = Math.min(all.size(), from + perPage);
        JsonArray data = new JsonArray();
        for (JsonObject item : all.subList(from, to)) {
            data.add(item);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("from", from + 1);
        meta.addProperty("last_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        meta.addProperty("per_page", perPage);
        meta.addProperty("to", to);
        meta.addProperty("total", all.size());
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.add("meta", meta);
        return reply;
    }

    static JsonObject findById(List<JsonObject> list, String id) {
        if (list != null && id != null) {
            for (JsonObject item : list) {
                if (id.equals(text(item, "id"))) {
                    return item;
                }
            }
        }
        return null;
    }

    static JsonObject money(double amount) {
        JsonObject money = new JsonObject();
        String value = String.format(Locale.ROOT, "%.2f", amount);
        money.addProperty("value", value);
        money.addProperty("raw", value);
        money.addProperty("symbol", "lei");
        return money;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).format(new Date());
    }

    /** A one-page PDF document showing the text (Latin-1, on one line). */
    static byte[] pdf(String text) {
        String page = "BT /F1 16 Tf 72 760 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + page.length() + " >>\nstream\n" + page + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    static Reply error(int status, String code, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error_code", code);
        body.addProperty("description", description);
        return new Reply(status, body);
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            System.out.println("server: " + e); // the stand-in's own reading of the request failed
            reply = error(400, "bad_request", "The request could not be read.");
        }
        System.out.println("server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        byte[] bytes = reply.document != null ? reply.document : reply.body == null ? new byte[0] : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private synchronized Reply dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("(.)/$", "$1").trim();
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (!route.method.equals(method) || !matcher.matches()) {
                continue;
            }
            Call call = new Call();
            call.exchange = exchange;
            call.path = new String[matcher.groupCount()];
            for (int i = 0; i < call.path.length; i++) {
                call.path[i] = matcher.group(i + 1);
            }
            call.query = decode(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (body.startsWith("{") || body.startsWith("[") || body.startsWith("\"")) {
                call.json = JsonParser.parseString(body);
            } else {
                call.form = decode(body);
            }
            if (route.signedIn) {
                call.token = bearer(exchange);
                String sessionId = call.token == null ? null : accessTokens.get(call.token);
                // The app's basic-auth client (card accounts, history) sends no token: such a call
                // is the signed-in session's of its device (X-Up-Device), as its bearer calls show it.
                String device = exchange.getRequestHeaders().getFirst("X-Up-Device");
                if (sessionId != null && device != null) {
                    deviceSessions.put(device, sessionId);
                } else if (call.token == null && device != null) {
                    sessionId = deviceSessions.get(device);
                }
                JsonObject session = sessionId == null ? null : sessions.get(sessionId);
                if (session == null) {
                    return error(401, "unauthorized", "Sign in first.");
                }
                call.user = users.get(text(session, "up_uuid"));
            }
            return route.handler.handle(call);
        }
        return error(404, "not_found", "No such call: " + method + " " + path);
    }
}
