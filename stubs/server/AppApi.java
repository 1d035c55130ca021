// Stand-in server (the app's HTTP APIs can't be had here): the shell's endpoints
// (com.fenmevik.component.app.app.DataService): upgrade check, privacy policy, adverts, APK download.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 数据："app"（每个 sku 的版本列表）、"privacy"（每个 sku 的隐私政策）、"adverts"（启动页广告）、
 * "advertTop"（[0] 底部图标 bottomicons，[1] 新闻页状态栏图片 imageurl）、"downloads"（文件大小）。
 */
public class AppApi implements ServerApi {

    @Override
    public void register(Routes routes, Store store) {
        routes.get("/app", r -> upgrade(r, store))
                .get("/app/privacy", r -> privacy(r, store))
                .get("/advert", r -> store.array("adverts"))
                .get("advert/top", r -> store.array("advertTop"))
                .getRaw("/download/{file}", r -> download(r, store));
    }

    /** v 为 "版本名_版本号"（如 2.3.2_232）；该 sku（和 type）下版本号更大的最新版本 → status 1。 */
    private static JsonElement upgrade(Request r, Store store) {
        String sku = required(r, "sku");
        int clientCode = versionCode(required(r, "v"));
        int type = r.intValue("type", 0);
        JsonArray versions = store.object("app").has(sku) ? store.object("app").getAsJsonArray(sku) : new JsonArray();
        JsonObject newest = null;
        for (JsonElement e : versions) {
            JsonObject version = e.getAsJsonObject();
            if (type != 0 && Store.integer(version, "type", type) != type) continue;
            int code = Store.integer(version, "versionCode", 0);
            if (code > clientCode && (newest == null || code > Store.integer(newest, "versionCode", 0))) {
                newest = version;
            }
        }
        JsonObject out = new JsonObject();
        if (newest == null) {
            out.addProperty("status", 0);
            return out;
        }
        out.addProperty("status", 1);
        out.addProperty("newfeature", Store.str(newest, "newfeature"));
        out.addProperty("url", Store.str(newest, "url"));
        return out;
    }

    private static int versionCode(String v) {
        try {
            return Integer.parseInt(v.substring(v.lastIndexOf('_') + 1).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "版本参数应为 版本名_版本号: " + v);
        }
    }

    /** 客户端的隐私政策版本（空或缺省也算）与该 sku 存的不同 → status 1 和政策全文。 */
    private static JsonElement privacy(Request r, Store store) {
        String sku = required(r, "sku");
        String client = r.query("privacy_version_client");
        JsonObject policy = store.object("privacy").has(sku) ? store.object("privacy").getAsJsonObject(sku) : null;
        JsonObject out = new JsonObject();
        if (policy == null) {
            out.addProperty("status", 0);
            return out;
        }
        String version = Store.str(policy, "version");
        if (client != null && !client.isEmpty() && client.equals(version)) {
            out.addProperty("status", 0);
            out.addProperty("version", version);
            return out;
        }
        out.addProperty("status", 1);
        out.addProperty("version", version);
        out.addProperty("title", Store.str(policy, "title"));
        out.addProperty("content", Store.str(policy, "content"));
        return out;
    }

    /** 按数据里的大小生成文件内容；"Range: bytes=N-"（或 N-M）→ 206 和 Content-Range。 */
    private static RawReply download(Request r, Store store) {
        String name = r.param("file");
        JsonObject file = store.object("downloads").has(name) ? store.object("downloads").getAsJsonObject(name) : null;
        if (file == null) {
            return new RawReply(404, "text/plain; charset=utf-8", ("no file " + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        long size = file.get("size").getAsLong();
        String type = Store.str(file, "contentType");
        type = type != null ? type : "application/octet-stream";
        long from = 0;
        long to = size - 1;
        String range = r.header("Range");
        boolean partial = range != null && range.trim().startsWith("bytes=");
        if (partial) {
            // Only one range, bytes=N- or bytes=N-M, is honoured. HTTP defines a suffix range such
            // as bytes=-500 as the last 500 bytes, but here it fails to parse. So does a list such
            // as bytes=0-9,20-29. Either way from becomes size and the reply is 416.
            String[] ends = range.trim().substring("bytes=".length()).split("-", 2);
            try {
                from = Long.parseLong(ends[0].trim());
                if (ends.length > 1 && !ends[1].trim().isEmpty()) to = Math.min(to, Long.parseLong(ends[1].trim()));
            } catch (NumberFormatException e) {
                from = size;
            }
            if (from >= size || from > to) {
                return new RawReply(416, type, new byte[0]).header("Content-Range", "bytes */" + size);
            }
        }
        // The content is not read from a stored file: byteAt computes each byte from the name's
        // hash and its offset, and only size and contentType come from the data.
        byte[] body = new byte[(int) (to - from + 1)];
        long seed = name.hashCode();
        for (int i = 0; i < body.length; i++) {
            body[i] = byteAt(from + i, seed);
        }
        RawReply reply = new RawReply(partial ? 206 : 200, type, body).header("Accept-Ranges", "bytes");
        if (partial) reply.header("Content-Range", "bytes " + from + "-" + to + "/" + size);
        return reply;
    }

    /** 文件第 i 个字节：只由文件名和位置决定，所以分段下载拼起来与整个下载相同。 */
    private static byte byteAt(long i, long seed) {
        long z = i * 0x9E3779B97F4A7C15L + seed;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return (byte) (z ^ (z >>> 31));
    }

    private static String required(Request r, String name) {
        String v = r.query(name);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, "缺少参数" + name);
        return v;
    }
}
