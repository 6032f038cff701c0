/*
 * Exposes the repository's billet-expiring notification lookup as a callable object, returning its
 * result unchanged.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.profile.IProfileRepository

class GetBilletExpiringNotificationUseCase(
    private val repository: IProfileRepository
) {

    operator fun invoke() = repository.getBilletExpiringNotification()
}
