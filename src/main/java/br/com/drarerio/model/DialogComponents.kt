/*
 * Groups dialog texts; only positiveButtonText is required, and message accepts any CharSequence.
 */
package br.com.drarerio.model

data class DialogComponents(
        val title: String?=null,
        val message: CharSequence?=null,
        val positiveButtonText: String,
        val neutralButtonText: String? = null,
        val negativeButtonText: String? = null
)
