/*
 * Backs the profile screens: it loads and changes the user's account, credits, coupons, orders,
 * favorites, recently viewed items, cancellations, account deletion, opt-in, billet reminders and
 * installment Pix data. Most public methods run one use case that returns an Rx stream of State
 * values. They subscribe on the background scheduler, observe on the main scheduler, and copy Data
 * and Error states into private MutableLiveData holders that the getters expose. Most calls share
 * loadingState and errorState, so whichever request emitted last decides what they hold. Order
 * paging keeps state in currentPage, ordersSize, hasMore and ordersList, so loadOrders must run
 * before loadOrdersPage. Two coroutine paths, deletion reasons and the countdown, publish through
 * StateFlow instead of LiveData.
 */
package app.profile.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.constants.ApiRequestType
import app.constants.BundleKey
import app.helpers.SearchTracking
import base.BaseViewModel
import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.authentication.model.OptIn
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.BilletReminder
import hurb.com.domain.profile.model.CancellationRequest
import hurb.com.domain.profile.model.CancellationReturn
import hurb.com.domain.profile.model.CouponData
import hurb.com.domain.profile.model.CreditData
import hurb.com.domain.profile.model.CreditsBalance
import hurb.com.domain.profile.model.DeletionAccount
import hurb.com.domain.profile.model.DeletionAccountReturn
import hurb.com.domain.profile.model.DeletionConfirmReasonRequest
import hurb.com.domain.profile.model.DeletionConfirmReturn
import hurb.com.domain.profile.model.LastViewed
import hurb.com.domain.profile.model.ListOrders
import hurb.com.domain.profile.model.NotificationFlag
import hurb.com.domain.profile.model.Order
import hurb.com.domain.profile.model.Recommendations
import hurb.com.domain.profile.usecase.CleanCountBySkuUseCase
import hurb.com.domain.profile.usecase.DeleteBilletExpiringNotificationUseCase
import hurb.com.domain.profile.usecase.GetBanksListUseCase
import hurb.com.domain.profile.usecase.GetBilletExpiringNotificationUseCase
import hurb.com.domain.profile.usecase.GetCancellationReasonListUseCase
import hurb.com.domain.profile.usecase.GetCouponUseCase
import hurb.com.domain.profile.usecase.GetCreditSummaryUseCase
import hurb.com.domain.profile.usecase.GetCreditUseCase
import hurb.com.domain.profile.usecase.GetCreditsBalanceUseCase
import hurb.com.domain.profile.usecase.GetDdiUseCase
import hurb.com.domain.profile.usecase.GetDeletionReasonListUseCase
import hurb.com.domain.profile.usecase.GetFavoritesListUseCase
import hurb.com.domain.profile.usecase.GetLastViewedListUseCase
import hurb.com.domain.profile.usecase.GetListOrdersUseCase
import hurb.com.domain.profile.usecase.GetOptInUseCase
import hurb.com.domain.profile.usecase.GetOrderGenerateInstallmentPixUseCase
import hurb.com.domain.profile.usecase.GetOrderUseCase
import hurb.com.domain.profile.usecase.GetOrderVoucherUseCase
import hurb.com.domain.profile.usecase.GetPossiblesSkusToSendNotificationUseCase
import hurb.com.domain.profile.usecase.GetRecommendationsUseCase
import hurb.com.domain.profile.usecase.GetRewardsNightsUseCase
import hurb.com.domain.profile.usecase.GetUserUseCase
import hurb.com.domain.profile.usecase.InsertBilletExpiringNotificationUseCase
import hurb.com.domain.profile.usecase.InsertBilletReminderItemUseCase
import hurb.com.domain.profile.usecase.InsertFavoriteItemUseCase
import hurb.com.domain.profile.usecase.InsertLastViewedItemUseCase
import hurb.com.domain.profile.usecase.IsFavoriteUseCase
import hurb.com.domain.profile.usecase.PostCancellationUseCase
import hurb.com.domain.profile.usecase.PostConfirmAccountDeletionUseCase
import hurb.com.domain.profile.usecase.PostDeleteSavedCreditCardUseCase
import hurb.com.domain.profile.usecase.PostDeletionAccountUseCase
import hurb.com.domain.profile.usecase.RemoveAllFavoritesUseCase
import hurb.com.domain.profile.usecase.RemoveAllLastViewedUseCase
import hurb.com.domain.profile.usecase.RemoveFavoriteItemUseCase
import hurb.com.domain.profile.usecase.RemoveLastViewedItemUseCase
import hurb.com.domain.profile.usecase.UpdateCountFromPossiblesItemsToSendNotificationUseCase
import hurb.com.domain.profile.usecase.UpdateOptInUseCase
import hurb.com.domain.profile.usecase.UpdateUserPasswordUseCase
import hurb.com.domain.profile.usecase.UpdateUserUseCase
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * schedulerProvider is only handed to BaseViewModel, and the methods below reach it from there.
 * Each of the other use cases is kept as a property and used by one public method.
 * getBilletExpiringNotificationUseCase is not kept; it is invoked once, while the fields are
 * initialised, to obtain the LiveData held in billetExpiringNotification.
 */
