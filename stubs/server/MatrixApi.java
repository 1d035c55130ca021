// Stand-in server (the app's HTTP APIs can't be had here): towns and matrix accounts
// (com.fenmevik.component.matrix.app.DataService).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 数据：乡镇栏目和矩阵号与新闻栏目同在 "newsColumns"（栏目 id → {name, cover, logo, blocks}），
 * 乡镇栏目的 id 为 41xxx、矩阵号为 44xxx，它们的区块为 411xx / 441xx。
 * <ul>
 * <li>乡镇栏目的区块：42 乡镇列表（sub_category：[{id, type, name, redirect_url}]，type "44" 是矩阵号），
 * 121 链接（items：[{id, type "link", title, redirect_url}]）。</li>
 * <li>矩阵号的区块：45 新闻（items 为新闻条目，新闻列表按区块 id 取）、65 简介（items[0] 为简介文章）。</li>
 * <li>GET columns_new/{id}：{cover, logo, block}；没有这个栏目：业务失败 404。</li>
 * </ul>
 * NewsApi (news lists) answers the same path from the same data; once both are in, only NewsApi registers
 * it, and its column reply carries the column's cover and logo.
 */
public class MatrixApi implements ServerApi {

    @Override
    public void register(Routes routes, Store store) {
        routes.get("columns_new/{id}", r -> column(r, store));
    }

    static JsonElement column(Request r, Store store) {
        JsonObject columns = store.object("newsColumns");
        String id = r.param("id");
        if (!columns.has(id)) throw new ApiError(404, "栏目不存在: " + id);
        JsonObject column = columns.getAsJsonObject(id);
        JsonObject out = new JsonObject();
        out.add("cover", column.get("cover"));
        out.add("logo", column.get("logo"));
        out.add("block", column.has("blocks") ? column.get("blocks") : new JsonArray());
        return out;
    }
}
