/*
 * Part of the backend stand-in (see Backend): the shop's checkout (cart, buy-now, delivery types,
 * coupons, orders), payment, delivery addresses and the products a coupon applies to. The cart
 * ("carts": one per account) and the buy-now pick ("buy_now") are what the shop's web page leaves
 * there; an order is priced here from the stored items, delivery type and coupon.
 */
package stub.backend;

import static stub.backend.Store.flag;
import static stub.backend.Store.num;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

final class MallRoutes {

    private MallRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("GET", "mall/cart", request -> obj("cart", groups(store, cart(store, request.account()))));

        // The product the shop page picked for buying at once, as one group.
        backend.route("GET", "mall/buy/products", request -> {
            String account = request.account();
            JsonObject pick = store.findOrNull("buy_now", "account_id", account);
            if (pick == null) {
                throw new Backend.ApiError(404, "没有要购买的商品");
            }
            return groups(store, one(str(pick, "variant_id"), num(pick, "quantity"))).get(0);
        });

        backend.route("GET", "mall/cart/order/delivery_types", request -> obj("delivery_types", store.list("delivery_types")));

        // The account's valid coupons, each saying whether it applies to the order: the variant
        // asked for (buy-now) or else the cart's selected items.
        backend.route("GET", "mall/cart/order/coupons", request -> {
            String account = request.account();
            String variantId = request.query("variant_id");
            JsonArray items = variantId.isEmpty() ? selected(cart(store, account)) : one(variantId, 1);
            JsonArray coupons = new JsonArray();
            for (JsonElement held : store.where("user_coupons", c -> account.equals(str(c, "account_id")) && "valid".equals(store.couponState(c)))) {
                JsonObject coupon = store.find("coupons", "coupon_id", str(held.getAsJsonObject(), "coupon_id"));
                JsonObject view = store.couponView(coupon);
                view.addProperty("benefit_type", kind(coupon));
                coupons.add(obj("applicable", applies(store, coupon, items), "coupon", view));
            }
            return obj("coupons", coupons);
        });

        // A cart order takes the selected items and leaves the rest in the cart.
        backend.route("POST", "mall/cart/order", request -> {
            JsonArray cart = cart(store, request.account());
            JsonArray items = selected(cart);
            JsonObject answer = place(store, request, items);
            for (JsonElement item : items) {
                cart.remove(item);
            }
            return answer;
        });

        backend.route("POST", "mall/buy/products/order", request ->
                place(store, request, one(request.field("variant_id"), Integer.parseInt(request.field("quantity")))));

        backend.route("GET", "account/addresses", request -> {
            String account = request.account();
            JsonArray addresses = new JsonArray();
            for (JsonElement address : store.where("addresses", a -> account.equals(str(a, "account_id")))) {
                addresses.add(addressView(address.getAsJsonObject()));
            }
            return obj("addresses", addresses);
        });

        backend.route("POST", "account/addresses", request -> {
            JsonObject address = obj("address_id", store.newId("a"), "account_id", request.account());
            store.list("addresses").add(address);
            return saveAddress(store, address, request);
        });

        backend.route("PUT", "account/addresses/{address_id}",
                request -> saveAddress(store, address(store, request), request));

        backend.route("DELETE", "account/addresses/{address_id}", request -> {
            store.list("addresses").remove(address(store, request));
            return null;
        });

        backend.route("GET", "coupons/{coupon_id}/products", request -> {
            JsonObject coupon = store.find("coupons", "coupon_id", request.path("coupon_id"));
            JsonArray products = new JsonArray();
            for (JsonElement product : store.list("products")) {
                if (covers(coupon, str(product.getAsJsonObject(), "product_id"))) {
                    products.add(productItem(product.getAsJsonObject()));
                }
            }
            return obj("products", Store.page(products, request));
        });

        // What the app hands to the Alipay SDK; the order stays unpaid until the payment is made.
        backend.route("POST", "pay/alipay", request -> {
            // The order string carries only out_trade_no, total_amount and subject, with no app
            // id, method or signature, unlike the signed order string that the Alipay app payment
            // API expects, so the Alipay SDK cannot complete a payment with it.
            JsonObject order = payable(store, request);
            int amount = num(order, "order_amount");
            return obj("order_string", "out_trade_no=" + str(order, "order_no") + "&total_amount="
                    + String.format("%d.%02d", amount / 100, amount % 100) + "&subject=订单" + str(order, "order_no"));
        });

