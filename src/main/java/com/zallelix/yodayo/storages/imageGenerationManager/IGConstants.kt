/*
 * Holds shared constants and small lookups for image generation: keys and polling delays for
 * checking a running generation, request type strings, slider ranges, input size limits, enhance
 * bounds, LLM sampling ranges and canvas size lists. Many ranges are stored as integer slider
 * positions, and a matching multiplier turns a position into the real value, with an inversed
 * multiplier going back. Canvas lists are built lazily by getCanvases and kept in this object, so
 * every caller gets the same mutable list.
 */
package com.zallelix.yodayo.storages.imageGenerationManager

import com.zallelix.yodayo.storages.imageGenerationManager.model.IGCanvasSize
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGCanvasSizeType

object IGConstants {

    // handling processGeneration
    const val KEY_PROCESS_GENERATION_UUID = "KEY_PROCESS_UUID"
    const val KEY_PROCESS_GENERATION_CHECK_DELAY = "KEY_PROCESS_GENERATION_CHECK_DELAY"
    const val DEFAULT_STATUS_PULLING_DELAY_IN_MS: Long = 4000
    const val CONTROL_NET_STATUS_PULLING_DELAY_IN_MS: Long = 2000
    const val NORMAL_PRIORITY_PULLING_DELAY: Long = 2000
    const val LOW_PRIORITY_PULLING_DELAY: Long = 6000

    // endTypes
    const val TEXT_TO_IMAGE = "texttoimage"
    const val IMAGE_TO_IMAGE = "imagetoimage"
    /**
     * UPSCALE and TYPE_UPSCALER_UPSCALE hold the same string, so they compare equal wherever
     * either is used.
     */
    const val UPSCALE = "upscaler"

    // Types
    const val TYPE_UPSCALER_UPSCALE = "upscaler"

    /**
     * The "textual_inversion" entry matches MODEL_TYPE_TEXTUAL_INVERSION, and the single entry of
     * modelTypesForModels matches MODEL_TYPE_CHECKPOINT.
     */
    val modelTypesForSpells = listOf("lora", "textual_inversion", "lycoris")
    val modelTypesForModels = listOf("checkpoint")

    const val MODEL_TYPE_TEXTUAL_INVERSION = "textual_inversion"
    const val MODEL_TYPE_CHECKPOINT = "checkpoint"

    // MAX/MIN VALUES
    const val DEFAULT_SCALE_VALUE = 4.5F
    const val MAX_SCALE_VALUE = 60
    /**
     * Defined as an alias, so changing MAX_SCALE_VALUE also changes this limit.
     */
    const val MAX_CFG_SCALE_VALUE = MAX_SCALE_VALUE

    const val DEFAULT_CFG_SCALE_VALUE = 20
    const val DEFAULT_STEPS_VALUE = 25F
    const val MAX_STEPS_VALUE = 100F

    // CN MODEL STRENGTH
    const val CN_WEIGHT_MIN = 0
    const val CN_WEIGHT_MAX = 40
    const val CN_WEIGHT_DEFAULT = 20
    /**
     * Worked example: a position from 0 to 40 times 0.05 gives a weight from 0.0 to 2.0, and the
     * default position 20 gives 1.0.
     */
    const val CN_WEIGHT_MULTIPLYER = 0.05F

    // INPUT IMAGE SIZE LIMITS
    const val MAX_INPUT_IMAGE_SIZE = 1024 * 1024L // 1MB
    /**
     * 2048 * 1024 = 2,097,152 bytes; the L suffix makes the product a Long.
     */
    const val MAX_INPUT_IMAGE_SIZE_NEW = 2048 * 1024L // 2MB
    const val MAX_INPUT_IMAGE_RESOLUTION = 1024 // 1024 X 1024

    const val ENABLED_ALPHA = 1F
    const val DISABLED_ALPHA = 0.4F

    // Strength
    const val MAX_STRENGTH_VALUE = 15
    /**
     * With this multiplier the strength range becomes 0.0 to 1.5, and the default position 7 gives
     * 0.7.
     */
    const val STRENGTH_MULTIPLYER = 0.1F
    const val DEFAULT_STRENGTH_VALUE = 7

    // CFG Scale values
    const val CFG_SCALE_MULTIPLYER = 0.5F
    /**
     * 1 / 0.5F is the Float 2.0, so a CFG value doubled gives its position back; for example,
     * position 60 maps to 30.0 and position 20 maps to 10.0.
     */
    const val CFG_SCALE_MULTIPLYER_INVERSED = 1/CFG_SCALE_MULTIPLYER

