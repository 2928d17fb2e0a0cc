/*
 * Shows and edits one character's comment thread. The character UUID is read from the arguments in
 * onCreate, and the view model makes every request. Four flows drive the screen: a full page list,
 * one newly created comment, the replies for a comment, and errors. After the first page the
 * adapter is changed in place: new comments and replies are inserted, deleted ones removed, and
 * the empty-state text is checked again after each change. The scroll listener asks for more pages
 * only while the character UUID is known.
 */
package com.zallelix.yodayo.ui.screens.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCommentsBinding
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.dialogs.actions.ActionsDialogBuilder
import com.zallelix.yodayo.ui.dialogs.actions.ICommentActionsDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.hideKeyboard
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast

/**
 * The comments of one character: read them with their replies, write one, delete one's own,
 * report a comment or block its author.
 */
class CommentsFragment : Fragment(), ICommentsListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the flow callbacks read it through the
     * safe call rather than through binding, so a late emission does not throw.
     */
    private var _binding: FragmentCommentsBinding? = null
    private val binding get() = _binding!!
    private val viewModel: CommentsViewModel by viewModels()
    private lateinit var mAdapter: CommentsAdapter
    /**
     * Stays null when the arguments lack the key, and then no page is ever requested.
     */
    private var characterUUID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        characterUUID = arguments?.getString(KEY_CHARACTER_UUID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommentsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view on the back stack, no longer holds
        // the old view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Character comments are read, written and reported here; they take no likes or replies.
        mAdapter = CommentsAdapter(arrayListOf(), this, UIChatGeneralSettings())
        binding.commentsRV.layoutManager = LinearLayoutManager(requireContext())
        binding.commentsRV.adapter = mAdapter
        binding.commentsRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                characterUUID?.let { viewModel.loadMore(it) }
            }
        }))
        // Pull-to-refresh is turned off; the layout is only a loading spinner that the code
        // switches on and off.
        binding.refreshLayout.isEnabled = false

        binding.back.setOnClickListener { navigateBack() }
        binding.sendBtn.setOnClickListener {
            val text = binding.commentInput.text
            // An empty comment is not sent.
            if (text.isNullOrBlank()) return@setOnClickListener
            viewModel.createComment(characterUUID, text)
            // The keyboard closes at once, but the input is cleared only when the created comment
            // comes back through uiNewCommentFlow, so a failed send keeps the typed text.
            hideKeyboard()
        }

        collectSharedFlow(viewModel.uiCommentsFlow) {
            _binding?.refreshLayout?.isRefreshing = false
            // A full list replaces the adapter content, so the spinner stops and the empty state
            // is checked again.
            mAdapter.submitList(it)
            showEmptyState()
        }
        collectSharedFlow(viewModel.uiNewCommentFlow) {
            _binding?.commentInput?.text?.clear()
            mAdapter.insertComment(it)
            _binding?.commentsRV?.scrollToPosition(0)
            showEmptyState()
        }
        collectSharedFlow(viewModel.uiRepliesFlow) { mAdapter.insertReplies(it) }
        collectSharedFlow(viewModel.uiErrorFlow) {
            // Errors stop the spinner too; without this it would keep spinning after a failed
            // load.
            _binding?.refreshLayout?.isRefreshing = false
            showRestError(it)
        }

        launchOnStart {
            // The spinner is switched on for the first page; the list collector or the error
            // collector switches it off.
            binding.refreshLayout.isRefreshing = true
            characterUUID?.let { viewModel.loadMore(it) }
        }
    }

    private fun showEmptyState() {
        // Visible only when the adapter holds no comment, for example after the last one is
        // deleted.
        _binding?.emptyStateText?.isVisible = mAdapter.items.isEmpty()
    }

    override fun reply(comment: UIComment) {}

    override fun likeComment(comment: UIComment) {}

    override fun openCommentActionsDialog(comment: UIComment) {
        // The final argument lets the dialog offer deletion only for the user's own comments; the
        // null check stops a comment with no author from matching a user whose UUID is also null.
        ActionsDialogBuilder.showCommentsActionsDialog(
            requireContext(),
            object : ICommentActionsDialogListener {
                override fun report() {
                    showReportDialog(comment)
                }

                override fun blockAuthor() {
                    viewModel.blockUser(comment.authorUUID)
                    // The toast follows the call at once, not the server's answer.
                    showToast(R.string.Blocked)
                }

                override fun deleteComment() {
                    viewModel.deleteComment(comment)
                    // The row is removed locally as soon as deletion is asked for, without waiting
                    // for the request's result.
                    mAdapter.removeComment(comment)
                    showEmptyState()
                }
            },
            comment,
            comment.authorUUID != null && comment.authorUUID == UserLocalManager.uuid
        )
    }

    private fun showReportDialog(comment: UIComment) {
        // Reasons and title come from ReportsLocalManager for the comment subject; a plain pick
        // and a pick with typed detail both go to report, the plain one with null extra info.
        SelectableDialog.buildReportDialog(
            requireContext(),
            object : ISelectableDialogListener {
                override fun select(item: ISelectableItem) {
                    report(item, null)
                }

                override fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {
                    report(item, additionalInfo)
                }

                private fun report(item: ISelectableItem, additionalInfo: String?) {
                    runIfSafe {
                        // The confirmation toast is shown before the request is started.
                        getString(R.string.Report_has_been_sent).showAsToast(requireContext())
                        viewModel.reportComment(comment.uuid, item.identifierAsString, additionalInfo)
                    }
                }
            },
            ReportsLocalManager.getItemsForSelect(ReportReasonSubject.comment),
            ReportsLocalManager.getReportTitle(ReportReasonSubject.comment)
        )
    }

    override fun onProfileClick(uuid: String) {
        // The profile screen receives the author's UUID under KEY_USER_UUID.
        navigateTo(R.id.commentsFragment, R.id.userProfileFragment, bundleOf("KEY_USER_UUID" to uuid))
    }

    override fun getRepliesForComment(comment: UIComment, position: Int) {
        // Sends the comment UUID together with its row position; the replies come back through
        // uiRepliesFlow and go into the adapter.
        viewModel.getReplies(comment.uuid, position)
    }

    companion object {
        /**
         * Argument key under which callers pass the character UUID; it is read in onCreate.
         */
        const val KEY_CHARACTER_UUID = "KEY_CHARACTER_UUID"
    }
}
