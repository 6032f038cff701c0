// Stand-in for zendesk.chat.AccountProvider of the Zendesk Chat SDK (not served by the registry).
// With no Zendesk account behind it, the account has no departments.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;
import java.util.Collections;

public class AccountProvider {
    public void getAccount(ZendeskCallback<Account> callback) {
        callback.onSuccess(new Account(Collections.emptyList()));
    }
}
