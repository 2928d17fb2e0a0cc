package com.zallelix.yodayo.ui.model.purchases

/**
 * The header row above the credits history; it carries no data.
 */
class UIPurchaseHistoryHeader
