// Stand-in server (the app's HTTP APIs can't be had here): TV and radio channels, their programmes,
// and video on demand (com.fenmevik.moduletv.mvp.TvDataService).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;

/**
 * 数据："tvChannels"（频道：id、name、type "tv"/"radio"、epg 直播流、cover、
 * schedule 每天的节目 [{start "HH:mm", minutes, title, replay 1 可回看}]）、
 * "tvVod"（点播栏目：id、name、thumb、app_style、status 1 上线）。
 * 节目单按服务器的当前时间算出当天每个节目的 play_time（毫秒）、duration（秒）和状态：
 * 已播 1（program_replay 为 replay）、直播 2、未播 3。系统属性 server.now（毫秒）可定下当前时间。
 * <ul>
 * <li>GET tv/channels：[{id, name, type}]</li>
 * <li>GET tv/channels/{id}/programs：{id, name, type, epg, cover, program: {list}}；没有这个频道：业务失败 404</li>
 * <li>GET tv/vod：上线的点播栏目 [{id, name, thumb, app_style}]</li>
 * </ul>
 */
public class TvApi implements ServerApi {

    @Override
    public void register(Routes routes, Store store) {
        routes.get("tv/channels", r -> channels(store))
                .get("tv/channels/{id}/programs", r -> programs(r, store))
                .get("tv/vod", r -> vod(store));
    }

    private static JsonElement channels(Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("tvChannels")) {
            JsonObject channel = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "name", "type"}) {
                row.add(key, channel.get(key));
            }
            out.add(row);
        }
        return out;
    }

    private static JsonElement programs(Request r, Store store) {
        JsonObject channel = null;
        for (JsonElement e : store.array("tvChannels")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.param("id"))) channel = e.getAsJsonObject();
        }
        if (channel == null) throw new ApiError(404, "频道不存在");
        long now = Long.getLong("server.now", System.currentTimeMillis());
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : channel.getAsJsonArray("schedule")) {
            JsonObject entry = e.getAsJsonObject();
            String[] hm = Store.str(entry, "start").split(":");
            Calendar start = (Calendar) day.clone();
            start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
            start.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            long playTime = start.getTimeInMillis();
            long duration = Store.integer(entry, "minutes", 0) * 60L;
            int status = now >= playTime + duration * 1000 ? 1 : now >= playTime ? 2 : 3;
            JsonObject program = new JsonObject();
            program.addProperty("play_time", playTime);
            program.addProperty("duration", duration);
            program.add("program_title", entry.get("title"));
            program.addProperty("program_status", status);
            program.addProperty("program_replay", status == 1 ? Store.integer(entry, "replay", 0) : 0);
            program.add("bodyType", channel.get("type"));
            list.add(program);
        }
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "type", "epg", "cover"}) {
            out.add(key, channel.get(key));
        }
        JsonObject program = new JsonObject();
        program.add("list", list);
        out.add("program", program);
        return out;
    }

    private static JsonElement vod(Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.array("tvVod")) {
            JsonObject item = e.getAsJsonObject();
            if (Store.integer(item, "status", 0) != 1) continue;
            JsonObject row = item.deepCopy();
            row.remove("status");
            out.add(row);
        }
        return out;
    }
}
