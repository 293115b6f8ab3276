// Stand-in for the Tencent Cloud COS SDK (not served): base of the COS requests.
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
}
