// Stand-in for zendesk.support.Support of the Zendesk Support SDK (not served by the registry).
package zendesk.support;

import java.util.Locale;

public enum Support {
    INSTANCE;

    public void setHelpCenterLocaleOverride(Locale locale) {
    }
}
