package com.zallelix.yodayo.rest.api.tavern.model

/**
 * The values voices can be filtered by: age groups (value and label) and genders.
 */
data class YoVoiceFiltersResponse(
    val age: ArrayList<YoVoiceAgeFilter>?,
    val gender: ArrayList<String>?
)

data class YoVoiceAgeFilter(
    val name: String?,
    val display_name: String?
)
