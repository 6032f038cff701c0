/*
 * Passes rate-config reads and writes straight to local storage. Any error is run through
 * BaseThrowable.parseError and re-emitted in that form, so callers receive the domain's error type
 * instead of the raw storage exception.
 */
package hurb.com.network.appReview

import hurb.com.domain.appReview.IAppReviewRepository
import hurb.com.domain.appReview.model.RateConfigs
import hurb.com.domain.base.BaseThrowable
import hurb.com.network.appReview.local.IAppReviewLocalData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlin.Pair

class AppReviewRepository(private val localData: IAppReviewLocalData) : IAppReviewRepository {

    override fun getRateConfig(featureType: RateConfigs.FeatureTypes): Single<Pair<Long, Boolean>> {
        // A failure from local data is swapped for a Single error carrying the parsed
        // BaseThrowable, and successful values pass through unchanged.
        return localData.getRateConfig(featureType).onErrorResumeNext { t: Throwable ->
            val e = BaseThrowable.parseError(t)
            e.toSingleError()
        }
    }

    override fun saveRateConfig(rateConfig: RateConfigs): Completable {
        // This applies the same error mapping as for reads, but for a Completable.
        return localData.saveRateConfig(rateConfig).onErrorResumeNext { t: Throwable ->
            val err = BaseThrowable.parseError(t)
            err.toCompletableError()
        }
    }
}
