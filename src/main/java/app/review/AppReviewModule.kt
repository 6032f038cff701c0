/*
 * Declares the Koin bindings for the app review feature: a RateViewModel, two rate use cases built
 * fresh on each request, one shared repository and its local data source.
 */
package app.review

import hurb.com.domain.appReview.IAppReviewRepository
import hurb.com.domain.appReview.usecase.SaveRateInfoUseCase
import hurb.com.domain.appReview.usecase.ShouldShowRateUseCase
import hurb.com.network.appReview.AppReviewRepository
import hurb.com.network.appReview.local.AppReviewLocalData
import hurb.com.network.appReview.local.IAppReviewLocalData
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.instance.newInstance
import org.koin.dsl.module
import app.review2.RateViewModel

val appReviewModule = module {
    // Constructor arguments are resolved reflectively from the scope
    viewModel { newInstance(RateViewModel::class, it) }
    factory { ShouldShowRateUseCase(get()) }
    factory { SaveRateInfoUseCase(get()) }
    // A single definition means every use case that resolves IAppReviewRepository receives the
    // same repository instance for the life of the Koin container.
    single<IAppReviewRepository> { AppReviewRepository(get()) }
    factory { AppReviewLocalData(get()) as IAppReviewLocalData }
}
