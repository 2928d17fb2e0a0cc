/*
 * A full-screen bottom sheet edits either the positive or the negative prompt held in a state
 * object picked by the source argument: the image generator, chat image generation or video
 * generation. newInstance packs the prompt type and source into arguments, onCreate reads them
 * back, and onViewCreated resolves the prompt and negative-prompt state objects, builds two tabs
 * and wires the buttons. Every tab change goes through processPresetTypeSelection, which loads the
 * stored text into the matching field, swaps which controls are visible and records the current
 * type that the copy and clear buttons read. Edits pass through a DelayedTextWatcher built with
 * 500 ms and are then set on the state's value.
 */
package com.zallelix.yodayo.ui.screens.generation.promptEdit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentPromptEditBinding
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.screens.generation.imageToPrompt.ImageToPromptFragment
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.DelayedTextWatcher
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showToast
import kotlin.jvm.JvmStatic

class PromptEditFragment : BottomSheetDialogFragment() {

    companion object {
        const val KEY_PROMPT_TYPE = "KEY_PROMPT_TYPE"
        const val KEY_NEGATIVE_PROMPT_SUPPORTED = "KEY_PROMPT_TYPE"

        const val KEY_PROMPT_SOURCE = "KEY_PROMPT_SOURCE"
        const val PROMPT_SOURCE_CHAT = "CHAT"
        const val PROMPT_SOURCE_GENERATOR = "GENERATOR"
        const val PROMPT_SOURCE_VIDEO = "VIDEO"


        /**
         * The type is stored by enum name so that onCreate can rebuild it with valueOf. A source
         * other than the three constants leaves both state objects null in onViewCreated.
         */
        @JvmStatic
        fun newInstance(promptType: PromptType, source: String): PromptEditFragment {
            return PromptEditFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PROMPT_TYPE, promptType.name)
                    putString(KEY_PROMPT_SOURCE, source)
                }
            }
        }
    }

    private var _binding: FragmentPromptEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Names the field currently shown; copy and clear act on it, and only
     * processPresetTypeSelection changes it after onCreate.
     */
    private var promptType: PromptType = PromptType.PROMPT
    private var promptState: UIImageGeneratorPrompt? = null
    private var source = PROMPT_SOURCE_GENERATOR

    private var negativePromptState: UIImageGeneratorNegativePrompt? = null

    override fun onStart() {
        super.onStart()
        // Runs on every start and uses the view, so it depends on onCreateView having already
        // returned the root.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { b ->
            b.getString(KEY_PROMPT_TYPE).let {
                // A missing argument falls back to PROMPT, but a name that matches no constant
                // makes valueOf throw.
                promptType = PromptType.valueOf(it ?: PromptType.PROMPT.name)
            }
            source = b.getString(KEY_PROMPT_SOURCE, PROMPT_SOURCE_GENERATOR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentPromptEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { dismiss() }

        // Resolved once per view creation. The generator entry is null when uiStateStructure is
        // null, and in that case prompt edits are not stored.
        promptState = when (source) {
            PROMPT_SOURCE_GENERATOR -> ImageGenerationManager.uiStateStructure?.prompt
            PROMPT_SOURCE_CHAT -> ChatImageGenerationLocalManager.prompt
            PROMPT_SOURCE_VIDEO -> VideoGenerationManager.state.prompt
            else -> null
        }

        // Video has no negative prompt entry, so for the video source this is null and the block
        // below hides the tabs and the reset button.
        negativePromptState = when (source) {
            PROMPT_SOURCE_GENERATOR -> ImageGenerationManager.uiStateStructure?.negativePrompt
            PROMPT_SOURCE_CHAT -> ChatImageGenerationLocalManager.negativePrompt
            else -> null
        }

        binding.tabLayout.apply {
            addTab(
                this.newTab()
                    .setText(getString(PromptType.PROMPT.displayText))
                    .setTag(PromptType.PROMPT)
            )
            addTab(
                this.newTab().setText(getString(PromptType.NEGATIVE_PROMPT.displayText))
                    .setTag(PromptType.NEGATIVE_PROMPT)
            )

            // The tab listener is not attached yet, so this selection does not load any text;
            // processPresetTypeSelection is called explicitly after the tabs are built.
            when (promptType) {
                PromptType.PROMPT -> this.selectTab(this.getTabAt(0))
                PromptType.NEGATIVE_PROMPT -> this.selectTab(this.getTabAt(1))
            }

            // The tabs and reset button are hidden when there is no negative state or its enabled
            // flag is false; a null or true flag keeps them visible.
            negativePromptState?.let { state ->
                if (state.enabled?.get() == false) {
                    binding.tabLayout.visibility = View.GONE
                    binding.resetPromptBtn.visibility = View.GONE
                }
            } ?: run {
                binding.tabLayout.visibility = View.GONE
                binding.resetPromptBtn.visibility = View.GONE
            }

            if (source == PROMPT_SOURCE_CHAT) binding.imageToPromptBtn.visibility = View.GONE

            this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tabs whose tag is not a PromptType are ignored.
                    processPresetTypeSelection(tab?.tag as? PromptType ?: return)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }


        processPresetTypeSelection(promptType)

        // These watchers are added after the initial setText, so the first load does not reach
        // them; later tab switches, reset and updatePrompt call setText with the watchers in
        // place.
        binding.promptFiled.addTextChangedListener(
            DelayedTextWatcher(500L, object : ITextChangeListener {
                override fun onTextChanged(text: String) {
                    processPromptChanges(text)
                }
            }))

        binding.negativePromptFiled.addTextChangedListener(
            DelayedTextWatcher(500L, object : ITextChangeListener {
                override fun onTextChanged(text: String) {
                    processNegativePromptChanges(text)
                }
            }))

        binding.copyBtn.setOnClickListener {
            processCopyClick()
        }

        binding.clearBtn.setOnClickListener {
            processClearBtnClick()
        }

        binding.imageToPromptBtn.setOnClickListener {
            navigateToImageToPrompt()
        }

        binding.resetPromptBtn.setOnClickListener {
            resetNegativePrompt()
        }
    }

    private fun resetNegativePrompt() {
        // The original is read before resetToOriginal so the field shows the value that was
        // restored. With no negative state the field is set to null, which leaves it empty.
        val originalPrompt = negativePromptState?.originalPrompt

        negativePromptState?.resetToOriginal()

        binding.negativePromptFiled.setText(originalPrompt)
    }

    private fun navigateToImageToPrompt() {
        // Shown as a child of this fragment, with the class's simple name as its tag.
        ImageToPromptFragment().show(childFragmentManager, ImageToPromptFragment::class.simpleName)
    }

    private fun processClearBtnClick() {
        // Only the field of the current type is cleared; the other prompt keeps its text.
        when (promptType) {
            PromptType.PROMPT -> binding.promptFiled.setText("")
            PromptType.NEGATIVE_PROMPT -> binding.negativePromptFiled.setText("")
        }
    }

    private fun processCopyClick() {
        val text = when (promptType) {
            PromptType.PROMPT -> binding.promptFiled.text.toString()
            PromptType.NEGATIVE_PROMPT -> binding.negativePromptFiled.text.toString()
        }

        // The copied text comes from the visible field rather than the state object, so it
        // includes edits the watcher may not have stored yet.
        text.copyToClipboard(
            getString(promptType.displayText),
            requireContext()
        )

        showToast(R.string.Copied)
    }

    private fun processPromptChanges(text: String) {
        runIfSafe {
            // With a null promptState the typed text is shown but not stored anywhere.
            promptState?.value?.set(text)
        }
    }

    private fun processNegativePromptChanges(text: String) {
        runIfSafe {
            negativePromptState?.value?.set(text)
        }
    }

    /**
     * When the matching state is null no view changes, but promptType is still updated. Copy and
     * clear then follow the selected tab even though its field was not loaded.
     */
    private fun processPresetTypeSelection(type: PromptType) {
        when (type) {
            PromptType.NEGATIVE_PROMPT -> {
                negativePromptState?.let {
                    binding.negativePromptFiled.setText(it.value.get())
                    binding.negativePromptFiled.visibility = View.VISIBLE
                    binding.promptFiled.visibility = View.GONE
                    binding.resetPromptBtn.visibility = View.VISIBLE
                    binding.promptOptimizer.visibility = View.GONE
                    binding.qualityTags.visibility = View.GONE
                }
            }

            PromptType.PROMPT -> {
                promptState?.let {
                    binding.promptFiled.setText(it.value.get())
                    binding.promptFiled.visibility = View.VISIBLE
                    binding.negativePromptFiled.visibility = View.GONE
                    binding.resetPromptBtn.visibility = View.GONE
                    binding.promptOptimizer.visibility = View.VISIBLE
                    binding.qualityTags.visibility = View.VISIBLE
                }
            }
        }

        promptType = type
    }

    /**
     * Needs a live view because it writes to binding. It first sets the captured promptState, then
     * the field, then writes again into the manager's current state for the generator and video
     * sources. The chat source gets only the first write.
     */
    fun updatePrompt(newPrompt: String) {
        promptState?.value?.set(newPrompt)

        binding.promptFiled.setText(newPrompt)

        if (source == PROMPT_SOURCE_GENERATOR) {
            ImageGenerationManager.getCurrentStateForUI().prompt.value.set(newPrompt)
        } else if (source == PROMPT_SOURCE_VIDEO) {
            VideoGenerationManager.state.prompt.value.set(newPrompt)
        }
    }
}
