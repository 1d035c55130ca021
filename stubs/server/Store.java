// Stand-in server (the app's HTTP APIs can't be had here): the data the endpoints read and write.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * 数据文件（一个 JSON 对象，每个领域一个顶层键）在每个服务器实例里解析一次，
 * 之后的读写都在内存里，不写回文件。服务器调用处理方法时持有本对象的锁。
 */
public class Store {
    private final JsonObject root;
    private final Map<String, Long> sequences = new HashMap<>();

    Store(String dataPath) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(dataPath)), StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    public JsonObject root() {
        return root;
    }

    /** 顶层键 key 的对象；没有时建一个空的放进去。 */
    public JsonObject object(String key) {
        if (!root.has(key) || !root.get(key).isJsonObject()) root.add(key, new JsonObject());
        return root.getAsJsonObject(key);
    }

    /** 顶层键 key 的数组；没有时建一个空的放进去。 */
    public JsonArray array(String key) {
        if (!root.has(key) || !root.get(key).isJsonArray()) root.add(key, new JsonArray());
        return root.getAsJsonArray(key);
    }

    /** items 里各元素 idField（数字或数字串）的最大值加一；空时为 1。 */
    public long nextId(JsonArray items, String idField) {
        long max = 0;
        for (JsonElement e : items) {
            if (!e.isJsonObject()) continue;
            JsonElement id = e.getAsJsonObject().get(idField);
            if (id == null || !id.isJsonPrimitive()) continue;
            try {
                max = Math.max(max, Long.parseLong(id.getAsString()));
            } catch (NumberFormatException ignored) {
                // 非数字 id 不参与
            }
        }
        return max + 1;
    }

    /** 名为 name 的计数器的下一个值，从 1 开始（令牌、会话号等）。 */
    public long nextId(String name) {
        Long next = sequences.containsKey(name) ? sequences.get(name) + 1 : 1L;
        sequences.put(name, next);
        return next;
    }

    /** o 的 key 字段为字符串，缺省或 null 时为 null。 */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** o 的 key 字段为整数，缺省或 null 时为 def。 */
    public static int integer(JsonObject o, String key, int def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }
}
