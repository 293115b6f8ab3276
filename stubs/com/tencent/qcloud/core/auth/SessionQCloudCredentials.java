// Stand-in for the Tencent Cloud COS SDK (not served): temporary (session) credentials; the local store checks only their expiry.
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {

    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long expiredTime) {
        this.expiredTime = expiredTime;
    }

    @Override
    public long getExpiredTime() {
        return expiredTime;
    }
}
