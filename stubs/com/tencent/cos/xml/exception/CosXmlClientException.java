// Stand-in for the Tencent Cloud COS SDK (not served): a request that failed on this side (e.g. the local file is missing).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
