/*
 * Pairs an optional value with an optional error to describe one outcome.
 */
package br.com.drarerio.model

data class Result<out T>(val data: T?, val error: Throwable?)
