package com.zallelix.yodayo.stubserver;

// Part of the app's backend stand-in (stubs/server): the in-memory store, seeded from stubs/server/seed.json.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.javalin.http.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.zallelix.yodayo.stubserver.Web.*;

/**
 * Everything the stand-in knows: tables of JSON objects keyed by uuid (kept in insertion order), relations
 * (likes, follows, blocks, collects, hides), sessions, credit balances and the media it serves. It also turns
 * stored records into the shapes of the app's response models, seen by a given user. Callers hold its lock.
 */
final class Store {

    /** The server's own URL (no trailing slash), known once it listens. */
    String baseUrl;
    final Media media;
    /** Settings of the seed that are not tables: pricing, e-mail domains, voice filters, report reasons ... */
    final JsonObject config = new JsonObject();
    private final Map<String, LinkedHashMap<String, JsonObject>> tables = new HashMap<>();
    private final Set<String> relations = new HashSet<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();

    private static final String[] TABLES = {
            "users", "characters", "characters_categories", "character_comments", "lorebooks", "lorebook_entries",
            "llms", "llmsys_presets", "llmparams_presets", "chats", "messages", "user_personas", "character_configs",
            "posts_categories", "posts", "comments", "model_categories", "base_models", "video_base_models", "models",
            "sampling_methods", "upscalers", "vae_models", "control_types", "speakers", "chat_image_types", "products",
            "subscription_plans", "notifications", "payment_credits", "text_to_images", "controlnet_processors",
            "videos", "ai_videos", "photos", "input_photos", "voice_clones", "reports", "android_devices",
            "email_codes", "purchases", "impressions"};

    Store(Media media) {
        this.media = media;
        for (String t : TABLES) tables.put(t, new LinkedHashMap<>());
    }

