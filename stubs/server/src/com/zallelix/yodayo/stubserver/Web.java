package com.zallelix.yodayo.stubserver;

// Part of the app's backend stand-in (stubs/server): HTTP helpers shared by the route classes.

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.javalin.Javalin;
import io.javalin.http.Context;
import io.javalin.http.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** JSON in and out, query and body paging, errors, and route registration under the store's lock. */
final class Web {

    static final Gson GSON = new Gson();

    private Web() {
    }

    /** An answer with an HTTP error status and the app's error body {"error": ..., "alert": false}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static ApiError error(int status, String message) {
        return new ApiError(status, message);
    }

    static ApiError notFound(String what) {
        return new ApiError(404, what + " not found");
    }

    static String errorBody(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        o.addProperty("alert", false);
        return GSON.toJson(o);
    }

    /** Registers handlers; each runs while holding the store's lock, so the store sees one call at a time. */
    static final class Router {
        final Javalin app;
        final Store store;

        Router(Javalin app, Store store) {
            this.app = app;
            this.store = store;
        }

        private Handler locked(Handler h) {
            return ctx -> {
                synchronized (store) {
                    h.handle(ctx);
                }
            };
        }

        void get(String path, Handler h) {
            app.get(path, locked(h));
        }

        void post(String path, Handler h) {
            app.post(path, locked(h));
        }

        void put(String path, Handler h) {
            app.put(path, locked(h));
        }

        void delete(String path, Handler h) {
            app.delete(path, locked(h));
        }
    }

    static void json(Context ctx, JsonElement body) {
        ctx.contentType("application/json").result(GSON.toJson(body));
    }

    static void ok(Context ctx) {
        ctx.contentType("application/json").result("{}");
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The request's JSON body as an object (an empty body gives an empty object; other JSON is a 400). */
    static JsonObject body(Context ctx) {
        String text = ctx.body();
        if (text == null || text.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // reported below
        }
        throw error(400, "The body must be a JSON object");
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String fallback) {
        String s = str(o, key);
        return s == null ? fallback : s;
    }

    static Double num(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        try {
            return o.get(key).getAsDouble();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int integer(JsonObject o, String key, int fallback) {
        Double d = num(o, key);
        return d == null ? fallback : (int) Math.round(d);
    }

    static double dbl(JsonObject o, String key, double fallback) {
        Double d = num(o, key);
        return d == null ? fallback : d;
    }

    static Boolean bool(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        try {
            return o.get(key).getAsBoolean();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The first of the given keys present in the body (the app's request models name some fields in more than one way). */
    static String firstStr(JsonObject o, String... keys) {
        for (String k : keys) {
            String s = str(o, k);
            if (s != null) return s;
        }
        return null;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o == null || !o.has(key) || !o.get(key).isJsonArray()) return out;
        for (JsonElement e : o.getAsJsonArray(key)) {
            if (e.isJsonPrimitive()) out.add(e.getAsString());
            else if (e.isJsonObject()) {
                String s = firstStr(e.getAsJsonObject(), "uuid", "name");
                if (s != null) out.add(s);
            }
        }
        return out;
    }

    static Integer qInt(Context ctx, String name) {
        String v = ctx.queryParam(name);
        if (v == null || v.isBlank()) return null;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw error(400, "Query " + name + " must be a number");
        }
    }

    static int qInt(Context ctx, String name, int fallback) {
        Integer v = qInt(ctx, name);
        return v == null ? fallback : v;
    }

    static Boolean qBool(Context ctx, String name) {
        String v = ctx.queryParam(name);
        return v == null || v.isBlank() ? null : Boolean.parseBoolean(v.trim());
    }

    /** A list query: repeated (a=1&a=2) or comma-separated (a=1,2). */
    static List<String> qList(Context ctx, String name) {
        List<String> out = new ArrayList<>();
        for (String v : ctx.queryParams(name)) {
            Arrays.stream(v.split(",")).map(String::trim).filter(s -> !s.isEmpty()).forEach(out::add);
        }
        return out;
    }

    /** Pages a list by the query's offset / limit / offset_uuid (items after that uuid). */
    static <T extends JsonElement> List<T> pageByQuery(Context ctx, List<T> items, int defaultLimit) {
        int limit = Math.max(0, qInt(ctx, "limit", defaultLimit));
        int from = Math.max(0, qInt(ctx, "offset", 0));
        String offsetUuid = ctx.queryParam("offset_uuid");
        if (offsetUuid != null && !offsetUuid.isBlank()) {
            for (int i = 0; i < items.size(); i++) {
                if (offsetUuid.equals(str(items.get(i).getAsJsonObject(), "uuid"))) {
                    from = i + 1;
                    break;
                }
            }
        }
        return slice(items, from, limit);
    }

    /** Pages a list by a body's "page": {"current": n, "size": s}; pages count from 1 (0 is taken as 1). */
    static <T> List<T> pageByBody(JsonObject body, List<T> items, int defaultSize) {
        JsonObject page = body != null && body.has("page") && body.get("page").isJsonObject() ? body.getAsJsonObject("page") : null;
        int size = Math.max(1, integer(page, "size", defaultSize));
        int current = Math.max(1, integer(page, "current", 1));
        return slice(items, (current - 1) * size, size);
    }

    /** The page a body asked for, as YoPage {current, size}. */
    static JsonObject pageOf(JsonObject body, int defaultSize) {
        JsonObject page = body != null && body.has("page") && body.get("page").isJsonObject() ? body.getAsJsonObject("page") : null;
        return obj("current", Math.max(1, integer(page, "current", 1)), "size", Math.max(1, integer(page, "size", defaultSize)));
    }

    /** A top_time / interval value (the app's YoRequestInterval: day, week, month, year; or daily ...) as a duration; null for all time. */
    static java.time.Duration window(String t) {
        if (t == null) return null;
        return switch (t) {
            case "day", "daily" -> java.time.Duration.ofDays(1);
            case "week", "weekly" -> java.time.Duration.ofDays(7);
            case "month", "monthly" -> java.time.Duration.ofDays(31);
            case "year", "yearly" -> java.time.Duration.ofDays(366);
            default -> null;
        };
    }

    static <T> List<T> slice(List<T> items, int from, int limit) {
        if (from >= items.size()) return new ArrayList<>();
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + limit)));
    }

    /** Case-insensitive match of a search query against some fields of an object (a null or blank query matches all). */
    static boolean matches(JsonObject o, String query, String... keys) {
        if (query == null || query.isBlank()) return true;
        String q = query.trim().toLowerCase();
        for (String k : keys) {
            String v = str(o, k);
            if (v != null && v.toLowerCase().contains(q)) return true;
        }
        return false;
    }
}
