package com.zallelix.yodayo.stubserver;

// The app's backend stand-in (stubs/server): serves the app's REST endpoints and its chat WebSocket on
// 127.0.0.1, keeping what the app sends in memory, seeded from stubs/server/seed.json.

import com.google.gson.JsonObject;
import io.javalin.Javalin;
import io.javalin.http.HttpStatus;

import static com.zallelix.yodayo.stubserver.Web.*;

/**
 * Start it with {@link #start(int)} (0 = a free port) and point the app at it with the system property
 * yodayo.api.url = {@link #baseUrl()} (REST) and yodayo.ws.url = {@link #wsUrl()} (the chat WebSocket).
 * Run on its own: {@code main [port]} (default 8080).
 */
public final class StubServer {

    /** Print each "mail" (code and link) to standard output; on when the stand-in runs on its own. */
    static volatile boolean printMail;

    private final Javalin app;
    private final Store store;
    private final ChatSocket chatSocket;

    private StubServer(Javalin app, Store store, ChatSocket chatSocket) {
        this.app = app;
        this.store = store;
        this.chatSocket = chatSocket;
    }

    public static StubServer start(int port) {
        // quiet server logs (effective when slf4j-simple is not yet set up); a -D on the command line wins
        for (String logger : new String[]{"io.javalin", "org.eclipse.jetty"}) {
            String key = "org.slf4j.simpleLogger.log." + logger;
            if (System.getProperty(key) == null) System.setProperty(key, "warn");
        }
        String seed = Store.readSeed();
        Store store = new Store(new Media());
        Javalin app = Javalin.create(cfg -> {
            cfg.showJavalinBanner = false;
            cfg.http.maxRequestSize = 50_000_000L;
            cfg.router.ignoreTrailingSlashes = true;
            cfg.router.treatMultipleSlashesAsSingleSlash = true;
        });
        app.exception(ApiError.class, (e, ctx) -> ctx.status(e.status).contentType("application/json").result(errorBody(e.getMessage())));
        app.exception(Exception.class, (e, ctx) -> {
            e.printStackTrace();
            ctx.status(500).contentType("application/json").result(errorBody("Server error: " + e));
        });
        app.error(404, ctx -> {
            if (ctx.result() == null || ctx.result().isEmpty() || !ctx.result().startsWith("{")) {
                ctx.contentType("application/json").result(errorBody("No such endpoint: " + ctx.method() + " " + ctx.path()));
            }
        });
        app.error(HttpStatus.METHOD_NOT_ALLOWED.getCode(), ctx -> ctx.contentType("application/json").result(errorBody("Method not allowed")));
        Router router = new Router(app, store);
        new AccountRoutes(router).register();
        new TavernRoutes(router).register();
        new FeedRoutes(router).register();
        GenerationRoutes generation = new GenerationRoutes(router);
        generation.register();
        ChatSocket socket = new ChatSocket(store);
        socket.register(app, generation);
        synchronized (store) {
            app.start("127.0.0.1", port);
            store.load("http://127.0.0.1:" + app.port(), seed);
        }
        return new StubServer(app, store, socket);
    }

    public int port() {
        return app.port();
    }

    /** The REST base URL for the app's yodayo.api.url setting. */
    public String baseUrl() {
        return store.baseUrl + "/";
    }

    /** The chat WebSocket URL for the app's yodayo.ws.url setting. */
    public String wsUrl() {
        return "ws://127.0.0.1:" + port() + ChatSocket.PATH;
    }

    /** The last confirmation / reset code "mailed" to an address (the stand-in's mailbox), or null. */
    public String emailCode(String email) {
        synchronized (store) {
            JsonObject user = store.userByEmail(email);
            return user == null ? null : Web.str(user, "email_code");
        }
    }

    /** The push token the stand-in holds for a registered Android device, or null. */
    public String devicePushToken(String deviceUuid) {
        synchronized (store) {
            JsonObject device = store.get("android_devices", deviceUuid);
            return device == null ? null : Web.str(device, "device_push_token");
        }
    }

    /** The last confirmation link "mailed" to an address (a GET on the stand-in, as a browser opens it), or null. */
    public String emailLink(String email) {
        synchronized (store) {
            JsonObject user = store.userByEmail(email);
            return user == null ? null : Web.str(user, "email_link");
        }
    }

    /**
     * The store's side of a Google Play purchase: marks a purchase token of a product as paid, so that the
     * app's confirmation (POST v1/google_play/purchases) is accepted. Only tests call it.
     */
    public void payPurchase(String productId, String purchaseToken) {
        synchronized (store) {
            store.put("purchases", purchaseToken, Web.obj("product_id", productId, "paid", true, "created_at", Store.now()));
        }
    }

    public void stop() {
        chatSocket.shutdown();
        app.stop();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        printMail = true;
        StubServer server = start(port);
        System.out.println("Backend stand-in on " + server.baseUrl() + " (chat WebSocket: " + server.wsUrl() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}
