/*
 * Holds the image generator's screen state and the settings used to build generation requests, as
 * one process-wide object. A lazily built IGUiStateStructure carries the prompt, model, spell,
 * img2img, control net, switch and progress sections. Three settings objects carry sampling,
 * hires-fix (enhance) and upscale values. Callers feed server lists, credits and user edits into
 * these. Two builders turn them into a typed YoTextToImageRequest or a feature-gated JsonObject.
 * Finished generations flow back into both the state and the settings, and clearState or logout
 * drop the structure so that the next access rebuilds it.
 */
package com.zallelix.yodayo.storages.imageGenerationManager

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoADetailerSettings
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModelsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelVersion
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethodsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImageRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscalersResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoVAESettingsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.img2imgSupported
import com.zallelix.yodayo.rest.api.imageGeneration.model.getSuccess
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGEnhanceSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGStatus
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGUpscaleSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.applyModel
import com.zallelix.yodayo.storages.imageGenerationManager.model.canvasHeight
import com.zallelix.yodayo.storages.imageGenerationManager.model.canvasWidth
import com.zallelix.yodayo.storages.imageGenerationManager.model.getDenoisingStrengthValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.scaleValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.getOverrideSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.getScaleValue
import com.zallelix.yodayo.storages.imageGenerationManager.model.getUIStateList
import com.zallelix.yodayo.storages.imageGenerationManager.model.getUiStateList
import com.zallelix.yodayo.storages.imageGenerationManager.model.update
import com.zallelix.yodayo.storages.imageGenerationManager.model.updateAfterGeneration
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSectionType
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.negative
import com.zallelix.yodayo.ui.screens.generation.modelPicker.ModelPickerSource
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFromImageGen

import timber.log.Timber

/**
 * Every field here is mutable and shared by all callers; only getCurrentStateForUI is
 * synchronized, so the other reads and writes of uiStateStructure carry no lock.
 */
object ImageGenerationManager {
    /**
     * Set to null by clearState and logout; until the next getCurrentStateForUI call rebuilds it,
     * methods that use safe calls on it do nothing or yield nulls.
     */
    var uiStateStructure: IGUiStateStructure? = null
    /**
     * Read only when a structure is built, to seed its credit count with 0 as fallback;
     * setRemainingCredits writes to the live structure, not to this field.
     */
    var creditsData: YoCreditsData? = null
    /**
     * The three settings objects are vals, so their identity survives clearState and logout, which
     * reset them in place; samplingMethod stays null until saveSamplingMethods supplies the list.
     */
    val currentSettings = IGSettings(samplingMethod = null)
    val currentEnhanceSettings = IGEnhanceSettings()
    val currentUpscaleSettings = IGUpscaleSettings()

    /**
     * Builds the structure as soon as the object is first touched, so uiStateStructure starts
     * non-null.
     */
    init {
        initUiStateStructure()
    }

    /**
     * Returns null when no structure exists, for example right after clearState.
     */
    fun getTextToImageForPostCreation(): PostCreationFromImageGen? = uiStateStructure?.status?.getForPostCreation()

    /**
     * The parameter shadows the creditsData field, which stays unchanged; nothing happens while
     * the structure is null.
     */
    fun setRemainingCredits(creditsData: YoCreditsData) {
        uiStateStructure?.updateCredits(creditsData)
    }

    /**
     * Goes through getCurrentStateForUI, so after a reset this builds a fresh structure whose
     * credits come from creditsData or 0.
     */
    fun getRemainingCredits(): Int = getCurrentStateForUI().credits

    /**
     * Both checks also build the structure if it is missing and return true while the container
     * holds no entries, signalling that models or spells still need loading.
     */
    fun needToInitModels(): Boolean = getCurrentStateForUI().modelsContainer.models.isEmpty()

    fun needToInitSpells(): Boolean = getCurrentStateForUI().spellsContainer.spells.isEmpty()

    /**
     * The lock is held on the object itself, so the null check and the creation happen together
     * and two threads cannot both build a structure through this path.
     */
    @Synchronized
    fun getCurrentStateForUI() = uiStateStructure ?: initUiStateStructure()

