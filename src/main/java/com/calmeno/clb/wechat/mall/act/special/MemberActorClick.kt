/*
 * Handles a tap on the member scope field by offering "all members" or "chosen members" in a
 * single-choice dialog, then posting the matching ActActor to the activity's memberActor.
 */
package com.calmeno.clb.wechat.mall.act.special

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.wechat.mall.act.ActActor
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlin.collections.listOf

class MemberActorClick(private val activity: SpecialEditActivity):(TextView)->Unit {
    override fun invoke(p1: TextView) {
        activity.lifecycleScope.launchWhenCreated {
            val list= listOf("所有会员","指定会员")
            val index=WMallDialogUtils.singleSelect(activity,list)
            // Index 0 maps to All and index 1 to Appoint; any other index posts nothing.
            if(index== 0){
                activity.memberActor.postValue( ActActor.All )
            }
            if(index== 1){
                activity.memberActor.postValue( ActActor.Appoint )
            }
        }
    }
}
