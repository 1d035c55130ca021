// Stand-in server (the app's HTTP APIs can't be had here): commonpage's endpoints
// (NewsDetailService, CommentDataService, CollectDataService): news detail, comments, favourites, likes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 数据："news_details"（id → title、intro、thumb、wap_url、no_comment、正文 HTML 片段 body，没有 body 时 content 为 null）、
 * "comments"（数组：id、news_id、user_id、nickname、avatar、content、created_at 秒）、
 * "favorites"（userId → [{id, created_at}]）、"media_likes"（data_id → {fake 基数, users 点赞用户}）。
 * 评论、收藏、点赞要登录（{@link Sessions}）；评论者的昵称取会话里的 nickname，没有时为 "用户"+userId。
 */
public class CommonPageApi implements ServerApi {
    /** 评论每页条数 */
    static final int PAGE_SIZE = 10;

    /** 详情页：正文外面的整页，字体地址由 App 换成自带的字体文件 */
    private static final String PAGE = "<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
            + "<style>@font-face{font-family:\"lantinghei\";src:url(\"YourWebFontNameYourWebFontName\");}"
            + "body{font-family:\"lantinghei\";padding:12px;line-height:1.7;}img{max-width:100%;}</style>"
            + "</head><body><h2>{title}</h2>{body}</body></html>";

    @Override
    public void register(Routes routes, Store store) {
        routes.get("/news/{id}", r -> newsDetail(r, store))
                .get("comments/{id}", r -> comments(r, store))
                .post("comments", r -> postComment(r, store))
                .post("/user/favorites", r -> favorite(r, store, r.intValue("id", 0), true))
                .delete("/user/favorites/{id}", r -> favorite(r, store, r.intValue("id", 0), false))
                .post("interact/media_like", r -> like(r, store));
    }

    /** 详情：comments 为已有评论数，is_favorite 为当前用户（未登录为否）是否收藏 */
    private static JsonElement newsDetail(Request r, Store store) {
        int id = r.intValue("id", 0);
        JsonObject news = news(store, id);
        if (news == null) throw new ApiError(404, "新闻不存在");
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        for (String key : new String[]{"title", "intro", "thumb", "wap_url"}) {
            out.addProperty(key, Store.str(news, key));
        }
        String body = Store.str(news, "body");
        out.addProperty("content", body == null ? null : PAGE.replace("{title}", escape(Store.str(news, "title")))
                .replace("{body}", body));
        out.addProperty("comments", commentsOf(store, id).size());
        out.addProperty("no_comment", Store.integer(news, "no_comment", 0));
        int user = Sessions.userIdOrZero(r, store);
        out.addProperty("is_favorite", user != 0 && indexOf(favorites(store, user), id) >= 0 ? 1 : 0);
        return out;
    }

    /** 某条内容的评论，新的在前，按 page（从 1 开始）分页；超出的页为空数组 */
    private static JsonElement comments(Request r, Store store) {
        List<JsonObject> all = commentsOf(store, r.intValue("id", 0));
        all.sort(Comparator.comparingLong((JsonObject c) -> c.get("created_at").getAsLong())
                .thenComparingLong(c -> c.get("id").getAsLong()).reversed());
        int page = Math.max(1, r.intValue("page", 1));
        JsonArray out = new JsonArray();
        // Pages are 1-based slices of the newest-first list. With 23 comments, page 3 covers
        // indexes 20 to 22, and page 4 starts at 30, so it returns an empty array.
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** 发表评论（id 为内容 id）：要登录、内容不能为空、不能评论的新闻拒绝；返回新评论 */
    private static JsonElement postComment(Request r, Store store) {
        int user = Sessions.userId(r, store);
        int id = r.intValue("id", 0);
        String content = r.value("content") == null ? "" : r.value("content").trim();
        if (id == 0) throw new ApiError(400, "缺少参数id");
        if (content.isEmpty()) throw new ApiError(400, "评论内容不能为空");
        JsonObject news = news(store, id);
        // An id that is missing from news_details passes this check, so comments on album or
        // live-room ids, which share the comments array, are accepted.
        if (news != null && Store.integer(news, "no_comment", 0) == 1) throw new ApiError(403, "该新闻暂不支持评论");
        JsonObject session = Sessions.session(r, store);
        JsonArray comments = store.array("comments");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", store.nextId(comments, "id"));
        comment.addProperty("news_id", id);
        comment.addProperty("user_id", user);
        String nickname = Store.str(session, "nickname");
        comment.addProperty("nickname", nickname != null ? nickname : "用户" + user);
        comment.addProperty("avatar", Store.str(session, "avatar"));
        comment.addProperty("content", content);
        comment.addProperty("client", r.value("client"));
        comment.addProperty("father_id", r.intValue("father_id", 0));
        comment.addProperty("location", r.value("location"));
        comment.addProperty("created_at", System.currentTimeMillis() / 1000);
        comments.add(comment);
        return comment;
    }

    /** 收藏 / 取消收藏 id（新闻、图集、直播共用）；重复收藏或取消不算错 */
    private static JsonElement favorite(Request r, Store store, int id, boolean add) {
        int user = Sessions.userId(r, store);
        if (id == 0) throw new ApiError(400, "缺少参数id");
        JsonArray list = favorites(store, user);
        int index = indexOf(list, id);
        if (add && index < 0) {
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("created_at", System.currentTimeMillis() / 1000);
            list.add(item);
        } else if (!add && index >= 0) {
            list.remove(index);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("is_favorite", add ? 1 : 0);
        return out;
    }

    /** 点赞 / 取消点赞（切换）：type 1 为点赞，0 为取消；likes_fake 为展示的点赞数 */
    private static JsonElement like(Request r, Store store) {
        int user = Sessions.userId(r, store);
        String dataId = r.value("data_id");
        if (dataId == null || dataId.trim().isEmpty()) throw new ApiError(400, "缺少参数data_id");
        JsonObject likes = store.object("media_likes");
        if (!likes.has(dataId)) likes.add(dataId, new JsonObject());
        JsonObject media = likes.getAsJsonObject(dataId);
        if (!media.has("users")) media.add("users", new JsonArray());
        JsonArray users = media.getAsJsonArray("users");
        int index = -1;
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getAsInt() == user) index = i;
        }
        if (index >= 0) {
            users.remove(index);
        } else {
            users.add(user);
        }
        JsonObject out = new JsonObject();
        out.addProperty("likes", users.size());
        // The shown count adds the stored base to the real likes: with fake 100 and two liking
        // users it is 102.
        out.addProperty("likes_fake", Store.integer(media, "fake", 0) + users.size());
        out.addProperty("type", index >= 0 ? 0 : 1);
        return out;
    }

    private static JsonObject news(Store store, int id) {
        JsonElement news = store.object("news_details").get(String.valueOf(id));
        return news != null && news.isJsonObject() ? news.getAsJsonObject() : null;
    }

    private static List<JsonObject> commentsOf(Store store, int id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.array("comments")) {
            if (e.getAsJsonObject().get("news_id").getAsInt() == id) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray favorites(Store store, int user) {
        JsonObject all = store.object("favorites");
        if (!all.has(String.valueOf(user))) all.add(String.valueOf(user), new JsonArray());
        return all.getAsJsonArray(String.valueOf(user));
    }

    private static int indexOf(JsonArray favorites, int id) {
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).getAsJsonObject().get("id").getAsInt() == id) return i;
        }
        return -1;
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