    /**
     * Creates fresh default sections, stores the result in uiStateStructure and returns it,
     * discarding any previous structure. The restore-face and detailer switches start at low
     * priority, while the high-priority switch starts at normal.
     */
    private fun initUiStateStructure(): IGUiStateStructure {
        val prompt = UIImageGeneratorPrompt()
        val negativePrompt = UIImageGeneratorNegativePrompt()
        val img2img = UIImageGeneratorImg2Img()
        val controlNet = UIImageGenerationControlNet()
        val modelsContainer = UIImageGeneratorModelsContainer()
        val spellsContainer = UIImageGeneratorSpellsContainer()
        val hiresFixSettings = UIImageGeneratorHiresFixSettings()
        val restoreFaceSettings = UIImageGenerationSwitch(UIImageGenerationSectionType.RESTORE_FACE, YoPriorityType.low)
        val generationPriority = UIImageGenerationSwitch(UIImageGenerationSectionType.HIGH_PRIORITY, YoPriorityType.normal)
        val aDetailerSettings = UIImageGenerationSwitch(UIImageGenerationSectionType.DETAILER, YoPriorityType.low)
        val status = IGStatus()
        val remainingCredits = creditsData?.remaining_credits ?: 0
        val progressBar = UIImageGenerationProgress()

        // Read from the brand-new container; if it has no selected model yet, features is null,
        // and the JSON builder then returns an empty object.
        val features = modelsContainer.selectedModel?.selectedModelVersion?.base_model?.features

        uiStateStructure = IGUiStateStructure(status = status,
                credits = remainingCredits,
                generation = progressBar,
                prompt = prompt,
                negativePrompt = negativePrompt,
                image2image = img2img,
                controlNet = controlNet,
                modelsContainer = modelsContainer,
                spellsContainer = spellsContainer,
                hiresFix = hiresFixSettings,
                restoreFaces = restoreFaceSettings,
                priority = generationPriority,
                aDetailer = aDetailerSettings,
                features = features)
        return uiStateStructure!!
    }

    /**
     * When init is false and the uuid of the already selected model equals the argument's uuid,
     * this returns at once; two null uuids count as equal, so passing null while nothing is
     * selected does nothing.
     */
    fun selectModel(model: UIImageGeneratorModel?, init: Boolean = false) {
        val state = getCurrentStateForUI()
        val modelsContainer = state.modelsContainer
        if (modelsContainer.selectedModel?.raw?.uuid == model?.raw?.uuid && !init) {
            return
        }
        // The container picks first; the settings and the state below read its selectedModel
        // afterward, not the argument.
        modelsContainer.selectModel(model)
        // The model version's defaults are pushed into both sampling and enhance settings before
        // the state applies the model, so later reads of currentSettings see the new model's
        // values.
        modelsContainer.selectedModel?.selectedModelVersion?.apply {
            currentSettings.applyModel(this)
            currentEnhanceSettings.applyModel(this)
        }
        modelsContainer.selectedModel?.let { state.applyModel(it) }
    }

    /**
     * Builds the settings rows for the generator screen from the current sampling settings.
     */
    fun getSettingsList() = currentSettings.getUIStateList(source = ModelPickerSource.GENERATOR)

    /**
     * Copies field by field into the shared instance rather than replacing it. Fields not listed,
     * such as batchCount, keep their old values.
     */
    fun applySettings(newSettings: IGSettings) {
        with(currentSettings) {
            samplingMethod = newSettings.samplingMethod
            seed = newSettings.seed
            scale = newSettings.scale
            steps = newSettings.steps
            defaultCanvasSize = newSettings.defaultCanvasSize
            customHeight = newSettings.customHeight
            customWidth = newSettings.customWidth
            customCanvasSize = newSettings.customCanvasSize
            clipSkip = newSettings.clipSkip
            vaeMethod = newSettings.vaeMethod
        }
        // Refreshes the hires-fix section so it reflects the new sampling values alongside the
        // unchanged enhance settings; it is skipped while no structure exists.
        uiStateStructure?.applyHiresFixSettings(currentSettings, currentEnhanceSettings)
    }

    fun getEnhanceSettingsList() = currentEnhanceSettings.getUiStateList()

