// Stand-in for the Tencent Cloud COS SDK (not served): an error answered by the COS service (never raised by the local store).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public String getHttpMessage() {
        return getMessage();
    }
}
