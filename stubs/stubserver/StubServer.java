// Stand-in for the servers the app names by URL (forgot-password function, payment-intent endpoint, policy PDFs, images): one HTTP server on 127.0.0.1:8765.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    public static final String BASE_URL = "http://127.0.0.1:8765";
    public static final String PUBLISHABLE_KEY = "pk_test_localstub";
    // What the server did, for tests: each reset link it would have mailed, and each payment intent it created.
    public static final List<Map<String, String>> RESET_LINKS = Collections.synchronizedList(new ArrayList<>());
    public static final List<Map<String, String>> PAYMENT_INTENTS = Collections.synchronizedList(new ArrayList<>());
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;

    private StubServer() {
    }

    public static void main(String[] args) {
        System.out.println("Stub server serving " + start() + " (files from stubs/www)");
    }

    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
            } catch (BindException e) {
                return BASE_URL; // the port is already served: by hand, or by this class in another Robolectric sandbox
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/adminSdk/forgot_password_link", post(StubServer::forgotPassword));
            server.createContext("/app/create-payment-intent", post(StubServer::createPaymentIntent));
            server.createContext("/", StubServer::file);
            server.start();
        }
        return BASE_URL;
    }

    private static Object forgotPassword(JsonObject body) throws IOException {
        String email = string(body, "email");
        boolean known = false;
        for (String account : accountEmails()) known |= account.equalsIgnoreCase(email);
        if (known) {
            String link = BASE_URL + "/reset-password?oobCode=" + token(24) + "&email=" + URLEncoder.encode(email, "UTF-8");
            Map<String, String> record = new LinkedHashMap<>();
            record.put("email", email);
            record.put("type", string(body, "type"));
            record.put("link", link);
            RESET_LINKS.add(record);
            System.out.println("StubServer: password reset link for " + email + ": " + link);
        }
        return Collections.singletonMap("message", known ? "Yes" : "No");
    }

    private static Object createPaymentIntent(JsonObject body) {
        String price = string(body, "price");
        double amount;
        try {
            amount = Double.parseDouble(price);
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
        String id = "pi_" + token(16);
        Map<String, String> intent = new LinkedHashMap<>();
        intent.put("id", id);
        intent.put("clientSecret", id + "_secret_" + token(12));
        intent.put("price", price);
        intent.put("amount", String.valueOf(Math.round(amount * 100)));
        intent.put("currency", string(body, "currency"));
        PAYMENT_INTENTS.add(intent);
        System.out.println("StubServer: payment intent " + intent);
        Map<String, String> answer = new LinkedHashMap<>();
        answer.put("clientSecret", intent.get("clientSecret"));
        answer.put("publishableKey", PUBLISHABLE_KEY);
        return answer;
    }

    private static void file(HttpExchange exchange) throws IOException {
        Path root = Paths.get("stubs/www").toAbsolutePath().normalize();
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", new byte[0]);
        } else if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            String name = file.getFileName().toString();
            String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png"
                    : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            send(exchange, 200, type, Files.readAllBytes(file));
        }
    }

    private interface JsonHandler {
        Object handle(JsonObject body) throws IOException;
    }

    private static HttpHandler post(JsonHandler handler) {
        return exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            Object answer = null;
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), UTF_8)) {
                JsonObject body = GSON.fromJson(reader, JsonObject.class);
                if (body != null) answer = handler.handle(body);
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                answer = null;
            }
            if (answer == null) send(exchange, 400, "application/json; charset=utf-8", "{\"error\":\"bad request\"}".getBytes(UTF_8));
            else send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF_8));
        };
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static List<String> accountEmails() throws IOException {
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stubdata/accounts.json");
        if (in == null) in = new FileInputStream("stubs/data/accounts.json");
        List<String> emails = new ArrayList<>();
        try (Reader reader = new InputStreamReader(in, UTF_8)) {
            for (JsonElement account : GSON.fromJson(reader, JsonObject.class).getAsJsonArray("accounts"))
                emails.add(account.getAsJsonObject().get("email").getAsString());
        }
        return emails;
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String token(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < length; i++) token.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return token.toString();
    }
}
