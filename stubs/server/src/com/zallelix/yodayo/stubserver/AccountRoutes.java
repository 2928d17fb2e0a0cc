package com.zallelix.yodayo.stubserver;

// Part of the app's backend stand-in (stubs/server): accounts — sign-in and sign-up, users, follows,
// notifications, push devices, credits, claims, products and purchases.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.javalin.http.Context;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import static com.zallelix.yodayo.stubserver.Web.*;

final class AccountRoutes {

    private final Router r;
    private final Store s;

    AccountRoutes(Router router) {
        this.r = router;
        this.s = router.store;
    }

    void register() {
        // ---- users (YoUserApi); v1/users/me before v1/users/{uuid}
        r.get("/v1/users/report_reasons", ctx -> json(ctx, s.config.getAsJsonObject("report_reasons").get("user")));
        r.get("/v1/users/me", ctx -> json(ctx, s.profileSummary(s.requireUser(ctx), s.userId(ctx))));
        r.get("/v1/users/{uuid}", ctx -> json(ctx, s.profileSummary(ctx.pathParam("uuid"), s.userId(ctx))));
        r.put("/v1/users/{uuid}", this::editProfile);
        r.get("/v1/users/{uuid}/preferences", ctx -> json(ctx, self(ctx).get("preferences")));
        r.put("/v1/users/{uuid}/preferences", this::editPreferences);
        r.post("/v1/users/{uuid}/reset_password", this::changePassword);
        r.post("/v1/users/{uuid}/follow", ctx -> follow(ctx, "follow", true));
        r.post("/v1/users/{uuid}/unfollow", ctx -> follow(ctx, "follow", false));
        r.post("/v1/users/{uuid}/block", ctx -> follow(ctx, "block", true));
        r.post("/v1/users/{uuid}/unblock", ctx -> follow(ctx, "block", false));
        r.get("/v1/users/{uuid}/social_stats", this::stats);
        r.get("/v1/users/{uuid}/followers", ctx -> users(ctx, s.followerIds(ctx.pathParam("uuid"))));
        r.get("/v1/users/{uuid}/following", ctx -> users(ctx, s.relatedTo("follow", ctx.pathParam("uuid"))));
        r.get("/v1/users/{uuid}/subscriptions", this::subscriptions);
        r.post("/v1/users/{uuid}/deactivate", this::deactivate);
        r.post("/v1/users/{uuid}/tips/{target_uuid}", this::tip);
        r.post("/v1/users/{uuid}/email_register", this::register);

        // ---- auth (YoAuthApi; e-mail sign-up is v1/users/{uuid}/email_register above)
        r.post("/v1/auth/login", this::signInWithEmail);
        r.post("/v1/auth/google", this::signInWithGoogle);
        r.post("/v1/auth/email_verification", this::requestCode);
        r.post("/v1/auth/verify_email", this::verify);
        r.get("/v1/auth/verify_email", this::verifyLink);
        r.post("/v1/auth/reset_password", this::resetPassword);
        r.post("/v1/auth/logout", this::logout);
        r.get("/v1/auth/email_domains", this::emailDomains);

        // ---- products and purchases (YoProductApi), app version (YoAndroidApi)
        r.get("/v1/google_play/products", ctx -> json(ctx, obj("products", s.all("products"))));
        r.get("/v1/subscription_plans", ctx -> json(ctx, obj("subscription_plans", s.all("subscription_plans"))));
        r.post("/v1/google_play/purchases", this::confirmPurchase);
        r.get("/v1/android/app_version", ctx -> json(ctx, s.config.get("app_version")));

        // ---- notifications and push devices (YoNotificationsApi)
        r.get("/v1/notifications/unseen", ctx -> {
            String me = s.requireUser(ctx);
            json(ctx, obj("unseen_count", s.where("notifications", n -> me.equals(str(n, "user_uuid")) && str(n, "seen_at") == null).size()));
        });
        r.get("/v1/notifications", this::notifications);
        r.put("/v1/notifications/ack", this::ackNotifications);
        r.post("/v1/android_devices/{uuid}", ctx -> device(ctx, true));
        r.put("/v1/android_devices/{uuid}", ctx -> device(ctx, false));

        // ---- credits and claims (YoCreditsApi, YoPaymentApi)
        r.get("/v1/payment_credits/remaining", ctx -> json(ctx, creditsData(s.requireUser(ctx))));
        r.get("/v1/payment_credits/claims", ctx -> json(ctx, claimInfo(s.requireUser(ctx))));
        r.post("/v1/payment_credits/claims", this::claim);
        r.get("/v1/payment_credits", ctx -> {
            String me = s.requireUser(ctx);
            List<JsonObject> l = Store.newestFirst(s.where("payment_credits", p -> me.equals(str(p, "user_uuid"))));
            json(ctx, obj("payment_credits", pageByQuery(ctx, l, 20)));
        });
    }

