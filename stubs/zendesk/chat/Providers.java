// Stand-in for zendesk.chat.Providers of the Zendesk Chat SDK (not served by the registry).
package zendesk.chat;

/**
 * Creates each provider once with the object; every getter returns that same instance.
 */
public class Providers {
    private final AccountProvider accountProvider = new AccountProvider();
    private final ChatProvider chatProvider = new ChatProvider();
    private final ProfileProvider profileProvider = new ProfileProvider();
    private final PushNotificationsProvider pushNotificationsProvider = new PushNotificationsProvider();

    public AccountProvider accountProvider() {
        return accountProvider;
    }

    public ChatProvider chatProvider() {
        return chatProvider;
    }

    public ProfileProvider profileProvider() {
        return profileProvider;
    }

    public PushNotificationsProvider pushNotificationsProvider() {
        return pushNotificationsProvider;
    }
}
