// Stand-in for the Qiyu chat SDK's com.qiyukf.unicorn.api.UnreadCountChangeListener (not served).
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
