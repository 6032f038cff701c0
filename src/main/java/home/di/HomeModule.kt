/*
 * Registers the home screen's dependencies in a Koin module, where each definition resolves its
 * own constructor arguments from the same graph through get().
 */
package home.di

import app.home2.HomeViewModel
import hurb.com.domain.home.IHomeRepository
import hurb.com.domain.home.usecase.GetHomeTopMenuUseCase
import hurb.com.domain.home.usecase.GetHomeUseCase
import hurb.com.network.home.HomeRepository
import hurb.com.network.home.remote.HomeRemoteData
import hurb.com.network.home.remote.IHomeRemoteData
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.instance.newInstance
import org.koin.core.module.Module
import org.koin.dsl.module

private val homeModule = module {
    // The view model is built by reflection from its constructor
    viewModel { params -> newInstance(HomeViewModel::class, params) }
    // A factory builds a new use case on each request, while the single below keeps one repository
    // shared by every consumer.
    factory { GetHomeUseCase(get()) }
    factory { GetHomeTopMenuUseCase(get()) }
    single<IHomeRepository> { HomeRepository(get(), get()) }
    factory<IHomeRemoteData> { HomeRemoteData(get()) }
}

/**
 * Returns the same module instance on every call.
 */
fun getHomeModule(): Module {
    return homeModule
}
