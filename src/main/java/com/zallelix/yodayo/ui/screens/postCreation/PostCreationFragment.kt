/*
 * Writes or edits a post. The type from the arguments chooses between a new post and an edit. On
 * start loadState fills the adapter through uiStateFlow. Gallery picks are read into bytes and
 * handed to the adapter, and hashtags come back from a child HashTagsFragment. publish checks the
 * form, locks uploads and shows progress before calling the view model. Either the created-post
 * flow or the error flow unlocks the form; success also refreshes a PostDetailsFragment parent and
 * closes the sheet.
 */
package com.zallelix.yodayo.ui.screens.postCreation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentPostCreationBinding
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationMedia
import com.zallelix.yodayo.ui.screens.postCreation.hashtags.HashTagsFragment
import com.zallelix.yodayo.ui.screens.postCreation.hashtags.IHashTagsFragmentResult
import com.zallelix.yodayo.ui.screens.postDetails.PostDetailsFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast
import kotlinx.coroutines.launch

/**
 * Writes a new post (pictures or a video from the gallery or from a generation, title,
 * description, hashtags, categories) or edits one. Media goes up first, then the post.
 */
class PostCreationFragment : BottomSheetDialogFragment(), IPostCreationListener {

    private var _binding: FragmentPostCreationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: PostCreationViewModel by viewModels()
    private lateinit var mAdapter: PostCreationAdapter
    /**
     * Stays DEFAULT when no type argument is given.
     */
    private var type = PostCreationType.DEFAULT

    /**
     * Registered as a field, since activity result launchers must be registered before the
     * fragment is started. A cancelled pick gives a null uri, which is ignored.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { importMedia(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // valueOf throws for an unknown name. newInstance writes type.name, so the two always
        // match.
        arguments?.getString(KEY_POST_CREATION_TYPE)?.let { type = PostCreationType.valueOf(it) }
    }

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostCreationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is told whether this is an edit.
        mAdapter = PostCreationAdapter(type == PostCreationType.EDIT, arrayListOf(), this)
        binding.postCreationRV.layoutManager = LinearLayoutManager(requireContext())
        binding.postCreationRV.adapter = mAdapter
        binding.title.setText(if (type == PostCreationType.EDIT) R.string.edit_post else R.string.new_post)

        binding.close.setOnClickListener { dismiss() }
        binding.publishBtn.setOnClickListener { publish() }

        collectSharedFlow(viewModel.uiStateFlow) { mAdapter.refresh(it) }
        collectSharedFlow(viewModel.uiPostCreatedFlow) { processPostCreated() }
        collectSharedFlow(viewModel.uiErrorFlow) { processError(it) }

        launchOnStart {
            // The loaded state comes back through uiStateFlow above.
            viewModel.loadState(type)
        }
    }

    /**
     * A new post needs its media and a category; an edited post keeps its media.
     */
    private fun publish() {
        // Media count example: a row with one picked picture and the empty slot gives 1, and only
        // a DEFAULT post with 0 is stopped.
        val items = mAdapter.getCurrentItems()
        // The media row keeps an empty slot for the next pick, so only filled slots count.
        val mediaCount = (items.firstOrNull { it is UIPostCreationMedia } as? UIPostCreationMedia)
            ?.items?.count { it.hasMedia } ?: 0
        if (type == PostCreationType.DEFAULT && mediaCount == 0) {
            showToast(R.string.add_media_first)
            return
        }
        // A category is required for both new and edited posts.
        if (mAdapter.categoriesCount() == 0) {
            showToast(R.string.choose_a_category)
            return
        }
        // Progress stays on until processPostCreated or processError turns it off.
        showProgress(true)
        if (type == PostCreationType.EDIT) viewModel.editPost(items)
        else viewModel.createPost(type, items)
    }

    private fun showProgress(inProgress: Boolean) {
        mAdapter.lockFileUpload(inProgress)
        // These views are reached through _binding with safe calls, so after the view is gone they
        // are skipped while the adapter is still unlocked.
        _binding?.progress?.isVisible = inProgress
        _binding?.publishBtn?.isEnabled = !inProgress
    }

    private fun processPostCreated() {
        showProgress(false)
        (parentFragment as? PostDetailsFragment)?.refreshPost()
        dismiss()
    }

    private fun processError(error: UIError) {
        showProgress(false)
        showRestError(error)
    }

    private fun importMedia(uri: Uri) {
        // The context is taken before the coroutine starts, so the read never calls requireContext
        // after the fragment has detached.
        val context = requireContext()
        // This scope is cancelled when the view is destroyed, which stops a read that is still
        // running.
        viewLifecycleOwner.lifecycleScope.launch {
            val bytes = uri.readBytesFromUriAsync(context)
            val mimeType = uri.mimeType(context)
            // The adapter is only touched while the view still exists.
            if (_binding != null) mAdapter.applyImportedMedia(uri, bytes, mimeType)
        }
    }

    override fun pickMediaFromGallery() {
        // The picker offers both images and videos.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
    }

    override fun addHashTags(tags: ArrayList<String>) {
        // The hashtag sheet is shown on the child fragment manager with the tags already chosen.
        // Its result is applied only while this view exists.
        HashTagsFragment.newInstance(tags).apply {
            setResultListener(object : IHashTagsFragmentResult {
                override fun apply(hashTags: ArrayList<String>) {
                    if (_binding != null) mAdapter.applyHashTags(hashTags)
                }
            })
        }.show(childFragmentManager, HashTagsFragment::class.simpleName)
    }

    companion object {
        const val KEY_POST_CREATION_TYPE = "KEY_POST_CREATION_TYPE"

        @JvmStatic
        fun newInstance(type: PostCreationType) =
            PostCreationFragment().apply {
                arguments = Bundle().apply {
                    // The enum name is stored so that onCreate can restore the type with valueOf.
                    putString(KEY_POST_CREATION_TYPE, type.name)
                }
            }
    }
}
