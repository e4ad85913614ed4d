/*
 * Part of the backend stand-in (see Backend): the account's own posts and replies, its follows and
 * fans, its favourites, and the message centre (likes and comments on its content, system messages).
 * Reading likes or comments keeps the time they were last read (notification_reads); a system
 * message read is kept per account (system_reads).
 */
package stub.backend;

import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("GET", "account/posts", request -> {
            String account = request.account();
            JsonArray posts = new JsonArray();
            for (JsonObject post : newest(store.where("posts", p -> account.equals(str(p, "author_id"))))) {
                posts.add(store.postView(post, account));
            }
            return obj("posts", Store.page(posts, request));
        });

        // A deleted post leaves the feed and every list, with its likes, comments and favourites.
        backend.route("DELETE", "account/posts/{post_id}", request -> {
            JsonObject post = store.find("posts", "post_id", request.path("post_id"));
            if (!request.account().equals(str(post, "author_id"))) {
                throw new Backend.ApiError(403, "只能删除自己的动态");
            }
            String postId = str(post, "post_id");
            for (JsonElement comment : store.where("comments", c -> postId.equals(str(c, "post_id")))) {
                String commentId = str(comment.getAsJsonObject(), "comment_id");
                remove(store, "replies", r -> commentId.equals(str(r, "comment_id")));
                remove(store, "comment_likes", r -> commentId.equals(str(r, "comment_id")));
                store.list("comments").remove(comment);
            }
            remove(store, "post_likes", r -> postId.equals(str(r, "post_id")));
            remove(store, "favorites", r -> "post".equals(str(r, "content_type")) && postId.equals(str(r, "content_id")));
            remove(store, "cards", r -> "post".equals(str(r, "content_type")) && postId.equals(str(r, "content_id")));
            store.list("posts").remove(post);
            return null;
        });

        // The account's comments on posts and replies to comments.
        backend.route("GET", "account/replies", request -> {
            String account = request.account();
            return responses(store, request, newest(store.where("comments", c -> account.equals(str(c, "account_id"))),
                    store.where("replies", r -> account.equals(str(r, "account_id")))));
        });

        backend.route("GET", "account/followers", request -> people(store, request, "following", "follower", "followers"));
        backend.route("GET", "account/followings", request -> people(store, request, "follower", "following", "followings"));

        backend.route("GET", "account/favorites", request -> {
            String account = request.account();
            String type = request.query("type");
            JsonArray favorites = new JsonArray();
            for (JsonObject favorite : newest(store.where("favorites", f -> account.equals(str(f, "account_id"))
                    && type.equals(str(f, "content_type"))))) {
                String id = str(favorite, "content_id");
                favorites.add(obj("content_object", "post".equals(type) ? store.postView(store.find("posts", "post_id", id), account)
                        : MallRoutes.productItem(store.find("products", "product_id", id))));
            }
            return obj("favorites", Store.page(favorites, request));
        });

        backend.route("GET", "account/notifications", request -> {
            String account = request.account();
            return obj("comments_count", unread(store, account, "comments", commentsToMe(store, account)),
                    "likes_count", unread(store, account, "likes", likesToMe(store, account)),
                    "messages_count", store.list("system_messages").size() - store.count("system_reads", "account_id", account));
        });

        backend.route("GET", "account/notifications/comments", request ->
                responses(store, request, commentsToMe(store, request.account())));
        backend.route("POST", "account/notifications/comments", request -> markRead(store, request.account(), "comments"));

        backend.route("GET", "account/notifications/likes", request -> {
            String account = request.account();
            JsonArray likes = new JsonArray();
            for (JsonObject like : likesToMe(store, account)) {
                boolean onPost = like.has("post_id");
                JsonObject liked = onPost ? store.find("posts", "post_id", str(like, "post_id"))
                        : store.find("comments", "comment_id", str(like, "comment_id"));
                likes.add(obj("liker", store.author(str(like, "account_id")), "created", str(like, "created"),
                        "content_type", onPost ? "post" : "comment", "content_object", onPost
                                ? obj("title", str(liked, "title"), "cover", str(liked, "cover"), "author", store.author(account))
                                : obj("content", str(liked, "content"), "author", store.author(account))));
            }
            return obj("likes", Store.page(likes, request));
        });
        backend.route("POST", "account/notifications/likes", request -> markRead(store, request.account(), "likes"));

        backend.route("GET", "account/notifications/system", request -> {
            request.account();
            JsonArray messages = new JsonArray();
            newest(store.list("system_messages")).forEach(messages::add);
            return obj("system_messages", Store.page(messages, request));
        });
        backend.route("GET", "account/notifications/system/{message_id}", request -> {
            request.account();
            return store.find("system_messages", "message_id", request.path("message_id"));
        });
        backend.route("POST", "account/notifications/system/{message_id}", request -> {
            String account = request.account();
            String id = str(store.find("system_messages", "message_id", request.path("message_id")), "message_id");
            if (!store.linked("system_reads", "account_id", account, "message_id", id)) {
                store.list("system_reads").add(obj("account_id", account, "message_id", id));
            }
            return null;
        });
    }

    /** The records of the collections, newest first. */
    private static List<JsonObject> newest(JsonArray... collections) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonArray collection : collections) {
            collection.forEach(record -> records.add(record.getAsJsonObject()));
        }
        records.sort(Comparator.comparing((JsonObject r) -> str(r, "created")).reversed());
        return records;
    }

    private static void remove(Store store, String collection, Predicate<JsonObject> test) {
        for (JsonElement record : store.where(collection, test)) {
            store.list(collection).remove(record);
        }
    }

    /** The account's fans or follows, each marked mutual when both follow the other. */
    private static JsonObject people(Store store, Request request, String mine, String theirs, String key) {
        String account = request.account();
        JsonArray people = new JsonArray();
        for (JsonElement follow : store.where("follows", f -> account.equals(str(f, mine)))) {
            String other = str(follow.getAsJsonObject(), theirs);
            JsonObject person = store.author(other);
            person.addProperty("detail", str(store.user(other), "detail"));
            person.addProperty("is_mutual", store.linked("follows", "follower", other, "following", account)
                    && store.linked("follows", "follower", account, "following", other));
            people.add(person);
        }
        return obj(key, Store.page(people, request));
    }

    /** Others' likes of the account's posts and comments, newest first. */
    private static List<JsonObject> likesToMe(Store store, String account) {
        return newest(store.where("post_likes", l -> !account.equals(str(l, "account_id"))
                        && account.equals(str(store.find("posts", "post_id", str(l, "post_id")), "author_id"))),
                store.where("comment_likes", l -> !account.equals(str(l, "account_id"))
                        && account.equals(str(store.find("comments", "comment_id", str(l, "comment_id")), "account_id"))));
    }

    /** Others' comments on the account's posts and replies to its comments, newest first. */
    private static List<JsonObject> commentsToMe(Store store, String account) {
        return newest(store.where("comments", c -> !account.equals(str(c, "account_id"))
                        && account.equals(str(store.find("posts", "post_id", str(c, "post_id")), "author_id"))),
                store.where("replies", r -> !account.equals(str(r, "account_id"))
                        && account.equals(str(store.find("comments", "comment_id", str(r, "comment_id")), "account_id"))));
    }

    /** Comments and replies as the reply lists show them, each with the post it sits under. */
    private static JsonObject responses(Store store, Request request, List<JsonObject> records) {
        JsonArray responses = new JsonArray();
        for (JsonObject record : records) {
            boolean reply = record.has("reply_id");
            JsonObject comment = reply ? store.find("comments", "comment_id", str(record, "comment_id")) : record;
            JsonObject post = store.find("posts", "post_id", str(comment, "post_id"));
            JsonObject object = obj("content", str(record, "content"), "created", str(record, "created"),
                    "author", store.author(str(record, "account_id")));
            if (reply) {
                object.add("reply_to", obj("content_type", "comment", "content_object",
                        obj("content", str(comment, "content"), "author", store.author(str(comment, "account_id")))));
            }
            responses.add(obj("response", obj("content_type", reply ? "reply" : "comment", "content_object", object),
                    "response_to", obj("content_object", obj("post_id", str(post, "post_id"), "content", str(post, "content"),
                            "cover", str(post, "cover"), "author", store.author(str(post, "author_id"))))));
        }
        return obj("responses", Store.page(responses, request));
    }

    /** When the account last read that kind of message ("" for never). */
    private static String lastRead(Store store, String account, String kind) {
        JsonArray reads = store.where("notification_reads", r -> account.equals(str(r, "account_id")) && kind.equals(str(r, "kind")));
        return reads.size() == 0 ? "" : str(reads.get(0).getAsJsonObject(), "read");
    }

    private static int unread(Store store, String account, String kind, List<JsonObject> messages) {
        String read = lastRead(store, account, kind);
        return (int) messages.stream().filter(m -> str(m, "created").compareTo(read) > 0).count();
    }

    private static JsonObject markRead(Store store, String account, String kind) {
        remove(store, "notification_reads", r -> account.equals(str(r, "account_id")) && kind.equals(str(r, "kind")));
        store.list("notification_reads").add(obj("account_id", account, "kind", kind, "read", Store.now()));
        return null;
    }
}
