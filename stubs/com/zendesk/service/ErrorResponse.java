// Stand-in for com.zendesk.service.ErrorResponse of the Zendesk SDKs (not served by the registry).
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
