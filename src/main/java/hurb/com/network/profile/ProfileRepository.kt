/*
 * Serves the profile features by sending each call to the remote profile source, the local store,
 * or both, and turning every failure into the app's own error through parseError. Remote failures
 * first go through parseRemoteError; local failures reach parseError directly. The calls that
 * fetch and then cache (getUser, getOptIn, updateUser, updateOptIn) emit only after the local
 * write has completed. Favorites and last-viewed lists are checked against search pricing from
 * remoteDataSearch, and the last-viewed check also deletes rows through appDatabase.
 * getDeletionReasons (a Flow) and getBilletExpiringNotification (a LiveData) do not use this error
 * mapping.
 */
package hurb.com.network.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.authentication.model.OptIn
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable.Companion.parseError
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.Bank
import hurb.com.domain.profile.model.BilletReminder
import hurb.com.domain.profile.model.BookmarksList
import hurb.com.domain.profile.model.CancellationRequest
import hurb.com.domain.profile.model.CancellationReturn
import hurb.com.domain.profile.model.CouponData
import hurb.com.domain.profile.model.CreditData
import hurb.com.domain.profile.model.CreditSummary
import hurb.com.domain.profile.model.CreditsBalance
import hurb.com.domain.profile.model.Ddi
import hurb.com.domain.profile.model.DeletionAccount
import hurb.com.domain.profile.model.DeletionAccountReturn
import hurb.com.domain.profile.model.DeletionConfirmReasonRequest
import hurb.com.domain.profile.model.DeletionConfirmReturn
import hurb.com.domain.profile.model.LastViewed
import hurb.com.domain.profile.model.ListOrders
import hurb.com.domain.profile.model.NotificationFlag
import hurb.com.domain.profile.model.Order
import hurb.com.domain.profile.model.OrderPaymentPixSlip
import hurb.com.domain.profile.model.ReasonsList
import hurb.com.domain.profile.model.Recommendations
import hurb.com.domain.profile.model.RewardNight
import hurb.com.network.base.parseRemoteError
import hurb.com.network.profile.local.IProfileLocalData
import hurb.com.network.profile.remote.IProfileRemoteData
import hurb.com.network.search.remote.ISearchRemoteData
import hurb.com.network.database.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import okhttp3.ResponseBody

/**
 * appDatabase is used only by getLocalLastViewed, which deletes rows through its DAO instead of
 * going through localData.
 */
