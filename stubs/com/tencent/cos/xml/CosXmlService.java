// Stand-in for the Tencent Cloud COS SDK (not served): the object store, kept on this device under <cache dir>/cos/<bucket>/<key>.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlService {

    private final File storeDir;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.storeDir = new File(context.getCacheDir(), "cos");
        this.credentialProvider = credentialProvider;
    }

    public File getObjectFile(String bucket, String key) {
        return new File(new File(storeDir, bucket), key);
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
