/*
 * Shows a paged history of generated images in a RecyclerView, with a list or two-column grid
 * layout, a search mode and a toggle between two history sources. On view creation it either
 * restores items saved in the view model or asks the view model to refresh. After that, the view
 * model's state flow pushes each list into the adapter and its error flow opens an error dialog.
 * Typing a search saves the normal list first and restores it when the text is cleared, and
 * scrolling near the end loads the next page of whichever mode is active. The adapter calls back
 * through IHistoryListener for taps and for the actions menu, which can save an image to the
 * gallery or delete it after confirmation.
 */
package com.zallelix.yodayo.ui.screens.generation.history

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentImageGenerationHistoryBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.getOriginUrl
import com.zallelix.yodayo.ui.dialogs.actions.ActionsDialogBuilder
import com.zallelix.yodayo.ui.dialogs.actions.IImageHistoryActionDialogListener
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.screens.generation.details.ImageGenerationDetailsFragment
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.collectStateFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.showSimpleDialog
import com.zallelix.yodayo.yoUtils.showToast
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

import kotlinx.coroutines.launch

class ImageGenerationHistoryFragment : Fragment(), IHistoryListener {
    private val viewModel: ImageGenerationHistoryViewModel by viewModels()
    private var _binding: FragmentImageGenerationHistoryBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so callbacks that can arrive late check
     * _binding for null before touching views.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: IGHistoryPagingAdapter

    /**
     * Recreated in every onStart, and save() in the actions menu relies on it, so it must not be
     * used before the first onStart.
     */
    lateinit var imageManager: ImageSavingManager

    /**
     * Starts as LINE, matching the adapter built in onViewCreated, and the layout buttons compare
     * against it to skip switching to the layout already shown.
     */
    private var itemsViewType = HistoryViewType.LINE
    /**
     * True while the search text is non-empty. It decides whether pagination calls search or
     * loadMore, whether onPause saves the list, and whether setupAdapters jumps to the top.
     */
    private var inSearchMode = false
    /**
     * Chooses the source passed to refresh, and changes only through changeHistorySource.
     */
    private var historyFromImageGen: Boolean = true

    enum class HistoryViewType {
        LINE,
        GREED
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        imageManager = ImageSavingManager(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImageGenerationHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner stays on until the first list emission or an error turns it off.
        binding.refreshLayout.isRefreshing = true
        mAdapter = IGHistoryPagingAdapter(arrayListOf(), HistoryViewType.LINE, this)
        binding.historyRV.itemAnimator = null

        setupAdapters()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh(historyFromImageGen)
        }

        // With saved state, the saved items and the stored source are shown and no request is
        // made. Otherwise the current source, which starts as true, is fetched.
        launchOnStart {
            if (viewModel.hasSavedState()) {
                mAdapter.submitSavedState(viewModel.savedHistory)
                changeHistorySource(viewModel.fromImageGen)
            } else viewModel.refresh(historyFromImageGen)
        }

        collectStateFlow(viewModel.uiStateFlow) {
            binding.refreshLayout.isRefreshing = false
            mAdapter.submitList(it)
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            showRestError(it)
        }

