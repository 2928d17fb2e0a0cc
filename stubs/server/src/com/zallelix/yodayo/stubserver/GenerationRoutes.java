/*
 * Registers Javalin routes that answer model listings, image and video generation and ControlNet
 * processing from the in-memory Store, without running any model. A POST to a generation route
 * checks the body, charges credits through price or videoPrice, and stores the job as "queued".
 * The first later read (progress, video, or the processor GET) completes the job on the spot: it
 * writes derived media and sets the state to "succeeded". Outputs depend only on the prompt, seed,
 * index and input ids, so repeating a request gives the same pictures.
 */
package com.zallelix.yodayo.stubserver;

// Part of the app's backend stand-in (stubs/server): generation — models and their settings, text-to-image
// (a solid-colour PNG from the prompt), ControlNet processing, prices.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.javalin.http.Context;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.zallelix.yodayo.stubserver.Web.*;

final class GenerationRoutes {

    private final Router r;
    private final Store s;

    GenerationRoutes(Router router) {
        this.r = router;
        this.s = router.store;
    }

    void register() {
        // ---- models and their settings (YoImageGenerationApi)
        r.get("/v1/models", this::models);
        r.get("/v1/models/{uuid}", ctx -> json(ctx, s.model(s.need("models", ctx.pathParam("uuid"), "Model"), s.userId(ctx))));
        r.put("/v1/models/{uuid}/like", ctx -> likeModel(ctx, true));
        r.put("/v1/models/{uuid}/unlike", ctx -> likeModel(ctx, false));
        r.get("/v1/users/{uuid}/models/likes", ctx -> {
            String id = ctx.pathParam("uuid");
            modelsOut(ctx, modelFilter(ctx).and(m -> s.related("like", "model", str(m, "uuid"), id)), false, null);
        });
        r.post("/v1/search/models", ctx -> {
            JsonObject b = body(ctx);
            String q = str(b, "query");
            modelsOut(ctx, bodyModelFilter(b).and(m -> matches(m, q, "name", "display_name", "description")
                    || strings(m, "hashtags").stream().anyMatch(h -> h.equalsIgnoreCase(q))), true, this::byLikes);
        });
        r.post("/v1/search/models/top", ctx -> modelsOut(ctx, bodyModelFilter(body(ctx)).and(inWindow(body(ctx))), true, this::byLikes));
        r.post("/v1/search/models/trending", ctx -> modelsOut(ctx, bodyModelFilter(body(ctx)).and(inWindow(body(ctx))), true, this::byTrend));
        r.get("/v1/model_categories", ctx -> json(ctx, obj("categories", s.all("model_categories"))));
        r.get("/v1/base_models", ctx -> json(ctx, obj("base_models",
                "video".equals(ctx.queryParam("context")) ? s.all("video_base_models") : s.all("base_models"))));
        r.get("/v1/text_to_image_sampling_methods", ctx -> json(ctx, obj("sampling_methods", s.all("sampling_methods"))));
        r.get("/v1/text_to_image_upscalers", ctx -> {
            String type = ctx.queryParam("upscale_type");
            List<JsonObject> l = s.where("upscalers", u -> type == null || type.equals(str(u, "upscale_type")));
            // YoUpscalersResponse lists names; YoSamplingMethodsResponse (same path) objects
            json(ctx, obj("upscalers", l.stream().map(u -> str(u, "name")).collect(Collectors.toList()), "sampling_methods", l));
        });
        r.get("/v1/text_to_image_vae_models", ctx -> json(ctx, obj("vae_models", s.all("vae_models"))));
        r.get("/v1/controlnets/control_types", ctx -> {
            JsonObject[] mv = s.modelVersion(ctx.queryParam("model_version_uuid"));
            String base = mv == null ? null : str(mv[0], "base_model");
            json(ctx, obj("control_types", s.where("control_types", t -> base == null || strings(t, "base_models").isEmpty()
                    || strings(t, "base_models").contains(base))));
        });

        // ---- text-to-image
        r.get("/v1/text_to_images", ctx -> {
            String me = s.requireUser(ctx);
            List<JsonObject> l = Store.newestFirst(s.where("text_to_images", t -> me.equals(str(t, "user_uuid")) && !Boolean.TRUE.equals(bool(t, "deleted"))));
            json(ctx, obj("text_to_images", pageByQuery(ctx, l, 20).stream().map(this::progress).collect(Collectors.toList())));
        });
        r.post("/v1/search/text_to_images", ctx -> {
            String me = s.requireUser(ctx);
            JsonObject b = body(ctx);
            String q = str(b, "query");
            String origin = str(b, "origin");
            List<JsonObject> l = Store.newestFirst(s.where("text_to_images", t -> me.equals(str(t, "user_uuid"))
                    && !Boolean.TRUE.equals(bool(t, "deleted")) && matches(t, q, "prompt", "negative_prompt", "model_display_name")
                    && (origin == null || origin.equals(str(t, "origin")))));
            List<JsonObject> page = pageByBody(b, l, 20).stream().map(this::progress).collect(Collectors.toList());
            json(ctx, obj("text_to_images", page, "page", pageOf(b, 20)));
        });
        r.post("/v1/text_to_image_price", ctx -> json(ctx, obj("credits", price(body(ctx), s.userId(ctx)))));
        r.delete("/v1/text_to_images", ctx -> {
            String me = s.requireUser(ctx);
            JsonObject b = body(ctx);
            List<String> ids = new ArrayList<>();
            for (String k : b.keySet()) ids.addAll(strings(b, k));
            if (ids.isEmpty()) throw error(400, "No images named");
            for (String id : ids) {
                JsonObject t = s.need("text_to_images", id, "Generated image");
                if (!me.equals(str(t, "user_uuid"))) throw error(403, "Not your image");
            }
            for (String id : ids) s.get("text_to_images", id).addProperty("deleted", true);
            ok(ctx);
        });
        r.get("/v1/text_to_images/{uuid}", ctx -> json(ctx, progress(ownImage(ctx))));
        r.post("/v1/text_to_images/{uuid}", ctx -> {
            JsonObject t = generate(s.requireUser(ctx), ctx.pathParam("uuid"), body(ctx));
            json(ctx, obj("uuid", str(t, "uuid"), "state", str(t, "state"), "credits", integer(t, "credits", 0)));
        });
        r.post("/v1/text_to_images/{uuid}/cancel", ctx -> {
            JsonObject t = ownImage(ctx);
            if ("queued".equals(str(t, "state"))) {
                t.addProperty("state", "canceled");
                s.addCredits(str(t, "user_uuid"), "paid_credits", integer(t, "credits", 0));
            }
            ok(ctx);
        });

        // ---- video generation (YoVideoGenerationApi; input photos are uploaded in FeedRoutes)
        r.post("/v1/aivideo_price", ctx -> json(ctx, obj("credits", videoPrice(body(ctx)))));
        r.post("/v1/search/aivideos", ctx -> {
            String me = s.requireUser(ctx);
            JsonObject b = body(ctx);
            String q = str(b, "query");
            List<JsonObject> l = Store.newestFirst(s.where("ai_videos", v -> me.equals(str(v, "user_uuid")) && matches(v, q, "prompt")));
            json(ctx, obj("aivideos", pageByBody(b, l, 20).stream().map(this::video).collect(Collectors.toList()), "page", pageOf(b, 20)));
        });
        r.post("/v1/aivideos/{uuid}", this::generateVideo);
        r.get("/v1/aivideos/{uuid}", ctx -> json(ctx, video(ownVideo(ctx))));
        r.delete("/v1/aivideos/{uuid}", ctx -> {
            ownVideo(ctx);
            s.remove("ai_videos", ctx.pathParam("uuid"));
            ok(ctx);
        });

        // ---- ControlNet pre-processing
        r.post("/v1/controlnet_processors/{uuid}", ctx -> {
            String me = s.requireUser(ctx);
            JsonObject b = body(ctx);
            String input = firstStr(b, "inputImageUuid", "input_image_uuid", "input_photo_uuid");
            if (input != null) s.need("input_photos", input, "Input photo");
            String module = firstStr(b, "module", "controlnet_module");
            b.addProperty("user_uuid", me);
            b.addProperty("processor_state", "queued");
            b.addProperty("seed_text", String.valueOf(input) + "/" + module + "/" + firstStr(b, "controlnetProcessorType", "control_type"));
            s.put("controlnet_processors", ctx.pathParam("uuid"), b);
            ok(ctx);
        });
        r.get("/v1/controlnet_processors/{uuid}", ctx -> {
            JsonObject p = s.need("controlnet_processors", ctx.pathParam("uuid"), "Processor");
            if (!s.requireUser(ctx).equals(str(p, "user_uuid"))) throw notFound("Processor");
            // No real ControlNet pre-processing is applied to the input photo here. The output is
            // a fresh picture seeded from the input id, module and control type, sized like the
            // input, or 512x512 when the input photo is missing.
            if ("queued".equals(str(p, "processor_state"))) {
                JsonObject input = s.get("input_photos", firstStr(p, "inputImageUuid", "input_image_uuid", "input_photo_uuid"));
                String name = s.media.picture(ctx.pathParam("uuid"), integer(input, "width", 512), integer(input, "height", 512), str(p, "seed_text"));
                p.addProperty("output_photo_url", s.baseUrl + "/media/" + name);
                p.addProperty("processor_state", "succeeded");
            }
            JsonObject out = p.deepCopy();
            out.remove("seed_text");
            json(ctx, out);
        });
    }

