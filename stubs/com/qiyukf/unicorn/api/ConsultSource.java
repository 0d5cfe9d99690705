// Stand-in for the Qiyu chat SDK's com.qiyukf.unicorn.api.ConsultSource (not served): where a chat
// was opened from.
package com.qiyukf.unicorn.api;

import java.io.Serializable;

public class ConsultSource implements Serializable {
    public final String uri;
    public final String title;
    public final String custom;
    public ProductDetail productDetail;
    public boolean forbidUseCleanTopStart;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
