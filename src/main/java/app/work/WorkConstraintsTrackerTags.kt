/*
 * Logger tag for constraint-tracking messages, built with WorkManager's tag prefix.
 */
package app.work

import androidx.work.Logger

val WorkConstraintsTrackerTag: String = Logger.tagWithPrefix("WorkConstraintsTracker")
