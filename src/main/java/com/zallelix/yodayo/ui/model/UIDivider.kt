package com.zallelix.yodayo.ui.model

/**
 * A divider row in mixed lists; it carries no data.
 */
class UIDivider
