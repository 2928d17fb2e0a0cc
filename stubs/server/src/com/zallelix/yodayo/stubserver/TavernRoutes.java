package com.zallelix.yodayo.stubserver;

// Part of the app's backend stand-in (stubs/server): the tavern — characters, their categories and comments,
// lorebooks, chats and their messages, personas and presets.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.javalin.http.Context;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.zallelix.yodayo.stubserver.Web.*;

final class TavernRoutes {

    private final Router r;
    private final Store s;

    TavernRoutes(Router router) {
        this.r = router;
        this.s = router.store;
    }

    void register() {
        // ---- characters (YoTavernApi); fixed paths before {uuid} paths
        r.get("/v1/characters", ctx -> characters(ctx, c -> true, Store::newestFirst, false));
        r.get("/v1/characters/following", ctx -> {
            String me = s.requireUser(ctx);
            Set<String> followed = Set.copyOf(s.relatedTo("follow", me));
            characters(ctx, c -> followed.contains(str(c, "created_user_uuid")), Store::newestFirst, false);
        });
        r.get("/v1/users/{uuid}/characters/likes", ctx -> {
            Set<String> liked = likedBy("character", ctx.pathParam("uuid"));
            characters(ctx, c -> liked.contains(str(c, "uuid")), Store::newestFirst, false);
        });
        r.get("/v1/recommended/characters", ctx -> {
            String me = s.userId(ctx);
            characters(ctx, c -> me == null || (!me.equals(str(c, "created_user_uuid")) && !s.related("like", "character", str(c, "uuid"), me)),
                    this::byPopularity, false);
        });
        r.post("/v1/search/characters/top", ctx -> characters(ctx, inWindow(ctx, "characters"), this::byPopularity, true));
        r.post("/v1/search/characters/trending", ctx -> characters(ctx, inWindow(ctx, "characters"), this::byTrend, true));
        r.post("/v1/search/characters", ctx -> {
            String q = firstStr(body(ctx), "query", "search", "text");
            characters(ctx, c -> matches(c, q, "name", "char_name", "description") || strings(c, "categories").stream().anyMatch(n -> n.equalsIgnoreCase(q)),
                    this::byPopularity, true);
        });
        r.get("/v1/characters/report_reasons", ctx -> json(ctx, s.config.getAsJsonObject("report_reasons").get("character")));
        r.get("/v1/characters_categories", this::categories);
        r.put("/v1/characters_categories/likes", this::likeCategories);
        r.get("/v1/characters/{uuid}", ctx -> json(ctx, s.character(visibleCharacter(ctx), s.userId(ctx))));
        r.post("/v1/characters/{uuid}", ctx -> saveCharacter(ctx, true));
        r.put("/v1/characters/{uuid}", ctx -> saveCharacter(ctx, false));
        r.delete("/v1/characters/{uuid}", ctx -> {
            JsonObject c = owned(ctx, "characters", "created_user_uuid", "Character");
            c.addProperty("deleted", true);
            ok(ctx);
        });
        r.put("/v1/characters/{uuid}/like", ctx -> like(ctx, "character", true));
        r.put("/v1/characters/{uuid}/unlike", ctx -> like(ctx, "character", false));
        r.put("/v1/characters/{uuid}/hide", ctx -> {
            String me = s.requireUser(ctx);
            s.need("characters", ctx.pathParam("uuid"), "Character");
            s.relate(true, "hide", "character", ctx.pathParam("uuid"), me);
            ok(ctx);
        });

        // ---- character comments
        r.get("/v1/characters/{uuid}/comments", ctx -> {
            String id = ctx.pathParam("uuid");
            comments(ctx, "character_comments", c -> id.equals(str(c, "character_uuid")) && str(c, "parent_uuid") == null);
        });
        r.get("/v1/character_comments/{uuid}/replies", ctx -> {
            String id = ctx.pathParam("uuid");
            s.need("character_comments", id, "Comment");
            comments(ctx, "character_comments", c -> id.equals(str(c, "parent_uuid")));
        });
        r.post("/v1/character_comments/{uuid}", this::createCharacterComment);
        r.delete("/v1/character_comments/{uuid}", ctx -> {
            String me = s.requireUser(ctx);
            JsonObject c = s.need("character_comments", ctx.pathParam("uuid"), "Comment");
            JsonObject ch = s.get("characters", str(c, "character_uuid"));
            if (!me.equals(str(c, "user_uuid")) && (ch == null || !me.equals(str(ch, "created_user_uuid")))) throw error(403, "Not your comment");
            s.remove("character_comments", ctx.pathParam("uuid"));
            for (JsonObject reply : s.where("character_comments", x -> ctx.pathParam("uuid").equals(str(x, "parent_uuid")))) {
                s.remove("character_comments", str(reply, "uuid"));
            }
            ok(ctx);
        });

        // ---- lorebooks (YoTavernApi, YoLorebookApi, YoChatApi)
        r.get("/v1/lorebooks", ctx -> lorebooks(ctx, l -> true, Store::newestFirst, false));
        r.get("/v1/lorebooks/following", ctx -> {
            String me = s.requireUser(ctx);
            Set<String> followed = Set.copyOf(s.relatedTo("follow", me));
            lorebooks(ctx, l -> followed.contains(str(l, "user_uuid")), Store::newestFirst, false);
        });
        r.get("/v1/users/{uuid}/lorebooks/likes", ctx -> {
            Set<String> liked = likedBy("lorebook", ctx.pathParam("uuid"));
            lorebooks(ctx, l -> liked.contains(str(l, "uuid")), Store::newestFirst, false);
        });
        r.post("/v1/search/lorebooks/top", ctx -> lorebooks(ctx, inWindow(ctx, "lorebooks"), this::lorebooksByLikes, true));
        r.post("/v1/search/lorebooks/trending", ctx -> lorebooks(ctx, inWindow(ctx, "lorebooks"), this::lorebooksByLikes, true));
        r.get("/v1/lorebooks/{uuid}", ctx -> json(ctx, s.lorebook(s.need("lorebooks", ctx.pathParam("uuid"), "Lorebook"), s.userId(ctx))));
        r.get("/v1/lorebooks/{uuid}/entries", ctx -> {
            String id = ctx.pathParam("uuid");
            s.need("lorebooks", id, "Lorebook");
            List<JsonObject> l = s.where("lorebook_entries", e -> id.equals(str(e, "lorebook_uuid"))).stream()
                    .map(s::lorebookEntry).collect(Collectors.toList());
            json(ctx, array(pageByQuery(ctx, l, 50)));
        });
        r.put("/v1/lorebooks/{uuid}/like", ctx -> like(ctx, "lorebook", true));
        r.put("/v1/lorebooks/{uuid}/unlike", ctx -> like(ctx, "lorebook", false));

        // ---- chats (YoChatApi); fixed paths before {uuid} paths
        r.get("/v1/chats", ctx -> chats(ctx, false));
        r.get("/v1/chats/recent", ctx -> chats(ctx, true));
        r.get("/v1/chats/image_request_types", ctx -> json(ctx, obj("image_request_types", s.all("chat_image_types"))));
        r.get("/v1/chats/{uuid}", ctx -> json(ctx, s.chat(ownChat(ctx, ctx.pathParam("uuid")), s.userId(ctx))));
        r.post("/v1/chats/{uuid}", this::createChat);
        r.put("/v1/chats/{uuid}", this::updateChat);
        r.delete("/v1/chats/{uuid}", ctx -> {
            JsonObject chat = ownChat(ctx, ctx.pathParam("uuid"));
            s.remove("chats", str(chat, "uuid"));
            for (JsonObject m : s.where("messages", m -> str(chat, "uuid").equals(str(m, "chat_uuid")))) s.remove("messages", str(m, "uuid"));
            ok(ctx);
        });
        r.put("/v1/chats/{uuid}/configs", this::chatConfig);
        r.put("/v1/chats/{chat_uuid}/characters/{character_uuid}", ctx -> {
            JsonObject chat = ownChat(ctx, ctx.pathParam("chat_uuid"));
            String cid = ctx.pathParam("character_uuid");
            if (!strings(chat, "characters").contains(cid)) throw notFound("Character in this chat");
            if (!chat.has("character_properties")) chat.add("character_properties", new JsonObject());
            JsonObject props = chat.getAsJsonObject("character_properties");
            JsonObject mine = props.has(cid) ? props.getAsJsonObject(cid) : new JsonObject();
            body(ctx).entrySet().forEach(e -> mine.add(e.getKey(), e.getValue()));
            props.add(cid, mine);
            touch(chat);
            ok(ctx);
        });
        r.post("/v1/chats/{uuid}/image_request_settings", this::imageSettings);
        r.get("/v1/chats/{uuid}/messages", ctx -> {
            JsonObject chat = ownChat(ctx, ctx.pathParam("uuid"));
            String me = s.userId(ctx);
            List<JsonObject> l = s.messagesOf(str(chat, "uuid"));
            json(ctx, obj("messages", pageByQuery(ctx, l, 30).stream().map(m -> s.message(m, me)).collect(Collectors.toList())));
        });
        r.put("/v1/messages/{uuid}", ctx -> {
            JsonObject m = ownMessage(ctx);
            String text = str(body(ctx), "message");
            if (text == null) throw error(400, "message is needed");
            m.addProperty("message", text);
            m.addProperty("updated_at", Store.now());
            ok(ctx);
        });
        r.delete("/v1/messages/{uuid}", this::deleteMessage);
        r.put("/v1/messages/{uuid}/select", this::selectMessage);
        r.post("/v1/tts_price", this::ttsPrice);

        // ---- personas and presets
        r.get("/v1/users/{uuid}/user_personas", ctx -> {
            String id = ctx.pathParam("uuid");
            json(ctx, array(s.where("user_personas", p -> id.equals(str(p, "user_uuid"))).stream().map(s::persona).collect(Collectors.toList())));
        });
        r.post("/v1/user_personas/{uuid}", ctx -> savePersona(ctx, true));
        r.put("/v1/user_personas/{uuid}", ctx -> savePersona(ctx, false));
        r.delete("/v1/user_personas/{uuid}", ctx -> {
            owned(ctx, "user_personas", "user_uuid", "Persona");
            s.remove("user_personas", ctx.pathParam("uuid"));
            for (JsonObject chat : s.where("chats", c -> ctx.pathParam("uuid").equals(str(c, "user_persona_uuid")))) {
                chat.add("user_persona_uuid", null);
                chat.addProperty("user_persona_enabled", false);
            }
            ok(ctx);
        });
        r.get("/v1/users/{uuid}/character_configs", ctx -> {
            String id = ctx.pathParam("uuid");
            List<JsonObject> l = s.where("character_configs", p -> id.equals(str(p, "user_uuid"))).stream().map(s::preset).collect(Collectors.toList());
            json(ctx, array(pageByQuery(ctx, l, 50)));
        });
        r.post("/v1/character_configs/{uuid}", ctx -> savePreset(ctx, true));
        r.put("/v1/character_configs/{uuid}", ctx -> savePreset(ctx, false));
        r.delete("/v1/character_configs/{uuid}", ctx -> {
            owned(ctx, "character_configs", "user_uuid", "Preset");
            s.remove("character_configs", ctx.pathParam("uuid"));
            ok(ctx);
        });
        r.get("/v1/users/{uuid}/characters", this::userCharacters);

        // ---- LLMs (YoLlmApi)
        r.get("/v1/llms", ctx -> json(ctx, obj("llms", llms(s.userId(ctx)))));
        r.get("/v1/llmsys_presets", ctx -> json(ctx, obj("llmsys_presets", s.all("llmsys_presets"))));
        r.get("/v1/llmparams_presets", ctx -> json(ctx, obj("llmparams_presets", s.all("llmparams_presets"))));

        // ---- voices (YoVoiceApi); fixed paths before {uuid} paths
        // the system's voices; a user's own (cloned) voices are under v1/users/{uuid}/voice_clones
        r.get("/v1/speakers", ctx -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject sp : s.all("speakers")) l.add(s.speaker(str(sp, "uuid")));
            json(ctx, obj("speakers", pageByQuery(ctx, l, 20)));
        });
        r.get("/v1/speakers/filters", ctx -> json(ctx, s.config.get("voice_filters")));
        r.get("/v1/voice_clones/price", ctx -> json(ctx, obj("credit_cost", s.price("voice_clone", 50))));
        r.get("/v1/voice_clones/sample_text", ctx -> json(ctx, obj("text", s.config.get("voice_sample_text"))));
        r.get("/v1/users/{uuid}/voice_clones", ctx -> {
            String id = ctx.pathParam("uuid");
            if (!id.equals(s.requireUser(ctx))) throw error(403, "Only your own voices");
            List<JsonObject> l = Store.newestFirst(s.where("voice_clones", c -> id.equals(str(c, "user_uuid"))));
            json(ctx, obj("voice_clones", pageByQuery(ctx, l, 20).stream().map(this::voiceClone).collect(Collectors.toList())));
        });
        r.get("/v1/voice_clones/{uuid}", ctx -> json(ctx, voiceClone(owned(ctx, "voice_clones", "user_uuid", "Voice"))));
        r.delete("/v1/voice_clones/{uuid}", ctx -> {
            owned(ctx, "voice_clones", "user_uuid", "Voice");
            s.remove("voice_clones", ctx.pathParam("uuid"));
            for (JsonObject c : s.where("characters", c -> ctx.pathParam("uuid").equals(str(c, "speaker_uuid")))) c.remove("speaker_uuid");
            ok(ctx);
        });
        r.post("/v1/voice_clones/{uuid}", this::cloneVoice);
    }

    /**
     * The LLMs as the viewer sees them. A version's plan terms are stored as a user without a plan sees them
     * (subscription_overrides.paywalled: what a plan would give); a user with an active plan has them instead.
     */
    private List<JsonObject> llms(String viewer) {
        List<JsonObject> out = new ArrayList<>();
        boolean plan = viewer != null && s.activePlan(viewer) != null;
        for (JsonObject l : s.all("llms")) {
            JsonObject copy = l.deepCopy();
            for (JsonElement v : copy.getAsJsonArray("llm_versions")) {
                JsonObject o = v.getAsJsonObject().getAsJsonObject("subscription_overrides");
                if (plan && o != null && o.has("paywalled") && !o.get("paywalled").isJsonNull()) {
                    o.add("has", o.get("paywalled"));
                    o.add("paywalled", com.google.gson.JsonNull.INSTANCE);
                }
            }
            out.add(copy);
        }
        return out;
    }

    // ------------------------------------------------------------------ voices

    /**
     * A new voice from a recording (part "file") and its description (part "voice", JSON: name, description, age,
     * gender). It costs the clone price and is "cloning" until it is next read.
     */
    private void cloneVoice(Context ctx) throws java.io.IOException {
        String me = s.requireUser(ctx);
        String id = ctx.pathParam("uuid");
        if (s.get("voice_clones", id) != null) throw error(409, "A voice with this uuid exists");
        io.javalin.http.UploadedFile file = ctx.uploadedFile("file");
        if (file == null) throw error(400, "The recording (part file) is missing");
        byte[] audio;
        try (java.io.InputStream in = file.content()) {
            audio = in.readAllBytes();
        }
        // An empty recording is kept too: the app's recorder under Robolectric writes no audio.
        String voiceText = ctx.formParam("voice");
        if (voiceText == null && ctx.uploadedFile("voice") != null) {
            try (java.io.InputStream in = ctx.uploadedFile("voice").content()) {
                voiceText = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        }
        JsonObject voice;
        try {
            voice = voiceText == null ? new JsonObject() : com.google.gson.JsonParser.parseString(voiceText).getAsJsonObject();
        } catch (RuntimeException e) {
            throw error(400, "The voice part must be a JSON object");
        }
        if (str(voice, "name") == null || str(voice, "name").isBlank()) throw error(400, "A voice needs a name");
        s.spend(me, s.price("voice_clone", 50), "Voice cloning");
        s.media.put(id + "-recording", file.contentType() == null ? "audio/mp4" : file.contentType(), audio);
        s.put("voice_clones", id, obj("user_uuid", me, "name", str(voice, "name"), "description", str(voice, "description"),
                "age", str(voice, "age"), "gender", str(voice, "gender"), "status", "cloning",
                "recording_hash", Media.hex(Media.colour(new String(audio, java.nio.charset.StandardCharsets.ISO_8859_1))),
                "created_at", Store.now()));
        ok(ctx);
    }

    /** YoVoiceClone; a cloning voice is finished now: its sample is a tone derived from the recording and the name. */
    private JsonObject voiceClone(JsonObject c) {
        String id = str(c, "uuid");
        if ("cloning".equals(str(c, "status"))) {
            s.media.put(id + ".wav", "audio/wav", Media.wav(str(c, "recording_hash") + str(c, "name"), 1200));
            c.addProperty("voice_sample", s.baseUrl + "/media/" + id + ".wav");
            c.addProperty("status", "succeeded");
        }
        JsonObject out = obj("uuid", id, "name", str(c, "name"), "description", str(c, "description"), "status", str(c, "status"));
        out.add("speaker", s.speaker(id));
        return out;
    }

    // ------------------------------------------------------------------ shared

    private JsonObject owned(Context ctx, String table, String ownerKey, String what) {
        String me = s.requireUser(ctx);
        JsonObject o = s.need(table, ctx.pathParam("uuid"), what);
        if (!me.equals(str(o, ownerKey))) throw error(403, what + " belongs to another user");
        return o;
    }

    private Set<String> likedBy(String kind, String userId) {
        Set<String> out = new java.util.HashSet<>();
        for (String rel : s.relatedTo("like", kind)) {
            String[] p = rel.split("\\|");
            if (p.length == 2 && p[1].equals(userId)) out.add(p[0]);
        }
        return out;
    }

    private void like(Context ctx, String kind, boolean on) {
        String me = s.requireUser(ctx);
        String table = kind.equals("character") ? "characters" : kind + "s";
        JsonObject item = s.need(table, ctx.pathParam("uuid"), kind);
        boolean was = s.related("like", kind, ctx.pathParam("uuid"), me);
        s.relate(on, "like", kind, ctx.pathParam("uuid"), me);
        if (on && !was) s.notify(str(item, kind.equals("character") ? "created_user_uuid" : "user_uuid"), me, "liked", kind, ctx.pathParam("uuid"));
        ok(ctx);
    }

    /** Whether NSFW items are included: the query's include_nsfw, else the viewer's preference. */
    private boolean nsfw(Context ctx) {
        Boolean q = qBool(ctx, "include_nsfw");
        if (q != null) return q;
        String me = s.userId(ctx);
        JsonObject u = me == null ? null : s.get("users", me);
        return u != null && Boolean.TRUE.equals(bool(u.getAsJsonObject("preferences"), "show_nsfw"));
    }

    /** Category filter from the query (?categories=) or the body ("categories"/"tags"), by name or uuid. */
    private Predicate<JsonObject> inCategories(Context ctx, JsonObject body) {
        List<String> wanted = new ArrayList<>(qList(ctx, "categories"));
        if (body != null) {
            wanted.addAll(strings(body, "categories"));
            wanted.addAll(strings(body, "tags"));
        }
        if (wanted.isEmpty()) return o -> true;
        return o -> {
            for (JsonObject c : s.categoryPreviews(o, o.has("post_state") ? "posts_categories" : "characters_categories")) {
                for (String w : wanted) if (w.equalsIgnoreCase(str(c, "name")) || w.equals(str(c, "uuid"))) return true;
            }
            return false;
        };
    }

    /** The body's top_time / interval window (day, week, month, year); a window with nothing in it counts as all time. */
    private Predicate<JsonObject> inWindow(Context ctx, String table) {
        Duration d = window(firstStr(body(ctx), "top_time", "interval", "date_range"));
        if (d == null) return o -> true;
        Instant from = Instant.now().minus(d);
        boolean anyRecent = s.all(table).stream().anyMatch(o -> !Boolean.TRUE.equals(bool(o, "deleted")) && Instant.parse(str(o, "created_at", Store.now())).isAfter(from));
        return o -> !anyRecent || Instant.parse(str(o, "created_at", Store.now())).isAfter(from);
    }

    private List<JsonObject> byPopularity(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparingInt((JsonObject c) -> -(s.count("like", "character", str(c, "uuid")) * 100 + integer(c, "message_count", 0))));
        return out;
    }

    private List<JsonObject> byTrend(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparingDouble((JsonObject c) -> {
            long days = Math.max(1, Duration.between(Instant.parse(str(c, "created_at", Store.now())), Instant.now()).toDays());
            return -(s.count("like", "character", str(c, "uuid")) * 100.0 + integer(c, "message_count", 0)) / days;
        }));
        return out;
    }

    private List<JsonObject> lorebooksByLikes(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparingInt((JsonObject b) -> -s.count("like", "lorebook", str(b, "uuid"))));
        return out;
    }

    // ------------------------------------------------------------------ characters

    private void characters(Context ctx, Predicate<JsonObject> filter, java.util.function.Function<List<JsonObject>, List<JsonObject>> order, boolean bodyPaging) {
        String me = s.userId(ctx);
        JsonObject b = bodyPaging ? body(ctx) : null;
        boolean nsfw = nsfw(ctx);
        Predicate<JsonObject> cats = inCategories(ctx, b);
        List<JsonObject> l = order.apply(s.where("characters", c -> s.visible(c, "created_user_uuid", me, nsfw, true) && filter.test(c) && cats.test(c)));
        List<JsonObject> page = bodyPaging ? pageByBody(b, l, 20) : pageByQuery(ctx, l, 20);
        json(ctx, obj("characters", page.stream().map(c -> s.character(c, me)).collect(Collectors.toList())));
    }

    private void userCharacters(Context ctx) {
        String owner = ctx.pathParam("uuid");
        String me = s.userId(ctx);
        boolean nsfw = nsfw(ctx);
        String visibility = ctx.queryParam("visibility");
        List<String> states = qList(ctx, "character_state");
        List<JsonObject> l = Store.newestFirst(s.where("characters", c -> owner.equals(str(c, "created_user_uuid"))
                && s.visible(c, "created_user_uuid", me, nsfw)
                && (visibility == null || visibility.equals(str(c, "visibility")))
                && (states.isEmpty() || states.contains(str(c, "character_state")))));
        json(ctx, obj("characters", pageByQuery(ctx, l, 20).stream().map(c -> s.character(c, me)).collect(Collectors.toList())));
    }

    private JsonObject visibleCharacter(Context ctx) {
        JsonObject c = s.need("characters", ctx.pathParam("uuid"), "Character");
        if (!s.visible(c, "created_user_uuid", s.userId(ctx), true)) throw notFound("Character");
        return c;
    }

    private static final Set<String> SERVER_KEYS = Set.of("uuid", "created_user_uuid", "creator_name", "likes", "liked", "existing_chat_uuid",
            "comments", "message_count", "deleted", "tip_count", "creator_type", "has_speaker", "speaker", "chat_speaker");

    private void saveCharacter(Context ctx, boolean create) {
        String me = s.requireUser(ctx);
        String id = ctx.pathParam("uuid");
        JsonObject b = body(ctx);
        JsonObject c;
        if (create) {
            if (s.get("characters", id) != null) throw error(409, "A character with this uuid exists");
            if (firstStr(b, "name", "char_name") == null) throw error(400, "A name is needed");
            c = obj("created_user_uuid", me, "creator_type", "user", "created_at", Store.now(), "message_count", 0,
                    "visibility", "public", "character_state", "published", "nsfw", false, "content_rating", "pg", "deleted", false);
        } else {
            c = owned(ctx, "characters", "created_user_uuid", "Character");
        }
        for (var e : b.entrySet()) {
            if (SERVER_KEYS.contains(e.getKey())) continue;
            if (e.getKey().equals("categories") || e.getKey().equals("tags")) {
                c.add("categories", array(strings(b, e.getKey()).stream().map(Web.GSON::toJsonTree).collect(Collectors.toList())));
            } else {
                c.add(e.getKey(), e.getValue());
            }
        }
        String speaker = firstStr(b, "speaker_uuid", "chat_speaker_uuid");
        if (speaker != null) c.addProperty("speaker_uuid", speaker);
        if (str(c, "name") == null) c.addProperty("name", str(c, "char_name"));
        if (str(c, "char_name") == null) c.addProperty("char_name", str(c, "name"));
        c.addProperty("updated_at", Store.now());
        s.put("characters", id, c);
        ok(ctx);
    }

    private void categories(Context ctx) {
        String me = s.userId(ctx);
        boolean nsfw = nsfw(ctx);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.all("characters_categories")) {
            if (Boolean.TRUE.equals(bool(c, "nsfw")) && !nsfw) continue;
            JsonObject v = c.deepCopy();
            v.addProperty("liked", me != null && s.related("like", "characters_category", str(c, "uuid"), me));
            out.add(v);
        }
        json(ctx, obj("characters_categories", out));
    }

    /** Sets the signed-in user's liked categories to exactly those in the body. */
    private void likeCategories(Context ctx) {
        String me = s.requireUser(ctx);
        List<String> wanted = strings(body(ctx), "characters_categories");
        for (JsonObject c : s.all("characters_categories")) {
            boolean on = wanted.contains(str(c, "uuid")) || wanted.stream().anyMatch(w -> w.equalsIgnoreCase(str(c, "name")));
            s.relate(on, "like", "characters_category", str(c, "uuid"), me);
        }
        ok(ctx);
    }

    private void comments(Context ctx, String table, Predicate<JsonObject> filter) {
        String me = s.userId(ctx);
        List<JsonObject> l = Store.newestFirst(s.where(table, filter));
        json(ctx, obj("comments", pageByQuery(ctx, l, 20).stream().map(c -> s.comment(c, table, me)).collect(Collectors.toList())));
    }

    private void createCharacterComment(Context ctx) {
        String me = s.requireUser(ctx);
        JsonObject b = body(ctx);
        String text = firstStr(b, "body", "text", "content", "comment");
        if (text == null || text.isBlank()) throw error(400, "The comment is empty");
        String parent = firstStr(b, "parent_uuid", "original_comment_uuid", "reply_to");
        String characterId = firstStr(b, "character_uuid", "characterUUID");
        if (characterId == null && parent != null) characterId = str(s.need("character_comments", parent, "Comment"), "character_uuid");
        JsonObject ch = s.need("characters", characterId, "Character");
        if (s.get("character_comments", ctx.pathParam("uuid")) != null) throw error(409, "A comment with this uuid exists");
        s.put("character_comments", ctx.pathParam("uuid"), obj("character_uuid", characterId, "user_uuid", me, "text", text,
                "parent_uuid", parent, "created_at", Store.now()));
        s.notify(str(ch, "created_user_uuid"), me, "commented", "character", characterId);
        ok(ctx);
    }

    // ------------------------------------------------------------------ lorebooks

    private void lorebooks(Context ctx, Predicate<JsonObject> filter, java.util.function.Function<List<JsonObject>, List<JsonObject>> order, boolean bodyPaging) {
        String me = s.userId(ctx);
        JsonObject b = bodyPaging ? body(ctx) : null;
        List<String> wanted = new ArrayList<>(qList(ctx, "categories"));
        if (b != null) wanted.addAll(strings(b, "categories"));
        List<JsonObject> l = order.apply(s.where("lorebooks", x -> !Boolean.TRUE.equals(bool(x, "deleted")) && filter.test(x)
                && (wanted.isEmpty() || strings(x, "categories").stream().anyMatch(c -> wanted.stream().anyMatch(c::equalsIgnoreCase)))));
        List<JsonObject> page = bodyPaging ? pageByBody(b, l, 20) : pageByQuery(ctx, l, 20);
        JsonObject pageInfo = bodyPaging ? pageOf(b, 20) : obj("current", 1 + qInt(ctx, "offset", 0) / Math.max(1, qInt(ctx, "limit", 20)), "size", qInt(ctx, "limit", 20));
        json(ctx, obj("lorebooks", page.stream().map(x -> s.lorebook(x, me)).collect(Collectors.toList()), "page", pageInfo));
    }

    // ------------------------------------------------------------------ chats

    private JsonObject ownChat(Context ctx, String id) {
        String me = s.requireUser(ctx);
        JsonObject chat = s.need("chats", id, "Chat");
        if (!me.equals(str(chat, "user_uuid"))) throw notFound("Chat");
        return chat;
    }

    private void touch(JsonObject chat) {
        chat.addProperty("updated_at", Store.now());
    }

    private void chats(Context ctx, boolean recent) {
        String me = s.requireUser(ctx);
        List<JsonObject> l = s.where("chats", c -> me.equals(str(c, "user_uuid")));
        l.sort((a, b) -> lastActivity(b).compareTo(lastActivity(a)));
        json(ctx, obj("chats", pageByQuery(ctx, l, 20).stream().map(c -> s.chat(c, me)).collect(Collectors.toList())));
    }

    private String lastActivity(JsonObject chat) {
        List<JsonObject> msgs = s.messagesOf(str(chat, "uuid"));
        String last = msgs.isEmpty() ? null : str(msgs.get(0), "created_at");
        String updated = str(chat, "updated_at", str(chat, "created_at", ""));
        return last != null && last.compareTo(updated) > 0 ? last : updated;
    }

    private void createChat(Context ctx) {
        String me = s.requireUser(ctx);
        String id = ctx.pathParam("uuid");
        if (s.get("chats", id) != null) throw error(409, "A chat with this uuid exists");
        JsonObject b = body(ctx);
        List<String> chars = new ArrayList<>(strings(b, "characters"));
        chars.addAll(strings(b, "character_uuids"));
        if (chars.isEmpty()) throw error(400, "A chat needs a character");
        for (String c : chars) s.need("characters", c, "Character");
        JsonObject first = s.get("characters", chars.get(0));
        String name = str(b, "name");
        if (name == null || name.isBlank()) name = str(first, "name");
        JsonObject llm = s.all("llms").get(0);
        JsonObject chat = obj("user_uuid", me, "name", name, "characters", chars, "user_persona_enabled", false,
                "llm_version_uuid", str(llm.getAsJsonArray("llm_versions").get(0).getAsJsonObject(), "uuid"),
                "lorebook_uuids", new JsonArray(), "tts_read_all", false, "use_creator_preset", true,
                "created_at", Store.now(), "updated_at", Store.now(), "config", new JsonObject());
        s.put("chats", id, chat);
        // the greeting of each character opens the chat
        for (String c : chars) {
            JsonObject ch = s.get("characters", c);
            String greeting = str(ch, "char_greeting");
            if (greeting != null && !greeting.isBlank()) {
                s.addMessage(obj("chat_uuid", id, "message_source", "bot", "character_uuid", c,
                        "message", greeting.replace("{{user}}", String.valueOf(s.userName(me))).replace("{{char}}", str(ch, "char_name", ""))));
            }
            ch.addProperty("message_count", integer(ch, "message_count", 0) + 1);
        }
        ok(ctx);
    }

    /** PUT v1/chats/{uuid}: the app sends name/characters, persona state, LLM version, lorebooks or loose properties here. */
    private void updateChat(Context ctx) {
        JsonObject chat = ownChat(ctx, ctx.pathParam("uuid"));
        JsonObject b = body(ctx);
        if (str(b, "name") != null) chat.addProperty("name", str(b, "name"));
        List<String> chars = strings(b, "characters");
        if (!chars.isEmpty()) {
            for (String c : chars) s.need("characters", c, "Character");
            chat.add("characters", GSON.toJsonTree(chars));
        }
        if (b.has("user_persona_enabled")) {
            boolean on = Boolean.TRUE.equals(bool(b, "user_persona_enabled"));
            String persona = firstStr(b, "user_persona_uuid", "persona_uuid", "uuid");
            if (persona != null) s.need("user_personas", persona, "Persona");
            chat.addProperty("user_persona_enabled", on);
            if (persona != null || !on) chat.addProperty("user_persona_uuid", on ? persona : null);
        } else if (str(b, "user_persona_uuid") != null) {
            s.need("user_personas", str(b, "user_persona_uuid"), "Persona");
            chat.addProperty("user_persona_uuid", str(b, "user_persona_uuid"));
            chat.addProperty("user_persona_enabled", true);
        }
        String llm = firstStr(b, "llm_version_uuid", "llm_model_version_uuid");
        if (llm != null) {
            if (s.llmVersion(llm) == null) throw notFound("LLM version");
            chat.addProperty("llm_version_uuid", llm);
        }
        if (b.has("lorebook_uuids")) {
            List<String> books = strings(b, "lorebook_uuids");
            for (String l : books) s.need("lorebooks", l, "Lorebook");
            chat.add("lorebook_uuids", GSON.toJsonTree(books));
        }
        String preset = firstStr(b, "character_config_uuid", "character_config");
        if (preset != null) {
            s.need("character_configs", preset, "Preset");
            chat.addProperty("character_config_uuid", preset);
            chat.addProperty("use_creator_preset", false);
        }
        for (String k : new String[]{"tts_read_all", "use_creator_preset", "chat_speaker_uuid"}) if (b.has(k)) chat.add(k, b.get(k));
        // The app sends the memory as "chat_memory": "text" (ChatUseCase.updateMemoryBox).
        String memory = b.has("chat_memory") && b.get("chat_memory").isJsonObject() ? str(b.getAsJsonObject("chat_memory"), "memory")
                : b.has("chat_memory") && b.get("chat_memory").isJsonPrimitive() ? str(b, "chat_memory") : str(b, "memory");
        if (memory != null) chat.addProperty("memory", memory);
        touch(chat);
        ok(ctx);
    }

    private void chatConfig(Context ctx) {
        JsonObject chat = ownChat(ctx, ctx.pathParam("uuid"));
        JsonObject b = body(ctx);
        JsonObject cfg = chat.has("config") ? chat.getAsJsonObject("config") : new JsonObject();
        String params = firstStr(b, "llmparams_preset_uuid", "llmparams_preset");
        String sys = firstStr(b, "llmsys_preset_uuid", "llmsys_preset");
        if (params != null) s.need("llmparams_presets", params, "Parameter preset");
        if (sys != null) s.need("llmsys_presets", sys, "System preset");
        cfg.addProperty("llmparams_preset_uuid", params);
        cfg.addProperty("llmsys_preset_uuid", sys);
        for (String k : new String[]{"repetition_penalty", "system_prompt", "temperature", "top_k", "top_p", "min_p"}) {
            if (b.has(k)) cfg.add(k, b.get(k));
        }
        Double tokens = num(b, "response_token_length") != null ? num(b, "response_token_length") : num(b, "max_new_tokens");
        if (tokens != null) cfg.addProperty("response_token_length", tokens);
        Double t = num(cfg, "temperature");
        if (t != null && (t < 0 || t > 3)) throw error(400, "temperature must be within 0..3");
        chat.add("config", cfg);
        touch(chat);
        ok(ctx);
    }

    /** The prompt for an image in chat: from the character and (by default) the last messages. */
    private void imageSettings(Context ctx) {
        JsonObject chat = ownChat(ctx, ctx.pathParam("uuid"));
        JsonObject b = body(ctx);
        String typeId = str(b, "image_request_type");
        JsonObject type = null;
        for (JsonObject t : s.all("chat_image_types")) {
            if (typeId != null && (typeId.equals(str(t, "uuid")) || typeId.equals(str(t, "name")))) type = t;
        }
        if (type == null) throw notFound("Image request type");
        JsonObject ch = s.get("characters", strings(chat, "characters").get(0));
        StringBuilder prompt = new StringBuilder(str(type, "name", "image")).append(", ").append(str(ch, "char_name", "")).append(", ")
                .append(str(ch, "description", ""));
        if (!Boolean.FALSE.equals(bool(b, "reference_last_prompt"))) {
            List<JsonObject> msgs = s.messagesOf(str(chat, "uuid"));
            if (!msgs.isEmpty()) prompt.append(", ").append(str(msgs.get(0), "message", ""));
        }
        JsonObject[] found = s.modelVersion(str(type, "model_version_uuid"));
        json(ctx, obj("prompt", prompt.toString().replaceAll("[*]", "").trim(), "negative_prompt", "lowres, bad anatomy",
                "image_model", found == null ? null : s.model(found[0], s.userId(ctx))));
    }

    private JsonObject ownMessage(Context ctx) {
        JsonObject m = s.need("messages", ctx.pathParam("uuid"), "Message");
        ownChat(ctx, str(m, "chat_uuid"));
        return m;
    }

    private void deleteMessage(Context ctx) {
        JsonObject m = ownMessage(ctx);
        boolean following = Boolean.TRUE.equals(qBool(ctx, "include_following"));
        long seq = m.get("seq").getAsLong();
        String chatId = str(m, "chat_uuid");
        for (JsonObject x : s.where("messages", x -> chatId.equals(str(x, "chat_uuid")))) {
            if (x == m || str(m, "uuid").equals(str(x, "variation_of")) || (following && x.get("seq").getAsLong() > seq)) {
                s.remove("messages", str(x, "uuid"));
            }
        }
        ok(ctx);
    }

    /**
     * Selects a reply variation: the message with this uuid becomes the shown one of its group (the replies
     * that answer the same previous message).
     */
    private void selectMessage(Context ctx) {
        JsonObject m = ownMessage(ctx);
        String group = str(m, "variation_of", str(m, "uuid"));
        for (JsonObject x : s.where("messages", x -> group.equals(str(x, "variation_of", str(x, "uuid"))))) {
            x.addProperty("hidden", x != m);
        }
        ok(ctx);
    }

    /** The voice price for the signed-in user: free with a plan that has voice, else per 100 characters. */
    private void ttsPrice(Context ctx) {
        String me = s.requireUser(ctx);
        int per100 = s.price("tts_per_100_chars", 1);
        boolean voicePlan = s.activePlan(me) != null;
        JsonArray costs = new JsonArray();
        costs.add(obj("name", "100 characters", "credits", voicePlan ? 0 : per100));
        json(ctx, obj("has", obj("message", voicePlan ? "Voice is included in your plan" : per100 + " credit per 100 characters",
                "credit_cost", costs)));
    }

    // ------------------------------------------------------------------ personas and presets

    private void savePersona(Context ctx, boolean create) {
        String me = s.requireUser(ctx);
        JsonObject b = body(ctx);
        JsonObject p;
        if (create) {
            if (s.get("user_personas", ctx.pathParam("uuid")) != null) throw error(409, "A persona with this uuid exists");
            if (firstStr(b, "title", "user_alias") == null) throw error(400, "A persona needs a title or an alias");
            p = obj("user_uuid", me, "created_at", Store.now());
        } else {
            p = owned(ctx, "user_personas", "user_uuid", "Persona");
        }
        for (String k : new String[]{"title", "user_alias", "description", "thumbnail_photo"}) if (b.has(k)) p.add(k, b.get(k));
        s.put("user_personas", ctx.pathParam("uuid"), p);
        ok(ctx);
    }

    private void savePreset(Context ctx, boolean create) {
        String me = s.requireUser(ctx);
        JsonObject b = body(ctx);
        JsonObject p;
        if (create) {
            if (s.get("character_configs", ctx.pathParam("uuid")) != null) throw error(409, "A preset with this uuid exists");
            if (str(b, "name") == null) throw error(400, "A preset needs a name");
            p = obj("user_uuid", me, "created_at", Store.now());
        } else {
            p = owned(ctx, "character_configs", "user_uuid", "Preset");
        }
        String llm = str(b, "llm_version_uuid");
        if (llm != null && s.llmVersion(llm) == null) throw notFound("LLM version");
        for (String k : new String[]{"name", "description", "llm_version_uuid", "min_p", "repetition_penalty", "temperature", "top_k", "top_p", "character_uuid"}) {
            if (b.has(k)) p.add(k, b.get(k));
        }
        String prompt = firstStr(b, "prompt", "system_prompt");
        if (prompt != null) p.addProperty("system_prompt", prompt);
        Double tokens = num(b, "max_new_tokens") != null ? num(b, "max_new_tokens") : num(b, "response_token_length");
        if (tokens != null) p.addProperty("response_token_length", tokens);
        s.put("character_configs", ctx.pathParam("uuid"), p);
        ok(ctx);
    }
}
