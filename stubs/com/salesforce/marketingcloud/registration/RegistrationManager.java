// Stand-in for com.salesforce.marketingcloud.registration.RegistrationManager of the Salesforce
// Marketing Cloud SDK (not served by the registry). Registrations go to Marketing Cloud's servers,
// so commit sends nothing here.
package com.salesforce.marketingcloud.registration;

public class RegistrationManager {
    public Editor edit() {
        return new Editor();
    }

    public static class Editor {
        public Editor setAttribute(String key, String value) {
            return this;
        }

        public Editor setContactKey(String contactKey) {
            return this;
        }

        public boolean commit() {
            return true;
        }
    }
}
