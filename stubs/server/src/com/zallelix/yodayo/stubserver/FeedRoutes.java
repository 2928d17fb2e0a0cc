package com.zallelix.yodayo.stubserver;

// Part of the app's backend stand-in (stubs/server): the feed — posts, comments, search, reports, uploads
// and the media the server serves.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.javalin.http.Context;
import io.javalin.http.UploadedFile;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.zallelix.yodayo.stubserver.Web.*;

final class FeedRoutes {

    private final Router r;
    private final Store s;

    FeedRoutes(Router router) {
        this.r = router;
        this.s = router.store;
    }

    void register() {
        // ---- posts (YoPostsApi); fixed paths before {uuid} paths
        r.get("/v1/posts_categories", ctx -> {
            boolean nsfw = Boolean.TRUE.equals(qBool(ctx, "include_nsfw"));
            json(ctx, obj("posts_categories", s.where("posts_categories", c -> nsfw || !Boolean.TRUE.equals(bool(c, "nsfw")))));
        });
        r.get("/v1/posts", ctx -> json(ctx, array(posts(ctx, p -> true, Store::newestFirst, null))));
        r.get("/v1/posts/following", ctx -> {
            Set<String> followed = Set.copyOf(s.relatedTo("follow", s.requireUser(ctx)));
            json(ctx, array(posts(ctx, p -> followed.contains(str(p, "user_uuid")), Store::newestFirst, null)));
        });
        r.get("/v1/posts/recommended", ctx -> {
            String me = s.userId(ctx);
            json(ctx, obj("posts", posts(ctx, p -> me == null || !me.equals(str(p, "user_uuid")), this::byLikes, null)));
        });
        r.get("/v1/posts/report_reasons", ctx -> json(ctx, s.config.getAsJsonObject("report_reasons").get("post")));
        r.get("/v1/comments/report_reasons", ctx -> json(ctx, s.config.getAsJsonObject("report_reasons").get("comment")));
        r.get("/v1/posts/{uuid}", ctx -> {
            JsonObject p = visiblePost(ctx);
            p.addProperty("view_count", integer(p, "view_count", 0) + 1);
            json(ctx, s.post(p, s.userId(ctx)));
        });
        r.get("/v1/posts/{uuid}/comments", ctx -> {
            String id = visiblePost(ctx).get("uuid").getAsString();
            comments(ctx, c -> id.equals(str(c, "post_uuid")) && str(c, "parent_uuid") == null);
        });
        r.post("/v1/posts/{uuid}", ctx -> savePost(ctx, true));
        r.put("/v1/posts/{uuid}", ctx -> savePost(ctx, false));
        r.delete("/v1/posts/{uuid}", ctx -> {
            ownPost(ctx).addProperty("deleted", true);
            ok(ctx);
        });
        r.put("/v1/posts/{uuid}/like", ctx -> mark(ctx, "like", true));
        r.put("/v1/posts/{uuid}/unlike", ctx -> mark(ctx, "like", false));
        r.put("/v1/posts/{uuid}/collect", ctx -> mark(ctx, "collect", true));
        r.put("/v1/posts/{uuid}/uncollect", ctx -> mark(ctx, "collect", false));
        r.put("/v1/posts/{uuid}/hide", ctx -> mark(ctx, "hide", true));
        r.get("/v1/users/{uuid}/posts", ctx -> {
            String id = ctx.pathParam("uuid");
            json(ctx, array(posts(ctx, p -> id.equals(str(p, "user_uuid")), Store::newestFirst, null)));
        });
        r.get("/v1/users/{uuid}/likes", ctx -> {
            String id = ctx.pathParam("uuid");
            json(ctx, array(posts(ctx, p -> s.related("like", "post", str(p, "uuid"), id), Store::newestFirst, null)));
        });
        r.get("/v1/users/{uuid}/notes", ctx -> {
            String id = ctx.pathParam("uuid");
            List<JsonObject> l = posts(ctx, p -> s.related("collect", "post", str(p, "uuid"), id), Store::newestFirst, null);
            json(ctx, obj("posts", l, "notes", l));
        });

        // ---- comments (YoCommentsApi)
        r.get("/v1/comments/{uuid}/replies", ctx -> {
            String id = ctx.pathParam("uuid");
            s.need("comments", id, "Comment");
            comments(ctx, c -> id.equals(str(c, "parent_uuid")));
        });
        r.post("/v1/comments/{uuid}", this::createComment);
        r.post("/v1/comments/{uuid}/like", ctx -> likeComment(ctx, true));
        r.post("/v1/comments/{uuid}/unlike", ctx -> likeComment(ctx, false));

        // ---- search (YoSearchApi; models and text_to_images are in GenerationRoutes)
        r.post("/v1/search/posts", ctx -> {
            String q = str(body(ctx), "query");
            json(ctx, obj("posts", posts(ctx, p -> matchesPost(p, q), Store::newestFirst, body(ctx)), "page", pageOf(body(ctx), 20)));
        });
        r.post("/v1/search/posts/top", ctx -> {
            String q = str(body(ctx), "query");
            json(ctx, obj("posts", posts(ctx, p -> matchesPost(p, q) && inWindow(p, body(ctx)), this::byLikes, body(ctx)), "page", pageOf(body(ctx), 20)));
        });
        r.post("/v1/search/posts/trending", ctx -> {
            String q = str(body(ctx), "query");
            json(ctx, obj("posts", posts(ctx, p -> matchesPost(p, q) && inWindow(p, body(ctx)), this::byTrend, body(ctx)), "page", pageOf(body(ctx), 20)));
        });
        r.post("/v1/search/hashtags", ctx -> hashtags(ctx, false));
        r.post("/v1/search/hashtags/top", ctx -> hashtags(ctx, true));

        // ---- reports (YoReportApi)
        r.post("/v1/characterreports/{uuid}", ctx -> report(ctx, "character", "characters", "character_uuid"));
        r.post("/v1/postreports/{uuid}", ctx -> report(ctx, "post", "posts", "post_uuid"));
        r.post("/v1/commentreports/{uuid}", ctx -> report(ctx, "comment", "comments", "comment_uuid"));
        r.post("/v1/userreports/{uuid}", ctx -> report(ctx, "user", "users", "user_uuid"));
        r.post("/v1/character_comment_reports/{uuid}", ctx -> report(ctx, "character_comment", "character_comments", "character_comment_uuid"));

        // ---- uploads (YoFileApi, YoDirectFileApi)
        r.post("/v1/photos/{uuid}", this::uploadPhoto);
        r.put("/v1/photos/{uuid}", ctx -> {
            JsonObject p = s.need("photos", ctx.pathParam("uuid"), "Photo");
            if (!s.requireUser(ctx).equals(str(p, "user_uuid"))) throw error(403, "Not your photo");
            String t2i = str(body(ctx), "text_to_image_uuid");
            if (t2i != null) s.need("text_to_images", t2i, "Generated image");
            p.addProperty("text_to_image_uuid", t2i);
            ok(ctx);
        });
        r.post("/v1/character_photos/{uuid}", this::uploadPhoto);
        r.delete("/v1/character_photos/{uuid}", ctx -> {
            JsonObject p = s.need("photos", ctx.pathParam("uuid"), "Photo");
            if (!s.requireUser(ctx).equals(str(p, "user_uuid"))) throw error(403, "Not your photo");
            s.remove("photos", ctx.pathParam("uuid"));
            ok(ctx);
        });
        r.post("/v1/videos/{uuid}", ctx -> {
            String me = s.requireUser(ctx);
            JsonObject b = body(ctx);
            if (s.get("videos", ctx.pathParam("uuid")) != null) throw error(409, "A video with this uuid exists");
            b.addProperty("user_uuid", me);
            b.addProperty("video_state", "created");
            b.addProperty("created_at", Store.now());
            s.put("videos", ctx.pathParam("uuid"), b);
            json(ctx, obj("signed_url", s.baseUrl + "/upload/videos/" + ctx.pathParam("uuid")));
        });
        r.put("/v1/videos/{uuid}", ctx -> {
            JsonObject v = s.need("videos", ctx.pathParam("uuid"), "Video");
            if (!s.requireUser(ctx).equals(str(v, "user_uuid"))) throw error(403, "Not your video");
            String state = str(body(ctx), "state");
            if ("uploaded".equals(state) && str(v, "url") == null) throw error(409, "No bytes were uploaded to the signed URL");
            v.addProperty("video_state", state);
            ok(ctx);
        });
        r.get("/v1/text_to_images/input_photos/{uuid}/prompt", this::promptForInput);
        r.post("/v1/text_to_images/input_photos/{uuid}", ctx -> {
            String me = s.requireUser(ctx);
            JsonObject b = body(ctx);
            b.addProperty("user_uuid", me);
            s.put("input_photos", ctx.pathParam("uuid"), b);
            json(ctx, obj("signed_url", s.baseUrl + "/upload/input_photos/" + ctx.pathParam("uuid")));
        });
        r.put("/v1/text_to_images/input_photos/{uuid}", this::uploadPhoto);
        r.put("/v1/aivideos/input_photos/{uuid}", this::uploadPhoto);

        // ---- impressions (YoImpressionsApi): posts seen in the feed
        r.post("/v1/impressions", ctx -> {
            List<String> ids = strings(body(ctx), "post_uuids");
            if (ids.isEmpty()) throw error(400, "post_uuids is empty");
            for (String id : ids) {
                JsonObject p = s.get("posts", id);
                if (p != null) p.addProperty("view_count", integer(p, "view_count", 0) + 1);
            }
            ok(ctx);
        });
        r.put("/upload/{kind}/{uuid}", this::directUpload);
        r.post("/upload/{kind}/{uuid}", this::directUpload);

        // ---- media the server serves
        r.get("/media/gen/{size}/{name}", ctx -> {
            Matcher m = Pattern.compile("(\\d+)x(\\d+)").matcher(ctx.pathParam("size"));
            if (!m.matches()) throw notFound("Media");
            String name = ctx.pathParam("name").replaceAll("\\.png$", "");
            ctx.contentType("image/png").result(Media.png(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Media.colour(name)));
        });
        r.get("/media/voice/{name}", ctx -> ctx.contentType("audio/wav").result(Media.wav(ctx.pathParam("name"), 800)));
        r.get("/media/{name}", ctx -> {
            Media.Item item = s.media.get(ctx.pathParam("name"));
            if (item == null) throw notFound("Media");
            ctx.contentType(item.contentType()).result(item.bytes());
        });
    }

