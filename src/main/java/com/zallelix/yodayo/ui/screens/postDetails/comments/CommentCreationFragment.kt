/*
 * Shows a bottom sheet where the user writes a comment on a post, or a reply to an existing
 * comment. The post and original comment ids come from the arguments set by newInstance. On send,
 * the typed text goes to CommentCreationViewModel, and the sheet then waits on that model's
 * new-comment and new-reply flows. When a result arrives it is passed to the listener and the
 * sheet closes. The listener is a plain field that the arguments do not carry, so it must be set
 * again whenever the fragment is recreated.
 */
package com.zallelix.yodayo.ui.screens.postDetails.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentCommentCreationBinding
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.focusAndShowKeyboard

class CommentCreationFragment : BottomSheetDialogFragment() {

	private var _binding: FragmentCommentCreationBinding? = null
	/**
	 * Throws if read outside the span from onCreateView to onDestroy, while _binding is null.
	 */
	private val binding get() = _binding!!
	private val viewModel: CommentCreationViewModel by viewModels()
	private var listener: ICommentCreationResultListener? = null

	private var reply = false
	private var postUUID: String? = null
	private var originalCommentUUID: String? = null

	fun setResultListener(listener: ICommentCreationResultListener) {
		this.listener = listener
	}

	override fun onStart() {
		super.onStart()
	}

	override fun onDestroy() {
		super.onDestroy()
		_binding = null
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.apply {
			reply = getBoolean(KEY_REPLY)
			// A null id here makes sendComment return without doing anything.
			postUUID = getString(KEY_POST_UUID, null)
			originalCommentUUID = getString(KEY_ORIGINAL_COMMENTS_UUID, null)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentCommentCreationBinding.inflate(layoutInflater)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.comment.focusAndShowKeyboard()
		binding.back.setOnClickListener { dismiss() }
		binding.sendBtn.setOnClickListener {
			// Empty text is dropped by the view model, so tapping send with an empty field does
			// nothing.
			viewModel.sendComment(postUUID, binding.comment.text.toString(), originalCommentUUID)
		}
		collectSharedFlow(viewModel.uiNewCommentFlow) { newCommentUUID ->
			listener?.onCommentCreated(newCommentUUID)
			dismiss()
		}
		collectSharedFlow(viewModel.uiNewReplyFlow) { newReplyUUID ->
			originalCommentUUID?.let { listener?.onCommentReplyCreated(it, newReplyUUID) }
			dismiss()
		}
	}

	companion object {
		const val KEY_REPLY = "KEY_COMMENT_REPLY"
		const val KEY_POST_UUID = "KEY_POST_UUID"
		const val KEY_ORIGINAL_COMMENTS_UUID = "KEY_ORIGINAL_COMMENTS_UUID"

		@JvmStatic
		fun newInstance(reply: Boolean, postUUID: String, originalCommentUUID: String? = null) = CommentCreationFragment().apply {
			arguments = bundleOf(
				CommentCreationFragment.KEY_REPLY to reply,
				CommentCreationFragment.KEY_POST_UUID to postUUID
			).apply {
				// The key is omitted when the id is null, so onCreate reads null and the text is
				// sent as a top-level comment.
				originalCommentUUID?.let {
					putString(CommentCreationFragment.KEY_ORIGINAL_COMMENTS_UUID, it)
				}
			}
		}
	}

}
