/*
 * Stand-in for the store's REST server, which cannot be had here. It serves the calls that the
 * app's product screen makes, at the paths ApiInterface gives: product lookup by SKU, the
 * customer's cart (get, create), add an item, list the items and delete an item. Carts are kept
 * in memory, one for each Bearer token (any token stands for a signed-in customer; no token gets
 * no cart); products come from products.json beside this file. What it does not have is answered
 * with an error code, as the store does.
 *
 * Alone: java ... storestub.StoreServer [port], 8080 when no port is given.
 */
package storestub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StoreServer {
    private static final Pattern PATH = Pattern.compile("^/samawer_(\\w+)/rest/samawer_\\1/V1/(.+)$");
    private static final Pattern ITEM = Pattern.compile("^carts/mine/items/(\\d+)$");

    private final HttpServer server;
    private final Map<String, JsonObject> products = new HashMap<>();
    /** The cart of each token, by the cart's id. */
    private final Map<String, Integer> cartIds = new HashMap<>();
    private final Map<Integer, JsonArray> carts = new HashMap<>();
    private int nextCartId = 1;
    private int nextItemId = 1;
    private int requestCount;

    /** Starts on this port of the loopback address; 0 takes a free one. */
    public StoreServer(int port) throws IOException {
        JsonArray list = new JsonParser().parse(new InputStreamReader(
                StoreServer.class.getResourceAsStream("products.json"), StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement product : list) {
            products.put(product.getAsJsonObject().get("sku").getAsString(), product.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Creates the token's cart unless it has one; gives the cart's id. */
    public synchronized int createCart(String token) {
        Integer id = cartIds.get(token);
        if (id == null) {
            id = nextCartId++;
            cartIds.put(token, id);
            carts.put(id, new JsonArray());
        }
        return id;
    }

    /** How many requests have come in. */
    public synchronized int getRequestCount() {
        return requestCount;
    }

    /** The items of the token's cart, or null when it has none. */
    public synchronized JsonArray cartItems(String token) {
        Integer id = cartIds.get(token);
        return id == null ? null : carts.get(id).deepCopy();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        requestCount++;
        Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
        String method = exchange.getRequestMethod();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        if (!path.matches()) {
            reply(exchange, 404, error("Request does not match any route."));
            return;
        }
        String route = path.group(2);
        Integer cartId = token == null ? null : cartIds.get(token);
        boolean customerRoute = route.startsWith("carts/mine") || route.equals("ac/cart_items/me");

        if (route.equals("ac/getproducts") && method.equals("POST")) {
            JsonObject product = products.get(body(exchange).get("sku").getAsString());
            if (product == null) {
                reply(exchange, 404, error("The product that was requested doesn't exist."));
            } else {
                JsonArray found = new JsonArray();
                found.add(product);
                reply(exchange, 200, found);
            }
        } else if (token == null && customerRoute) {
            reply(exchange, 401, error("The consumer isn't authorized to access %resources."));
        } else if (route.equals("carts/mine") && method.equals("POST")) {
            reply(exchange, 200, new Gson().toJsonTree(String.valueOf(createCart(token))));
        } else if (cartId == null && customerRoute) {
            reply(exchange, 404, error("No such entity with customerId"));
        } else if (route.equals("carts/mine") && method.equals("GET")) {
            JsonObject cart = new JsonObject();
            cart.addProperty("id", cartId);
            cart.addProperty("items_count", carts.get(cartId).size());
            reply(exchange, 200, cart);
        } else if (route.equals("carts/mine/items") && method.equals("POST")) {
            addItem(exchange, cartId);
        } else if (route.equals("ac/cart_items/me") && method.equals("GET")) {
            reply(exchange, 200, carts.get(cartId));
        } else if (ITEM.matcher(route).matches() && method.equals("DELETE")) {
            int itemId = Integer.parseInt(route.substring(route.lastIndexOf('/') + 1));
            JsonArray items = carts.get(cartId);
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getAsJsonObject().get("item_id").getAsInt() == itemId) {
                    items.remove(i);
                    reply(exchange, 200, new JsonPrimitive(true));
                    return;
                }
            }
            reply(exchange, 404, error("The cart doesn't contain the item."));
        } else {
            reply(exchange, 404, error("Request does not match any route."));
        }
    }

    private void addItem(HttpExchange exchange, int cartId) throws IOException {
        JsonObject item = body(exchange).getAsJsonObject("cartItem");
        JsonObject product = item == null || !item.has("sku") ? null : products.get(item.get("sku").getAsString());
        if (item == null || !item.has("quote_id") || !item.get("quote_id").getAsString().equals(String.valueOf(cartId))) {
            reply(exchange, 400, error("The quote doesn't belong to this customer."));
        } else if (product == null) {
            reply(exchange, 404, error("The product that was requested doesn't exist."));
        } else {
            item.addProperty("item_id", nextItemId++);
            item.add("name", product.get("name"));
            item.add("price", product.get("price"));
            carts.get(cartId).add(item);
            reply(exchange, 200, item);
        }
    }

    private static JsonObject body(HttpExchange exchange) {
        return new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    private static void reply(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StoreServer store = new StoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Store stand-in on http://localhost:" + store.getPort() + "/");
    }
}
