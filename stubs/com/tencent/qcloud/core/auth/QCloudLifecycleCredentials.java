// Stand-in for the Tencent Cloud COS SDK (not served): credentials that expire.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    /** Seconds since the epoch after which the credentials no longer sign requests. */
    long getExpiredTime();
}
