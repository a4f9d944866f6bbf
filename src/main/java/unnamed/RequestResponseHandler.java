/*
 * Abstract factory whose create builds an ro3 from request and context data.
 */
package unnamed;

public abstract class RequestResponseHandler {
    public abstract ro3 create(RequestData requestData, ContextData contextData);
}
