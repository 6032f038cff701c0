/*
 * Registers both trackers as Koin factories, each built fresh with an injected Context.
 */
package app.analytics

import org.koin.dsl.module

private val analyticsDefinitions = module {
    factory<FacebookTracker> { FacebookTracker(context = get()) }
    factory<EcommerceAnalytics> { EcommerceAnalytics(context = get()) }
}

val AnalyticsModule get() = analyticsDefinitions
