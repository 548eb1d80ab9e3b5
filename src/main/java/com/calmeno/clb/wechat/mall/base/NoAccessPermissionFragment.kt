/*
 * Fragment form of the access-denied screen, reusing the activity's layout but hiding its toolbar.
 */
package com.calmeno.clb.wechat.mall.base

import android.os.Bundle
import android.view.View
import com.calmeno.clb.R

class NoAccessPermissionFragment : BaseFragment(){
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // rootView is set by onCreateView, which runs before this callback.
        rootView.findViewById<WMallToolbar>(R.id.toolbar).apply {
            visibility = View.GONE
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.wmall_layout_access
    }

}
