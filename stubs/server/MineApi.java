// Stand-in server (the app's HTTP APIs can't be had here): the user centre of the mine module
// (com.fenmevik.component.mine.app.DataService): verify codes, login, registration, password reset,
// third-party login and binding, sessions and tokens, profile, avatar upload, inviter's code.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.Iterator;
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
                .post("/checkInvitation", r -> checkInvitation(r, store));
    }

    private static JsonElement sendCode(Request r, Store store) {
        String mobile = mobile(r);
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
        useCode(r, store, mobile);
        JsonObject user = newUser(store, mobile, "用户" + mobile.substring(mobile.length() - 4), null);
        user.addProperty("passwd", passwd);
        if (inviter != null) {
            user.addProperty("usedInvitationCode", 1);
            user.add("invitedBy", inviter.get("id"));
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
        String sessionId = r.query("session_id");
        for (Map.Entry<String, JsonElement> e : store.object("sessions").entrySet()) {
            JsonObject session = e.getValue().getAsJsonObject();
            if (sessionId != null && sessionId.equals(Store.str(session, "sessionId"))) {
                return personalInfo(store, e.getKey(), userBy(store, "id", Store.str(session, "userId")));
            }
        }
        throw new ApiError(401, "登录已失效，请重新登录");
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
        if (inviter == user) throw new ApiError(400, "不能填写自己的邀请码");
        user.addProperty("usedInvitationCode", 1);
        user.add("invitedBy", inviter.get("id"));
        return JsonNull.INSTANCE;
    }

    /** 头 token（sessions 的键）或头 sessionId 的用户；都没有或已失效时 401。 */
    public static JsonObject currentUser(Request r, Store store) {
        JsonObject sessions = store.object("sessions");
        JsonObject session = r.token() != null && sessions.has(r.token()) ? sessions.getAsJsonObject(r.token()) : null;
        String sessionId = r.header("sessionId");
        for (Iterator<Map.Entry<String, JsonElement>> it = sessions.entrySet().iterator(); session == null && sessionId != null && it.hasNext(); ) {
            JsonObject s = it.next().getValue().getAsJsonObject();
            if (sessionId.equals(Store.str(s, "sessionId"))) session = s;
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
        user.addProperty("invitationCode", String.format("YH%04d", id));
        user.addProperty("usedInvitationCode", 0);
        users.add(user);
        return user;
    }

    /** 新的一次登录：sessions 里加一条，返回 UserLoginBean。 */
    private static JsonObject loginBean(Store store, JsonObject user) {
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
