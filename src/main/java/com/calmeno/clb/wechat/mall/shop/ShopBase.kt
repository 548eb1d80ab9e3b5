/*
 * Shows a shop's base settings as a form, lets the user edit them and sends back only a record
 * that has changed. Each time the view state is restored, init wires listeners and builds the time
 * list, and fetchData then loads the record from Repo.baseInfo. Each loaded record is stored in
 * mShopBaseInfoVo and copied into the views by bindData, which also installs listeners that read
 * flags from that record. verifyEditSave reads the views back into a copy, compares it with the
 * stored record and posts it through IShopBaseService.editconfig. On success it replaces the
 * stored record and writes it to the local database; onResume refetches after the first resume and
 * toggles an access overlay.
 */
package com.calmeno.clb.wechat.mall.shop

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.model.entity.DialogSelete
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView
import com.calmeno.clb.mvp.ui.wheelview.WheelView
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IShopBaseService
import com.calmeno.clb.wechat.mall.api.entity.ShopBaseInfoVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.shop.freight.dialog.AreaDialog
import com.calmeno.clb.wechat.mall.shop.repo.AreaRepo
import com.calmeno.clb.wechat.mall.shop.repo.Repo
import kotlinx.coroutines.launch

class ShopBase : BaseFragment() {
    /**
     * Last loaded or last successfully saved record, and the baseline verifyEditSave compares
     * against; while it is null, saving does nothing.
     */
    private var mShopBaseInfoVo: ShopBaseInfoVo? = null
    /**
     * Area ids that get submitted: bindData fills them from the record, and the area dialog
     * overwrites them when the user picks a new area.
     */
    var pid: String? = null
    var cityid: String? = null
    var countyid: String? = null

    /**
     * Runs on each view creation, so listeners are wired before the first load; init must not rely
     * on data that fetchData delivers.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
        fetchData()
    }

    private fun init() {
        // The spinner is stopped by the callback fetchData hands to Repo.baseInfo, not here.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            fetchData()
        }
        /*营业时间选项：6:00 到 23:45，每 15 分钟一档*/
        val workTimes = ArrayList<String>()
        (6..23).forEach { hour ->
            (0..45 step 15).forEach { minute ->
                val text = String.format("%s:%s", if (hour < 10) "0$hour" else hour, if (minute == 0) "0$minute" else minute)
                // Labels are zero-padded to HH:MM, for example hour 6, minute 0 gives "06:00" and
                // hour 9, minute 15 gives "09:15"; 18 hours times 4 slots makes 72 entries, ending
                // at "23:45".
                workTimes.add(text)
            }
        }