    /**
     * The incoming object is passed to the hires-fix refresh, while the copied values live on in
     * currentEnhanceSettings.
     */
    fun applyEnhanceSettings(settings: IGEnhanceSettings) {
        with(currentEnhanceSettings) {
            enable = settings.enable
            denoisingStrength = settings.denoisingStrength
            width = settings.width
            height = settings.height
            scale = settings.scale
            hiresSteps = settings.hiresSteps
            upscaler = settings.upscaler
        }
        uiStateStructure?.applyHiresFixSettings(currentSettings, settings)
        Timber.tag("ENHANCE").d(settings.toString())
    }

    fun getUpscaleSettingsList() = currentUpscaleSettings.getUiStateList()

    /**
     * Only the scale factor and the upscaler are taken over; the rest of currentUpscaleSettings
     * stays as it was.
     */
    fun applyUpscaleSettings(settings: IGUpscaleSettings) {
        currentUpscaleSettings.scaleFactor = settings.scaleFactor
        currentUpscaleSettings.upscaler = settings.upscaler
    }

    /**
     * Drops empty segments, then appends each selected trigger word with a leading space. Example:
     * "cat,,dog" with triggers [a, b] gives "cat,dog, a, b". Words already in the prompt are
     * appended again, since nothing is deduplicated, and an empty prompt gives " a, b".
     */
    fun appendSpell(mPrompt: String, spell: UIImageGeneratorModel): String {
        val currentPrompt =
            mPrompt.split(",")
                .filter { it.isNotEmpty() }
                .toMutableList()

        val uniqueTriggerWords =
            spell.selectedTriggerWords
                .map { " $it" }

        return (currentPrompt + uniqueTriggerWords)
            .joinToString(",")
    }

    /**
     * Returns early for a null spell, a missing structure or a null target prompt. Otherwise it
     * strips the spell's words from the negative or positive prompt, chosen by uiSpell.negative,
     * then deselects the spell and drops it from the container by uuid.
     */
    fun removeSpell(uiSpell: UIImageGeneratorModel?) {
        if (uiSpell == null) return
        val state = uiStateStructure ?: return
        var currentPrompt = if (uiSpell.negative) {
            (state.negativePromptValue ?: return)
        } else {
            (state.promptValue ?: return)
        }

        currentPrompt = removeSpell(currentPrompt, uiSpell)
        if (uiSpell.negative) {
            state.updateNegativePrompt(currentPrompt)
        } else {
            state.updatePrompt(currentPrompt)
        }
        uiSpell.select(false)
        state.spellsContainer.removeSpell(uiSpell.uuid)
    }

    /**
     * Keeps each comma segment whose trimmed text is not one of the selected trigger words.
     * Example: "cat, a, dog" with trigger a yields ["cat", " dog"], joined as "cat, dog". A
     * segment the user typed that matches a trigger word is removed too, and whitespace-only
     * segments stay because only the untrimmed text is checked for emptiness.
     */
    fun removeSpell(mPrompt: String, spell: UIImageGeneratorModel): String {
        val currentPrompt =
            mPrompt.split(",")
                .filter {
                    val stripped = it.trim()
                    if (it.isEmpty() || spell.selectedTriggerWords.contains(stripped)) return@filter false
                    return@filter true
                }
                .toMutableList()

        return currentPrompt
            .joinToString(",")
    }

