/*
 * Part of the backend stand-in (see Backend): the in-memory data, loaded from seed.json, with the
 * sessions and SMS codes it issues, and the views of its records that several endpoints send.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {

    /** The seeded records, by collection ("users", "lectures", ...). */
    public final JsonObject data;
    /** Bearer token to account id. */
    final Map<String, String> sessions = new HashMap<>();
    /** The last SMS code sent to each phone ("86 13800000001"), and the service it was sent under. */
    public final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> smsServices = new HashMap<>();
    private int nextId = 1000;

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store fromSeed() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new Store(new JsonParser().parse(reader).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- generic helpers ----

    /** A JSON object from key, value pairs. */
    public static JsonObject obj(Object... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            object.add((String) keyValues[i], json(keyValues[i + 1]));
        }
        return object;
    }

    static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        return new JsonPrimitive(value.toString());
    }

    /** A stored collection (created empty when the seed has none). */
    public JsonArray list(String collection) {
        if (!data.has(collection)) {
            data.add(collection, new JsonArray());
        }
        return data.getAsJsonArray(collection);
    }

    /** The records of a collection that match. */
    public JsonArray where(String collection, Predicate<JsonObject> test) {
        JsonArray found = new JsonArray();
        for (JsonElement element : list(collection)) {
            if (test.test(element.getAsJsonObject())) {
                found.add(element);
            }
        }
        return found;
    }

    /** The record whose key holds the id, or null. */
    public JsonObject findOrNull(String collection, String key, String id) {
        for (JsonElement element : list(collection)) {
            JsonObject record = element.getAsJsonObject();
            if (record.has(key) && record.get(key).getAsString().equals(id)) {
                return record;
            }
        }
        return null;
    }

    /** The record whose key holds the id; a missing one is answered 404. */
    public JsonObject find(String collection, String key, String id) {
        JsonObject record = findOrNull(collection, key, id);
        if (record == null) {
            throw new Backend.ApiError(404, "内容不存在");
        }
        return record;
    }

    /** The page of a list that `num` and `page` ask for (10 per page from page 1 by default). */
    public static JsonArray page(JsonArray items, Request request) {
        int num = Math.max(1, request.queryInt("num", 10));
        int page = Math.max(1, request.queryInt("page", 1));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * num; i < items.size() && i < page * num; i++) {
            slice.add(items.get(i));
        }
        return slice;
    }

    public String newId(String prefix) {
        return prefix + (nextId++);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    public static String str(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public static int num(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    public static boolean flag(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    /** Whether a link record (e.g. a like: account_id, post_id) exists. */
    public boolean linked(String collection, String key1, String id1, String key2, String id2) {
        return id1 != null && where(collection, r -> id1.equals(str(r, key1)) && id2.equals(str(r, key2))).size() > 0;
    }

    public int count(String collection, String key, String id) {
        return where(collection, r -> id.equals(str(r, key))).size();
    }

    // ---- sessions ----

    /** Signs the account in and returns its new token. */
    public synchronized String signIn(String accountId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, accountId);
        return token;
    }

    /** Takes the SMS code sent to the phone under the service; a wrong or missing one is refused. */
    public void useSmsCode(String zone, String phone, String service, String code) {
        String to = zone + " " + phone;
        if (code.isEmpty() || !code.equals(smsCodes.get(to)) || !service.equals(smsServices.get(to))) {
            throw new Backend.ApiError(400, "验证码错误或已失效");
        }
        smsCodes.remove(to);
        smsServices.remove(to);
    }

    public JsonObject user(String accountId) {
        return find("users", "account_id", accountId);
    }

    /** The account's order; another account's is as absent as a missing one. */
    public JsonObject order(String account, String orderNo) {
        JsonObject order = find("orders", "order_no", orderNo);
        if (!account.equals(str(order, "account_id"))) {
            throw new Backend.ApiError(404, "订单不存在");
        }
        return order;
    }

    // ---- views shared by several endpoints ----

    public JsonObject author(String accountId) {
        JsonObject user = user(accountId);
        return obj("account_id", accountId, "nickname", str(user, "nickname"), "avatar", str(user, "avatar"));
    }

    public JsonObject teacherView(JsonObject teacher, String viewer) {
        String id = str(teacher, "teacher_id");
        JsonObject view = teacher.deepCopy();
        view.addProperty("subscriptions", count("subscriptions", "teacher_id", id));
        view.add("account", obj("subscribed", linked("subscriptions", "account_id", viewer, "teacher_id", id)));
        return view;
    }

    /** A lecture as the lists show it (and the square's lecture card). */
    public JsonObject lectureItem(JsonObject lecture) {
        String id = str(lecture, "lecture_id");
        JsonObject teacher = find("teachers", "teacher_id", str(lecture, "teacher_id"));
        JsonArray reviews = where("reviews", r -> id.equals(str(r, "lecture_id")));
        int good = where("reviews", r -> id.equals(str(r, "lecture_id")) && num(r, "stars") >= 4).size();
        JsonArray best = new JsonArray();
        for (JsonElement review : reviews) {
            if (num(review.getAsJsonObject(), "stars") == 5 && best.size() < 3) {
                best.add(reviewView(review.getAsJsonObject()));
            }
        }
        JsonArray tags = new JsonArray();
        for (JsonElement tag : lecture.getAsJsonArray("tags")) {
            tags.add(obj("name", tag));
        }
        return obj("lecture_id", id, "title", str(lecture, "title"), "cover", str(lecture, "cover"),
                "thumbnail", str(lecture, "thumbnail"), "short_description", str(lecture, "short_description"),
                "lecture_type", str(lecture, "lecture_type"),
                "teacher", obj("teacher_id", str(teacher, "teacher_id"), "name", str(teacher, "name"),
                        "cover", str(teacher, "cover"), "title", str(teacher, "title"), "detail", str(teacher, "detail")),
                "prices", obj("sale_price", num(lecture, "sale_price"), "raw_price", num(lecture, "raw_price")),
                "stats", obj("learners", count("purchases", "lecture_id", id) + num(lecture, "learners"),
                        "lessons", lecture.getAsJsonArray("lessons").size(),
                        "rate", reviews.size() == 0 ? 100 : good * 100 / reviews.size()),
                "tags", tags, "pro_reviews", lecture.get("pro_reviews"), "best_reviews", best);
    }

    public JsonObject reviewView(JsonObject review) {
        return obj("author", author(str(review, "account_id")), "created", str(review, "created"),
                "content", str(review, "content"), "stars", num(review, "stars"));
    }

    /** A post with its counts and what the viewer did to it. */
    public JsonObject postView(JsonObject post, String viewer) {
        String id = str(post, "post_id");
        String authorId = str(post, "author_id");
        JsonObject view = post.deepCopy();
        view.remove("author_id");
        view.add("author", author(authorId));
        view.add("stats", obj("shares", num(post, "shares"), "likes", count("post_likes", "post_id", id),
                "comments", count("comments", "post_id", id)));
        view.add("account", obj("liked", linked("post_likes", "account_id", viewer, "post_id", id),
                "favorited", linked("favorites", "account_id", viewer, "content_id", id),
                "followed", linked("follows", "follower", viewer, "following", authorId)));
        return view;
    }

    public JsonObject couponView(JsonObject coupon) {
        return obj("coupon_id", str(coupon, "coupon_id"), "title", str(coupon, "title"),
                "benefit_type", str(coupon, "benefit_type"), "benefit_detail", coupon.get("benefit_detail"),
                "start", str(coupon, "start"), "end", str(coupon, "end"));
    }

    /** The state of an account's coupon (a user_coupons record): a valid one whose end has passed is expired. */
    public String couponState(JsonObject userCoupon) {
        String state = str(userCoupon, "state");
        JsonObject coupon = find("coupons", "coupon_id", str(userCoupon, "coupon_id"));
        return "valid".equals(state) && str(coupon, "end").compareTo(now()) < 0 ? "expired" : state;
    }
}
