package hurb.com.domain.appReview

import hurb.com.domain.appReview.model.RateConfigs
import reactive.ApiSingle
import reactive.Completable
import tuple.Pair

interface IAppReviewRepository {
    /**
     * The pair's element types are left unchecked, so callers must cast both values.
     */
    fun getRateConfig(featureType: RateConfigs.FeatureTypes): ApiSingle<Pair<*, *>>
    fun saveRateConfig(rateConfig: RateConfigs): Completable
}
