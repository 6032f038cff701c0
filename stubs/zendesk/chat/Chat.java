// Stand-in for zendesk.chat.Chat of the Zendesk Chat SDK (not served by the registry). The providers
// answer and keep the visitor's data on the device; nothing reaches Zendesk's servers.
package zendesk.chat;

public enum Chat {
    INSTANCE;

    private final Providers providers = new Providers();

    public Providers providers() {
        return providers;
    }

    /** Forgets the visitor and the chat, as on sign-out. */
    public void resetIdentity() {
        providers.profileProvider().clear();
        providers.chatProvider().clear();
    }
}