    /**
     * Builds the typed request. For flux models the negative prompt and sampling method become
     * empty strings, hires fix is off and its values are null. includeUpscaleSettings switches to
     * an upscaler request with denoising 0.1 and the previous output's size. enhanceWithLastSeed
     * reuses lastSeed and forces hires fix on.
     */
    fun getImageGenerationSettings(includeUpscaleSettings: Boolean = false, enhanceWithLastSeed: Boolean = false): YoTextToImageRequest {
        val features = uiStateStructure?.features

        val prompt = uiStateStructure?.promptValue
        val negativePrompt = if (currentSettings.flux) {
            ""
        } else {
            uiStateStructure?.negativePromptValue
        }
        val modelVersionUUID = uiStateStructure?.modelsContainer?.selectedModel?.selectedModelVersion?.uuid

        val spells = uiStateStructure?.spellsContainer?.getSpellsForTextToImage()
        val defaultScaleValue = currentSettings.scaleValue
        val samplingMethod = if (currentSettings.flux) "" else currentSettings.samplingMethod?.name
        val samplingSteps = currentSettings.steps.toInt()
        val overrideSettings = currentSettings.getOverrideSettings()
        val width = currentSettings.canvasWidth
        val height = currentSettings.canvasHeight
        val seed = if (enhanceWithLastSeed) currentSettings.lastSeed else currentSettings.seed
        val priority = uiStateStructure?.priority?.priority?.name
        // Flux wins over everything else; otherwise reusing the last seed always enables hires
        // fix, and only the plain case follows the user's enhance toggle.
        val enableHiresFix = if (currentSettings.flux) false else if (enhanceWithLastSeed) true else currentEnhanceSettings.enable
        // Priority order: flux gives null, upscaling gives 0.1, img2img mode uses the image
        // section's strength, and anything else uses the enhance setting. Example: a non-flux
        // img2img generation without upscaling takes image2image.getDenoisingStrength().
        val denoisingStrength = if (currentSettings.flux) null else
            if (includeUpscaleSettings) 0.1f
            else if (uiStateStructure?.isImage2Image() == true) {
                uiStateStructure?.image2image?.getDenoisingStrength()
            } else {
                currentEnhanceSettings.getDenoisingStrengthValue()
            }
        val hiresFixScale =
            if (currentSettings.flux) null else currentEnhanceSettings.getScaleValue
        val hiresFixSteps =
            if (currentSettings.flux) null else currentEnhanceSettings.hiresSteps.toInt()
        val hiresFixUpscaler =
            if (currentSettings.flux) null else currentEnhanceSettings.upscaler?.identifierAsString
        val requestType = if (includeUpscaleSettings) {
            "upscaler"
        } else {
            uiStateStructure?.getRequestType
        }
        // Flux models send no init images, except on an upscaling request, which needs the source
        // image.
        val images =
            if (currentSettings.flux && !includeUpscaleSettings) null
            else uiStateStructure?.image2image?.getInputImages()
        // Upscaling measures the previous generation's original size; otherwise the img2img
        // picture's size is used, truncated to Int.
        val imgSizeWidth = if (includeUpscaleSettings) {
            uiStateStructure?.generation?.originalWidth
        } else {
            uiStateStructure?.image2image?.size?.width?.toInt()
        }
        val imgSizeHeight = if (includeUpscaleSettings) {
            uiStateStructure?.generation?.originalHeight
        } else {
            uiStateStructure?.image2image?.size?.height?.toInt()
        }

        val upscaleSettings = if (includeUpscaleSettings) {
            currentUpscaleSettings.getSettingsForRestRequest()
        } else null

        // Unlike the other reads here, this goes through getCurrentStateForUI, so it rebuilds the
        // structure if it was cleared.
        val controlNetSettings = getCurrentStateForUI().controlNet.getSettingsForRequest()
        // When features is null or batch_size is not true, a single image is requested whatever
        // batchCount holds.
        val batchSize = if (features?.batch_size == true) {
            currentSettings.batchCount
        } else {
            1
        }
        val restoreFaces = uiStateStructure?.restoreFaces?.switchState?.get() ?: false
        // Sends default detailer settings only when the detailer switch is on; otherwise the field
        // stays null.
        val adetailer =
            if (uiStateStructure?.aDetailer?.switchState?.get() == true) YoADetailerSettings()
            else null
        return YoTextToImageRequest(prompt = prompt,
                negative_prompt = negativePrompt,
                model_version_uuid = modelVersionUUID,
                cfg_scale = defaultScaleValue,
                sampling_method = samplingMethod,
                sampling_steps = samplingSteps,
                seed = seed,
                width = width,
                height = height,
                priority = priority,
                request_type = requestType,
                init_images = images,
                input_photo_height = imgSizeHeight,
                input_photo_width = imgSizeWidth,
                override_settings = overrideSettings,
                extra_networks = spells,
                enable_hr = enableHiresFix,
                denoising_strength = denoisingStrength,
                hr_scale = hiresFixScale,
                hr_second_pass_steps = hiresFixSteps,
                hr_upscaler = hiresFixUpscaler,
                controlnets = controlNetSettings,
                upscaler_request = upscaleSettings,
                batch_size = batchSize,
                restore_faces = restoreFaces,
                aDetailer = adetailer)
    }

