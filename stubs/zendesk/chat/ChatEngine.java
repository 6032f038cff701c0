// Stand-in for zendesk.chat.ChatEngine of the Zendesk Chat SDK (not served by the registry).
package zendesk.chat;

import zendesk.messaging.Engine;

public class ChatEngine implements Engine {
    public static Engine engine() {
        return new ChatEngine();
    }
}
