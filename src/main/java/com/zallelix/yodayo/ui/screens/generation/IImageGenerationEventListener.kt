/*
 * Declares the callbacks the image generation screen's rows and helpers use to report edits,
 * clicks, paging and search requests to their owner. In the shown listeners, the paging helpers
 * call loadMoreSpells or loadMoreModels only while a container's search query is empty; otherwise
 * they repeat the search, so results keep coming for the active query. Prompt edits arrive through
 * onPromptUpdate after the prompt row's model already holds the new text.
 */
package com.zallelix.yodayo.ui.screens.generation

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.model.imageGeneration.ImagesViewStyle
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType

import java.util.ArrayList

interface IImageGenerationEventListener {

    fun onNegativePromptUpdate(text: String)
    /**
     * PromptTextChangeListener calls this only after writing the field's text into the row's
     * UIImageGeneratorPrompt, so the model is current when this runs.
     */
    fun onPromptUpdate(text: String)
    fun onPriceUpdateRequired()
    fun onPriorityChanged(priority: YoPriorityType)
    fun loadLikedLoras(spell: Boolean, liked: Boolean)
    fun cancelGeneration()
    fun generateMore()
    fun onImageClick(images: ArrayList<YoImage>)
    fun onSpellSelectedV2(spell: UIImageGeneratorModel)
    /**
     * The model is null when the removed spell's tag belongs to a spell that is not loaded.
     */
    fun onSpellRemoved(identifierAsString: String?, uiImageGeneratorModel: UIImageGeneratorModel?)
    fun viewAllSpells()
    fun viewAllModels()
    /**
     * Called by SpellsContainerLoadMoreListener only when the spells container has no search
     * query.
     */
    fun loadMoreSpells()
    fun loadMoreModels()
    fun img2imgPickImage()
    fun img2imgClearImage(updated: UIImageGeneratorImg2Img)
    /**
     * Callers in this package pass the container's selectedCategory.identifierAsString as type,
     * and an empty searchQuery when the search box is cleared.
     */
    fun searchSpells(searchQuery: String, type: String)
    /**
     * ModelsContainerLoadMoreListener calls this with the container's lastSearchQuery to fetch
     * more results while a search is active.
     */
    fun searchModels(searchQuery: String)
    fun onBaseModelsCategoryClick(
        baseModelsItem: UIImageGeneratorModelsContainer,
        baseModels: ArrayList<ISelectableItem>
    )

    fun onSpellsCategoryClick(
        spellsContainer: UIImageGeneratorSpellsContainer,
        categoryItem: String,
        spells: java.util.ArrayList<ISelectableItem>
    )

    fun switchChanged(switchItem: UIImageGenerationSwitch)
    /**
     * editFirst picks the first or the second control net row; forEdit opens that row's existing
     * settings instead of a new one.
     */
    fun controlNetOpenSettings(
        editFirst: Boolean,
        forEdit: Boolean,
    )

    fun resetImageGenerationState()
    fun navigateToModelsHub()
    fun showModelDetails(item: UIImageGeneratorModel)
    fun onEnhanceSettingsClick()
    fun onPromptEditClick(promptType: PromptType)
    fun onImageToPromptClick()
    fun showConflictDialogRequired()
    fun onSpellTagClick(spellTag: TagItem)
    fun onModelSelected(model: UIImageGeneratorModel)
    fun reportResult()
    fun downloadImage()
    fun imagesViewStyleChanged(style: ImagesViewStyle)
    fun onPurchaseCreditsClick()
}
