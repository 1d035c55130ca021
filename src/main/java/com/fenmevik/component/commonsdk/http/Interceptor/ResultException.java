/*
 * Unchecked exception that carries an error code and a user-facing message; the message is also
 * the exception's own message, and the original error is kept as the cause.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

/**
 * 请求失败：错误码和给用户看的提示
 */
public class ResultException extends RuntimeException {
    private final int errCode;
    private final String errMsg;

    public ResultException(int errCode, String errMsg, Throwable cause) {
        super(errMsg, cause);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
