// Stand-in for the Tencent Cloud COS SDK (not served): one upload; copies the file into the local store and reports its file:// URL.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class COSXMLUploadTask {

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    private final CosXmlService cosXmlService;
    private final PutObjectRequest request;
    private CosXmlResultListener listener;
    // Set once the upload has ended; one of the two.
    private COSXMLUploadTaskResult result;
    private CosXmlClientException error;

    COSXMLUploadTask(CosXmlService cosXmlService, PutObjectRequest request) {
        this.cosXmlService = cosXmlService;
        this.request = request;
    }

    void start() {
        new Thread(this::run, "cos-upload").start();
    }

    private void run() {
        COSXMLUploadTaskResult uploaded = null;
        CosXmlClientException failure = null;
        try {
            // Signing needs the credentials, so a provider that cannot give them fails the upload.
            if (cosXmlService.getCredentialProvider() != null) {
                cosXmlService.getCredentialProvider().getCredentials();
            }
            File source = new File(request.getSrcPath());
            if (!source.isFile()) {
                throw new IOException("upload file does not exist: " + source.getAbsolutePath());
            }
            File target = cosXmlService.getObjectFile(request.getBucket(), request.getCosPath());
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir.getAbsolutePath());
            }
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            uploaded = new COSXMLUploadTaskResult();
            uploaded.accessUrl = Uri.fromFile(target).toString();
        } catch (Exception e) {
            failure = new CosXmlClientException(e.getMessage(), e);
        }
        CosXmlResultListener l;
        synchronized (this) {
            result = uploaded;
            error = failure;
            l = listener;
        }
        if (l != null) {
            deliver(l);
        }
    }

    /**
     * The listener may be set after the upload has ended; it is then called at once.
     */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean ended;
        synchronized (this) {
            this.listener = listener;
            ended = result != null || error != null;
        }
        if (ended && listener != null) {
            deliver(listener);
        }
    }

    private void deliver(CosXmlResultListener l) {
        if (result != null) {
            l.onSuccess(request, result);
        } else {
            l.onFail(request, error, null);
        }
    }
}
