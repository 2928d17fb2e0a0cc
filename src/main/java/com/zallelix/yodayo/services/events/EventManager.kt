package com.zallelix.yodayo.services.events

import org.greenrobot.eventbus.EventBus

/**
 * Lets code without a view (use cases) ask for feedback; the activity on screen subscribes to the
 * posted events and plays them.
 */
object EventManager {

    /**
     * Posted by hapticSuccess: the subscriber plays a confirm haptic.
     */
    class HapticSuccessEvent

    fun hapticSuccess() {
        EventBus.getDefault().post(HapticSuccessEvent())
    }
}
