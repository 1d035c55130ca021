// Stand-in server (the app's HTTP APIs can't be had here): the news module's endpoints
// (com.fenmevik.component.news.mvp.list.NewsListService): channels, columns with their blocks (paged), gov-affair services,
// subscriptions to matrix accounts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 数据："newsMenu"（频道菜单 {sub:[频道]}）、"newsColumns"（栏目 id → {name, blocks:[区块]}；区块 id 与栏目 id
 * 同在一个 id 空间，区块带它的全部 items）、"newsGovAffairs"（政务服务分类 [{cid, name, items:{list:[入口]}}]，
 * 入口的 region 为空表示各地都有）、"newsSubscriptions"（userId → [订阅的云峰号 id]）。
 * <ul>
 * <li>GET menu?type=：[{sub}]，type（门户资源路径）必填。</li>
 * <li>GET columns_new/{id}?page=：id 是栏目时，第 1 页是它的全部区块，列表区块（8、78）只带第 page 页的条目
 * （每页 {@value #PAGE_SIZE} 条），之后各页只有列表区块；id 是区块时把它当作一个列表：一个 8 类区块，带该区块
 * 第 page 页的条目（"更多"、专题和加载更多都这样取）。没有这个 id：业务失败 404。
 * 短视频区块（128）与列表区块一样分页。云峰号区块（42，带 accounts:[云峰号 id]）的条目是这些云峰号
 * {id, title, thumb, is_subscribe}；订阅区块（139）的条目是当前用户订阅的云峰号（未登录时为空），
 * show_subscribe=0 时不返回。</li>
 * <li>GET columns_new/subscribe/{id}、columns_new/unsubscribe/{id}：当前用户订阅 / 取消订阅云峰号（栏目）id；
 * 要登录；已订阅再订阅、未订阅却取消为业务失败 400。</li>
 * <li>POST gov/services（表单 service_cid 逗号分隔、region，空的不发）：选中的分类，各带本地区的入口，
 * 没有入口的分类不返回。</li>
 * </ul>
 */
public class NewsApi implements ServerApi {
    static final int PAGE_SIZE = 8;

    @Override
    public void register(Routes routes, Store store) {
        routes.get("menu", r -> menu(r, store))
                .get("columns_new/{id}", r -> column(r, store))
                .post("gov/services", r -> govAffairs(r, store))
                .get("columns_new/subscribe/{id}", r -> subscribe(r, store, true))
                .get("columns_new/unsubscribe/{id}", r -> subscribe(r, store, false));
    }

    private static JsonElement menu(Request r, Store store) {
        String type = r.query("type");
        if (type == null || type.trim().isEmpty()) throw new ApiError(400, "缺少参数type");
        JsonArray out = new JsonArray();
        out.add(store.object("newsMenu"));
        return out;
    }

    private static JsonElement column(Request r, Store store) {
        String id = r.param("id");
        int page = Math.max(1, r.intValue("page", 1));
        JsonObject columns = store.object("newsColumns");
        JsonArray blocks = new JsonArray();
        JsonObject out = new JsonObject();
        if (columns.has(id)) {
            JsonObject column = columns.getAsJsonObject(id);
            // 乡镇栏目、矩阵号带封面和头像
            for (String key : new String[]{"cover", "logo"}) {
                if (column.has(key)) out.add(key, column.get(key));
            }
            for (JsonElement e : blocks(column)) {
                JsonObject block = e.getAsJsonObject();
                int type = Store.integer(block, "type", 0);
                if (type == 8 || type == 78 || type == 128) {
                    blocks.add(withItems(block, page(block, page)));
                } else if (page == 1 && type == 42 && block.has("accounts")) {
                    blocks.add(withItems(block, accounts(block.getAsJsonArray("accounts"), r, store)));
                } else if (page == 1 && type == 139) {
                    if (!"0".equals(r.query("show_subscribe"))) {
                        blocks.add(withItems(block, accounts(subscriptions(r, store), r, store)));
                    }
                } else if (page == 1) {
                    blocks.add(block);
                }
            }
        } else {
            JsonObject block = findBlock(columns, id);
            if (block == null) throw new ApiError(404, "栏目不存在: " + id);
            JsonObject list = new JsonObject();
            list.addProperty("id", id);
            list.addProperty("type", 8);
            list.addProperty("name", Store.str(block, "name"));
            list.add("items", page(block, page));
            blocks.add(list);
        }
        out.add("block", blocks);
        return out;
    }

    private static JsonArray blocks(JsonObject column) {
        return column.has("blocks") ? column.getAsJsonArray("blocks") : new JsonArray();
    }

    private static JsonObject findBlock(JsonObject columns, String id) {
        for (Map.Entry<String, JsonElement> column : columns.entrySet()) {
            for (JsonElement e : blocks(column.getValue().getAsJsonObject())) {
                if (id.equals(Store.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 区块第 page 页（从 1 起）的条目，超出末页为空。 */
    private static JsonArray page(JsonObject block, int page) {
        JsonArray items = block.has("items") ? block.getAsJsonArray("items") : new JsonArray();
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private static JsonObject withItems(JsonObject block, JsonArray items) {
        JsonObject copy = block.deepCopy();
        copy.add("items", items);
        return copy;
    }

    /** 当前用户订阅的云峰号 id；未登录时为空。 */
    private static JsonArray subscriptions(Request r, Store store) {
        JsonElement mine = store.object("newsSubscriptions").get(String.valueOf(Sessions.userIdOrZero(r, store)));
        return mine == null ? new JsonArray() : mine.getAsJsonArray();
    }

    /** 云峰号条目：名称、头像取自它的栏目，is_subscribe 为当前用户是否已订阅。 */
    private static JsonArray accounts(JsonArray ids, Request r, Store store) {
        JsonArray mine = subscriptions(r, store);
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject column = store.object("newsColumns").getAsJsonObject(id.getAsString());
            JsonObject account = new JsonObject();
            account.add("id", id);
            account.addProperty("title", Store.str(column, "name"));
            account.addProperty("thumb", Store.str(column, "logo"));
            account.addProperty("is_subscribe", mine.contains(id) ? 1 : 0);
            out.add(account);
        }
        return out;
    }

    private static JsonElement subscribe(Request r, Store store, boolean on) {
        int user = Sessions.userId(r, store);
        String id = r.param("id");
        JsonObject columns = store.object("newsColumns");
        // 云峰号（矩阵号、乡镇）的栏目带头像
        if (!columns.has(id) || !columns.getAsJsonObject(id).has("logo")) throw new ApiError(404, "云峰号不存在");
        JsonObject all = store.object("newsSubscriptions");
        if (!all.has(String.valueOf(user))) all.add(String.valueOf(user), new JsonArray());
        JsonArray mine = all.getAsJsonArray(String.valueOf(user));
        JsonPrimitive account = new JsonPrimitive(id);
        if (on == mine.contains(account)) throw new ApiError(400, on ? "已经订阅过了" : "还没有订阅");
        if (on) {
            mine.add(account);
        } else {
            mine.remove(account);
        }
        return null;
    }

    private static JsonElement govAffairs(Request r, Store store) {
        String cids = r.value("service_cid");
        String region = r.value("region");
        List<String> wanted = cids == null || cids.isEmpty() ? null : Arrays.asList(cids.split(","));
        JsonArray categories = new JsonArray();
        for (JsonElement e : store.array("newsGovAffairs")) {
            JsonObject category = e.getAsJsonObject();
            if (wanted != null && !wanted.contains(Store.str(category, "cid"))) continue;
            JsonArray list = new JsonArray();
            for (JsonElement entry : category.getAsJsonObject("items").getAsJsonArray("list")) {
                String where = Store.str(entry.getAsJsonObject(), "region");
                if (region == null || region.isEmpty() || where == null || where.isEmpty() || where.equals(region)) {
                    list.add(entry);
                }
            }
            if (list.size() == 0) continue;
            JsonObject items = new JsonObject();
            items.add("list", list);
            JsonObject copy = category.deepCopy();
            copy.add("items", items);
            categories.add(copy);
        }
        JsonObject out = new JsonObject();
        out.add("categoryinfo", categories);
        return out;
    }
}