    /**
     * Builds the request as raw JSON, adding only the fields the selected base model's features
     * enable. It returns an empty object when there are no features or no defaults, and where
     * defaults declare a value that the feature hides, the default is sent instead of the user's
     * value.
     */
    fun getImageGenerationSettingsForRequest(includeUpscaleSettings: Boolean = false, enhanceWithLastSeed: Boolean = false): JsonObject {
        val json = JsonObject()
        val features = uiStateStructure?.features ?: return json

        // Shadows the property with the same instance; no copy is made.
        val currentSettings = currentSettings
        val defaults = currentSettings.defaults ?: return json

        if (features.prompt == true)
            json.addProperty("prompt", uiStateStructure?.promptValue)

        if (features.negative_prompt == true)
            json.addProperty("negative_prompt", uiStateStructure?.negativePromptValue)

        if (features.model == true)
            json.addProperty("model_version_uuid", uiStateStructure?.modelsContainer?.selectedModel?.selectedModelVersion?.uuid)

        if (features.extra_networks == true)
            json.add("extra_networks", Gson().toJsonTree(uiStateStructure?.spellsContainer?.getSpellsForTextToImage()).asJsonArray)

        // Example: with cfgScalePresent true and the cfg_scale feature off, the model default is
        // sent; with cfgScalePresent false the key is left out entirely.
        if (defaults.cfgScalePresent) {
            if (features.cfg_scale == true) {
                json.addProperty("cfg_scale", currentSettings.scaleValue)
            } else {
                json.addProperty("cfg_scale", defaults.cfgScale.`default`)
            }
        }

        if (features.sampling_method == true)
            json.addProperty("sampling_method", currentSettings.samplingMethod?.name)

        if (defaults.samplingStepsPresent) {
            // Converts to Int when possible and falls back to the unconverted value if the
            // conversion throws.
            val samplingSteps: Number = if (features.sampling_steps == true) {
                try {
                    currentSettings.steps.toInt()
                } catch (e: Exception) {
                    currentSettings.steps
                }
            } else {
                try {
                    defaults.samplingSteps.`default`.toInt()
                } catch (e: Exception) {
                    defaults.samplingSteps.`default`
                }
            }
            json.addProperty("sampling_steps", samplingSteps)
        }

        // The nested object is created only when at least one of the two features is on and holds
        // only the enabled keys.
        if (features.sd_vae == true || features.clip_skip == true) {
            val overrideSettingsJson = JsonObject()
            val overrideSettingsData = currentSettings.getOverrideSettings()

            if (features.sd_vae == true)
                overrideSettingsJson.addProperty("sd_vae", overrideSettingsData.sd_vae)

            if (features.clip_skip == true)
                overrideSettingsJson.addProperty("clip_skip", overrideSettingsData.clip_skip)

            json.add("override_settings", overrideSettingsJson)
        }

        // Seed, size and priority are always sent. enhanceWithLastSeed reuses the previous
        // generation's seed, as in the typed request.
        json.addProperty("seed", if (enhanceWithLastSeed) currentSettings.lastSeed else currentSettings.seed)

        json.addProperty("height", currentSettings.canvasHeight)

        json.addProperty("width", currentSettings.canvasWidth)

        json.addProperty("priority", uiStateStructure?.priority?.priority?.name)

        // enable_hr is sent whenever the model supports hires fix, but the hr_* values only when
        // it is enabled; unlike the typed builder there is no flux check here.
        if (features.hires_fix == true) {
            val enableHiresFix = if (enhanceWithLastSeed) true else currentEnhanceSettings.enable
            json.addProperty("enable_hr", enableHiresFix)
            if (enableHiresFix) {
                json.addProperty("hr_scale", currentEnhanceSettings.getScaleValue)
                json.addProperty("hr_second_pass_steps", currentEnhanceSettings.hiresSteps.toInt())
                json.addProperty("hr_upscaler", currentEnhanceSettings.upscaler?.identifierAsString)
            }
        }

        // Same choice as in the typed builder; getRequestType may yield null, which Gson adds as a
        // JSON null.
        val requestType = if (includeUpscaleSettings) {
            "upscaler"
        } else {
            uiStateStructure?.getRequestType
        }

        json.addProperty("request_type", requestType)
        val batchSize = if (features.batch_size == true) {
            currentSettings.batchCount
        } else {
            1
        }
        json.addProperty("batch_size", batchSize)

        // An enabled enhance or a last-seed rerun always sends the enhance strength. Otherwise a
        // value is sent only when the defaults declare denoising, picked in the same order as the
        // typed builder; with neither condition the key is omitted.
        if (currentEnhanceSettings.enable || enhanceWithLastSeed) {
            json.addProperty("denoising_strength", currentEnhanceSettings.getDenoisingStrengthValue())
        } else {
            if (defaults.denoisingStrengthPreset) {
                val denoisingStrength =
                    if (includeUpscaleSettings) 0.1f
                    else if (uiStateStructure?.isImage2Image() == true) {
                        uiStateStructure?.image2image?.getDenoisingStrength()
                    } else {
                        currentEnhanceSettings.getDenoisingStrengthValue()
                    }
                json.addProperty("denoising_strength", denoisingStrength)
            }
        }

        if (features.restore_faces == true) {
            val restoreFaces = uiStateStructure?.restoreFaces?.switchState?.get() ?: false
            json.addProperty("restore_faces", restoreFaces)
        }

        // Sent only when both the feature and the switch are on, with a fixed detector model name
        // rather than YoADetailerSettings.
        if (features.adetailer == true) {
            if (uiStateStructure?.aDetailer?.switchState?.get() == true) {
                val aDetailerSettings = JsonObject()
                aDetailerSettings.addProperty("ad_model", "face_yolov8n.pt")
                json.add("aDetailer", aDetailerSettings)
            }
        }
        // Upscaling always attaches the input images even if the model lacks img2img support; when
        // getInputImages returns null the key is omitted.
        if (features.img2imgSupported || includeUpscaleSettings) {
            uiStateStructure?.image2image?.getInputImages()?.let {
                val array = JsonArray()
                it.forEach { str -> array.add(str) }
                json.add("init_images", array)
            }
        } else {
            Timber.tag("Img2Img").d("Image2Image not supported")
        }
        // For upscaling, both sizes are added even when null and become JSON nulls; in the img2img
        // branch they are added only when both are known.
        if (includeUpscaleSettings) {
            val imgSizeWidth = uiStateStructure?.generation?.originalWidth
            val imgSizeHeight = uiStateStructure?.generation?.originalHeight
            json.addProperty("input_photo_width", imgSizeWidth)
            json.addProperty("input_photo_height", imgSizeHeight)
        } else {
            val imgSizeWidth = uiStateStructure?.image2image?.size?.width?.toInt()
            val imgSizeHeight = uiStateStructure?.image2image?.size?.height?.toInt()
            if (imgSizeWidth != null && imgSizeHeight != null) {
                json.addProperty("input_photo_width", imgSizeWidth)
                json.addProperty("input_photo_height", imgSizeHeight)
            }
        }

        // Only the upscaler name and the resize factor are copied into the nested object.
        if (includeUpscaleSettings) {
            val settings = currentUpscaleSettings.getSettingsForRestRequest()
            val upscalerJson = JsonObject()
            upscalerJson.addProperty("upscaler_1", settings.upscaler_1)
            upscalerJson.addProperty("upscaling_resize", settings.upscaling_resize)
            json.add("upscaler_request", upscalerJson)
        }

        // Control nets are left out when the list is null or empty.
        val controlNetSettings = getCurrentStateForUI().controlNet.getSettingsForRequest()
        if (!controlNetSettings.isNullOrEmpty()) {
            val data = Gson().toJsonTree(controlNetSettings).asJsonArray
            json.add("controlnets", data)
        }

        return json
    }