    // Scale values
    const val SCALE_MULTIPLYER = 0.5F
    const val SCALE_MULTIPLYER_INVERSED = 1/SCALE_MULTIPLYER


    // Canvas values (image size)
    const val MIN_CANVAS_SIZE = 512
    const val MAX_CANVAS_SIZE = 1024

    const val MIN_SDXL_CANVAS_SIZE = 640
    const val MAX_SDXL_CANVAS_SIZE = 1536

    // fluxModels
    val fluxBaseModelsTypes = setOf("FLUX.1 S", "FLUX.1 D")

    // extraValues
    const val BASE_MODELS_CATEGORY_ALL = "Base Models"
    const val BASE_MODELS_CATEGORY_ALL_IDENTIFIER = "all_base_models"

    const val SPELLS_CATEGORY_ALL = "All"
    const val SPELLS_CATEGORY_ALL_IDENTIFIER = "all"

    const val VAE_NONE_IDENTIFIER = "None"

    // UPSCALE
    const val UPSCALE_SCRIPT_NAME = "sd upscale"
    const val UPSCALE_SCALE_FACTOR_DEFAULT_MIN = 10 // 1x scale (10 / 10  = 1)
    const val UPSCALE_SCALE_FACTOR_DEFAULT_MAX = 20 // 2x scale (20 / 10  = 2)
    const val UPSCALE_SCALE_FACTOR_DEFAULT = 20
    const val UPSCALE_SCALE_FACTOR_MULTIPLYER = 0.1F // this will make the 10 as the 1
    const val UPSCALE_SCALE_FACTOR_MULTIPLYER_INVERSED =
        (1 / UPSCALE_SCALE_FACTOR_MULTIPLYER).toInt() // this will make the 1 as the 10

    // UPSCALE TILE OVERLAP
    const val UPSCALE_TILE_OVERLAP_MULTIPLYER = 64 / 4 // 64 then we multiply it by 0.25 so we get max value as 16
    const val UPSCALE_TILE_OVERLAP_MIN = 0 // 0
    const val UPSCALE_TILE_OVERLAP_MAX = (64 / 4) // max is 64 but we devide it by 4
    const val UPSCALE_TILE_OVERLAP_DEFAULT = 8 / 2 // means the 8 will be the 4

    // Canvas sizes, filled on first call of getCanvases

    val canvases = ArrayList<IGCanvasSize>()

    /**
     * A separate cache from canvases, so SDXL and normal sizes never mix in one list.
     */
    val sdxlCanvases = ArrayList<IGCanvasSize>()

    /**
     * Despite the name, the pair is (min, max): SDXL gives (640, 1536) and other models give (512,
     * 1024).
     */
    fun getMaxCanvasSize(isSDXL: Boolean): Pair<Int, Int> {
        return if (isSDXL) {
            Pair(MIN_SDXL_CANVAS_SIZE, MAX_SDXL_CANVAS_SIZE)
        } else {
            Pair(MIN_CANVAS_SIZE, MAX_CANVAS_SIZE)
        }
    }

    // hires
    private const val ENHANCE_SDXL_UPSCALE_MAX_VALUE = 2F
    private const val ENHANCE_UPSCALE_MAX_VALUE = 2F

    /**
     * A null flag fails the == true check and is treated as non-SDXL; both constants are currently
     * 2F, so the result does not differ yet.
     */
    fun getMaxEnhanceUpscaleValue(isSDXL: Boolean?): Float {
        return if (isSDXL == true) {
            ENHANCE_SDXL_UPSCALE_MAX_VALUE
        } else {
            ENHANCE_UPSCALE_MAX_VALUE
        }
    }

    private const val ENHANCE_SDXL_WIDTH_MAX_VALUE = 3072
    private const val ENHANCE_WIDTH_MAX_VALUE = 3072
    /**
     * Same null handling as getMaxEnhanceUpscaleValue; both branches return 3072.
     */
    fun getMaxEnhanceWidth(isSDXL: Boolean?): Int {
        return if (isSDXL == true) {
            ENHANCE_SDXL_WIDTH_MAX_VALUE
        } else {
            ENHANCE_WIDTH_MAX_VALUE
        }
    }

    private const val ENHANCE_SDXL_HEIGHT_MAX_VALUE = 3072
    private const val ENHANCE_HEIGHT_MAX_VALUE = 3072
    /**
     * Same null handling; both branches return 3072.
     */
    fun getMaxEnhanceHeight(isSDXL: Boolean?): Int {
        return if (isSDXL == true) {
            ENHANCE_SDXL_HEIGHT_MAX_VALUE
        } else {
            ENHANCE_HEIGHT_MAX_VALUE
        }
    }