        // Each option's id is its index in workTimes, so a wheel position maps straight back to a
        // time label.
        val timeSelects = ArrayList<DialogSelete>()
        workTimes.forEachIndexed { index, s ->
            timeSelects.add(DialogSelete(index.toString(), s))
        }
        requireView().findViewById<TextView>(R.id.work_start).clickWithTrigger {
            // Preselects the wheel at the time already shown; empty or unknown text falls back to
            // index 0, which is "06:00".
            val curStartIndex = workTimes.indexOf(it.text).let { if (it < 0) 0 else it }
            // A fresh copy of the options goes to each dialog, and the chosen label is written
            // back as the start time.
            DialogUtil.showSeleteOneLineDialog(requireContext(), curStartIndex.toString(), "", ArrayList(timeSelects)
            ) { wheelView -> (wheelView as WheelView).let { curWheelView ->
                requireView().findViewById<TextView>(R.id.work_start).text = curWheelView.selectedItem
            } }

        }
        // Same picker for the closing time; no ordering against the start time is enforced here.
        requireView().findViewById<TextView>(R.id.work_end).clickWithTrigger {
            val curStartIndex = workTimes.indexOf(it.text).let { if (it < 0) 0 else it }
            DialogUtil.showSeleteOneLineDialog(requireContext(), curStartIndex.toString(), "", ArrayList(timeSelects)
            ) { wheelView -> (wheelView as WheelView).let { curWheelView ->
                requireView().findViewById<TextView>(R.id.work_end).text = curWheelView.selectedItem
            } }

        }
        requireView().findViewById<TextView>(R.id.area).clickWithTrigger {
            // AreaDialog.show is awaited inside a coroutine; a null result leaves the current ids
            // and label untouched.
            lifecycleScope.launchWhenCreated {
                AreaDialog.show(requireActivity())?.let { areaTuple ->
                    pid = areaTuple.first
                    cityid = areaTuple.second
                    countyid = areaTuple.third
                    // These ids are written back by verifyEditSave as province, city and area, so
                    // the displayed area and the submitted ids stay in step.
                    requireView().findViewById<TextView>(R.id.area).text = AreaRepo.composeNameByIds(pid, cityid, countyid, null)
                }
            }


        }
        // These labels only show explanatory popups anchored to the tapped view and change no
        // data.
        requireView().findViewById<RecordNewTextView>(R.id.tvPropertyName).clickWithTrigger {
            DialogUtil.showTextRemind(requireContext(), it, "设置店铺地址，显示联营分销商品时，用来判断该区域内商品是否有库存。", .1f)
        }
        requireView().findViewById<TextView>(R.id.tvOk).clickWithTrigger {
            verifyEditSave()
        }
        requireView().findViewById<RecordNewTextView>(R.id.rnt_min_amount).clickWithTrigger {
            DialogUtil.showTextRemind(requireContext(), it, "设置起送金额，下单满足该金额后才可选择快递配送和送货上门", 0.1f)
        }
        requireView().findViewById<RecordNewTextView>(R.id.rnt_service_max).clickWithTrigger {
            DialogUtil.showTextRemind(requireContext(), it, "包含正在进行服务中的人数",0.1f)
        }
    }


    private fun verifyEditSave() {
        // A save before the first load finishes returns silently.
        val curShopVo = mShopBaseInfoVo ?: return
        val shopname = requireView().findViewById<NewClearEditText>(R.id.shopname).text?.toString()
        val work_start = requireView().findViewById<TextView>(R.id.work_start).text?.toString()
        val work_end = requireView().findViewById<TextView>(R.id.work_end).text?.toString()
        val telephone = requireView().findViewById<NewClearEditText>(R.id.telephone).text?.toString()
        val prefix = requireView().findViewById<NewClearEditText>(R.id.prefix).text?.toString()
        // Checkboxes are encoded as "1" or "0", the same encoding bindData reads back with == "1".
        val is_ratio = if (requireView().findViewById<AppCompatCheckBox>(R.id.is_ratio).isChecked) "1" else "0"
        val ispay = if (requireView().findViewById<AppCompatCheckBox>(R.id.ispay).isChecked) "1" else "0"
        val cardpay = if (requireView().findViewById<AppCompatCheckBox>(R.id.cardpay).isChecked) "1" else "0"
        val shipping_far = if (requireView().findViewById<AppCompatCheckBox>(R.id.shipping_far).isChecked) "1" else "0"
        val shipping_home = if (requireView().findViewById<AppCompatCheckBox>(R.id.shipping_home).isChecked) "1" else "0"
        val isUpper = if (requireView().findViewById<AppCompatCheckBox>(R.id.is_upper).isChecked) "1" else "0"
        // The isShowSales checkbox feeds the is_sales field.
        val someShopState = if (requireView().findViewById<AppCompatCheckBox>(R.id.isShowSales).isChecked) "1" else "0"
        val service = if (requireView().findViewById<AppCompatCheckBox>(R.id.is_service).isChecked) "1" else "0"
        val self = if (requireView().findViewById<AppCompatCheckBox>(R.id.is_self).isChecked) "1" else "0"
        val stock = if (requireView().findViewById<AppCompatCheckBox>(R.id.is_stock).isChecked) "1" else "0"
        val reminder = if (requireView().findViewById<AppCompatCheckBox>(R.id.is_reminder).isChecked) "1" else "0"
        val isServiceAddress = if (requireView().findViewById<AppCompatCheckBox>(R.id.is_service_address).isChecked) "1" else "0"
        val isServiceWith = if (requireView().findViewById<AppCompatCheckBox>(R.id.is_service_with).isChecked) "1" else "0"
        val isServiceAutomatic = if (requireView().findViewById<AppCompatCheckBox>(R.id.is_service_automatic).isChecked) "1" else "0"
        // The typed limit is sent only while auto-accept is checked; otherwise "1" is sent
        // whatever the label shows.
        val isServiceAutomaticMax = if (requireView().findViewById<AppCompatCheckBox>(R.id.is_service_automatic).isChecked) requireView().findViewById<TextView>(R.id.tv_service_max).text?.toString() else "1"
        // The clear_wechat field's text is submitted as wechat.
        var iphone = requireView().findViewById<NewClearEditText>(R.id.clear_wechat).text?.toString()
        val miniAmount = requireView().findViewById<NewClearEditText>(R.id.et_mini_amount).text?.toString()

        // copy keeps every field not listed, such as is_far, is_home and competence, from the
        // loaded record; the area comes from pid, cityid and countyid, not from the record.
        val editVo = curShopVo.copy(shopname = shopname, work_start = work_start, work_end = work_end, is_ratio = is_ratio, prefix = prefix, cardpay = cardpay, telephone = telephone, ispay = ispay, shipping_far = shipping_far, shipping_home = shipping_home, province = pid, city = cityid, area = countyid, is_upper = isUpper, is_sales = someShopState, is_stock = stock, is_service = service, is_self = self, wechat = iphone, is_reminder = reminder,
                is_service_address = isServiceAddress, is_service_with = isServiceWith, is_service_automatic = isServiceAutomatic, service_max = isServiceAutomaticMax, mini_amount = miniAmount
        )
        // Equality is field by field on the copied record, so an untouched form sends no request.
        if (editVo == curShopVo) {
            DialogUtil.showFail("沒有改动，无需提交")
            return
        }
        // A thrown exception becomes a null result, so showApiResult still runs after the loader
        // closes rather than the coroutine failing.
        lifecycleScope.launchWhenCreated {
            showLoading()
            val result = try { IShopBaseService.editconfig(editVo) } catch (e: Exception) { null }
            closeLoading()
            showApiResult(result)
            if (result.isSucceed()) {
                // Replacing the baseline means an immediate second save with no edits is refused
                // as unchanged.
                mShopBaseInfoVo = editVo
                AppDatabase.getInstance().shopDao().insert(editVo)
            }
        }
    }

    private fun fetchData() {
        // Every emission of the returned LiveData, observed for the view's lifetime, replaces the
        // record and rebinds the whole form.
        Repo.baseInfo { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false }.observe(viewLifecycleOwner, { result ->
            mShopBaseInfoVo = result
            bindData()
        })
    }

    private fun bindData() {
        val current = mShopBaseInfoVo ?: return
        // Rebinding resets the area ids from the record, which discards an area picked but not yet
        // saved.
        pid = current.province
        cityid = current.city
        countyid = current.area
        requireView().findViewById<TextView>(R.id.xcx_competence).text = current.xcx_competence
        requireView().findViewById<NewClearEditText>(R.id.shopname).setText(current.shopname)
        requireView().findViewById<TextView>(R.id.work_start).text = current.work_start
        requireView().findViewById<TextView>(R.id.work_end).text = current.work_end
        requireView().findViewById<NewClearEditText>(R.id.telephone).setText(current.telephone)
        requireView().findViewById<NewClearEditText>(R.id.prefix).setText(current.prefix)
        // A box is checked only for "1"; any other value, null included, leaves it unchecked.
        requireView().findViewById<AppCompatCheckBox>(R.id.is_ratio).isChecked = current.is_ratio == "1"
        requireView().findViewById<AppCompatCheckBox>(R.id.cardpay).isChecked = current.cardpay == "1"
        requireView().findViewById<AppCompatCheckBox>(R.id.ispay).isChecked = current.ispay == "1"
        // States are set before this call installs the delivery listeners further down, so on the
        // first bind loading the form does not trigger their guards.
        requireView().findViewById<AppCompatCheckBox>(R.id.shipping_far).isChecked = current.shipping_far == "1"
        requireView().findViewById<AppCompatCheckBox>(R.id.shipping_home).isChecked = current.shipping_home == "1"
        requireView().findViewById<AppCompatCheckBox>(R.id.is_upper).isChecked = current.is_upper == "1"
        requireView().findViewById<AppCompatCheckBox>(R.id.isShowSales).isChecked = current.is_sales == "1"
        requireView().findViewById<NewClearEditText>(R.id.clear_wechat).setText(current.wechat)
        requireView().findViewById<AppCompatCheckBox>(R.id.is_service).isChecked = current.is_service == "1"
        requireView().findViewById<AppCompatCheckBox>(R.id.is_self).isChecked = current.is_self == "1"
        requireView().findViewById<AppCompatCheckBox>(R.id.is_stock).isChecked = current.is_stock == "1"
        requireView().findViewById<AppCompatCheckBox>(R.id.is_reminder).isChecked = current.is_reminder == "1"
        requireView().findViewById<NewClearEditText>(R.id.et_mini_amount).setText(current.mini_amount)
        requireView().findViewById<AppCompatCheckBox>(R.id.is_service_address).isChecked = current.is_service_address == "1"
        requireView().findViewById<AppCompatCheckBox>(R.id.is_service_with).isChecked = current.is_service_with == "1"
        requireView().findViewById<AppCompatCheckBox>(R.id.is_service_automatic).isChecked = current.is_service_automatic == "1"
        // Sets the initial visibility of the limit row; the listener installed below keeps it in
        // step afterwards.
        if (current.is_service_automatic == "1") {
            requireView().findViewById<ConstraintLayout>(R.id.cl_service_max).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_service_max).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tv_service_max).text = current.service_max
        // Listeners and visibility rules below are applied only while the fragment still has a
        // view.
        when (view) {
            null -> return
            else -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The area name is resolved from the ids inside a coroutine tied to the view's
                    // lifecycle.
                    requireView().findViewById<TextView>(R.id.area).text = AreaRepo.composeNameByIds(current.province, current.city, current.area, null)
                }

                // The listener captures this bind's record, so is_far is read as loaded, not as
                // edited. With is_far "0", a check is undone and a prompt offers the freight
                // template page. Otherwise an uncheck is undone when home delivery and self pickup
                // are both off. Each undo re-enters this listener with the opposite value, which
                // lands in an empty branch, so it does not loop.
                requireView().findViewById<AppCompatCheckBox>(R.id.shipping_far).setOnCheckedChangeListener { view, isChecked ->
                    if (current.is_far == "0") {
                        if (isChecked) {
                            requireView().findViewById<AppCompatCheckBox>(R.id.shipping_far).isChecked = false
                            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                                // On a pad the parent ShopFragment switches to page 3; on a phone
                                // the ShopActivity instance does.
                                DialogUtil.showConfirmForWmall(context, "温馨提示", "请先设置快递配送的运费模板？", { view ->
                                    if (AppUtils.isPad(requireContext())) {
                                        (parentFragment as ShopFragment?)!!.setPage(3)
                                    } else {
                                        ShopActivity.instance().setPage(3)
                                    }
                                }, "去设置", "取消")
                            }
                        }

                    } else {

                        if (isChecked) {

                        } else {
                            // Keeps at least one of express delivery, home delivery and self
                            // pickup enabled.
                            if (!requireView().findViewById<AppCompatCheckBox>(R.id.shipping_home).isChecked && !requireView().findViewById<AppCompatCheckBox>(R.id.is_self).isChecked) {
                                requireView().findViewById<AppCompatCheckBox>(R.id.shipping_far).isChecked = true
                                DialogUtil.showFail("最少需开启一个配送方式")
                            }

                        }
                    }
                }
                // Mirrors the express delivery rule using is_home: it prompts for a template when
                // none is set up and refuses to turn off the last enabled delivery method.
                requireView().findViewById<AppCompatCheckBox>(R.id.shipping_home).setOnCheckedChangeListener { view, isChecked ->
                    if (current.is_home == "0") {
                        if (isChecked) {
                            requireView().findViewById<AppCompatCheckBox>(R.id.shipping_home).isChecked = false
                            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                                DialogUtil.showConfirmForWmall(context, "温馨提示", "请先设置送货上门的运费模板？", { view ->
                                    if (AppUtils.isPad(requireContext())) {
                                        (parentFragment as ShopFragment?)!!.setPage(3)
                                    } else {
                                        ShopActivity.instance().setPage(3)
                                    }
                                }, "去设置", "取消")
                            }
                        }

                    } else {

                        if (isChecked) {

                        } else {
                            if (!requireView().findViewById<AppCompatCheckBox>(R.id.shipping_far).isChecked && !requireView().findViewById<AppCompatCheckBox>(R.id.is_self).isChecked) {
                                requireView().findViewById<AppCompatCheckBox>(R.id.shipping_home).isChecked = true
                                DialogUtil.showFail("最少需开启一个配送方式")
                            }

                        }
                    }
                }

                // Self pickup has no template gate; it only takes part in the rule that at least
                // one delivery method stays on.
                requireView().findViewById<AppCompatCheckBox>(R.id.is_self).setOnCheckedChangeListener { view, isChecked ->
                    if (isChecked) {

                    } else {
                        if (!requireView().findViewById<AppCompatCheckBox>(R.id.shipping_far).isChecked && !requireView().findViewById<AppCompatCheckBox>(R.id.shipping_home).isChecked) {
                            requireView().findViewById<AppCompatCheckBox>(R.id.is_self).isChecked = true
                            DialogUtil.showFail("最少需开启一个配送方式")
                        }

                    }
                }

                // Only competence "0" hides these seven rows; any other value, null included,
                // shows them. Hidden rows' controls are still read and submitted by
                // verifyEditSave.
                when (current.competence) {
                    "0" -> {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_share_shop_slogan).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_wx_pay).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_upper).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_area).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_sales).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_mini_amount).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_reminder).visibility = View.GONE

                    }
                    else -> {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_share_shop_slogan).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_wx_pay).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_upper).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_area).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_sales).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_mini_amount).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_reminder).visibility = View.VISIBLE

                    }
                }

                // Shows the limit row only while auto-accept is checked, matching when
                // verifyEditSave reads the limit.
                requireView().findViewById<AppCompatCheckBox>(R.id.is_service_automatic).setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_service_max).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_service_max).visibility = View.GONE
                    }

                }

                // Edits the auto-accept limit through a text dialog; each failed check shows a
                // message and leaves the label unchanged.
                requireView().findViewById<TextView>(R.id.tv_service_max).clickWithTrigger {
                    DialogUtil.showNewCommonEditDialog(context, "自动接单上限人数", "请输入人数", "", { view ->
                        (view as NewClearEditText).run {
                            var ctenet = text.toString()
                            if (TextUtils.isEmpty(ctenet)) {
                                DialogUtil.showFail("请输入人数")
                                return@run
                            }
                            // The value is checked with isFloat, then parsed as an integer, so
                            // input such as "1.5" passes this check and is refused below.
                            if (!AppUtils.isFloat(ctenet)) {
                                DialogUtil.showFail("请输入正确格式")
                                return@run
                            }
                            /*可以为00 所以用数字处理*/
                            var intmaxPeople = ctenet.toIntOrNull()
                            if (intmaxPeople == null) {
                                DialogUtil.showFail("请输入正确格式")
                                return@run
                            }
                            // "00" parses to 0 and is refused here, while "05" passes this check.
                            if (intmaxPeople == 0) {
                                DialogUtil.showFail("数量必须大于0")
                                return@run
                            }
                            // The raw text, such as "05" rather than 5, is stored and later sent
                            // as service_max.
                            requireView().findViewById<TextView>(R.id.tv_service_max).text = ctenet
                        }
                    }, "确定", "取消", "1")
                }
            }
        }

    }

    /**
     * Skips the refetch on the first resume, because onViewStateRestored has just loaded the data.
     */
    var isFirst = true
    override fun onResume() {
        super.onResume()
        // A later resume, for example after returning from the freight template page, reloads and
        // rebinds the record.
        if (!isFirst) fetchData()
        isFirst = false
        // The access overlay is shown whenever NewPermission.checkAccess2 refuses the given code
        // and hidden otherwise; this is rechecked on every resume.
        if (!NewPermission.checkAccess2(context, "165")) {
            requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility = View.GONE
        }
    }

    /**
     * Inflated by BaseFragment; every view id looked up above must exist in this layout, or
     * findViewById returns null and the call on it fails.
     */
    override fun getContentLayout(): Int =
        R.layout.wmall_shop_base
}