    /**
     * Applies only successful results; a failed result changes nothing.
     */
    fun applyImageDataFromTextToImage(textToImage: YoTextToImage) {
        val state = getCurrentStateForUI()
        if (textToImage.getSuccess()) {
            state.status.applyStatusFromSettings(UIResultWrapper.Success(textToImage))
            state.generation.setResult(textToImage)
        }
    }

    /**
     * Selecting the model first loads its defaults; the generation's own values then overwrite
     * them, so the restored request wins over model defaults. The progress section is reset in
     * every case, and the image is shown only when the result succeeded and withImage is true.
     * Null prompts leave the current text untouched.
     */
    fun applyStateFromTextToImage(textToImage: YoTextToImage, withImage: Boolean = true, applySeedFromTextToImage: Boolean, model: UIImageGeneratorModel?) {
        selectModel(model)
        val state = getCurrentStateForUI()
        state.generation.resetState()
        if (textToImage.getSuccess() && withImage) {
            state.status.applyStatusFromSettings(UIResultWrapper.Success(textToImage))
            state.generation.setResult(textToImage)
        }

        textToImage.prompt?.let { state.updatePrompt(it) }
        textToImage.negative_prompt?.let { state.updateNegativePrompt(it) }
        state.spellsContainer.applySettingsFromTextToImage(textToImage)
        // Img2img input is cleared, so a restored generation starts without an input picture.
        state.image2image.reset()
        currentSettings.update(textToImage, model?.selectedModelVersion, applySeedFromTextToImage)
        currentEnhanceSettings.update(textToImage)
        state.applyHiresFixSettings(currentSettings, currentEnhanceSettings)
    }

