/*
 * Part of the backend stand-in (see Backend): the square's posts, their comments, replies, likes and
 * favourites, following authors, blocking feed cards, and publishing posts.
 */
package stub.backend;

import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class SquareRoutes {

    private SquareRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // A card the viewer blocks leaves its feed (HomeRoutes filters blocked_cards).
        backend.route("POST", "home/cards/block", request -> {
            String account = request.account();
            String cardId = str(store.find("cards", "card_id", request.field("card_id")), "card_id");
            if (!store.linked("blocked_cards", "account_id", account, "card_id", cardId)) {
                store.list("blocked_cards").add(obj("account_id", account, "card_id", cardId, "reason", request.field("reason")));
            }
            return null;
        });

        backend.route("POST", "account/followings/{account_id}", request -> {
            String account = request.account();
            String following = str(store.user(request.path("account_id")), "account_id");
            if (account.equals(following)) {
                throw new Backend.ApiError(400, "不能关注自己");
            }
            if (!store.linked("follows", "follower", account, "following", following)) {
                store.list("follows").add(obj("follower", account, "following", following));
            }
            return obj("followed", true);
        });
        backend.route("DELETE", "account/followings/{account_id}", request ->
                unlink(store, "follows", "follower", request.account(), "following", request.path("account_id")));

        backend.route("GET", "posts/{post_id}", request ->
                store.postView(store.find("posts", "post_id", request.path("post_id")), request.accountOrNull()));

        backend.route("GET", "posts/{post_id}/comments", request -> {
            String viewer = request.accountOrNull();
            String postId = str(store.find("posts", "post_id", request.path("post_id")), "post_id");
            JsonArray comments = new JsonArray();
            for (JsonElement comment : store.where("comments", c -> postId.equals(str(c, "post_id")))) {
                comments.add(commentView(store, comment.getAsJsonObject(), viewer));
            }
            return obj("comments", comments);
        });

        backend.route("POST", "posts/{post_id}/comments", request -> {
            String account = request.account();
            String postId = str(store.find("posts", "post_id", request.path("post_id")), "post_id");
            JsonObject comment = obj("comment_id", store.newId("cm"), "post_id", postId, "account_id", account,
                    "content", content(request), "created", Store.now());
            store.list("comments").add(comment);
            return commentView(store, comment, account);
        });

        backend.route("POST", "comments/{comment_id}/replies", request -> {
            String account = request.account();
            String commentId = str(store.find("comments", "comment_id", request.path("comment_id")), "comment_id");
            JsonObject reply = obj("reply_id", store.newId("rp"), "comment_id", commentId, "account_id", account,
                    "content", content(request), "created", Store.now());
            store.list("replies").add(reply);
            return reply;
        });

        backend.route("POST", "comments/{comment_id}/likes", request -> {
            String account = request.account();
            String commentId = str(store.find("comments", "comment_id", request.path("comment_id")), "comment_id");
            JsonObject like = myLike(store, account, commentId);
            if (like == null) {
                like = obj("like_id", store.newId("lk"), "account_id", account, "comment_id", commentId, "created", Store.now());
                store.list("comment_likes").add(like);
            }
            return like;
        });
        backend.route("DELETE", "comments/{comment_id}/likes", request ->
                unlink(store, "comment_likes", "account_id", request.account(), "comment_id", request.path("comment_id")));

        backend.route("POST", "posts/{post_id}/likes", request -> {
            String account = request.account();
            String postId = str(store.find("posts", "post_id", request.path("post_id")), "post_id");
            if (!store.linked("post_likes", "account_id", account, "post_id", postId)) {
                store.list("post_likes").add(obj("account_id", account, "post_id", postId, "created", Store.now()));
            }
            return obj("liked", true);
        });
        backend.route("DELETE", "posts/{post_id}/likes", request ->
                unlink(store, "post_likes", "account_id", request.account(), "post_id", request.path("post_id")));

        backend.route("POST", "posts/{post_id}/favorites", request -> {
            String account = request.account();
            JsonObject post = store.find("posts", "post_id", request.path("post_id"));
            String postId = str(post, "post_id");
            if (!store.linked("favorites", "account_id", account, "content_id", postId)) {
                store.list("favorites").add(obj("account_id", account, "content_type", "post", "content_id", postId,
                        "created", Store.now()));
            }
            return obj("content_object", store.postView(post, account));
        });
        backend.route("DELETE", "posts/{post_id}/favorites", request ->
                unlink(store, "favorites", "account_id", request.account(), "content_id", request.path("post_id")));

        backend.route("POST", "posts/images", request -> {
            List<String> images = request.files("images");
            if (images.isEmpty()) {
                throw new Backend.ApiError(400, "请选择图片");
            }
            JsonArray attachments = new JsonArray();
            for (String image : images) {
                attachments.add(obj("image", "media/" + image));
            }
            return publish(store, request, "images", attachments);
        });

        backend.route("POST", "posts/videos", request -> {
            List<String> video = request.files("video");
            if (video.isEmpty()) {
                throw new Backend.ApiError(400, "请选择视频");
            }
            JsonArray attachments = new JsonArray();
            attachments.add(obj("video", "media/" + video.get(0)));
            return publish(store, request, "video", attachments);
        });
    }

    /** Stores a new post of the signed-in account and puts its card first in the feed. */
    private static JsonObject publish(Store store, Request request, String type, JsonArray attachments) {
        String account = request.account();
        String title = request.field("title");
        if (title.isEmpty()) {
            throw new Backend.ApiError(400, "请输入标题");
        }
        List<String> cover = request.files("cover");
        String postId = store.newId("post");
        store.list("posts").add(obj("post_id", postId, "post_type", type, "author_id", account, "title", title,
                "content", content(request), "created", Store.now(),
                "cover", cover.isEmpty() ? "" : "media/" + cover.get(0), "shares", 0, "attachments", attachments));
        JsonArray cards = new JsonArray();
        cards.add(obj("card_id", store.newId("c"), "content_type", "post", "content_id", postId));
        cards.addAll(store.list("cards"));
        store.data.add("cards", cards);
        return obj("post_id", postId);
    }

    private static String content(Request request) {
        String content = request.field("content");
        if (content.isEmpty()) {
            throw new Backend.ApiError(400, "请输入内容");
        }
        return content;
    }

    private static JsonObject commentView(Store store, JsonObject comment, String viewer) {
        String id = str(comment, "comment_id");
        JsonObject author = store.author(str(comment, "account_id"));
        JsonObject myLike = viewer == null ? null : myLike(store, viewer, id);
        return obj("comment_id", id, "author", author, "created", str(comment, "created"), "content", str(comment, "content"),
                "likes", obj("count", store.count("comment_likes", "comment_id", id),
                        "my_like_id", myLike == null ? null : str(myLike, "like_id")),
                "replies", store.count("replies", "comment_id", id));
    }

    private static JsonObject myLike(Store store, String account, String commentId) {
        JsonArray likes = store.where("comment_likes", l -> account.equals(str(l, "account_id")) && commentId.equals(str(l, "comment_id")));
        return likes.size() == 0 ? null : likes.get(0).getAsJsonObject();
    }

    /** Removes the link records (e.g. a like) between the two ids; answers {} as a DELETE does. */
    private static JsonObject unlink(Store store, String collection, String key1, String id1, String key2, String id2) {
        for (JsonElement link : store.where(collection, r -> id1.equals(str(r, key1)) && id2.equals(str(r, key2)))) {
            store.list(collection).remove(link);
        }
        return null;
    }
}
