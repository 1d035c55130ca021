// Stand-in server (the app's HTTP APIs can't be had here): who is logged in.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 登录会话：顶层键 "sessions" 为 {"<token>": {"userId": 1}}，App 在请求头 token 里带上令牌。
 * 没有令牌或令牌不在 sessions 里都算未登录。
 */
public final class Sessions {
    private Sessions() {
    }

    /** 当前请求的会话，未登录时为 null。 */
    public static JsonObject session(Request r, Store store) {
        String token = r.token();
        if (token == null || token.isEmpty()) return null;
        JsonElement session = store.object("sessions").get(token);
        return session != null && session.isJsonObject() ? session.getAsJsonObject() : null;
    }

    /** 当前登录用户的 id；未登录 → 业务失败 401 "请先登录"。 */
    public static int userId(Request r, Store store) {
        JsonObject session = session(r, store);
        if (session == null) throw new ApiError(401, "请先登录");
        return session.get("userId").getAsInt();
    }

    /** 当前登录用户的 id，未登录时为 0。 */
    public static int userIdOrZero(Request r, Store store) {
        JsonObject session = session(r, store);
        return session == null ? 0 : session.get("userId").getAsInt();
    }
}
