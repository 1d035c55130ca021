// Stand-in server (the app's HTTP APIs can't be had here): answers the endpoints the app calls,
// computing every reply from the request and its Store (stubs/server/data.json, writes kept in memory).
//
// Endpoints, one line per API file (patterns match the END of the request path):
//   AppApi:    GET /app (upgrade check), GET /app/privacy, GET /advert, GET advert/top, GET /download/{file} (Range)
//   ImagesApi: GET /images/{name} (solid-colour PNG)
//   EventsApi: GET /events/getList, GET /events/getDetail, POST /events/signup (one sign-up per user)
//   TipsApi:   GET /report/list (tips with their review status)
//   CommonPageApi: GET /news/{id}, GET comments/{id}?page=, POST comments, POST /user/favorites,
//              DELETE /user/favorites/{id}, POST interact/media_like (logged-in user: Sessions)
//   TvApi:     GET tv/channels, GET tv/channels/{id}/programs (today's schedule against the current time), GET tv/vod
//   NewsApi:   GET menu, GET columns_new/{id}?page=&show_subscribe= (blocks, paged; towns and matrix accounts with cover
//              and logo; the user's subscriptions), GET columns_new/subscribe/{id}, GET columns_new/unsubscribe/{id},
//              POST gov/services (gov-affair list)
//   MineApi:   POST /getVerifyCodeByMobile, /login, /registerByMobile, /resetPwdPo, /nbThirdLogin, PUT bindPhone,
//              GET user/getTokenBySessionid, me/info, logout, POST /updateByUser, /avatar (multipart), /checkInvitation,
//              /resetPwdPoLogin, /doAction, /queryMyPoints, /queryMyPointsRuleToday, /getInvitationAndTotal,
//              /queryMyInvitationList
//   CommonPage2Api: GET /albums/{id}, GET /lives/detail?id=
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本机上的替身服务器：JDK HttpServer + Gson。
 * 成功应答 {"code":200,"msg":"成功","data":...}；业务失败（{@link ApiError}）HTTP 仍为 200，
 * {"code":code,"msg":msg,"data":null}；没有匹配的路径为 HTTP 404。
 * 应答里以 /images/ 或 /download/ 开头的字符串按请求的 Host 头补成完整 URL。
 */
public class StandInServer {

    /** 登记的接口组，一组一行。 */
    private static List<ServerApi> apis() {
        return Arrays.asList(new ServerApi[]{
                new AppApi(),
                new ImagesApi(),
                new EventsApi(),
                new TipsApi(),
                new CommonPageApi(),
                new TvApi(),
                new NewsApi(),
                new MineApi(),
                new CommonPage2Api(),
        });
    }

    /** 数据里写成服务器内路径、发给 App 时补成完整 URL 的前缀。 */
    private static final String[] LOCAL_PATHS = {"/images/", "/download/"};

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Routes routes = new Routes();

    private StandInServer(int port, Store store) throws IOException {
        this.store = store;
        for (ServerApi api : apis()) {
            api.register(routes, store);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /**
     * 在 127.0.0.1:port 上启动（0 = 任选空闲端口）。dataPath 为 null 时用系统属性 server.data，
     * 再没有则用工作目录下的 stubs/server/data.json。
     */
    public static StandInServer start(int port, String dataPath) throws IOException {
        String path = dataPath != null ? dataPath : System.getProperty("server.data", "stubs/server/data.json");
        StandInServer s = new StandInServer(port, new Store(path));
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** 服务器日志（也用来"发送"验证码等）。 */
    public static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        URI uri = exchange.getRequestURI();
        String shown = uri.getPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        try {
            Routes.Match match = routes.find(method, Routes.split(uri.getPath()));
            if (match == null) {
                send(exchange, 404, "text/plain; charset=utf-8", ("no endpoint for " + method + " " + uri.getPath()).getBytes(StandardCharsets.UTF_8));
                log(method + " " + shown + " -> HTTP 404");
                return;
            }
            byte[] bytes = Request.readAll(exchange.getRequestBody());
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            if (match.route.rawHandler != null) {
                RawReply reply;
                synchronized (store) {
                    reply = match.route.rawHandler.handle(request(exchange, match.params, bytes));
                }
                for (Map.Entry<String, String> h : reply.headers.entrySet()) {
                    exchange.getResponseHeaders().set(h.getKey(), h.getValue());
                }
                send(exchange, reply.status, reply.contentType, reply.body);
                log(method + " " + shown + " -> HTTP " + reply.status);
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                synchronized (store) {
                    JsonElement data = match.route.handler.handle(request(exchange, match.params, bytes));
                    reply.addProperty("code", 200);
                    reply.addProperty("msg", "成功");
                    reply.add("data", absolute(data, base));
                }
            } catch (ApiError e) {
                reply = new JsonObject();
                reply.addProperty("code", e.code);
                reply.addProperty("msg", e.getMessage());
                reply.add("data", JsonNull.INSTANCE);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            log(method + " " + shown + " -> " + reply.get("code").getAsInt()
                    + (reply.get("code").getAsInt() != 200 ? " " + reply.get("msg").getAsString() : ""));
        } catch (Exception e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            log(method + " " + shown + " -> HTTP 500 " + e);
            e.printStackTrace(System.out);
        } finally {
            exchange.close();
        }
    }

    private static Request request(HttpExchange exchange, Map<String, String> params, byte[] bytes) {
        URI uri = exchange.getRequestURI();
        return new Request(exchange.getRequestMethod(), uri.getPath(), uri.getRawQuery(),
                exchange.getRequestHeaders(), params, bytes);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** data 的副本，其中服务器内路径（含 HTML 里的 ="/images/..."）补成 base 开头的完整 URL。 */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.add(entry.getKey(), absolute(entry.getValue(), base));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(absolute(item, base));
            }
            return out;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (!p.isString()) return p;
        String s = p.getAsString();
        for (String prefix : LOCAL_PATHS) {
            if (s.startsWith(prefix)) s = base + s;
            s = s.replace("=\"" + prefix, "=\"" + base + prefix);
        }
        return new JsonPrimitive(s);
    }

    /** 单独运行：参数为端口（缺省 0），打印服务器地址。 */
    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, null);
        System.out.println(s.url());
    }
}
