// Stand-in for com.zendesk.service.ZendeskCallback of the Zendesk SDKs (not served by the registry).
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
