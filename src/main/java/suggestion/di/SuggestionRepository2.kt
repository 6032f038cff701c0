/*
 * Serves suggestion data to screens as a view model: each public call runs one domain use case and
 * turns the State values it emits into LiveData or StateFlow updates. The Rx-based calls subscribe
 * on the background scheduler, handle results on the main thread and add their subscription to
 * compositeDisposable from BaseViewModel. The featured load is the exception: it runs in
 * viewModelScope and publishes through FeaturedSuggestionCollector into the state flow. Loading by
 * type also deletes stored hotel suggestions whose check-in is not after today, by calling the
 * private single remove. Errors from the loads and removals all share one errors LiveData, while
 * insert errors go to their own field.
 */
package suggestion.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.helpers.RemoteConfigValues
import app.util.LocalDateParser
import app.util.DateHelper.isAfterToday
import base.BaseViewModel
import hurb.com.domain.base.State
import hurb.com.domain.search.model.Product
import hurb.com.domain.suggestion.model.GenericSuggestion
import hurb.com.domain.suggestion.model.SuggestionList
import hurb.com.domain.suggestion.usecase.GetAllSuggestionByTypeUseCase
import hurb.com.domain.suggestion.usecase.GetSuggestionFeaturedListUseCase
import hurb.com.domain.suggestion.usecase.GetSuggestionListUseCase
import hurb.com.domain.suggestion.usecase.InsertSuggestionUseCase
import hurb.com.domain.suggestion.usecase.RemoveAllSuggestionsByTypeUseCase
import hurb.com.domain.suggestion.usecase.RemoveAllSuggestionsUseCase
import hurb.com.domain.suggestion.usecase.RemoveSuggestionUseCase
import hurb.com.domain.suggestion.usecase.UpdateSuggestionUseCase
import hurb.com.domain.util.ISchedulerProvider
import hurb.com.network.remote.IContentManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.addTo

