package com.zallelix.yodayo.ui.useCases.voice

import android.view.View
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIVoicePrice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The voice price list of the chat settings: an optional title (shown only when the server sends
 * a message) and one row per kind of use.
 */
class UIVoicePricing(
    val title: String?,
    val prices: ArrayList<UIVoicePrice>
) {
    val titleVisibility: Int = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
}

class ChatVoiceUseCase(
    val chatRepository: YoChatRepository
) {

    suspend fun getVoicePriceInfo(): UIResultWrapper<UIVoicePricing> = withContext(Dispatchers.IO) {
        when (val response = chatRepository.getPriceForVoice()) {
            is UIResultWrapper.Success -> {
                val info = response.value.has
                val prices = ArrayList<UIVoicePrice>()
                info?.credit_cost?.forEach { cost ->
                    prices.add(UIVoicePrice(cost.name, cost.credits?.toString()))
                }
                UIResultWrapper.Success(UIVoicePricing(info?.message, prices))
            }

            is UIResultWrapper.Error -> response
        }
    }
}
