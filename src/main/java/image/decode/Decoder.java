/*
 * Decoders return their result through a continuation, and a Factory builds one from a fetch
 * result, request options and the loader.
 */
package image.decode;

import coroutines.Continuation;

import fetch.FetchResult;

import loader.ImageLoader;

import request.RequestOptions;

public interface Decoder {

    public interface Factory {
        Decoder create(FetchResult result, RequestOptions options, ImageLoader imageLoader);
    }

    Object decode(Continuation continuation);
}
