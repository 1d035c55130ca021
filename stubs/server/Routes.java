// Stand-in server (the app's HTTP APIs can't be had here): the table of paths and handlers.
package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 路径表。模式（如 "columns_new/{id}"、"/app/privacy"）与请求路径的末尾按段比较，
 * 因为 App 的域名改写可能在前面加上前缀（如 /api/uc）：
 * "comments/{id}" 能匹配 /comments/5 和 /x/y/comments/5。几条都匹配时段数多的胜出，
 * 段数相同时字面段多的胜出。
 */
public class Routes {

    /** 返回应答里的 data；服务器包成 {"code":200,"msg":"成功","data":...}。 */
    public interface Handler {
        JsonElement handle(Request request) throws Exception;
    }

    /** 返回原样发出的应答（图片、文件）。 */
    public interface RawHandler {
        RawReply handle(Request request) throws Exception;
    }

    static class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final int literals;
        final Handler handler;
        final RawHandler rawHandler;

        Route(String method, String pattern, Handler handler, RawHandler rawHandler) {
            this.method = method;
            this.pattern = pattern;
            this.segments = split(pattern);
            int n = 0;
            for (String s : segments) {
                if (!isParam(s)) n++;
            }
            this.literals = n;
            this.handler = handler;
            this.rawHandler = rawHandler;
        }

        /** 末尾匹配时返回路径参数，否则 null。 */
        Map<String, String> match(String[] path) {
            if (segments.length > path.length) return null;
            int offset = path.length - segments.length;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                String p = path[offset + i];
                if (isParam(s)) {
                    params.put(s.substring(1, s.length() - 1), p);
                } else if (!s.equals(p)) {
                    return null;
                }
            }
            return params;
        }
    }

    static class Match {
        final Route route;
        final Map<String, String> params;

        Match(Route route, Map<String, String> params) {
            this.route = route;
            this.params = params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Routes get(String pattern, Handler handler) {
        return add("GET", pattern, handler, null);
    }

    public Routes post(String pattern, Handler handler) {
        return add("POST", pattern, handler, null);
    }

    public Routes put(String pattern, Handler handler) {
        return add("PUT", pattern, handler, null);
    }

    public Routes delete(String pattern, Handler handler) {
        return add("DELETE", pattern, handler, null);
    }

    /** GET 的原样应答（图片、文件下载）。 */
    public Routes getRaw(String pattern, RawHandler handler) {
        return add("GET", pattern, null, handler);
    }

    private Routes add(String method, String pattern, Handler handler, RawHandler rawHandler) {
        Route route = new Route(method, pattern, handler, rawHandler);
        for (Route r : routes) {
            if (r.method.equals(method) && String.join("/", r.segments).equals(String.join("/", route.segments))) {
                throw new IllegalStateException("duplicate route " + method + " " + pattern);
            }
        }
        routes.add(route);
        return this;
    }

    /** 请求方法和（已解码的）路径段 → 最长的匹配，没有则 null。 */
    Match find(String method, String[] path) {
        Match best = null;
        for (Route r : routes) {
            if (!r.method.equals(method)) continue;
            Map<String, String> params = r.match(path);
            if (params == null) continue;
            if (best == null
                    || r.segments.length > best.route.segments.length
                    || (r.segments.length == best.route.segments.length && r.literals > best.route.literals)) {
                best = new Match(r, params);
            }
        }
        return best;
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out.toArray(new String[0]);
    }

    private static boolean isParam(String segment) {
        return segment.length() > 2 && segment.startsWith("{") && segment.endsWith("}");
    }
}
