// Stand-in server (the app's HTTP APIs can't be had here): a reply that is not wrapped as JSON.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 原样发出的应答（图片、下载文件）：HTTP 状态、类型、头和字节。
 */
public class RawReply {
    final int status;
    final String contentType;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    public RawReply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public RawReply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
