/*
 * Holds a list of interval values with their time unit named as text.
 */
package br.com.drarerio.model

data class WorkerIntervalModel(
    val intervals: List<Long>,
    val intervalTimeUnit: String
)
