/*
 * Serves queued responses one per request: each collected flow yields, takes the head entry under
 * the lock and emits it once, marked as last.
 */
package app.network

import app.api.Request
import app.api.Response
import app.transport.ResponseSource
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.yield

class QueuedResponseSource : ResponseSource {
    private val responses = ArrayDeque<QueuedResponse>()
	private val lock = ReentrantLock()

	override fun requestFlow(request: Request): Flow<Response> = flow {
		// Give way to other coroutines before taking the next queued response
		yield()
		val response = lock.withLock { responses.removeFirstOrNull() }
		if (response == null) {
			// An empty queue fails the flow instead of suspending.
			throw IllegalStateException("No more responses in queue")
		}
		val res = response as QueuedResponse.Payload
		emit(res.response.newBuilder().isLast(true).build())
	}
	
	override fun dispose() {
		
	}
}
