// Stand-in for com.apollographql.apollo3:apollo-rx3-support (not served by Maven Central):
// an Apollo call as an RxJava 3 Single, run on the given scheduler.
package com.apollographql.apollo3.rx3

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.runBlocking

fun <D : Operation.Data> ApolloCall<D>.rxSingle(scheduler: Scheduler = Schedulers.io()): Single<ApolloResponse<D>> =
    Single.fromCallable { runBlocking { execute() } }.subscribeOn(scheduler)
