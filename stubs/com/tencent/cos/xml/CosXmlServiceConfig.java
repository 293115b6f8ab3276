// Stand-in for the Tencent Cloud COS SDK (not served): the service settings.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    private final String region;
    private final boolean isHttps;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        isHttps = builder.isHttps;
    }

    public static class Builder {
        private String region;
        private boolean isHttps;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean isHttps) {
            this.isHttps = isHttps;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
