/*
 * Shows a searchable, paged list of gifts and lets the user edit a gift's required points and
 * remaining quantity, delete a gift, or open a screen to add one. Pull-to-refresh, load-more and
 * keyword typing each build a request map with an "act" key and hand it to the presenter. The
 * presenter reports back through the success callbacks, which parse the result into GiftListBean
 * rows for the adapter. Edits and deletes are applied to the visible rows in place, using the row
 * remembered in mPosition and the values remembered when the dialog was confirmed.
 */
package com.calmeno.clb.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.statusbar.Eyes
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewGiftSetUpComponent
import com.calmeno.clb.di.module.NewGiftSetUpModule
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.contract.NewGiftSetUpContract
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.GiftListBean
import com.calmeno.clb.mvp.presenter.NewGiftSetUpPresenter
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.utils.DialogUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_new_gift_set_up.*

import java.util.ArrayList
import java.util.HashMap

class NewGiftSetUpActivity : BaseActivity<NewGiftSetUpPresenter>(), NewGiftSetUpContract.View {

    /**
     * Current page number. It starts at 0, is reset to 1 by every refresh and is advanced by
     * load-more.
     */
    private var page: Int = 0
    /**
     * Paging info copied from the presenter only in onRefreshSuccess. Load-more therefore checks
     * its page limit against the most recent refresh, and it has no limit before the first refresh
     * succeeds.
     */
    private var page_info: ReceiveData.PageInfo? = null
    private lateinit var adapter: BaseQuickAdapter<GiftListBean, BaseViewHolder>
    var dialogDelet:Dialog?=null
    var mDialog: Dialog?=null
    private var mSurplusNum: String="" //剩余数量
    private var mNeedintegral: String="" //需要积分
    /**
     * Row index of the gift being edited or deleted, or -1 when none has been chosen yet. The
     * success callbacks read it to decide which row to update.
     */
    var mPosition=-1
    /**
     * Request code that ties the add-gift screen's result back to onActivityResult.
     */
    private val ADDREQUESTCODE = 110
    var list=ArrayList<GiftListBean>()
    private val pageSize = 20
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the injection component with a module bound to this view and injects this
        // activity, which supplies mPresenter.
        DaggerNewGiftSetUpComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newGiftSetUpModule(NewGiftSetUpModule(this))
                .build()
                .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_gift_set_up
    }
    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this,resources.getColor(R.color.newnav_white))
        initView()
    }
    private fun initView() {
        nav_title.text = "礼品设置"
        nav_back.setOnClickListener { finish() }
        // Both gestures call the private methods below, which build the request parameters. A
        // refresh always restarts from page 1.
        refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }

        })
        recyclerview!!.layoutManager = LinearLayoutManager(this)
        // Each row binds name, barcode, price with a currency sign, points, quantity and
        // thumbnail. It registers child clicks for the row body and the delete button, which the
        // listener below dispatches.
        adapter = object : BaseQuickAdapter<GiftListBean, BaseViewHolder>(R.layout.gift_setup_rl_item,list) {
            override fun convert(helper: BaseViewHolder, item:GiftListBean?) {
                helper.setText(com.calmeno.tatavet.R.id.tv_name,item?.name)
                helper.setText(R.id.tv_specifications,item?.barcode)
                helper.setText(R.id.tv_stock,"￥"+item?.sell_price)
                helper.setText(R.id.tv_exchange,item?.integral)
                helper.setText(com.calmeno.tatavet.R.id.tv_num,item?.numbers)
                helper.addOnClickListener(R.id.main)
                helper.addOnClickListener(R.id.tv_delete)
                val mImageView = helper.getView<ImageView>(R.id.iv)

               ImageUrl.setImageURL(mImageView.context, mImageView,item?.thumb,10)
            }

        }
        adapter.setOnItemChildClickListener(object :BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                when (view.id) {

                    // Tapping the row body opens the edit dialog only when the permission check
                    // passes. It records the position first so the edit result can update that
                    // row.
                    R.id.main -> if (NewPermission.checkAccess(
                                this@NewGiftSetUpActivity,
                                "128")) {
                        mPosition = position
                        showDialog(list.get(position).id,list.get(position).integral,list.get(position).numbers)//礼品设置
                    }
                    R.id.tv_delete -> if (NewPermission.checkAccess(
                            this@NewGiftSetUpActivity,
                            "129")) {
                        // The delete request is sent only after the user confirms. mPosition is
                        // set in the same click so the removal callback knows which row to drop.
                        dialogDelet = DialogUtil.showNewCommonConfirm(this@NewGiftSetUpActivity,
                            "", "确定删除？",
                            View.OnClickListener {
                                deleteGift(list.get(position).id)//删除礼品
                                mPosition=position
                                dialogDelet?.dismiss()
                            }, "确定", "取消"
                        )
                    }

                    else -> {
                    }
                }

            }
        })


        recyclerview!!.adapter = adapter

        // Triggers the first load as soon as the list is set up.
        refreshLayout.autoRefresh()

        // Tapping the empty view retries the load.
        val view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false)

        view.findViewById<View>(R.id.layout_empty).visibility=View.VISIBLE
        view.setOnClickListener { refreshLayout.autoRefresh() }
        adapter.setEmptyView(view)
        keywordSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke reloads page 1 with the new keyword. autoRefresh returns false
                // when it does not start a refresh. In that case onRefresh is called directly so
                // the new keyword is still sent.
                if (!refreshLayout.autoRefresh()) onRefresh()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        addTv.setOnClickListener {
            if (NewPermission.checkAccess(
                    this@NewGiftSetUpActivity,
                    "127")) {
                startActivityForResult(
                        Intent(this@NewGiftSetUpActivity, NewAddGiftActivity::class.java),
                        ADDREQUESTCODE
                )
            }
        }
    }

    override fun onActivityResult(requestCode:Int, resultCode:Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply from the add screen that carries a non-null intent shows the
        // toast and reloads the list.
        if(resultCode==Activity.RESULT_OK) {
            when (requestCode) {
                ADDREQUESTCODE ->
                    if(data!=null){
                        Toast.makeText(this,"添加成功",Toast.LENGTH_SHORT).show()
                        refreshLayout.autoRefresh()
                    }
            }
        }
    }
    fun showDialog(id:String,need_integral:String,surplus_num:String) {

        // The dialog is stored in the field and then shadowed by a local val of the same name. The
        // click listeners use this.mDialog to reach the field.
        mDialog = Dialog(this, R.style.CustomDialog)
        mDialog!!.setContentView(R.layout.layout_edit_gitf_setup_dialog)
        val mDialog = mDialog!!
        val et_need_integral = mDialog.findViewById<TextView>(R.id.et_need_integral)
        var et_surplus_num = mDialog.findViewById<TextView>(R.id.et_surplus_num)
        et_need_integral.setText(need_integral)
        et_surplus_num.setText(surplus_num)
        val tv_cancel = mDialog.findViewById<TextView>(R.id.tv_cancel)
        val tv_confirm = mDialog.findViewById<TextView>(R.id.tv_confirm)
        tv_cancel.setOnClickListener { this.mDialog?.dismiss() }
        // The entered text is copied into the fields before the request is sent, so
        // onEditGiftSuccess can write the same values into the row without reloading.
        tv_confirm.setOnClickListener {
            this.mDialog?.dismiss()
            mNeedintegral = et_need_integral.text.toString()
            mSurplusNum = et_surplus_num.text.toString()
            editGift(id,mNeedintegral,mSurplusNum)//编辑
        }
        mDialog!!.show()
    }

    fun deleteGift(id:String?){
        val params = HashMap<String,String>()
        params.put("act", "delete_gift")
        // The id is sent under "id_str". A null id becomes the text "null" through toString.
        params.put("id_str", id.toString())
        mPresenter.deleteGift(params)
    }
    private fun editGift(id:String, need_integral: String, surplus_num: String) {
            val params = HashMap<String, String>()
            params["act"] = "edit_gift"
            params["id"] = id
            // Edit request: the quantity goes under "numbers" and the points under "integral",
            // which are the same names as the GiftListBean fields they update.
            params["numbers"] = surplus_num//剩余数量 总数量
            params["integral"] = need_integral //需要积分

            mPresenter.editGift(params)

    }
   private fun onLoadMore() {

        // The page is advanced before the check. For example, with totalPages 3 and page 3, page
        // becomes 4, which is more than 3, so it goes back to 3 and the footer shows no more data
        // without sending a request.
        page++
        if(page_info!=null) {
            if (page > page_info!!.totalPages) {
                page--
                refreshLayout.finishLoadMoreWithNoMoreData()
                return
            }
        }
        val params = HashMap<String,String>()
        params["act"] = "gift_list"
        // The current search text is sent with every page so that loaded pages match the filtered
        // list.
        params["keyword"] = keywordSearchEt.text.toString()
        params["p"] = page.toString()
        params["rollpage"] = pageSize.toString()
        mPresenter.onLoadMore(params)
    }
   private fun onRefresh() {
        page=1
       val params = HashMap<String, String>()
       params["act"] = "gift_list"
       params["keyword"] = keywordSearchEt.text.toString()
       params["p"] = page.toString()
       params["rollpage"] = pageSize.toString()
       mPresenter.onRefresh(params)
    }

    override fun onLoadMoreSuccess(result: String) {
        refreshLayout.finishLoadMore()

       // Each parsed element is turned back into JSON and read again as a GiftListBean. The new
       // rows are then added after the existing ones.
       var list1= ArrayList<GiftListBean>()
            val mFromJson = GsonUtils<Any>().gson(result)
            val size=mFromJson.size
        for (i in 0 until size ){
            val bean=GiftListBean()
            val toJson=Gson().toJson(mFromJson.get(i))
            val  giftListBean=Gson().fromJson<GiftListBean>(toJson, GiftListBean::class.java!!)
            list1.add(giftListBean)
        }
            adapter.addData(list1)
        }

    override fun onRefreshSuccess(result: String) {
        // Paging info is taken before the rows are rebuilt, so later load-more calls use the new
        // total.
        page_info=mPresenter.page_info
        refreshLayout.finishRefresh()
        var list1= ArrayList<GiftListBean>()
            val mFromJson = GsonUtils<Any>().gson(result)
            val size=mFromJson.size
        for (i in 0 until size ){
            val bean=GiftListBean()
            val toJson=Gson().toJson(mFromJson.get(i))
            val  giftListBean=Gson().fromJson<GiftListBean>(toJson, GiftListBean::class.java!!)
            list1.add(giftListBean)
        }
            // Refresh replaces the rows instead of adding to them: the old data is cleared before
            // the new page 1 rows are added.
            adapter.data.clear()
            adapter.addData(list1)

    }


    override fun onEditGiftSuccess(result: String) {
        UiUtils.alertShowCommon(this,result)//保存成功
        // With no chosen row the message is still shown, but nothing in the list changes.
        if(mPosition==-1) return
        list[mPosition].numbers = mSurplusNum
        list[mPosition].integral = mNeedintegral
        adapter.notifyItemChanged(mPosition)
    }

    override fun onDeleteGiftSuccess(result: String?) {
        UiUtils.alertShowCommon(this, result)
        // Removes the row recorded when the delete was confirmed.
        adapter.remove(mPosition)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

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