class SuggestionRepository2(
        provider: ISchedulerProvider,
        private val contentManager: IContentManager,
        private val getSuggestionListUseCase: GetSuggestionListUseCase,
        private val getAllByTypeUseCase: GetAllSuggestionByTypeUseCase,
        private val insertSuggestionUseCase: InsertSuggestionUseCase,
        private val updateSuggestionUseCase: UpdateSuggestionUseCase,
        private val removeAllByTypeUseCase: RemoveAllSuggestionsByTypeUseCase,
        private val removeAllSuggestionsUseCase: RemoveAllSuggestionsUseCase,
        private val removeSuggestionUseCase: RemoveSuggestionUseCase,
        private val getSuggestionFeaturedListUseCase: GetSuggestionFeaturedListUseCase
) : BaseViewModel(provider) {

    /**
     * Holds the latest SuggestionList from loadSuggestions and is exposed read-only through
     * suggestions.
     */
    private val suggestionsLiveData = MutableLiveData<SuggestionList>()
    /**
     * Holds the filtered list from loadSuggestionsByType, and is reset to an empty list after
     * either remove-all call succeeds.
     */
    private val typedSuggestionsLiveData = MutableLiveData<List<GenericSuggestion>>()
    /**
     * Receives the Error states of removeSuggestion, both remove-all calls and both Rx loads.
     */
    private val errorsLiveData = MutableLiveData<State.Error>()
    private val insertErrorLiveData = MutableLiveData<Any>()
    /**
     * Receives state.isLoading() for every emission of the two Rx load calls, before the state is
     * matched.
     */
    private val loadingLiveData = MutableLiveData<Any>()
    private val insertDoneLiveData = MutableLiveData<Any>()
    private val allRemovedLiveData = MutableLiveData<Any>()
    private val removedEventsLiveData = MutableLiveData<Any>()
    /**
     * Starts idle and is written only by the collector launched in loadFeaturedSuggestions; state
     * exposes it read-only.
     */
    private val mutableState: MutableStateFlow<State<*>> = MutableStateFlow(State.idle<Any>())
    val state = mutableState.asStateFlow()

    val suggestions: LiveData<SuggestionList>
        get() = suggestionsLiveData

    val typedSuggestions: LiveData<List<GenericSuggestion>>
        get() = typedSuggestionsLiveData

    val errors: LiveData<State.Error>
        get() = errorsLiveData


    fun insertSuggestion(suggestion: GenericSuggestion) {
        insertSuggestionUseCase.execute(suggestion)
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.mainThread())
                .subscribe { state ->

                    when (state) {
                        is State.Data -> {
                            // The Data payload must be a Boolean, or the cast throws inside the
                            // subscriber.
                            insertDoneLiveData.value = state.data as Boolean
                        }
                        is State.Error -> {
                            // The whole Error state is stored; loading and other non-data states
                            // are ignored.
                            insertErrorLiveData.value = state
                        }
                        else -> {
                        }
                    }

                }.addTo(compositeDisposable)
    }

    /**
     * Called only from loadSuggestionsByType for expired hotel suggestions. Success gives no
     * signal; only an Error reaches errorsLiveData.
     */
    private fun removeSuggestion(id: Int) {
        removeSuggestionUseCase.execute(id)
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.mainThread())
                .subscribe { state ->
                    when (state) {
                        is State.Error -> {
                            errorsLiveData.value = state
                        }
                        else -> {
                        }
                    }
                }.addTo(compositeDisposable)
    }

    fun removeAllSuggestions() {
        removeAllSuggestionsUseCase.execute()
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.mainThread())
                .subscribe { state ->
                    when (state) {
                        is State.Data -> {
                            // This value is set synchronously, but the empty typed list below uses
                            // postValue, so observers of typedSuggestions get it on a later
                            // main-thread pass.
                            removedEventsLiveData.value = state.data as Boolean
                            typedSuggestionsLiveData.postValue(emptyList<GenericSuggestion>())
                        }
                        is State.Error -> {
                            errorsLiveData.value = state
                        }
                        else -> {
                        }
                    }
                }.addTo(compositeDisposable)
    }

    /**
     * Behaves like removeAllSuggestions, limited to one suggestion type, and also clears the whole
     * typed list on success.
     */
    fun removeSuggestionsByType(type: String) {
        removeAllByTypeUseCase.execute(type)
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.mainThread())
                .subscribe { state ->
                    when (state) {
                        is State.Data -> {
                            removedEventsLiveData.value = state.data as Boolean
                            typedSuggestionsLiveData.postValue(emptyList<GenericSuggestion>())
                        }
                        is State.Error -> {
                            errorsLiveData.value = state
                        }
                        else -> {
                        }
                    }
                }.addTo(compositeDisposable)
    }

    fun loadSuggestionsByType(type: String) {
        // Created once per call, outside subscribe, so every Data emission of this subscription
        // adds to the same list.
        val suggestionsFiltered = arrayListOf<GenericSuggestion>()
        getAllByTypeUseCase.execute(type, RemoteConfigValues.instance.breakFridaySkuList)
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.mainThread())
                .subscribe { state ->
                    loadingLiveData.value = state.isLoading()
                    when (state) {
                        is State.Data -> {
                            // The Data payload is cast unchecked to a list of GenericSuggestion.
                            for (suggestion in state.data as List<GenericSuggestion>) {
                                // Hotel suggestions are kept only while their check-in date is ahead; past ones are deleted
                                if (suggestion.suggestionType == Product.Hotel.asString()) {
                                    // A hotel suggestion with a null check-in is neither kept nor
                                    // removed, so it just drops out of the published list.
                                    suggestion.checkin?.let {
                                        val checkinDay = LocalDateParser.parseDate(it)
                                        // An unparseable check-in date is treated the same way:
                                        // not shown and not deleted.
                                        if (checkinDay != null) {
                                            val checkinAfter = checkinDay.isAfterToday()
                                            // Comparing with true sends a null result to the
                                            // removal branch too. For example, a check-in of today
                                            // is not after today, so that suggestion is deleted.
                                            if (checkinAfter == true) {
                                                suggestionsFiltered.add(suggestion)
                                            } else {
                                                removeSuggestion(suggestion.id)
                                            }
                                        }
                                    }
                                } else {
                                    // Suggestions of other types are kept with no date check.
                                    suggestionsFiltered.add(suggestion)
                                }
                            }
                            // Published once after the loop. The removals run as separate
                            // subscriptions, so this list can arrive before those deletes finish.
                            typedSuggestionsLiveData.value = suggestionsFiltered
                        }
                        is State.Error -> {
                            errorsLiveData.value = state
                        }
                        else -> {
                        }
                    }
                }.addTo(compositeDisposable)
    }

    fun loadFeaturedSuggestions(productType: String) {
        val params = HashMap<String, Any>()
        // Featured results are capped at 3, against 15 for the text search below.
        params["limit"] = 3
        params["productType"] = productType
        // If storeContent or one of its fields is null, the defaults pt, br and BRL are used for
        // locale, pos and currency.
        params["locale"] = contentManager.storeContent?.language?.id ?: "pt"
        params["pos"] = contentManager.storeContent?.id ?: "br"
        params["currency"] = contentManager.storeContent?.currency?.id ?: "BRL"
        // Each call starts a new collection without cancelling earlier ones, so overlapping loads
        // write to the same state flow; all of them end when viewModelScope is cancelled.
        viewModelScope.launch {
            getSuggestionFeaturedListUseCase.execute(params).collect(FeaturedSuggestionCollector(mutableState))
        }
    }

    fun loadSuggestions(text: String, productType: String) {
        val params = HashMap<String, Any>()
        params["text"] = text
        // The search text plus a limit of 15; productType goes both into these params and as the
        // first argument of the use case.
        params["limit"] = 15
        params["productType"] = productType
        params["locale"] = contentManager.storeContent?.language?.id ?: "pt"
        params["pos"] = contentManager.storeContent?.id ?: "br"
        params["currency"] = contentManager.storeContent?.currency?.id ?: "BRL"

        getSuggestionListUseCase.execute(productType, params, RemoteConfigValues.instance.breakFridaySkuList)
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.mainThread())
                .subscribe { state ->
                    loadingLiveData.value = state.isLoading()
                    when (state) {
                        is State.Data -> {
                            // The Data payload must be a SuggestionList, or the cast throws inside
                            // the subscriber.
                            suggestionsLiveData.value = state.data as SuggestionList
                        }
                        is State.Error -> {
                            errorsLiveData.value = state
                        }
                        else -> {
                        }
                    }
                }.addTo(compositeDisposable)
    }

}
