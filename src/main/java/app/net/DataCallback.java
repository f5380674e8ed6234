/*
 * Receives the result of a network request, as parsed data or as an error message, type and code.
 */
package app.net;

/**
 * 反馈网络请求数据
 */
public interface DataCallback {
    void onSuccess(Object data);
    void onError(String errMsg, String errType, String errCode);
}
