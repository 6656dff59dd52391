/*
 * Stand-in for the programme's server, which can't be had here. It serves the two upload
 * endpoints that SynchronizeActivity calls through RestAPI.Nutration_API, on loopback, and keeps
 * in memory what it receives.
 *
 * Start (port 8080, which ClientAPI.BASE_URL names by default):
 *   mvn -q test-compile exec:java -Dexec.mainClass=stubs.SyncServer -Dexec.classpathScope=test
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SyncServer {
    /** Registered children by the child id this server issued. */
    public final Map<Integer, JsonObject> children = new ConcurrentHashMap<>();
    /** Monitoring visits by the server id this server issued. */
    public final Map<Integer, JsonObject> visits = new ConcurrentHashMap<>();
    private int nextChildId = 1001;
    private int nextVisitId = 1;
    private final HttpServer server;

    public SyncServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/AddChildRegistration", exchange -> answer(exchange, register(read(exchange))));
        server.createContext("/AddChildMonitoring", exchange -> answer(exchange, monitor(read(exchange))));
    }

    public SyncServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** A NutrationModel: kept under a new child id, which the answer carries as last_child_id. */
    synchronized JsonObject register(JsonObject child) {
        JsonObject answer = new JsonObject();
        if (text(child, "name_of_child").isEmpty()) {
            answer.addProperty("status", "0");
            answer.addProperty("message", "name_of_child is required");
            return answer;
        }
        int id = nextChildId++;
        children.put(id, child);
        answer.addProperty("status", "1");
        answer.addProperty("message", "Child registered");
        answer.addProperty("last_child_id", id);
        return answer;
    }

    /** A MonitoringModel: kept only when its child_id is one this server issued. */
    synchronized JsonObject monitor(JsonObject visit) {
        JsonObject answer = new JsonObject();
        String childId = text(visit, "child_id");
        if (!childId.matches("\\d{1,9}") || !children.containsKey(Integer.parseInt(childId))) {
            answer.addProperty("success", "0");
            answer.addProperty("message", "Unknown child_id " + childId);
            return answer;
        }
        int id = nextVisitId++;
        visits.put(id, visit);
        answer.addProperty("success", "1");
        answer.addProperty("server_id", id);
        return answer;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static JsonObject read(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private static void answer(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new SyncServer(port).start();
        System.out.println("SyncServer listening on http://localhost:" + port + "/");
    }
}
