/*
 * Extension properties that derive values from a YoModel: its type as an enum, an author photo URL
 * and which input kinds it accepts. Each only reads fields, and a null field yields a default
 * instead of throwing.
 */
@file:JvmName("YoModelKt")

package com.zallelix.yodayo.rest.api.imageGeneration.model

// Unknown or missing model types fall back to lora
val YoModel.getModelTypeAsEnum: YoLoraType
    get() {
        return try {
            // valueOf matches constant names exactly, so a differently cased type also falls back.
            YoLoraType.valueOf(model_type ?: "")
        } catch (e: Exception) {
            YoLoraType.lora
        }
    }

val YoModel.authorImageUrl: String?
    get() {
        // An empty URL becomes null, so callers need only a null check.
        return if (user_profile?.profile_photo?.url.isNullOrEmpty()) {
            null
        } else {
            user_profile?.profile_photo?.url
        }
    }

val YoModel.hasPromptSupport: Boolean
    get() {
        // A null input_types list counts as no support.
        return input_types?.contains("text") ?: false
    }

val YoModel.hasImageSupport: Boolean
    get() {
        return input_types?.contains("image") ?: false
    }

val YoModel.hasAudioSupport: Boolean
    get() {
        return input_types?.contains("audio") ?: false
    }
