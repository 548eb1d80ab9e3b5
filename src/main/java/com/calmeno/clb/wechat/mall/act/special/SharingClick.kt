/*
 * Handles a tap on the sharing field by asking yes or no in a single-choice dialog, then posting
 * the answer to the activity's is_sharing as "1" or "0".
 */
package com.calmeno.clb.wechat.mall.act.special

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlin.collections.listOf

class SharingClick(private val activity: SpecialEditActivity):(TextView)->Unit {
    override fun invoke(p1: TextView) {
        activity.lifecycleScope.launchWhenCreated {
            val list= listOf("是","否")
            val index=WMallDialogUtils.singleSelect(activity,list)
            // Any index other than 0 or 1 leaves is_sharing unchanged.
            if(index== 0){
                activity.is_sharing.postValue( "1" )
            }
            if(index== 1){
                activity.is_sharing.postValue( "0" )
            }
        }
    }
}