    // ------------------------------------------------------------------ models

    private Predicate<JsonObject> modelFilter(Context ctx) {
        List<String> types = qList(ctx, "model_types");
        List<String> cats = qList(ctx, "categories");
        String states = ctx.queryParam("model_states");
        boolean featured = Boolean.TRUE.equals(qBool(ctx, "featured_rank_only"));
        List<String> bases = qList(ctx, "base_models");
        String output = ctx.queryParam("output_type");
        Boolean nsfwQ = qBool(ctx, "include_nsfw");
        boolean nsfw = nsfwQ != null && nsfwQ;
        return m -> (types.isEmpty() || types.contains(str(m, "model_type")))
                && (cats.isEmpty() || strings(m, "categories").stream().anyMatch(cats::contains))
                && (states == null || List.of(states.split(",")).contains(str(m, "model_state", "published")))
                && (!featured || m.has("featured_rank"))
                && (bases.isEmpty() || bases.contains(str(m, "base_model")))
                && (output == null || output.isBlank() ? !"video".equals(str(m, "output_type")) : output.equals(str(m, "output_type", "image")))
                && (nsfw || !Boolean.TRUE.equals(bool(m, "nsfw")));
    }

    private Predicate<JsonObject> bodyModelFilter(JsonObject b) {
        List<String> types = new ArrayList<>(strings(b, "model_types"));
        types.addAll(strings(b, "checkpointTypes"));
        types.addAll(strings(b, "loraTypes"));
        types.addAll(strings(b, "types"));
        List<String> cats = new ArrayList<>(strings(b, "categories"));
        cats.addAll(strings(b, "tags"));
        return m -> (types.isEmpty() || types.contains(str(m, "model_type")))
                && (cats.isEmpty() || strings(m, "categories").stream().anyMatch(cats::contains))
                && !Boolean.TRUE.equals(bool(m, "nsfw"));
    }