    // ------------------------------------------------------------------ posts

    private boolean nsfw(Context ctx) {
        Boolean q = qBool(ctx, "include_nsfw");
        return Boolean.TRUE.equals(q);
    }

    private List<JsonObject> posts(Context ctx, Predicate<JsonObject> filter, java.util.function.Function<List<JsonObject>, List<JsonObject>> order, JsonObject pagingBody) {
        String me = s.userId(ctx);
        // a user's own post list shows their private posts too; feeds don't
        boolean ownList = me != null && ctx.path().equals("/v1/users/" + me + "/posts");
        boolean nsfw = nsfw(ctx);
        List<String> cats = qList(ctx, "categories");
        List<JsonObject> l = order.apply(s.where("posts", p -> s.visible(p, "user_uuid", me, nsfw, !ownList) && filter.test(p)
                && (cats.isEmpty() || s.categoryPreviews(p, "posts_categories").stream()
                .anyMatch(c -> cats.stream().anyMatch(w -> w.equalsIgnoreCase(str(c, "name")) || w.equals(str(c, "uuid")))))));
        List<JsonObject> page = pagingBody != null ? pageByBody(pagingBody, l, 20) : pageByQuery(ctx, l, 20);
        return page.stream().map(p -> s.post(p, me)).collect(Collectors.toList());
    }

