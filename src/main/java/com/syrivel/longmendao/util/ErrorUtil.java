/*
 * Turns a request Throwable into a message to show the user. For an HTTP error it reads msg from
 * the JSON error body, with a fallback to the status code. Network errors get fixed text, and
 * anything else uses its own message. The toast helpers pass that text to ToastUtil.
 */
package com.syrivel.longmendao.util;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.HttpException;

/**
 * 请求出错时的提示文字。
 * 服务端出错时返回的 body 形如 {"msg": "错误信息"}，HttpException 取其中的 msg。
 */
public class ErrorUtil {

    public static String getErrorMsg(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // An empty or missing msg falls back to the status code, for example "请求失败(500)".
            String msg = readMsg(httpException);
            if (msg != null && !msg.isEmpty()) {
                return msg;
            }
            return "请求失败(" + httpException.code() + ")";
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        // ConnectException is itself a SocketException, so listing it adds no separate case.
        if (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketException) {
            return "网络连接失败，请检查网络";
        }
        // Also covers a null argument, since the instanceof tests above are false for null.
        if (e == null || e.getMessage() == null) {
            return "未知错误";
        }
        return e.getMessage();
    }

    public static void toastErrorMsg(Throwable e, Context context) {
        ToastUtil.showShort(context, getErrorMsg(e));
    }

    /**
     * Same as the other overload with the arguments swapped, for callers that pass the context
     * first.
     */
    public static void toastErrorMsg(Context context, Throwable e) {
        toastErrorMsg(e, context);
    }

    /**
     * 读取错误 body 中的 msg。读的是缓冲区的副本，body 之后仍可再读。
     */
    private static String readMsg(HttpException e) {
        if (e.response() == null) {
            return null;
        }
        ResponseBody body = e.response().errorBody();
        if (body == null) {
            return null;
        }
        try {
            BufferedSource source = body.source();
            // Buffers the whole body so the clone below holds all of it.
            source.request(Long.MAX_VALUE);
            // Reading a clone leaves the body's own buffer intact.
            String json = source.buffer().clone().readUtf8();
            JsonElement element = new JsonParser().parse(json);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("msg") && object.get("msg").isJsonPrimitive()) {
                    return object.get("msg").getAsString();
                }
            }
        } catch (Exception ignored) {
            // body 不是 JSON 时按无信息处理
        }
        return null;
    }
}
