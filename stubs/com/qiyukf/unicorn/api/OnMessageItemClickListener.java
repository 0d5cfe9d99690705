// Stand-in for the Qiyu chat SDK's com.qiyukf.unicorn.api.OnMessageItemClickListener (not served).
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnMessageItemClickListener {
    void onURLClicked(Context context, String url);
}
