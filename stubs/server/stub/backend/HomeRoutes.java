/*
 * Part of the backend stand-in (see Backend): what the four tabs of the main screen load, and the
 * new-user coupons.
 */
package stub.backend;

import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // The square's feed: cards the viewer has not blocked, each with its post, product or lecture.
        backend.route("GET", "home/cards", request -> {
            String viewer = request.accountOrNull();
            JsonArray cards = new JsonArray();
            for (JsonElement element : store.list("cards")) {
                JsonObject card = element.getAsJsonObject();
                String cardId = str(card, "card_id");
                if (!store.linked("blocked_cards", "account_id", viewer, "card_id", cardId)) {
                    cards.add(obj("card_id", cardId, "content_type", str(card, "content_type"),
                            "content_object", content(store, str(card, "content_type"), str(card, "content_id"), viewer)));
                }
            }
            return obj("cards", Store.page(cards, request));
        });

        // The classroom's home: its sections, the first one the banner.
        backend.route("GET", "lectures/home/sections", request -> {
            String viewer = request.accountOrNull();
            JsonArray sections = new JsonArray();
            for (JsonElement element : store.list("sections")) {
                JsonObject section = element.getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement item : section.getAsJsonArray("items")) {
                    items.add(obj("content_object", sectionItem(store, str(section, "display_type"), item, viewer)));
                }
                JsonObject view = section.deepCopy();
                view.add("items", items);
                sections.add(view);
            }
            return obj("sections", sections);
        });

        // The My tab's counters and order badges.
        backend.route("GET", "account/me", request -> {
            String account = request.account();
            JsonObject user = store.user(account);
            JsonArray orders = store.where("orders", o -> account.equals(str(o, "account_id")));
            return obj("wallets", Store.num(user, "wallets"), "shells", Store.num(user, "shells"),
                    "coupons", store.where("user_coupons", c -> account.equals(str(c, "account_id"))
                            && "valid".equals(store.couponState(c))).size(),
                    "followers", store.count("follows", "following", account),
                    "followings", store.count("follows", "follower", account),
                    "posts", store.count("posts", "author_id", account),
                    "orders", obj("placed", inState(orders, "Placed"), "paid", inState(orders, "Paid"),
                            "shipped", inState(orders, "Shipped"), "finished", inState(orders, "Finished"),
                            "servicing", inState(orders, "Servicing")));
        });

        backend.route("GET", "account/info", request -> info(store, request.account()));

        // New-user coupons: the freshman coupons until the account has taken them; an account that
        // has taken them all is no longer new and gets an error, not an empty list.
        backend.route("GET", "coupons/freshman", request -> {
            String account = request.account();
            JsonArray coupons = new JsonArray();
            for (JsonElement element : store.where("coupons", c -> Store.flag(c, "freshman"))) {
                JsonObject coupon = element.getAsJsonObject();
                if (!store.linked("user_coupons", "account_id", account, "coupon_id", str(coupon, "coupon_id"))) {
                    coupons.add(store.couponView(coupon));
                }
            }
            if (coupons.size() == 0) {
                throw new Backend.ApiError(400, "已领取过新人优惠券");
            }
            return obj("coupons", coupons);
        });
    }

    /** The account's information (GET account/info/). */
    static JsonObject info(Store store, String account) {
        JsonObject user = store.user(account);
        return obj("account_id", account, "username", str(user, "phone"), "zone", str(user, "zone"),
                "phone", str(user, "phone"), "nickname", str(user, "nickname"), "avatar", str(user, "avatar"),
                "gender", str(user, "gender"), "detail", str(user, "detail"), "is_verified", Store.flag(user, "is_verified"));
    }

    private static int inState(JsonArray orders, String state) {
        int count = 0;
        for (JsonElement order : orders) {
            if (state.equals(str(order.getAsJsonObject(), "order_state"))) {
                count++;
            }
        }
        return count;
    }

    private static JsonObject content(Store store, String type, String id, String viewer) {
        if ("post".equals(type)) {
            return store.postView(store.find("posts", "post_id", id), viewer);
        } else if ("lecture".equals(type)) {
            return store.lectureItem(store.find("lectures", "lecture_id", id));
        }
        JsonObject product = store.find("products", "product_id", id);
        return obj("product_id", id, "name", str(product, "name"), "cover", str(product, "cover"),
                "short_description", str(product, "short_description"));
    }

    static JsonObject sectionItem(Store store, String displayType, JsonElement item, String viewer) {
        if ("banner".equals(displayType)) {
            JsonObject banner = item.getAsJsonObject();
            String type = str(banner, "content_type");
            return obj("image", str(banner, "image"), "content_type", type,
                    "content_object", obj("lecture".equals(type) ? "lecture_id" : "subject_id", str(banner, "content_id")));
        } else if ("item-horizontal-list".equals(displayType)) {
            return store.teacherView(store.find("teachers", "teacher_id", item.getAsString()), viewer);
        } else if ("image-list".equals(displayType)) {
            return store.find("subjects", "subject_id", item.getAsString()).deepCopy();
        }
        return store.lectureItem(store.find("lectures", "lecture_id", item.getAsString()));
    }
}
