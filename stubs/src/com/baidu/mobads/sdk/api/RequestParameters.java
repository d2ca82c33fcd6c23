// Stand-in for the Baidu (百青藤) ad SDK: request settings are accepted; the stand-in fills every request the same way.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    private RequestParameters() {
    }

    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder addExtra(String key, String value) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
