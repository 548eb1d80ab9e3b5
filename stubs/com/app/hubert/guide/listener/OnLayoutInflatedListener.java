// Stand-in for NewbieGuide (com.app.hubert.guide), not served: told when a guide page's layout is inflated, with the controller of the guide.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
