/*
 * Maps one subscription feature to a list row. The text is copied over, and is_included picks the
 * icon and text colour, both held as resource IDs.
 */
package com.zallelix.yodayo.ui.model.purchases

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.user.model.YoSubscriptionFeature

class UIProductFeature(feature: YoSubscriptionFeature) {

    val icon = ObservableInt(R.drawable.ic_menu_generation_active_24dp)
    val text = ObservableField<String>()
    val textColor = ObservableInt(R.color.text_primary)

    init {
        text.set(feature.text)

        // A null is_included counts as not included, so it gets the minus icon and the secondary
        // colour.
        if (feature.is_included == true) {
            icon.set(R.drawable.ic_menu_generation_active_24dp)
            textColor.set(R.color.text_primary)
        } else {
            icon.set(R.drawable.ic_minus)
            textColor.set(R.color.text_secondary)
        }
    }

}
