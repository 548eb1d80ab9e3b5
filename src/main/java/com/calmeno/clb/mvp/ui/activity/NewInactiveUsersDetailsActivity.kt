/*
 * Displays one customer or pet record passed in the launching Intent and lets the user send a
 * preset SMS about it. The "Flag" extra decides which bean class the "data" extra is cast to and
 * how the shared rows are labelled and filled. The "index" extra decides both the preview text
 * built by getContent and the "act" value sent through the presenter. initView must fill the rows
 * before the send button is pressed, because the preview reads tv_name and tv_last_consume. A
 * successful send comes back through onMemberLossSmsSuccess.
 */
package com.calmeno.clb.mvp.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.statusbar.Eyes
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewInactiveUsersDetailsComponent
import com.calmeno.clb.di.module.NewInactiveUsersDetailsModule
import com.calmeno.clb.manage.UserManage
import com.calmeno.clb.mvp.contract.NewInactiveUsersDetailsContract
import com.calmeno.clb.mvp.model.entity.BalanceListBean
import com.calmeno.clb.mvp.model.entity.MemberBirthdayBean
import com.calmeno.clb.mvp.model.entity.MemberLossBean
import com.calmeno.clb.mvp.model.entity.PetBirthdayBean
import com.calmeno.clb.mvp.presenter.NewInactiveUsersDetailsPresenter
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils
import kotlinx.android.synthetic.main.activity_new_inactive_users_details.*
import java.util.HashMap

class NewInactiveUsersDetailsActivity : BaseActivity<NewInactiveUsersDetailsPresenter>(), NewInactiveUsersDetailsContract.View {
    /**
     * Assigned on each press of the send button; the confirm handler dismisses whichever dialog
     * was assigned last.
     */
    lateinit var dialog: Dialog
    lateinit var name: String
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Building the component injects mPresenter, which the send handler later calls.
        DaggerNewInactiveUsersDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newInactiveUsersDetailsModule(NewInactiveUsersDetailsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_inactive_users_details
    }

    /**
     * Sets a light status bar on the white nav colour, then fills the rows and wires the click
     * handlers.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this,resources.getColor(R.color.newnav_white))
        initView()
    }

    /**
     * Builds the SMS preview from the "index" extra and the text already shown on screen. Any
     * index other than "0", "2", "3" or "4", such as "1" or a missing extra, gives an empty
     * string. For example, index "2" yields the customer name, the date in tv_last_consume and the
     * store telephone from UserManage.
     */
    fun getContent(): String {
        val sb =  StringBuilder()
        when (intent.getStringExtra("index")) {
            "0" -> sb.append("尊敬的"+ tv_name.getText()+",好久没看到您来了，" +
                    "感谢您长久以来的支持和信任！不要忘记我们哟！联系我们" +
                    UserManage.getInstance().user.telephone)
            "2" -> sb.append("尊敬的"+ tv_name.getText()+",截止" + tv_last_consume.getText() +
                    "，您的总资产不足50元，请及时充值哦~感谢您对本店的支持。详情咨询" +
                    UserManage.getInstance().user.telephone)
            "3" -> sb.append(resources.getString(R.string.app_name)+"旗舰店祝您生日快乐！！！祝您在未来的每一天里，天天开心。")
            "4" -> sb.append("今天是您的爱宠生日，"+resources.getString(R.string.app_name)+"旗舰店祝您的爱宠生日快乐！希望TA在未来的每一天里，健康开心。")
        }
        return sb.toString()
    }