    private JsonObject self(Context ctx) {
        String me = s.requireUser(ctx);
        if (!me.equals(ctx.pathParam("uuid"))) throw error(403, "Only your own account");
        return s.need("users", me, "User");
    }

    // ------------------------------------------------------------------ sign-up / sign-in

    /**
     * The stand-in's "mail": a 6-digit code for an e-mail address, derived from it and a counter, and a link on the
     * stand-in that confirms the address when opened (GET v1/auth/verify_email). The app asks for both kinds of
     * mail with one request, so each mail holds both (see StubServer.emailCode and emailLink).
     */
    private String newCode(JsonObject user) {
        int n = integer(user, "codes_sent", 0) + 1;
        user.addProperty("codes_sent", n);
        byte[] h = Media.hash(str(user, "email") + "#" + n);
        String code = String.format("%06d", ((h[0] & 0xff) << 16 | (h[1] & 0xff) << 8 | (h[2] & 0xff)) % 1_000_000);
        user.addProperty("email_code", code);
        String link = s.baseUrl + "/v1/auth/verify_email?email=" + URLEncoder.encode(str(user, "email"), StandardCharsets.UTF_8) + "&code=" + code;
        user.addProperty("email_link", link);
        if (StubServer.printMail) System.out.println("Mail to " + str(user, "email") + ": code " + code + ", or open " + link);
        return code;
    }

    private void checkDomain(String email) {
        if (email == null || !email.contains("@")) throw error(400, "A valid e-mail address is needed");
        String domain = email.substring(email.indexOf('@') + 1).toLowerCase();
        JsonArray domains = s.config.getAsJsonArray("email_domains");
        if (domains != null && domains.size() > 0) {
            for (JsonElement d : domains) if (d.getAsString().equalsIgnoreCase(domain)) return;
            throw error(400, "E-mail domain " + domain + " is not supported");
        }
    }

    /** POST v1/users/{uuid}/email_register: a new, unconfirmed user; a confirmation code is "sent". */
    void register(Context ctx) {
        JsonObject b = body(ctx);
        String email = str(b, "email");
        String password = str(b, "password");
        checkDomain(email);
        if (password == null || password.length() < 6) throw error(400, "The password needs at least 6 characters");
        JsonObject existing = s.userByEmail(email);
        if (existing != null && Boolean.TRUE.equals(bool(existing, "verified"))) throw error(409, "This e-mail is already registered");
        String id = existing != null ? str(existing, "uuid") : ctx.pathParam("uuid");
        if (existing == null && s.get("users", id) != null) id = Store.newId();
        String username = firstStr(b, "username", "name");
        if (username == null) username = email.substring(0, email.indexOf('@'));
        JsonObject user = existing != null ? existing : new JsonObject();
        user.addProperty("email", email.trim());
        user.addProperty("password", password);
        user.addProperty("username", username);
        user.addProperty("verified", false);
        user.addProperty("created_at", Store.now());
        if (!user.has("profile")) user.add("profile", obj("name", username, "bio", ""));
        if (!user.has("preferences")) {
            user.add("preferences", obj("show_nsfw", false, "content_rating", obj("show_pg", true, "show_pg13", true, "show_r", false)));
        }
        if (!user.has("credits")) {
            user.add("credits", obj("paid_credits", 0, "daily_free_credits", 0, "new_user_credits", s.price("new_user_credits", 50), "promo_credits", 0));
        }
        if (!user.has("subscriptions")) user.add("subscriptions", new JsonArray());
        s.put("users", id, user);
        newCode(user);
        ok(ctx);
    }

    /** Sends (makes) a new confirmation code. */
    void requestCode(Context ctx) {
        JsonObject user = s.userByEmail(str(body(ctx), "email"));
        if (user == null) throw notFound("Account");
        newCode(user);
        ok(ctx);
    }

