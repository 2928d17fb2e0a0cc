/*
 * The user's cloned voices; a missing voice_clones field leaves this null.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoVoiceClonesResponse(
    val voice_clones: ArrayList<YoVoiceClone>?
)