    private fun initView() {
        nav_back.setOnClickListener(View.OnClickListener { finish() })

        // Each press shows a confirm dialog titled with the preview; only the confirm button sends
        // anything.
        tv_send_sms.setOnClickListener {
            dialog = DialogUtil.showNewCommonConfirm(getContext(), "短信预览", getContent(),View.OnClickListener {
                val id = intent.getStringExtra("id");
                // The index extra must be present and numeric, since it is unwrapped with !! and
                // passed to parseInt.
                val index = intent.getStringExtra("index")!!;
                // Every branch calls the same presenter method; only the "act" key and the id keys
                // differ. An index outside 0, 2, 3 and 4 sends nothing, but the dialog is still
                // dismissed.
                if (Integer.parseInt(index) == 0) {//发送短信唤醒流失会员
                    val map = HashMap<String?, String?>()
                    map["act"] = "member_loss_sms"
                    map["userids"] = "$id"
                    mPresenter.memberLossSms(map)
                }
                if (Integer.parseInt(index) == 2) {//发送短信充值给低于50块的用户
                    val map = HashMap<String?, String?>()
                    map["act"] = "balance_sms"
                    map["userids"] = "$id"
                    mPresenter.memberLossSms(map)
                }
                if (Integer.parseInt(index) == 3) {//发送生日短信
                    val map = HashMap<String?, String?>()
                    map["act"] = "member_birthday_sms"
                    map["userids"] = "$id"
                    mPresenter.memberLossSms(map)
                }
                if (Integer.parseInt(index) == 4) {//发送宠物生日短信
                    val map = HashMap<String?, String?>()
                    map["act"] = "pet_birthday_sms"
                    // For pets the same id goes under both petids and userids.
                    map["petids"] = "$id"
                    map["userids"] = "$id"
                    mPresenter.memberLossSms(map)
                }
                // Dismisses right after the request is handed to the presenter, without waiting
                // for the result.
                dialog.dismiss()
            },"确定","取消")
        }
        // A null or unmatched flag falls through to the last branch and casts "data" to
        // MemberLossBean. A wrong pairing of flag and data fails at the cast.
        val flag = intent.getStringExtra("Flag");
        if (flag == "BALANCENOTENOUGH") {
            val serializable = intent.getSerializableExtra("data")
            // For balances, the label and the date row are hidden, although tv_last_consume is
            // still filled below.
            textView20.setVisibility(View.GONE)
            tv_last_consume.setVisibility(View.GONE)
            val balanceListBean = serializable as BalanceListBean
            tv_name.text =  balanceListBean.name
            tv_phone.text =  balanceListBean.phone
            tv_last_consume.text = TimeUtils.getTimeStrDate2(balanceListBean.last_send!!.toInt())
            tv_integral.text =  balanceListBean.integral
            tv_balance.text  =  balanceListBean.total.toString()
            // Newlines from the formatter become spaces, so the date stays on one line.
            tv_last_send.text = TimeUtils.getTimeStrDate(balanceListBean.last_send!!.toInt()).replace("\n", " ")
        } else if (flag == "MemberBirthday") {
            // The same row is relabelled to show the member's birthday instead of the last visit.
            textView20.text = "会员生日"
            val serializable2 = intent.getSerializableExtra("data")
            val memberBirthdayBean = serializable2 as MemberBirthdayBean
            tv_name.text =  memberBirthdayBean.name
            tv_phone.text =  memberBirthdayBean.phone
            tv_last_consume.text =
                    TimeUtils.getTimeStrDate2(memberBirthdayBean.birthday!!.toLong())
            tv_integral.text =  memberBirthdayBean.integral
            tv_balance.text =   memberBirthdayBean.balance.toString() + ""
            tv_last_send.text = TimeUtils.getTimeStrDate(memberBirthdayBean.last_send!!.toInt()).replace("\n", " ")
        } else if (flag == "PetBirthday") {
            textView20.text = "宠物生日"
            // The rows are relabelled so that tv_integral shows the breed and tv_balance shows the
            // pet name.
            textView14.text = "宠物名称"
            textView16.text = "宠物品种"
            val serializable3 = intent.getSerializableExtra("data")
            val petBirthdayBean = serializable3 as PetBirthdayBean
            tv_name.text =  petBirthdayBean.name
            tv_phone.text =  petBirthdayBean.phone
            tv_last_consume.text =
                    TimeUtils.getTimeStrDate2(petBirthdayBean.birthday!!.toLong())
            tv_integral.text =  petBirthdayBean.breed
            tv_balance.text =  petBirthdayBean.pet_name.toString() + ""
            tv_last_send.text = TimeUtils.getTimeStrDate(petBirthdayBean.last_send!!.toInt()).replace("\n", " ")
        } else {
            // Member-loss case: last_consume fills the date row.
            val serializable4 = intent.getSerializableExtra("data")
            val memberLossBean = serializable4 as MemberLossBean
            tv_name.text =  memberLossBean.name
            tv_phone.text =  memberLossBean.phone
            tv_last_consume.text =
                    TimeUtils.getTimeStrDate2(memberLossBean.last_consume!!.toLong())
            tv_integral.text =  memberLossBean.integral
            tv_balance.text =   memberLossBean.balance.toString() + ""
            tv_last_send.text = TimeUtils.getTimeStrDate(memberLossBean.last_send!!.toInt()).replace("\n", " ")
        }
    }
    /**
     * The response string is ignored; any success shows the same alert.
     */
    override fun onMemberLossSmsSuccess(it: String?) {
        UiUtils.alertShowCommon(this, "发送成功");
    }

    /**
     * Empty, so no loading indicator is shown during a send.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Presenter messages appear as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
