/*
 * Holds the bindable state of one chat menu row: title, value text, credit cost, visibility flags,
 * background shape and alpha. The constructor runs update with its type, and update can run again
 * later to refresh the same row. update uses a when over the type to pick the value text and
 * visibilities. lock and unlock change only the flag and alpha, and the background setters pick
 * corner rounding.
 */
package com.zallelix.yodayo.ui.model.menu

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.llm.model.getCreditCost

class UIChatMenu(val menu: UIChatMenuType) {

    /**
     * Set only by lock and unlock; reading it is left to callers.
     */
    var locked: Boolean = false

    val icon = ObservableInt(R.drawable.ic_settings_24dp)
    val title = ObservableInt(R.string.Settings)
    /**
     * Starts visible and only the GeneralSettings branch hides it; other branches leave it as it
     * was.
     */
    val dotVisibility = ObservableInt(View.VISIBLE)
    val background = ObservableInt(R.drawable.bg_base)
    val alpha = ObservableFloat(1f)

    val menuValueVisibility = ObservableInt(View.GONE)
    val menuValue = ObservableField<String>("")

    val creditCostVisibility = ObservableInt(View.GONE)
    val creditValue = ObservableField<String>("")

    val rightIconVisibility = ObservableInt(View.VISIBLE)

    init {
        update(menu)
    }

    /**
     * The menu property keeps the constructor's type, while this parameter only refreshes the
     * observable fields.
     */
    fun update(menu: UIChatMenuType) {
        this.title.set(menu.title)
        when (menu) {
            is UIChatMenuType.GeneralSettings -> {
                this.menuValueVisibility.set(View.GONE)
                this.creditCostVisibility.set(View.GONE)
                this.rightIconVisibility.set(View.VISIBLE)
                this.dotVisibility.set(View.GONE)
            }
            is UIChatMenuType.Model -> {
                val model = menu.model
                this.menuValueVisibility.set(View.VISIBLE)
                // The safe cast clears the text when the model is null or its display name is not
                // a String.
                menuValue.set(model?.displayName as? String)
                // A null model or version gives cost 0, shown as "Free"; a cost of 3 is shown as
                // "3".
                val cost = model?.getModelVersionByUUID()?.getCreditCost() ?: 0
                if (cost > 0) {
                    creditValue.set(cost.toString())
                } else creditValue.set("Free")
                this.creditCostVisibility.set(View.VISIBLE)
                rightIconVisibility.set(View.VISIBLE)
            }
            is UIChatMenuType.Presets -> {
                // An active preset with no name shows "Set", and an inactive one shows "Not Set".
                if (menu.active) {
                    this.menuValue.set(menu.preset?.name ?: "Set")
                } else if (!menu.active) {
                    this.menuValue.set("Not Set")
                }
                this.menuValueVisibility.set(View.VISIBLE)
                this.creditCostVisibility.set(View.GONE)
                rightIconVisibility.set(View.VISIBLE)
            }
            is UIChatMenuType.UserPersona -> {
                // An active persona with no title shows "Set", and an inactive one shows
                // "Disabled".
                if (menu.active) {
                    this.menuValue.set(menu.persona?.title ?: "Set")
                } else if (!menu.active) {
                    this.menuValue.set("Disabled")
                }
                this.menuValueVisibility.set(View.VISIBLE)
                this.creditCostVisibility.set(View.GONE)
                rightIconVisibility.set(View.VISIBLE)
            }
            is UIChatMenuType.MemoryBox -> {
                // A null memory box or null or empty memory counts as not set.
                val memoryBoxV2NotSet = menu.memory?.memory.isNullOrEmpty()
                if (memoryBoxV2NotSet) {
                    this.menuValue.set("Not Set")
                } else if (!memoryBoxV2NotSet) {
                    this.menuValue.set("Set")
                }
                this.menuValueVisibility.set(View.VISIBLE)
                this.creditCostVisibility.set(View.GONE)
                rightIconVisibility.set(View.VISIBLE)
            }
            is UIChatMenuType.Lorebooks -> {
                // Null or empty shows "Not Set"; with two lorebooks the text reads "2 enabled".
                val lorebooksNotSet = menu.lorebooks.isNullOrEmpty()
                if (lorebooksNotSet) {
                    this.menuValue.set("Not Set")
                } else if (!lorebooksNotSet) {
                    this.menuValue.set("${menu.lorebooks.size} enabled")
                }
                this.menuValueVisibility.set(View.VISIBLE)
                this.creditCostVisibility.set(View.GONE)
                rightIconVisibility.set(View.VISIBLE)
            }
        }
    }

    /**
     * Dims the row to 0.6 alpha while locked; unlock restores 1.
     */
    fun lock() {
        locked = true
        alpha.set(0.6f)
    }

    fun unlock() {
        locked = false
        alpha.set(1f)
    }

    /**
     * These setters choose top, bottom, all or no rounded corners depending on where the row sits
     * in its group.
     */
    fun setFirstBackground() {
        background.set(R.drawable.bg_base_top_corners)
    }

    fun setLastBackground() {
        background.set(R.drawable.bg_base_bottom_corners)
    }

    fun setSingleBackground() {
        background.set(R.drawable.bg_base_rounded_corners)
    }

    fun setDefaultBackground() {
        background.set(R.drawable.bg_base)
    }
}
