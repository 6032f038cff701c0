/*
 * Acts as the end of an interceptor chain by fetching the response itself and never calling
 * chain.proceed. Requests whose operation is a GraphqlQuery or a MutationQuery are both fetched
 * through firstFetcher, and any other operation throws IllegalStateException. Before it is
 * returned, the fetched flow is passed to Flows.flowOn with the injected dispatcher.
 */
package app.network.chain;

import api.GraphqlQuery;
import api.MutationQuery;
import api.Operation;
import api.Request;

import dispatch.Dispatcher;

import flow.Flow;
import flow.Flows;

import source.ResponseSource;

public final class ResponseInterceptor implements Interceptor {
    private final ResponseSource firstFetcher;
    private final ResponseSource secondFetcher;
    private final Dispatcher dispatcher;

    public ResponseInterceptor(ResponseSource firstFetcher, ResponseSource secondFetcher, Dispatcher dispatcher) {
        this.firstFetcher = firstFetcher;
        this.secondFetcher = secondFetcher;
        this.dispatcher = dispatcher;
    }

    @Override
    public Flow intercept(Request request, InterceptorChain chain) {
        Operation operation = request.getOperation();
        Flow response;
        if (operation instanceof GraphqlQuery) {
            response = this.firstFetcher.fetch(request);
        } else {
            if (!(operation instanceof MutationQuery)) {
                throw new IllegalStateException("".toString());
            }
            response = this.firstFetcher.fetch(request);
        }
        return Flows.flowOn(response, this.dispatcher);
    }
}
