package hurb.com.domain.appReview

import hurb.com.domain.appReview.model.RateConfigs
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable

interface IAppReviewRepository {
    /**
     * The pair holds the next date to ask (epoch milliseconds) and the stored flag.
     */
    fun getRateConfig(featureType: RateConfigs.FeatureTypes): Single<Pair<Long, Boolean>>
    fun saveRateConfig(rateConfig: RateConfigs): Completable
}
