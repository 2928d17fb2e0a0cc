package com.zallelix.yodayo

/**
 * The backend stand-in (stubs/server), started once per JVM on a free port; the app is pointed at it
 * through the yodayo.api.url / yodayo.ws.url system properties. The server is loaded through the
 * system class loader, outside Robolectric's sandbox, and kept in StubServerSlot as that loader
 * holds it, so that every sandbox finds the same instance.
 */
object StubBackend {

    private const val CLASS_NAME = "com.zallelix.yodayo.stubserver.StubServer"

    private val serverClass: Class<*>
        get() = ClassLoader.getSystemClassLoader().loadClass(CLASS_NAME)

    /** Starts the stand-in if no test has yet, and points the app at it. */
    fun start(): StubBackend {
        server()
        return this
    }

    val baseUrl: String
        get() = serverClass.getMethod("baseUrl").invoke(server()) as String

    val wsUrl: String
        get() = serverClass.getMethod("wsUrl").invoke(server()) as String

    /** The last confirmation / reset code the stand-in "mailed" to this address. */
    fun emailCode(email: String): String? =
        serverClass.getMethod("emailCode", String::class.java).invoke(server(), email) as String?

    /** The push token the stand-in holds for a registered Android device, or null. */
    fun devicePushToken(deviceUuid: String): String? =
        serverClass.getMethod("devicePushToken", String::class.java).invoke(server(), deviceUuid) as String?

    /** The last confirmation link the stand-in "mailed" to this address (opened with an HTTP GET). */
    fun emailLink(email: String): String? =
        serverClass.getMethod("emailLink", String::class.java).invoke(server(), email) as String?

    /** Marks a store purchase as paid on the stand-in (only tests may). */
    fun payPurchase(productId: String, purchaseToken: String) {
        serverClass.getMethod("payPurchase", String::class.java, String::class.java)
            .invoke(server(), productId, purchaseToken)
    }

    private fun server(): Any {
        val slot = ClassLoader.getSystemClassLoader().loadClass(StubServerSlot::class.java.name)
        val field = slot.getField("server")
        synchronized(slot) {
            val running = field.get(null)
            if (running != null) return running
            val cls = serverClass
            val server = cls.getMethod("start", Int::class.javaPrimitiveType).invoke(null, 0)!!
            field.set(null, server)
            System.setProperty("yodayo.api.url", cls.getMethod("baseUrl").invoke(server) as String)
            System.setProperty("yodayo.ws.url", cls.getMethod("wsUrl").invoke(server) as String)
            return server
        }
    }
}

/**
 * One JVM-wide slot for the running stand-in: only the system class loader's copy of this class is
 * used (see StubBackend).
 */
object StubServerSlot {
    @JvmField
    var server: Any? = null
}
