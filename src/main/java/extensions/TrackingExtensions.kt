package extensions

import platforms.TrackingPlatform

/** The name the tracker knows the platform by. */
fun TrackingPlatform.platformName(): String = name.lowercase()
