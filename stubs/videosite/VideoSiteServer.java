// Stand-in for the video site's feed, thumbnail and watch servers
// (gdata.youtube.com, img.youtube.com, www.youtube.com), serving a small
// catalogue for runs and tests.
package videosite;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class VideoSiteServer {
    private record Video(String id, String category, String title, String description,
            String updated, long duration, long viewCount) {
    }

    private static final Pattern FEED = Pattern.compile("/feeds/api/videos(?:/-/([^/]+))?");
    private static final Pattern THUMB = Pattern.compile("/vi/([^/]+)/(default|hqdefault)\\.jpg");

    private final Map<String, Video> videos = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private VideoSiteServer(SSLContext ssl, int httpPort, int httpsPort) throws IOException {
        loadCatalogue();
        http = HttpServer.create(new InetSocketAddress(httpPort), 0);
        https = HttpsServer.create(new InetSocketAddress(httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : List.of(http, https)) {
            server.createContext("/", this::handle);
            server.setExecutor(executor);
        }
    }

    public static VideoSiteServer start(String keyStorePath, String keyStorePassword, int httpPort, int httpsPort)
            throws Exception {
        System.setProperty("java.awt.headless", "true");
        char[] password = keyStorePassword.toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStorePath)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        VideoSiteServer server = new VideoSiteServer(ssl, httpPort, httpsPort);
        server.http.start();
        server.https.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
    }

    private void loadCatalogue() throws IOException {
        InputStream in = VideoSiteServer.class.getResourceAsStream("/videosite/catalogue.tsv");
        if (in == null) {
            throw new IOException("resource /videosite/catalogue.tsv not found");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            reader.readLine(); // header
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isBlank()) {
                    continue;
                }
                String[] f = line.split("\t");
                // A live stream's duration is "live": the feed gives it none.
                long duration = f[5].equals("live") ? -1 : Long.parseLong(f[5]);
                videos.put(f[0], new Video(f[0], f[1], f[2], f[3], f[4], duration, Long.parseLong(f[6])));
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            Matcher feed = FEED.matcher(path);
            Matcher thumb = THUMB.matcher(path);
            if (feed.matches()) {
                feed(exchange, feed.group(1), query);
            } else if (thumb.matches() && videos.containsKey(thumb.group(1))) {
                boolean small = thumb.group(2).equals("default");
                // Thumbnails here are plain JPEGs filled with one colour taken from the id's hash,
                // sized 120x90 or 480x360, unlike the site, which serves frames from the video.
                send(exchange, 200, "image/jpeg", thumbnail(thumb.group(1), small ? 120 : 480, small ? 90 : 360));
            } else if (path.equals("/watch") && query.containsKey("v") && videos.containsKey(query.get("v").get(0))) {
                // /watch here answers with the video bytes themselves as video/mp4, unlike the
                // site's watch address, which returns an HTML page.
                send(exchange, 200, "video/mp4", payload(query.get("v").get(0)));
            } else {
                send(exchange, 404, "text/plain; charset=UTF-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private void feed(HttpExchange exchange, String keyword, Map<String, List<String>> query) throws IOException {
        int start;
        int max;
        try {
            start = Integer.parseInt(first(query, "start-index", "1"));
            max = Integer.parseInt(first(query, "max-results", "25"));
        } catch (NumberFormatException e) {
            error(exchange, "Invalid value for start-index or max-results");
            return;
        }
        boolean known = keyword == null
                || videos.values().stream().anyMatch(v -> v.category().equalsIgnoreCase(keyword));
        String problem = !known ? "Invalid category: " + keyword
                : start < 1 ? "start-index must be at least 1"
                : max < 1 || max > 50 ? "max-results must be between 1 and 50" : null;
        if (problem != null) {
            error(exchange, problem);
            return;
        }
        List<String> words = new ArrayList<>();
        for (String q : query.getOrDefault("q", List.of())) {
            for (String word : q.trim().split("\\s+")) {
                if (!word.isEmpty()) {
                    words.add(word.toLowerCase(Locale.ROOT));
                }
            }
        }
        List<Video> matches = videos.values().stream()
                .filter(v -> keyword == null || v.category().equalsIgnoreCase(keyword))
                .filter(v -> {
                    String text = (v.title() + "\n" + v.description() + "\n" + v.category()).toLowerCase(Locale.ROOT);
                    return words.stream().allMatch(text::contains);
                })
                .toList();
        JsonArray items = new JsonArray();
        for (int i = start - 1; i < matches.size() && i < start - 1 + max; i++) {
            Video v = matches.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("id", v.id());
            item.addProperty("title", v.title());
            item.addProperty("description", v.description());
            item.addProperty("updated", v.updated());
            if (v.duration() >= 0) {
                item.addProperty("duration", v.duration());
            }
            item.addProperty("viewCount", v.viewCount());
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalItems", matches.size());
        data.addProperty("startIndex", start);
        data.addProperty("itemsPerPage", max);
        data.add("items", items);
        sendJson(exchange, 200, "data", data);
    }

    private void error(HttpExchange exchange, String message) throws IOException {
        JsonObject detail = new JsonObject();
        detail.addProperty("domain", "GData");
        detail.addProperty("code", "invalidRequestUriException");
        detail.addProperty("internalReason", message);
        JsonArray errors = new JsonArray();
        errors.add(detail);
        JsonObject error = new JsonObject();
        error.addProperty("code", 400);
        error.addProperty("message", message);
        error.add("errors", errors);
        sendJson(exchange, 400, "error", error);
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
        return query;
    }

    private static String first(Map<String, List<String>> query, String name, String fallback) {
        List<String> values = query.get(name);
        return values == null ? fallback : values.get(0);
    }

    private static byte[] thumbnail(String id, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(id.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    // A minimal "ftyp" box followed by 4096 pseudo-random bytes seeded by the id.
    private static byte[] payload(String id) {
        byte[] random = new byte[4096];
        new Random(id.hashCode()).nextBytes(random);
        ByteBuffer buffer = ByteBuffer.allocate(20 + random.length);
        buffer.putInt(20).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isom".getBytes(StandardCharsets.US_ASCII)).put(random);
        return buffer.array();
    }

    // Wraps the payload in the GData envelope {"apiVersion":"2.1", key: payload}.
    private void sendJson(HttpExchange exchange, int status, String key, JsonObject payload) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("apiVersion", "2.1");
        body.add(key, payload);
        send(exchange, status, "application/json; charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
