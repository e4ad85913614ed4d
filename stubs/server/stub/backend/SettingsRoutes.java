/*
 * Part of the backend stand-in (see Backend): the settings' calls: the avatar, the babies listed,
 * edited and deleted, the password and the phone changed, a phone bound after a WeChat log-in,
 * real-name certification and feedback.
 */
package stub.backend;

import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class SettingsRoutes {

    private SettingsRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("PUT", "account/info/avatar", request -> {
            JsonObject user = store.user(request.account());
            List<String> files = request.files("avatar");
            if (files.isEmpty()) {
                throw new Backend.ApiError(400, "请选择头像");
            }
            user.addProperty("avatar", "media/" + files.get(0));
            return Backend.NO_CONTENT;
        });

        backend.route("GET", "account/info/babies", request ->
                obj("babies", store.user(request.account()).get("babies")));

        backend.route("PUT", "account/info/babies/{baby_id}", request -> {
            JsonObject baby = baby(store, request);
            JsonObject sent = request.json();
            AuthRoutes.checkBaby(sent);
            for (String name : new String[]{"nickname", "gender", "birthday"}) {
                baby.addProperty(name, str(sent, name));
            }
            return baby;
        });

        backend.route("DELETE", "account/info/babies/{baby_id}", request -> {
            store.user(request.account()).getAsJsonArray("babies").remove(baby(store, request));
            return Backend.NO_CONTENT;
        });

        backend.route("POST", "account/security/change_password", request -> {
            JsonObject user = store.user(request.account());
            if (!request.field("old").equals(str(user, "password"))) {
                throw new Backend.ApiError(400, "原密码错误");
            }
            user.addProperty("password", AuthRoutes.password(request.field("new")));
            return Backend.NO_CONTENT;
        });

        // The code was sent to the new phone, which no other account may hold.
        backend.route("POST", "account/security/change_phone", request -> {
            JsonObject user = store.user(request.account());
            String zone = request.field("zone");
            String phone = request.field("phone");
            store.useSmsCode(zone, phone, request.field("service"), request.field("code"));
            JsonObject holder = AuthRoutes.byPhone(store, zone, phone);
            if (holder != null && holder != user) {
                throw new Backend.ApiError(400, "该手机号已注册");
            }
            user.addProperty("zone", zone);
            user.addProperty("phone", phone);
            return Backend.NO_CONTENT;
        });

        // Binds the social account (uid) to the phone's account, made new when the phone has none, and signs it in.
        backend.route("POST", "auth/social/bind/phone", request -> {
            String platform = request.field("social_platform");
            String uid = request.field("uid");
            String zone = request.field("zone");
            String phone = request.field("phone");
            if (uid.isEmpty()) {
                throw new Backend.ApiError(400, "请先登录微信");
            }
            store.useSmsCode(zone, phone, request.field("service"), request.field("code"));
            JsonObject user = AuthRoutes.byPhone(store, zone, phone);
            if (user == null) {
                user = AuthRoutes.newUser(store, zone, phone, null);
            }
            String account = str(user, "account_id");
            JsonArray bound = store.where("social_bindings", b -> platform.equals(str(b, "social_platform"))
                    && (uid.equals(str(b, "uid")) || account.equals(str(b, "account_id"))));
            if (bound.size() > 0) {
                throw new Backend.ApiError(400, "该手机号或微信已绑定");
            }
            store.list("social_bindings").add(obj("social_platform", platform, "app_id", request.field("app_id"),
                    "uid", uid, "account_id", account));
            return obj("token", store.signIn(account));
        });

        // The form's send-code button asks for no code, so none is checked; the fields are.
        backend.route("POST", "account/security/verify/person", request -> {
            JsonObject user = store.user(request.account());
            JsonObject sent = request.json();
            String name = str(sent, "real_name");
            String idCard = str(sent, "id_card");
            if (name == null || name.trim().isEmpty() || idCard == null || !idCard.matches("\\d{15}|\\d{17}[\\dXx]")
                    || str(sent, "bank_card") == null) {
                throw new Backend.ApiError(400, "请填写完整的认证信息");
            }
            user.addProperty("real_name", name);
            user.addProperty("id_card", idCard);
            user.addProperty("bank_card", str(sent, "bank_card"));
            user.addProperty("is_verified", true);
            return Backend.NO_CONTENT;
        });

        backend.route("POST", "feedbacks", request -> {
            String account = request.account();
            if (request.field("content").trim().isEmpty()) {
                throw new Backend.ApiError(400, "请输入问题详情");
            }
            JsonArray attachments = new JsonArray();
            for (String file : request.files("attachments")) {
                attachments.add("media/" + file);
            }
            store.list("feedbacks").add(obj("feedback_id", store.newId("f"), "account_id", account,
                    "content", request.field("content"), "contact", request.field("contact"),
                    "attachments", attachments, "created", Store.now()));
            return Backend.NO_CONTENT;
        });
    }

    /** The account's baby of the path's baby_id; another's or a missing one is answered 404. */
    private static JsonObject baby(Store store, Request request) {
        for (JsonElement element : store.user(request.account()).getAsJsonArray("babies")) {
            if (request.path("baby_id").equals(str(element.getAsJsonObject(), "baby_id"))) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(404, "宝贝不存在");
    }
}
