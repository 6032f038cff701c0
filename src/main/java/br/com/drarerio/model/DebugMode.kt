/*
 * Holds one list of strings under the snake_case property allowed_users.
 */
package br.com.drarerio.model

data class DebugMode (
        val allowed_users: List<String>
)