    /** Loads the seed; "{base}" in it becomes the server's URL. */
    void load(String baseUrl, String seedText) {
        this.baseUrl = baseUrl;
        JsonObject seed = JsonParser.parseString(seedText.replace("{base}", baseUrl)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            String key = e.getKey();
            if (tables.containsKey(key) && e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    JsonObject o = item.getAsJsonObject();
                    String id = firstStr(o, "uuid", "product_id", "name");
                    put(key, id == null ? newId() : id, o);
                }
            } else if (key.equals("follows")) {
                for (JsonElement p : e.getValue().getAsJsonArray()) {
                    relate(true, "follow", p.getAsJsonArray().get(0).getAsString(), p.getAsJsonArray().get(1).getAsString());
                }
            } else if (key.equals("likes")) {
                for (JsonElement p : e.getValue().getAsJsonArray()) {
                    JsonArray a = p.getAsJsonArray();
                    relate(true, "like", a.get(0).getAsString(), a.get(1).getAsString(), a.get(2).getAsString());
                }
            } else {
                config.add(key, e.getValue());
            }
        }
        sortSeedMessages();
    }

    /** The seed file: the system property yodayo.stub.seed, else stubs/server/seed.json found from the working directory up. */
    static String readSeed() {
        String prop = System.getProperty("yodayo.stub.seed");
        try {
            if (prop != null) return Files.readString(Paths.get(prop), StandardCharsets.UTF_8);
            for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
                Path p = dir.resolve("stubs/server/seed.json");
                if (Files.isRegularFile(p)) return Files.readString(p, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the seed file", e);
        }
        throw new IllegalStateException("stubs/server/seed.json not found (set -Dyodayo.stub.seed=PATH)");
    }

    // ---------------------------------------------------------------- tables

    static String newId() {
        return UUID.randomUUID().toString();
    }

    static String now() {
        return Instant.now().toString();
    }

    LinkedHashMap<String, JsonObject> table(String name) {
        LinkedHashMap<String, JsonObject> t = tables.get(name);
        if (t == null) throw new IllegalArgumentException("no table " + name);
        return t;
    }

    JsonObject get(String table, String id) {
        return id == null ? null : table(table).get(id);
    }

    JsonObject need(String table, String id, String what) {
        JsonObject o = get(table, id);
        if (o == null || Boolean.TRUE.equals(bool(o, "deleted"))) throw notFound(what);
        return o;
    }

    JsonObject put(String table, String id, JsonObject o) {
        o.addProperty("uuid", id);
        table(table).put(id, o);
        return o;
    }

    JsonObject remove(String table, String id) {
        return table(table).remove(id);
    }

    List<JsonObject> all(String table) {
        return new ArrayList<>(table(table).values());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).values().stream().filter(p).collect(Collectors.toList());
    }

    /** Newest first, by created_at. */
    static List<JsonObject> newestFirst(Collection<JsonObject> items) {
        List<JsonObject> l = new ArrayList<>(items);
        l.sort((a, b) -> str(b, "created_at", "").compareTo(str(a, "created_at", "")));
        return l;
    }

    // ---------------------------------------------------------------- relations

    private static String key(String... parts) {
        return String.join("|", parts);
    }

    void relate(boolean on, String... parts) {
        if (on) relations.add(key(parts));
        else relations.remove(key(parts));
    }

    boolean related(String... parts) {
        return relations.contains(key(parts));
    }

    /** How many users relate to (kind, item): e.g. likes of a character. */
    int count(String relation, String kind, String item) {
        String prefix = key(relation, kind, item) + "|";
        int n = 0;
        for (String r : relations) if (r.startsWith(prefix)) n++;
        return n;
    }

    /** The last parts of relations that start with the given parts (e.g. every item a user liked). */
    List<String> relatedTo(String... prefixParts) {
        String prefix = key(prefixParts) + "|";
        List<String> out = new ArrayList<>();
        for (String r : relations) if (r.startsWith(prefix)) out.add(r.substring(prefix.length()));
        return out;
    }

    int followers(String userId) {
        int n = 0;
        for (String r : relations) if (r.startsWith("follow|") && r.endsWith("|" + userId)) n++;
        return n;
    }

    List<String> followerIds(String userId) {
        List<String> out = new ArrayList<>();
        for (String r : relations) {
            String[] p = r.split("\\|");
            if (p[0].equals("follow") && p[2].equals(userId)) out.add(p[1]);
        }
        return out;
    }

    // ---------------------------------------------------------------- sessions

    /** A new session for the user: tokens and the user uuid, in the app's SignInResponse shape. */
    JsonObject signIn(JsonObject user) {
        String access = "at-" + newId();
        String refresh = "rt-" + newId();
        String session = newId();
        String uid = str(user, "uuid");
        accessTokens.put(access, uid);
        refreshTokens.put(refresh, uid);
        return obj("access_token", access, "refresh_token", refresh, "session_uuid", session, "user_uuid", uid,
                "uuid", uid, "expires_in", 86400);
    }

    void signOut(Context ctx) {
        String refresh = ctx.cookie("refresh_token");
        String user = userId(ctx);
        accessTokens.remove(ctx.cookie("access_token"));
        signOut(refresh);
        if (user != null && refresh == null) accessTokens.values().removeIf(user::equals);
    }

    /** Ends every session of a user. */
    void signOutAll(String userId) {
        accessTokens.values().removeIf(userId::equals);
        refreshTokens.values().removeIf(userId::equals);
    }

    void signOut(String refreshToken) {
        if (refreshToken != null) refreshTokens.remove(refreshToken);
    }

    /**
     * The signed-in user of a call: the access token of its Cookie header; without one, a valid refresh token
     * also counts (the app keeps only the refresh token across restarts).
     */
    String userId(Context ctx) {
        return userId(ctx.cookie("access_token"), ctx.cookie("refresh_token"));
    }

    String userId(String access, String refresh) {
        if (access != null && accessTokens.containsKey(access)) return accessTokens.get(access);
        if ((access == null || access.isBlank()) && refresh != null) return refreshTokens.get(refresh);
        return null;
    }

    /** The signed-in user, or a 401. */
    String requireUser(Context ctx) {
        String id = userId(ctx);
        JsonObject user = get("users", id);
        if (user == null || Boolean.TRUE.equals(bool(user, "deactivated"))) throw error(401, "Not signed in");
        return id;
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : table("users").values()) {
            if (email.trim().equalsIgnoreCase(str(u, "email"))) return u;
        }
        return null;
    }

    // ---------------------------------------------------------------- credits

    JsonObject credits(String userId) {
        JsonObject u = need("users", userId, "User");
        if (!u.has("credits")) u.add("credits", new JsonObject());
        return u.getAsJsonObject("credits");
    }

    int balance(String userId) {
        JsonObject c = credits(userId);
        return integer(c, "daily_free_credits", 0) + integer(c, "new_user_credits", 0)
                + integer(c, "promo_credits", 0) + integer(c, "paid_credits", 0);
    }

    void addCredits(String userId, String bucket, int amount) {
        JsonObject c = credits(userId);
        c.addProperty(bucket, integer(c, bucket, 0) + amount);
    }

    /** Takes credits, free ones first; 402 when the balance is short. */
    void spend(String userId, int amount, String what) {
        if (amount <= 0) return;
        if (balance(userId) < amount) {
            throw error(402, "Not enough credits for " + what + ": " + amount + " needed, " + balance(userId) + " left");
        }
        JsonObject c = credits(userId);
        int left = amount;
        for (String bucket : new String[]{"daily_free_credits", "new_user_credits", "promo_credits", "paid_credits"}) {
            int have = integer(c, bucket, 0);
            int take = Math.min(have, left);
            c.addProperty(bucket, have - take);
            left -= take;
        }
        JsonObject entry = obj("user_uuid", userId, "credit_type", "spend", "credits", -amount, "description", what,
                "created_at", now());
        put("payment_credits", newId(), entry);
    }

    /** The active subscription plan of a user, or null. */
    JsonObject activePlan(String userId) {
        JsonObject u = get("users", userId);
        if (u == null || !u.has("subscriptions")) return null;
        for (JsonElement s : u.getAsJsonArray("subscriptions")) {
            JsonObject so = s.getAsJsonObject();
            if (Boolean.TRUE.equals(bool(so, "active"))) return get("subscription_plans", str(so, "subscription_plan"));
        }
        return null;
    }

    boolean planFlag(String userId, String flag) {
        JsonObject plan = activePlan(userId);
        return plan != null && Boolean.TRUE.equals(bool(plan, flag));
    }

    int price(String key, int fallback) {
        return integer(config.has("pricing") ? config.getAsJsonObject("pricing") : null, key, fallback);
    }

    // ---------------------------------------------------------------- views (the app's response models)

    JsonObject photo(String id, String url, int width, int height, String type, int order) {
        return obj("uuid", id, "url", url, "width", width, "height", height, "photo_type", type, "sort_order", order);
    }

    /** A photo generated from a name, for records that have none of their own. */
    JsonObject generatedPhoto(String name, int width, int height, String type) {
        return photo(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString(),
                baseUrl + "/media/gen/" + width + "x" + height + "/" + Media.slug(name) + ".png", width, height, type, 0);
    }

    String userName(String userId) {
        JsonObject u = get("users", userId);
        if (u == null) return null;
        String name = str(u.getAsJsonObject("profile"), "name");
        return name != null ? name : str(u, "username");
    }

    JsonElement profilePhoto(String userId) {
        JsonObject u = get("users", userId);
        JsonObject p = u == null ? null : u.getAsJsonObject("profile");
        return p != null && p.has("profile_photo") ? p.get("profile_photo") : JsonNull.INSTANCE;
    }

    /** YoPostAuthor: name, profile_photo, following (by the viewer). */
    JsonObject author(String userId, String viewer) {
        JsonObject a = obj("uuid", userId, "name", userName(userId), "following",
                viewer != null && related("follow", viewer, userId));
        a.add("profile_photo", profilePhoto(userId));
        JsonObject u = get("users", userId);
        if (u != null) a.addProperty("username", str(u, "username"));
        return a;
    }

    /** YoUserProfileSummary: {user: {uuid, username, email, phone}, profile: {...}}; e-mail only for the user themself. */
    JsonObject profileSummary(String userId, String viewer) {
        JsonObject u = need("users", userId, "User");
        boolean self = userId.equals(viewer);
        JsonObject user = obj("uuid", userId, "username", str(u, "username"), "created_at", str(u, "created_at"));
        if (self) {
            user.addProperty("email", str(u, "email"));
            user.addProperty("phone", str(u, "phone"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("uuid", userId);
        out.add("user", user);
        out.add("profile", u.has("profile") ? u.getAsJsonObject("profile").deepCopy() : new JsonObject());
        out.addProperty("following", viewer != null && related("follow", viewer, userId));
        out.addProperty("blocked", viewer != null && related("block", viewer, userId));
        return out;
    }

    List<JsonObject> categoryPreviews(JsonObject item, String categoryTable) {
        List<JsonObject> out = new ArrayList<>();
        for (String name : strings(item, "categories")) {
            JsonObject found = null;
            for (JsonObject c : table(categoryTable).values()) {
                if (name.equalsIgnoreCase(str(c, "name")) || name.equals(str(c, "uuid"))) found = c;
            }
            out.add(found == null ? obj("name", name) : obj("uuid", str(found, "uuid"), "name", str(found, "name")));
        }
        return out;
    }

    /** YoVoiceSpeaker: a stock voice (its sample a tone from its name) or a user's cloned voice. */
    JsonObject speaker(String id) {
        JsonObject s = get("speakers", id);
        if (s != null) {
            JsonObject out = s.deepCopy();
            out.addProperty("voice_sample", baseUrl + "/media/voice/" + Media.slug(str(s, "name", id)) + ".wav");
            return out;
        }
        JsonObject c = get("voice_clones", id);
        if (c == null || !"succeeded".equals(str(c, "status"))) return null;
        return obj("uuid", id, "name", str(c, "name"), "gender", str(c, "gender"), "age", str(c, "age"), "voice_sample", str(c, "voice_sample"));
    }

    /** YoTavernCharacter as seen by the viewer. */
    JsonObject character(JsonObject c, String viewer) {
        JsonObject out = c.deepCopy();
        String id = str(c, "uuid");
        String creator = str(c, "created_user_uuid");
        out.addProperty("creator_name", userName(creator));
        out.addProperty("likes", count("like", "character", id));
        out.addProperty("liked", viewer != null && related("like", "character", id, viewer));
        out.addProperty("comments", where("character_comments", m -> id.equals(str(m, "character_uuid"))).size());
        out.add("categories", array(categoryPreviews(c, "characters_categories")));
        // photos uploaded for the character (v1/character_photos), newest first: thumbnail, backgrounds, pictures
        JsonArray photos = new JsonArray(), backgrounds = new JsonArray();
        List<JsonObject> uploaded = where("photos", p -> id.equals(str(p, "character_uuid")));
        java.util.Collections.reverse(uploaded);
        boolean thumbnailUploaded = false;
        for (JsonObject p : uploaded) {
            JsonObject view = photo(str(p, "uuid"), str(p, "url"), integer(p, "width", 0), integer(p, "height", 0), str(p, "photo_type"), photos.size());
            switch (str(p, "photo_type", "")) {
                case "thumbnail" -> {
                    if (!thumbnailUploaded) out.add("thumbnail_photo", view);
                    thumbnailUploaded = true;
                }
                case "background" -> backgrounds.add(view);
                default -> photos.add(view);
            }
        }
        if (!out.has("thumbnail_photo") || out.get("thumbnail_photo").isJsonNull()) {
            out.add("thumbnail_photo", generatedPhoto(str(c, "name", id), 432, 576, "thumbnail"));
        }
        out.add("photos", photos);
        out.add("background_photos", backgrounds);
        String chatId = null;
        if (viewer != null) {
            for (JsonObject chat : newestFirst(table("chats").values())) {
                if (viewer.equals(str(chat, "user_uuid")) && strings(chat, "characters").contains(id)) {
                    chatId = str(chat, "uuid");
                    break;
                }
            }
        }
        out.addProperty("existing_chat_uuid", chatId);
        JsonObject sp = speaker(str(c, "speaker_uuid"));
        out.add("speaker", sp);
        out.addProperty("has_speaker", sp != null);
        out.add("chat_speaker", sp);
        out.add("character_configs", array(where("character_configs", p -> id.equals(str(p, "character_uuid")))
                .stream().map(this::preset).collect(Collectors.toList())));
        out.addProperty("tip_count", integer(c, "tip_count", 0));
        out.addProperty("locked_nsfw", Boolean.TRUE.equals(bool(c, "locked_nsfw")));
        out.addProperty("locked_visibility", Boolean.TRUE.equals(bool(c, "locked_visibility")));
        out.addProperty("minor_present", Boolean.TRUE.equals(bool(c, "minor_present")));
        return out;
    }

    /** Whether the viewer may see an item of this owner / visibility / state / nsfw flag (its owner sees it always). */
    boolean visible(JsonObject item, String ownerKey, String viewer, Boolean includeNsfw) {
        return visible(item, ownerKey, viewer, includeNsfw, false);
    }

    /** As visible(); in public feeds (feed = true) the owner's private or unpublished items stay out too. */
    boolean visible(JsonObject item, String ownerKey, String viewer, Boolean includeNsfw, boolean feed) {
        if (Boolean.TRUE.equals(bool(item, "deleted"))) return false;
        String owner = str(item, ownerKey);
        boolean mine = !feed && owner != null && owner.equals(viewer);
        if (!mine && "private".equals(str(item, "visibility"))) return false;
        if (feed && "unlisted".equals(str(item, "visibility"))) return false;
        if (!mine && str(item, "character_state") != null && !"published".equals(str(item, "character_state"))) return false;
        if (!mine && viewer != null && owner != null && related("block", viewer, owner)) return false;
        if (!mine && Boolean.TRUE.equals(bool(item, "nsfw")) && !Boolean.TRUE.equals(includeNsfw)) return false;
        String kind = item.has("post_state") ? "post" : "character";
        return viewer == null || !related("hide", kind, str(item, "uuid"), viewer);
    }

    JsonObject lorebookEntry(JsonObject e) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"uuid", "title", "content", "keywords"}) if (e.has(k)) out.add(k, e.get(k));
        return out;
    }

    /** YoLorebookPreview (the lorebook package's, a superset of the chat package's). */
    JsonObject lorebook(JsonObject l, String viewer) {
        JsonObject out = l.deepCopy();
        String id = str(l, "uuid");
        out.addProperty("entries_count", where("lorebook_entries", e -> id.equals(str(e, "lorebook_uuid"))).size());
        out.addProperty("creator_name", userName(str(l, "user_uuid")));
        out.addProperty("likes", count("like", "lorebook", id));
        out.addProperty("liked", viewer != null && related("like", "lorebook", id, viewer));
        if (!out.has("thumbnail_photo")) out.add("thumbnail_photo", generatedPhoto(str(l, "title", id), 432, 576, "thumbnail"));
        return out;
    }

    /** YoComment: uuid, user_uuid, profile, text, created_at, likes, liked, replies_count. */
    JsonObject comment(JsonObject c, String table, String viewer) {
        JsonObject out = c.deepCopy();
        String id = str(c, "uuid");
        out.add("profile", author(str(c, "user_uuid"), viewer));
        out.addProperty("likes", count("like", "comment", id));
        out.addProperty("liked", viewer != null && related("like", "comment", id, viewer));
        out.addProperty("replies_count", where(table, r -> id.equals(str(r, "parent_uuid"))).size());
        return out;
    }

    /** YoPostPreview as seen by the viewer. */
    JsonObject post(JsonObject p, String viewer) {
        JsonObject out = p.deepCopy();
        String id = str(p, "uuid");
        out.add("profile", author(str(p, "user_uuid"), viewer));
        out.addProperty("likes", count("like", "post", id));
        out.addProperty("liked", viewer != null && related("like", "post", id, viewer));
        out.addProperty("collect", count("collect", "post", id));
        out.addProperty("collected", viewer != null && related("collect", "post", id, viewer));
        out.addProperty("comments", where("comments", c -> id.equals(str(c, "post_uuid"))).size());
        out.add("categories", array(categoryPreviews(p, "posts_categories")));
        out.addProperty("tip_count", integer(p, "tip_count", 0));
        if (!out.has("photo_media")) out.add("photo_media", new JsonArray());
        if (!out.has("video_media")) out.add("video_media", new JsonArray());
        out.addProperty("link", baseUrl + "/posts/" + id);
        return out;
    }

    /** YoModel as seen by the viewer: likes, liked, the base model object, the author, category objects. */
    JsonObject model(JsonObject m, String viewer) {
        JsonObject out = m.deepCopy();
        String id = str(m, "uuid");
        out.addProperty("likes", count("like", "model", id));
        out.addProperty("liked", viewer != null && related("like", "model", id, viewer));
        out.add("user_profile", author(str(m, "user_uuid"), viewer));
        JsonObject base = baseModel(str(m, "base_model"));
        out.add("base_model", base);
        List<JsonObject> cats = new ArrayList<>();
        for (String n : strings(m, "categories")) {
            JsonObject c = get("model_categories", n);
            cats.add(c != null ? c.deepCopy() : obj("name", n, "display_name", n));
        }
        out.add("categories", array(cats));
        if (out.has("model_versions")) {
            for (JsonElement v : out.getAsJsonArray("model_versions")) {
                JsonObject vo = v.getAsJsonObject();
                vo.add("base_model", base);
                if (!vo.has("photos")) {
                    JsonArray photos = new JsonArray();
                    photos.add(generatedPhoto(str(m, "name", id) + "-" + str(vo, "name", ""), 512, 512, "thumbnail"));
                    vo.add("photos", photos);
                }
            }
            if (out.getAsJsonArray("model_versions").size() > 0) out.add("model_version", out.getAsJsonArray("model_versions").get(0));
        }
        return out;
    }

    JsonObject baseModel(String name) {
        if (name == null) return null;
        for (String t : new String[]{"base_models", "video_base_models"}) {
            for (JsonObject b : table(t).values()) {
                if (name.equals(str(b, "name")) || name.equals(str(b, "uuid"))) return b.deepCopy();
            }
        }
        return null;
    }

    /** The model and its version for a model_version_uuid. */
    JsonObject[] modelVersion(String versionId) {
        if (versionId == null) return null;
        for (JsonObject m : table("models").values()) {
            if (!m.has("model_versions")) continue;
            for (JsonElement v : m.getAsJsonArray("model_versions")) {
                if (versionId.equals(str(v.getAsJsonObject(), "uuid"))) return new JsonObject[]{m, v.getAsJsonObject()};
            }
        }
        return null;
    }

    JsonObject llmVersion(String versionId) {
        if (versionId == null) return null;
        for (JsonObject l : table("llms").values()) {
            for (JsonElement v : l.getAsJsonArray("llm_versions")) {
                if (versionId.equals(str(v.getAsJsonObject(), "uuid"))) return v.getAsJsonObject();
            }
        }
        return null;
    }

    /** YoUserCharacterPreset: the stored preset with its LLM version object. */
    JsonObject preset(JsonObject p) {
        JsonObject out = p.deepCopy();
        out.add("llmversion", llmVersion(str(p, "llm_version_uuid")));
        return out;
    }

    JsonObject persona(JsonObject p) {
        JsonObject out = p.deepCopy();
        if (!out.has("thumbnail_photo")) out.add("thumbnail_photo", generatedPhoto(str(p, "title", str(p, "uuid")), 256, 256, "thumbnail"));
        return out;
    }

    /** YoChatPreview as seen by its owner. */
    JsonObject chat(JsonObject c, String viewer) {
        JsonObject out = new JsonObject();
        String id = str(c, "uuid");
        for (String k : new String[]{"uuid", "name", "user_persona_enabled", "created_at", "updated_at", "use_creator_preset",
                "tts_read_all", "last_message_at"}) {
            if (c.has(k)) out.add(k, c.get(k));
        }
        out.add("chat_memory", obj("memory", str(c, "memory")));
        List<JsonObject> chars = new ArrayList<>();
        JsonObject props = c.has("character_properties") ? c.getAsJsonObject("character_properties") : new JsonObject();
        for (String cid : strings(c, "characters")) {
            JsonObject ch = get("characters", cid);
            if (ch == null) continue;
            JsonObject view = character(ch, viewer);
            // per-chat settings of the character (PUT v1/chats/{chat}/characters/{character}), e.g. its voice here
            JsonObject mine = props.has(cid) ? props.getAsJsonObject(cid) : new JsonObject();
            String speaker = firstStr(mine, "chat_speaker_uuid", "speaker_uuid");
            if (speaker != null) view.add("chat_speaker", speaker(speaker));
            chars.add(view);
        }
        out.add("characters", array(chars));
        JsonObject persona = get("user_personas", str(c, "user_persona_uuid"));
        out.add("user_persona", persona == null ? null : persona(persona));
        JsonObject cfg = c.has("config") ? c.getAsJsonObject("config").deepCopy() : new JsonObject();
        JsonObject params = get("llmparams_presets", str(cfg, "llmparams_preset_uuid"));
        JsonObject sys = get("llmsys_presets", str(cfg, "llmsys_preset_uuid"));
        cfg.add("llmparams_preset", params);
        cfg.add("llmsys_preset", sys);
        out.add("config", cfg);
        JsonObject v = llmVersion(str(c, "llm_version_uuid"));
        out.add("llm_version", v == null ? null : obj("uuid", str(v, "uuid"), "credit_cost", integer(v, "credit_cost", 0),
                "is_thinking_model", Boolean.TRUE.equals(bool(v, "is_thinking_model"))));
        JsonObject preset = get("character_configs", str(c, "character_config_uuid"));
        out.add("character_config", preset == null ? null : preset(preset));
        List<JsonObject> books = new ArrayList<>();
        for (String lid : strings(c, "lorebook_uuids")) {
            JsonObject l = get("lorebooks", lid);
            if (l != null) books.add(lorebook(l, viewer));
        }
        out.add("lorebooks", array(books));
        List<JsonObject> msgs = messagesOf(id);
        if (!msgs.isEmpty()) out.addProperty("last_message_at", str(msgs.get(0), "created_at"));
        return out;
    }

    /** The shown messages of a chat, newest first (a regenerated reply shows its selected variation only). */
    List<JsonObject> messagesOf(String chatId) {
        List<JsonObject> l = where("messages", m -> chatId.equals(str(m, "chat_uuid")) && !Boolean.TRUE.equals(bool(m, "hidden")));
        l.sort((a, b) -> Long.compare(b.get("seq").getAsLong(), a.get("seq").getAsLong()));
        return l;
    }

    private long seq;

    /** Stores a chat message; seq keeps the order of messages made within the same instant. */
    JsonObject addMessage(JsonObject m) {
        m.addProperty("seq", ++seq);
        if (!m.has("created_at")) m.addProperty("created_at", now());
        return put("messages", str(m, "uuid") == null ? newId() : str(m, "uuid"), m);
    }

    void sortSeedMessages() {
        List<JsonObject> l = all("messages");
        l.sort((a, b) -> str(a, "created_at", "").compareTo(str(b, "created_at", "")));
        for (JsonObject m : l) if (!m.has("seq")) m.addProperty("seq", ++seq);
    }

    /** YoChatMessage. */
    JsonObject message(JsonObject m, String viewer) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"uuid", "message", "message_source", "created_at", "updated_at", "reasoning", "text_to_image"}) {
            if (m.has(k)) out.add(k, m.get(k));
        }
        JsonObject ch = get("characters", str(m, "character_uuid"));
        if (ch != null) out.add("character", character(ch, viewer));
        List<JsonObject> variations = new ArrayList<>();
        String group = str(m, "variation_of", str(m, "uuid"));
        for (JsonObject v : where("messages", x -> group.equals(str(x, "variation_of", str(x, "uuid"))))) {
            variations.add(obj("uuid", str(v, "uuid"), "message", str(v, "message")));
        }
        if (variations.size() > 1) out.add("message_variations", array(variations));
        return out;
    }

    /** A notification for a user about an actor's action, unless the actor is the user. */
    void notify(String userId, String actor, String action, String resource, String resourceId) {
        if (userId == null || userId.equals(actor)) return;
        put("notifications", newId(), obj("user_uuid", userId, "action", action, "actor_uuid", actor, "resource", resource,
                "resource_uuid", resourceId, "created_at", now()));
    }
}
