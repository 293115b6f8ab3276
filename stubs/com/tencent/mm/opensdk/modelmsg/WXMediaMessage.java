// Stand-in for the WeChat OpenSDK (share; not served): the message a share request carries.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    /** What is shared: e.g. a WXWebpageObject. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;
}