    /**
     * A null result is ignored; anything else updates the status, creating the structure if
     * needed.
     */
    fun updateGenerationProcessResult(generation: UIResultWrapper<YoTextToImage>?) {
        if (generation != null) getCurrentStateForUI().status.updateStatus(generation)
    }

    /**
     * Does nothing while no structure exists.
     */
    fun generateMore() {
        uiStateStructure?.let {
            it.generateMore()
        }
    }

    /**
     * Resets all three settings objects in place and drops the structure; the next
     * getCurrentStateForUI rebuilds it from creditsData.
     */
    fun clearState() {
        currentSettings.resetToDefault()
        currentEnhanceSettings.resetToDefault()
        currentUpscaleSettings.resetToDefault()
        uiStateStructure = null
    }

    /**
     * The state processes the result before the sampling settings are updated from the same
     * generation.
     */
    fun processGenerationResult(lastTextToImage: YoTextToImage) {
        getCurrentStateForUI().processGenerationResult(lastTextToImage)
        currentSettings.updateAfterGeneration(lastTextToImage)
    }


    /**
     * Unlike clearState, this keeps the upscale settings and clears the structure before resetting
     * the other two objects.
     */
    fun logout() {
        uiStateStructure = null
        currentSettings.resetToDefault()
        currentEnhanceSettings.resetToDefault()
    }

    /**
     * Turns hires fix off and refreshes its section; the refresh is skipped while no structure
     * exists.
     */
    fun disableHiresSettingsState() {
        currentEnhanceSettings.enable = false
        uiStateStructure?.applyHiresFixSettings(currentSettings, currentEnhanceSettings)
    }

    /**
     * "upscaler" feeds the upscale settings and null feeds the hires-fix upscalers; any other type
     * string is ignored.
     */
    fun saveUpscalers(type: String? = null, upscalersResponse: YoUpscalersResponse) {
        if (type == "upscaler") {
            currentUpscaleSettings.applyUpscalers(upscalersResponse)
        } else if (type == null) {
            currentEnhanceSettings.setupUpscalers(upscalersResponse)
        }
    }

    fun saveSamplingMethods(value: YoSamplingMethodsResponse) {
        currentSettings.applySamplingMethods(value)
    }

    fun getModelByName(name: String?): YoModelVersion? {
        return null
    }

    fun saveVAEMethods(value: YoVAESettingsResponse) {
        currentSettings.applyVAEMethods(value)
    }

    /**
     * After storing the base models, the spells container is narrowed to the category of the base
     * model now selected in the models container.
     */
    fun saveBaseModels(baseModels: YoBaseModelsResponse?) {
        val modelsContainer = getCurrentStateForUI().modelsContainer
        modelsContainer.saveBaseModels(baseModels)
        val modelCategoryIdentifier = modelsContainer.getSelectedBaseModelCategoryIdentifier()
        getCurrentStateForUI().spellsContainer.selectBaseModel(modelCategoryIdentifier)
    }

    /**
     * Stored as given; the builders use it only when the model's features allow batch_size.
     */
    fun updateBatchImagesCountSettings(imagesCount: Int) {
        currentSettings.batchCount = imagesCount
    }
}