class ProfileRepository(
  private val remoteData: IProfileRemoteData,
  private val localData: IProfileLocalData,
  private val remoteDataSearch: ISearchRemoteData,
  val appDatabase: AppDatabase
): IProfileRepository {
  
  /**
   * Local calls like this one hand the raw throwable to parseError, because there is no HTTP error
   * body to decode first.
   */
  override fun isFavorited(sku: String): Single<Int> =
    localData.isFavorited(sku)
          .onErrorResumeNext { parseError(it).toSingleError() }
    
  override fun cleanCountBySku(sku: String) = localData.cleanCountBySku(sku)
    .onErrorResumeNext{
      parseError(it).toCompletableError()
    }
  
    /**
     * Clears the whole last-viewed store in one local operation, unlike deleteLastViewed, which
     * removes a single entry.
     */
    override fun deleteAllLastViewed(): Completable =
        localData.deleteAllLastViewed()
            .onErrorResumeNext {
                parseError(it).toCompletableError()
            }
    
    override fun deleteAllFavorites(): Completable =
        localData.deleteAllFavorites()
            .onErrorResumeNext {
                parseError(it).toCompletableError()
            }
    
  override fun deleteBilletExpiringNotification(): Completable =
    localData.deleteBilletExpiringNotification()
      .onErrorResumeNext {
        parseError(it).toCompletableError()
      }
    
  /**
   * ignoreElement drops the server response, so callers only learn whether the removal succeeded
   * or failed.
   */
  override fun deleteBookmarks(sku: String): Completable =
    remoteData.deleteBookmarks(sku)
      .ignoreElement()
      .onErrorResumeNext {
        parseError(parseRemoteError(it)).toCompletableError()
      }
  
  override fun deleteFavorite(favorite: Favorite): Completable =
    localData.deleteFavorite(favorite)
      .onErrorResumeNext {
        parseError(it).toCompletableError()
      }
  
  override fun deleteLastViewed(lastViewed: LastViewed): Completable =
    localData.deleteLastViewed(lastViewed)
      .onErrorResumeNext {
        parseError(it).toCompletableError()
      }
  
  override fun getBanksList(): Single<List<Bank>> =
    remoteData.getBanksList()
      .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }
  
  /**
   * Only the first stored row is converted; an empty table maps to null, so observers must handle
   * a missing flag.
   */
  override fun getBilletExpiringNotification(): LiveData<NotificationFlag?> =
    localData.getBilletExpiringNotification().map {
      it.firstOrNull()?.toNotificationFlag()
    }
  
  override fun getBookmarks(): Single<BookmarksList> =
    remoteData.getBookmarks()
      .onErrorResumeNext {
        parseError(parseRemoteError(it)).toSingleError()
      }
  
  override fun getCancellationReasons() : Single<ReasonsList> =
    remoteData.getCancellationReasons()
      .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }
  
  /**
   * The currency code is passed to the remote source unchanged and is not validated here.
   */
  override fun getCouponData(currencyBilling: String): Single<CouponData> =
    remoteData.getCouponData(currencyBilling)
      .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }
  
  override fun getCreditData(currencyBilling: String): Single<CreditData> =
    remoteData.getCreditData(currencyBilling)
      .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }
  
  override fun getCreditSummary(): Single<List<CreditSummary>> =
    remoteData.getCreditSummary()
      .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }
  
  override fun getCreditsBalance(currencyBilling: String): Single<CreditsBalance> =
    remoteData.getCreditsBalance(currencyBilling)
      .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }
    
    override fun getDdiList(): Single<List<Ddi>> =
        remoteData.getDdiList()
            .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }
    
    /**
     * Unlike the other calls, this one only moves the remote flow to the IO dispatcher instead of
     * mapping errors here.
     */
    override fun getDeletionReasons() : Flow<List<hurb.com.domain.profile.model.Reason>> =
        remoteData.getDeletionReasons().flowOn(Dispatchers.IO)
    
  /**
   * Paging values and the status group go to the server as given; any range checks are left to the
   * remote side.
   */
  override fun getListOrders(page: Int, perPage: Int, paymentStatusGroup: String) : Single<ListOrders> =
    remoteData.getListOrders(page, perPage, paymentStatusGroup)
      .onErrorResumeNext{
        parseError(parseRemoteError(it)).toSingleError()
      }
   
  // Marks each favorite by whether a current price exists for its sku; on pricing failure the local list is returned as is.
  override fun getLocalFavorites(productType: String?): Single<List<Favorite>> =
    localData.getLocalFavorites(productType).flatMap {
      // Pricing is looked up for every stored favorite in one request, keyed by sku.
      val skuList = it.map {
        it.sku
      }
      // An empty local list returns at once, so no pricing request is made with an empty sku list.
      if(skuList.isEmpty()){
        Single.just(it)
      }else{
        // For example, favorites with skus A and B and a pricing reply that contains only A give A
        // with isFavoritedPrice true and B with false; both stay in the list.
        remoteDataSearch.fetchPricing(skuList)
          .map { it2 ->
            val favoritePriceList = it.map { favorite ->
              val isAvailable = it2.any { salePrice ->
                salePrice.sku == favorite.sku
              }
              // copy changes only the price flag, so every other stored field of the favorite is
              // kept.
              return@map favorite.copy(isFavoritedPrice = isAvailable)
            }
            return@map favoritePriceList
          }
          .onErrorResumeNext { _ ->
            Single.just(it)
          }
      }
    }
      .onErrorResumeNext {
        // Pricing failures are already caught by the inner fallback, so only a failed local read
        // gets here.
        parseError(it).toSingleError()
      }

  
    // Keeps only entries that still have a price and removes the others from the local database.
    override fun getLocalLastViewed(): Single<List<LastViewed>> =
      localData.getLocalLastViewed().flatMap {
        // The same sku lookup as in getLocalFavorites, except that entries with no price are
        // dropped here rather than flagged.
        val skuList = it.map {
          it.sku
        }
        // With nothing stored, no pricing request is made and the empty list is emitted.
        if(skuList.isEmpty()){
          Single.just(it)
        }else{
         // For example, stored entries A and B with a pricing reply that contains only A emit [A],
         // and the deletion for B is requested while filtering. If pricing fails, nothing is
         // deleted and both entries are returned.
         remoteDataSearch.fetchPricing(skuList)
          .map { it2 ->
            return@map it.filter { Viewed ->
              val contains = it2.any {
                it.sku == Viewed.sku
              }
              if (!contains){
                // This deletion is a side effect inside filter, so it runs on whichever thread
                // delivers the pricing result, before the list is emitted.
                appDatabase.lastViewedDao().deleteLastViewedBySku(Viewed.sku)
              }
              return@filter contains
            }.toList()
          }
          .onErrorResumeNext { _ ->
            Single.just(it)
          }
        }
      }
        .onErrorResumeNext {
          // Only failures from the local read reach this mapper, because pricing errors fall back
          // to the unfiltered list.
          parseError(it).toSingleError()
        }

  /**
   * The server's opt-in is copied to local storage, and the same OptIn object is emitted once that
   * write completes.
   */
  override fun getOptIn(): Single<OptIn> =
    remoteData.getOptIn()
      .flatMap {
        // A null state is stored as false. A failed local write fails the whole call and also goes
        // through parseRemoteError.
        localData.insertOrUpdateUserOptin(it.state ?: false).toSingle { it }
      }
      .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }

    override fun getOrder(id: String): Single<Order> =
        remoteData.getOrder(id)
            .onErrorResumeNext {
                parseError(parseRemoteError(it)).toSingleError()
            }
    
    override fun getOrderGenerateInstallmentPix(orderId: String, installmentNumber: Int): Single<OrderPaymentPixSlip> =
        remoteData.getOrderGenerateInstallmentPix(orderId, installmentNumber)
            .onErrorResumeNext {
                parseError(parseRemoteError(it)).toSingleError()
            }
    
    /**
     * The raw OkHttp ResponseBody is passed through, so the caller must read and close it.
     */
    override fun getOrderVoucher(operationId: Long): Single<ResponseBody> =
        remoteData.getOrderVoucher(operationId)
            .onErrorResumeNext {
                parseError(parseRemoteError(it)).toSingleError()
            }
    
    override fun getPossiblesSkusToSendNotification(): Single<List<String>> =
      localData.getPossiblesSkusToSendNotification()
        .onErrorResumeNext{
          parseError(it).toSingleError()
        }

  override fun getRecommendations(orderID: String): Single<Recommendations> =
    remoteData.getRecommendations(orderID)
      .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }
  
  override fun getRewardsNights(): Single<List<RewardNight>> =
    remoteData.getRewardsNights()
      .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }
  
  /**
   * The fetched user is cached locally before it is emitted. Unlike the other remote calls, errors
   * here skip parseRemoteError and go straight to parseError.
   */
  override fun getUser(): Single<User> =
    remoteData.getUser()
      .flatMap{ user ->
        localData.insertOrUpdateUser(user).toSingle {
          user
        }
      }
      .onErrorResumeNext { parseError(it).toSingleError() }
  
  /**
   * The date string is stored as given and is not parsed or checked here.
   */
  override fun insertBilletExpiringNotification(date: String): Completable =
    localData.insertBilletExpiringNotification(date)
      .onErrorResumeNext {
        parseError(it).toCompletableError()
      }
    
    override fun insertBilletReminder(billetReminder: BilletReminder): Completable =
            localData.insertBilletReminder(billetReminder)
                    .onErrorResumeNext {
                        parseError(it).toCompletableError()
                    }
  
  override fun insertFavorite(favorite: Favorite): Completable =
    localData.insertFavorite(favorite)
      .onErrorResumeNext {
        parseError(it).toCompletableError()
      }
    
  override fun insertLastViewed(lastViewed: LastViewed): Completable =
    localData.insertLastViewed(lastViewed)
      .onErrorResumeNext {
        parseError(it).toCompletableError()
      }
    
    override fun postAccountDeletion(deletionAccount: DeletionAccount): Single<DeletionAccountReturn> =
        remoteData.postAccountDeletion(deletionAccount)
            .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }
    
    /**
     * As with deleteBookmarks, the response is discarded and only completion or failure reaches
     * the caller.
     */
    override fun postBookmarks(sku: String): Completable =
    remoteData.postBookmarks(sku)
      .ignoreElement()
      .onErrorResumeNext {
        parseError(parseRemoteError(it)).toCompletableError()
      }
  
  override fun postCancellation(orderID: String, cancellationRequest: CancellationRequest): Single<CancellationReturn> =
    remoteData.postCancellation(orderID, cancellationRequest)
      .onErrorResumeNext {
        parseError(parseRemoteError(it)).toSingleError()
      }
    
    override fun postConfirmAccountDeletion(deletionRequest: DeletionConfirmReasonRequest): Single<DeletionConfirmReturn> =
        remoteData.postConfirmAccountDeletion(deletionRequest)
            .onErrorResumeNext {parseError(parseRemoteError(it)).toSingleError()}
    
    /**
     * Only completion or failure is reported; the server response for the card removal is ignored.
     */
    override fun postDeleteSavedCreditCard(cardReference: String): Completable =
        remoteData.postDeleteSavedCreditCard(cardReference)
                .ignoreElement()
                .onErrorResumeNext{
                  parseError(parseRemoteError(it)).toCompletableError()
                }
  
  /**
   * Forwards the given skus to the local store in one call; an empty list is passed through
   * unchanged.
   */
  override fun updateCountFromPossiblesItemsToSendNotification(skusList: List<String>): Completable =
    localData.updateCountFromPossiblesItemsToSendNotification(skusList)
      .onErrorResumeNext {
        parseError(it).toCompletableError()
      }
    
  /**
   * Emits the HTTP status code instead of a body. With 204 the local phone and opt-in are written
   * before 204 is emitted; with any other code, such as 200, that code is emitted and local data
   * stays as it was.
   */
  override fun updateOptIn(optIn: Boolean, telephone: String): Single<Int> =
    remoteData.updateOptIn(optIn, telephone)
      .flatMap { return@flatMap Single.just(it.code()) }
      .flatMap { code ->
        // The local copy is only updated when the server answers 204.
        if (code == 204) {
          localData.insertOrUpdateUserTelephone(optIn, telephone).toSingle {
            code
          }
        } else {
          Single.just(code)
        }
      }
      .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }
    
    /**
     * The user the server returns, not the values passed in, is written to local storage, so
     * server-side normalisation ends up in the cache.
     */
    override fun updateUser(email: String,
                            firstName: String,
                            lastName: String,
                            cpf: String,
                            country: String,
                            state: String,
                            gender: String?,
                            birthday: String?,
                            firstPhone: String,
                            secondPhone: String,
                            optInEmail: Boolean?,
                            optInWhatsapp: Boolean?) : Single<User> =
        remoteData.updateUser(email, firstName, lastName, cpf, country, state, gender, birthday, firstPhone, secondPhone, optInEmail, optInWhatsapp)
            .flatMap {
              localData.insertOrUpdateUser(it).toSingle{ it }
            }
            .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }
    
    /**
     * The returned user is not written to local storage, unlike in updateUser, so the cached
     * profile is unchanged by a password change.
     */
    override fun updateUserPassword(oldPassword: String, newPassword: String) : Single<User> =
        remoteData.updateUserPassword(oldPassword, newPassword)
          .onErrorResumeNext { parseError(parseRemoteError(it)).toSingleError() }
}
