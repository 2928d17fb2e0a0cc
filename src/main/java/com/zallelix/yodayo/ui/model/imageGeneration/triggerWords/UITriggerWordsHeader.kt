package com.zallelix.yodayo.ui.model.imageGeneration.triggerWords

import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R

/**
 * The header above a model's trigger words; buttonText is a string resource id.
 */
class UITriggerWordsHeader {
    val buttonText = ObservableInt(R.string.Select_all)
}
