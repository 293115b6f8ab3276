// Stand-in for the Tencent Cloud COS SDK (not served): fetches new credentials when none are held or they have expired.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {

    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    @Override
    public synchronized QCloudLifecycleCredentials getCredentials() {
        if (credentials == null || credentials.getExpiredTime() <= System.currentTimeMillis() / 1000) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }
}
