/*
 * Koin module for the ticket feature: the view model gets three ticket use cases, each built fresh
 * on request, that share one repository.
 */
package app.ticket

import hurb.com.domain.ticket.ITicketRepository
import hurb.com.domain.ticket.usecase.GetTicketAvailabilityUseCase
import hurb.com.domain.ticket.usecase.GetTicketCalendarUseCase
import hurb.com.domain.ticket.usecase.GetTicketUseCase
import hurb.com.network.ticket.TicketRepository
import hurb.com.network.ticket.remote.ITicketRemoteData
import hurb.com.network.ticket.remote.TicketRemoteData
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val ticketModule = module {
    // Constructor arguments are resolved by reflection
    viewModelOf(::TicketViewModel)

    factory { GetTicketUseCase(get()) }

    factory { GetTicketAvailabilityUseCase(get()) }

    factory { GetTicketCalendarUseCase(get()) }

    // A single instance, so every use case resolved from this module works against the same
    // repository; both constructor arguments come from the container.
    single<ITicketRepository> { TicketRepository(get(), get()) }

    // A new remote data source is made on each resolution; its second argument must be the
    // definition qualified "MyPrefs", or resolution fails.
    factory<ITicketRemoteData> { TicketRemoteData(get(), get(named("MyPrefs"))) }
}
