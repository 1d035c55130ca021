// Stand-in server (the app's HTTP APIs can't be had here): the user centre of the mine module
// (com.fenmevik.component.mine.app.DataService): verify codes, login, registration, password reset,
// third-party login and binding, sessions and tokens, profile, avatar upload, inviter's code;
// points (behaviours reported through /doAction, totals, today's rules), invitations and invitees,
// password change by old password.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 数据："users"（id、mobile、passwd、nickname、avatar、invitationCode、usedInvitationCode、invitedBy），
 * "sessions"（{"token": {"userId": 1, "sessionId": "...", "nickname": "..."}}，登录一次一条；
 * 评论、收藏等也从这里按头 token 认人（{@link Sessions}），评论者的昵称取 nickname），
 * "thirdAccounts"（{"weixin:openid": {"userId": 1 或 null, "nickname": "..."}}），
 * "verifyCodes"（{"手机号": {"code": "123456", "expires": 毫秒}}，只在内存里）。
 * 验证码"发送"＝打印在服务器日志里；5 分钟内有效，用过一次即作废。
 * 当前用户：头 token（sessions 的键）或头 sessionId（App 给带 type 头的用户中心请求加上）。
 * 积分："pointRules"（{behavior, ruleName, point 每次, maxPoint 每日上限; 0 = 不是每日任务，如邀请}），
 * "pointRecords"（每次得分一条 {userId, behavior, targetId, point, date "yyyy-MM-dd"}；总分为其和）。
 * 邀请：被邀请人是 invitedBy 为我的用户；邀请人因每一位得到一条 behavior "Invite" 的记录（targetId 为被邀请人 id）。
 */
