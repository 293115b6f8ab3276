// Stand-in for the Tencent Cloud COS SDK (not served): transfer settings (the defaults are all the app uses).
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
