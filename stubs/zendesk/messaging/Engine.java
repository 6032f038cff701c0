// Stand-in for zendesk.messaging.Engine of the Zendesk Messaging SDK (not served by the registry).
package zendesk.messaging;

public interface Engine {
}
