/*
 * One step of a request pipeline that returns a Flow for a request.
 */
package app.network.chain;

import api.Request;

import flow.Flow;

public interface Interceptor {
    Flow intercept(Request request, InterceptorChain chain);
}
