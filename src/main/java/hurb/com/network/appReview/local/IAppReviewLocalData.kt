/*
 * Defines the local app review storage: reading yields a date in milliseconds paired with a prompt
 * flag for a feature, and saving stores a rate config.
 */
package hurb.com.network.appReview.local

import hurb.com.domain.appReview.model.RateConfigs
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlin.Pair

interface IAppReviewLocalData {
    fun getRateConfig(featureType: RateConfigs.FeatureTypes): Single<Pair<Long, Boolean>>
    fun saveRateConfig(rateConfig: RateConfigs): Completable
}
