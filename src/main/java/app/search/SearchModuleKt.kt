/*
 * Registers the unified search feature with Koin: a view model, three use cases and the repository
 * they all read from. Each use case is a factory, so every request builds a new one. The
 * repository is a single, so all of those use cases share one SearchRepository instance. That
 * repository needs ISearchRemoteData and IUserManager, which must be resolvable from other loaded
 * modules when it is first requested. The module is built once and returned by getSearchModule.
 */
package app.search

import hurb.com.domain.search.ISearchRepository
import hurb.com.domain.search.usecase.GetAppLinksUseCase
import hurb.com.domain.search.usecase.GetPricingUseCase
import hurb.com.domain.search.usecase.GetUnifiedItemsUseCase
import hurb.com.network.remote.IUserManager
import hurb.com.network.search.SearchRepository
import hurb.com.network.search.remote.ISearchRemoteData

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.instance.newInstance
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

private object ModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {

        module.viewModel<UnifiedSearchViewModel>(definition = ViewModelDefinition)

        module.factory<GetUnifiedItemsUseCase>(definition = UnifiedItemsDefinition)

        module.factory<GetAppLinksUseCase>(definition = AppLinksDefinition)

        module.factory<GetPricingUseCase>(definition = PricingDefinition)

        module.single<ISearchRepository>(definition = SearchRepositoryDefinition)
    }

    /**
     * Lets Koin build the view model by resolving its constructor arguments, using any parameters
     * passed at injection time.
     */
    private object ViewModelDefinition : (Scope, ParametersHolder) -> UnifiedSearchViewModel {
        override fun invoke(scope: Scope, params: ParametersHolder): UnifiedSearchViewModel {
            return scope.newInstance(UnifiedSearchViewModel::class, params)
        }
    }

    private object UnifiedItemsDefinition : (Scope, ParametersHolder) -> GetUnifiedItemsUseCase {
        override fun invoke(scope: Scope, params: ParametersHolder): GetUnifiedItemsUseCase {
            return GetUnifiedItemsUseCase(
                scope.get(ISearchRepository::class)
            )
        }
    }

    private object AppLinksDefinition : (Scope, ParametersHolder) -> GetAppLinksUseCase {
        override fun invoke(scope: Scope, params: ParametersHolder): GetAppLinksUseCase {
            return GetAppLinksUseCase(
                scope.get(ISearchRepository::class)
            )
        }
    }

    private object PricingDefinition : (Scope, ParametersHolder) -> GetPricingUseCase {
        override fun invoke(scope: Scope, params: ParametersHolder): GetPricingUseCase {
            return GetPricingUseCase(
                scope.get(ISearchRepository::class)
            )
        }
    }

    /**
     * Created on first request and reused afterwards; its dependencies are looked up at that
     * moment, not when the module loads.
     */
    private object SearchRepositoryDefinition : (Scope, ParametersHolder) -> ISearchRepository {
        override fun invoke(scope: Scope, params: ParametersHolder): ISearchRepository {
            return SearchRepository(
                scope.get(ISearchRemoteData::class),
                scope.get(IUserManager::class)
            )
        }
    }
}

/**
 * The false flag means no single declared here is created eagerly at startup.
 */
private val searchModule = module(false, ModuleDefinition)

internal fun getSearchModule(): Module = searchModule
