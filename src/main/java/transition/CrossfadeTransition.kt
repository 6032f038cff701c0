/*
 * Builds a crossfade from the target's current drawable to the drawable of a finished image
 * result, and delivers it through the target's success or error callback. The factory decides per
 * result whether to crossfade. For results that did not succeed, and for results served from the
 * memory cache, it uses the no-op transition. Otherwise it builds a CrossfadeTransition with its
 * configured duration and sizing flag. Factories with equal settings count as equal.
 */
package transition

import image.decode.DataSource

import request.ErrorResult
import request.ImageResult
import request.SuccessResult

import drawable.CrossfadeDrawable

/**
 * A [Transition] that crossfades between the current [target]'s image and the new image.
 */
class CrossfadeTransition @JvmOverloads constructor(
  private val target: TransitionTarget,
  private val result: ImageResult,
  private val durationMillis: Int = 100,
  private val preferExactIntrinsicSize: Boolean = false
) : Transition {

  init {
    require(durationMillis > 0) { "durationMillis must be > 0." }
  }

  override fun transition() {
    val crossfadeDrawable = CrossfadeDrawable(
      start = target.drawable,
      end = result.drawable,
      scale = result.request.scale(),
      durationMillis = durationMillis,
      fadeStart = result !is SuccessResult || !result.isSampled,
      preferExactIntrinsicSize = preferExactIntrinsicSize
    )
    // Only SuccessResult and ErrorResult are handled; for any other result type, nothing is
    // delivered.
    when (result) {
      is SuccessResult -> target.onSuccess(crossfadeDrawable)
      is ErrorResult -> target.onError(crossfadeDrawable)
    }
  }

  class CrossfadeTransitionFactory @JvmOverloads constructor(
    private val durationMillis: Int = 100,
    private val preferExactIntrinsicSize: Boolean = false
  ) : Transition.Factory {

    init {
      require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun create(target: TransitionTarget, result: ImageResult): Transition {
      // Example: an ErrorResult, or a SuccessResult from MEMORY_CACHE, gets no crossfade.
      return if (result !is SuccessResult ||
        result.dataSource == DataSource.MEMORY_CACHE
      ) {
        Transition.Factory.NONE.create(target, result)
      } else {
        CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CrossfadeTransitionFactory) return false

      return durationMillis == other.durationMillis &&
        preferExactIntrinsicSize == other.preferExactIntrinsicSize
    }

    /**
     * Example: durationMillis 100 and true give 31 * 100 + 1231 = 4331.
     */
    override fun hashCode(): Int {
      var result = durationMillis
      result = 31 * result + preferExactIntrinsicSize.hashCode()
      return result
    }
  }
}
