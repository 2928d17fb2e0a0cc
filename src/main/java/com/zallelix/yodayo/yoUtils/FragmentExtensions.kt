package com.zallelix.yodayo.yoUtils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Collects [flow] on the view's lifecycle while it is at least STARTED; collection stops when the
 * view stops and starts again when it restarts, so values emitted in between are not seen.
 */
fun <T> Fragment.collectSharedFlow(flow: Flow<T>, block: suspend (T) -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { block(it) }
        }
    }
}

/**
 * Like [collectSharedFlow], but a new value cancels the block still running for the previous one.
 */
fun <T> Fragment.collectStateFlow(flow: Flow<T>, block: suspend (T) -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest { block(it) }
        }
    }
}

/**
 * Runs [block] once, as soon as the view reaches STARTED; it is cancelled with the view.
 */
fun Fragment.launchOnStart(block: suspend CoroutineScope.() -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.STARTED) }
        block()
    }
}

/**
 * Runs [block] only while the fragment is added and still has its view, so callbacks that arrive
 * late (sockets, dialogs, other fragments) do not touch a destroyed view.
 */
fun Fragment.runIfSafe(block: () -> Unit) {
    if (isAdded && view != null) block()
}

fun Fragment.showToast(@StringRes message: Int) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/**
 * Follows [actionId] only while the current destination is [startId], so a second tap that arrives
 * after the first navigation has started does nothing.
 */
fun Fragment.navigateTo(startId: Int, actionId: Int, args: Bundle? = null) {
    val navController = findNavController()
    if (navController.currentDestination?.id == startId) {
        navController.navigate(actionId, args)
    }
}

fun Fragment.navigateBack() {
    findNavController().popBackStack()
}

/**
 * Pops back to [destId], keeping it on the stack.
 */
fun Fragment.navigateBackTo(destId: Int) {
    findNavController().popBackStack(destId, false)
}

/**
 * Opens the system share sheet with [text] as plain text.
 */
fun Fragment.shareContent(text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    startActivity(Intent.createChooser(intent, null))
}

fun Fragment.hideKeyboard() {
    val view = view ?: return
    hideKeyboardFromView(view)
}

fun Fragment.hideKeyboardFromView(view: View) {
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Reports network gain and loss on the main thread while the view exists; the callback is
 * unregistered when the view is destroyed.
 */
fun Fragment.observeNetworkConnectivity(onAvailable: () -> Unit, onLost: () -> Unit) {
    val connectivityManager =
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val mainHandler = Handler(Looper.getMainLooper())
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            mainHandler.post { onAvailable() }
        }

        override fun onLost(network: Network) {
            mainHandler.post { onLost() }
        }
    }
    val request = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    connectivityManager.registerNetworkCallback(request, callback)
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    })
}
