// Stand-in for the Tencent Cloud COS SDK (not served): runs uploads into the local object store.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.model.object.PutObjectRequest;

public class TransferManager {

    private final CosXmlService cosXmlService;

    public TransferManager(CosXmlService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
    }

    /**
     * Starts the upload on a background thread; the result goes to the task's listener.
     *
     * @param uploadId an earlier multipart upload to resume, or null (nothing is resumed here)
     */
    public COSXMLUploadTask upload(PutObjectRequest request, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(cosXmlService, request);
        task.start();
        return task;
    }
}
