/*
 * Shows a bottom sheet that lists the LLM models offered by a settings selector and lets the user
 * pick one. A second sheet shows one model's details and a benchmark graph. show wraps each raw
 * model in a UILLMModel and marks the one matching the selector's current item. It then hands the
 * list to LLMModelsAdapter, whose info button calls back into showMoreInfoDialog. On apply, the
 * chosen model is written back to the selector and then passed to onSelected.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.llmModels

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogLlmModelInfoBinding
import com.zallelix.yodayo.databinding.DialogLlmModelsSelectionBinding
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.tavern.UILLMModel
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.fullScreen

object LLMModelDialog {

    fun show(
        context: Context,
        selector: UISettingsSelector,
        onSelected: (UILLMModel) -> Unit
    ) {
        val layoutInflater = LayoutInflater.from(context)
        val binding: DialogLlmModelsSelectionBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_llm_models_selection,
            null,
            false
        )

        val dialog = BottomSheetDialog(context)
        dialog.setContentView(binding.root)

        dialog.fullScreen(context, binding.root)
        dialog.show()

        val llmModels = selector.selectableValues as ArrayList<LLMModel>
        // An empty model list leaves the apply button disabled, so apply can only be pressed when
        // at least one model exists.
        val canSelect = llmModels.isNotEmpty()
        binding.applyBtn.isEnabled = canSelect

        val models = ArrayList(llmModels.map { UILLMModel(it) })

        // Matching compares identifierAsString values, because the UILLMModel wrappers are freshly
        // built objects; if nothing matches, no row starts selected.
        val prevSelected = models.find {
            it.raw.identifierAsString == selector.selectedItem?.identifierAsString
        }
        prevSelected?.select(true)

        val adapter = LLMModelsAdapter(
            models,
            object : ISomeItemClickListener<UILLMModel> {

                override fun onClick(item: UILLMModel) {
                    showMoreInfoDialog(context, item)
                }
            }
        )

        binding.modelsRV.adapter = adapter
        binding.modelsRV.layoutManager = LinearLayoutManager(context)

        binding.applyBtn.setOnClickListener {
            dialog.dismiss()
            val selectedItem = adapter.selectedLLMModel
            // The selector is updated before onSelected runs, so the callback already sees the new
            // selection in the selector.
            selector.selectItem(selectedItem.raw)
            onSelected.invoke(selectedItem)
        }

        binding.close.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun showMoreInfoDialog(context: Context, llm: UILLMModel) {
        val layoutInflater = LayoutInflater.from(context)

        val binding: DialogLlmModelInfoBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_llm_model_info,
            null,
            false
        )

        binding.state = llm

        val dialog = BottomSheetDialog(context)
        dialog.setContentView(binding.root)

        dialog.fullScreen(context, binding.root)
        dialog.show()

        // Only the first version's benchmark is drawn; with no versions or no benchmark the graph
        // is not given any data.
        llm.raw.llm_versions?.firstOrNull()?.llm_benchmark?.let { llmBenchmark ->
            binding.graph.setBenchMark(llmBenchmark)
        }

        binding.close.setOnClickListener {
            dialog.dismiss()
        }
    }
}
