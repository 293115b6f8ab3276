// Stand-in for the QQ open SDK (sign-in; not served): result listener of a QQ request (nothing here implements it).
package com.tencent.tauth;

public interface IUiListener {
}
