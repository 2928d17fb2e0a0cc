/*
 * Counts a spell's trigger words, giving 0 when the list is null.
 */
@file:JvmName("YoSpellKt")

package com.zallelix.yodayo.rest.api.imageGeneration.model

fun YoSpell.getTriggerWordsCount(): Int = trigger_words?.size ?: 0
