/*
 * Part of the server stand-in (AppServer): connecting a bills provider account through the
 * provider's own sign-in page (Auth0 enrolment). The bills SDK asks for the page (authorize: its
 * address, the address it sends the user back to, and a state naming this connection), the user
 * signs in there, and the SDK polls the connection's status by its state until it is final.
 * The providers' sign-in pages are a second small server here (the provider's site); a sign-in
 * there links (or updates) the account at the bills server as its account call does, and the
 * connection becomes SUCCESS with that account.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class ReconnectRoutes {

    private final AppServer server;
    private final BillsRoutes bills;
    private final Map<String, JsonObject> connections = new HashMap<>(); // state -> uri, token, status, account
    private HttpServer site;                                              // the providers' sign-in pages

    ReconnectRoutes(AppServer server, BillsRoutes bills) {
        this.server = server;
        this.bills = bills;
        server.billsRoute("GET", "bills/v1/providers/([^/]+)/auth0/authorize", call -> {
            JsonObject provider = bills.provider(call.path[0]);
            if (provider == null || !"auth0".equals(AppServer.text(provider, "enrolmentType"))) {
                return refused(404, "No such Auth0 provider.");
            }
            String state = UUID.randomUUID().toString();
            JsonObject connection = new JsonObject();
            connection.addProperty("uri", call.path[0]);
            connection.addProperty("token", call.exchange.getRequestHeaders().getFirst("Authorization"));
            connection.addProperty("status", "PENDING");
            connections.put(state, connection);
            JsonObject page = new JsonObject();
            page.addProperty("authorizationUrl", siteUrl() + "/" + call.path[0] + "/authorize?state=" + state);
            page.addProperty("redirectUri", server.url() + "/bills-sdk/auth0/callback");
            page.addProperty("state", state);
            return data(page);
        });
        server.billsRoute("GET", "bills/v1/providers/([^/]+)/auth0/status/([^/]+)", call -> {
            JsonObject connection = connections.get(call.path[1]);
            if (connection == null || !call.path[0].equals(AppServer.text(connection, "uri"))) {
                return refused(404, "No such connection.");
            }
            JsonObject status = new JsonObject();
            status.addProperty("status", AppServer.text(connection, "status"));
            status.add("accountId", connection.get("accountId"));
            status.add("username", connection.get("username"));
            return data(status);
        });
    }

    /** A provider whose accounts connect through its own sign-in page; answers its uri. */
    public String addAuth0Provider(String name, String category) {
        String uri = server.addProvider(name, category);
        synchronized (server) {
            bills.provider(uri).addProperty("enrolmentType", "auth0");
        }
        return uri;
    }

    /** The connection opened with this state as the server keeps it (uri, status, accountId, username), or null. */
    public JsonObject connection(String state) {
        synchronized (server) {
            return connections.get(state);
        }
    }

    private synchronized String siteUrl() {
        if (site == null) {
            try {
                site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            site.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "provider-site");
                thread.setDaemon(true);
                return thread;
            }));
            site.createContext("/", this::signIn);
            site.start();
        }
        return "http://127.0.0.1:" + site.getAddress().getPort();
    }

    /** The provider's page: GET shows its sign-in form, POST signs the user in and sends them back. */
    private void signIn(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().getPath().split("/")[1];
        String query = exchange.getRequestURI().getRawQuery();
        String state = query == null || !query.startsWith("state=") ? "" : query.substring(6);
        JsonObject connection = connection(state);
        int status = 200;
        String html;
        if (connection == null || !uri.equals(AppServer.text(connection, "uri"))) {
            status = 404;
            html = "<p>This sign-in link is not valid.</p>";
        } else if ("POST".equals(exchange.getRequestMethod())) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String username = form.startsWith("username=") ? URLDecoder.decode(form.substring(9), StandardCharsets.UTF_8) : "";
            JsonObject account = link(uri, AppServer.text(connection, "token"), username);
            synchronized (server) {
                connection.addProperty("status", account == null ? "FAILED" : "SUCCESS");
                if (account != null) {
                    connection.add("accountId", account.get("id"));
                    connection.add("username", account.get("username"));
                }
            }
            exchange.getResponseHeaders().set("Location", server.url() + "/bills-sdk/auth0/callback?state=" + state);
            status = 302;
            html = "";
        } else {
            html = "<form method=\"post\"><input name=\"username\"><button>Sign in</button></form>";
        }
        System.out.println("provider site: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Links the user's account at the provider through the bills server's account call; null when refused. */
    private JsonObject link(String uri, String authorization, String username) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/bills-sdk/bills/accounts/" + uri).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", authorization);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        JsonObject body = new JsonObject();
        body.addProperty("username", username);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) {
            return null;
        }
        JsonElement reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        return reply.getAsJsonObject().getAsJsonObject("data");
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
