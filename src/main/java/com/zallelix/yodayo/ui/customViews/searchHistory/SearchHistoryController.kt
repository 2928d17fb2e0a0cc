/*
 * Shows a non-modal dropdown of saved queries under a ClearableEditText and keeps it in step with
 * the field for one history section. attach must be called first: it builds the adapter and popup
 * and hooks focus, typing, the keyboard action key and detach. Focus and typing call refresh,
 * which filters the stored history and either shows the popup or dismisses it, and
 * applyPopupHeight fits the popup into the space left above the bottom of the visible frame, with
 * a layout listener re-running it while the popup is showing. Row taps come back through
 * ISearchHistoryListener, and after the view detaches every reference is dropped, so later calls
 * return early.
 */
package com.zallelix.yodayo.ui.customViews.searchHistory

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.zallelix.yodayo.R
import com.zallelix.yodayo.storages.searchHistory.SearchHistoryLocalManager
import com.zallelix.yodayo.storages.searchHistory.SearchHistorySection
import com.zallelix.yodayo.ui.customViews.ClearableEditText

class SearchHistoryController(
    private val section: SearchHistorySection,
    private val onQuerySelected: (String) -> Unit,
) : ISearchHistoryListener {

    private var searchView: ClearableEditText? = null
    private var listPopupWindow: ListPopupWindow? = null
    private var adapter: SearchHistoryAdapter? = null

    /**
     * Set while onQuerySelected writes into the field, so the text watcher does not reopen the
     * popup for that change.
     */
    private var selecting = false
    /**
     * -1 means no height applied yet, which forces the next applyPopupHeight to set one.
     */
    private var appliedHeight = -1

    /** Re-applies the popup height on layout changes while the popup is showing. */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val popup = listPopupWindow
        if (popup != null && popup.isShowing) applyPopupHeight()
    }

    fun attach(searchView: ClearableEditText) {
        this.searchView = searchView
        val editText = searchView.inputField
        val context = searchView.context

        val localAdapter = SearchHistoryAdapter(context, this).also { adapter = it }
        val popup = ListPopupWindow(context).apply {
            anchorView = searchView
            setAdapter(localAdapter)
            // Non-modal so the popup does not take focus from the text field while the user types.
            isModal = false
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_base_light_rounded_corners))
        }
        listPopupWindow = popup

        // Gaining focus shows matching history and losing it hides the popup.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) refresh() else dismiss()
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!selecting && editText.hasFocus()) refresh()
            }
        })

        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO
            ) {
                // Records whatever is in the field when the action key is pressed; returning false
                // leaves the action unconsumed for other handling.
                SearchHistoryLocalManager.add(section, editText.text?.toString().orEmpty())
                dismiss()
            }
            false
        }

        searchView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            // dismiss runs first, while searchView is still set, so the layout listener can be
            // removed from its tree observer before the reference is cleared.
            override fun onViewDetachedFromWindow(v: View) {
                dismiss()
                this@SearchHistoryController.searchView = null
                listPopupWindow = null
                adapter = null
            }
        })
    }

    override fun onQuerySelected(query: String) {
        val view = searchView ?: return
        // The flag spans setText so the resulting text change does not call refresh.
        selecting = true
        SearchHistoryLocalManager.add(section, query)
        view.setText(query)
        view.inputField.setSelection(query.length)
        dismiss()
        hideKeyboard(view)
        view.inputField.clearFocus()
        selecting = false
        // The external callback runs only after the popup is closed and focus cleared.
        onQuerySelected.invoke(query)
    }

    override fun onQueryRemoved(query: String) {
        SearchHistoryLocalManager.remove(section, query)
        // refresh re-reads the stored list; if removal left nothing to show, the popup closes.
        refresh()
    }

    private fun refresh() {
        val view = searchView ?: return
        val adapter = adapter ?: return
        val typed = view.text?.toString()?.trim().orEmpty()
        val history = SearchHistoryLocalManager.get(section)
        // Blank or whitespace-only input shows the full history; otherwise case-insensitive
        // substring matches are kept but an exact match is dropped, so typing "cat" over ["Cat",
        // "catalog", "dog"] leaves only "catalog".
        val items = if (typed.isEmpty()) history
        else history.filter { it.contains(typed, ignoreCase = true) && !it.equals(typed, ignoreCase = true) }

        if (items.isEmpty()) {
            dismiss()
            return
        }

        adapter.submit(items)
        val popup = listPopupWindow ?: return
        // Clearing the remembered height makes applyPopupHeight set one for the new item count
        // even if the number is unchanged.
        appliedHeight = -1
        applyPopupHeight()
        // Registers only when the popup is hidden, removing any earlier copy first so the
        // listener is never held twice; dismiss removes it.
        if (!popup.isShowing) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
        popup.show()
    }

    /** Clamps the popup height to the free space between the anchor and the visible-frame bottom. */
    private fun applyPopupHeight() {
        val view = searchView ?: return
        val popup = listPopupWindow ?: return
        val adapter = adapter ?: return
        val density = view.resources.displayMetrics.density
        val rowHeight = (ROW_HEIGHT_DP * density).toInt()

        val visibleFrame = android.graphics.Rect()
        view.rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val anchorLocation = IntArray(2)
        view.getLocationOnScreen(anchorLocation)
        val anchorBottom = anchorLocation[1] + view.height

        // Space from the anchor's bottom to the frame bottom, minus the gap, never below one row;
        // at density 2 a row is 96px and the gap 16px, so a frame bottom of 1600 and anchor bottom
        // of 1000 give 584.
        val available = (visibleFrame.bottom - anchorBottom - (KEYBOARD_GAP_DP * density).toInt())
            .coerceAtLeast(rowHeight)
        // The list's full height, capped by the space and kept to at least one row; with the
        // numbers above, 3 items give 288 and 10 items give 960, capped to 584.
        val desired = (rowHeight * adapter.count).coerceAtMost(available).coerceAtLeast(rowHeight)

        // Skipping an unchanged height avoids re-showing the popup on every layout pass the
        // listener sees.
        if (desired != appliedHeight) {
            appliedHeight = desired
            // Re-calling show() makes an already showing popup lay out again with the new height.
            popup.height = desired
            if (popup.isShowing) popup.show()
        }
    }

    private fun dismiss() {
        // Works when the popup is missing or already hidden, and removing a listener that was
        // never added has no effect.
        listPopupWindow?.takeIf { it.isShowing }?.dismiss()
        appliedHeight = -1
        searchView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private companion object {
        /** Height of one history row, in dp. */
        const val ROW_HEIGHT_DP = 48

        /** Gap kept between the popup's bottom edge and the bottom of the visible window frame, in dp. */
        const val KEYBOARD_GAP_DP = 8
    }
}
