// Stand-in for Umeng share (com.umeng.socialize, share-core/share-wx), not served: the activity WeChat calls back into (the app's wxapi.WXEntryActivity extends it). No WeChat
// client is installed here, so nothing calls back: it is a plain activity that closes itself.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
