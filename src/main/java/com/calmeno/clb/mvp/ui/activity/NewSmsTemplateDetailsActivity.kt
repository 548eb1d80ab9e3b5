/*
 * Shows one SMS template received under the "data" extra, with its title, character count and full
 * text. Tapping save returns that same template with RESULT_OK to the caller and closes the
 * screen.
 */
package com.calmeno.clb.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.jess.arms.base.statusbar.Eyes
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.entity.SmsTemplateBean

import java.io.Serializable

/**
 * 短信模板详情
 */
class NewSmsTemplateDetailsActivity : AppCompatActivity() {
    /**
     * Read from the launching intent in initView and returned unchanged by the save button.
     */
    private lateinit var smsTemplateBean: SmsTemplateBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_sms_template_details)
        initView()
    }

    private fun initView() {
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.white))
        this.findViewById<ImageView>(R.id.nav_back).setOnClickListener { finish() }
        this.findViewById<TextView>(R.id.nav_title).text = "模板详情"
        smsTemplateBean = intent.getSerializableExtra("data") as SmsTemplateBean
        findViewById<TextView>(R.id.tv_name).text = smsTemplateBean.title
        // The count is the length of the model text, the same figure the list row shows.
        findViewById<TextView>(R.id.tv_num).text = smsTemplateBean.model.length.toString()
        findViewById<TextView>(R.id.tv_model).text = smsTemplateBean.model.toString()
        findViewById<TextView>(R.id.saveTv).setOnClickListener {
            //将值传到上一级
            setResult(Activity.RESULT_OK, Intent().putExtra("data", smsTemplateBean as Serializable))
            finish()
        }
    }
}
