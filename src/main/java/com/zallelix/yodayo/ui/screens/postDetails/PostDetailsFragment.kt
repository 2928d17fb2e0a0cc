/*
 * Shows one post with its media and comment thread in a single RecyclerView, fed by
 * PostDetailsViewModel and driven by callbacks from PostDetailsAdapter. Data moves in one
 * direction: the view model emits on shared flows, the fragment passes each emission to the
 * adapter, and user actions from the adapter become view model calls, dialogs or navigation. Video
 * players are not created here; the adapter hands them over once prepared, and the fragment pauses
 * and resumes them as the visible media page or the lifecycle changes. Adapter items are saved in
 * onPause and restored on the next start, so returning to this screen rebuilds the list without a
 * fresh fetch.
 */
package com.zallelix.yodayo.ui.screens.postDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentPostDetailsBinding
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.services.events.MenuNavigationEvent
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.dialogs.actions.ActionsDialogBuilder
import com.zallelix.yodayo.ui.dialogs.actions.ICommentActionsDialogListener
import com.zallelix.yodayo.ui.dialogs.actions.IPostDetailsActionsDialogListener
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.UIRepliesResponseResult
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType
import com.zallelix.yodayo.ui.screens.postDetails.comments.CommentCreationFragment
import com.zallelix.yodayo.ui.screens.postDetails.comments.ICommentCreationResultListener
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.recyclerView.video.ExoPlayerItem
import com.zallelix.yodayo.yoUtils.recyclerView.video.OnVideoPreparedListener
import com.zallelix.yodayo.yoUtils.shareContent
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PostDetailsFragment : Fragment(), IPostDetailsListener, ICommentCreationResultListener {
    private var _binding: FragmentPostDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where it is reset to null. Code that can run
     * from callbacks or dialogs reads _binding with null checks instead, so it does not throw
     * after the view is gone.
     */
    private val binding get() = _binding!!
    internal val viewModel: PostDetailsViewModel by viewModels()
    /**
     * Post id read from the arguments in onCreate, or null if none was given; it is passed to
     * every getPostInfo call, and comment and replay do nothing while it is null.
     */
    private var uuid: String? = null
    /**
     * Players are added as the adapter reports them prepared. Each keeps the media position it
     * plays, so it can be matched against contentPosition. All of them are stopped and cleared in
     * onDestroyView.
     */
    private val exoPlayerItems = arrayListOf<ExoPlayerItem>()
    /**
     * Index of the media page last reported through contentPositionChanged, starting at 0. It
     * selects the player to pause or resume in onPause and onResume, and the item of post.media
     * that saveToGallery uses.
     */
    internal var contentPosition = 0

    /**
     * Created in onViewCreated; onPause reads mAdapter.items, so onPause relies on onViewCreated
     * having run first.
     */
    lateinit var mAdapter: PostDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Null is stored when the key is missing, which leaves uuid null.
            uuid = it.getString(KEY_UUID, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the passed inflater
        // and container are not used.
        _binding = FragmentPostDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays on until onImageLoaded or processError turns it off.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getPostInfo(uuid)
        }
        // The adapter starts empty, and processState later fills it through refresh.
        val items = ArrayList<Any>()

        mAdapter = PostDetailsAdapter(items, listener = this,
            videoPreparedListener = object : OnVideoPreparedListener {
                override fun onVideoPrepared(exoPlayerItem: ExoPlayerItem) {
                    exoPlayerItems.add(exoPlayerItem)
                }
            },
            context = requireContext()
        )
        // With PREVENT_WHEN_EMPTY, a saved scroll position is held back until the adapter has
        // items, so the first empty list does not use it up.
        mAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.postDetailsRV.adapter = mAdapter
        binding.postDetailsRV.layoutManager = LinearLayoutManager(requireContext())

        // Runs on each start. If onPause saved items earlier, such as before opening the media
        // viewer or a profile, they are restored. Otherwise the post is fetched by uuid.
        launchOnStart {
            if (viewModel.hasSavedState()) {
                viewModel.restoreState()
            } else viewModel.getPostInfo(uuid)
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            processError(it)
        }
        collectSharedFlow(viewModel.uiItemsFlow) {
            processState(it)
        }
        collectSharedFlow(viewModel.uiNavigateToGenerationFlow) {
            navigateToGeneration()
        }
        collectSharedFlow(viewModel.uiRepliesFlow) {
            processReplies(it)
        }
        collectSharedFlow(viewModel.uiNewCommentFlow) {
            processNewComment(it)
        }
        // The payload is ignored, so any emission here leaves the screen.
        collectSharedFlow(viewModel.uiItemRemoveFlow) {
            close()
        }
    }

    private fun navigateToGeneration() {
        EventBus.getDefault().post(MenuNavigationEvent(R.id.imageGenerationFragment))
    }

    private fun processNewComment(commentResult: PostCreationCommentResult) {
        mAdapter.insertNewComment(commentResult)
    }

    private fun processState(items: ArrayList<Any>) {
        // The list is made visible here only on the restore path. On a fresh load it stays as it
        // is until onImageLoaded or processError shows it.
        if (viewModel.hasSavedState()) _binding?.postDetailsRV?.visibility = View.VISIBLE
        mAdapter.refresh(items)
    }

    private fun processReplies(repliesResult: UIRepliesResponseResult) {
        mAdapter.insertReplies(repliesResult)
    }

    private fun processError(error: UIError) {
        binding.refreshLayout.isRefreshing = false
        binding.postDetailsRV.visibility = View.VISIBLE
        showRestError(error)
    }

    /**
     * Stops the first player that is playing, then starts the player bound to the new page.
     * Example: going from a video on page 0 to an image on page 1 pauses player 0 and starts
     * nothing, since no player has position 1.
     */
    override fun contentPositionChanged(position: Int) {
        contentPosition = position
        val containedIsPlayingVideo = exoPlayerItems.indexOfFirst { it.exoPlayer.isPlaying }
        if (containedIsPlayingVideo != -1) {
            exoPlayerItems[containedIsPlayingVideo].exoPlayer.apply {
                pause()
                playWhenReady = false
            }
        }
        val visibleVideo = exoPlayerItems.indexOfFirst { it.position == position }
        if (visibleVideo != -1) exoPlayerItems[visibleVideo].exoPlayer.apply {
            playWhenReady = true
            play()
        }
    }

    override fun onPostMediaClick(position: Int) {
        // Calls the fragment's own onPause so the current video is paused and the adapter items
        // are saved before the media activity opens.
        onPause()
        // The media activity gets the tapped page index and the POST_GALLERY view type under these
        // keys.
        val bundle = bundleOf("KEY_CONTENT_POSITION" to position).apply {
            putString("KEY_VIEW_TYPE", "POST_GALLERY")
        }
        navigateTo(
            R.id.postDetailsFragment,
            R.id.action_postDetailsFragment_to_mediaContentActivity,
            bundle
        )
    }

    override fun close() {
        navigateBack()
    }

    /**
     * Uses null-safe access because the load callback can arrive after the view is destroyed. It
     * also disables the refresh layout, so pull to refresh is no longer available after the first
     * image loads.
     */
    override fun onImageLoaded() {
        _binding?.postDetailsRV?.visibility = View.VISIBLE
        _binding?.refreshLayout?.isRefreshing = false
        _binding?.refreshLayout?.isEnabled = false
    }

    override fun getRepliesForComment(comment: UIComment, position: Int) {
        viewModel.getReplies(comment.raw.uuid, position)
    }

    /**
     * Opens the comment sheet with this fragment as its result listener; a created comment comes
     * back through onCommentCreated.
     */
    override fun comment() {
        uuid?.let {
            val fragment = CommentCreationFragment.newInstance(false, it, null).apply {
                setResultListener(this@PostDetailsFragment)
            }
            fragment.show(childFragmentManager, CommentCreationFragment::class.simpleName)
        }
    }

    /**
     * Same sheet in reply mode with the parent comment's id; the result comes back through
     * onCommentReplyCreated.
     */
    override fun replay(originalComment: UIComment) {
        uuid?.let {
            val fragment = CommentCreationFragment.newInstance(true, it, originalComment.raw.uuid).apply {
                setResultListener(this@PostDetailsFragment)
            }
            fragment.show(childFragmentManager, CommentCreationFragment::class.simpleName)
        }
    }

    override fun likeComment(comment: UIComment) {
        viewModel.likeComment(comment)
    }

    override fun likePost(post: UIPostDetailsActions) {
        viewModel.likePost(post)
    }

    override fun collect(collectAction: UIPostDetailsActions) {
        viewModel.collect(collectAction)
    }

    override fun follow(author: UIPostAuthor) {
        viewModel.follow(author)
    }

    /**
     * Unlike follow, unfollow only happens after the user confirms in a dialog.
     */
    override fun unfollow(author: UIPostAuthor) {
        showUnfollowConfirmationDialog(author)
    }

    override fun onProfileClick(profileUUID: String) {
        navigateTo(
            R.id.postDetailsFragment,
            R.id.action_postDetailsFragment_to_userProfileFragment,
            bundleOf("KEY_USER_UUID" to profileUUID)
        )
    }

    /**
     * The parameter uuid is the new comment's id and shadows the field, so this.uuid is used to
     * pass the post id.
     */
    override fun onCommentCreated(uuid: String) {
        viewModel.commentCreated(this.uuid, uuid)
    }

    override fun onCommentReplyCreated(originalCommentUUID: String, uuid: String) {
        viewModel.commentReplyCreated(this.uuid, originalCommentUUID, uuid)
    }

    /**
     * The raw post goes only to the super call; the editor is opened with just the EDIT type.
     */
    override fun editPost(raw: YoPostPreview) {
        super.editPost(raw)
        PostCreationFragment.newInstance(PostCreationType.EDIT).show(childFragmentManager, "PostCreationFragment")
    }

    override fun searchByHashtag(hashtagIdentifier: String) {
        navigateTo(
            R.id.postDetailsFragment,
            R.id.action_postDetailsFragment_to_postsFeedSearchFragment,
            bundleOf("KEY_SEARCH_QUERY" to hashtagIdentifier)
        )
    }

    /**
     * The dialog listener captures position and postAction, so each action works on the post as it
     * was when the menu opened.
     */
    override fun openPostActionsMenu(position: Int, postAction: UIPostDetailsActions) {
        ActionsDialogBuilder.showPostDetailsActionsDialog(
            requireContext(),
            postAction.post,
            object : IPostDetailsActionsDialogListener {
                override fun remove() {
                    super.remove()
                    // Deletion is offered only when the post has an id, and it still needs
                    // confirmation.
                    postAction.post.uuid?.let {
                        showDeleteConfirmationDialog(position, it)
                    }
                }
                override fun share() {
                    super.share()
                    // Sharing is skipped when the post has no link.
                    postAction.post.raw.link?.let {
                        shareContent(it)
                    }
                }
                override fun saveToGallery() {
                    super.saveToGallery()
                    // Uses the page shown when the menu opened. contentPosition must be inside
                    // post.media, or this throws.
                    postAction.post.media[contentPosition].mediaUrl?.let { this@PostDetailsFragment.saveToGallery(it) }
                }
                override fun report() {
                    super.report()
                    postAction.post.let {
                        showAllReportReasonsDialog(it)
                    }
                }
                override fun useSettingForGeneration() {
                    super.useSettingForGeneration()
                    viewModel.useSettingsForGeneration(postAction.post)
                }
                // The toast is shown right away and does not wait for any result from blockUser.
                override fun blockAuthor() {
                    viewModel.blockUser(postAction.post.authorUUID)
                    showToast(R.string.Blocked)
                }
                override fun hidePost() {
                    viewModel.hidePost(postAction.post.uuid)
                }
            }
        )
    }

    override fun useSettingsForGeneration(post: UIPostPreview) {
        viewModel.useSettingsForGeneration(post)
    }


    override fun openCommentActionsDialog(comment: UIComment) {
        ActionsDialogBuilder.showCommentsActionsDialog(
            requireContext(),
            object : ICommentActionsDialogListener {
                override fun report() {
                    showAllCommentReportReasonsDialog(comment)
                }

                override fun blockAuthor() {
                    viewModel.blockUser(comment.authorUUID)
                    showToast(R.string.Blocked)
                }

                override fun deleteComment() {
                }
            },
            comment,
            false
        )
    }

    /**
     * Checks that the fragment is attached and has a view, and takes the context before launching,
     * so the coroutine does not call requireContext later. The view lifecycle scope cancels the
     * save if the view is destroyed first.
     */
    internal fun saveToGallery(url: String) {
        if (isAdded && _binding != null) {
            val context = requireContext()
            viewLifecycleOwner.lifecycleScope.launch {
                val success = ImageSavingManager(context).saveImageToGallery(url)
                if (success) {
                    showToast(R.string.Saved_to_gallery)
                } else {
                    showToast(R.string.Failed)
                }
            }
        }
    }

    /**
     * The adapter position and post id captured here are passed to deletePost only when the
     * destructive button is pressed; dismissing the dialog does nothing.
     */
    internal fun showDeleteConfirmationDialog(position: Int, uuid: String) {
        if (_binding != null && isAdded) {
            DialogBuilder.showDeleteConfirmationDialog(
                requireContext(),
                object : IDialogListener {
                    override fun onDestructiveButtonClick() {
                        super.onDestructiveButtonClick()
                        super.onDestructiveButtonClick()
                        viewModel.deletePost(position, uuid)
                    }

                    override fun onDialogDismissed() {}
                }
            )
        }
    }

    /**
     * Reasons and title come from ReportsLocalManager; the title is null when lastReportsData is
     * null. The chosen item's identifier becomes the report reason.
     */
    internal fun showAllReportReasonsDialog(post: UIPostPreview) {
        if (_binding != null && isAdded) {
            SelectableDialog.buildDialog(
                requireContext(),
                object : ISelectableDialogListener {
                    override fun select(item: ISelectableItem) {
                        viewModel.reportPost(post.uuid, item.identifierAsString)
                    }
                },
                items = ReportsLocalManager.getItemsForSelect(),
                title = ReportsLocalManager.lastReportsData?.title
            )
        }
    }

    /**
     * Calls unfollow only on the primary button; dismissing leaves the follow state unchanged.
     */
    private fun showUnfollowConfirmationDialog(author: UIPostAuthor) {
        if (_binding != null && isAdded) {
            DialogBuilder.showUnfollowConfirmationDialog(
                requireContext(),
                object : IDialogListener {
                    override fun onPrimaryButtonClick() {
                        viewModel.unfollow(author)
                    }

                    override fun onDialogDismissed() {}
                }
            )
        }
    }

    /**
     * The toast is shown before reportComment is called, so it appears whether or not the report
     * succeeds. selectWithInfo also passes the extra text the user typed.
     */
    private fun showAllCommentReportReasonsDialog(comment: UIComment) {
        if (_binding != null && isAdded) {
            SelectableDialog.buildDialog(
                requireContext(),
                object : ISelectableDialogListener {
                    override fun select(item: ISelectableItem) {
                        requireContext().getString(R.string.Report_has_been_sent)
                            .showAsToast(requireContext())
                        viewModel.reportComment(comment.uuid, item.identifierAsString)
                    }

                    override fun selectWithInfo(
                        item: ISelectableItem,
                        additionalInfo: String
                    ) {
                        super.selectWithInfo(item, additionalInfo)
                        requireContext().getString(R.string.Report_has_been_sent)
                            .showAsToast(requireContext())
                        viewModel.reportComment(comment.uuid, item.identifierAsString, additionalInfo)
                    }
                },
                items = ReportsLocalManager.getItemsForSelect(ReportReasonSubject.comment),
                title = ReportsLocalManager.getReportTitle(ReportReasonSubject.comment)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The players belong to this view, so they are stopped, released and dropped with it. The
        // next view reports its own players as they are prepared.
        exoPlayerItems.forEach {
            it.exoPlayer.stop()
            it.exoPlayer.clearMediaItems()
            it.exoPlayer.release()
        }
        exoPlayerItems.clear()
        _binding = null
    }

    /**
     * Stops and clears any players still in the list, without releasing them. When onDestroyView
     * has already run, the list is empty and this loop does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (exoPlayerItems.isNotEmpty()) {
            exoPlayerItems.forEach {
                it.exoPlayer.stop()
                it.exoPlayer.clearMediaItems()
            }
        }
        _binding = null
    }

    /**
     * Pauses only the player bound to contentPosition. It then saves the adapter's current items
     * so the next launchOnStart can restore them.
     */
    override fun onPause() {
        super.onPause()
        val currentIndex = exoPlayerItems.indexOfFirst { it.position == contentPosition }
        if (currentIndex != -1) {
            exoPlayerItems[currentIndex].exoPlayer.apply {
                pause()
                playWhenReady = false
            }
        }
        viewModel.saveState(mAdapter.items)
    }

    /**
     * Resumes the player for the page that was showing when onPause ran, if that page is a
     * prepared video.
     */
    override fun onResume() {
        super.onResume()
        val currentIndex = exoPlayerItems.indexOfFirst { it.position == contentPosition }
        if (currentIndex != -1) {
            exoPlayerItems[currentIndex].exoPlayer.apply {
                playWhenReady = true
                play()
            }
        }
    }

    /**
     * Fetches the post again by the current uuid.
     */
    fun refreshPost() {
        viewModel.getPostInfo(uuid)
    }

    companion object {
        /**
         * Argument keys read through arguments in onCreate; only KEY_UUID is read in this class.
         */
        const val KEY_UUID = "KEY_POST_UUID"
        const val KEY_TITLE = "KEY_POST_ITLE"

        @JvmStatic
        fun newInstance(uuid: String, title: String?) =
            PostDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_UUID, uuid)
                    putString(KEY_TITLE, title)
                }
            }
    }


}
