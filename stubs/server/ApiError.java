// Stand-in server (the app's HTTP APIs can't be had here): an app-level failure.
package server;

/**
 * 业务失败：HTTP 仍是 200，应答体为 {"code":code,"msg":msg,"data":null}。
 */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
