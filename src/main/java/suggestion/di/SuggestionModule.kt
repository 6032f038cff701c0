/*
 * Wires the suggestion feature into Koin: use cases are created fresh on each request and all
 * resolve one shared ISuggestionRepository, which pulls a GraphQL remote source, a database-backed
 * local source and IUserManager.
 */
package suggestion.di

import hurb.com.network.database.AppDatabase
import hurb.com.network.remote.IUserManager
import hurb.com.network.remote.RemoteClientGraphqlFactory
import hurb.com.network.suggestion.SuggestionRepository
import hurb.com.network.suggestion.local.ISuggestionLocalData
import hurb.com.network.suggestion.local.SuggestionLocalData
import hurb.com.network.suggestion.remote.ISuggestionRemoteData
import hurb.com.network.suggestion.remote.SuggestionRemoteData
import hurb.com.domain.suggestion.ISuggestionRepository
import hurb.com.domain.suggestion.usecase.GetAllSuggestionByTypeUseCase
import hurb.com.domain.suggestion.usecase.GetSuggestionFeaturedListUseCase
import hurb.com.domain.suggestion.usecase.GetSuggestionListUseCase
import hurb.com.domain.suggestion.usecase.InsertSuggestionUseCase
import hurb.com.domain.suggestion.usecase.RemoveAllSuggestionsByTypeUseCase
import hurb.com.domain.suggestion.usecase.RemoveAllSuggestionsUseCase
import hurb.com.domain.suggestion.usecase.RemoveSuggestionUseCase
import hurb.com.domain.suggestion.usecase.UpdateSuggestionUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.instance.newInstance
import org.koin.dsl.module

val suggestionModule = module {
     // Koin builds SuggestionRepository2 through its constructor, filling arguments from the
     // parameters passed when the view model is requested.
     viewModel { newInstance<SuggestionRepository2>(it) }

     // Each get() resolves ISuggestionRepository, so every use case receives the same repository
     // instance.
     factory { GetSuggestionListUseCase(get()) }
     factory { GetAllSuggestionByTypeUseCase(get()) }
     factory { InsertSuggestionUseCase(get()) }
     factory { UpdateSuggestionUseCase(get()) }
     factory { RemoveAllSuggestionsByTypeUseCase(get()) }
     factory { RemoveAllSuggestionsUseCase(get()) }
     factory { RemoveSuggestionUseCase(get()) }

     factory { GetSuggestionFeaturedListUseCase(get()) }

     // Being single, it resolves its factory-bound data sources only once, on first use.
     single<ISuggestionRepository> { SuggestionRepository(get<ISuggestionRemoteData>(), get<ISuggestionLocalData>(), get<IUserManager>()) }

     // RemoteClientGraphqlFactory and AppDatabase have no definition here; resolution fails at
     // runtime unless a loaded module provides them.
     factory<ISuggestionRemoteData> { SuggestionRemoteData(get<RemoteClientGraphqlFactory>()) }
     factory<ISuggestionLocalData> { SuggestionLocalData(get<AppDatabase>()) }
}
