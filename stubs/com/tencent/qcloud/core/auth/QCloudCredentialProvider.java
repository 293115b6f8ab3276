// Stand-in for the Tencent Cloud COS SDK (not served): supplies the credentials that sign COS requests.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {

    QCloudLifecycleCredentials getCredentials();
}
