// Stand-in for the Tencent Cloud COS SDK (not served): base of the COS results.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    /** Where the stored object can be read. */
    public String accessUrl;
}