public class MineApi implements ServerApi {
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Routes routes, Store store) {
        routes.post("/getVerifyCodeByMobile", r -> sendCode(r, store))
                .post("/login", r -> login(r, store))
                .post("/registerByMobile", r -> registerByMobile(r, store))
                .post("/resetPwdPo", r -> resetPassword(r, store))
                .post("/nbThirdLogin", r -> thirdLogin(r, store))
                .put("bindPhone", r -> bindPhone(r, store))
                .get("user/getTokenBySessionid", r -> tokenBySession(r, store))
                .get("me/info", r -> personalInfo(store, r.token(), currentUser(r, store)))
                .get("logout", r -> logout(r, store))
                .post("/updateByUser", r -> updateByUser(r, store))
                .post("/avatar", r -> avatar(r, store))
                .post("/checkInvitation", r -> checkInvitation(r, store))
                .post("/resetPwdPoLogin", r -> resetPasswordByOld(r, store))
                .post("/doAction", r -> doAction(r, store))
                .post("/queryMyPoints", r -> points(currentUser(r, store), store))
                .post("/queryMyPointsRuleToday", r -> rulesToday(currentUser(r, store), store))
                .post("/getInvitationAndTotal", r -> invitationAndTotal(currentUser(r, store), store))
                .post("/queryMyInvitationList", r -> invitees(r, store));
    }

    private static JsonElement sendCode(Request r, Store store) {
        String mobile = mobile(r);
        // Zero-padded to six digits, so 42 becomes "000042". Adding it replaces any earlier code
        // for the same mobile, so only the latest code works.
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code);
        entry.addProperty("expires", System.currentTimeMillis() + CODE_LIFETIME_MS);
        store.object("verifyCodes").add(mobile, entry);
        StandInServer.log("短信验证码 " + mobile + " -> " + code + "（5 分钟内有效）");
        return JsonNull.INSTANCE;
    }

    /** {mobile, passwd} 或 {mobile, verifyCode}。 */
    private static JsonElement login(Request r, Store store) {
        String mobile = mobile(r);
        JsonObject user = userBy(store, "mobile", mobile);
        // With a verify code, the code is checked and used up before the mobile is looked up, so a
        // code spent on an unregistered number is gone.
        if (r.value("verifyCode") != null) {
            useCode(r, store, mobile);
            if (user == null) throw new ApiError(400, "该手机号尚未注册");
        } else {
            String passwd = required(r, "passwd", "请输入密码");
            if (user == null || !passwd.equals(Store.str(user, "passwd"))) throw new ApiError(400, "手机号或密码错误");
        }
        return loginBean(store, user);
    }

    private static JsonElement registerByMobile(Request r, Store store) {
        String mobile = mobile(r);
        String passwd = required(r, "passwd", "请输入密码");
        if (userBy(store, "mobile", mobile) != null) throw new ApiError(400, "该手机号已注册");
        String invitation = r.value("invitationCode");
        JsonObject inviter = invitation == null || invitation.trim().isEmpty() ? null
                : userBy(store, "invitationCode", invitation.trim());
        if (inviter == null && invitation != null && !invitation.trim().isEmpty()) throw new ApiError(400, "邀请码不存在");
        // The code is used only after the mobile, password, duplicate and invitation checks pass,
        // so an unknown invitation code leaves the verify code valid for a retry.
        useCode(r, store, mobile);
        // The default nickname takes the last four digits: 13800138000 gives 用户8000.
        JsonObject user = newUser(store, mobile, "用户" + mobile.substring(mobile.length() - 4), null);
        user.addProperty("passwd", passwd);
        if (inviter != null) {
            user.addProperty("usedInvitationCode", 1);
            user.add("invitedBy", inviter.get("id"));
            awardInvitation(store, inviter, user);
        }
        return loginBean(store, user);
    }

    private static JsonElement resetPassword(Request r, Store store) {
        String mobile = mobile(r);
        String passwd = required(r, "passwd", "请输入新密码");
        JsonObject user = userBy(store, "mobile", mobile);
        if (user == null) throw new ApiError(400, "该手机号尚未注册");
        useCode(r, store, mobile);
        user.addProperty("passwd", passwd);
        return JsonNull.INSTANCE;
    }

    /** 平台账号已绑定用户 → 登录；否则记下它，应答里没有手机号、token 和 session（App 随后去绑定手机号）。 */
    private static JsonElement thirdLogin(Request r, Store store) {
        String key = thirdKey(r);
        JsonObject account = store.object("thirdAccounts").getAsJsonObject(key);
        if (account == null) {
            account = new JsonObject();
            account.add("userId", JsonNull.INSTANCE);
            store.object("thirdAccounts").add(key, account);
        }
        account.addProperty("nickname", r.value("nickName"));
        JsonObject user = account.get("userId").isJsonNull() ? null
                : userBy(store, "id", account.get("userId").getAsString());
        if (user != null) return loginBean(store, user);
        JsonObject bean = new JsonObject();
        bean.addProperty("nickName", r.value("nickName"));
        return bean;
    }

    /** 第三方账号绑定手机号（验证码）：手机号已注册就绑到那个用户，否则以平台昵称新建用户；然后登录。 */
    private static JsonElement bindPhone(Request r, Store store) {
        String mobile = mobile(r);
        JsonObject account = store.object("thirdAccounts").getAsJsonObject(thirdKey(r));
        if (account == null) throw new ApiError(400, "请先完成第三方登录");
        if (!account.get("userId").isJsonNull()) throw new ApiError(400, "该第三方账号已绑定手机号");
        useCode(r, store, mobile);
        JsonObject user = userBy(store, "mobile", mobile);
        if (user == null) user = newUser(store, mobile, Store.str(account, "nickname"), null);
        account.add("userId", user.get("id"));
        return loginBean(store, user);
    }

    private static JsonElement tokenBySession(Request r, Store store) {
        Map.Entry<String, JsonElement> e = sessionEntry(store, r.query("session_id"));
        if (e == null) throw new ApiError(401, "登录已失效，请重新登录");
        return personalInfo(store, e.getKey(), userBy(store, "id", Store.str(e.getValue().getAsJsonObject(), "userId")));
    }

    /** sessions 里 sessionId 为这个值的一条（键是它的 token），没有时为 null。 */
    private static Map.Entry<String, JsonElement> sessionEntry(Store store, String sessionId) {
        if (sessionId == null) return null;
        for (Map.Entry<String, JsonElement> e : store.object("sessions").entrySet()) {
            if (sessionId.equals(Store.str(e.getValue().getAsJsonObject(), "sessionId"))) return e;
        }
        return null;
    }

    private static JsonElement logout(Request r, Store store) {
        if (r.token() != null) store.object("sessions").remove(r.token());
        return new JsonPrimitive(true);
    }

    /** {nickName} 和/或 {avatar}。 */
    private static JsonElement updateByUser(Request r, Store store) {
        JsonObject user = currentUser(r, store);
        String nickName = r.value("nickName");
        String avatar = r.value("avatar");
        if (nickName == null && avatar == null) throw new ApiError(400, "没有要修改的资料");
        if (nickName != null) {
            if (nickName.trim().isEmpty()) throw new ApiError(400, "昵称不能为空");
            user.addProperty("nickname", nickName.trim());
            // Every open session of this user gets the new name, so comments posted later through
            // any of its tokens use it.
            for (Map.Entry<String, JsonElement> e : store.object("sessions").entrySet()) {
                JsonObject session = e.getValue().getAsJsonObject();
                if (Store.str(user, "id").equals(Store.str(session, "userId"))) session.addProperty("nickname", nickName.trim());
            }
        }
        if (avatar != null) user.addProperty("avatar", avatar);
        return JsonNull.INSTANCE;
    }

    /** multipart 的 image 文件 → 它的地址（之后由 updateByUser 设为头像）。 */
    private static JsonElement avatar(Request r, Store store) {
        JsonObject user = currentUser(r, store);
        Request.Part image = r.part("image");
        if (image == null || image.bytes.length == 0) throw new ApiError(400, "请选择图片");
        // The uploaded bytes are only logged and not kept. The returned path is served by
        // ImagesApi as a solid-colour PNG chosen from the file name.
        String url = "/images/avatar_" + Store.str(user, "id") + "_" + store.nextId("avatar") + ".png";
        StandInServer.log("头像上传 " + image.filename + "（" + image.bytes.length + " 字节）-> " + url);
        return new JsonPrimitive(url);
    }

    private static JsonElement checkInvitation(Request r, Store store) {
        JsonObject user = currentUser(r, store);
        String code = required(r, "invitationCode", "邀请码不能为空").trim();
        if (Store.integer(user, "usedInvitationCode", 0) != 0) throw new ApiError(400, "已填写邀请人");
        JsonObject inviter = userBy(store, "invitationCode", code);
        if (inviter == null) throw new ApiError(400, "邀请码不存在");
        // userBy returns the very objects held in the users array, so comparing identities finds a
        // user entering their own code.
        if (inviter == user) throw new ApiError(400, "不能填写自己的邀请码");
        user.addProperty("usedInvitationCode", 1);
        user.add("invitedBy", inviter.get("id"));
        awardInvitation(store, inviter, user);
        return JsonNull.INSTANCE;
    }

    /** 当前用户以原密码改密码：{mobile, oldPasswd, passwd}。 */
    private static JsonElement resetPasswordByOld(Request r, Store store) {
        JsonObject user = currentUser(r, store);
        if (!mobile(r).equals(Store.str(user, "mobile"))) throw new ApiError(400, "手机号与当前账号不符");
        if (!required(r, "oldPasswd", "请输入原密码").equals(Store.str(user, "passwd"))) throw new ApiError(400, "原密码错误");
        user.addProperty("passwd", required(r, "passwd", "请输入新密码"));
        return JsonNull.INSTANCE;
    }

    /** {behavior, targetId}：按规则给当前用户加分；今日已满或今日已因同一目标得过分时业务失败。返回 {point, integration}。 */
    private static JsonElement doAction(Request r, Store store) {
        JsonObject user = currentUser(r, store);
        String behavior = required(r, "behavior", "缺少积分行为");
        String targetId = r.value("targetId") == null ? "" : r.value("targetId");
        JsonObject rule = null;
        for (JsonElement e : store.array("pointRules")) {
            JsonObject o = e.getAsJsonObject();
            // Only rules with a positive maxPoint match, and the last match wins, so Invite, with
            // maxPoint 0, cannot be earned through doAction.
            if (behavior.equals(Store.str(o, "behavior")) && Store.integer(o, "maxPoint", 0) > 0) rule = o;
        }
        if (rule == null) throw new ApiError(400, "未知的积分行为 " + behavior);
        String today = LocalDate.now().toString();
        int point = Store.integer(rule, "point", 0);
        int todayPoint = 0;
        for (JsonObject record : records(store, user)) {
            if (!behavior.equals(Store.str(record, "behavior")) || !today.equals(Store.str(record, "date"))) continue;
            // An empty targetId skips the per-target check, and only the daily cap applies.
            if (!targetId.isEmpty() && targetId.equals(Store.str(record, "targetId"))) throw new ApiError(400, "今日已因此获得过积分");
            todayPoint += Store.integer(record, "point", 0);
        }
        // With point 5 and maxPoint 20, a user at 15 today reaches 20, and a further action is
        // refused because 25 > 20.
        if (todayPoint + point > Store.integer(rule, "maxPoint", 0)) throw new ApiError(400, "今日" + Store.str(rule, "ruleName") + "积分已满");
        addRecord(store, user, behavior, targetId, point);
        JsonObject data = points(user, store);
        data.addProperty("point", point);
        return data;
    }

    /** {integration}：当前总分。 */
    private static JsonObject points(JsonObject user, Store store) {
        int total = 0;
        for (JsonObject record : records(store, user)) total += Store.integer(record, "point", 0);
        JsonObject data = new JsonObject();
        data.addProperty("integration", total);
        return data;
    }

    /** 每日任务的规则及今日已得分：[{ruleName, point, todayPoint, maxPoint}]。 */
    private static JsonElement rulesToday(JsonObject user, Store store) {
        String today = LocalDate.now().toString();
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.array("pointRules")) {
            JsonObject rule = e.getAsJsonObject();
            if (Store.integer(rule, "maxPoint", 0) == 0) continue;
            int todayPoint = 0;
            for (JsonObject record : records(store, user)) {
                if (Store.str(rule, "behavior").equals(Store.str(record, "behavior")) && today.equals(Store.str(record, "date"))) {
                    todayPoint += Store.integer(record, "point", 0);
                }
            }
            JsonObject row = new JsonObject();
            row.add("ruleName", rule.get("ruleName"));
            row.add("point", rule.get("point"));
            row.addProperty("todayPoint", todayPoint);
            row.add("maxPoint", rule.get("maxPoint"));
            rows.add(row);
        }
        return rows;
    }

    /** {invitationCode, invitationPoint, userCount}。 */
    private static JsonElement invitationAndTotal(JsonObject user, Store store) {
        JsonObject data = new JsonObject();
        data.add("invitationCode", user.get("invitationCode"));
        data.addProperty("invitationPoint", invitationPoint(store));
        data.addProperty("userCount", String.valueOf(inviteesOf(store, user).size()));
        return data;
    }

    /** {page}：被邀请人，新的在前，每页 10 个：[{nickname, mobile（中间打码）, date, point}]。 */
    private static JsonElement invitees(Request r, Store store) {
        JsonObject user = currentUser(r, store);
        List<JsonObject> all = inviteesOf(store, user);
        // Page 2 starts at index 10, and a page of 0 or below is clamped to index 0.
        int from = Math.max(0, (r.intValue("page", 1) - 1) * 10);
        JsonArray rows = new JsonArray();
        for (JsonObject invitee : all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size()))) {
            JsonObject row = new JsonObject();
            row.add("nickname", invitee.get("nickname"));
            String mobile = Store.str(invitee, "mobile");
            // Keeps the first three and last four digits: 13812345678 becomes 138****5678.
            row.addProperty("mobile", mobile.substring(0, 3) + "****" + mobile.substring(7));
            row.addProperty("point", 0);
            for (JsonObject record : records(store, user)) {
                if ("Invite".equals(Store.str(record, "behavior")) && Store.str(invitee, "id").equals(Store.str(record, "targetId"))) {
                    row.add("date", record.get("date"));
                    row.add("point", record.get("point"));
                }
            }
            rows.add(row);
        }
        return rows;
    }

    private static List<JsonObject> inviteesOf(Store store, JsonObject user) {
        List<JsonObject> invitees = new ArrayList<>();
        for (JsonElement e : store.array("users")) {
            // Inserting at the front reverses array order, so users added later to the store come
            // first.
            if (Store.str(user, "id").equals(Store.str(e.getAsJsonObject(), "invitedBy"))) invitees.add(0, e.getAsJsonObject());
        }
        return invitees;
    }

    private static int invitationPoint(Store store) {
        for (JsonElement e : store.array("pointRules")) {
            if ("Invite".equals(Store.str(e.getAsJsonObject(), "behavior"))) return Store.integer(e.getAsJsonObject(), "point", 0);
        }
        return 0;
    }

    /** 邀请成功：邀请人得 Invite 规则的积分。 */
    private static void awardInvitation(Store store, JsonObject inviter, JsonObject invitee) {
        addRecord(store, inviter, "Invite", Store.str(invitee, "id"), invitationPoint(store));
    }

    private static void addRecord(Store store, JsonObject user, String behavior, String targetId, int point) {
        JsonObject record = new JsonObject();
        record.add("userId", user.get("id"));
        record.addProperty("behavior", behavior);
        record.addProperty("targetId", targetId);
        record.addProperty("point", point);
        record.addProperty("date", LocalDate.now().toString());
        store.array("pointRecords").add(record);
    }

    private static List<JsonObject> records(Store store, JsonObject user) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : store.array("pointRecords")) {
            if (Store.str(user, "id").equals(Store.str(e.getAsJsonObject(), "userId"))) records.add(e.getAsJsonObject());
        }
        return records;
    }

    /** 头 token（sessions 的键）或头 sessionId 的用户；都没有或已失效时 401。 */
    public static JsonObject currentUser(Request r, Store store) {
        JsonObject session = Sessions.session(r, store);
        if (session == null) {
            // Falls back to the sessionId header, which is matched against the sessionId stored
            // inside each session, not against the token keys.
            Map.Entry<String, JsonElement> bySessionId = sessionEntry(store, r.header("sessionId"));
            if (bySessionId != null) session = bySessionId.getValue().getAsJsonObject();
        }
        JsonObject user = session == null ? null : userBy(store, "id", Store.str(session, "userId"));
        if (user == null) throw new ApiError(401, "请先登录");
        return user;
    }

    public static JsonObject userBy(Store store, String field, String value) {
        for (JsonElement e : store.array("users")) {
            JsonObject user = e.getAsJsonObject();
            if (value != null && value.equals(Store.str(user, field))) return user;
        }
        return null;
    }

    private static JsonObject newUser(Store store, String mobile, String nickname, String avatar) {
        JsonArray users = store.array("users");
        long id = store.nextId(users, "id");
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("mobile", mobile);
        user.addProperty("nickname", nickname);
        user.addProperty("avatar", avatar);
        // The code is YH followed by the id padded to at least four digits: id 7 gives YH0007, and
        // id 12345 gives YH12345.
        user.addProperty("invitationCode", String.format("YH%04d", id));
        user.addProperty("usedInvitationCode", 0);
        users.add(user);
        return user;
    }

    /** 新的一次登录：sessions 里加一条，返回 UserLoginBean。 */
    private static JsonObject loginBean(Store store, JsonObject user) {
        // Each login adds a new session and never removes older ones, so earlier tokens of the
        // same user keep working.
        String token = UUID.randomUUID().toString().replace("-", "");
        String sessionId = "sid" + store.nextId("session") + "-" + UUID.randomUUID().toString().substring(0, 8);
        JsonObject session = new JsonObject();
        session.add("userId", user.get("id"));
        session.addProperty("sessionId", sessionId);
        session.addProperty("nickname", Store.str(user, "nickname"));
        store.object("sessions").add(token, session);
        JsonObject bean = new JsonObject();
        bean.addProperty("token", token);
        bean.addProperty("sessionId", sessionId);
        bean.addProperty("userId", Store.str(user, "id"));
        bean.addProperty("avatar", Store.str(user, "avatar"));
        bean.addProperty("mobile", Store.str(user, "mobile"));
        bean.addProperty("nickName", Store.str(user, "nickname"));
        bean.addProperty("usedInvitationCode", Store.integer(user, "usedInvitationCode", 0));
        return bean;
    }

    /** PersonalInfo：{token, session_id, user: {avatar, mobile, nickname, usedInvitationCode, hudong}}。 */
    private static JsonObject personalInfo(Store store, String token, JsonObject user) {
        if (user == null) throw new ApiError(401, "请先登录");
        JsonObject session = token == null ? null : store.object("sessions").getAsJsonObject(token);
        JsonObject u = new JsonObject();
        u.addProperty("avatar", Store.str(user, "avatar"));
        u.addProperty("mobile", Store.str(user, "mobile"));
        u.addProperty("nickname", Store.str(user, "nickname"));
        u.addProperty("usedInvitationCode", Store.integer(user, "usedInvitationCode", 0));
        u.add("hudong", new JsonObject());
        JsonObject info = new JsonObject();
        info.addProperty("token", token);
        info.addProperty("session_id", Store.str(session, "sessionId"));
        info.add("user", u);
        return info;
    }

    /** 验证码对且未过期时用掉它；否则业务失败。 */
    private static void useCode(Request r, Store store, String mobile) {
        String code = required(r, "verifyCode", "请输入验证码").trim();
        JsonObject codes = store.object("verifyCodes");
        JsonObject sent = codes.getAsJsonObject(mobile);
        if (sent == null) throw new ApiError(400, "请先获取验证码");
        // An expired code is removed before failing, so the next attempt is told to request a new
        // code rather than that the code is expired.
        if (sent.get("expires").getAsLong() < System.currentTimeMillis()) {
            codes.remove(mobile);
            throw new ApiError(400, "验证码已过期，请重新获取");
        }
        if (!code.equals(Store.str(sent, "code"))) throw new ApiError(400, "验证码错误");
        codes.remove(mobile);
    }

    private static String mobile(Request r) {
        String mobile = required(r, "mobile", "请输入手机号").trim();
        if (!mobile.matches("1\\d{10}")) throw new ApiError(400, "手机号格式不正确");
        return mobile;
    }

    private static String thirdKey(Request r) {
        String type = r.value("snsType");
        String id = r.value("snsId");
        if (type == null || id == null || type.isEmpty() || id.isEmpty()) throw new ApiError(400, "第三方账号信息不完整");
        return type + ":" + id;
    }

    private static String required(Request r, String name, String msg) {
        String v = r.value(name);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, msg);
        return v;
    }
}
