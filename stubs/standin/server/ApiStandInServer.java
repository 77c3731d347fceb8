// Stand-in for the image API server, the image-search sites and the feedback endpoint, which cannot be had here: answers on 127.0.0.1 from each request.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * One HTTP server for every outside host the app calls. Paths:
 * <ul>
 * <li>POST /android/generations, /android/edits/remix, /android/edits/inpaint, /android/upscale,
 * /android/variations, /android/generations/image, /android/language/translate (multipart)</li>
 * <li>GET /search/photos (Unsplash JSON), GET /images/{name}.jpg (the pictures those lists name)</li>
 * <li>GET /oauth2/token, GET /api/v1/oauth2/browse/tags, GET /api/v1/oauth2/tags/search (DeviantArt)</li>
 * <li>GET /search (Google image results as HTML), POST /feedback and /codeformer</li>
 * </ul>
 * The image API wants an integrity token (Authorization: Bearer, a Bearer header, or the token
 * query parameter) of the form the integrity stand-in makes: none or another gives 401, a token passed to {@link #rejectToken} gives 406 once, a body that is not multipart or a
 * picture that is not JPEG or PNG gives 415, a missing field or unreadable image 400, a failure while drawing 500.
 */
public final class ApiStandInServer {
    public static final int DEFAULT_PORT = 8089;

    private final int port;
    private HttpServer server;
    private final Set<String> rejectedTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> issuedAccessTokens = ConcurrentHashMap.newKeySet();
    private final List<String> feedback = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());

    public ApiStandInServer(int port) {
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ApiStandInServer s = new ApiStandInServer(port);
        s.start();
        System.out.println("stand-in server on http://127.0.0.1:" + s.port() + "/");
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static ApiStandInServer start(int port) throws IOException {
        ApiStandInServer s = new ApiStandInServer(port);
        s.start();
        return s;
    }

    public synchronized void start() throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The next image-API request carrying this token is answered 406 (token not accepted). */
    public void rejectToken(String token) {
        rejectedTokens.add(token);
    }

    /** The text fields of each image-API and feedback request read so far (its path under "path"), newest last. */
    public List<Map<String, String>> received() {
        return new ArrayList<>(received);
    }

    /** Keeps the request's text fields, with its path under "path", for received(). */
    private void record(String path, Multipart form) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("path", path);
        for (Multipart.Part p : form.parts) {
            if (p.fileName == null) {
                fields.put(p.name, new String(p.data, StandardCharsets.UTF_8));
            }
        }
        received.add(fields);
    }

    /** Feedback texts received so far, newest last. */
    public List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/android/")) {
                handleImageApi(ex, path, query);
            } else if (path.equals("/search/photos")) {
                sendJson(ex, 200, Search.unsplash(baseUrl(), query));
            } else if (path.startsWith("/images/")) {
                String name = path.substring("/images/".length());
                int w = intOr(query.get("w"), 320);
                int h = intOr(query.get("h"), w);
                send(ex, 200, "image/jpeg", Pictures.jpeg(Pictures.draw(name, name.hashCode(), w, h)));
            } else if (path.equals("/oauth2/token")) {
                handleToken(ex, query);
            } else if (path.startsWith("/api/v1/oauth2/")) {
                handleDeviantArt(ex, path.substring("/api/v1/oauth2/".length()), query);
            } else if (path.equals("/search")) {
                send(ex, 200, "text/html; charset=utf-8", Search.googleHtml(baseUrl(), query.getOrDefault("q", "")).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/feedback") || path.equals("/codeformer")) {
                handleFeedback(ex, path);
            } else {
                sendText(ex, 404, "no such path: " + path);
            }
        } catch (Exception e) {
            sendText(ex, 500, "stand-in failed: " + e);
        } finally {
            ex.close();
        }
    }

    private void handleImageApi(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            sendText(ex, 405, "POST only");
            return;
        }
        String token = query.get("token");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if ((token == null || token.isEmpty()) && auth != null && auth.startsWith("Bearer ")) {
            token = auth.substring("Bearer ".length()).trim();
        }
        if (token == null || token.isEmpty()) {
            token = ex.getRequestHeaders().getFirst("Bearer");
        }
        if (token == null || token.isEmpty()) {
            sendText(ex, 401, "no token");
            return;
        }
        if (!isIntegrityToken(token)) {
            sendText(ex, 401, "token not recognised");
            return;
        }
        if (rejectedTokens.remove(token)) {
            sendText(ex, 406, "token not accepted");
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data")) {
            sendText(ex, 415, "multipart/form-data expected, got " + type);
            return;
        }
        Multipart form = Multipart.parse(type, readAll(ex.getRequestBody()));
        record(path, form);
        ImageApi.Answer answer;
        try {
            answer = ImageApi.answer(path, form);
        } catch (IllegalArgumentException e) {
            sendText(ex, 400, e.getMessage());
            return;
        } catch (Pictures.UnsupportedPicture e) {
            sendText(ex, 415, e.getMessage());
            return;
        } catch (RuntimeException e) {
            sendText(ex, 500, "could not draw the picture: " + e);
            return;
        }
        if (answer == null) {
            sendText(ex, 404, "no such path: " + path);
        } else {
            send(ex, 200, answer.contentType, answer.body);
        }
    }

    private void handleToken(HttpExchange ex, Map<String, String> query) throws IOException {
        Map<String, String> params = new LinkedHashMap<>(query);
        if ("POST".equals(ex.getRequestMethod())) {
            params.putAll(parseQuery(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
        }
        if (!"client_credentials".equals(params.get("grant_type")) || isBlank(params.get("client_id"))) {
            sendJson(ex, 400, "{\"error\":\"invalid_request\",\"status\":\"error\"}");
            return;
        }
        String token = UUID.nameUUIDFromBytes((params.get("client_id") + System.nanoTime()).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        // Issued tokens stay in this set for the life of the server. So although the answer says
        // expires_in 3600, a token never lapses here, unlike DeviantArt's, which stop working
        // after that hour.
        issuedAccessTokens.add(token);
        sendJson(ex, 200, "{\"access_token\":\"" + token + "\",\"expires_in\":3600,\"status\":\"success\",\"token_type\":\"Bearer\"}");
    }

    private void handleDeviantArt(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        if (!issuedAccessTokens.contains(query.getOrDefault("access_token", ""))) {
            sendJson(ex, 401, "{\"error\":\"invalid_token\",\"error_description\":\"Expired oAuth2 user token.\",\"status\":\"error\"}");
            return;
        }
        if (path.equals("browse/tags")) {
            sendJson(ex, 200, Search.deviantList(baseUrl(), query.getOrDefault("tag", ""), intOr(query.get("offset"), 0), intOr(query.get("limit"), 24)));
        } else if (path.equals("browse/tags/search") || path.equals("tags/search")) {
            sendJson(ex, 200, Search.deviantTags(query.getOrDefault("tag_name", "")));
        } else {
            sendJson(ex, 404, "{\"error\":\"not_found\",\"status\":\"error\"}");
        }
    }

    private void handleFeedback(HttpExchange ex, String path) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data")) {
            sendText(ex, 415, "multipart/form-data expected");
            return;
        }
        Multipart form = Multipart.parse(type, readAll(ex.getRequestBody()));
        Multipart.Part image = form.part("image");
        if (path.equals("/codeformer")) {
            if (image == null) {
                sendText(ex, 400, "image missing");
                return;
            }
            send(ex, 200, "image/jpeg", Pictures.jpeg(Pictures.sharpen(Pictures.read(image.data))));
            return;
        }
        record(path, form);
        String text = form.text("feedbackType") + ": " + form.text("feedbackText") + " (" + form.text("prompt") + ")";
        feedback.add(text);
        sendJson(ex, 200, "{\"status\":\"received\",\"id\":" + feedback.size() + "}");
    }

    /**
     * Tokens of the integrity stand-in (stubs/providers/ManagerProvider): "sit." and the URL-safe
     * Base64 of four lines (package, nonce, cloud project number, time made).
     */
    static boolean isIntegrityToken(String token) {
        if (!token.startsWith("sit.")) {
            return false;
        }
        try {
            String payload = new String(java.util.Base64.getUrlDecoder().decode(token.substring(4)), StandardCharsets.UTF_8);
            String[] lines = payload.split("\n", -1);
            return lines.length == 4 && !lines[1].isEmpty() && Long.parseLong(lines[3]) > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    // ---- helpers

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
