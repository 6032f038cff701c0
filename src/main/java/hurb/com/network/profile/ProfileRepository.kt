package hurb.com.network.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ex.z0_2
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
import hx.e_2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import okhttp3.ResponseBody

/**
 * Combines the remote profile API, the local store and the search pricing API; every call maps its
 * failure through parseError so callers get one error shape. Remote failures pass through
 * parseRemoteError first, local ones do not.
 */
class ProfileRepository(
  private val remoteData: IProfileRemoteData,
  private val localData: IProfileLocalData,
  private val remoteDataSearch: ISearchRemoteData,
  val appDatabase: AppDatabase
): IProfileRepository {
  
  override fun isFavorited(sku: String): Single<Int> =
    localData.isFavorited(sku)
          .s { parseError(it).toSingleError() }
    
  /**
   * Local-only operation, so errors skip parseRemoteError.
   */
  override fun cleanCountBySku(sku: String) = localData.cleanCountBySku(sku)
    .o{
      parseError(it).toCompletableError()
    }
  
    override fun deleteAllLastViewed(): Completable =
        localData.deleteAllLastViewed()
            .o {
                parseError(it).toCompletableError()
            }
    
    override fun deleteAllFavorites(): Completable =
        localData.deleteAllFavorites()
            .o {
                parseError(it).toCompletableError()
            }
    
  override fun deleteBilletExpiringNotification(): Completable =
    localData.deleteBilletExpiringNotification()
      .o {
        parseError(it).toCompletableError()
      }
    
  /**
   * The response body is ignored; only success or failure matters, so the call is turned into a
   * completion.
   */
  override fun deleteBookmarks(sku: String): Completable =
    remoteData.deleteBookmarks(sku)
      .n()
      .o {
        parseError(parseRemoteError(it)).toCompletableError()
      }
  
  override fun deleteFavorite(favorite: Favorite): Completable =
    localData.deleteFavorite(favorite)
      .o {
        parseError(it).toCompletableError()
      }
  
  override fun deleteLastViewed(lastViewed: LastViewed): Completable =
    localData.deleteLastViewed(lastViewed)
      .o {
        parseError(it).toCompletableError()
      }
  
  override fun getBanksList(): Single<List<Bank>> =
    remoteData.getBanksList()
      .s { parseError(parseRemoteError(it)).toSingleError() }
  
  /**
   * Only the first stored notification row is used; an empty table gives null.
   */
  override fun getBilletExpiringNotification(): LiveData<NotificationFlag?> =
    localData.getBilletExpiringNotification().map {
      it.firstOrNull()?.toNotificationFlag()
    }
  
  override fun getBookmarks(): Single<BookmarksList> =
    remoteData.getBookmarks()
      .s {
        parseError(parseRemoteError(it)).toSingleError()
      }
  
  override fun getCancellationReasons() : Single<ReasonsList> =
    remoteData.getCancellationReasons()
      .s { parseError(parseRemoteError(it)).toSingleError() }
  
  override fun getCouponData(currencyBilling: String): Single<CouponData> =
    remoteData.getCouponData(currencyBilling)
      .s { parseError(parseRemoteError(it)).toSingleError() }
  
  override fun getCreditData(currencyBilling: String): Single<CreditData> =
    remoteData.getCreditData(currencyBilling)
      .s { parseError(parseRemoteError(it)).toSingleError() }
  
  override fun getCreditSummary(): Single<List<CreditSummary>> =
    remoteData.getCreditSummary()
      .s { parseError(parseRemoteError(it)).toSingleError() }
  
  override fun getCreditsBalance(currencyBilling: String): Single<CreditsBalance> =
    remoteData.getCreditsBalance(currencyBilling)
      .s { parseError(parseRemoteError(it)).toSingleError() }
    
    override fun getDdiList(): Single<List<Ddi>> =
        remoteData.getDdiList()
            .s { parseError(parseRemoteError(it)).toSingleError() }
    
    /**
     * Unlike the other calls, this one passes the remote result and z0_2.b() to e_2.r instead of
     * mapping errors here.
     */
    override fun getDeletionReasons() : Flow =
        e_2.r(remoteData.getDeletionReasons(), z0_2.b())
    
  override fun getListOrders(page: Int, perPage: Int, paymentStatusGroup: String) : Single<ListOrders> =
    remoteData.getListOrders(page, perPage, paymentStatusGroup)
      .s{
        parseError(parseRemoteError(it)).toSingleError()
      }
   
  // Marks each favorite by whether a current price exists for its sku; on pricing failure the local list is returned as is.
  override fun getLocalFavorites(productType: String): Single<List<Favorite>> =
    localData.getLocalFavorites(productType).l {
      val skuList = it.map {
        it.sku
      }
      // With no favorites there is nothing to price, so the empty list is returned without a
      // remote call.
      if(skuList.isEmpty()){
        Single.o(it)
      }else{
        remoteDataSearch.fetchPricing(skuList)
          .p { it2 ->
            val favoritePriceList = it.map { favorite ->
              val isAvailable = it2.any { salePrice ->
                salePrice.sku == favorite.sku
              }
              // Each favorite is copied with the flag set; the stored favorite is not updated
              // here.
              return@map favorite.copy(isFavoritedPrice = isAvailable)
            }
            return@p favoritePriceList
          }
          .s { _ ->
            Single.o(it)
          }
      }
    }
      .s {
        parseError(it).toSingleError()
      }

  
    // Keeps only entries that still have a price and removes the others from the local database.
    override fun getLocalLastViewed(): Single<List<LastViewed>> =
      localData.getLocalLastViewed().l {
        val skuList = it.map {
          it.sku
        }
        // An empty local list skips the pricing call entirely and is returned as is.
        if(skuList.isEmpty()){
          Single.o(it)
        }else{
         remoteDataSearch.fetchPricing(skuList)
          .p { it2 ->
            return@p it.filter { Viewed ->
              val contains = it2.any {
                it.sku == Viewed.sku
              }
              if (!contains){
                // This delete runs synchronously inside the mapping step, once per sku that has no
                // current price, so the database is pruned as a side effect of reading the list.
                appDatabase.lastViewedDao().deleteLastViewedBySku(Viewed.sku)
              }
              return@filter contains
            }.toList()
          }
          .s { _ ->
            Single.o(it)
          }
        }
      }
        .s {
          parseError(it).toSingleError()
        }

  /**
   * Remote opt-in is fetched first; the local write happens only on success.
   */
  override fun getOptIn(): Single<OptIn> =
    remoteData.getOptIn()
      .l {
        // The opt-in is saved locally before being emitted; a missing state is stored as false,
        // but the emitted OptIn keeps its original null state.
        localData.insertOrUpdateUserOptin(it.state ?: false).t { it }
      }
      .s { parseError(parseRemoteError(it)).toSingleError() }

    override fun getOrder(id: String): Single<Order> =
        remoteData.getOrder(id)
            .s {
                parseError(parseRemoteError(it)).toSingleError()
            }
    
    override fun getOrderGenerateInstallmentPix(orderId: String, installmentNumber: Int): Single<OrderPaymentPixSlip> =
        remoteData.getOrderGenerateInstallmentPix(orderId, installmentNumber)
            .s {
                parseError(parseRemoteError(it)).toSingleError()
            }
    
    override fun getOrderVoucher(operationId: Long): Single<ResponseBody> =
        remoteData.getOrderVoucher(operationId)
            .s {
                parseError(parseRemoteError(it)).toSingleError()
            }
    
    override fun getPossiblesSkusToSendNotification(): Single<List<String>> =
      localData.getPossiblesSkusToSendNotification()
        .s{
          parseError(it).toSingleError()
        }

  override fun getRecommendations(orderID: String): Single<Recommendations> =
    remoteData.getRecommendations(orderID)
      .s { parseError(parseRemoteError(it)).toSingleError() }
  
  override fun getRewardsNights(): Single<List<RewardNight>> =
    remoteData.getRewardsNights()
      .s { parseError(parseRemoteError(it)).toSingleError() }
  
  /**
   * The user is emitted only after it is stored locally, so a local write failure fails the call.
   */
  override fun getUser(): Single<User> =
    remoteData.getUser()
      .l{ user ->
        localData.insertOrUpdateUser(user).t {
          user
        }
      }
      .s { parseError(it).toSingleError() }
  
  override fun insertBilletExpiringNotification(date: String): Completable =
    localData.insertBilletExpiringNotification(date)
      .o {
        parseError(it).toCompletableError()
      }
    
    override fun insertBilletReminder(billetReminder: BilletReminder): Completable =
            localData.insertBilletReminder(billetReminder)
                    .o {
                        parseError(it).toCompletableError()
                    }
  
  override fun insertFavorite(favorite: Favorite): Completable =
    localData.insertFavorite(favorite)
      .o {
        parseError(it).toCompletableError()
      }
    
  override fun insertLastViewed(lastViewed: LastViewed): Completable =
    localData.insertLastViewed(lastViewed)
      .o {
        parseError(it).toCompletableError()
      }
    
    override fun postAccountDeletion(deletionAccount: DeletionAccount): Single<DeletionAccountReturn> =
        remoteData.postAccountDeletion(deletionAccount)
            .s { parseError(parseRemoteError(it)).toSingleError() }
    
    /**
     * Same shape as deleteBookmarks: the result is discarded and only completion is reported.
     */
    override fun postBookmarks(sku: String): Completable =
    remoteData.postBookmarks(sku)
      .n()
      .o {
        parseError(parseRemoteError(it)).toCompletableError()
      }
  
  override fun postCancellation(orderID: String, cancellationRequest: CancellationRequest): Single<CancellationReturn> =
    remoteData.postCancellation(orderID, cancellationRequest)
      .s {
        parseError(parseRemoteError(it)).toSingleError()
      }
    
    override fun postConfirmAccountDeletion(deletionRequest: DeletionConfirmReasonRequest): Single<DeletionConfirmReturn> =
        remoteData.postConfirmAccountDeletion(deletionRequest)
            .s {parseError(parseRemoteError(it)).toSingleError()}
    
    /**
     * Only success or failure of the card removal is reported; any response content is dropped.
     */
    override fun postDeleteSavedCreditCard(cardReference: String): Completable =
        remoteData.postDeleteSavedCreditCard(cardReference)
                .n()
                .o{
                  parseError(parseRemoteError(it)).toCompletableError()
                }
  
  override fun updateCountFromPossiblesItemsToSendNotification(skusList: List<String>): Completable =
    localData.updateCountFromPossiblesItemsToSendNotification(skusList)
      .o {
        parseError(it).toCompletableError()
      }
    
  /**
   * The response is first reduced to its HTTP status code, which becomes the emitted value whether
   * or not it is 204.
   */
  override fun updateOptIn(optIn: Boolean, telephone: String): Single<Int> =
    remoteData.updateOptIn(optIn, telephone)
      .l { return@l Single.o(it.code()) }
      .l { code ->
        // The local copy is only updated when the server answers 204.
        if (code == 204) {
          // The local telephone and opt-in are written only after the server accepted the change;
          // if the local write fails, the whole call fails even though the server was updated.
          localData.insertOrUpdateUserTelephone(optIn, telephone).t {
            code
          }
        } else {
          Single.o(code)
        }
      }
      .s { parseError(parseRemoteError(it)).toSingleError() }
    
    override fun updateUser(email: String,
                            firstName: String,
                            lastName: String,
                            cpf: String,
                            country: String,
                            state: String,
                            gender: String,
                            birthday: String,
                            firstPhone: String,
                            secondPhone: String,
                            optInEmail: Boolean?,
                            optInWhatsapp: Boolean?) : Single<User> =
        remoteData.updateUser(email, firstName, lastName, cpf, country, state, gender, birthday, firstPhone, secondPhone, optInEmail, optInWhatsapp)
            .l {
              // The updated user returned by the server replaces the local copy before being
              // emitted.
              localData.insertOrUpdateUser(it).t{ it }
            }
            .s { parseError(parseRemoteError(it)).toSingleError() }
    
    override fun updateUserPassword(oldPassword: String, newPassword: String) : Single<User> =
        remoteData.updateUserPassword(oldPassword, newPassword)
          .s { parseError(parseRemoteError(it)).toSingleError() }
}
