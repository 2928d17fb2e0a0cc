/*
 * Binding model for an on/off section switch whose state follows a priority: low turns it off and
 * normal turns it on. The title comes from the section type, and enabled/alpha drive a greyed-out
 * look.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoPriorityType

class UIImageGenerationSwitch(
    type: UIImageGenerationSectionType,
    priorityType: YoPriorityType,
) {
    val title: ObservableInt = ObservableInt(R.string.empty)
    val switchState: ObservableBoolean = ObservableBoolean(false)

    val switchType: UIImageGenerationSectionType = type

    val enabled: ObservableBoolean = ObservableBoolean(true)
    val alpha: ObservableFloat = ObservableFloat(1f)

    var priority: YoPriorityType = priorityType

    init {
        title.set(type.title)
        // Applying the initial priority here makes switchState match it from construction.
        this.setPriorityType(priorityType)
    }

    /**
     * Changes only the visible state. priority is left as it is, so the two can differ after a
     * direct select.
     */
    fun select(selected: Boolean) {
        switchState.set(selected)
    }

    fun setPriorityType(priorityType: YoPriorityType) {
        this.priority = priorityType
        when (priorityType) {
            YoPriorityType.low -> {
                select(false)
            }
            YoPriorityType.normal -> {
                select(true)
            }
        }
    }
}
