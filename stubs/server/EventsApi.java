// Stand-in server (the app's HTTP APIs can't be had here): events and sign-ups
// (com.fenmevik.component.moduleactivity.app.DataService).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据："events"（活动：id、thumb、title、location、content、start_time/end_time 秒、
 * status 0 未开始 / 1 进行中 / 3 已删除）、"eventSignups"（报名：event_id、userId、mobile、user_name、time）、
 * "sessions"（令牌 → {"userId": ...}，登录时写入）。is_signup 按请求头 token 的用户算。
 */
public class EventsApi implements ServerApi {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Routes routes, Store store) {
        routes.get("/events/getList", r -> list(r, store))
                .get("/events/getDetail", r -> detail(r, store))
                .post("/events/signup", r -> signup(r, store));
    }

    /** 未删除的活动，开始时间新的在前，每页 PAGE_SIZE 条（per_page 可改）。 */
    private static JsonElement list(Request r, Store store) {
        int page = Math.max(1, r.intValue("page", 1));
        int perPage = Math.max(1, r.intValue("per_page", PAGE_SIZE));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement e : store.array("events")) {
            if (Store.integer(e.getAsJsonObject(), "status", 0) != 3) shown.add(e.getAsJsonObject());
        }
        shown.sort((a, b) -> Long.compare(b.get("start_time").getAsLong(), a.get("start_time").getAsLong()));
        int user = Sessions.userIdOrZero(r, store);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(shown.size(), page * perPage); i++) {
            JsonObject event = shown.get(i);
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "thumb", "title", "start_time", "end_time", "status"}) {
                row.add(key, event.get(key));
            }
            row.addProperty("is_signup", signedUp(store, event, user) ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    private static JsonElement detail(Request r, Store store) {
        JsonObject event = find(store, r.value("id"));
        JsonObject out = event.deepCopy();
        // Unlike the list rows, which copy status as stored, the detail returns it as a string,
        // for example "1".
        out.addProperty("status", String.valueOf(Store.integer(event, "status", 0)));
        out.addProperty("is_signup", signedUp(store, event, Sessions.userIdOrZero(r, store)) ? 1 : 0);
        return out;
    }

    /** 登录用户对进行中、未结束的活动报名一次；服务器检查手机号和姓名。 */
    private static JsonElement signup(Request r, Store store) {
        int user = Sessions.userId(r, store);
        JsonObject event = find(store, r.value("event_id"));
        long now = System.currentTimeMillis() / 1000;
        int status = Store.integer(event, "status", 0);
        if (status == 3) throw new ApiError(404, "活动已删除");
        // Status is not worked out from the times: an event still marked 0 is refused even after
        // its start_time, and status 1 before start_time is also refused.
        if (status == 0 || now < event.get("start_time").getAsLong()) throw new ApiError(400, "活动未开始");
        if (now > event.get("end_time").getAsLong()) throw new ApiError(400, "活动已结束");
        String mobile = r.value("mobile");
        String name = r.value("user_name");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError(400, "手机号格式不正确");
        if (name == null || name.trim().isEmpty()) throw new ApiError(400, "姓名不能为空");
        if (signedUp(store, event, user)) throw new ApiError(409, "您已报名该活动");
        JsonObject signup = new JsonObject();
        signup.add("event_id", event.get("id"));
        signup.addProperty("userId", user);
        signup.addProperty("mobile", mobile);
        signup.addProperty("user_name", name.trim());
        signup.addProperty("time", now);
        store.array("eventSignups").add(signup);
        StandInServer.log("sign-up: user " + user + " -> event " + Store.str(event, "id"));
        return signup;
    }

    private static JsonObject find(Store store, String id) {
        for (JsonElement e : store.array("events")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(404, "活动不存在");
    }

    /** user 0: not logged in. */
    private static boolean signedUp(Store store, JsonObject event, int user) {
        if (user == 0) return false;
        String id = event.get("id").getAsString();
        for (JsonElement e : store.array("eventSignups")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("event_id").getAsString().equals(id) && Store.integer(s, "userId", -1) == user) return true;
        }
        return false;
    }
}
