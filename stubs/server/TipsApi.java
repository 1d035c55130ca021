// Stand-in server (the app's HTTP APIs can't be had here): the tip list
// (com.fenmevik.component.fact.app.DataService).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据："tips"（爆料：id、title、image、create_at 秒、status 1 已审核 / 0 未审核）。
 */
public class TipsApi implements ServerApi {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Routes routes, Store store) {
        routes.get("/report/list", r -> list(r, store));
    }

    /** 新的在前，每页 PAGE_SIZE 条。 */
    private static JsonElement list(Request r, Store store) {
        int page = Math.max(1, r.intValue("page", 1));
        List<JsonObject> tips = new ArrayList<>();
        for (JsonElement e : store.array("tips")) {
            tips.add(e.getAsJsonObject());
        }
        tips.sort((a, b) -> Long.compare(b.get("create_at").getAsLong(), a.get("create_at").getAsLong()));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(tips.size(), page * PAGE_SIZE); i++) {
            JsonObject tip = tips.get(i).deepCopy();
            tip.addProperty("create_at", tip.get("create_at").getAsString());
            out.add(tip);
        }
        return out;
    }
}
