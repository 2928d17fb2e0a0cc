package com.zallelix.yodayo.stubserver;

// Part of the app's backend stand-in (stubs/server): the chat WebSocket — replies built from the character
// and the user's message, streamed in parts; quick-reply suggestions; pictures and voice in chat.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.javalin.Javalin;
import io.javalin.websocket.WsContext;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.zallelix.yodayo.stubserver.Web.*;

/**
 * Envelope both ways: {"type": ..., "data": ...}. Client types: subscribe {chat_uuid}; stream_message or message
 * {chat_uuid, message, uuid, skip_turn?, text_to_image_uuid?, reasoning?}, either with "regenerate": true and the
 * reply's uuid to regenerate that reply (also regenerate {uuid, chat_uuid}); continue {chat_uuid};
 * message_suggestion (also quick_message, suggestions) {chat_uuid}; image {chat_uuid, message: "/image TYPE",
 * uuid, text_to_image_uuid?}; audio (also tts) {message_uuid}. The type the app sends says how the reply comes:
 * after stream_message as generating, stream_message parts, then stream_message_end with an empty part; after
 * message as generating, then the whole reply as one message {uuid, chat_uuid, character_uuid, message,
 * message_source, ...}. Errors are "error" {status_code, message}. Each connection's frames go out in order from
 * one thread.
 */
final class ChatSocket {

    /** The path of rest/socket/WebSocketManager's URL. */
    static final String PATH = "/v1/ws";
    /** Pause between streamed parts, so the app sees a stream. */
    static final long PART_DELAY_MS = 20;