    /** Checks a confirmation code; the account becomes confirmed and signed in. */
    void verify(Context ctx) {
        JsonObject b = body(ctx);
        JsonObject user = s.userByEmail(str(b, "email"));
        if (user == null) throw notFound("Account");
        String code = str(b, "code");
        if (code == null || !code.trim().equals(str(user, "email_code"))) throw error(400, "Wrong confirmation code");
        user.addProperty("verified", true);
        user.remove("email_code");
        user.remove("email_link");
        json(ctx, signedIn(ctx, user));
    }

    /** The mailed link, opened in a browser: the account becomes confirmed; the user signs in in the app. */
    void verifyLink(Context ctx) {
        JsonObject user = s.userByEmail(ctx.queryParam("email"));
        String code = ctx.queryParam("code");
        if (user == null || code == null || !code.equals(str(user, "email_code"))) throw error(400, "This link is not valid (any more)");
        user.addProperty("verified", true);
        user.remove("email_code");
        user.remove("email_link");
        ctx.html("<p>Your e-mail address is confirmed. Go back to the app and sign in.</p>");
    }

    /** The session as the app's SignInResponse, and as cookies (the way a server hands out its session). */
    private JsonObject signedIn(Context ctx, JsonObject user) {
        JsonObject session = s.signIn(user);
        ctx.cookie("access_token", str(session, "access_token"));
        ctx.cookie("refresh_token", str(session, "refresh_token"));
        ctx.cookie("session_uuid", str(session, "session_uuid"));
        return session;
    }

    void signInWithEmail(Context ctx) {
        JsonObject b = body(ctx);
        JsonObject user = s.userByEmail(str(b, "email"));
        if (user == null || !String.valueOf(str(b, "password")).equals(str(user, "password"))) {
            throw error(401, "Wrong e-mail or password");
        }
        // Not 403: the app reads a 403 from sign-in as an unconfirmed e-mail and opens the confirmation screen.
        if (Boolean.TRUE.equals(bool(user, "deactivated"))) throw error(423, "This account is deactivated");
        if (!Boolean.TRUE.equals(bool(user, "verified"))) {
            newCode(user);
            throw error(403, "Confirm your e-mail first");
        }
        json(ctx, signedIn(ctx, user));
    }