class ProfileViewModel(
    schedulerProvider: ISchedulerProvider,
    private val getUserUseCase: GetUserUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val updateUserPasswordUseCase: UpdateUserPasswordUseCase,
    private val updateOptInUseCase: UpdateOptInUseCase,
    private val getRecommendationsUseCase: GetRecommendationsUseCase,
    private val getCreditUseCase: GetCreditUseCase,
    private val getCreditSummaryUseCase: GetCreditSummaryUseCase,
    private val getCreditsBalanceUseCase: GetCreditsBalanceUseCase,
    private val getCouponUseCase: GetCouponUseCase,
    private val getRewardsNightsUseCase: GetRewardsNightsUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val getListOrdersUseCase: GetListOrdersUseCase,
    private val getCancellationReasonListUseCase: GetCancellationReasonListUseCase,
    private val postCancellationUseCase: PostCancellationUseCase,
    private val postConfirmAccountDeletionUseCase: PostConfirmAccountDeletionUseCase,
    private val postDeletionAccountUseCase: PostDeletionAccountUseCase,
    private val postDeleteSavedCreditCardUseCase: PostDeleteSavedCreditCardUseCase,
    private val getDeletionReasonListUseCase: GetDeletionReasonListUseCase,
    private val getFavoritesListUseCase: GetFavoritesListUseCase,
    private val getLastViewedListUseCase: GetLastViewedListUseCase,
    private val insertLastViewedItemUseCase: InsertLastViewedItemUseCase,
    private val removeLastViewedItemUseCase: RemoveLastViewedItemUseCase,
    private val removeAllLastViewedUseCase: RemoveAllLastViewedUseCase,
    private val removeAllFavoritesUseCase: RemoveAllFavoritesUseCase,
    private val isFavoriteUseCase: IsFavoriteUseCase,
    private val insertBilletReminderItemUseCase: InsertBilletReminderItemUseCase,
    private val updateCountFromPossiblesItemsUseCase: UpdateCountFromPossiblesItemsToSendNotificationUseCase,
    private val cleanCountBySkuUseCase: CleanCountBySkuUseCase,
    private val getPossiblesSkusToSendNotificationUseCase: GetPossiblesSkusToSendNotificationUseCase,
    private val insertFavoriteItemUseCase: InsertFavoriteItemUseCase,
    private val removeFavoriteItemUseCase: RemoveFavoriteItemUseCase,
    private val getBanksListUseCase: GetBanksListUseCase,
    private val getOptInUseCase: GetOptInUseCase,
    private val getDdiUseCase: GetDdiUseCase,
    private val getOrderVoucherUseCase: GetOrderVoucherUseCase,
    private val insertBilletExpiringNotificationUseCase: InsertBilletExpiringNotificationUseCase,
    private val deleteBilletExpiringNotificationUseCase: DeleteBilletExpiringNotificationUseCase,
    private val getOrderGenerateInstallmentPixUseCase: GetOrderGenerateInstallmentPixUseCase,
    getBilletExpiringNotificationUseCase: GetBilletExpiringNotificationUseCase
) : BaseViewModel(schedulerProvider){

    /**
     * Variable to verify if the list is full. With this result is possible to call the pagination
     */
    private var ordersSize: Int = 0
    // Starts as true, so paging is allowed before any order has loaded. loadOrders sets it from
    // whether the first page was full, loadOrdersPage sets it from whether the new page had any
    // orders, and a paging error sets it back to true.
    private val hasMore = MutableLiveData<Boolean>().apply { value = true }
    // The number of orders asked for per request. loadOrders compares the size of the first page
    // with this value to decide whether another page may exist.
    private val pageSize = 5
    // The page number the next loadOrdersPage call requests. loadOrders resets it to 1, and each
    // Data result from either order method increments it. An error does not increment it, so the
    // same page is requested again on the next call.
    private var currentPage = 1
    // Holds the seconds left in the countdown and starts at 0. Because it is a StateFlow,
    // collectors only see the latest value, and emitting a value equal to the current one does not
    // notify them again.
    private val countdownFlow = MutableStateFlow(0L)
    private val countdownState = countdownFlow.asStateFlow()
    // Holds the whole State.Error object from the last failed call. Most loaders write here, so
    // observers cannot tell which request failed unless the error itself carries that information.
    private val errorState = MutableLiveData<Any>()
    // Written only by loadInstallmentPix, which keeps installment Pix failures apart from the
    // shared errorState.
    private val installmentErrorState = MutableLiveData<Any>()
    // Shared by most loaders. Each emitted state overwrites it with state.isLoading(), so with two
    // requests in flight, the one that emitted last decides whether the screen shows loading.
    private val loadingState = MutableLiveData<Boolean>()
    // Written only by loadInstallmentPix, so that request's progress does not touch the shared
    // loadingState.
    private val installmentLoading = MutableLiveData<Boolean>()
    private val userData = MutableLiveData<User>()
    // Nullable because updateOptIn publishes null when the update result is not the expected
    // value.
    private val optInData = MutableLiveData<OptIn?>()
    private val savedCardDeletion = MutableLiveData<Any>()
    private val ddiData = MutableLiveData<Any>()
    private val recommendations = MutableLiveData<Recommendations>()
    private val creditData = MutableLiveData<CreditData>()
    private val creditSummary = MutableLiveData<Any>()
    private val creditsBalance = MutableLiveData<CreditsBalance>()
    private val couponData = MutableLiveData<CouponData>()
    private val orderData = MutableLiveData<Order>()
    private val voucherData = MutableLiveData<Any>()
    // Starts in the idle state and receives every result that observeStateFlow collects from the
    // deletion reason use case. Callers read it through requestStateReadOnly.
    private val requestStateFlow = MutableStateFlow(State.idle<Any>())
    private val requestStateReadOnly = requestStateFlow.asStateFlow()
    private val cancellationReasons = MutableLiveData<Any>()
    private val cancellationReturn = MutableLiveData<CancellationReturn>()
    private val deletionConfirmReturn = MutableLiveData<DeletionConfirmReturn>()
    private val deletionAccountReturn = MutableLiveData<DeletionAccountReturn>()
    private val favoritesList = MutableLiveData<Any>()
    private val lastViewedList = MutableLiveData<Any>()
    private val lastViewedSaved = MutableLiveData<Boolean>()
    // Created but never read or written
    private val spareState = MutableLiveData<Any>()
    private val favoritesCleared = MutableLiveData<Boolean>()
    private val lastViewedCleared = MutableLiveData<Boolean>()
    // Whether the item currently on screen is a favorite. checkFavorite sets it from storage,
    // saveFavorite sets it to true and removeFavorite sets it to false, so the last of these three
    // calls wins.
    private val favoriteState = MutableLiveData<Boolean>()
    private val billetReminderSaved = MutableLiveData<Boolean>()
    private val possiblesUpdateResult = MutableLiveData<Boolean>()
    private val cleanCountResult = MutableLiveData<Boolean>()
    private val possibleSkus = MutableLiveData<Any>()
    private val favoriteSaved = MutableLiveData<Boolean>()
    private val favoriteChanged = MutableLiveData<Boolean>()
    private var cancellationRequestState = MutableLiveData<Any>()
    private var userUpdated = MutableLiveData<Any>()
    // Holds the accumulated order list. loadOrders replaces it with the first page, and
    // loadOrdersPage reads its current value to append the next page.
    private val ordersList = MutableLiveData<ListOrders>()
    private val banksList = MutableLiveData<Any>()
    private val rewardsNights = MutableLiveData<Any>()
    private val installmentPix = MutableLiveData<Any>()
    // Assigned once, during construction, from the use case's invoke(). The getter returns that
    // same LiveData, so whatever the use case emits reaches observers without passing through this
    // class.
    private val billetExpiringNotification: LiveData<NotificationFlag?> = getBilletExpiringNotificationUseCase.invoke()

    // Most getters return a private MutableLiveData typed as LiveData, so callers can observe it
    // but get no setter through that type.
    fun getLoadingState(): LiveData<Boolean> = loadingState

    fun getUserData(): LiveData<User> = userData

    fun getOrderData(): LiveData<Order> = orderData

    fun getInstallmentPixData(): LiveData<Any> = installmentPix

    fun getInstallmentLoading(): LiveData<Boolean> = installmentLoading

    fun getInstallmentErrorState(): LiveData<Any> = installmentErrorState

    fun getVoucherData(): LiveData<Any> = voucherData

    fun getErrorState(): LiveData<Any> = errorState

    fun getCouponData(): LiveData<CouponData> = couponData

    fun getCreditData(): LiveData<CreditData> = creditData

    fun getCreditSummary(): LiveData<Any> = creditSummary

    fun getOptInData(): LiveData<OptIn?> = optInData

    fun getCreditsBalance(): LiveData<CreditsBalance> = creditsBalance

    fun getRewardsNights(): LiveData<Any> = rewardsNights

    fun getDdiData(): LiveData<Any> = ddiData

    fun getSavedCardDeletion(): LiveData<Any> = savedCardDeletion

    // A read-only StateFlow view of requestStateFlow. It holds a value only after observeStateFlow
    // has started collecting; until then it stays idle.
    fun getRequestStateReadOnly() = requestStateReadOnly

    fun getDeletionAccountReturn(): LiveData<DeletionAccountReturn> = deletionAccountReturn

    fun getDeletionConfirmReturn(): LiveData<DeletionConfirmReturn> = deletionConfirmReturn

    fun getFavoriteSaved(): LiveData<Boolean> = favoriteSaved

    fun getFavoriteState(): LiveData<Boolean> = favoriteState

    fun getFavoritesList(): LiveData<Any> = favoritesList

    fun getLastViewedList(): LiveData<Any> = lastViewedList

    fun getOrdersList(): LiveData<ListOrders> = ordersList

    fun getRecommendations(): LiveData<Recommendations> = recommendations

    // This getter has no declared return type, so it returns the MutableLiveData itself.
    // getCancellationRequestState and getUserUpdated below behave the same way.
    fun getHasMore() = hasMore

    fun getCancellationRequestState() = cancellationRequestState

    fun getUserUpdated() = userUpdated

    fun getBanksList(): LiveData<Any> = banksList

    fun getPossibleSkus(): LiveData<Any> = possibleSkus

    fun getBilletExpiringNotification(): LiveData<NotificationFlag?> = billetExpiringNotification

    fun getCancellationReasons(): LiveData<Any> = cancellationReasons

    fun getCancellationReturn(): LiveData<CancellationReturn> = cancellationReturn

    // A read-only view of the countdown. It updates only while a coroutine started by
    // startCountdown is running.
    fun getCountDown(): StateFlow<Long> = countdownState

    // This is the pattern most loaders follow. The use case runs on the background scheduler and
    // results are observed on the main scheduler, because setting LiveData.value is only allowed
    // on the main thread. Every state updates loadingState, Data goes to its own holder, Error
    // goes to errorState, and any other state changes nothing else. Adding the subscription to
    // compositeDisposable lets it be disposed together with the others.
    fun loadUser() {
        getUserUseCase.execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                // The else branch is needed because the when is exhaustive over State.
                // Intermediate states such as loading have already been handled by the
                // loadingState line above it.
                when (state) {
                    is State.Data -> userData.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Every argument is passed to the use case unchanged and in the same order. The nullable ddi,
    // countryIsoCode, agreeReceiveEmails and agreeAcceptTerms are forwarded as null when absent.
    fun updateUser(
        dateOfBirthday: String,
        document: String,
        email: String,
        fullName: String,
        password: String,
        phone: String,
        ddi: String?,
        countryIsoCode: String?,
        sex: String,
        newPassword: String,
        agreeReceiveEmails: Boolean?,
        agreeAcceptTerms: Boolean?
    ) {
        updateUserUseCase.execute(
            dateOfBirthday,
            document,
            email,
            fullName,
            password,
            phone,
            ddi,
            countryIsoCode,
            sex,
            newPassword,
            agreeReceiveEmails,
            agreeAcceptTerms
        )
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                // A successful update publishes to userData, the same holder loadUser fills, so
                // screens observing the user see the updated profile without loading it again.
                when (state) {
                    is State.Data -> userData.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // The currency string goes straight to the use case. The result replaces creditsBalance, and
    // failures go to the shared errorState.
    fun loadCreditsBalance(currency: String) {
        getCreditsBalanceUseCase.execute(currency)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> creditsBalance.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // When no currency is passed, "BRL" is requested.
    fun loadCoupon(currency: String = "BRL") {
        getCouponUseCase.execute(currency)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> couponData.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // No loadingState update and no error handling: a failed request leaves ddiData at its
    // previous value, and observers get no signal.
    fun loadDdi() {
        getDdiUseCase.execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> ddiData.value = state.data
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Like loadDdi, only a Data state has an effect. Errors and loading states are dropped, and
    // the shared loading flag is not touched.
    fun loadRecommendations(countryCode: String) {
        getRecommendationsUseCase.execute(countryCode)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> recommendations.value = state.data
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // All three password strings are passed to the use case, and no check is made here. The Data
    // result is written to userData, the same holder loadUser fills.
    fun updatePassword(currentPassword: String, newPassword: String, confirmPassword: String) {
        updateUserPasswordUseCase.execute(currentPassword, newPassword, confirmPassword)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> userData.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Every emitted State object, including loading and error states, is published as it is.
    // Observers of getRewardsNights must tell the states apart themselves, and loadingState and
    // errorState are not touched.
    fun loadRewardsNights() {
        getRewardsNightsUseCase.execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                rewardsNights.value = state
            }
            .addTo(compositeDisposable)
    }

    // Starts the order list from page 1. Call it before loadOrdersPage, which relies on
    // currentPage, ordersSize and ordersList being set here.
    fun loadOrders(currency: String) {
        // The reset happens before the request, so a refresh always asks for the first page,
        // whatever page earlier paging reached.
        currentPage = 1
        getListOrdersUseCase.execute(currentPage, pageSize, currency)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> {
                        // After page 1 loads, currentPage becomes 2, which is the page
                        // loadOrdersPage will request next.
                        currentPage++
                        val result = (state as State.Data).data
                        // A null orders list counts as 0. ordersSize later decides whether a
                        // merged page is published.
                        ordersSize = (state as State.Data).data.orders?.size ?: 0
                        // For example, a first page of 5 orders equals pageSize, so hasMore
                        // becomes true; a page of 3 sets it to false. postValue schedules the
                        // change on the main thread, so ordersList observers below are notified
                        // before hasMore changes.
                        hasMore.postValue(pageSize == ordersSize)
                        ordersList.value = result
                    }
                    is State.Error -> {
                        // The stack trace entry is the first frame of the error's cause's cause.
                        // If any link in that chain is null, toString() on the null result gives
                        // the text "null". The message falls back to an empty string.
                        val errorParams = hashMapOf(
                            BundleKey.ERROR_STACK_TRACE.value to state.cause?.cause?.stackTrace?.get(0).toString(),
                            BundleKey.ERROR_MESSAGE.value to (state.cause?.cause?.localizedMessage ?: "")
                        )
                        // The failure is reported under the orders list request type before
                        // errorState is set, so the report is sent even if no screen is observing.
                        SearchTracking.INSTANCE.reportError(
                            errorParams,
                            ApiRequestType.ORDERS_LIST_REQUEST.value
                        )
                        // Unlike loadOrdersPage, a failure of the first page leaves hasMore as it
                        // was.
                        errorState.value = state
                    }
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Requests the page in currentPage and appends it to what is already loaded. loadingState is
    // not touched, so the screen can show its own paging indicator.
    fun loadOrdersPage(currency: String) {
        getListOrdersUseCase.execute(currentPage, pageSize, currency)
            .map { state ->
                if (state is State.Data && state.data != null) {
                    // Reads the list already published by loadOrders or by an earlier page. A
                    // missing list or a null orders field counts as empty.
                    val currentOrdersList =
                        ordersList.value?.orders.let { it ?: emptyList() }
                    // A null orders field on the new page counts as an empty page.
                    val newOrdersList = state.data.orders ?: emptyList()
                    // This step runs before observeOn, so it may run off the main thread;
                    // postValue works from any thread, while setting value does not. A non-empty
                    // page keeps paging on, and an empty page turns it off.
                    hasMore.postValue(newOrdersList.isNotEmpty())
                    // The result is a new Data state holding only the merged order list. For
                    // example, 5 loaded orders plus a new page of 5 give a list of 10.
                    State.data(ListOrders(currentOrdersList + newOrdersList))
                } else {
                    // Errors, loading states and Data states whose data is null pass through
                    // unchanged.
                    state
                }
            }
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> {
                        // Incremented for every Data result, even one that is not published, so
                        // the next call asks for the following page.
                        currentPage++
                        val size = state.data.orders?.size ?: 0
                        // Only publish when the merged list grew
                        if (size > ordersSize) {
                            // Publishes only when the merged list is larger than the last
                            // published size. With ordersSize 10 and an empty page, the merged
                            // size stays 10, so nothing is published and observers are not told
                            // again.
                            ordersSize = size
                            ordersList.value = state.data
                        }
                    }
                    is State.Error -> {
                        // Set back to true so the screen can try again. Because currentPage did
                        // not advance, the retry asks for the same page.
                        hasMore.postValue(true)
                        errorState.value = state
                    }
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // The last-viewed list replaces lastViewedList on every Data state. Loading and errors use the
    // shared holders.
    fun loadLastViewed() {
        getLastViewedListUseCase.execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> lastViewedList.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Only a flag is published on success, not the saved item. The list is not reloaded, so call
    // loadLastViewed to show the new entry.
    fun saveLastViewed(lastViewed: LastViewed) {
        insertLastViewedItemUseCase.execute(lastViewed)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> lastViewedSaved.value = true
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // The use case's Data value is published as it is. lastViewedList keeps its old contents until
    // loadLastViewed runs again.
    fun removeAllLastViewed() {
        removeAllLastViewedUseCase.execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> lastViewedCleared.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // currency may be null and is passed to the use case unchanged.
    fun loadFavorites(currency: String?) {
        getFavoritesListUseCase.execute(currency)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> favoritesList.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // A successful removal marks the favorite as changed and the current item as not a favorite.
    // favoritesList is not reloaded here.
    fun removeFavorite(favorite: Favorite) {
        removeFavoriteItemUseCase.execute(favorite)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> {
                        favoriteChanged.value = true
                        favoriteState.value = false
                    }
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // A successful insert sets favoriteSaved and marks the current item as a favorite. It does not
    // add the item to favoritesList.
    fun saveFavorite(favorite: Favorite) {
        insertFavoriteItemUseCase.execute(favorite)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> {
                        favoriteSaved.value = true
                        favoriteState.value = true
                    }
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Looks up whether the item with this id is a favorite and publishes the result to
    // favoriteState. Callers can run it before showing the favorite toggle.
    fun checkFavorite(id: String) {
        isFavoriteUseCase.execute(id)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> favoriteState.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Only the reasons field of the result is published, not the whole response object.
    fun loadCancellationReasons() {
        getCancellationReasonListUseCase.execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> cancellationReasons.value = state.data.reasons
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Sends the cancellation request for the given id. The response goes to cancellationReturn,
    // and loading and errors use the shared holders.
    fun postCancellation(id: String, cancellationRequest: CancellationRequest) {
        postCancellationUseCase.execute(id, cancellationRequest)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> cancellationReturn.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }


    // The first step of account deletion. Its response goes to deletionAccountReturn, apart from
    // the confirmation step below.
    fun postDeletionAccount(deletionAccount: DeletionAccount) {
        postDeletionAccountUseCase.execute(deletionAccount)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> deletionAccountReturn.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // The confirmation step, carrying the chosen reason. It publishes to deletionConfirmReturn, so
    // observers can tell the two deletion steps apart.
    fun postDeletionConfirm(reasonRequest: DeletionConfirmReasonRequest) {
        postConfirmAccountDeletionUseCase.execute(reasonRequest)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> deletionConfirmReturn.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Despite the name, this runs the saved card deletion use case with the given card id. The
    // response goes to savedCardDeletion.
    fun postSavedCard(savedCardId: String) {
        postDeleteSavedCreditCardUseCase.execute(savedCardId)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> savedCardDeletion.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Sends the new terms and schedule values. Locally, optInData is built from the arguments
    // rather than from the server's data.
    fun updateOptIn(terms: Boolean, schedule: String) {
        updateOptInUseCase.execute(terms, schedule)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> {
                        val result = state.data
                        // Only a result equal to 204 publishes a new OptIn holding the sent terms
                        // and schedule. Any other value publishes null, so observers must handle a
                        // null opt-in.
                        optInData.value = if (result == 204) OptIn(terms, schedule) else null
                    }
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Only Data has an effect; errors are dropped without touching errorState. The loaded opt-in
    // replaces whatever updateOptIn published last.
    fun loadOptIn() {
        getOptInUseCase.execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> optInData.value = state.data
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // The use case's Data value is published to favoritesCleared. favoritesList keeps its old
    // contents until loadFavorites runs again.
    fun removeAllFavorites() {
        removeAllFavoritesUseCase.execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> favoritesCleared.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // When no currency is passed, "BRL" is requested. The result replaces creditData.
    fun loadCredit(currency: String = "BRL") {
        getCreditUseCase.execute(currency)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> creditData.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // The credit summary result goes to creditSummary. It shares the loading and error holders
    // with the other loaders.
    fun subscribeCreditSummary() {
        getCreditSummaryUseCase.execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> creditSummary.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Loads the SKUs the use case picks as candidates for a notification and publishes them to
    // possibleSkus.
    fun loadPossibleSkus() {
        getPossiblesSkusToSendNotificationUseCase.execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> possibleSkus.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Clears the count stored for one SKU. Only a true flag is published on success.
    fun cleanCountState(sku: String) {
        cleanCountBySkuUseCase.execute(sku)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> cleanCountResult.value = true
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Passes the whole SKU list to the use case in one call. Only a true flag is published on
    // success.
    fun updatePossiblesItems(possibleList: List<String>) {
        updateCountFromPossiblesItemsUseCase.execute(possibleList)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> possiblesUpdateResult.value = true
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // loadingState is not updated here, so loading the bank list does not show the shared loading
    // state. Errors still go to errorState.
    fun loadBanksList() {
        getBanksListUseCase.execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> banksList.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Loads one order by id into orderData, which is kept apart from the paged ordersList.
    fun loadOrder(orderId: String) {
        getOrderUseCase.execute(orderId)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> orderData.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Each call launches a new coroutine in viewModelScope, which ends when the ViewModel is
    // cleared. Calling it twice gives two collectors writing into the same requestStateFlow.
    fun observeStateFlow() {
        viewModelScope.launch {
            // collect suspends until the use case's flow completes, and every result is sent to
            // requestStateFlow in the order it arrives.
            getDeletionReasonListUseCase.execute().collect { result ->
                requestStateFlow.emit(result)
            }
        }
    }

    // Counts down once per second from seconds to 0. For example, seconds = 3 emits 3, 2, 1 and 0,
    // then waits one more second and stops. With seconds = 0, only 0 is emitted; a negative value
    // emits nothing.
    fun startCountdown(seconds: Long){
        viewModelScope.launch {
            var remaining = seconds
            // The loop condition is greater than -1, so 0 is still emitted before the loop ends.
            while (remaining > -1L){
                // emit on a MutableStateFlow does not suspend, and a value equal to the current
                // one, such as 0 when a countdown starts from 0, does not notify collectors again.
                countdownFlow.emit(remaining)
                // delay suspends the coroutine without blocking a thread, so the countdown stops
                // if viewModelScope is cancelled during the wait.
                delay(1_000)
                remaining--
            }
        }
    }


    // Stores the billet reminder. Only a true flag is published on success, and errors go to the
    // shared errorState.
    fun saveBilletReminder(billetReminder: BilletReminder){
        insertBilletReminderItemUseCase.execute(billetReminder)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> billetReminderSaved.value = true
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Unlike loadOrder, the order id here is a Long. The voucher result goes to voucherData.
    fun loadOrderVoucher(orderId: Long){
        getOrderVoucherUseCase.execute(orderId)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                loadingState.value = state.isLoading()
                when (state) {
                    is State.Data -> voucherData.value = state.data
                    is State.Error -> errorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Uses its own loading and error holders, so generating installment Pix data does not change
    // the shared loading state or errorState.
    fun loadInstallmentPix(orderId: String, itemId: Int) {
        getOrderGenerateInstallmentPixUseCase.execute(orderId, itemId)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                installmentLoading.value = state.isLoading()
                when (state) {
                    is State.Data -> installmentPix.value = state.data
                    is State.Error -> installmentErrorState.value = state
                    else -> {}
                }
            }
            .addTo(compositeDisposable)
    }

    // Every emitted state, including errors, reaches an empty subscriber, so callers get no result
    // or error through this ViewModel.
    fun deleteBilletExpiringNotification(){
        deleteBilletExpiringNotificationUseCase.execute()
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { _ ->
                // The result is ignored
            }
            .addTo(compositeDisposable)
    }
}
