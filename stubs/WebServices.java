/*
 * Stand-in for the maker's web service (webservices/fs_login.php), which can't be had here.
 * A small HTTP server for this machine only, keeping what it is sent in memory:
 *   GET /webservices/fs_login.php?action=user_registration&email=&name=
 *       both given: keeps the user and answers "1"; otherwise "0".
 *   GET /webservices/fs_login.php?action=support_add&name=&email=&mobile=&msg=
 *       keeps the request and answers "1"; "0" for an e-mail that has already sent one.
 * Every answer is {"post":{"data":"..."}}. Run: java stubs/WebServices.java [port] (default 8089,
 * 0 for a free one); it prints the port it listens on. The app reaches it through the system
 * property webservices.host, e.g. -Dwebservices.host=http://127.0.0.1:8089.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class WebServices {
    static final Map<String, String> users = new HashMap<>();
    static final List<Map<String, String>> supportRequests = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/webservices/fs_login.php", WebServices::handle);
        server.start();
        System.out.println("WebServices listening on " + server.getAddress().getPort());
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String action = query.getOrDefault("action", "");
        String answer = "0";
        if (action.equals("user_registration")) {
            String email = query.getOrDefault("email", ""), name = query.getOrDefault("name", "");
            if (!email.isEmpty() && !name.isEmpty()) {
                users.put(email, name);
                answer = "1";
            }
        } else if (action.equals("support_add")) {
            String email = query.getOrDefault("email", "");
            if (supportRequests.stream().noneMatch(r -> r.get("email").equals(email))) {
                supportRequests.add(query);
                answer = "1";
            }
        }
        System.out.println(action + " " + query + " -> " + answer);
        byte[] body = ("{\"post\":{\"data\":\"" + answer + "\"}}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parse(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery == null) {
            return values;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8).trim());
        }
        return values;
    }
}
