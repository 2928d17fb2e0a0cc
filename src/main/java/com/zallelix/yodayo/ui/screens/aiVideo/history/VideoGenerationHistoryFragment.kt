/*
 * Shows past video generations in a bottom sheet as a two-column staggered grid, loaded page by
 * page from VideoGenerationHistoryViewModel. Each emission of the view model's state flow is
 * submitted to the adapter and stops the refresh spinner, while its error flow is shown as a REST
 * error. Tapping an item hands it to the parent VideoGenerationFragment and closes the sheet. The
 * item menu either saves the item's video to the gallery or, after confirmation, deletes the item
 * from both the adapter and the view model. The saving manager is created in onStart, so saving
 * relies on onStart having already run.
 */
package com.zallelix.yodayo.ui.screens.aiVideo.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentVideoGenerationHistoryBinding
import com.zallelix.yodayo.ui.dialogs.actions.ActionsDialogBuilder
import com.zallelix.yodayo.ui.dialogs.actions.IImageHistoryActionDialogListener
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.history.IGHistoryPagingAdapter
import com.zallelix.yodayo.ui.screens.generation.history.IHistoryListener
import com.zallelix.yodayo.ui.screens.generation.history.ImageGenerationHistoryFragment
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import kotlinx.coroutines.launch

class VideoGenerationHistoryFragment : BottomSheetDialogFragment(), IHistoryListener {

    private val viewModel: VideoGenerationHistoryViewModel by viewModels()
    private lateinit var mAdapter: IGHistoryPagingAdapter
    /**
     * Created in onStart from the current context; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageManager: ImageSavingManager

    private var _binding: FragmentVideoGenerationHistoryBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, and the saving manager is rebuilt each time.
        dialog.fullScreen(requireContext(), requireView())
        imageManager = ImageSavingManager(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVideoGenerationHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner is shown up front and is cleared only by an emission from the state flow.
        binding.refreshLayout.isRefreshing = true
        // Starts empty, since content arrives through submitList; this fragment receives its click
        // and menu callbacks as the IHistoryListener.
        mAdapter = IGHistoryPagingAdapter(
            ArrayList(),
            ImageGenerationHistoryFragment.HistoryViewType.GREED,
            this
        )
        binding.historyRV.apply {
            itemAnimator = null
            // Letting items move between spans fills gaps that varied item heights would leave in
            // the two columns.
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ).apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS }
            adapter = mAdapter
        }

        binding.historyRV.addOnScrollListener(PaginatedScrollListener(
            object : YoPaginationListener {
                override fun loadMore() {
                    // Skips pagination requests while the view model reports it cannot query.
                    if (!viewModel.canMakeQuery) return
                    viewModel.loadMore()
                }
            }
        ))


        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // The first fetch uses the same refresh call as pull-to-refresh.
        launchOnStart {
            viewModel.refresh() //fetching items by viewModel
        }
        collectSharedFlow(viewModel.uiStateFlow) {
            // Every emission clears the spinner, whether it comes from a first load, a
            // pull-to-refresh or loadMore.
            binding.refreshLayout.isRefreshing = false
            mAdapter.submitList(it)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            showRestError(it)
        }
        binding.back.setOnClickListener { goBack() }
    }

    private fun goBack() {
        dismiss()
    }

    override fun openMenu(position: Int, item: UIImageGenerationHistory) {
        val listener = object : IImageHistoryActionDialogListener {
            override fun save() {
                // Menu callbacks can arrive after the fragment is detached, and requireContext
                // would then throw.
                if (!isAdded) return
                // Items flagged for blurring are never saved, and a dialog explains why instead.
                if (item.needToBlurImage) {
                    showSimpleDialog(
                        R.string.NSFW_content_detected,
                        R.string.NSFW_content_detected_description
                    )
                    return
                }
                // Items without a video URL are ignored and show no message.
                if (item.rawVideo?.video_url != null) {
                    // The coroutine is tied to the fragment's lifecycle, and a null URI from the
                    // download is reported as a failure.
                    lifecycleScope.launch {
                        Toast.makeText(requireContext(), "Saving...", Toast.LENGTH_SHORT).show()
                        val uri = imageManager.downloadAndSaveVideoToGallery(requireContext(), item.rawVideo?.video_url!!)
                        if (uri != null) {
                            Toast.makeText(requireContext(), "Видео сохранено", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(requireContext(), "Ошибка при сохранении", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            override fun remove() {
                // Items without a uuid cannot be deleted, so remove does nothing for them.
                item.uuid?.let { showDeleteConfirmationDialog(position, it) }
            }

        }
        ActionsDialogBuilder.showImageHistoryActionsDialog(requireContext(), listener)
    }

    private fun showDeleteConfirmationDialog(position: Int, uuid: String) {
        if (!isAdded || _binding == null) return
        val listener = object : IDialogListener {
            override fun onDestructiveButtonClick() {
                super.onDestructiveButtonClick()
                // Rechecked because the fragment or its view may be gone by the time the dialog
                // button is pressed.
                if (!isAdded || _binding == null) return
                removeItem(position, uuid)
            }

            override fun onDialogDismissed() {}
        }
        DialogBuilder.showDeleteVideoConfirmationDialog(requireContext(), listener)
    }

    fun removeItem(
        position: Int,
        uuid: String
    ) {
        // The adapter is updated first so the row disappears locally, and then the view model is
        // asked to delete the same uuid.
        mAdapter.removeByPosition(position = position, uuid = uuid)
        viewModel.removeByUUID(uuid = uuid)
    }

    override fun onClick(position: Int, item: UIImageGenerationHistory) {
        (runIfSafe{
            (this.parentFragment as? VideoGenerationFragment)?.applySettingsFromHistory(item)
        })
        dismiss()
    }
}