        binding.gridViewBtn.setOnClickListener {
            // Returning early avoids rebuilding the layout manager and losing the scroll position
            // for no change.
            if (itemsViewType == HistoryViewType.GREED) return@setOnClickListener
            itemsViewType = HistoryViewType.GREED
            binding.gridViewBtn.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary
                ), PorterDuff.Mode.SRC_IN
            )
            binding.listViewBtn.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.icon_tint
                ), PorterDuff.Mode.SRC_IN
            )
            // Rebuilds the layout manager for the new type while keeping the first visible item in
            // view.
            setupAdapters()
        }

        binding.listViewBtn.setOnClickListener {
            if (itemsViewType == HistoryViewType.LINE) return@setOnClickListener
            itemsViewType = HistoryViewType.LINE
            binding.listViewBtn.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary
                ), PorterDuff.Mode.SRC_IN
            )
            binding.gridViewBtn.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.icon_tint
                ), PorterDuff.Mode.SRC_IN
            )
            setupAdapters()
        }

        binding.back.setOnClickListener {
            goBack()
        }

        binding.searchView.addDelayedListener(object : ITextChangeListener {
            override fun onTextChanged(value: String) {
                // The delayed callback can fire after the view is destroyed, when reading binding
                // would throw.
                if (_binding == null) return
                // The snapshot is taken only on the move from empty to non-empty text, so later
                // keystrokes don't overwrite the saved list with search results. For example,
                // typing "ab" saves the list at "a" but not at "b".
                if (!inSearchMode && value.isNotEmpty()) viewModel.saveState(mAdapter.items)
                inSearchMode = value.isNotEmpty()
                // Clearing the text restores the snapshot straight into the adapter without a
                // request.
                if (!inSearchMode) {
                    mAdapter.submitSavedState(viewModel.savedHistory)
                    return
                }
                // Shorter queries keep search mode on but send no request, so the adapter keeps
                // its current items.
                if (value.length < AppConstants.MIN_SEARCH_LENGTH) return
                // The false flag marks a fresh search, while the pagination listener passes true
                // to ask for the next page.
                viewModel.search(binding.searchView.text.toString(), false)
            }
        })

        binding.historyRV.addOnScrollListener(
            PaginatedScrollListener(
                object : YoPaginationListener {
                    override fun loadMore() {
                        // Skips paging while the view model blocks queries. In this fragment the
                        // flag is set back to true when an error dialog is dismissed.
                        if (!viewModel.canMakeQuery) return
                        if (inSearchMode)
                            viewModel.search(binding.searchView.text.toString(), true)
                        else viewModel.loadMore()
                    }
                }
            )
        )

        binding.tavernBtm.setOnClickListener {
            // Flips the source, shows the spinner and refreshes with the new value, then updates
            // the indicator and historyFromImageGen to match.
            val fromImageGen = !historyFromImageGen
            binding.refreshLayout.isRefreshing = true
            viewModel.refresh(fromImageGen)
            changeHistorySource(fromImageGen)
        }
    }

    private fun showDeleteConfirmationDialog(position: Int, uuid: String) {
        // Checked again inside the callback, because the dialog can be answered after the view is
        // gone.
        if (!isAdded || _binding == null) return
        val listener = object : IDialogListener {
            override fun onDestructiveButtonClick() {
                super.onDestructiveButtonClick()
                if (!isAdded || _binding == null) return
                removeItem(position, uuid)
            }

            override fun onDialogDismissed() {}
        }
        DialogBuilder.showDeleteGenerationConfirmationDialog(requireContext(), listener)
    }

    /**
     * Removes the row from the adapter by position and uuid, then tells the view model to drop the
     * same uuid.
     */
    fun removeItem(position: Int, uuid: String) {
        mAdapter.removeByPosition(position, uuid)
        viewModel.removeByUUID(uuid)
    }

    private fun setupAdapters() {
        mAdapter.mItemViewType = itemsViewType
        // Read before the layout manager is replaced: search mode goes back to the top, and
        // otherwise the first visible row of the current layout is kept.
        val pos = if (inSearchMode) 0 else getFirstVisiblePosition()
        val layoutManager =
            when (itemsViewType) {
                HistoryViewType.LINE ->
                    LinearLayoutManager(requireContext())

                HistoryViewType.GREED -> {
                    val layout =
                        StaggeredGridLayoutManager(
                            2,
                            StaggeredGridLayoutManager.VERTICAL
                        )
                    // Lets the staggered grid move items between the two columns to fill gaps.
                    layout.gapStrategy =
                        StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                    layout
                }
            }

        binding.historyRV.run {
            this.layoutManager = layoutManager
            this.adapter = mAdapter
        }

        binding.historyRV.scrollToPosition(pos)
    }

    /**
     * Works for whichever layout manager is attached, and returns 0 when none is attached yet, as
     * on the first setupAdapters call.
     */
    private fun getFirstVisiblePosition(): Int {
        val layoutManager = binding.historyRV.layoutManager

        if (layoutManager is LinearLayoutManager) {
            return layoutManager.findFirstCompletelyVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val firstVisibleItemPositions: IntArray =
                layoutManager.findFirstVisibleItemPositions(null)

            // The staggered grid reports one position per column, so the smallest one is the
            // topmost visible item. For example, [4, 5] gives 4.
            return firstVisibleItemPositions.minOrNull() ?: 0
        }

        return 0
    }

    override fun openMenu(position: Int, item: UIImageGenerationHistory) {
        val listener = object : IImageHistoryActionDialogListener {
            override fun save() {
                if (!isAdded) return
                // Images flagged for blurring are never saved; an explanatory dialog is shown
                // instead.
                if (item.needToBlurImage == true) {
                    showSimpleDialog(
                        R.string.NSFW_content_detected,
                        R.string.NSFW_content_detected_description
                    )
                    return
                }
                // Runs in the view's lifecycle scope, so the save is cancelled if the view is
                // destroyed, and its boolean result picks the toast.
                viewLifecycleOwner.lifecycleScope.launch {
                    if (
                        imageManager.saveImageToGallery(item.raw?.getOriginUrl())
                    ) {
                        showToast(R.string.Saved_to_gallery)
                    } else showToast(R.string.Failed)
                }
            }

            override fun remove() {
                // Items without a uuid can't be deleted, so the action does nothing for them.
                item.uuid?.let {
                    showDeleteConfirmationDialog(position, it)
                }
            }
        }

        ActionsDialogBuilder.showImageHistoryActionsDialog(
            requireContext(),
            listener
        )
    }

    private fun changeHistorySource(fromImageGen: Boolean) {
        this.historyFromImageGen = fromImageGen
        // While image-generator history is shown, the toggle button shows the tavern icon, and the
        // description names the current source.
        if (fromImageGen) {
            binding.tavernBtm.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_tavern_active_24dp)
            )

            binding.sourceDescription.setText(R.string.From_Image_Generator)
        } else {
            binding.tavernBtm.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_menu_generation_active_24dp
                )
            )
            binding.sourceDescription.setText(R.string.From_Tavern)
        }
    }

    override fun onClick(position: Int, item: UIImageGenerationHistory) {
        if (!isAdded || _binding == null) return
        if (item.needToBlurImage == true) {
            showSimpleDialog(
                R.string.NSFW_content_detected,
                R.string.NSFW_content_detected_description
            )
            return
        }
        // Opens the details dialog as a child fragment with the raw item's uuid and its position,
        // and does nothing when that uuid is missing.
        item.raw?.uuid?.let { uuid ->
            ImageGenerationDetailsFragment
                .newInstance(uuid, position)
                .show(childFragmentManager, ImageGenerationDetailsFragment::class.simpleName)
        }
    }

    fun goBack() {
        navigateBack()
    }

    private fun showRestError(it: UIError) {
        // Stops the spinner because the request that started it has failed.
        binding.refreshLayout.isRefreshing = false
        val listener = object : IDialogListener {
            override fun onDialogDismissed() {
                // Queries are allowed again only after the user dismisses the error, which stops
                // pagination from repeating a failing request.
                viewModel.canMakeQuery = true
            }
        }
        DialogBuilder.showRestErrorDialog(requireContext(), it, listener)
    }

    override fun onPause() {
        super.onPause()
        // Outside search mode, the current adapter items are stored on pause, so returning to the
        // screen restores them through hasSavedState.
        if (!inSearchMode) viewModel.saveState(mAdapter.items)
    }
}