        // What the app hands to WeChat Pay (PayReq); the order stays unpaid until the payment is made.
        backend.route("POST", "pay/wechat", request -> {
            String orderNo = str(payable(store, request), "order_no");
            String nonce = store.newId("n");
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            // The prepayid is made up from the order number instead of coming from WeChat Pay's
            // order call, appid and partnerid are fixed values, and sign is the hex of a Java
            // hashCode, not the signature WeChat Pay requires over the request fields, so the
            // WeChat SDK will not accept this PayReq as a real one.
            return obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + orderNo,
                    "noncestr", nonce, "timestamp", timestamp, "package", "Sign=WXPay",
                    "sign", Integer.toHexString((orderNo + nonce + timestamp).hashCode()).toUpperCase());
        });

        // Lectures for after the payment: those the account has not bought and the order does not hold.
        backend.route("GET", "account/orders/{order_no}/recommends", request -> {
            String account = request.account();
            JsonObject order = store.order(account, request.path("order_no"));
            JsonArray lectures = new JsonArray();
            for (JsonElement element : store.list("lectures")) {
                String id = str(element.getAsJsonObject(), "lecture_id");
                boolean inOrder = false;
                for (JsonElement line : order.has("lectures") ? order.getAsJsonArray("lectures") : new JsonArray()) {
                    inOrder |= id.equals(str(line.getAsJsonObject(), "lecture_id"));
                }
                if (!inOrder && !store.linked("purchases", "account_id", account, "lecture_id", id)) {
                    lectures.add(store.lectureItem(element.getAsJsonObject()));
                }
            }
            return obj("recommends", obj("lectures", lectures));
        });
    }

    /** A product as the product lists show it (ProductBean). */
    static JsonObject productItem(JsonObject product) {
        JsonArray books = new JsonArray();
        books.add(obj("author", str(product, "author")));
        int lowest = Integer.MAX_VALUE;
        for (JsonElement variant : product.getAsJsonArray("variants")) {
            lowest = Math.min(lowest, num(variant.getAsJsonObject(), "sale_price"));
        }
        return obj("product_id", str(product, "product_id"), "name", str(product, "name"),
                "thumbnail", str(product, "thumbnail"), "short_description", str(product, "short_description"),
                "extra", obj("book", books), "price_range", obj("lowest", lowest));
    }

    /** The account's cart items (created empty). */
    private static JsonArray cart(Store store, String account) {
        JsonObject cart = store.findOrNull("carts", "account_id", account);
        if (cart == null) {
            cart = obj("account_id", account, "items", new JsonArray());
            store.list("carts").add(cart);
        }
        return cart.getAsJsonArray("items");
    }

    private static JsonArray one(String variantId, int quantity) {
        JsonArray items = new JsonArray();
        items.add(obj("variant_id", variantId, "quantity", quantity, "selected", true));
        return items;
    }

    private static JsonArray selected(JsonArray items) {
        JsonArray selected = new JsonArray();
        for (JsonElement item : items) {
            if (flag(item.getAsJsonObject(), "selected")) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** The product and the variant of a variant id; an unknown one is answered 404. */
    private static JsonObject[] variant(Store store, String variantId) {
        for (JsonElement product : store.list("products")) {
            for (JsonElement variant : product.getAsJsonObject().getAsJsonArray("variants")) {
                if (variantId.equals(str(variant.getAsJsonObject(), "variant_id"))) {
                    return new JsonObject[]{product.getAsJsonObject(), variant.getAsJsonObject()};
                }
            }
        }
        throw new Backend.ApiError(404, "商品不存在");
    }

    /** Items grouped by store, each group with the count and the sum of its selected items. */
    private static JsonArray groups(Store store, JsonArray items) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject[] found = variant(store, str(item, "variant_id"));
            JsonObject group = groups.computeIfAbsent(str(found[0], "store"),
                    name -> obj("name", name, "quantity", 0, "amount", 0, "cart_products", new JsonArray()));
            int quantity = num(item, "quantity");
            int price = num(found[1], "sale_price");
            group.getAsJsonArray("cart_products").add(obj("quantity", quantity, "selected", flag(item, "selected"),
                    "product", obj("name", str(found[0], "name"), "thumbnail", str(found[0], "thumbnail"),
                            "short_description", str(found[0], "short_description"),
                            "variant", obj("variant_id", str(found[1], "variant_id"), "prices", obj("sale_price", price)))));
            if (flag(item, "selected")) {
                group.addProperty("quantity", num(group, "quantity") + quantity);
                group.addProperty("amount", num(group, "amount") + quantity * price);
            }
        }
        JsonArray answer = new JsonArray();
        groups.values().forEach(answer::add);
        return answer;
    }

    /** A coupon's kind as the shop's order pages name it. */
    private static String kind(JsonObject coupon) {
        String type = str(coupon, "benefit_type");
        return "满减券".equals(type) ? "amount_off" : "折扣券".equals(type) ? "percentage_off" : type;
    }

    private static boolean covers(JsonObject coupon, String productId) {
        return !coupon.has("product_ids") || coupon.getAsJsonArray("product_ids").contains(new JsonPrimitive(productId));
    }

    /** A coupon applies to an order while it runs and when it covers every item. */
    private static boolean applies(Store store, JsonObject coupon, JsonArray items) {
        String now = Store.now();
        boolean applies = now.compareTo(str(coupon, "start")) >= 0 && now.compareTo(str(coupon, "end")) <= 0;
        for (JsonElement item : items) {
            applies &= covers(coupon, str(variant(store, str(item.getAsJsonObject(), "variant_id"))[0], "product_id"));
        }
        return applies;
    }

    /**
     * Stores an order of the items, priced from their stored prices, the delivery type (free from its
     * throttle on) and the coupon (used up by it). An order with nothing to pay is paid at once.
     */
    private static JsonObject place(Store store, Request request, JsonArray items) {
        String account = request.account();
        JsonObject address = store.findOrNull("addresses", "address_id", request.field("address_id"));
        if (address == null || !account.equals(str(address, "account_id"))) {
            throw new Backend.ApiError(400, "请选择收货地址");
        }
        JsonObject delivery = store.findOrNull("delivery_types", "delivery_type_id", request.field("delivery_type_id"));
        if (delivery == null) {
            throw new Backend.ApiError(400, "请选择配送方式");
        }
        if (items.size() == 0) {
            throw new Backend.ApiError(400, "没有要购买的商品");
        }
        int subtotal = 0;
        JsonArray products = new JsonArray();
        for (JsonElement element : items) {
            JsonObject[] found = variant(store, str(element.getAsJsonObject(), "variant_id"));
            int quantity = num(element.getAsJsonObject(), "quantity");
            if (quantity < 1) {
                throw new Backend.ApiError(400, "购买数量不正确");
            }
            int price = num(found[1], "sale_price");
            subtotal += price * quantity;
            products.add(obj("product_id", str(found[0], "product_id"), "variant_id", str(found[1], "variant_id"),
                    "price", price, "quantity", quantity));
        }
        int fee = subtotal < num(delivery, "throttle") ? num(delivery, "price") : 0;
        JsonArray adjustments = new JsonArray();
        adjustments.add(obj("name", "运费", "amount", fee));
        String couponId = request.field("coupon_id");
        int discount = 0;
        if (!couponId.isEmpty()) {
            JsonArray held = store.where("user_coupons", c -> account.equals(str(c, "account_id"))
                    && couponId.equals(str(c, "coupon_id")) && "valid".equals(store.couponState(c)));
            JsonObject coupon = store.findOrNull("coupons", "coupon_id", couponId);
            if (held.size() == 0 || !applies(store, coupon, items) || subtotal < num(coupon.getAsJsonObject("benefit_detail"), "throttle")) {
                throw new Backend.ApiError(400, "该优惠券不可用");
            }
            JsonObject benefit = coupon.getAsJsonObject("benefit_detail");
            String kind = kind(coupon);
            discount = "amount_off".equals(kind) ? num(benefit, "amount")
                    : "percentage_off".equals(kind) ? subtotal * (100 - num(benefit, "percentage")) / 100 : 0;
            held.get(0).getAsJsonObject().addProperty("state", "used");
            adjustments.add(obj("name", str(coupon, "title"), "amount", -discount));
        }
        int amount = Math.max(0, subtotal + fee - discount);
        String state = amount == 0 ? "Paid" : "Placed";
        JsonObject order = obj("order_no", store.newId("o"), "account_id", account, "order_type", "products",
                "order_state", state, "order_subtotal", subtotal, "order_amount", amount, "created", Store.now(),
                "paid_time", amount == 0 ? Store.now() : null, "shipping_time", null,
                "address", obj("receiver", str(address, "receiver"), "phone", str(address, "phone"),
                        "province", str(address, "province"), "city", str(address, "city"),
                        "district", str(address, "district"), "detail", str(address, "detail")),
                "contact", obj("phone", "400-820-0000"), "delivery_type_id", str(delivery, "delivery_type_id"),
                "coupon_id", couponId.isEmpty() ? null : couponId, "note", request.field("note"),
                "adjustments", adjustments, "products", products, "lectures", new JsonArray());
        store.list("orders").add(order);
        return obj("order", obj("order_no", str(order, "order_no"), "order_state", state, "order_amount", amount));
    }

    private static JsonObject payable(Store store, Request request) {
        JsonObject order = store.order(request.account(), request.field("order_no"));
        if (!"Placed".equals(str(order, "order_state"))) {
            throw new Backend.ApiError(400, "该订单不能支付");
        }
        return order;
    }

    private static JsonObject address(Store store, Request request) {
        JsonObject address = store.find("addresses", "address_id", request.path("address_id"));
        if (!request.account().equals(str(address, "account_id"))) {
            throw new Backend.ApiError(404, "地址不存在");
        }
        return address;
    }

    /** Writes the sent fields into the address; one made default is the account's only default. */
    private static JsonObject saveAddress(Store store, JsonObject address, Request request) {
        for (String key : new String[]{"receiver", "zone", "phone", "province", "city", "district", "detail"}) {
            address.addProperty(key, request.field(key));
        }
        boolean isDefault = Boolean.parseBoolean(request.field("is_default"));
        if (isDefault) {
            for (JsonElement other : store.where("addresses", a -> str(address, "account_id").equals(str(a, "account_id")))) {
                other.getAsJsonObject().addProperty("is_default", false);
            }
        }
        address.addProperty("is_default", isDefault);
        return addressView(address);
    }

    private static JsonObject addressView(JsonObject address) {
        JsonObject view = address.deepCopy();
        view.remove("account_id");
        return view;
    }
}
