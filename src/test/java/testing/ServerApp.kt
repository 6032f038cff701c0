package testing

import app.helpers.ApiUrls
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import stub.server.StubServer

/**
 * Points the app as DrareRioApplication started it at the server stand-in: the REST base through
 * ApiUrls' setting, the GraphQL endpoint through Koin's graphqlApolloUrl. Call before anything
 * resolves a client; stop the returned server after the test.
 */
object ServerApp {

    fun start(): StubServer {
        val server = StubServer.start()
        ApiUrls.baseUrl = server.url
        loadKoinModules(module {
            single(named("baseKrakenUrl")) { server.url }
            single(named("krakenUrl")) { server.url }
            single(named("graphqlApolloUrl")) { server.graphqlUrl }
        })
        return server
    }
}
