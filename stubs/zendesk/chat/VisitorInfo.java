// Stand-in for zendesk.chat.VisitorInfo of the Zendesk Chat SDK (not served by the registry).
package zendesk.chat;

public class VisitorInfo {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder withName(String name) {
            return this;
        }

        public Builder withEmail(String email) {
            return this;
        }

        public Builder withPhoneNumber(String phoneNumber) {
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo();
        }
    }
}
