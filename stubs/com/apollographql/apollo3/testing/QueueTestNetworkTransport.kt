// Stand-in for com.apollographql.apollo3:apollo-testing-support (not served by Maven Central):
// a network transport that answers each request with the next queued response.
package com.apollographql.apollo3.testing

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.network.NetworkTransport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.LinkedBlockingQueue

class QueueTestNetworkTransport : NetworkTransport {
    private val queue = LinkedBlockingQueue<ApolloResponse<out Operation.Data>>()

    fun <D : Operation.Data> enqueue(response: ApolloResponse<D>) {
        queue.add(response)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> = flow {
        val response = queue.poll() ?: error("No response queued for ${request.operation.name()}")
        emit(response as ApolloResponse<D>)
    }

    override fun dispose() {}
}