    private Predicate<JsonObject> inWindow(JsonObject b) {
        String t = firstStr(b, "interval", "top_time");
        Duration d = window(t);
        if (d == null) return m -> true;
        Instant from = Instant.now().minus(d);
        boolean anyRecent = s.all("models").stream().anyMatch(m -> Instant.parse(str(m, "created_at", Store.now())).isAfter(from));
        return m -> !anyRecent || Instant.parse(str(m, "created_at", Store.now())).isAfter(from);
    }

    private List<JsonObject> byLikes(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparingInt((JsonObject m) -> -(s.count("like", "model", str(m, "uuid")) * 100 + integer(m, "image_count", 0))));
        return out;
    }

    private List<JsonObject> byTrend(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparingDouble((JsonObject m) -> {
            long days = Math.max(1, Duration.between(Instant.parse(str(m, "created_at", Store.now())), Instant.now()).toDays());
            return -(s.count("like", "model", str(m, "uuid")) * 100.0 + integer(m, "image_count", 0)) / days;
        }));
        return out;
    }

    private void models(Context ctx) {
        modelsOut(ctx, modelFilter(ctx), false, l -> {
            List<JsonObject> out = new ArrayList<>(l);
            out.sort(Comparator.comparingInt((JsonObject m) -> integer(m, "featured_rank", 1000)).thenComparing(m -> str(m, "name", "")));
            return out;
        });
    }

    private void modelsOut(Context ctx, Predicate<JsonObject> filter, boolean bodyPaging, java.util.function.Function<List<JsonObject>, List<JsonObject>> order) {
        String me = s.userId(ctx);
        List<JsonObject> l = s.where("models", m -> !Boolean.TRUE.equals(bool(m, "deleted")) && filter.test(m));
        if (order != null) l = order.apply(l);
        List<JsonObject> page = bodyPaging ? pageByBody(body(ctx), l, 20) : pageByQuery(ctx, l, 50);
        JsonObject out = obj("models", page.stream().map(m -> s.model(m, me)).collect(Collectors.toList()));
        if (bodyPaging) out.add("page", pageOf(body(ctx), 20));
        json(ctx, out);
    }

    private void likeModel(Context ctx, boolean on) {
        String me = s.requireUser(ctx);
        JsonObject m = s.need("models", ctx.pathParam("uuid"), "Model");
        boolean was = s.related("like", "model", ctx.pathParam("uuid"), me);
        s.relate(on, "like", "model", ctx.pathParam("uuid"), me);
        if (on && !was) s.notify(str(m, "user_uuid"), me, "liked", "model", ctx.pathParam("uuid"));
        ok(ctx);
    }

    // ------------------------------------------------------------------ video

    /** Video credits: per second of length, doubled at 720p and up, times every 16 frames started. */
    int videoPrice(JsonObject b) {
        int length = Math.max(1, integer(b, "length", 4));
        String res = str(b, "resolution", "");
        int factor = res.startsWith("720") || res.startsWith("1080") ? 2 : 1;
        int frames = Math.max(1, (int) Math.ceil(integer(b, "frames", 16) / 16.0));
        return s.price("video_per_second", 5) * length * factor * frames;
    }

    private JsonObject ownVideo(Context ctx) {
        String me = s.requireUser(ctx);
        JsonObject v = s.need("ai_videos", ctx.pathParam("uuid"), "Video");
        if (!me.equals(str(v, "user_uuid"))) throw notFound("Video");
        return v;
    }

    private void generateVideo(Context ctx) {
        String me = s.requireUser(ctx);
        String id = ctx.pathParam("uuid");
        if (s.get("ai_videos", id) != null) throw error(409, "A video with this uuid exists");
        JsonObject b = body(ctx);
        JsonObject[] mv = s.modelVersion(str(b, "model_version_uuid"));
        if (mv == null) throw notFound("Video model version");
        if (!"video".equals(str(mv[0], "output_type"))) throw error(400, "Not a video model");
        List<String> inputs = strings(b, "input_photos");
        for (String input : inputs) s.need("input_photos", input, "Input photo");
        if ((str(b, "prompt") == null || str(b, "prompt").isBlank()) && inputs.isEmpty()) throw error(400, "A prompt or an input photo is needed");
        int credits = videoPrice(b);
        s.spend(me, credits, "Video generation");
        JsonObject v = b.deepCopy();
        v.add("input_photos", GSON.toJsonTree(inputs));
        v.addProperty("user_uuid", me);
        v.addProperty("state", "queued");
        v.addProperty("progress", 0);
        v.addProperty("model_uuid", str(mv[0], "uuid"));
        v.addProperty("model_display_name", str(mv[0], "display_name"));
        if (num(b, "seed") == null || num(b, "seed") < 0) v.addProperty("seed", Math.abs((long) Media.colour(id)));
        v.addProperty("created_at", Store.now());
        s.put("ai_videos", id, v);
        json(ctx, obj("uuid", id));
    }

    /** YoTextToVideo; a queued one is made now: an animated GIF whose frame colours come from the prompt and seed. */
    JsonObject video(JsonObject v) {
        String id = str(v, "uuid");
        int w = integer(v, "width", 512), h = integer(v, "height", 512);
        // A video is not rendered by a model here. On its first read a queued video becomes a GIF
        // whose frames come only from the prompt, seed and input photo ids, and it jumps straight
        // from progress 0 to 100.
        if ("queued".equals(str(v, "state"))) {
            String text = str(v, "prompt", "") + "|" + str(v, "seed") + "|" + String.join(",", strings(v, "input_photos"));
            byte[] gif = Media.gif(w, h, integer(v, "frames", 16), text);
            s.media.put(id + ".gif", "image/gif", gif);
            String thumb = s.media.picture(id + "-thumb", w, h, text);
            v.addProperty("video_url", s.baseUrl + "/media/" + id + ".gif");
            v.add("thumbnail_photo", s.photo(id + "-thumb", s.baseUrl + "/media/" + thumb, w, h, "thumbnail", 0));
            v.addProperty("bytes", gif.length);
            v.addProperty("duration_seconds", Math.max(1, integer(v, "length", 4)));
            v.addProperty("state", "succeeded");
            v.addProperty("progress", 100);
        }
        JsonObject out = v.deepCopy();
        out.remove("user_uuid");
        JsonObject model = s.get("models", str(v, "model_uuid"));
        if (model != null) {
            JsonObject view = s.model(model, str(v, "user_uuid"));
            out.add("model", view);
            for (JsonElement mv : view.getAsJsonArray("model_versions")) {
                if (str(mv.getAsJsonObject(), "uuid").equals(str(v, "model_version_uuid"))) out.add("model_version", mv);
            }
        }
        JsonArray photos = new JsonArray();
        for (String input : strings(v, "input_photos")) {
            JsonObject p = s.get("input_photos", input);
            if (p != null) photos.add(s.photo(input, str(p, "url"), integer(p, "width", 0), integer(p, "height", 0), "input", photos.size()));
        }
        out.add("input_photos", photos);
        return out;
    }

    // ------------------------------------------------------------------ text-to-image

    private JsonObject ownImage(Context ctx) {
        String me = s.requireUser(ctx);
        JsonObject t = s.need("text_to_images", ctx.pathParam("uuid"), "Generated image");
        if (!me.equals(str(t, "user_uuid"))) throw notFound("Generated image");
        return t;
    }

    /** The credits a request costs: size, steps, count, hires fix, upscaling and ControlNets; free with an unlimited plan. */
    int price(JsonObject b, String userId) {
        int base = s.price("image_base", 2);
        int w = integer(b, "width", 512), h = integer(b, "height", 512);
        int pixels = Math.max(1, (int) Math.round(w * (double) h / (512 * 512)));
        int steps = Math.max(1, (int) Math.ceil(integer(b, "sampling_steps", 25) / 25.0));
        int perImage;
        if ("upscaler".equals(str(b, "request_type"))) {
            JsonObject up = b.has("upscaler_request") && b.get("upscaler_request").isJsonObject() ? b.getAsJsonObject("upscaler_request") : null;
            double by = num(up, "upscaling_resize") != null ? num(up, "upscaling_resize") : dbl(up, "scale_by", 2);
            perImage = base * Math.max(1, (int) Math.ceil(by * by));
        } else {
            perImage = base * pixels * steps;
            if (Boolean.TRUE.equals(bool(b, "enable_hr"))) {
                double scale = dbl(b, "hr_scale", 1.5);
                perImage += base * pixels * Math.max(1, (int) Math.ceil(scale * scale));
            }
        }
        if (b.has("controlnets") && b.get("controlnets").isJsonArray()) perImage += b.getAsJsonArray("controlnets").size();
        int count = Math.max(1, integer(b, "batch_size", 1));
        int total = perImage * count;
        if ("low".equals(str(b, "priority"))) total = Math.max(1, total / 2);
        if (userId != null && s.planFlag(userId, "unlimited_image_gen")) total = 0;
        return total;
    }

    /** Starts a generation: checks the model, takes the credits, stores it queued. The pictures are made when it is next read. */
    JsonObject generate(String me, String id, JsonObject b) {
        if (s.get("text_to_images", id) != null) throw error(409, "A generation with this uuid exists");
        String request = str(b, "request_type", "texttoimage");
        String prompt = str(b, "prompt");
        if (!"upscaler".equals(request) && (prompt == null || prompt.isBlank())) throw error(400, "A prompt is needed");
        JsonObject[] mv = s.modelVersion(str(b, "model_version_uuid"));
        if (str(b, "model_version_uuid") != null && mv == null) throw notFound("Model version");
        if (("imagetoimage".equals(request) || "upscaler".equals(request)) && strings(b, "init_images").isEmpty()) {
            throw error(400, "An input image is needed");
        }
        for (String input : strings(b, "init_images")) {
            if (s.get("input_photos", input) == null && s.get("text_to_images", input) == null && !input.startsWith("http")) {
                throw notFound("Input image " + input);
            }
        }
        int credits = price(b, me);
        s.spend(me, credits, "Image generation");
        JsonObject t = b.deepCopy();
        t.addProperty("user_uuid", me);
        t.addProperty("state", "queued");
        t.addProperty("credits", credits);
        t.addProperty("created_at", Store.now());
        t.addProperty("request_type", request);
        t.addProperty("origin", str(b, "chat_uuid") != null ? "chat" : "generator");
        if (mv != null) {
            t.addProperty("model", str(mv[0], "name"));
            t.addProperty("model_uuid", str(mv[0], "uuid"));
            t.addProperty("model_display_name", str(mv[0], "display_name"));
            mv[0].addProperty("image_count", integer(mv[0], "image_count", 0) + Math.max(1, integer(b, "batch_size", 1)));
        }
        long seed = num(b, "seed") == null || num(b, "seed") < 0 ? Math.abs((long) Media.colour(id) * 7919L) : num(b, "seed").longValue();
        t.addProperty("seed", seed);
        for (JsonObject m : s.all("sampling_methods")) {
            if (str(m, "name", "").equals(str(b, "sampling_method"))) t.addProperty("sampling_method_display_name", str(m, "display_name"));
        }
        // the request's extra networks become model objects
        JsonArray extras = new JsonArray();
        if (b.has("extra_networks") && b.get("extra_networks").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("extra_networks")) {
                if (!e.isJsonObject()) continue;
                JsonObject en = e.getAsJsonObject();
                JsonObject m = s.get("models", firstStr(en, "model_uuid", "model"));
                JsonObject[] v = s.modelVersion(firstStr(en, "model_version", "model_version_uuid"));
                if (m == null && v != null) m = v[0];
                if (m != null) {
                    JsonObject view = s.model(m, me);
                    view.add("strength", en.has("strength") ? en.get("strength") : en.get("multiplier"));
                    extras.add(view);
                }
            }
        }
        t.add("extra_networks", extras);
        JsonObject overrides = b.has("override_settings") && b.get("override_settings").isJsonObject() ? b.getAsJsonObject("override_settings") : new JsonObject();
        t.add("override_settings", overrides);
        return s.put("text_to_images", id, t);
    }

    /** A generation as the app reads it; a queued one is finished now: its pictures derive from prompt, seed and index. */
    JsonObject progress(JsonObject t) {
        // A real generator takes time to render, but here a queued job turns into "succeeded" on
        // its first read. A client polling it therefore never sees it still running.
        if ("queued".equals(str(t, "state"))) finish(t);
        JsonObject out = t.deepCopy();
        out.remove("user_uuid");
        out.remove("credits");
        return out;
    }

    void finish(JsonObject t) {
        String id = str(t, "uuid");
        int w = integer(t, "width", 512), h = integer(t, "height", 512);
        if ("upscaler".equals(str(t, "request_type"))) {
            JsonObject input = s.get("input_photos", strings(t, "init_images").get(0));
            JsonObject up = t.has("upscaler_request") && t.get("upscaler_request").isJsonObject() ? t.getAsJsonObject("upscaler_request") : null;
            double by = num(up, "upscaling_resize") != null ? num(up, "upscaling_resize") : dbl(up, "scale_by", 2);
            w = (int) Math.round(integer(input, "width", w) * by);
            h = (int) Math.round(integer(input, "height", h) * by);
            t.addProperty("width", w);
            t.addProperty("height", h);
        } else if (Boolean.TRUE.equals(bool(t, "enable_hr"))) {
            double scale = dbl(t, "hr_scale", 1.5);
            w = (int) Math.round(w * scale);
            h = (int) Math.round(h * scale);
        }
        JsonArray images = new JsonArray();
        int count = Math.max(1, integer(t, "batch_size", 1));
        for (int i = 0; i < count; i++) {
            // The model, sampler, steps, VAE, ControlNets and override settings do not change the
            // pixels in this stub. Only the prompt, seed, image index and init image ids feed the
            // picture, so two requests that differ only in sampling_steps give identical images.
            String text = str(t, "prompt", "") + "|" + str(t, "seed") + "|" + i + "|" + String.join(",", strings(t, "init_images"));
            String name = s.media.picture(id + "-" + i, w, h, text);
            String url = s.baseUrl + "/media/" + name;
            images.add(obj("uuid", id + "-" + i, "url", url, "orig_url", url, "width", w, "height", h,
                    "nsfw", Boolean.TRUE.equals(bool(t, "nsfw"))));
        }
        t.add("output_images", images);
        t.addProperty("output_image_url", images.get(0).getAsJsonObject().get("url").getAsString());
        t.addProperty("state", "succeeded");
        t.addProperty("finished_at", Store.now());
    }
}
