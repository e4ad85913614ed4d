/*
 * Part of the backend stand-in (see Backend): one lecture's page (detail, the account's relation to
 * it, reviews, road maps, related books), the want-to-learn list, its lessons' urls, the viewing
 * history, and buying it.
 */
package stub.backend;

import static stub.backend.Store.num;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class LectureRoutes {

    private LectureRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("GET", "lectures/{lecture_id}", request -> {
            JsonObject lecture = store.find("lectures", "lecture_id", request.path("lecture_id"));
            JsonObject view = store.lectureItem(lecture);
            JsonArray lessons = new JsonArray();
            int length = 0;
            for (JsonElement element : lecture.getAsJsonArray("lessons")) {
                JsonObject lesson = element.getAsJsonObject().deepCopy();
                lesson.remove("url");
                lessons.add(lesson);
                length += num(lesson, "length");
            }
            view.add("lessons", lessons);
            view.getAsJsonObject("stats").addProperty("total_length", length);
            view.add("teacher", store.teacherView(store.find("teachers", "teacher_id", str(lecture, "teacher_id")),
                    request.accountOrNull()));
            view.add("detail_images", lecture.has("detail_images") ? lecture.get("detail_images") : new JsonArray());
            return view;
        });

        backend.route("GET", "lectures/{lecture_id}/account", request -> {
            String account = request.account();
            String id = str(store.find("lectures", "lecture_id", request.path("lecture_id")), "lecture_id");
            return obj("wishlisted", store.linked("wishlists", "account_id", account, "lecture_id", id),
                    "purchased", store.linked("purchases", "account_id", account, "lecture_id", id));
        });

        // Newest first, paged by num and page.
        backend.route("GET", "lectures/{lecture_id}/reviews", request -> {
            String id = request.path("lecture_id");
            List<JsonObject> found = new ArrayList<>();
            store.where("reviews", r -> id.equals(str(r, "lecture_id"))).forEach(r -> found.add(r.getAsJsonObject()));
            found.sort((a, b) -> String.valueOf(str(b, "created")).compareTo(String.valueOf(str(a, "created"))));
            JsonArray reviews = new JsonArray();
            found.forEach(r -> reviews.add(store.reviewView(r)));
            return obj("reviews", Store.page(reviews, request));
        });

        // The road maps one of whose phases holds the lecture; that phase is the current one.
        backend.route("GET", "lectures/{lecture_id}/roadmaps", request -> {
            String id = request.path("lecture_id");
            JsonArray roadmaps = new JsonArray();
            for (JsonElement element : store.list("roadmaps")) {
                JsonObject roadmap = element.getAsJsonObject();
                JsonArray phases = new JsonArray();
                boolean holds = false;
                for (JsonElement phase : roadmap.getAsJsonArray("phases")) {
                    boolean current = phase.getAsJsonObject().getAsJsonArray("lecture_ids").contains(new JsonPrimitive(id));
                    holds |= current;
                    phases.add(obj("title", str(phase.getAsJsonObject(), "title"),
                            "subtitle", str(phase.getAsJsonObject(), "subtitle"), "is_current", current));
                }
                if (holds) {
                    roadmaps.add(obj("roadmap_id", str(roadmap, "roadmap_id"), "title", str(roadmap, "title"),
                            "detail", str(roadmap, "detail"), "phases", phases));
                }
            }
            return obj("roadmaps", roadmaps);
        });

        // The books linked to the lecture, each at its lowest variant price.
        backend.route("GET", "lectures/{lecture_id}/related_products", request -> {
            String id = request.path("lecture_id");
            JsonArray products = new JsonArray();
            for (JsonElement link : store.where("lecture_products", l -> id.equals(str(l, "lecture_id")))) {
                products.add(MallRoutes.productItem(store.find("products", "product_id", str(link.getAsJsonObject(), "product_id"))));
            }
            return obj("products", Store.page(products, request));
        });

        backend.route("POST", "lectures/{lecture_id}/wishlist", request -> {
            String account = request.account();
            String id = str(store.find("lectures", "lecture_id", request.path("lecture_id")), "lecture_id");
            if (!store.linked("wishlists", "account_id", account, "lecture_id", id)) {
                store.list("wishlists").add(obj("account_id", account, "lecture_id", id, "updated", Store.now()));
            }
            return obj("wishlisted", true);
        });

        backend.route("DELETE", "lectures/{lecture_id}/wishlist", request -> {
            String account = request.account();
            String id = request.path("lecture_id");
            store.where("wishlists", w -> account.equals(str(w, "account_id")) && id.equals(str(w, "lecture_id")))
                    .forEach(store.list("wishlists")::remove);
            return obj("wishlisted", false);
        });

        // A lesson's url: open to all when it is a trial or the lecture is free, else only to buyers.
        backend.route("GET", "lectures/lessons/{lesson_id}", request -> {
            String lessonId = request.path("lesson_id");
            for (JsonElement element : store.list("lectures")) {
                JsonObject lecture = element.getAsJsonObject();
                JsonObject lesson = lesson(lecture, lessonId);
                if (lesson != null) {
                    if (!Store.flag(lesson, "is_trial") && num(lecture, "sale_price") != 0
                            && !store.linked("purchases", "account_id", request.accountOrNull(), "lecture_id", str(lecture, "lecture_id"))) {
                        throw new Backend.ApiError(403, "购买课程后才能学习");
                    }
                    return obj("type", str(lesson, "lesson_type"), "url", str(lesson, "url"));
                }
            }
            throw new Backend.ApiError(404, "内容不存在");
        });

        backend.route("GET", "account/lectures/{lecture_id}/history", request ->
                history(store, store.find("lectures", "lecture_id", request.path("lecture_id")), request.account()));

        // Where the account stopped in the lecture: one record per lecture, replaced on each save.
        backend.route("POST", "account/lectures/{lecture_id}/history", request -> {
            String account = request.account();
            JsonObject lecture = store.find("lectures", "lecture_id", request.path("lecture_id"));
            String id = str(lecture, "lecture_id");
            String lessonId = request.field("lesson_id");
            if (lesson(lecture, lessonId) == null) {
                throw new Backend.ApiError(400, "课时不属于该课程");
            }
            JsonArray old = store.where("histories", h -> account.equals(str(h, "account_id")) && id.equals(str(h, "lecture_id")));
            if (old.size() > 0) {
                store.list("histories").remove(old.get(0));
            }
            store.list("histories").add(obj("account_id", account, "lecture_id", id, "lesson_id", lessonId,
                    "position", Long.parseLong(request.field("position")), "updated", Store.now()));
            return history(store, lecture, account);
        });

        // Buying a lecture: a lectures order in state Placed, to be paid at checkout.
        backend.route("POST", "lectures/{lecture_id}/order", request -> {
            String account = request.account();
            JsonObject lecture = store.find("lectures", "lecture_id", request.path("lecture_id"));
            String id = str(lecture, "lecture_id");
            int price = num(lecture, "sale_price");
            if (store.linked("purchases", "account_id", account, "lecture_id", id)) {
                throw new Backend.ApiError(400, "已购买，无需重复购买");
            } else if (price == 0) {
                throw new Backend.ApiError(400, "免费课程无需购买");
            }
            JsonObject order = obj("order_no", store.newId("o"), "account_id", account, "order_type", "lectures",
                    "order_state", "Placed", "order_subtotal", price, "order_amount", price, "created", Store.now(),
                    "paid_time", null, "shipping_time", null, "address", null,
                    "contact", obj("phone", str(store.user(account), "phone")), "delivery_type_id", null,
                    "coupon_id", null, "note", "", "adjustments", new JsonArray(), "products", new JsonArray(),
                    "lectures", arrayOf(obj("lecture_id", id, "price", price)));
            store.list("orders").add(order);
            return obj("order_no", str(order, "order_no"), "order_state", "Placed", "order_amount", price);
        });
    }

    /** The lecture with the lesson the account stopped at (and where in it, in ms), or null. */
    private static JsonObject history(Store store, JsonObject lecture, String account) {
        String id = str(lecture, "lecture_id");
        JsonArray found = store.where("histories", h -> account.equals(str(h, "account_id")) && id.equals(str(h, "lecture_id")));
        JsonObject view = store.lectureItem(lecture);
        view.add("last_lesson", found.size() == 0 ? null : obj("lesson_id", str(found.get(0).getAsJsonObject(), "lesson_id"),
                "position", found.get(0).getAsJsonObject().get("position")));
        return view;
    }

    private static JsonObject lesson(JsonObject lecture, String lessonId) {
        for (JsonElement lesson : lecture.getAsJsonArray("lessons")) {
            if (lessonId.equals(str(lesson.getAsJsonObject(), "lesson_id"))) {
                return lesson.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray arrayOf(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }
}
