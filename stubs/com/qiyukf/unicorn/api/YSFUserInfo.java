// Stand-in for the Qiyu chat SDK's com.qiyukf.unicorn.api.YSFUserInfo (not served).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    /** JSON array of {key, value, hidden} entries. */
    public String data;
    public String authToken;
}
