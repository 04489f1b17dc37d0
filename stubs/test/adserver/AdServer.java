// Stand-in for the game's house-ad server: it serves one ad list, a placeholder image and the click record,
// and counts the clicks recorded. Run from the project's root: java stubs/test/adserver/AdServer.java [port]
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

public class AdServer {

    // The port of the app's setting ad_server_url
    public static final int PORT = 8765;
    static final String IMAGE = "stubs/test/adserver/ad.png";

    public final AtomicInteger records = new AtomicInteger();
    private final HttpServer server;

    public AdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        final String base = "http://localhost:" + port + "/";
        server.createContext("/ads", exchange -> reply(exchange, "text/plain", "1|One house ad|[{\"ad_id\":\"1\","
            + "\"main_image_url\":\"" + base + "ad.png\",\"click_track_url\":\"" + base + "click\","
            + "\"click_record_url\":\"" + base + "record?ad_id=1\"}]"));
        server.createContext("/ad.png", exchange -> reply(exchange, "image/png", Files.readAllBytes(Paths.get(IMAGE))));
        server.createContext("/click", exchange -> reply(exchange, "text/plain", "The house ad's page"));
        server.createContext("/record", exchange -> {
            System.out.println("click recorded: " + exchange.getRequestURI().getQuery());
            reply(exchange, "text/plain", "1|Recorded " + records.incrementAndGet() + "|");
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, String type, String text) throws IOException {
        reply(exchange, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new AdServer(port);
        System.out.println("house-ad server on http://localhost:" + port + "/");
    }
}
