/*
 * Derives request payloads and display data from an UIImageGeneratorModel, mostly from its
 * currently selected version and otherwise from the raw model. Every property is recomputed on
 * each access, so after a version change it reflects the newly selected version. When no version
 * is selected, the version-based properties return null, an empty string, false or an empty list.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoExtraNetwork
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTriggerWordGroup
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer
import com.zallelix.yodayo.yoUtils.parseDateTo_MMMdd_yyyy

//region -------> represent model as unit payload <-------
val UIImageGeneratorModel.extraNetwork: YoExtraNetwork
    get() {
        // Combines the selected version's display name and UUID with the model UUID and its
        // strength; the version fields are null when nothing is selected.
        return YoExtraNetwork(selectedModelVersion?.display_name, uuid, selectedModelVersion?.uuid, strength)
    }
//endregion

//region -------> negative <-------
val UIImageGeneratorModel.negativePrompt: String
    get() {
        return selectedModelVersion?.negative_prompt ?: ""
    }
//endregion

//region -------> full search information <-------
val UIImageGeneratorModel.identifier: String
    get() {
        return raw.name ?: ""
    }

val UIImageGeneratorModel.baseModelIdentifier: String?
    get() {
        return selectedModelVersion?.base_model?.name
    }
//endregion

//region -------> list of trigger words <-------
val UIImageGeneratorModel.triggerWords: ArrayList<UITriggerWordsContainer>
    get() {
        // Prefers the version's trigger word groups; if there are none, the flat trigger_words
        // list is wrapped into one group with a null first argument. When neither is present, the
        // list is empty.
        return arrayListOf<UITriggerWordsContainer>().also { list ->
            val groups: ArrayList<YoTriggerWordGroup>? = selectedModelVersion?.trigger_word_groups
            if (!groups.isNullOrEmpty()) {
                groups.forEach { group ->
                    list.add(UITriggerWordsContainer(group, selectedTriggerWords))
                }
            } else {
                val words = selectedModelVersion?.trigger_words
                if (!words.isNullOrEmpty()) {
                    list.add(UITriggerWordsContainer(YoTriggerWordGroup(null, selectedModelVersion?.trigger_words), selectedTriggerWords))
                }
            }
        }
    }
//endregion

//region -------> lora negative <-------
val UIImageGeneratorModel.negative: Boolean
    get() {
        return selectedModelVersion?.is_negative ?: false
    }
//endregion

//region -------> lora spell <-------
val UIImageGeneratorModel.spell: Boolean
    get() {
        // True for every model_type other than "checkpoint", including a null type.
        return raw.model_type != "checkpoint"
    }
//endregion

//region -------> textual inversions have no settings view <-------
val UIImageGeneratorModel.needToShowSettingsView: Boolean
    get() {
        // True for every model_type other than "textual_inversion", including a null type.
        return raw.model_type != "textual_inversion"
    }
//endregion
val UIImageGeneratorModel.liked: Boolean
    get() {
        return raw.liked ?: false
    }

val UIImageGeneratorModel.modelHubSettings: ArrayList<UITitleSubtitle>
    get() {
        // Adds the base model row first, then the upload date row; the date row is left out when
        // created_at is null or cannot be parsed.
        return arrayListOf<UITitleSubtitle>().also { list ->
            selectedModelVersion?.base_model?.let {
                list.add(UITitleSubtitle(R.string.Base_model, it.name))
            }
            raw.created_at?.let { it.parseDateTo_MMMdd_yyyy()?.let { createdAtFormatted -> list.add(UITitleSubtitle(R.string.Uploaded, createdAtFormatted)) } }
        }
    }
