package com.zallelix.yodayo.ui.model.purchases

/**
 * The "few credits left" row of the generator; it carries no data.
 */
class UIPurchaseRemainder
