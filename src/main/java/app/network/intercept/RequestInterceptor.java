/*
 * Image request interceptor; its Chain exposes the current ImageRequest and a Size.
 */
package app.network.intercept;

import coroutines.Continuation;

import request.ImageRequest;

import size.Size;

public interface RequestInterceptor {
    Object intercept(Chain chain, Continuation continuation);

    public interface Chain {
        ImageRequest getRequest();

        Size connection();
    }
}
