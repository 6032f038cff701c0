/*
 * Keeps a list of Request objects. Its add, remove, clear and query methods all lock on the
 * tracker, and each change is logged at debug level.
 */
package payment;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class RequestTracker {
    protected List requests = null;

    public RequestTracker() {
        this.requests = new ArrayList();
    }

    public synchronized void addRequest(Request request) {
        Log.d("SPAYSDK:RequestTracker", "add : " + request.requestType);
        this.requests.add(request);
    }

    public synchronized void clear() {
        Log.d("SPAYSDK:RequestTracker", "clear");
        this.requests.clear();
    }

    /**
     * Returns the backing list itself, so any use of it after the return happens outside the
     * tracker's lock.
     */
    public synchronized List getRequests() {
        return this.requests;
    }

    public synchronized boolean isEmpty() {
        return this.requests.isEmpty();
    }

    public synchronized void removeRequest(Request request) {
        Log.d("SPAYSDK:RequestTracker", "remove" + request.requestType);
        // Removes the first element equal to request by equals; if it is absent, nothing happens.
        this.requests.remove(request);
    }
}