    /**
     * Google sign-in: the stand-in trusts the ID token; a JWT's payload gives the e-mail and name, any other
     * token stands for an address derived from it. Unknown addresses get a new, confirmed account.
     */
    void signInWithGoogle(Context ctx) {
        JsonObject b = body(ctx);
        String token = firstStr(b, "id_token", "token", "google_id_token", "credential");
        if (token == null) {
            for (String k : b.keySet()) if (b.get(k).isJsonPrimitive()) token = b.get(k).getAsString();
        }
        if (token == null || token.isBlank()) throw error(400, "A Google ID token is needed");
        String email = null, name = null;
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JsonObject payload = com.google.gson.JsonParser.parseString(
                        new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                email = str(payload, "email");
                name = str(payload, "name");
            } catch (RuntimeException ignored) {
                // not a JWT: derived below
            }
        }
        if (email == null) email = "g" + Media.slug(Integer.toHexString(Media.colour(token))) + "@google.example";
        JsonObject user = s.userByEmail(email);
        if (user == null) {
            String username = email.substring(0, email.indexOf('@'));
            user = obj("email", email, "username", username, "verified", true, "created_at", Store.now(), "google", true,
                    "profile", obj("name", name != null ? name : username, "bio", ""),
                    "preferences", obj("show_nsfw", false, "content_rating", obj("show_pg", true, "show_pg13", true, "show_r", false)),
                    "credits", obj("paid_credits", 0, "daily_free_credits", 0, "new_user_credits", s.price("new_user_credits", 50), "promo_credits", 0),
                    "subscriptions", new JsonArray());
            s.put("users", Store.newId(), user);
        }
        json(ctx, signedIn(ctx, user));
    }

    /** A reset code is "mailed" (kept on the account, see StubServer.emailCode). */
    void resetPassword(Context ctx) {
        JsonObject user = s.userByEmail(str(body(ctx), "email"));
        if (user == null) throw notFound("Account");
        newCode(user);
        ok(ctx);
    }

    /** Ends the session of the cookies and of the body's refresh_token. */
    void logout(Context ctx) {
        s.signOut(ctx);
        s.signOut(str(body(ctx), "refresh_token"));
        ok(ctx);
    }

    void emailDomains(Context ctx) {
        json(ctx, obj("email_domains", s.config.get("email_domains")));
    }

    // ------------------------------------------------------------------ profile

    void editProfile(Context ctx) {
        JsonObject user = self(ctx);
        JsonObject b = body(ctx);
        JsonObject profile = b.has("profile") && b.get("profile").isJsonObject() ? b.getAsJsonObject("profile") : b;
        JsonObject stored = user.getAsJsonObject("profile");
        for (String k : new String[]{"name", "bio", "instagram", "discord", "twitter", "twitch", "pixiv", "profile_photo", "background_photo"}) {
            if (profile.has(k)) stored.add(k, profile.get(k));
        }
        JsonObject u = b.has("user") && b.get("user").isJsonObject() ? b.getAsJsonObject("user") : b;
        String username = str(u, "username");
        if (username != null && !username.equals(str(user, "username"))) {
            for (JsonObject other : s.all("users")) {
                if (other != user && username.equalsIgnoreCase(str(other, "username"))) throw error(409, "Username taken");
            }
            user.addProperty("username", username);
        }
        ok(ctx);
    }

    void editPreferences(Context ctx) {
        JsonObject user = self(ctx);
        JsonObject b = body(ctx);
        JsonObject prefs = user.getAsJsonObject("preferences");
        JsonObject rating = prefs.getAsJsonObject("content_rating");
        JsonObject src = b.has("content_rating") && b.get("content_rating").isJsonObject() ? b.getAsJsonObject("content_rating") : b;
        String[][] keys = {{"show_pg", "pg"}, {"show_pg13", "pg13"}, {"show_r", "r"}};
        for (String[] k : keys) {
            Boolean v = bool(src, k[0]) != null ? bool(src, k[0]) : bool(src, k[1]);
            if (v != null) rating.addProperty(k[0], v);
        }
        Boolean nsfw = bool(b, "show_nsfw");
        prefs.addProperty("show_nsfw", nsfw != null ? nsfw : Boolean.TRUE.equals(bool(rating, "show_r")));
        ok(ctx);
    }

    void changePassword(Context ctx) {
        JsonObject user = self(ctx);
        JsonObject b = body(ctx);
        String old = firstStr(b, "old_password", "current_password");
        String fresh = firstStr(b, "new_password", "password");
        if (old != null && !old.equals(str(user, "password"))) throw error(400, "The current password is wrong");
        if (fresh == null || fresh.length() < 6) throw error(400, "The new password needs at least 6 characters");
        user.addProperty("password", fresh);
        ok(ctx);
    }

    void follow(Context ctx, String relation, boolean on) {
        String me = s.requireUser(ctx);
        String other = ctx.pathParam("uuid");
        s.need("users", other, "User");
        if (me.equals(other)) throw error(400, "Not yourself");
        boolean was = s.related(relation, me, other);
        s.relate(on, relation, me, other);
        if (relation.equals("block") && on) {
            s.relate(false, "follow", me, other);
            s.relate(false, "follow", other, me);
        }
        if (relation.equals("follow") && on && !was) s.notify(other, me, "followed", "profile", other);
        ok(ctx);
    }

    void stats(Context ctx) {
        String id = ctx.pathParam("uuid");
        s.need("users", id, "User");
        int likes = 0;
        for (JsonObject p : s.where("posts", p -> id.equals(str(p, "user_uuid")))) likes += s.count("like", "post", str(p, "uuid"));
        for (JsonObject c : s.where("characters", c -> id.equals(str(c, "created_user_uuid")))) likes += s.count("like", "character", str(c, "uuid"));
        json(ctx, obj("followers", s.followers(id), "following", s.relatedTo("follow", id).size(), "likes", likes,
                "posts", s.where("posts", p -> id.equals(str(p, "user_uuid")) && !Boolean.TRUE.equals(bool(p, "deleted"))).size(),
                "characters", s.where("characters", c -> id.equals(str(c, "created_user_uuid")) && !Boolean.TRUE.equals(bool(c, "deleted"))).size()));
    }

    void users(Context ctx, List<String> ids) {
        String viewer = s.userId(ctx);
        List<JsonObject> l = ids.stream().filter(i -> s.get("users", i) != null).sorted()
                .map(i -> s.profileSummary(i, viewer)).collect(Collectors.toList());
        json(ctx, obj("users", pageByQuery(ctx, l, 50)));
    }

    void subscriptions(Context ctx) {
        JsonObject user = self(ctx);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("subscriptions")) {
            JsonObject sub = e.getAsJsonObject().deepCopy();
            sub.add("subscription_plan", s.get("subscription_plans", str(sub, "subscription_plan")));
            sub.add("next_plan", s.get("subscription_plans", str(sub, "next_plan")));
            out.add(sub);
        }
        json(ctx, obj("subscriptions", out));
    }

    void deactivate(Context ctx) {
        JsonObject user = self(ctx);
        user.addProperty("deactivated", true);
        s.signOutAll(str(user, "uuid"));
        ok(ctx);
    }

    /** Tips: credits go from the signed-in user to the owner of the target (a post, a character or a user). */
    void tip(Context ctx) {
        String me = s.requireUser(ctx);
        JsonObject b = body(ctx);
        int credits = integer(b, "credits", 0);
        if (credits <= 0) throw error(400, "Tip at least 1 credit");
        String target = ctx.pathParam("target_uuid");
        String recipient = ctx.pathParam("uuid");
        JsonObject post = s.get("posts", target);
        JsonObject character = s.get("characters", target);
        if (recipient.equals(me)) {
            recipient = post != null ? str(post, "user_uuid") : character != null ? str(character, "created_user_uuid") : target;
        }
        s.need("users", recipient, "User");
        if (recipient.equals(me)) throw error(400, "Not yourself");
        s.spend(me, credits, "Tip");
        s.addCredits(recipient, "paid_credits", credits);
        if (post != null) post.addProperty("tip_count", integer(post, "tip_count", 0) + 1);
        if (character != null) character.addProperty("tip_count", integer(character, "tip_count", 0) + 1);
        s.put("payment_credits", Store.newId(), obj("user_uuid", recipient, "credit_type", "tip", "credits", credits,
                "description", str(b, "message", "Tip"), "created_at", Store.now()));
        s.notify(recipient, me, "tipped", post != null ? "post" : character != null ? "character" : "profile", target);
        ok(ctx);
    }

    // ------------------------------------------------------------------ purchases

    /**
     * Confirms a Google Play purchase. Like the real server, which asks Google whether the token was paid, the
     * stand-in accepts only tokens marked paid (StubServer.payPurchase — the store's side, which only tests
     * play); a token counts once. A credit product adds its credits; a plan's product starts the plan.
     */
    void confirmPurchase(Context ctx) {
        String me = s.requireUser(ctx);
        JsonObject b = body(ctx);
        String product = str(b, "product_id");
        String token = str(b, "purchase_token");
        if (product == null || token == null) throw error(400, "product_id and purchase_token are needed");
        JsonObject credits = s.get("products", product);
        JsonObject plan = s.get("subscription_plans", product);
        if (credits == null && plan == null) throw notFound("Product " + product);
        JsonObject purchase = s.get("purchases", token);
        if (purchase == null || !Boolean.TRUE.equals(bool(purchase, "paid")) || !product.equals(str(purchase, "product_id"))) {
            throw error(402, "The store has no paid purchase for this token");
        }
        if (str(purchase, "user_uuid") != null) throw error(409, "This purchase was already confirmed");
        purchase.addProperty("user_uuid", me);
        purchase.addProperty("confirmed_at", Store.now());
        if (credits != null) {
            int amount = integer(credits, "credits", 0);
            if (s.activePlan(me) != null) amount = integer(credits, "credits_subscription_max", amount);
            s.addCredits(me, "paid_credits", amount);
            s.put("payment_credits", Store.newId(), obj("user_uuid", me, "credit_type", "purchase", "credits", amount,
                    "description", str(credits, "name", product), "created_at", Store.now()));
        } else {
            JsonObject user = s.need("users", me, "User");
            JsonArray subs = user.getAsJsonArray("subscriptions");
            for (JsonElement e : subs) e.getAsJsonObject().addProperty("active", false);
            Instant end = Instant.now().plus(Duration.ofDays("year".equals(str(plan, "frequency")) ? 365 : 30));
            subs.add(obj("subscription_plan", product, "period_end", end.toString(), "is_cancel_scheduled", false,
                    "active", true, "platform", "android"));
            s.addCredits(me, "paid_credits", integer(plan, "monthly_credits", 0));
        }
        ok(ctx);
    }

    // ------------------------------------------------------------------ notifications

    void notifications(Context ctx) {
        String me = s.requireUser(ctx);
        String action = ctx.queryParam("action");
        List<JsonObject> l = Store.newestFirst(s.where("notifications", n -> me.equals(str(n, "user_uuid"))
                && (action == null || action.isBlank() || action.equalsIgnoreCase("all")
                || str(n, "action", "").toLowerCase().startsWith(action.toLowerCase()))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : pageByQuery(ctx, l, 30)) {
            JsonObject v = n.deepCopy();
            v.add("user_profile", s.author(str(n, "actor_uuid"), me));
            JsonObject post = s.get("posts", str(n, "resource_uuid"));
            if (post != null && post.has("photo_media") && post.getAsJsonArray("photo_media").size() > 0) {
                v.add("resource_media", post.getAsJsonArray("photo_media").get(0));
            }
            JsonObject ch = s.get("characters", str(n, "resource_uuid"));
            if (ch != null) v.add("resource_media", s.character(ch, me).get("thumbnail_photo"));
            out.add(v);
        }
        json(ctx, obj("notifications", out));
    }

    void ackNotifications(Context ctx) {
        String me = s.requireUser(ctx);
        JsonObject b = body(ctx);
        List<String> ids = new ArrayList<>();
        for (String k : b.keySet()) ids.addAll(strings(b, k));
        String single = firstStr(b, "uuid", "notification_uuid");
        if (single != null) ids.add(single);
        for (JsonObject n : s.where("notifications", n -> me.equals(str(n, "user_uuid")) && str(n, "seen_at") == null)) {
            if (ids.isEmpty() || ids.contains(str(n, "uuid"))) n.addProperty("seen_at", Store.now());
        }
        ok(ctx);
    }

    void device(Context ctx, boolean create) {
        String me = s.requireUser(ctx);
        String id = ctx.pathParam("uuid");
        JsonObject b = body(ctx);
        if (str(b, "device_push_token") == null) throw error(400, "device_push_token is needed");
        JsonObject existing = s.get("android_devices", id);
        if (create && existing != null) throw error(409, "This device is already registered");
        if (!create && existing == null) throw notFound("Device");
        b.addProperty("user_uuid", me);
        s.put("android_devices", id, b);
        ok(ctx);
    }

    // ------------------------------------------------------------------ credits

    JsonObject creditsData(String me) {
        JsonObject c = s.credits(me);
        int daily = integer(c, "daily_free_credits", 0), fresh = integer(c, "new_user_credits", 0), promo = integer(c, "promo_credits", 0);
        return obj("remaining_credits", s.balance(me), "free_credits", daily + fresh + promo,
                "free_credit_breakdown", obj("new_user_credits", fresh, "daily_free_credits", daily, "promo_credits", promo),
                "paid_credits", integer(c, "paid_credits", 0),
                "has_unlimited_chatting", s.planFlag(me, "unlimited_chatting"),
                "has_unlimited_image_gen", s.planFlag(me, "unlimited_image_gen"));
    }

    private Instant nextClaim(JsonObject user) {
        String last = str(user, "last_claimed_at");
        return last == null ? null : Instant.parse(last).plus(Duration.ofHours(s.price("claim_interval_hours", 24)));
    }

    JsonObject claimInfo(String me) {
        JsonObject user = s.need("users", me, "User");
        Instant next = nextClaim(user);
        boolean can = next == null || !Instant.now().isBefore(next);
        long expires = can || next == null ? 0 : Duration.between(Instant.now(), next).getSeconds();
        return obj("can_claim", can, "can_claim_at", next == null ? Store.now() : next.toString(),
                "daily_free_credits", s.price("daily_free_credits", 20),
                "earned_credits_per_month", s.price("earned_credits_per_month", 600),
                "expires_seconds", (int) expires, "last_claimed_at", str(user, "last_claimed_at"));
    }

    void claim(Context ctx) {
        String me = s.requireUser(ctx);
        JsonObject user = s.need("users", me, "User");
        String type = str(body(ctx), "credit_type", "daily_free");
        if (!type.equals("daily_free")) throw error(400, "Unknown credit type " + type);
        if (!Boolean.TRUE.equals(bool(claimInfo(me), "can_claim"))) throw error(409, "Already claimed; come back later");
        int amount = s.price("daily_free_credits", 20);
        s.credits(me).addProperty("daily_free_credits", amount);
        user.addProperty("last_claimed_at", Store.now());
        s.put("payment_credits", Store.newId(), obj("user_uuid", me, "credit_type", "daily_free", "credits", amount,
                "description", "Daily free credits", "created_at", Store.now()));
        json(ctx, obj("credits", amount));
    }
}
