// Stand-in server (the app's HTTP APIs can't be had here): what a handler reads from a request.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一次请求：方法、路径参数、查询参数、表单字段（x-www-form-urlencoded）、JSON 请求体、
 * multipart 各部分和请求头（登录令牌在头 "token" 里）。
 */
public class Request {

    /** multipart/form-data 的一部分。 */
    public static class Part {
        public final String name;
        /** 文件部分的文件名，文本字段为 null。 */
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private final String method;
    private final String path;
    private final Headers headers;
    private final Map<String, String> params;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form;
    private final JsonElement body;
    private final List<Part> parts;

    Request(String method, String path, String rawQuery, Headers headers, Map<String, String> params, byte[] bytes) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.params = params;
        this.query = decodePairs(rawQuery);
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(bytes, StandardCharsets.UTF_8);
        this.form = type.startsWith("application/x-www-form-urlencoded")
                ? decodePairs(text) : Collections.<String, List<String>>emptyMap();
        this.body = type.contains("json") && !text.trim().isEmpty() ? new JsonParser().parse(text) : null;
        this.parts = type.startsWith("multipart/") ? parseMultipart(bytes, boundary(headers.getFirst("Content-Type")))
                : Collections.<Part>emptyList();
    }

    public String method() {
        return method;
    }

    /** 已解码的完整请求路径（含 App 加的前缀）。 */
    public String path() {
        return path;
    }

    /** 路径参数，如 "comments/{id}" 的 id。 */
    public String param(String name) {
        return params.get(name);
    }

    public String query(String name) {
        return first(query, name);
    }

    public String form(String name) {
        return first(form, name);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** App 在请求头 token 里带的登录令牌。 */
    public String token() {
        return header("token");
    }

    /** JSON 请求体（Retrofit @Body），没有时为 null。 */
    public JsonElement body() {
        return body;
    }

    /** JSON 对象请求体，没有时为空对象。 */
    public JsonObject json() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    public List<Part> parts() {
        return parts;
    }

    public Part part(String name) {
        for (Part p : parts) {
            if (p.name.equals(name)) return p;
        }
        return null;
    }

    /** 依次在路径参数、查询参数、表单字段、multipart 文本字段和 JSON 请求体里找 name。 */
    public String value(String name) {
        String v = param(name);
        if (v == null) v = query(name);
        if (v == null) v = form(name);
        if (v == null) {
            Part p = part(name);
            if (p != null && p.filename == null) v = p.text();
        }
        if (v == null) {
            JsonElement e = json().get(name);
            if (e != null && e.isJsonPrimitive()) v = e.getAsString();
        }
        return v;
    }

    /** value(name) 为整数，缺省或为空时 def；不是整数时业务失败 400。 */
    public int intValue(String name, int def) {
        String v = value(name);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数" + name + "不是整数: " + v);
        }
    }

    /** 请求里的主机（Host 头），如 127.0.0.1:8080。 */
    public String host() {
        return header("Host");
    }

    /** 以 "/" 开头的服务器内路径（如 /images/a.png）→ 按 Host 头补成完整 URL；其他原样返回。 */
    public String absolute(String url) {
        if (url == null || !url.startsWith("/") || host() == null) return url;
        return "http://" + host() + url;
    }

    private static String first(Map<String, List<String>> map, String name) {
        List<String> values = map.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static Map<String, List<String>> decodePairs(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> values = out.get(k);
            if (values == null) {
                values = new ArrayList<>();
                out.put(k, values);
            }
            values.add(v);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String boundary(String contentType) {
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new ApiError(400, "multipart 请求缺少 boundary");
    }

    /** 按 "--boundary" 切开请求体；每部分是头、空行、内容（内容后的 CRLF 属于分隔符）。 */
    private static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // 结束分隔符
            start += 2; // CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2);
            byte[] content = new byte[contentEnd - contentStart];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = null;
            String filename = null;
            String type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) parts.add(new Part(name, filename, type, content));
            pos = next;
        }
        return parts;
    }

    private static String attribute(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
