package com.zallelix.yodayo.storages.imageGenerationManager.model

/**
 * The fixed canvas sizes offered before the server sent its own. SDXL models use the larger set;
 * CUSTOM stands for a size the user types in and has no size of its own.
 */
enum class IGCanvasSizeType(val width: Int, val height: Int) {
    SDXL_SQUARE(1024, 1024),
    SDXL_PORTRAIT(896, 1152),
    SDXL_LANDSCAPE(1152, 896),
    SDXL_PANORAMA(1536, 640),
    SDXL_VERTICAL_PANORAMA(640, 1536),
    SDXL_ULTRA_PANORAMA(1344, 768),
    SDXL_ULTRA_PORTRAIT(768, 1344),
    SDXL_CINEMATIC_WIDE(1216, 832),
    SDXL_EXTENDED_PORTRAIT(832, 1216),
    NORMAL_PORTRAIT(512, 768),
    NORMAL_LANDSCAPE(768, 512),
    NORMAL_SQUARE(768, 768),
    SMALL_SQUARE(512, 512),
    LARGE_PORTRAIT(768, 1024),
    LARGE_LANDSCAPE(1024, 768),
    CUSTOM(0, 0)
}
