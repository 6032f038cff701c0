// Stand-in for zendesk.chat.ChatConfiguration of the Zendesk Chat SDK (not served by the registry).
package zendesk.chat;

import zendesk.configurations.Configuration;

public class ChatConfiguration implements Configuration {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * These flags are ignored in this stub, unlike the Zendesk SDK, which applies them to
         * chat.
         */
        public Builder withPreChatFormEnabled(boolean enabled) {
            return this;
        }

        public Builder withOfflineFormEnabled(boolean enabled) {
            return this;
        }

        public Builder withTranscriptEnabled(boolean enabled) {
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration();
        }
    }
}
