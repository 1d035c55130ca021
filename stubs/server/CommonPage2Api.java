// Stand-in server (the app's HTTP APIs can't be had here): commonpage's album and live room
// endpoints (AlbumDataService, LiveRoomService).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 数据："albums"（id → name、intro、thumb、wap_url、no_comment、thumbs [{thumb, intro}]）、
 * "live_rooms"（id → 直播间：title、intro、thumb、wap_url、起止时间、referer_author、vote_url、has_market、
 * live_market_url、is_yuntingurl、is_float、no_comment、streams [{name, image, live_urls [{url, is_live}]}]）。
 * 评论数取自 "comments"（news_id 为内容 id），收藏取自 "favorites"（与 CommonPageApi 共用）。
 */
public class CommonPage2Api implements ServerApi {

    @Override
    public void register(Routes routes, Store store) {
        routes.get("/albums/{id}", r -> album(r, store))
                .get("/lives/detail", r -> live(r, store));
    }

    /** 图集：comment 为评论数，is_favorite 为当前用户（未登录为否）是否收藏 */
    private static JsonElement album(Request r, Store store) {
        int id = r.intValue("id", 0);
        JsonObject out = copy(store, "albums", id, "图集不存在");
        out.addProperty("comment", commentCount(store, id));
        out.addProperty("is_favorite", isFavorite(r, store, id) ? 1 : 0);
        return out;
    }

    /** 直播间详情（查询参数 id） */
    private static JsonElement live(Request r, Store store) {
        int id = r.intValue("id", 0);
        if (id == 0) throw new ApiError(400, "缺少参数id");
        JsonObject out = copy(store, "live_rooms", id, "直播间不存在");
        out.addProperty("is_favorite", isFavorite(r, store, id) ? 1 : 0);
        return out;
    }

    private static JsonObject copy(Store store, String key, int id, String missing) {
        JsonElement item = store.object(key).get(String.valueOf(id));
        if (item == null || !item.isJsonObject()) throw new ApiError(404, missing);
        // The record is deep-copied so that the id, comment and is_favorite fields added for each
        // request never land in the stored data.
        JsonObject out = item.getAsJsonObject().deepCopy();
        out.addProperty("id", id);
        return out;
    }

    private static int commentCount(Store store, int id) {
        int n = 0;
        for (JsonElement e : store.array("comments")) {
            if (e.getAsJsonObject().get("news_id").getAsInt() == id) n++;
        }
        return n;
    }

    private static boolean isFavorite(Request r, Store store, int id) {
        int user = Sessions.userIdOrZero(r, store);
        JsonElement list = store.object("favorites").get(String.valueOf(user));
        if (user == 0 || list == null) return false;
        for (JsonElement e : list.getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return true;
        }
        return false;
    }
}
