package com.zallelix.yodayo.ui.screens.generation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.rest.api.credits.YoCreditsRepository
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImageGenHistoryRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.promptValue
import com.zallelix.yodayo.ui.AppActivity
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.ByteArrayInputStream
import java.util.Base64

/**
 * Starts the app as a signed-in user finds it (a saved session, the launcher, the app activity it
 * opens) against the backend stand-in, and drives the generation, hub and purchase screens.
 */
object GenerationApp {

    /** As TavernApp.start, on a tall screen, online, with the generator's storage and WorkManager afresh. */
    fun start(email: String = "alice@example.com", password: String = "alice-pass-1"): ActivityController<AppActivity> {
        // A tall screen, so the long generation lists have all their rows laid out.
        RuntimeEnvironment.setQualifiers("w411dp-h4000dp")
        likeAPhoneOnline()
        freshProcess()
        return TavernApp.start(email, password)
    }

    /**
     * As on a phone: the app's process bears the package's name (WorkManager runs work only in that
     * process), and the network is connected and validated (the generation workers wait for it).
     */
    private fun likeAPhoneOnline() {
        val application = RuntimeEnvironment.getApplication()
        application.applicationInfo.processName = application.packageName
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * As a newly started app process: the generator's storage holds nothing of an earlier test, and
     * WorkManager starts again for this test's application (the tests share one JVM).
     */
    private fun freshProcess() {
        ImageGenerationManager.clearState()
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { name ->
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** The generator, reached through its bottom navigation item. */
    fun openGenerator(activity: AppActivity): ImageGenerationFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.imageGenerationFragment
        idle()
        val screen = waitForScreen<ImageGenerationFragment>(activity, R.id.imageGenerationFragment)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.generationRV)!!
        waitUntil("the generation list") { (list.adapter?.itemCount ?: 0) > 0 }
        layout(screen.requireView())
        return screen
    }

    /**
     * Writes [prompt] in the prompt editor opened from the generator's prompt row, then generates
     * and waits for the image; returns the price the generate button showed.
     */
    fun generate(screen: ImageGenerationFragment, prompt: String): Int {
        writePrompt(screen, prompt)
        return generateNow(screen)
    }

    fun writePrompt(screen: ImageGenerationFragment, prompt: String) {
        click(screen.requireView().findViewById<View>(R.id.constraintLayout)!!)
        val editor = waitForChild<PromptEditFragment>(screen)
        editor.requireView().findViewById<EditText>(R.id.promptFiled)!!.setText(prompt)
        waitUntil("the prompt to be kept") { ImageGenerationManager.getCurrentStateForUI().promptValue == prompt }
        editor.dismiss()
        idle()
    }

    /** Generates with the generator's settings as they are and waits for the image; returns the price shown. */
    fun generateNow(screen: ImageGenerationFragment): Int {
        val view = screen.requireView()
        val price = view.findViewById<TextView>(R.id.price)!!
        waitUntil("the price") { price.text.isNotEmpty() }
        val charged = price.text.toString().toInt()
        click(view.findViewById<View>(R.id.generateBtn)!!)
        waitUntil("the generated image", 30_000) {
            view.findViewById<View>(R.id.enhanceBlock)!!.visibility == View.VISIBLE
        }
        return charged
    }

    /** The user's balance as the stand-in keeps it. */
    fun credits(): Int = runBlocking {
        (YoCreditsRepository().getRemainingCredits() as UIResultWrapper.Success).value.remaining_credits!!
    }

    /** The user's generations, newest first, as the stand-in keeps them. */
    fun history(): List<YoTextToImage> = runBlocking {
        (YoImageGenerationRepository().getHistoryByPages(YoImageGenHistoryRequest(YoPage(1), null)) as UIResultWrapper.Success)
            .value.text_to_images.orEmpty()
    }

    /**
     * Answers the photo picker the screen opened with a small PNG the content resolver serves, as
     * the user picking a photo.
     */
    fun pickPhoto(activity: AppActivity, name: String) {
        val uri = Uri.parse("content://photos.picked/$name.png")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(PNG) }
        val request = shadowOf(activity).nextStartedActivityForResult
            ?: error("no picker was opened")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /** A 2x2 opaque PNG. */
    private val PNG: ByteArray = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg=="
    )

    fun idle() = TavernApp.idle()

    fun waitUntil(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) = TavernApp.waitUntil(what, timeoutMs, done)

    fun destination(activity: AppActivity): Int? = TavernApp.destination(activity)

    fun screen(activity: AppActivity): Fragment = TavernApp.screen(activity)

    inline fun <reified T : Fragment> waitForScreen(activity: AppActivity, id: Int): T = TavernApp.waitForScreen(activity, id)

    inline fun <reified T : Fragment> waitForChild(parent: Fragment): T = TavernApp.waitForChild(parent)

    fun click(view: View) = TavernApp.click(view)

    /** Taps the view or, when it has no tap of its own, the nearest parent that has one. */
    fun tap(view: View) {
        var target: View = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        click(target)
    }

    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.isShown && root.text?.toString() == text) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /**
     * Lays the screen out at a phone's width (and a tall height for long lists), so its lists bind
     * their rows under Robolectric.
     */
    fun layout(root: View, height: Int = 4000) {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, height)
        idle()
    }
}
