/*
 * Part of the backend stand-in (see Backend): the account's orders (products and lectures, whoever
 * created them), their detail and tracking, and the calls that move them between states: cancel,
 * receive, review and return.
 */
package stub.backend;

import static stub.backend.Store.num;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class OrderRoutes {

    private static final Map<String, String> DISPLAY = new HashMap<>();

    static {
        String[] states = {"Placed", "待付款", "Paid", "待发货", "Shipped", "已发货", "Finished", "已完成",
                "Reviewed", "已评价", "Servicing", "售后中", "Cancelled", "已取消"};
        for (int i = 0; i < states.length; i += 2) {
            DISPLAY.put(states[i], states[i + 1]);
        }
    }

    /** The customer service number shown when an order names no contact. */
    private static final String SERVICE_PHONE = "400-820-0000";

    private OrderRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // The account's orders in one state ("" for all), newest first.
        backend.route("GET", "account/orders", request -> {
            String account = request.account();
            String state = request.query("state");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement element : store.where("orders", o -> account.equals(str(o, "account_id"))
                    && (state.isEmpty() || state.equals(str(o, "order_state"))))) {
                orders.add(element.getAsJsonObject());
            }
            orders.sort((a, b) -> str(b, "created").compareTo(str(a, "created")));
            JsonArray views = new JsonArray();
            for (JsonObject order : orders) {
                views.add(view(store, order));
            }
            return obj("orders", Store.page(views, request));
        });

        backend.route("GET", "account/orders/{order_no}", request -> view(store, store.order(request.account(), request.path("order_no"))));

        // Only a cancelled order can be deleted.
        backend.route("DELETE", "account/orders/{order_no}", request -> {
            JsonObject order = inState(store.order(request.account(), request.path("order_no")), "该订单不能删除", "Cancelled");
            store.list("orders").remove(order);
            return null;
        });

        backend.route("GET", "account/orders/{order_no}/tracking", request -> {
            JsonObject order = inState(store.order(request.account(), request.path("order_no")), "订单还未发货",
                    "Shipped", "Finished", "Reviewed", "Servicing");
            JsonObject type = store.findOrNull("delivery_types", "delivery_type_id", str(order, "delivery_type_id"));
            String carrier = str(order, "carrier") != null ? str(order, "carrier") : type != null ? str(type, "name") : "快递";
            return obj("delivery_type", carrier, "tracking_no", str(order, "tracking_no"),
                    "contact", contact(order), "tracks", order.has("tracks") ? order.get("tracks") : new JsonArray());
        });

        backend.route("POST", "account/orders/cancel", request ->
                move(inState(store.order(request.account(), request.field("order_no")), "该订单不能取消", "Placed", "Paid"), "Cancelled"));

        backend.route("POST", "account/orders/receive", request ->
                move(inState(store.order(request.account(), request.field("order_no")), "该订单不能确认收货", "Shipped"), "Finished"));

        // A review of one item of a finished order: a lecture's (stored with the lecture's reviews)
        // when lecture_id is given, a product variant's otherwise. Once every item is reviewed the
        // order is Reviewed.
        backend.route("POST", "account/orders/review", request -> {
            String account = request.account();
            JsonObject order = inState(store.order(request.account(), request.field("order_no")), "该订单不能评价", "Finished", "Reviewed");
            String lectureId = request.field("lecture_id");
            boolean lecture = !lectureId.isEmpty();
            JsonObject line = line(order, lecture ? "lectures" : "products", lecture ? "lecture_id" : "variant_id",
                    lecture ? lectureId : request.field("variant_id"));
            if (Store.flag(line, "reviewed")) {
                throw new Backend.ApiError(400, "已经评价过了");
            }
            int stars = toInt(request.field("stars"));
            String content = request.field("content").trim();
            if (stars < 1 || stars > 5 || content.isEmpty()) {
                throw new Backend.ApiError(400, "请打星并填写评价内容");
            }
            JsonObject review = obj("review_id", store.newId("r"), "account_id", account, "order_no", str(order, "order_no"),
                    "stars", stars, "content", content, "images", images(request), "created", Store.now());
            if (lecture) {
                review.addProperty("lecture_id", lectureId);
            } else {
                review.addProperty("product_id", str(line, "product_id"));
                review.addProperty("variant_id", str(line, "variant_id"));
            }
            store.list(lecture ? "reviews" : "product_reviews").add(review);
            line.addProperty("reviewed", true);
            if (allReviewed(order)) {
                order.addProperty("order_state", "Reviewed");
            }
            return review;
        });

        // A refund or a return of one item of a finished order: at most the item's quantity, for
        // at most what it cost. The order goes to after-sales (Servicing).
        backend.route("POST", "account/orders/return", request -> {
            JsonObject order = inState(store.order(request.account(), request.field("order_no")), "该订单不能申请售后", "Finished", "Reviewed");
            JsonObject line = line(order, "products", "variant_id", request.field("variant_id"));
            int quantity = toInt(request.field("quantity"));
            int amount = toInt(request.field("amount"));
            if (!Arrays.asList("refund", "return").contains(request.field("type")) || request.field("reason").isEmpty()) {
                throw new Backend.ApiError(400, "请选择服务类型和退款原因");
            }
            if (quantity < 1 || quantity > num(line, "quantity") || amount < 0 || amount > num(line, "price") * quantity) {
                throw new Backend.ApiError(400, "退款数量或金额不正确");
            }
            store.list("returns").add(obj("return_id", store.newId("rt"), "order_no", str(order, "order_no"),
                    "account_id", request.account(), "type", request.field("type"), "variant_id", str(line, "variant_id"),
                    "quantity", quantity, "reason", request.field("reason"), "amount", amount,
                    "note", request.field("note"), "images", images(request), "created", Store.now()));
            return move(order, "Servicing");
        });
    }

    /** An order as the lists and the detail show it, its items joined with their products and lectures. */
    static JsonObject view(Store store, JsonObject order) {
        JsonObject view = order.deepCopy();
        view.remove("account_id");
        view.addProperty("order_state_display", DISPLAY.get(str(order, "order_state")));
        view.add("contact", contact(order));
        if (!order.has("adjustments")) {
            view.add("adjustments", new JsonArray());
        }
        JsonArray products = new JsonArray();
        for (JsonElement element : items(order, "products")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject product = store.find("products", "product_id", str(item, "product_id"));
            JsonObject variant = null;
            for (JsonElement v : items(product, "variants")) {
                if (str(item, "variant_id").equals(str(v.getAsJsonObject(), "variant_id"))) {
                    variant = v.getAsJsonObject();
                }
            }
            products.add(obj("price", num(item, "price"), "quantity", num(item, "quantity"),
                    "reviewed", Store.flag(item, "reviewed"),
                    "store", obj("name", product.has("store") ? str(product, "store") : "自营书店"),
                    "product", obj("product_id", str(product, "product_id"), "name", str(product, "name"),
                            "thumbnail", str(product, "thumbnail")),
                    "variant", obj("variant_id", str(item, "variant_id"),
                            "sku_no", variant != null && variant.has("sku_no") ? str(variant, "sku_no") : str(item, "variant_id"),
                            "specs", variant != null && variant.has("specs") ? variant.get("specs") : new JsonArray())));
        }
        JsonArray lectures = new JsonArray();
        for (JsonElement element : items(order, "lectures")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject lecture = store.find("lectures", "lecture_id", str(item, "lecture_id"));
            lectures.add(obj("price", num(item, "price"), "reviewed", Store.flag(item, "reviewed"),
                    "lecture", obj("lecture_id", str(lecture, "lecture_id"), "title", str(lecture, "title"),
                            "thumbnail", str(lecture, "thumbnail"), "lecture_type", str(lecture, "lecture_type"))));
        }
        view.add("products", products);
        view.add("lectures", lectures);
        return view;
    }

    private static JsonObject inState(JsonObject order, String refusal, String... states) {
        if (!Arrays.asList(states).contains(str(order, "order_state"))) {
            throw new Backend.ApiError(400, refusal);
        }
        return order;
    }

    private static JsonObject move(JsonObject order, String state) {
        order.addProperty("order_state", state);
        return obj("order_no", str(order, "order_no"), "order_state", state, "order_state_display", DISPLAY.get(state));
    }

    private static JsonArray items(JsonObject record, String key) {
        return record.has(key) && record.get(key).isJsonArray() ? record.getAsJsonArray(key) : new JsonArray();
    }

    /** The order's item whose key holds the id; an item not in the order is refused. */
    private static JsonObject line(JsonObject order, String kind, String key, String id) {
        for (JsonElement element : items(order, kind)) {
            if (id.equals(str(element.getAsJsonObject(), key))) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(400, "订单中没有该商品");
    }

    private static boolean allReviewed(JsonObject order) {
        for (String kind : new String[]{"products", "lectures"}) {
            for (JsonElement element : items(order, kind)) {
                if (!Store.flag(element.getAsJsonObject(), "reviewed")) {
                    return false;
                }
            }
        }
        return true;
    }

    private static JsonObject contact(JsonObject order) {
        JsonElement contact = order.get("contact");
        return contact != null && contact.isJsonObject() ? contact.getAsJsonObject() : obj("phone", SERVICE_PHONE);
    }

    /** The photos sent with a review or a return: at most nine. */
    private static JsonArray images(Request request) {
        List<String> files = request.files("images");
        if (files.size() > 9) {
            throw new Backend.ApiError(400, "最多上传九张图片");
        }
        JsonArray images = new JsonArray();
        for (String file : files) {
            images.add("media/" + file);
        }
        return images;
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
