/*
 * Shows one model from the hub in a sheet. The uuid from the arguments is sent to the view model
 * on start. The model that comes back hides the progress and fills the list, or a null model
 * closes the sheet. Likes redraw the model's row, and the try signal closes the sheet and
 * navigates back to the generator.
 */
package com.zallelix.yodayo.ui.screens.modelHub.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentModelHubDetailInfoBinding
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.modelHubSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBackTo

/**
 * A model of the hub: its card with author, versions, likes and description, its details and its
 * trigger words. "Try it" takes the model into the image generator and goes there.
 */
class ModelHubDetailInfoFragment : BottomSheetDialogFragment(), IModelHubDetailsListener {

    private var _binding: FragmentModelHubDetailInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: ModelHubDetailInfoViewModel by viewModels()
    private lateinit var mAdapter: ModelHubDetailAdapter

    /**
     * A null uuid closes the sheet on start without any request.
     */
    private var modelUUID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        modelUUID = arguments?.getString(KEY_MODEL_UUID)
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
        _binding = FragmentModelHubDetailInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's buttons reach likeClick and tryLora through this listener.
        mAdapter = ModelHubDetailAdapter(arrayListOf(), this)
        binding.detailsRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.close.setOnClickListener { dismiss() }

        launchOnStart {
            // let yields the result of getModel when there is a uuid, so dismiss runs only when
            // modelUUID is null.
            modelUUID?.let { viewModel.getModel(it) } ?: dismiss()
        }
        collectSharedFlow(viewModel.uiModelFlow) { model ->
            binding.progress.visibility = View.GONE
            // The view model emits null when the model could not be loaded, and the sheet then
            // closes.
            if (model == null) dismiss() else processModel(model)
        }
        collectSharedFlow(viewModel.uiLikeFlow) {
            // indexOf compares by equality, and the view model emits the object it was given. If
            // the list no longer holds that model, the result is -1 and nothing is redrawn.
            val position = mAdapter.items.indexOf(it)
            if (position >= 0) mAdapter.notifyItemChanged(position)
        }
        collectSharedFlow(viewModel.uiTryFlow) {
            // The generator opened this screen; going back to it leaves the screen.
            dismiss()
            navigateBackTo(R.id.imageGenerationFragment)
        }
    }

    private fun processModel(model: UIImageGeneratorModel) {
        binding.title.text = model.title.get()
        val triggerWords = model.triggerWords
        // Rows are the model card, then a Details section built from modelHubSettings, then a
        // header and trigger words only when the model has any.
        mAdapter.refresh(arrayListOf<Any>().apply {
            add(model)
            add(UISettingSection(R.drawable.ic_settings_24dp, R.string.Details, settings = model.modelHubSettings))
            if (triggerWords.isNotEmpty()) {
                add(UITriggerWordsHeader())
                addAll(triggerWords)
            }
        })
    }

    override fun likeClick(model: UIImageGeneratorModel) {
        viewModel.like(model)
    }

    override fun tryLora(model: UIImageGeneratorModel) {
        viewModel.tryLora(model)
    }

    companion object {
        const val KEY_MODEL_UUID = "KEY_MODEL_UUID"

        @JvmStatic
        fun newInstance(uuid: String?) = ModelHubDetailInfoFragment().apply {
            // A null uuid is stored as a null value, and onCreate then reads it back as null.
            arguments = bundleOf(KEY_MODEL_UUID to uuid)
        }
    }
}
