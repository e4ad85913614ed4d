/*
 * Builds and caches the Retrofit APIService that the presenters reach through
 * getInstance().getApi(). A Retrofit is put together with an OkHttp client whose interceptor
 * receives a header map read at build time. The device id, app version and bearer token therefore
 * stay fixed for that service until AppConstants.needUpdateApi forces a rebuild. The service lives
 * in a static field that is created and replaced under the class lock.
 */
package com.syrivel.longmendao.net;

import com.syrivel.longmendao.base.MyApplication;
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.util.DeviceUtils;
import com.syrivel.longmendao.util.SpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Lazily created singleton; volatile so the double-checked creation in getInstance hands out a
     * fully constructed object.
     */
    private static volatile RetrofitClient instance = null;
    /**
     * One service shared by every caller; it is replaced only inside getApi, when it is still null
     * or when needUpdateApi is set.
     */
    private static volatile APIService apiService;

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;

    }


    /**
     * Builds a new map on every call and reads the "token" preference at that moment, so the
     * Authorization value reflects whatever token is stored then.
     */
    public Map<String, String> getHeaderMap() {
        Map<String, String> headers = new HashMap<>();
        String deviceId = SpUtils.getString(MyApplication.getContext(), "uuid");
        // A null or empty "uuid" preference means no id yet: a new one from
        // DeviceUtils.getUniqueID is saved, and later calls send that same value.
        if (deviceId == null || "".equals(deviceId)) {
            deviceId = DeviceUtils.getUniqueID();
            SpUtils.putString(MyApplication.getContext(), "uuid", deviceId);
        }
        headers.put("Device-UUID", deviceId);
        headers.put("App-Id", "com.syrivel.longmendao");
        headers.put("App-Version", DeviceUtils.getAppVersion(MyApplication.getContext(),"com.syrivel.longmendao"));
        headers.put("App-Build", "39");
        headers.put("Content-Type","application/json");
        headers.put("Authorization","Bearer "+SpUtils.getString(MyApplication.getContext(),"token"));
        return headers;
    }


    public APIService getApi(boolean isShouldCache, Map<String, String> headerMap) {
        return getApi();
    }

    /**
     * Each call builds a new Retrofit and client. Converter factories are consulted in the order
     * they are added, so NullOnEmptyConverterFactory sees responses before Gson does.
     */
    public Retrofit getRetrofit() {
        // The system property "api.base.url" points the app at another server (e.g. one on this
        // machine); without it the literal below is used.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://dev.example/api/"))
                .client(getClient().build())
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private OkHttpClient.Builder getClient() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(15, TimeUnit.SECONDS);
        // The header map is captured here, once per client, so a token saved later is only sent
        // after getApi rebuilds the service.
        client.addInterceptor(new BaseInterceptor(getHeaderMap()));
        return client;
    }
    public APIService getApi(){
        // The unlocked check is the fast path. Under the lock, a set flag rebuilds the service and
        // clears itself; otherwise the service is created only if it is still null.
        if(AppConstants.needUpdateApi || apiService == null){
            synchronized(RetrofitClient.class){
                if(AppConstants.needUpdateApi){
                    apiService = getRetrofit().create(APIService.class);
                    AppConstants.needUpdateApi = false;
                }else if(apiService == null)
                    apiService = getInstance().getRetrofit().create(APIService.class);
            }
        }
        return apiService;
    }
}
