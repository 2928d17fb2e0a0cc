/*
 * Shortcuts to the account fields; each gives null when user is null.
 */
@file:JvmName("YoUserProfileSummaryKt")

package com.zallelix.yodayo.rest.api.user.model

fun YoUserProfileSummary.getEmail(): String? = user?.email

fun YoUserProfileSummary.getPhone(): String? = user?.phone

fun YoUserProfileSummary.getUsername(): String? = user?.username
