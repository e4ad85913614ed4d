/*
 * Part of the backend stand-in (see Backend): SMS codes, sign-up, log-in by password, code or
 * WeChat, password reset, log-out, and the account's own information, babies and interests.
 */
package stub.backend;

import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;
        Set<String> keys = new HashSet<>();
        Random random = new Random();

        // A key for one code request.
        backend.route("GET", "auth/request_code/pre", request -> {
            String key = store.newId("key");
            keys.add(key);
            return obj("key", key);
        });

        // "Sends" a code to the phone: kept for the phone and printed, as the SMS service stand-in.
        backend.route("POST", "auth/request_code/{key}", request -> {
            String key = request.path("key");
            String zone = request.field("zone");
            String phone = request.field("phone");
            if (!keys.remove(key)) {
                throw new Backend.ApiError(400, "请求已失效，请重新获取验证码");
            }
            if (zone.isEmpty() || phone.isEmpty()) {
                throw new Backend.ApiError(400, "请输入手机号码");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            store.smsCodes.put(zone + " " + phone, code);
            store.smsServices.put(zone + " " + phone, key);
            System.out.println("[backend] SMS code for +" + zone + " " + phone + ": " + code);
            return obj("service", key);
        });

        backend.route("POST", "auth/signup/phone", request -> {
            String zone = request.field("zone");
            String phone = request.field("phone");
            store.useSmsCode(zone, phone, request.field("service"), request.field("code"));
            if (byPhone(store, zone, phone) != null) {
                throw new Backend.ApiError(400, "该手机号已注册");
            }
            JsonObject user = newUser(store, zone, phone, password(request.field("password")));
            user.addProperty("referral_code", request.field("referral_code"));
            return obj("token", store.signIn(str(user, "account_id")));
        });

        backend.route("POST", "auth/login/phone", request -> {
            JsonObject user = registered(store, request);
            if (!request.field("password").equals(str(user, "password"))) {
                throw new Backend.ApiError(400, "密码错误");
            }
            return obj("token", store.signIn(str(user, "account_id")));
        });

        backend.route("POST", "auth/login/sms", request -> {
            JsonObject user = registered(store, request);
            store.useSmsCode(request.field("zone"), request.field("phone"), request.field("service"), request.field("code"));
            return obj("token", store.signIn(str(user, "account_id")));
        });

        // WeChat's sign-in service is not rebuilt: the code stands for the WeChat identity (its openid).
        // The account bound to it is signed in; an identity bound to none gets its openid back, to bind a phone to.
        backend.route("POST", "auth/login/social/weixin", request -> {
            String openid = request.field("code");
            if (openid.isEmpty()) {
                throw new Backend.ApiError(400, "微信授权失败");
            }
            JsonArray bound = store.where("social_bindings", b -> "weixin".equals(str(b, "social_platform"))
                    && request.field("app_id").equals(str(b, "app_id")) && openid.equals(str(b, "uid")));
            if (bound.size() == 0) {
                return obj("openid", openid);
            }
            return obj("token", store.signIn(str(bound.get(0).getAsJsonObject(), "account_id")));
        });

        backend.route("POST", "auth/forgot/reset/phone", request -> {
            JsonObject user = registered(store, request);
            store.useSmsCode(request.field("zone"), request.field("phone"), request.field("service"), request.field("code"));
            user.addProperty("password", password(request.field("password")));
            return Backend.NO_CONTENT;
        });

        backend.route("POST", "auth/logout", request -> {
            request.account();
            store.sessions.remove(request.token());
            return Backend.NO_CONTENT;
        });

        // Changes the fields that are sent; the others stay as they are.
        backend.route("PUT", "account/info", request -> {
            JsonObject user = store.user(request.account());
            if (request.hasField("nickname") && request.field("nickname").trim().isEmpty()) {
                throw new Backend.ApiError(400, "昵称不能为空");
            }
            if (request.hasField("gender") && !request.field("gender").matches("mom|dad")) {
                throw new Backend.ApiError(400, "身份只能是妈妈或爸爸");
            }
            for (String name : new String[]{"nickname", "gender", "detail"}) {
                if (request.hasField(name)) {
                    user.addProperty(name, request.field(name));
                }
            }
            return Backend.NO_CONTENT;
        });

        // Adds the babies sent and answers the account's whole list.
        backend.route("POST", "account/info/babies", request -> {
            JsonArray babies = store.user(request.account()).getAsJsonArray("babies");
            JsonArray sent = request.json().getAsJsonArray("babies");
            if (sent == null || sent.size() == 0) {
                throw new Backend.ApiError(400, "请添加宝贝信息");
            }
            for (JsonElement element : sent) {
                checkBaby(element.getAsJsonObject());
            }
            for (JsonElement element : sent) {
                JsonObject baby = element.getAsJsonObject();
                babies.add(obj("baby_id", store.newId("b"), "nickname", str(baby, "nickname"),
                        "gender", str(baby, "gender"), "birthday", str(baby, "birthday")));
            }
            return obj("babies", babies);
        });

        backend.route("GET", "interests", request -> obj("interests", store.list("interests")));

        backend.route("GET", "account/interests", request ->
                obj("interest_ids", store.user(request.account()).get("interest_ids")));

        backend.route("POST", "account/interests", request -> {
            JsonObject user = store.user(request.account());
            JsonArray ids = request.json().getAsJsonArray("interest_ids");
            if (ids == null) {
                throw new Backend.ApiError(400, "请选择兴趣");
            }
            for (JsonElement id : ids) {
                store.find("interests", "interest_id", id.getAsString());
            }
            user.add("interest_ids", ids);
            return obj("interest_ids", ids);
        });
    }

    /** A baby sent must have a gender and a birthday. */
    static void checkBaby(JsonObject baby) {
        String gender = str(baby, "gender");
        String birthday = str(baby, "birthday");
        if (gender == null || !gender.matches("boy|girl") || birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new Backend.ApiError(400, "请填写宝贝的性别和生日");
        }
    }

    /** A new account of the phone (sign-up, or a phone bound after a WeChat log-in). */
    static JsonObject newUser(Store store, String zone, String phone, String password) {
        JsonObject user = obj("account_id", store.newId("u"), "zone", zone, "phone", phone, "password", password,
                "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "avatar", "",
                "gender", null, "detail", "", "is_verified", false, "wallets", 0, "shells", 0,
                "interest_ids", new JsonArray(), "babies", new JsonArray());
        store.list("users").add(user);
        return user;
    }

    static JsonObject byPhone(Store store, String zone, String phone) {
        JsonArray found = store.where("users", u -> zone.equals(str(u, "zone")) && phone.equals(str(u, "phone")));
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** The account of the zone and phone sent; an unknown phone is refused. */
    private static JsonObject registered(Store store, Request request) {
        JsonObject user = byPhone(store, request.field("zone"), request.field("phone"));
        if (user == null) {
            throw new Backend.ApiError(400, "该手机号未注册");
        }
        return user;
    }

    /** A new password: at least six characters. */
    static String password(String password) {
        if (password.length() < 6) {
            throw new Backend.ApiError(400, "密码不少于6位");
        }
        return password;
    }
}