    const val ENHANCE_UPSCALE_MIN_VALUE = 1F // for both sdxl and normal models
    const val ENHANCE_UPSCALE_STEP = 0.1F // for both sdxl and normal models
    const val ENHANCE_DEFAULT_UPSCALE = 2F // for both sdxl and normal models

    const val ENHANCE_WIDTH_MULTIPLYER = 1F
    const val ENHANCE_HEIGHT_MULTIPLYER = 1F

    const val ENHANCE_DEFAULT_WIDTH = 0
    const val ENHANCE_DEFAULT_HEIGHT = 0

    const val ENHANCE_HIRES_MAX_VALUE = 35F
    const val ENHANCE_HIRES_MIN_VALUE = 1F
    const val ENHANCE_HIRES_STEP = 1F
    const val ENHANCE_DEFAULT_HIRES = 10F

    const val ENHANCE_DENOISING_STEP = 0.1F
    const val ENHANCE_DENOISING_MIN_VALUE = 0.1F
    const val ENHANCE_DENOISING_MAX_VALUE = 1F
    const val ENHANCE_DEFAULT_DENOISING = 0.55F

    //LLM
    val LLM_MAX_TOKEN_MIN = 1F
    val LLM_MAX_TOKEN_MAX = 300F
    val LLM_MAX_TOKEN_STEP = 1F

    val LLM_TEMPERATURE_MIN = 0F
    val LLM_TEMPERATURE_MAX = 2F
    val LLM_TEMPERATURE_STEP = 0.05F

    val LLM_TOP_P_MIN = 0F
    val LLM_TOP_P_MAX = 1F
    val LLM_TOP_P_STEP = 0.05F

    val LLM_MIN_P_MIN = 0F
    val LLM_MIN_P_MAX = 1F
    val LLM_MIN_P_STEP = 0.05F

    val LLM_TOP_K_MIN = 0F
    val LLM_TOP_K_MAX = 100F
    val LLM_TOP_K_STEP = 1F

    val LLM_REPETITION_PENALTY_MIN = 1F
    val LLM_REPETITION_PENALTY_MAX = 2F
    val LLM_REPETITION_PENALTY_STEP = 0.05F

    /**
     * Returns the canvas sizes for SDXL or normal models,
     * filling the matching list on first use.
     */
    fun getCanvases(isSDXL: Boolean?): ArrayList<IGCanvasSize> {
        // An empty list is the only sign that it is not yet filled. Entries are added only when
        // the list is empty, so repeated calls do not add duplicates, as long as no caller clears
        // or appends to the returned list.
        if (isSDXL == true) {
            if (sdxlCanvases.isNotEmpty()) {
                return sdxlCanvases
            }

            // The insertion order here is the order callers see; the SDXL list ends with 9 entries
            // and has no CUSTOM size.
            sdxlCanvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_SQUARE))
            sdxlCanvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_PORTRAIT))
            sdxlCanvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_LANDSCAPE))

            sdxlCanvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_PANORAMA))
            sdxlCanvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_VERTICAL_PANORAMA))

            sdxlCanvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_ULTRA_PANORAMA))
            sdxlCanvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_ULTRA_PORTRAIT))

            sdxlCanvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_CINEMATIC_WIDE))
            sdxlCanvases.add(IGCanvasSize(IGCanvasSizeType.SDXL_EXTENDED_PORTRAIT))

            return sdxlCanvases
        } else {
            // A null flag reaches this branch as well, so unknown model types get the normal
            // sizes.
            if (canvases.isNotEmpty()) {
                return canvases
            }

            // The normal list ends with 7 entries, with CUSTOM added last.
            canvases.add(IGCanvasSize(IGCanvasSizeType.NORMAL_PORTRAIT))
            canvases.add(IGCanvasSize(IGCanvasSizeType.NORMAL_LANDSCAPE))
            canvases.add(IGCanvasSize(IGCanvasSizeType.NORMAL_SQUARE))
            canvases.add(IGCanvasSize(IGCanvasSizeType.SMALL_SQUARE))
            canvases.add(IGCanvasSize(IGCanvasSizeType.LARGE_PORTRAIT))
            canvases.add(IGCanvasSize(IGCanvasSizeType.LARGE_LANDSCAPE))
            canvases.add(IGCanvasSize(IGCanvasSizeType.CUSTOM))

            return canvases
        }
    }
}
