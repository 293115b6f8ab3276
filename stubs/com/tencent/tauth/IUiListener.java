// Stand-in for the QQ open SDK (sign-in; not served): result listener of a QQ request.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onCancel();
}
