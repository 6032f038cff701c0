/*
 * Carries a typed request with up to three positional arguments and a data payload, and tracks its
 * progress through a three-value state.
 */
package payment;

public class Request {
    public Object data;
    public Object firstArg;
    public Object secondArg;
    public int requestType;
    public Object thirdArg;
    private RequestState state;

    /**
     * Every constructor starts a request at NONE, and only setState changes it.
     */
    public enum RequestState {
        NONE,
        PROCESSING,
        SESSION
    }

    public Request(int i, Object obj) {
        this.requestType = i;
        this.data = obj;
        this.state = RequestState.NONE;
    }

    public RequestState getState() {
        return this.state;
    }

    public boolean isProcessing() {
        return this.state == RequestState.PROCESSING;
    }

    public void setState(RequestState requestState) {
        this.state = requestState;
    }

    /**
     * Across the overloads, the arguments fill firstArg, secondArg and thirdArg in order, and the
     * last argument always goes to data, so Request(5, a, b) sets firstArg to a and data to b.
     */
    public Request(int i, Object obj, Object obj2) {
        this.requestType = i;
        this.firstArg = obj;
        this.data = obj2;
        this.state = RequestState.NONE;
    }

    public Request(int i, Object obj, Object obj2, Object obj3) {
        this.requestType = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.data = obj3;
        this.state = RequestState.NONE;
    }

    public Request(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.requestType = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.data = obj4;
        this.state = RequestState.NONE;
    }
}
