package com.syrivel.longmendao.constant;

/**
 * 全局常量与标记
 */
public class AppConstants {
    /**
     * 为true时RetrofitClient重建APIService，以带上新的请求头（如登录后的token）
     */
    public static boolean needUpdateApi = false;

    /**
     * 待在书店打开的商品id，书店页打开后清空
     */
    public static String productId;
}
