/*
 * Enumerates ad source kinds: four named sources plus an UNKNOWN value.
 */
package com.zallelix.yodayo.ui.model.chat

enum class UIAdsSourceType {
	INTERNAL,
	IRON_SOURCE,
	ABOTIFY,
	GRAVITY,
	UNKNOWN,
}
