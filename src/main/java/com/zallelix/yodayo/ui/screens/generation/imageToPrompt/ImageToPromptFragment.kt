/*
 * Shows a bottom sheet where the user picks an image and gets back a text prompt for it. The
 * fragment previews the image with Glide, reads its bytes and MIME type, and passes them to
 * ImageToPromptViewModel. The view model reports loading, prompt and error results through shared
 * flows, which toggle the progress layout and reveal the prompt with copy and use buttons. The
 * picker opens by itself only on a fresh start, and further picks are refused while the progress
 * layout is visible.
 */
package com.zallelix.yodayo.ui.screens.generation.imageToPrompt

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentImageToPromptBinding
import com.zallelix.yodayo.rest.api.files.model.YoInputImagePromptResponse
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptEditFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast
import kotlinx.coroutines.launch

class ImageToPromptFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentImageToPromptBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private val viewModel: ImageToPromptViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the sheet does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because it needs both the dialog and the created view.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentImageToPromptBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { dismiss() }

        // Registration happens in onViewCreated, before the fragment is started, as
        // registerForActivityResult requires.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The picker returns null when the user cancels
                if (uri != null) processNewImage(uri)
            }
        }
        // After recreation the picker is not relaunched, so a rotation does not reopen it.
        if (savedInstanceState == null) {
            // Sets the starting state: progress hidden and change button shown, while the prompt
            // controls keep their layout visibility.
            processLoading(false)
            pickMedia()
        }

        binding.changeImageBtn.setOnClickListener { pickMedia() }

        collectSharedFlow(viewModel.uiLoadingFlow) { processLoading(it) }
        collectSharedFlow(viewModel.uiPromptFlow) { applyPrompt(it) }
        collectSharedFlow(viewModel.uiErrorFlow) { showRestError(it) }

        binding.copy.setOnClickListener {
            // An empty prompt copies nothing and shows no toast.
            if (binding.prompt.text.isEmpty()) return@setOnClickListener
            binding.prompt.text.toString().copyToClipboard(
                binding.root.context.getString(R.string.Prompt),
                requireContext()
            )
            showToast(R.string.Copied)
        }

        binding.usePrompt.setOnClickListener { applyPrompt() }
    }

    /**
     * Text is delivered only when the parent is a PromptEditFragment; with any other parent, or
     * none, the sheet just closes.
     */
    private fun applyPrompt() {
        val promptFragment = this.parentFragment
        val prompt = binding.prompt.text.toString()

        if (promptFragment is PromptEditFragment) {
            promptFragment.updatePrompt(prompt)
        }
        dismiss()
    }

    private fun pickMedia() {
        // The progress layout's visibility serves as the busy flag, since processLoading is what
        // shows and hides it.
        if (binding.progressLayout.isVisible) {
            showToast(R.string.Uploading_in_progress_please_wait)
        } else {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    private fun processNewImage(imageUri: Uri) {
        viewLifecycleOwner.lifecycleScope.launch {
            GlideApp
                .with(binding.image)
                .load(imageUri)
                .into(binding.image)

            val context = requireContext()
            viewModel.getPromptForImage(
                UIImportedMedia(
                    imageUri,
                    byteArray = imageUri.readBytesFromUriAsync(context, true),
                    mimeType = imageUri.mimeType(requireContext()),
                )
            )
        }
    }

    private fun processLoading(isLoading: Boolean) {
        binding.progressLayout.isVisible = isLoading
        binding.changeImageBtn.isVisible = !isLoading

        // Loading hides the prompt controls, but finishing does not show them again; only a prompt
        // result does, so an error leaves them hidden.
        if (isLoading) {
            binding.prompt.isVisible = false
            binding.copy.isVisible = false
            binding.usePrompt.isVisible = false
        }
    }

    private fun applyPrompt(prompt: YoInputImagePromptResponse) {
        binding.prompt.isVisible = true
        binding.copy.isVisible = true
        binding.usePrompt.isVisible = true

        // joinToString uses ", " by default, so prompts ["girl", "smile"] become "girl, smile".
        binding.prompt.setText(prompt.prompts.joinToString())
    }

    companion object {

        /**
         * Takes no arguments, so the sheet needs no bundle to start.
         */
        @JvmStatic
        fun newInstance() = ImageToPromptFragment()
    }
}
