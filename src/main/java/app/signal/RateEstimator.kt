package app.signal

import kotlin.math.abs

/**
 * Estimates the rate per second for samples of some value.
 *
 * @param differential whether the samples belong to a differential axis.
 * @param method The method to use for estimating the rate.
 */
class RateEstimator(
    private val differential: Boolean = false,
    private val method: Method = Method.Lsq2,
) {
    /**
     * The one-argument form selects Impulse, not the primary constructor's Lsq2 default, so it
     * also works for differential axes.
     */
    constructor(differential: Boolean) : this(differential, Method.Impulse)

    @Suppress("EnumEntryName")
    enum class Method { Lsq2, Impulse }

    private val numSamples = 20

    /**
     * Lsq2 fits a quadratic and needs at least three points; Impulse needs two.
     */
    private val minSamples =
        when (method) {
            Method.Impulse -> 2
            Method.Lsq2 -> 3
        }

    private val samples: Array<Sample?> = arrayOfNulls(numSamples)

    private var index = 0

    init {
        if (differential && method == Method.Lsq2) {
            error("Lsq2 not (yet) supported for differential axes")
        }
    }

    fun addSample(timestamp: Long, value: Float) {
        // Index is advanced before storing, so samples[index] always holds the newest sample.
        index = (index + 1) % numSamples
        Regression.store(samples, index, timestamp, value)
    }

    /**
     * Returns the estimated rate per second over the most recent samples, or 0 (zero) if
     * there are too few valid samples.
     */
    fun estimate(): Float {
        val values = ArrayList<Float>()
        val times = ArrayList<Float>()
        val end = samples[index] ?: return 0f
        var prev = end
        var count = 0
        var j = index
        // Walks backwards from the newest sample, wrapping from slot 0 to the last slot, and stops
        // at an empty slot.
        while (count < numSamples) {
            val sample = samples[j] ?: break
            val dt = end.time - sample.time
            val dti = abs(sample.time - prev.time)

            // Stop at samples that are too old or after a large gap.
            if (dt > 100f || dti > 40f) break

            values.add(sample.value)
            // Times are stored relative to the newest sample, so it sits at t=0 and older samples
            // are negative.
            times.add(-dt.toFloat())

            prev = sample
            j = if (j == 0) numSamples - 1 else j - 1
            count++
        }

        if (count < minSamples) return 0f

        val diff = when (method) { // gradient at the latest sample (i.e. at t=0).
            Method.Impulse -> Regression.slopeOf(values, times, differential)
            Method.Lsq2 -> fitSlope(values, times)
        }
        // Timestamps are in ms, so a slope of 0.002 per ms becomes 2 per second.
        return diff * 1000 // per ms -> per s
    }

    /** Resets the estimator, discarding all previously added samples. */
    fun reset() {
        samples.fill(null)
        index = 0
    }

    private fun fitSlope(values: List<Float>, times: List<Float>): Float {
        return try {
            // Coefficient 1 of the quadratic is its first derivative at t=0, the newest sample.
            val coeffs = Regression.fit(times, values, 2)
            coeffs[1].toFloat()
        } catch (e: IllegalArgumentException) {
            0f
        }
    }
}