    private List<JsonObject> byLikes(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparingInt((JsonObject p) -> -(s.count("like", "post", str(p, "uuid")) * 10 + integer(p, "view_count", 0) / 10)));
        return out;
    }

    private List<JsonObject> byTrend(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparingDouble((JsonObject p) -> {
            long days = Math.max(1, Duration.between(Instant.parse(str(p, "created_at", Store.now())), Instant.now()).toDays());
            return -(s.count("like", "post", str(p, "uuid")) * 10.0 + integer(p, "view_count", 0) / 10.0) / days;
        }));
        return out;
    }

    private boolean inWindow(JsonObject p, JsonObject body) {
        Duration d = window(firstStr(body, "top_time", "interval"));
        if (d == null) return true;
        Instant from = Instant.now().minus(d);
        boolean anyRecent = s.all("posts").stream().anyMatch(x -> Instant.parse(str(x, "created_at", Store.now())).isAfter(from));
        return !anyRecent || Instant.parse(str(p, "created_at", Store.now())).isAfter(from);
    }

    private boolean matchesPost(JsonObject p, String q) {
        if (q == null || q.isBlank()) return true;
        String tag = q.trim().replaceFirst("^#", "");
        return matches(p, q, "title", "description") || strings(p, "hashtags").stream().anyMatch(h -> h.equalsIgnoreCase(tag));
    }

    private JsonObject visiblePost(Context ctx) {
        JsonObject p = s.need("posts", ctx.pathParam("uuid"), "Post");
        if (!s.visible(p, "user_uuid", s.userId(ctx), true)) throw notFound("Post");
        return p;
    }

    private JsonObject ownPost(Context ctx) {
        String me = s.requireUser(ctx);
        JsonObject p = s.need("posts", ctx.pathParam("uuid"), "Post");
        if (!me.equals(str(p, "user_uuid"))) throw error(403, "Post belongs to another user");
        return p;
    }

    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");

    private void savePost(Context ctx, boolean create) {
        String me = s.requireUser(ctx);
        JsonObject b = body(ctx);
        JsonObject p;
        if (create) {
            if (s.get("posts", ctx.pathParam("uuid")) != null) throw error(409, "A post with this uuid exists");
            p = obj("user_uuid", me, "created_at", Store.now(), "post_state", "published", "visibility", "public",
                    "content_rating", "pg", "view_count", 0);
            JsonArray photos = new JsonArray();
            for (String key : new String[]{"media", "photo_media", "photos"}) {
                if (b.has(key) && b.get(key).isJsonArray()) for (JsonElement e : b.getAsJsonArray(key)) photos.add(mediaPhoto(e, photos.size()));
            }
            JsonArray videos = new JsonArray();
            for (String key : new String[]{"videos", "video_media"}) {
                if (b.has(key) && b.get(key).isJsonArray()) for (JsonElement e : b.getAsJsonArray(key)) videos.add(mediaVideo(e, videos.size()));
            }
            if (photos.isEmpty() && videos.isEmpty()) throw error(400, "A post needs a picture or a video");
            p.add("photo_media", photos);
            p.add("video_media", videos);
        } else {
            p = ownPost(ctx);
        }
        for (String k : new String[]{"title", "description", "nsfw"}) if (b.has(k)) p.add(k, b.get(k));
        List<String> tags = new ArrayList<>(strings(b, "tags"));
        tags.addAll(strings(b, "hashtags"));
        Matcher m = HASHTAG.matcher(str(p, "description", ""));
        while (m.find()) tags.add(m.group(1));
        List<String> clean = tags.stream().map(t -> t.replaceFirst("^#", "").toLowerCase()).distinct().collect(Collectors.toList());
        if (create || b.has("tags") || b.has("hashtags")) p.add("hashtags", GSON.toJsonTree(clean));
        List<String> cats = new ArrayList<>(strings(b, "categories"));
        String cat = str(b, "category");
        if (cat != null && !b.get("category").isJsonArray()) cats.add(cat);
        else cats.addAll(strings(b, "category"));
        if (!cats.isEmpty()) p.add("categories", GSON.toJsonTree(cats));
        if (Boolean.TRUE.equals(bool(p, "nsfw"))) p.addProperty("content_rating", "r");
        p.addProperty("updated_at", Store.now());
        s.put("posts", ctx.pathParam("uuid"), p);
        if (create) for (String follower : s.followerIds(me)) s.notify(follower, me, "posted", "post", ctx.pathParam("uuid"));
        ok(ctx);
    }

    /** A post's picture: an uploaded photo (by uuid) with its url and size. */
    private JsonObject mediaPhoto(JsonElement e, int order) {
        String id = e.isJsonObject() ? str(e.getAsJsonObject(), "uuid") : e.getAsString();
        JsonObject stored = s.get("photos", id);
        if (stored == null && e.isJsonObject() && str(e.getAsJsonObject(), "url") != null) stored = e.getAsJsonObject();
        if (stored == null) throw error(400, "Unknown photo " + id);
        return s.photo(id, str(stored, "url"), integer(stored, "width", 0), integer(stored, "height", 0), "post",
                e.isJsonObject() ? integer(e.getAsJsonObject(), "sort_order", order) : order);
    }

    private JsonObject mediaVideo(JsonElement e, int order) {
        String id = e.isJsonObject() ? str(e.getAsJsonObject(), "uuid") : e.getAsString();
        JsonObject v = s.need("videos", id, "Video");
        if (str(v, "url") == null) throw error(400, "Video " + id + " has no uploaded bytes");
        JsonObject preview = s.get("photos", str(v, "preview_photo"));
        JsonObject out = obj("uuid", id, "url", str(v, "url"), "duration_seconds", integer(v, "duration_seconds", 0),
                "sort_order", order, "video_state", str(v, "video_state"));
        if (preview != null) out.add("thumbnail_photo", s.photo(str(preview, "uuid"), str(preview, "url"),
                integer(preview, "width", 0), integer(preview, "height", 0), "thumbnail", 0));
        return out;
    }

    private void mark(Context ctx, String relation, boolean on) {
        String me = s.requireUser(ctx);
        JsonObject p = visiblePost(ctx);
        String id = str(p, "uuid");
        boolean was = s.related(relation, "post", id, me);
        s.relate(on, relation, "post", id, me);
        if (on && !was && !relation.equals("hide")) s.notify(str(p, "user_uuid"), me, relation.equals("like") ? "liked" : "collected", "post", id);
        ok(ctx);
    }

    // ------------------------------------------------------------------ comments

    private void comments(Context ctx, Predicate<JsonObject> filter) {
        String me = s.userId(ctx);
        List<JsonObject> l = Store.newestFirst(s.where("comments", filter));
        json(ctx, obj("comments", pageByQuery(ctx, l, 50).stream().map(c -> s.comment(c, "comments", me)).collect(Collectors.toList())));
    }

    private void createComment(Context ctx) {
        String me = s.requireUser(ctx);
        JsonObject b = body(ctx);
        String text = firstStr(b, "content", "text");
        if (text == null || text.isBlank()) throw error(400, "The comment is empty");
        String parent = firstStr(b, "originalCommentUUID", "original_comment_uuid", "parent_uuid");
        String postId = firstStr(b, "post_uuid", "postUUID");
        if (postId == null && parent != null) postId = str(s.need("comments", parent, "Comment"), "post_uuid");
        JsonObject post = s.need("posts", postId, "Post");
        if (parent != null) {
            JsonObject pc = s.need("comments", parent, "Comment");
            // replies hang under the top comment
            if (str(pc, "parent_uuid") != null) parent = str(pc, "parent_uuid");
        }
        if (s.get("comments", ctx.pathParam("uuid")) != null) throw error(409, "A comment with this uuid exists");
        s.put("comments", ctx.pathParam("uuid"), obj("post_uuid", postId, "user_uuid", me, "text", text, "parent_uuid", parent,
                "created_at", Store.now()));
        s.notify(str(post, "user_uuid"), me, "commented", "post", postId);
        ok(ctx);
    }

    private void likeComment(Context ctx, boolean on) {
        String me = s.requireUser(ctx);
        String id = ctx.pathParam("uuid");
        JsonObject c = s.get("comments", id);
        if (c == null) c = s.need("character_comments", id, "Comment");
        s.relate(on, "like", "comment", id, me);
        ok(ctx);
    }

    // ------------------------------------------------------------------ hashtags

    private void hashtags(Context ctx, boolean top) {
        JsonObject b = body(ctx);
        String q = str(b, "query");
        String needle = q == null ? "" : q.trim().replaceFirst("^#", "").toLowerCase();
        Map<String, Integer> counts = new LinkedHashMap<>();
        String me = s.userId(ctx);
        for (JsonObject p : s.all("posts")) {
            if (!s.visible(p, "user_uuid", me, false)) continue;
            for (String h : strings(p, "hashtags")) if (h.toLowerCase().contains(needle)) counts.merge(h.toLowerCase(), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> l = new ArrayList<>(counts.entrySet());
        if (top || !needle.isEmpty()) l.sort((x, y) -> y.getValue() - x.getValue());
        List<JsonObject> out = l.stream().map(e -> obj("name", e.getKey(), "count", e.getValue(), "posts_count", e.getValue())).collect(Collectors.toList());
        json(ctx, obj("hashtags", pageByBody(b, out, 20)));
    }

    // ------------------------------------------------------------------ reports

    private void report(Context ctx, String subject, String table, String key) {
        String me = s.requireUser(ctx);
        JsonObject b = body(ctx);
        String target = firstStr(b, key, "uuid", "target_uuid");
        if (target == null) {
            for (String k : b.keySet()) if (k.endsWith("_uuid") && s.get(table, str(b, k)) != null) target = str(b, k);
        }
        s.need(table, target, subject.replace('_', ' '));
        String reason = firstStr(b, "reason", "reason_uuid", "report_reason_uuid", "report_reason");
        if (reason == null) throw error(400, "A reason is needed");
        if (s.get("reports", ctx.pathParam("uuid")) != null) throw error(409, "A report with this uuid exists");
        s.put("reports", ctx.pathParam("uuid"), obj("subject", subject, "target_uuid", target, "reason", reason,
                "additional_info", firstStr(b, "additional_info", "additional_information", "comment", "details"),
                "user_uuid", me, "created_at", Store.now()));
        ok(ctx);
    }

    // ------------------------------------------------------------------ uploads

    private static String extension(UploadedFile f) {
        String name = f.filename() == null ? "" : f.filename();
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && dot < name.length() - 1) return name.substring(dot + 1).toLowerCase();
        String type = f.contentType() == null ? "" : f.contentType();
        return type.contains("png") ? "png" : type.contains("gif") ? "gif" : "jpg";
    }

    /** The pixel size of an uploaded picture (PNG, GIF or JPEG header), or null. */
    static int[] imageSize(byte[] b) {
        if (b.length > 24 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new int[]{(b[16] & 0xff) << 24 | (b[17] & 0xff) << 16 | (b[18] & 0xff) << 8 | (b[19] & 0xff),
                    (b[20] & 0xff) << 24 | (b[21] & 0xff) << 16 | (b[22] & 0xff) << 8 | (b[23] & 0xff)};
        }
        if (b.length > 10 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return new int[]{(b[6] & 0xff) | (b[7] & 0xff) << 8, (b[8] & 0xff) | (b[9] & 0xff) << 8};
        }
        for (int i = 2; i + 9 < b.length && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8; ) {
            if ((b[i] & 0xff) != 0xFF) return null;
            int marker = b[i + 1] & 0xff;
            int len = (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
            if (marker >= 0xC0 && marker <= 0xC3) {
                return new int[]{(b[i + 7] & 0xff) << 8 | (b[i + 8] & 0xff), (b[i + 5] & 0xff) << 8 | (b[i + 6] & 0xff)};
            }
            i += 2 + len;
        }
        return null;
    }

    /** Multipart picture uploads (part "img"): photos, character photos and image-to-image input photos. */
    private void uploadPhoto(Context ctx) throws IOException {
        String me = s.requireUser(ctx);
        String id = ctx.pathParam("uuid");
        UploadedFile f = ctx.uploadedFile("img");
        if (f == null) throw error(400, "The picture (part img) is missing");
        byte[] bytes;
        try (InputStream in = f.content()) {
            bytes = in.readAllBytes();
        }
        if (bytes.length == 0) throw error(400, "The picture is empty");
        String name = id + "." + extension(f);
        s.media.put(name, f.contentType() != null && !f.contentType().contains("*") ? f.contentType() : "image/" + extension(f).replace("jpg", "jpeg"), bytes);
        int[] size = imageSize(bytes);
        int width = size != null ? size[0] : parse(ctx.formParam("width"));
        int height = size != null ? size[1] : parse(ctx.formParam("height"));
        String url = s.baseUrl + "/media/" + name;
        boolean input = ctx.path().contains("input_photos");
        JsonObject rec = obj("user_uuid", me, "url", url, "width", width, "height", height, "bytes", bytes.length,
                "photo_type", input ? "input" : ctx.formParam("photo_type"), "created_at", Store.now());
        String character = ctx.formParam("character_uuid");
        if (character != null) {
            JsonObject ch = s.get("characters", character);
            if (ch != null && !me.equals(str(ch, "created_user_uuid"))) throw error(403, "Character belongs to another user");
            rec.addProperty("character_uuid", character);
        }
        String t2i = ctx.formParam("text_to_image_uuid");
        if (t2i != null) rec.addProperty("text_to_image_uuid", t2i);
        if (input) {
            JsonObject prior = s.get("input_photos", id);
            if (prior != null) prior.entrySet().forEach(e -> { if (!rec.has(e.getKey())) rec.add(e.getKey(), e.getValue()); });
        }
        s.put(input ? "input_photos" : "photos", id, rec);
        json(ctx, obj("uuid", id, "url", url, "width", width, "height", height));
    }

    private static int parse(String v) {
        try {
            return v == null ? 0 : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** PUT of raw bytes to a signed URL this server handed out (videos, input photos). */
    private void directUpload(Context ctx) {
        String kind = ctx.pathParam("kind");
        String id = ctx.pathParam("uuid");
        String table = switch (kind) {
            case "videos" -> "videos";
            case "input_photos" -> "input_photos";
            default -> throw notFound("Upload target");
        };
        JsonObject rec = s.need(table, id, "Upload target");
        byte[] bytes = ctx.bodyAsBytes();
        if (bytes.length == 0) throw error(400, "Nothing uploaded");
        String type = ctx.contentType() == null ? (kind.equals("videos") ? "video/mp4" : "image/jpeg") : ctx.contentType();
        String name = id + (kind.equals("videos") ? ".mp4" : ".img");
        s.media.put(name, type, bytes);
        rec.addProperty("url", s.baseUrl + "/media/" + name);
        rec.addProperty("bytes", bytes.length);
        int[] size = imageSize(bytes);
        if (size != null) {
            rec.addProperty("width", size[0]);
            rec.addProperty("height", size[1]);
        }
        if (kind.equals("videos")) rec.addProperty("video_state", "uploaded");
        ok(ctx);
    }

    /** Image-to-prompt: words derived from the uploaded picture (its main colour, size and shape). */
    private void promptForInput(Context ctx) {
        s.requireUser(ctx);
        JsonObject rec = s.need("input_photos", ctx.pathParam("uuid"), "Input photo");
        String url = str(rec, "url");
        if (url == null) throw error(409, "The input photo has not been uploaded yet");
        Media.Item item = s.media.get(url.substring(url.lastIndexOf('/') + 1));
        int w = integer(rec, "width", 0), h = integer(rec, "height", 0);
        String colour = colourName(item == null ? null : item.bytes());
        String shape = w > h ? "landscape" : w < h ? "portrait" : "square";
        json(ctx, obj("prompts", List.of(colour + " tones", shape + " composition", w + "x" + h, "detailed")));
    }

    /** The name of the average colour of a picture (decoded with ImageIO), "neutral" when it can't be read. */
    static String colourName(byte[] bytes) {
        if (bytes == null) return "neutral";
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) return "neutral";
            long r = 0, g = 0, b = 0, n = 0;
            for (int y = 0; y < img.getHeight(); y += Math.max(1, img.getHeight() / 16)) {
                for (int x = 0; x < img.getWidth(); x += Math.max(1, img.getWidth() / 16)) {
                    int rgb = img.getRGB(x, y);
                    r += rgb >> 16 & 0xff;
                    g += rgb >> 8 & 0xff;
                    b += rgb & 0xff;
                    n++;
                }
            }
            r /= n;
            g /= n;
            b /= n;
            if (Math.max(r, Math.max(g, b)) < 60) return "dark";
            if (Math.min(r, Math.min(g, b)) > 200) return "bright white";
            if (r >= g && r >= b) return g > b + 40 ? "warm orange" : "red";
            if (g >= r && g >= b) return "green";
            return "blue";
        } catch (IOException | RuntimeException e) {
            return "neutral";
        }
    }
}
