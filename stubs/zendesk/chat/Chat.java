// Stand-in for zendesk.chat.Chat of the Zendesk Chat SDK (not served by the registry). The providers
// answer on the device; nothing reaches Zendesk's servers.
package zendesk.chat;

public enum Chat {
    INSTANCE;

    private final Providers providers = new Providers();

    public Providers providers() {
        return providers;
    }

    public void resetIdentity() {
    }
}
