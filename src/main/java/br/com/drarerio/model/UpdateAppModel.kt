/*
 * Holds the minimum app version and a list of bricked version strings.
 */
package br.com.drarerio.model

data class UpdateAppModel(
    val minimum_version: String,
    val bricked_versions: List<String>
)
