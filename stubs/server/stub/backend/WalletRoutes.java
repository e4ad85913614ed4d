/*
 * Part of the backend stand-in (see Backend): the My tab's own lists and balances: my courses, my
 * coupons, the wallet, the shells (gold coins), the duty centre's tasks and check-ins, and referrals.
 * Every move of a balance is kept as a transaction {account_id, kind "wallets"|"shells", type, amount,
 * created}.
 */
package stub.backend;

import static stub.backend.Store.num;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // My courses: bought, studied (latest first) and wanted; account/lectures/ picks one by state.
        backend.route("GET", "account/lectures/purchased", request -> courses(store, request, "purchases"));
        backend.route("GET", "account/lectures/history", request -> courses(store, request, "histories"));
        backend.route("GET", "account/lectures/wishlist", request -> courses(store, request, "wishlists"));
        backend.route("GET", "account/lectures", request -> {
            String state = request.query("state");
            String collection = "purchased".equals(state) ? "purchases" : "recent".equals(state) ? "histories"
                    : "wishlist".equals(state) ? "wishlists" : null;
            if (collection == null) {
                throw new Backend.ApiError(400, "state 不正确");
            }
            return courses(store, request, collection);
        });
        backend.route("DELETE", "account/lectures/{lecture_id}/history", request -> {
            String account = request.account();
            String lecture = request.path("lecture_id");
            if (remove(store, "histories", h -> account.equals(str(h, "account_id"))
                    && lecture.equals(str(h, "lecture_id"))) == 0) {
                throw new Backend.ApiError(404, "没有该学习记录");
            }
            return null;
        });

        // My coupons by state, their counts, and claiming a coupon.
        backend.route("GET", "account/coupons", request -> {
            String account = request.account();
            String state = request.query("state");
            JsonArray coupons = new JsonArray();
            for (JsonElement element : mine(store, "user_coupons", account)) {
                JsonObject mine = element.getAsJsonObject();
                if (state.equals(store.couponState(mine))) {
                    coupons.add(store.couponView(store.find("coupons", "coupon_id", str(mine, "coupon_id"))));
                }
            }
            return obj("coupons", Store.page(coupons, request));
        });
        backend.route("GET", "account/coupons/count", request -> {
            JsonObject counts = obj("valid", 0, "used", 0, "expired", 0);
            for (JsonElement element : mine(store, "user_coupons", request.account())) {
                String state = store.couponState(element.getAsJsonObject());
                counts.addProperty(state, num(counts, state) + 1);
            }
            return counts;
        });
        backend.route("POST", "coupons/{coupon_id}", request -> {
            String account = request.account();
            JsonObject coupon = store.find("coupons", "coupon_id", request.path("coupon_id"));
            String id = str(coupon, "coupon_id");
            if (store.linked("user_coupons", "account_id", account, "coupon_id", id)) {
                throw new Backend.ApiError(400, "已经领取过该优惠券");
            } else if (str(coupon, "end").compareTo(Store.now()) < 0) {
                throw new Backend.ApiError(400, "优惠券已过期");
            }
            store.list("user_coupons").add(obj("account_id", account, "coupon_id", id, "state", "valid"));
            return store.couponView(coupon);
        });

        // The wallet (fen) and the shells: balances, transactions, withdrawal and redemption (1 shell = 1 fen).
        backend.route("GET", "account/wallet/balance",
                request -> obj("withdrawable", num(store.user(request.account()), "wallets")));
        backend.route("GET", "account/wallet/transactions", request -> transactions(store, request, "wallets"));
        backend.route("POST", "account/wallet/withdraw", request -> {
            String account = request.account();
            move(store, account, "wallets", -amount(request), "提现");
            return obj("withdrawable", num(store.user(account), "wallets"));
        });
        backend.route("GET", "account/shell/balance", request -> obj("shells", num(store.user(request.account()), "shells")));
        backend.route("GET", "account/shell/transactions", request -> transactions(store, request, "shells"));
        backend.route("POST", "account/shell/redeem", request -> {
            String account = request.account();
            int amount = amount(request);
            move(store, account, "shells", -amount, "兑换零钱");
            move(store, account, "wallets", amount, "贝壳兑换");
            return obj("shells", num(store.user(account), "shells"));
        });

        // The duty centre's tasks: a task's bonus can be claimed once it is done, once (a daily task once a day).
        backend.route("GET", "account/tasks", request -> {
            String account = request.account();
            JsonArray freshman = new JsonArray();
            JsonArray daily = new JsonArray();
            for (JsonElement element : store.list("tasks")) {
                JsonObject task = element.getAsJsonObject();
                String bonusId = bonusId(task);
                boolean claimed = store.linked("task_claims", "account_id", account, "bonus_id", bonusId);
                boolean finished = claimed || done(store, account, str(task, "action"));
                ("freshman".equals(str(task, "kind")) ? freshman : daily).add(obj("title", str(task, "title"),
                        "action", str(task, "action"), "coin_bonus", num(task, "coin_bonus"), "finished", finished,
                        "bonus_id", finished && !claimed ? bonusId : null));
            }
            return obj("freshman_tasks", freshman, "daily_tasks", daily);
        });
        backend.route("POST", "account/tasks/bonus/{bonus_id}", request -> {
            String account = request.account();
            String bonusId = request.path("bonus_id");
            JsonArray tasks = store.where("tasks", t -> bonusId.equals(bonusId(t)));
            if (tasks.size() == 0) {
                throw new Backend.ApiError(404, "内容不存在");
            }
            JsonObject task = tasks.get(0).getAsJsonObject();
            if (store.linked("task_claims", "account_id", account, "bonus_id", bonusId)) {
                throw new Backend.ApiError(400, "奖励已经领取过了");
            } else if (!done(store, account, str(task, "action"))) {
                throw new Backend.ApiError(400, "任务还没有完成");
            }
            store.list("task_claims").add(obj("account_id", account, "bonus_id", bonusId, "created", Store.now()));
            move(store, account, "shells", num(task, "coin_bonus"), str(task, "title"));
            return null;
        });

        // Daily check-in: once a day; consecutive days count up, and day n earns the last bonus rule with days <= n.
        backend.route("GET", "account/checkins/bonus", request -> obj("bonuses", store.list("checkin_bonuses")));
        backend.route("GET", "account/checkins", request -> checkins(store, request.account()));
        backend.route("POST", "account/checkins", request -> {
            String account = request.account();
            JsonObject view = checkins(store, account);
            String last = str(view, "last_checkin").substring(0, 10);
            if (last.equals(LocalDate.now().toString())) {
                throw new Backend.ApiError(400, "今天已经签到过了");
            }
            int days = num(view, "days") + 1;
            int coins = 0;
            for (JsonElement rule : store.list("checkin_bonuses")) {
                if (num(rule.getAsJsonObject(), "days") <= days) {
                    coins = num(rule.getAsJsonObject(), "coin_bonus");
                }
            }
            store.list("checkins").remove(store.findOrNull("checkins", "account_id", account));
            store.list("checkins").add(obj("account_id", account, "days", days, "last_checkin", Store.now()));
            move(store, account, "shells", coins, "签到");
            return checkins(store, account);
        });

        // Referrals {referrer, account_id, activated, bonus}: my code, the friends it brought, the rules.
        backend.route("GET", "account/referrals/code", request -> {
            JsonObject user = store.user(request.account());
            if (str(user, "referral_code") == null) {
                user.addProperty("referral_code", "LMD" + store.newId(""));
            }
            String code = str(user, "referral_code");
            return obj("referral_code", code, "referral_url", "http://shop.example/invite/?code=" + code);
        });
        backend.route("GET", "account/referrals", request -> {
            String account = request.account();
            JsonArray referrals = new JsonArray();
            int bonuses = 0;
            for (JsonElement element : store.where("referrals", r -> account.equals(str(r, "referrer")))) {
                JsonObject referral = element.getAsJsonObject();
                JsonObject friend = store.user(str(referral, "account_id"));
                String phone = str(friend, "phone");
                bonuses += num(referral, "bonus");
                referrals.add(obj("avatar", "".equals(str(friend, "avatar")) ? null : str(friend, "avatar"),
                        "phone", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4),
                        "activated", Store.flag(referral, "activated")));
            }
            return obj("bonuses", bonuses, "count_of_referrals", referrals.size(), "referrals", Store.page(referrals, request));
        });
        backend.route("GET", "account/referrals/rules", request -> obj("rules", store.data.get("referral_rules")));
    }

    /** The lectures of an account's records in a collection, latest first, each with its study progress. */
    private static JsonObject courses(Store store, Request request, String collection) {
        String account = request.account();
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : mine(store, collection, account)) {
            records.add(0, element.getAsJsonObject());
        }
        records.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, "updated"))).reversed());
        JsonArray lectures = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject record : records) {
            if (seen.add(str(record, "lecture_id"))) {
                JsonObject lecture = store.find("lectures", "lecture_id", str(record, "lecture_id"));
                JsonObject item = store.lectureItem(lecture);
                item.addProperty("progress", progress(store, account, lecture));
                lectures.add(item);
            }
        }
        return obj("lectures", Store.page(lectures, request));
    }

    /** How far the account got in a lecture: the furthest lesson studied, as a percentage of its lessons. */
    private static int progress(Store store, String account, JsonObject lecture) {
        JsonArray lessons = lecture.getAsJsonArray("lessons");
        int furthest = 0;
        for (JsonElement element : mine(store, "histories", account)) {
            for (int i = 0; i < lessons.size(); i++) {
                if (str(lessons.get(i).getAsJsonObject(), "lesson_id").equals(str(element.getAsJsonObject(), "lesson_id"))) {
                    furthest = Math.max(furthest, i + 1);
                }
            }
        }
        return lessons.size() == 0 ? 0 : furthest * 100 / lessons.size();
    }

    private static JsonArray mine(Store store, String collection, String account) {
        return store.where(collection, r -> account.equals(str(r, "account_id")));
    }

    private static int remove(Store store, String collection, Predicate<JsonObject> test) {
        JsonArray records = store.list(collection);
        int removed = 0;
        for (int i = records.size() - 1; i >= 0; i--) {
            if (test.test(records.get(i).getAsJsonObject())) {
                records.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /** The form's positive "amount". */
    private static int amount(Request request) {
        try {
            int amount = Integer.parseInt(request.field("amount"));
            if (amount > 0) {
                return amount;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new Backend.ApiError(400, "金额不正确");
    }

    /** Moves a balance ("wallets" or "shells") by delta, refusing to go below zero, and records the move. */
    private static void move(Store store, String account, String kind, int delta, String type) {
        JsonObject user = store.user(account);
        if (num(user, kind) + delta < 0) {
            throw new Backend.ApiError(400, "wallets".equals(kind) ? "可提现金额不足" : "贝壳不足");
        }
        user.addProperty(kind, num(user, kind) + delta);
        store.list("transactions").add(obj("account_id", account, "kind", kind, "type", type, "amount", delta,
                "created", Store.now()));
    }

    private static JsonObject transactions(Store store, Request request, String kind) {
        JsonArray moves = new JsonArray();
        JsonArray all = mine(store, "transactions", request.account());
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject move = all.get(i).getAsJsonObject();
            if (kind.equals(str(move, "kind"))) {
                moves.add(obj("type", str(move, "type"), "amount", num(move, "amount"), "created", str(move, "created")));
            }
        }
        return obj("transactions", Store.page(moves, request));
    }

    /** A task's bonus: a freshman task has one, a daily task one a day. */
    private static String bonusId(JsonObject task) {
        return "freshman".equals(str(task, "kind")) ? str(task, "task_id") : str(task, "task_id") + "-" + LocalDate.now();
    }

    /** Whether the account has done what a task asks. */
    private static boolean done(Store store, String account, String action) {
        if ("complete_account_info".equals(action)) {
            JsonObject user = store.user(account);
            String avatar = str(user, "avatar");
            return avatar != null && !avatar.isEmpty() && user.has("babies") && user.getAsJsonArray("babies").size() > 0;
        } else if ("submit_post_daily".equals(action)) {
            String today = LocalDate.now().toString();
            return store.where("posts", p -> account.equals(str(p, "author_id"))
                    && String.valueOf(str(p, "created")).startsWith(today)).size() > 0;
        }
        return false;
    }

    /**
     * The account's check-in streak: the days in a row up to its last check-in, 0 once a day was missed.
     * An account that never checked in has the epoch as its last check-in.
     */
    private static JsonObject checkins(Store store, String account) {
        JsonObject record = store.findOrNull("checkins", "account_id", account);
        String last = record == null ? "1970-01-01T00:00:00" : str(record, "last_checkin");
        boolean kept = last.substring(0, 10).compareTo(LocalDate.now().minusDays(1).toString()) >= 0;
        return obj("days", kept ? num(record, "days") : 0, "last_checkin", last);
    }
}
