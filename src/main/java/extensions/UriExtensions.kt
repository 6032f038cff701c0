package extensions

import android.net.Uri

/** The string parsed as a Uri, or null for a blank one. */
fun String.toUriOrNull(): Uri? = takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
