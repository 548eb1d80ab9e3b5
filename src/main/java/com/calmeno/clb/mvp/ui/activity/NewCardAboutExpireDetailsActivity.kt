/*
 * Shows the details of a card that is about to expire, read from a CardValidListBean in the "data"
 * intent extra, and lets the user send an expiry reminder SMS. initData fills the text views from
 * the bean. The send button opens a confirmation dialog whose body comes from getContent, which
 * reads back the texts already placed in those views, so initData must run first. Confirming
 * dismisses the dialog and passes the "id" extra to the presenter, and onCardValidSmsSuccess
 * reports the result.
 */
package com.calmeno.clb.mvp.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.statusbar.Eyes
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewCardAboutExpireDetailsComponent
import com.calmeno.clb.di.module.NewCardAboutExpireDetailsModule
import com.calmeno.clb.manage.UserManage
import com.calmeno.clb.mvp.contract.NewCardAboutExpireDetailsContract
import com.calmeno.clb.mvp.model.entity.CardValidListBean
import com.calmeno.clb.mvp.presenter.NewCardAboutExpireDetailsPresenter
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils

class NewCardAboutExpireDetailsActivity : BaseActivity<NewCardAboutExpireDetailsPresenter>(), NewCardAboutExpireDetailsContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewCardAboutExpireDetailsComponent
            .builder()
            .appComponent(appComponent)
            .newCardAboutExpireDetailsModule(NewCardAboutExpireDetailsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_card_about_expire_details
    }

    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.newnav_white))
        // The "data" extra must be present, since a missing extra makes this cast throw.
        val bean = intent.getSerializableExtra("data") as CardValidListBean

        findViewById<TextView>(R.id.tv_name).text = bean.name
        findViewById<TextView>(R.id.tv_phone).text = bean.phone
        // Only types "0" and "1" set the amount, with a yuan suffix; any other type clears the
        // type label and leaves the amount as the layout has it.
        when (bean.type) {
            "0" -> {
                findViewById<TextView>(R.id.tv_amount).text = bean.amount + "元"
                findViewById<TextView>(R.id.tv_type).text = "会员卡"
            }
            "1" -> {
                findViewById<TextView>(R.id.tv_amount).text = bean.amount + "元"
                findViewById<TextView>(R.id.tv_type).text = "次卡"
            }
            else -> findViewById<TextView>(R.id.tv_type).text = ""
        }
        findViewById<TextView>(R.id.tv_model_name).text = bean.model_name
        // Both fields must be non-null numeric strings, or the conversion throws; newlines in the
        // send time are turned into spaces so it fits one line.
        findViewById<TextView>(R.id.tv_last_consume).text = TimeUtils.getTimeStrDate2(bean.end!!.toLong())
        findViewById<TextView>(R.id.tv_last_send).text = TimeUtils.getTimeStrDate(bean.last_send!!.toInt()).replace("\n", " ")
        findViewById<ImageView>(R.id.nav_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_send_sms).setOnClickListener {
            // The dialog is stored in the field so the confirm listener can dismiss it before the
            // request is sent.
            dialog = DialogUtil.showNewCommonConfirm(context, "短信预览", getContent(), View.OnClickListener {
                dialog.dismiss()
                val map = HashMap<String, String>()
                map["act"] = "card_valid_sms"
                // The "id" extra must be present, or this throws when the user confirms.
                map["cardids"] = intent.getStringExtra("id")!!
                mPresenter.cardValidSms(map)
            }, "确定", "取消")
        }
    }

    // Builds the expiry reminder SMS text shown in the preview dialog
    fun getContent(): String {
        val builder = StringBuilder()
        // Only index "1" produces text; any other or missing index returns an empty string, so the
        // preview shows no message.
        when (intent.getStringExtra("index")) {
            "1" -> {
                builder.append("尊敬的")
                        .append(this.findViewById<TextView>(R.id.tv_name).text).append(",您办理的")
                        .append(this.findViewById<TextView>(R.id.tv_model_name).text).append("将于")
                        .append(this.findViewById<TextView>(R.id.tv_last_consume).text)
                        .append("到期，请您及时使用！感谢您对我们的支持。详情咨询")
                        .append(UserManage.getInstance().user.telephone)
            }
        }
        return builder.toString()
    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {

    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Assigned only when the send button is tapped, which always happens before its confirm
     * listener reads it.
     */
    lateinit var dialog: Dialog
    override fun onCardValidSmsSuccess(it: String) {
    UiUtils.alertShowCommon(this,"发送成功")
    }
}
