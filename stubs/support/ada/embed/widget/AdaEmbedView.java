// Stand-in for support.ada.embed.widget.AdaEmbedView of the Ada Android SDK (not served by the
// registry). The chat itself is a web page on Ada's servers, so the view stays empty; Settings keep
// what the app hands over.
package support.ada.embed.widget;

import android.content.Context;
import android.widget.FrameLayout;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AdaEmbedView extends FrameLayout {
    public AdaEmbedView(Context context) {
        super(context);
    }

    public static class Settings implements Serializable {
        private final String handle;
        private final String language;
        private final String deviceToken;
        private final HashMap<String, String> metaFields;

        private Settings(Builder builder) {
            handle = builder.handle;
            language = builder.language;
            deviceToken = builder.deviceToken;
            metaFields = builder.metaFields;
        }

        public String getHandle() {
            return handle;
        }

        public String getLanguage() {
            return language;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public Map<String, String> getMetaFields() {
            return metaFields;
        }

        public static class Builder {
            private final String handle;
            private String language;
            private String deviceToken;
            private HashMap<String, String> metaFields = new HashMap<>();

            public Builder(String handle) {
                this.handle = handle;
            }

            public Builder language(String language) {
                this.language = language;
                return this;
            }

            public Builder deviceToken(String deviceToken) {
                this.deviceToken = deviceToken;
                return this;
            }

            public Builder metaFields(MetaFields.Builder metaFields) {
                this.metaFields = new HashMap<>(metaFields.fields);
                return this;
            }

            public Settings build() {
                return new Settings(this);
            }
        }
    }

    public static class MetaFields {
        public static class Builder {
            private final Map<String, String> fields = new HashMap<>();

            public Builder setField(String key, String value) {
                fields.put(key, value);
                return this;
            }
        }
    }
}
