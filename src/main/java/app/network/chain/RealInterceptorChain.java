/*
 * Runs a list of interceptors in order: each proceed call invokes the interceptor at index and
 * gives it a new chain that points at the next one. Starting at 0 with two interceptors, the
 * second one receives a chain at index 2, and calling proceed on that chain throws, so the last
 * interceptor must produce the result itself.
 */
package app.network.chain;

import java.util.List;

import api.Request;

import flow.Flow;

public final class RealInterceptorChain implements InterceptorChain {
    private final List interceptors;
    private final int index;

    public RealInterceptorChain(List<? extends Interceptor> interceptors, int index) {
        this.interceptors = interceptors;
        this.index = index;
    }

    public Flow proceed(Request request) {
        if (this.index >= this.interceptors.size()) {
            throw new IllegalStateException("Check failed.".toString());
        } else {
            return ((Interceptor)this.interceptors.get(this.index)).intercept(request, new RealInterceptorChain(this.interceptors, this.index + 1));
        }
    }
}
