/*
 * Turns an LLMModel into bindable fields for a model picker, reading everything from the first
 * entry of llm_versions. Price text, reasoning badge, discount line and credit cost are worked out
 * once in init. select() only flips the selected flag, and getRequestBody() sends that same first
 * version's uuid.
 */
package com.zallelix.yodayo.ui.model.tavern

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.rest.api.chat.model.YoChatLLMModelUpdate
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.llm.model.getCreditCost
import com.zallelix.yodayo.rest.api.llm.model.getDiscountInfo
import com.zallelix.yodayo.rest.api.llm.model.getFreeRegenerations
import com.zallelix.yodayo.rest.api.llm.model.getHasMoreWithSubscription
import com.zallelix.yodayo.rest.api.llm.model.getPayPerUse
import com.zallelix.yodayo.rest.api.llm.model.getTokenLimit

class UILLMModel(val raw: LLMModel) {

    val name = ObservableField<String>()
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val additionalInfo = ObservableField<String>("")

    val additionalInfoVisibility = ObservableInt(View.GONE)
    val reasoningVisibility = ObservableInt(View.GONE)

    val price = ObservableField<String>()

    val selected = ObservableBoolean(false)

    val discountInfo = ObservableField<String>()
    val discountWithSubscriptionInfoVisibility = ObservableInt(View.GONE)

    var creditCost = 0
    var isReasoningModel = false

    init {
        raw.display_name?.let {
            name.set(it)
        }
        val version = raw.llm_versions?.firstOrNull()
        // With no version both values print as "null", giving "• null free regenerations • Token
        // limit: null".
        title.set("\u2022 ${version?.getFreeRegenerations()} free regenerations \u2022 Token limit: ${version?.getTokenLimit()}")

        // A missing description becomes the text "null" through toString.
        description.set(raw.description.toString())

        creditCost = 0
        // Without a version, creditCost stays 0, price stays unset, and every visibility stays
        // GONE.
        if (version != null) {
            discountWithSubscriptionInfoVisibility.set(if (version.getHasMoreWithSubscription()) View.VISIBLE else View.GONE)
            discountInfo.set(version.getDiscountInfo())

            // A null flag leaves isReasoningModel false and the reasoning badge hidden.
            version.is_thinking_model?.let {
                isReasoningModel = it

                if (it == true) {
                    reasoningVisibility.set(View.VISIBLE)
                } else if (it == false) {
                    reasoningVisibility.set(View.GONE)
                }
            }

            this.creditCost = version.getCreditCost()

            val payPerUse = version.getPayPerUse()
            // Zero cost wins over pay-per-use and shows "Free". Otherwise a cost of 3 shows "3
            // paid per message*" with the additional-info line visible when pay-per-use is set, or
            // "3 per message" with that line hidden when it is not.
            if (this.creditCost == 0) {
                price.set("Free")
            } else if (payPerUse) {
                price.set("$creditCost paid per message*")
                additionalInfoVisibility.set(View.VISIBLE)
            } else {
                price.set("$creditCost per message")
                additionalInfoVisibility.set(View.GONE)
            }
        }
    }

    fun select(selected: Boolean) {
        this.selected.set(selected)
    }

    fun getRequestBody(): YoChatLLMModelUpdate {
        // The uuid is null when the model has no versions.
        return YoChatLLMModelUpdate(llm_version_uuid = this.raw.llm_versions?.firstOrNull()?.uuid)
    }

}