    private final Store s;
    private GenerationRoutes generation;
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stub-chat-socket");
        t.setDaemon(true);
        return t;
    });

    private static final class Session {
        String userId;
        String chatId;
    }

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    ChatSocket(Store store) {
        this.s = store;
    }

    void register(Javalin app, GenerationRoutes generation) {
        this.generation = generation;
        app.ws(PATH, ws -> {
            ws.onConnect(ctx -> {
                Session session = new Session();
                synchronized (s) {
                    session.userId = s.userId(ctx.cookie("access_token"), ctx.cookie("refresh_token"));
                }
                if (session.userId == null) {
                    send(ctx, "error", obj("status_code", 401, "message", "Not signed in"));
                    sender.execute(() -> ctx.closeSession(4401, "Not signed in"));
                    return;
                }
                sessions.put(ctx.sessionId(), session);
                ctx.enableAutomaticPings();
                String chat = ctx.queryParam("chat_uuid");
                if (chat != null) subscribe(ctx, session, chat);
            });
            ws.onClose(ctx -> sessions.remove(ctx.sessionId()));
            ws.onMessage(ctx -> {
                Session session = sessions.get(ctx.sessionId());
                if (session == null) return;
                JsonObject frame;
                try {
                    frame = JsonParser.parseString(ctx.message()).getAsJsonObject();
                } catch (RuntimeException e) {
                    send(ctx, "error", obj("status_code", 400, "message", "Not a JSON object"));
                    return;
                }
                String type = str(frame, "type", "");
                JsonObject data = frame.has("data") && frame.get("data").isJsonObject() ? frame.getAsJsonObject("data") : new JsonObject();
                try {
                    handle(ctx, session, type, data);
                } catch (ApiError e) {
                    send(ctx, "error", obj("status_code", e.status, "message", e.getMessage()));
                }
            });
        });
    }

    void shutdown() {
        sender.shutdownNow();
    }

    private void send(WsContext ctx, String type, JsonElement data) {
        String text = GSON.toJson(obj("type", type, "data", data));
        sender.execute(() -> {
            try {
                if (ctx.session.isOpen()) ctx.send(text);
            } catch (RuntimeException ignored) {
                // the app went away
            }
        });
    }

    private void pause() {
        sender.execute(() -> {
            try {
                Thread.sleep(PART_DELAY_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
    }

    private void handle(WsContext ctx, Session session, String type, JsonObject data) {
        String chat = str(data, "chat_uuid", session.chatId);
        switch (type) {
            case "subscribe" -> subscribe(ctx, session, str(data, "chat_uuid"));
            case "message", "stream_message" -> {
                boolean stream = type.equals("stream_message");
                if (Boolean.TRUE.equals(bool(data, "regenerate"))) regenerate(ctx, session, data, stream);
                else if (str(data, "message", "").startsWith("/image")) image(ctx, session, chat, data);
                else userMessage(ctx, session, chat, data, stream);
            }
            case "regenerate", "regenerate_message" -> regenerate(ctx, session, data, true);
            case "continue", "continue_message" -> reply(ctx, session, chat, null, null, true, data, true);
            case "message_suggestion", "quick_message", "suggestions", "message_suggestions" -> suggestions(ctx, session, chat);
            case "image" -> image(ctx, session, chat, data);
            case "audio", "tts", "audio_request" -> audio(ctx, session, str(data, "message_uuid", str(data, "uuid")), true);
            default -> throw error(400, "Unknown message type " + type);
        }
    }

    private JsonObject ownChat(Session session, String chatId) {
        JsonObject chat = s.get("chats", chatId);
        if (chat == null || !session.userId.equals(str(chat, "user_uuid"))) throw error(404, "Chat not found");
        return chat;
    }

    private void subscribe(WsContext ctx, Session session, String chatId) {
        synchronized (s) {
            ownChat(session, chatId);
        }
        session.chatId = chatId;
        send(ctx, "subscribe", obj("chat_uuid", chatId));
    }

    // ------------------------------------------------------------------ replies

    private void userMessage(WsContext ctx, Session session, String chatId, JsonObject data, boolean stream) {
        String text = str(data, "message", "");
        boolean skip = Boolean.TRUE.equals(bool(data, "skip_turn"));
        if (text.isBlank() && !skip) throw error(400, "The message is empty");
        String userMsgId = null;
        boolean continuing = false;
        synchronized (s) {
            ownChat(session, chatId);
            // A skipped turn right after a reply lets that reply go on (the app's continue button).
            List<JsonObject> history = s.messagesOf(chatId);
            continuing = text.isBlank() && !history.isEmpty() && "bot".equals(str(history.get(0), "message_source"));
            if (!text.isBlank()) {
                String id = str(data, "uuid", Store.newId());
                if (s.get("messages", id) != null) throw error(409, "A message with this uuid exists");
                s.addMessage(obj("uuid", id, "chat_uuid", chatId, "message_source", "user", "message", text, "user_uuid", session.userId));
                userMsgId = id;
            }
        }
        reply(ctx, session, chatId, text, userMsgId, continuing, data, stream);
    }

    private void regenerate(WsContext ctx, Session session, JsonObject data, boolean stream) {
        String target = str(data, "uuid");
        JsonObject old;
        String chatId;
        String userText = "";
        synchronized (s) {
            old = s.get("messages", target);
            if (old == null || !"bot".equals(str(old, "message_source"))) throw error(404, "No reply to regenerate");
            chatId = str(old, "chat_uuid");
            ownChat(session, chatId);
            for (JsonObject m : s.messagesOf(chatId)) {
                if ("user".equals(str(m, "message_source")) && m.get("seq").getAsLong() < old.get("seq").getAsLong()) {
                    userText = str(m, "message", "");
                    break;
                }
            }
        }
        JsonObject d = data.deepCopy();
        String group = str(old, "variation_of", target);
        d.addProperty("variation_of", group);
        d.addProperty("character_uuid", str(old, "character_uuid"));
        synchronized (s) {
            d.addProperty("variant", s.where("messages", m -> group.equals(str(m, "variation_of", str(m, "uuid")))).size());
        }
        reply(ctx, session, chatId, userText, str(old, "previous_message_uuid"), false, d, stream);
    }

    /**
     * Builds, stores and streams the next reply of the chat. The character is the one after the last speaker
     * (group chats take turns); its text comes from the character, the user's message and matching lorebook
     * entries. A version with a credit cost takes credits unless the plan has unlimited chatting. With stream it goes
     * out in parts, else as one message. Continuing, the last reply goes on: the stored reply is a new variation of it
     * holding its text and the new text; the stream opens with an empty part and carries the new text only, a whole
     * message carries both.
     */
    private void reply(WsContext ctx, Session session, String chatId, String userText, String previousId, boolean continuing, JsonObject data, boolean stream) {
        String characterId, messageId = Store.newId(), text, stored, reasoning = null, createdAt;
        synchronized (s) {
            JsonObject chat = ownChat(session, chatId);
            List<String> chars = strings(chat, "characters");
            List<JsonObject> history = s.messagesOf(chatId);
            characterId = str(data, "character_uuid");
            if (characterId == null) {
                String last = null;
                for (JsonObject m : history) {
                    if ("bot".equals(str(m, "message_source"))) {
                        last = str(m, "character_uuid");
                        break;
                    }
                }
                int i = last == null ? -1 : chars.indexOf(last);
                characterId = continuing && last != null ? last : chars.get((i + 1) % chars.size());
            }
            JsonObject ch = s.need("characters", characterId, "Character");
            JsonObject version = s.llmVersion(str(chat, "llm_version_uuid"));
            int cost = version == null ? 0 : integer(version, "credit_cost", 0);
            if (s.planFlag(session.userId, "unlimited_chatting")) cost = 0;
            s.spend(session.userId, cost, "Chat reply");
            JsonObject continued = continuing && !history.isEmpty() && "bot".equals(str(history.get(0), "message_source")) ? history.get(0) : null;
            if (continuing) {
                String lastBot = history.isEmpty() ? "" : str(history.get(0), "message", "");
                userText = lastBot;
            }
            text = compose(ch, chat, session.userId, userText == null ? "" : userText, integer(data, "variant", 0), continuing);
            JsonObject reasoningOn = data.has("reasoning") && data.get("reasoning").isJsonObject() ? data.getAsJsonObject("reasoning") : null;
            if (version != null && Boolean.TRUE.equals(bool(version, "is_thinking_model")) && Boolean.TRUE.equals(bool(reasoningOn, "enabled"))) {
                reasoning = str(ch, "char_name", "The character") + " considers \"" + clip(userText, 60) + "\" and answers in character.";
            }
            stored = continued == null ? text : str(continued, "message", "") + " " + text;
            if (continued != null) previousId = str(continued, "previous_message_uuid");
            JsonObject msg = obj("uuid", messageId, "chat_uuid", chatId, "message_source", "bot", "character_uuid", characterId,
                    "message", stored, "previous_message_uuid", previousId, "reasoning", reasoning);
            String variationOf = continued != null ? str(continued, "variation_of", str(continued, "uuid")) : str(data, "variation_of");
            if (variationOf != null) {
                msg.addProperty("variation_of", variationOf);
                for (JsonObject m : s.where("messages", m -> variationOf.equals(str(m, "variation_of", str(m, "uuid"))))) {
                    m.addProperty("hidden", true);
                }
            }
            s.addMessage(msg);
            createdAt = str(msg, "created_at");
            ch.addProperty("message_count", integer(ch, "message_count", 0) + 1);
            chat.addProperty("updated_at", Store.now());
        }
        send(ctx, "generating", obj("character_uuid", characterId, "chat_uuid", chatId));
        String[] words = stream ? text.split(" ") : new String[0];
        if (!stream) {
            pause();
            send(ctx, "message", obj("uuid", messageId, "chat_uuid", chatId, "character_uuid", characterId, "message", stored,
                    "message_source", "bot", "created_at", createdAt, "previous_message_uuid", previousId,
                    "regenerate", data.has("variation_of"), "user_uuid", session.userId, "deleted", false, "reasoning", reasoning));
        }
        if (stream && continuing) {
            pause();
            send(ctx, "stream_message", obj("message_uuid", messageId, "message_part", "", "character_uuid", characterId,
                    "chat_uuid", chatId, "continue", true));
        }
        for (int i = 0; i < words.length; i += 3) {
            String part = String.join(" ", java.util.Arrays.copyOfRange(words, i, Math.min(words.length, i + 3)));
            if (i + 3 < words.length) part += " ";
            pause();
            send(ctx, "stream_message", obj("message_uuid", messageId, "message_part", part, "character_uuid", characterId,
                    "chat_uuid", chatId, "continue", continuing, "reasoning", i == 0 ? reasoning : null));
        }
        if (stream) pause();
        if (stream) send(ctx, "stream_message_end", obj("message_uuid", messageId, "message_part", "", "character_uuid", characterId,
                "chat_uuid", chatId, "continue", continuing));
        boolean readAll;
        synchronized (s) {
            readAll = Boolean.TRUE.equals(bool(s.get("chats", chatId), "tts_read_all"));
        }
        if (readAll) {
            try {
                audio(ctx, session, messageId, false);
            } catch (ApiError e) {
                send(ctx, "error", obj("status_code", e.status, "message", e.getMessage()));
            }
        }
        ads(ctx, session, chatId);
    }

    /**
     * Users without a plan get an ad (ad_response) after every few replies in a chat: the seed's
     * chat_ads lists the ads and says how many replies go between two; the ads come in turn.
     */
    private void ads(WsContext ctx, Session session, String chatId) {
        JsonObject ad;
        synchronized (s) {
            JsonObject cfg = s.config.has("chat_ads") ? s.config.getAsJsonObject("chat_ads") : null;
            if (cfg == null || s.activePlan(session.userId) != null) return;
            JsonObject chat = s.get("chats", chatId);
            int replies = integer(chat, "replies_since_ad", 0) + 1;
            if (replies < integer(cfg, "every_replies", 5)) {
                chat.addProperty("replies_since_ad", replies);
                return;
            }
            chat.addProperty("replies_since_ad", 0);
            JsonObject user = s.get("users", session.userId);
            JsonArray list = cfg.getAsJsonArray("ads");
            int shown = integer(user, "ads_shown", 0);
            user.addProperty("ads_shown", shown + 1);
            ad = list.get(shown % list.size()).getAsJsonObject().deepCopy();
        }
        JsonArray ads = new JsonArray();
        ads.add(ad);
        send(ctx, "ad_response", obj("ads", ads));
    }

    private static final String[] ACTIONS = {"smiles", "tilts their head", "leans closer", "laughs softly", "nods slowly", "raises an eyebrow"};

    /** The reply text: an action, the user's words taken up, a matching lorebook entry, a line of the persona. */
    String compose(JsonObject ch, JsonObject chat, String userId, String userText, int variant, boolean continuing) {
        String name = str(ch, "char_name", str(ch, "name", "The character"));
        JsonObject persona = Boolean.TRUE.equals(bool(chat, "user_persona_enabled")) ? s.get("user_personas", str(chat, "user_persona_uuid")) : null;
        String user = persona != null ? str(persona, "user_alias", str(persona, "title")) : s.userName(userId);
        int h = Math.abs(Media.colour(userText + "#" + variant));
        StringBuilder out = new StringBuilder("*").append(name).append(' ').append(ACTIONS[h % ACTIONS.length]).append(".* ");
        if (continuing) {
            out.append("And there is more to it, ").append(user).append(". ");
        } else if (!userText.isBlank()) {
            String topic = topic(userText);
            out.append("\"").append(clip(userText, 80)).append("\" — ");
            out.append(topic == null ? "I hear you, " + user + "." : "so you want to talk about " + topic + ", " + user + ".");
            out.append(' ');
        } else {
            out.append("Your turn was skipped, ").append(user).append(", so I'll go on. ");
        }
        String lower = userText.toLowerCase();
        for (String book : strings(chat, "lorebook_uuids")) {
            for (JsonObject e : s.where("lorebook_entries", e -> book.equals(str(e, "lorebook_uuid")))) {
                if (strings(e, "keywords").stream().anyMatch(k -> lower.contains(k.toLowerCase()))) {
                    out.append(str(e, "content", "")).append(' ');
                }
            }
        }
        String personaText = str(ch, "char_persona", "");
        String[] sentences = personaText.split("(?<=[.!?])\\s+");
        if (sentences.length > 0 && !sentences[0].isBlank()) out.append(sentences[h % sentences.length].trim());
        String sys = chat.has("config") ? str(chat.getAsJsonObject("config"), "system_prompt") : null;
        if (sys != null && sys.toLowerCase().contains("two sentences")) {
            String[] parts = out.toString().split("(?<=[.!?])\\s+");
            out = new StringBuilder(String.join(" ", java.util.Arrays.copyOf(parts, Math.min(2, parts.length))));
        }
        return out.toString().replace("{{user}}", String.valueOf(user)).replace("{{char}}", name).trim();
    }

    /** The longest word of a text (its likely topic), or null. */
    static String topic(String text) {
        String best = null;
        for (String w : text.replaceAll("[^\\p{L}\\p{N} ]", " ").split("\\s+")) {
            if (w.length() > 3 && (best == null || w.length() > best.length())) best = w.toLowerCase();
        }
        return best;
    }

    static String clip(String text, int max) {
        if (text == null) return "";
        return text.length() <= max ? text : text.substring(0, max - 1) + "…";
    }

    // ------------------------------------------------------------------ suggestions

    private void suggestions(WsContext ctx, Session session, String chatId) {
        JsonObject lastBot = null;
        String name;
        synchronized (s) {
            ownChat(session, chatId);
            for (JsonObject m : s.messagesOf(chatId)) {
                if ("bot".equals(str(m, "message_source"))) {
                    lastBot = m;
                    break;
                }
            }
            name = lastBot == null ? null : str(s.get("characters", str(lastBot, "character_uuid")), "char_name");
        }
        if (lastBot == null) {
            send(ctx, "message_suggestion_error", obj("message", "There is no reply to answer yet"));
            return;
        }
        String messageId = str(lastBot, "uuid");
        send(ctx, "message_suggestion_generating", obj("chat_uuid", chatId, "message_uuid", messageId));
        String said = str(lastBot, "message", "");
        String topic = topic(said.replaceAll("\\*[^*]*\\*", ""));
        List<String> options = new ArrayList<>();
        options.add(topic == null ? "Tell me more." : "Tell me more about " + topic + ".");
        options.add("What would you do next, " + (name == null ? "friend" : name) + "?");
        options.add("*smiles* " + clip(said.replaceAll("\\*[^*]*\\*", "").trim(), 40) + "?");
        pause();
        send(ctx, "message_suggestion", obj("message_suggestion_uuid", Store.newId(), "message_uuid", messageId, "messages", options));
    }

    // ------------------------------------------------------------------ pictures

    /**
     * A picture in chat: the generation the app started (text_to_image_uuid) or, without one, one made here from
     * the chat's image type and character. Sent as image_generating, then image with the finished text_to_image.
     */
    private void image(WsContext ctx, Session session, String chatId, JsonObject data) {
        String messageId = Store.newId();
        JsonObject t;
        JsonObject queued;
        String characterId;
        synchronized (s) {
            JsonObject chat = ownChat(session, chatId);
            characterId = strings(chat, "characters").get(0);
            String command = str(data, "message", "/image");
            String userMsg = str(data, "uuid");
            if (userMsg != null && s.get("messages", userMsg) == null) {
                s.addMessage(obj("uuid", userMsg, "chat_uuid", chatId, "message_source", "user", "message", command, "user_uuid", session.userId));
            }
            String t2i = str(data, "text_to_image_uuid");
            if (t2i != null) {
                t = s.get("text_to_images", t2i);
                if (t == null || !session.userId.equals(str(t, "user_uuid"))) {
                    send(ctx, "image_error", obj("message_uuid", messageId, "message", "Generated image " + t2i + " not found"));
                    return;
                }
            } else {
                String typeName = command.replaceFirst("^/image\\s*", "").trim();
                JsonObject type = null;
                for (JsonObject it : s.all("chat_image_types")) {
                    if (typeName.equals(str(it, "uuid")) || typeName.equalsIgnoreCase(str(it, "name"))) type = it;
                }
                if (type == null) type = s.all("chat_image_types").get(0);
                JsonObject ch = s.get("characters", characterId);
                JsonObject size = type.getAsJsonArray("canvas_sizes").get(0).getAsJsonObject();
                JsonObject req = obj("prompt", str(type, "name") + ", " + str(ch, "char_name") + ", " + str(ch, "description"),
                        "model_version_uuid", str(type, "model_version_uuid"), "width", integer(size, "width", 512),
                        "height", integer(size, "height", 512), "chat_uuid", chatId, "batch_size", 1);
                try {
                    t = generation.generate(session.userId, Store.newId(), req);
                } catch (ApiError e) {
                    send(ctx, "image_error", obj("message_uuid", messageId, "message", e.getMessage()));
                    return;
                }
            }
            queued = t.deepCopy();
            queued.remove("user_uuid");
            queued.remove("credits");
        }
        send(ctx, "image_generating", obj("message_uuid", messageId, "text_to_image", queued));
        JsonObject done;
        synchronized (s) {
            done = generation.progress(t);
            s.addMessage(obj("uuid", messageId, "chat_uuid", chatId, "message_source", "bot", "character_uuid", characterId,
                    "message", "", "text_to_image", done));
        }
        pause();
        if ("succeeded".equals(str(done, "state"))) send(ctx, "image", obj("message_uuid", messageId, "text_to_image", done));
        else send(ctx, "image_error", obj("message_uuid", messageId, "message", "The generation was " + str(done, "state")));
    }

    // ------------------------------------------------------------------ voice

    /**
     * A message read aloud: a tone whose pitch comes from the message's text and whose length from its size,
     * as WAV, base64 in segments: audio_generating, audio × n, audio_end. Costs credits per 100 characters
     * without a plan.
     */
    private void audio(WsContext ctx, Session session, String messageId, boolean charge) {
        String text, characterId, chatSpeaker;
        synchronized (s) {
            JsonObject m = s.need("messages", messageId, "Message");
            JsonObject chat = ownChat(session, str(m, "chat_uuid"));
            JsonObject props = chat.has("character_properties") ? chat.getAsJsonObject("character_properties") : new JsonObject();
            JsonObject mine = props.has(str(m, "character_uuid", "")) ? props.getAsJsonObject(str(m, "character_uuid")) : null;
            chatSpeaker = firstStr(mine, "chat_speaker_uuid", "speaker_uuid");
            text = str(m, "message", "");
            characterId = str(m, "character_uuid");
            if (charge && s.activePlan(session.userId) == null) {
                s.spend(session.userId, s.price("tts_per_100_chars", 1) * Math.max(1, (text.length() + 99) / 100), "Voice");
            }
        }
        JsonObject speaker;
        synchronized (s) {
            speaker = chatSpeaker != null ? s.speaker(chatSpeaker)
                    : s.get("characters", characterId) == null ? null : s.speaker(str(s.get("characters", characterId), "speaker_uuid"));
        }
        String voice = (speaker == null ? "" : str(speaker, "uuid", "")) + "|" + text;
        byte[] wav = Media.wav(voice, 60 * Math.max(5, text.length()));
        String b64 = Base64.getEncoder().encodeToString(wav);
        send(ctx, "audio_generating", obj("message_uuid", messageId, "character_uuid", characterId, "message", ""));
        int segment = 0;
        for (int i = 0; i < b64.length(); i += 8192) {
            pause();
            send(ctx, "audio", obj("audio_data", b64.substring(i, Math.min(b64.length(), i + 8192)), "message_uuid", messageId,
                    "character_uuid", characterId, "segment_number", segment++, "message", ""));
        }
        send(ctx, "audio_end", obj("message_uuid", messageId, "character_uuid", characterId, "segment_number", segment, "message", ""));
    }
}
