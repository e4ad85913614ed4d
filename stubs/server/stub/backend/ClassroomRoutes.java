/*
 * Part of the backend stand-in (see Backend): the classroom's lists (a section's more list,
 * categories, search and hot keywords, road maps, subjects) and its teachers with their
 * subscriptions.
 */
package stub.backend;

import static stub.backend.Store.num;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class ClassroomRoutes {

    private ClassroomRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // One section of the classroom's home, all its items, paged.
        backend.route("GET", "lectures/home/sections/{section_id}", request -> {
            JsonObject section = store.find("sections", "section_id", request.path("section_id"));
            JsonArray items = new JsonArray();
            for (JsonElement item : section.getAsJsonArray("items")) {
                items.add(obj("content_object", HomeRoutes.sectionItem(store, str(section, "display_type"), item,
                        request.accountOrNull())));
            }
            return obj("items", Store.page(items, request));
        });

        // The category tree, built from the flat records (parent null at the top, three levels).
        backend.route("GET", "lectures/categories", request -> obj("categories", children(store, null)));

        backend.route("GET", "lectures/categories/{category_id}", request -> {
            JsonObject category = store.find("categories", "category_id", request.path("category_id"));
            return obj("lectures", Store.page(lectures(store, ids(category.getAsJsonArray("lecture_ids"))), request));
        });

        // Lectures whose title, description, tags or teacher hold the query; each search counts
        // towards its keyword's heat.
        backend.route("GET", "search", request -> {
            String q = request.query("q").trim();
            JsonArray found = new JsonArray();
            for (JsonElement element : store.list("lectures")) {
                JsonObject lecture = element.getAsJsonObject();
                String text = str(lecture, "title") + " " + str(lecture, "short_description") + " "
                        + lecture.get("tags") + " " + str(store.find("teachers", "teacher_id", str(lecture, "teacher_id")), "name");
                if (text.contains(q)) {
                    found.add(store.lectureItem(lecture));
                }
            }
            if (!q.isEmpty() && request.queryInt("page", 1) == 1) {
                JsonObject keyword = store.findOrNull("hot_keywords", "keyword", q);
                if (keyword == null) {
                    store.list("hot_keywords").add(keyword = obj("keyword", q, "count", 0));
                }
                keyword.addProperty("count", num(keyword, "count") + 1);
            }
            return obj("lectures", Store.page(found, request));
        });

        // The ten most searched keywords.
        backend.route("GET", "search/hot_keywords", request -> {
            List<JsonObject> keywords = new ArrayList<>();
            store.list("hot_keywords").forEach(k -> keywords.add(k.getAsJsonObject()));
            keywords.sort((a, b) -> num(b, "count") - num(a, "count"));
            JsonArray hot = new JsonArray();
            for (int i = 0; i < keywords.size() && i < 10; i++) {
                hot.add(str(keywords.get(i), "keyword"));
            }
            return obj("hot_keywords", hot);
        });

        backend.route("GET", "lectures/roadmaps", request -> {
            String viewer = request.accountOrNull();
            JsonArray roadmaps = new JsonArray();
            for (JsonElement element : store.list("roadmaps")) {
                JsonObject roadmap = element.getAsJsonObject();
                List<String> lectureIds = roadmapLectures(roadmap);
                int lessons = 0;
                int done = 0;
                for (String id : lectureIds) {
                    lessons += store.find("lectures", "lecture_id", id).getAsJsonArray("lessons").size();
                    done += watched(store, viewer, id);
                }
                roadmaps.add(obj("roadmap_id", str(roadmap, "roadmap_id"), "title", str(roadmap, "title"),
                        "detail", str(roadmap, "detail"), "thumbnail", str(roadmap, "thumbnail"),
                        "stats", obj("learners", learners(store, roadmap, lectureIds), "lectures", lectureIds.size(), "lessons", lessons),
                        "account", obj("progress", lessons == 0 ? 0 : done * 100 / lessons)));
            }
            return obj("roadmaps", Store.page(roadmaps, request));
        });

        // A road map's phases with their lectures and the viewer's progress in each.
        backend.route("GET", "lectures/roadmaps/{roadmap_id}", request -> {
            String viewer = request.accountOrNull();
            JsonObject roadmap = store.find("roadmaps", "roadmap_id", request.path("roadmap_id"));
            List<String> lectureIds = roadmapLectures(roadmap);
            int lessons = 0;
            int seconds = 0;
            JsonArray phases = new JsonArray();
            for (JsonElement element : roadmap.getAsJsonArray("phases")) {
                JsonObject phase = element.getAsJsonObject();
                JsonArray lectures = new JsonArray();
                for (String id : ids(phase.getAsJsonArray("lecture_ids"))) {
                    JsonObject lecture = store.find("lectures", "lecture_id", id);
                    JsonArray lectureLessons = lecture.getAsJsonArray("lessons");
                    lessons += lectureLessons.size();
                    for (JsonElement lesson : lectureLessons) {
                        seconds += num(lesson.getAsJsonObject(), "length");
                    }
                    lectures.add(obj("lecture_id", id, "title", str(lecture, "title"),
                            "progress", watched(store, viewer, id) * 100 / lectureLessons.size()));
                }
                phases.add(obj("title", str(phase, "title"), "subtitle", str(phase, "subtitle"), "lectures", lectures));
            }
            return obj("cover", str(roadmap, "cover"), "phases", phases, "stats", obj("lessons", lessons,
                    "length", seconds / 60, "lectures", lectureIds.size(), "learners", learners(store, roadmap, lectureIds)));
        });

        backend.route("GET", "lectures/subjects", request -> {
            JsonArray subjects = new JsonArray();
            for (JsonElement element : store.list("subjects")) {
                JsonObject subject = element.getAsJsonObject();
                subjects.add(obj("subject_id", str(subject, "subject_id"), "title", str(subject, "title"),
                        "subtitle", str(subject, "subtitle"), "cover", str(subject, "cover")));
            }
            return obj("subjects", Store.page(subjects, request));
        });

        // A subject with its lectures, each with the subject's review of it ("" when none).
        backend.route("GET", "lectures/subjects/{subject_id}", request -> {
            JsonObject subject = store.find("subjects", "subject_id", request.path("subject_id"));
            JsonArray lectures = new JsonArray();
            for (JsonElement element : subject.getAsJsonArray("lectures")) {
                JsonObject entry = element.getAsJsonObject();
                String review = str(entry, "review");
                lectures.add(obj("review", review == null ? "" : review, "reviewer", str(entry, "reviewer"),
                        "lecture", store.lectureItem(store.find("lectures", "lecture_id", str(entry, "lecture_id")))));
            }
            return obj("title", str(subject, "title"), "detail", str(subject, "detail"), "cover", str(subject, "cover"),
                    "subject_lectures", lectures);
        });

        backend.route("GET", "lectures/teachers/{teacher_id}", request ->
                store.teacherView(store.find("teachers", "teacher_id", request.path("teacher_id")), request.accountOrNull()));

        backend.route("GET", "lectures/teachers/{teacher_id}/lectures", request -> {
            store.find("teachers", "teacher_id", request.path("teacher_id"));
            String id = request.path("teacher_id");
            JsonArray lectures = new JsonArray();
            for (JsonElement lecture : store.where("lectures", l -> id.equals(str(l, "teacher_id")))) {
                lectures.add(store.lectureItem(lecture.getAsJsonObject()));
            }
            return obj("lectures", Store.page(lectures, request));
        });

        backend.route("POST", "lectures/teachers/{teacher_id}/subscribe", request -> {
            String account = request.account();
            store.find("teachers", "teacher_id", request.path("teacher_id"));
            String id = request.path("teacher_id");
            if (!store.linked("subscriptions", "account_id", account, "teacher_id", id)) {
                store.list("subscriptions").add(obj("account_id", account, "teacher_id", id));
            }
            return obj("subscribed", true);
        });

        backend.route("DELETE", "lectures/teachers/{teacher_id}/subscribe", request -> {
            String account = request.account();
            String id = request.path("teacher_id");
            for (JsonElement subscription : store.where("subscriptions",
                    s -> account.equals(str(s, "account_id")) && id.equals(str(s, "teacher_id")))) {
                store.list("subscriptions").remove(subscription);
            }
            return obj();
        });

        // The account's subscribed teachers, in the order subscribed.
        backend.route("GET", "account/subscriptions", request -> {
            String account = request.account();
            JsonArray subscriptions = new JsonArray();
            for (JsonElement element : store.where("subscriptions", s -> account.equals(str(s, "account_id")))) {
                JsonObject teacher = store.find("teachers", "teacher_id", str(element.getAsJsonObject(), "teacher_id"));
                subscriptions.add(obj("teacher", store.teacherView(teacher, account)));
            }
            return obj("subscriptions", Store.page(subscriptions, request));
        });
    }

    private static JsonArray children(Store store, String parent) {
        JsonArray children = new JsonArray();
        for (JsonElement element : store.where("categories", c -> Objects.equals(parent, str(c, "parent")))) {
            JsonObject category = element.getAsJsonObject();
            String id = str(category, "category_id");
            children.add(obj("category_id", id, "name", str(category, "name"), "sub_categories", children(store, id)));
        }
        return children;
    }

    private static List<String> ids(JsonArray array) {
        List<String> ids = new ArrayList<>();
        if (array != null) {
            array.forEach(id -> ids.add(id.getAsString()));
        }
        return ids;
    }

    private static JsonArray lectures(Store store, List<String> ids) {
        JsonArray lectures = new JsonArray();
        for (String id : ids) {
            lectures.add(store.lectureItem(store.find("lectures", "lecture_id", id)));
        }
        return lectures;
    }

    private static List<String> roadmapLectures(JsonObject roadmap) {
        List<String> ids = new ArrayList<>();
        for (JsonElement phase : roadmap.getAsJsonArray("phases")) {
            ids.addAll(ids(phase.getAsJsonObject().getAsJsonArray("lecture_ids")));
        }
        return ids;
    }

    /** How many of the lecture's lessons the viewer has watched (0 for a visitor). */
    private static int watched(Store store, String viewer, String lectureId) {
        Set<String> lessons = new HashSet<>();
        for (JsonElement history : store.where("histories",
                h -> str(h, "account_id").equals(viewer) && lectureId.equals(str(h, "lecture_id")))) {
            lessons.add(str(history.getAsJsonObject(), "lesson_id"));
        }
        return lessons.size();
    }

    /** The road map's seeded learners plus the accounts that bought any of its lectures. */
    private static int learners(Store store, JsonObject roadmap, List<String> lectureIds) {
        Set<String> accounts = new HashSet<>();
        for (JsonElement purchase : store.where("purchases", p -> lectureIds.contains(str(p, "lecture_id")))) {
            accounts.add(str(purchase.getAsJsonObject(), "account_id"));
        }
        return num(roadmap, "learners") + accounts.size();
    }
}
