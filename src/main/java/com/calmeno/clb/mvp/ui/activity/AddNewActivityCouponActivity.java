/*
 * Screen that fills in a coupon form and sends it to the presenter, or shows an existing coupon
 * read-only. initData reads the "typeFrom" extra. Mode "2" loads the serialized coupon and locks
 * every field through initUIData; other values leave the form editable. The selection dialogs
 * store the chosen option ids in way, use_type, date_type and limit and show or hide the matching
 * rows. The member and product/service pickers return through onActivityResult into userids and
 * limitIdsList. submit checks all of this in a fixed order, builds a parameter map and passes it
 * to the presenter, and showCouponState closes the screen on success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddNewActivityCouponComponent;
import com.calmeno.clb.mvp.contract.AddNewActivityCouponContract;
import com.calmeno.clb.mvp.model.entity.NewActivityCoupon;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.ProOrSerEntity;
import com.calmeno.clb.mvp.presenter.AddNewActivityCouponPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the form state in plain fields next to the bound views, so submit reads both the widgets
 * and the ids chosen in the dialogs.
 */
public class AddNewActivityCouponActivity extends BaseActivity<AddNewActivityCouponPresenter> implements AddNewActivityCouponContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_qudao)
    TextView tvQudao;
    @BindView(R.id.togbtn_is_diejia)
    CheckBox togbtnIsDiejia;
    @BindView(R.id.rl_diejia)
    RelativeLayout rlDiejia;
    @BindView(R.id.tv_toufangfangshi)
    TextView tvToufangfangshi;
    @BindView(R.id.rl_zshuliang)
    RelativeLayout rlZshuliang;
    @BindView(R.id.clear_zhangshu)
    NewClearEditText clearZhangshu;
    @BindView(R.id.rl_meiren)
    RelativeLayout rlMeiren;
    @BindView(R.id.rl_selete_member)
    RelativeLayout rlSeleteMember;
    @BindView(R.id.clear_time_day)
    NewClearEditText clearTimeDay;
    @BindView(R.id.rl_time_day)
    RelativeLayout rlTimeDay;
    @BindView(R.id.tv_selete_member)
    TextView tvSeleteMember;

    @BindView(R.id.clear_number)
    NewClearEditText clearNumber;//总数量
    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    @BindView(R.id.clear_menkan)
    NewClearEditText clearMenkan;
    @BindView(R.id.clear_price)
    NewClearEditText clearPrice;
    @BindView(R.id.tv_valid_type)
    TextView tvValidType;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_zhiding)
    TextView tvZhiding;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_zhiding)
    RelativeLayout rlZhiding;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;




    /**
     * Request code for the member picker; onActivityResult matches it to rebuild userids.
     */
    private static final int CODE_SELETE = 2;
    /**
     * Request code for the product/service picker; onActivityResult matches it to replace
     * limitIdsList.
     */
    private final int CODE_SELETEPRO = 3;
    /**
     * Mode of the screen, replaced by the intent extra in initData: "0" sets the add title and is
     * the only mode where submit sends act=add_coupon, "1" sets the edit title, "2" loads a coupon
     * for display. showCouponState also picks its message from it.
     */
    String typeFrom="0";
    /**
     * Only assigned in mode "2"; initUIData does nothing while it is null.
     */
    NewActivityCoupon couponEntity;


    /**
     * Shared buffer reused by limitToStr, which empties it first, so each returned string holds
     * the ids of one type only.
     */
    StringBuilder strLimit = new StringBuilder();//限制类型的id

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity so the presenter used by submit is set.
        DaggerAddNewActivityCouponComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource handed back to the base activity for the content view.
        return R.layout.activity_add_new_coupon;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //软键盘弹出时平移界面
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //将状态栏图标和文字变为黑色
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.newnav_white));
        // The three checks below are separate ifs, but the values differ, so at most one title is
        // set; any other value leaves the title as the layout has it.
        typeFrom = getIntent().getStringExtra("typeFrom");
        if(typeFrom.equals("0")){
            navTitle.setText("新增优惠券");
        }if(typeFrom.equals("1")){
            navTitle.setText("编辑优惠券");
        }if(typeFrom.equals("2")){
            navTitle.setText("优惠券详情");
            // The coupon is read only in detail mode and must be assigned before initUIData, which
            // fills the form from it.
            couponEntity = (NewActivityCoupon) getIntent().getSerializableExtra("data");

            initUIData();
        }

        // 按钮重复点击
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });


    }

    /**
     * Puts the screen into read-only display and copies the coupon's codes into way, use_type,
     * limit and date_type, so the state fields agree with what is shown.
     */
    public void initUIData(){

        if (couponEntity != null){

            // Edit texts lose focusability; drop-down labels are disabled and their arrow
            // drawables removed, so nothing looks or acts selectable.
            tvSubmit.setVisibility(View.GONE);

            clearName.setFocusable(false);
            tvQudao.setEnabled(false);
            tvQudao.setCompoundDrawables(null,null,null,null);
            // setClickable(false) keeps a tap from changing the loaded stacking state.
            togbtnIsDiejia.setClickable(false);

            tvToufangfangshi.setEnabled(false);
            tvToufangfangshi.setCompoundDrawables(null,null,null,null);
            clearNumber.setFocusable(false);
            clearZhangshu.setFocusable(false);

            tvUseType.setEnabled(false);
            tvUseType.setCompoundDrawables(null,null,null,null);
            clearMenkan.setFocusable(false);
            clearPrice.setFocusable(false);

            tvValidType.setEnabled(false);
            tvValidType.setCompoundDrawables(null,null,null,null);
            tvBegin.setEnabled(false);
            tvBegin.setCompoundDrawables(null,null,null,null);
            tvEnd.setEnabled(false);
            tvEnd.setCompoundDrawables(null,null,null,null);
            clearTimeDay.setFocusable(false);
            clearNote.setFocusable(false);

            //初始化数据
            clearName.setText(couponEntity.getName());//券名称
            //使用渠道
            if(couponEntity.getUse_type().equals("1")){
                tvQudao.setText("仅线上可用");
                rlDiejia.setVisibility(View.VISIBLE);
            }else if(couponEntity.getUse_type().equals("2")){
                tvQudao.setText("仅线下可用");
                rlDiejia.setVisibility(View.GONE);
            }else{
                tvQudao.setText("线上线下通用");//默认是通用
                rlDiejia.setVisibility(View.VISIBLE);
            }
            use_type=couponEntity.getUse_type();
            //是否叠加使用
            if(couponEntity.getIs_overlap().equals("1")){
                togbtnIsDiejia.setChecked(true);//1是
            }else{
                togbtnIsDiejia.setChecked(false);
            }
            //投放方式
            if(couponEntity.getWay().equals("1")){
                tvToufangfangshi.setText("微信商城点击领取");
                rlZshuliang.setVisibility(View.VISIBLE);
                rlMeiren.setVisibility(View.VISIBLE);
                rlSeleteMember.setVisibility(View.GONE);
            }else if(couponEntity.getWay().equals("2")){
                tvToufangfangshi.setText("短信投放");
                rlZshuliang.setVisibility(View.VISIBLE);
                rlMeiren.setVisibility(View.GONE);
                rlSeleteMember.setVisibility(View.GONE);
            }else if(couponEntity.getWay().equals("3")){
                tvToufangfangshi.setText("选择会员投放");
                rlZshuliang.setVisibility(View.GONE);
                rlMeiren.setVisibility(View.GONE);
                rlSeleteMember.setVisibility(View.GONE);
            }else if(couponEntity.getWay().equals("4")){
                tvToufangfangshi.setText("充值赠送");
                rlZshuliang.setVisibility(View.GONE);
                rlMeiren.setVisibility(View.GONE);
                rlSeleteMember.setVisibility(View.GONE);
            }

            clearNumber.setText(couponEntity.getTotal_number());
            clearZhangshu.setText(couponEntity.getLimit_number());
            way = couponEntity.getWay();

            //适用范围
            if(couponEntity.getLimit().equals("0")){
                tvUseType.setText("不限制");
            }else{//1是指定范围
                tvUseType.setText("指定范围");
            }
            limit=couponEntity.getLimit();//适用范围
            clearMenkan.setText(couponEntity.getCondition());//门槛
            clearPrice.setText(couponEntity.getDiscount());
            //有效类型
            if(couponEntity.getDate_type().equals("0")){
                tvValidType.setText("时间段内有效");
                rlStart.setVisibility(View.VISIBLE);
                rlEnd.setVisibility(View.VISIBLE);
                rlTimeDay.setVisibility(View.GONE);
                // Begin and end arrive as numeric strings passed through Long.valueOf and
                // TimeUtils.getTimeStrDate2; empty values are skipped, and a non-numeric value
                // would throw NumberFormatException.
                if (!TextUtils.isEmpty(couponEntity.getBegin())) {
                    tvBegin.setText(TimeUtils.getTimeStrDate2(Long.valueOf(couponEntity.getBegin())));//开始时间
                }
                if (!TextUtils.isEmpty(couponEntity.getEnd())) {
                    tvEnd.setText(TimeUtils.getTimeStrDate2(Long.valueOf(couponEntity.getEnd())));//结束时间
                }
            }else{//领取后N天内有效
                tvValidType.setText("领取后N天内有效");
                rlStart.setVisibility(View.GONE);
                rlEnd.setVisibility(View.GONE);
                rlTimeDay.setVisibility(View.VISIBLE);
                clearTimeDay.setText(couponEntity.getDays());//领取后N天内有效
            }
            date_type = couponEntity.getDate_type();
            // With no note the hint is cleared, so the read-only view shows a blank field rather
            // than an input prompt.
            if (TextUtils.isEmpty(couponEntity.getNote())) {
                clearNote.setHint("");
            }else{
                clearNote.setText(couponEntity.getNote());
            }

        }

    }


    /*提交*/
    private void submit() {

        // Each required value is checked in order. The first missing one shows a
        // DialogUtil.showFail message and returns before any request, so the map is only sent when
        // every check passes.
        HashMap<String, String> map = new HashMap<>();
        String name = clearName.getText().toString();
        if(TextUtils.isEmpty(name)){
            com.calmeno.clb.utils.DialogUtil.showFail("请输入优惠券名称");
            return;
        }
        map.put("name",name);

        // use_type starts as "0", so this passes even if the channel dialog is never opened; way,
        // limit and date_type start empty and must be picked.
        if (TextUtils.isEmpty(use_type)) {
            com.calmeno.clb.utils.DialogUtil.showFail("请选择使用渠道");
            return;
        }
        map.put("use_type",use_type);

        if(TextUtils.isEmpty(way)){
            com.calmeno.clb.utils.DialogUtil.showFail("请选择投放方式");
            return;
        }
        map.put("way",way);
        // Extra required fields depend on the way: "1" needs total and per-person limit, "2" only
        // total, "3" the member list, and "4" nothing.
        if(way.equals("1")){//必填之前提示
            String totalNumber = clearNumber.getText().toString();
            if(TextUtils.isEmpty(totalNumber)){
                com.calmeno.clb.utils.DialogUtil.showFail("请输入总数量");
                return;
            }
            map.put("total_number",totalNumber);

            String limitNumber = clearZhangshu.getText().toString();
            if(TextUtils.isEmpty(limitNumber)){
                com.calmeno.clb.utils.DialogUtil.showFail("请输入每人限领张数");
                return;
            }
            map.put("limit_number",limitNumber);
        }
        if(way.equals("2")){//必填之前提示
            String totalNumber = clearNumber.getText().toString();
            if(TextUtils.isEmpty(totalNumber)){
                com.calmeno.clb.utils.DialogUtil.showFail("请输入总数量");
                return;
            }
            map.put("total_number",totalNumber);
        }
        if(way.equals("3")){//必填之前提示
            // userids is built in onActivityResult as id:count pairs joined by commas; members 5
            // (2 coupons) and 8 (1 coupon) give "5:2,8:1".
            if(TextUtils.isEmpty(userids.toString())){
                com.calmeno.clb.utils.DialogUtil.showFail("请选会员");
                return;
            }
            map.put("userids",userids.toString());
        }
        if(way.equals("4")){
        }

        if(TextUtils.isEmpty(limit)){
            com.calmeno.clb.utils.DialogUtil.showFail("请选择适用范围");
            return;
        }
        map.put("limit",limit);

        // Only "1" requires a picked range. The items are split by type with limitToStr("0") for
        // products and limitToStr("1") for services, and an empty side is left out of the map.
        // Items (0,11), (1,20), (0,12) give product_ids "11,12" and services_ids "20".
        if(limit.equals("1")){//1是 0否
            if(limitIdsList.size()==0){
                com.calmeno.clb.utils.DialogUtil.showFail("请设置指定范围");
                return;
            }else{
                String productIds = limitToStr("0");
                String servicesIds = limitToStr("1");
                if(!TextUtils.isEmpty(productIds))
                    map.put("product_ids",productIds);
                if(!TextUtils.isEmpty(servicesIds))
                    map.put("services_ids",servicesIds);
            }
         }

        String condition = clearMenkan.getText().toString();
        if(TextUtils.isEmpty(condition)){
            com.calmeno.clb.utils.DialogUtil.showFail("请输入门槛");
            return;
        }
        map.put("condition",condition);

        String discount = clearPrice.getText().toString();
        if(TextUtils.isEmpty(discount)){
            com.calmeno.clb.utils.DialogUtil.showFail("请输入优惠额度");
            return;
        }
        map.put("discount",discount);

        // date_type is checked before is_overlap is added but put into the map after it; map order
        // does not matter.
        if(TextUtils.isEmpty(date_type)){
            com.calmeno.clb.utils.DialogUtil.showFail("请选择有效期");
            return;
        }

        // is_overlap follows the checkbox even when the stacking row is hidden for offline use, so
        // the box's last state is still sent.
        if(togbtnIsDiejia.isChecked()){//1是
            map.put("is_overlap","1");
        }else{
            map.put("is_overlap","0");//0否
        }

        map.put("date_type",date_type);
        // Begin and end are the texts the time picker wrote into the views; days is the raw edit
        // text for date type "1".
        if(date_type.equals("0")){//时间段内有效
            String begin = tvBegin.getText().toString();
            String end = tvEnd.getText().toString();
            if(TextUtils.isEmpty(begin)){
                com.calmeno.clb.utils.DialogUtil.showFail("请选择开始时间");
                return;
            }
            if(TextUtils.isEmpty(end)){
                com.calmeno.clb.utils.DialogUtil.showFail("请选择截止时间");
                return;
            }
            map.put("begin",begin);
            map.put("end",end);
        }
        if(date_type.equals("1")){//N天
            String days = clearTimeDay.getText().toString();
            if(TextUtils.isEmpty(days)){
                com.calmeno.clb.utils.DialogUtil.showFail("请输入有效天数");
                return;
            }
            map.put("days",days);
        }

        String note = clearNote.getText().toString();
        if(!TextUtils.isEmpty(note)){
            map.put("note",note);
        }

        // act is added only in add mode; other modes send the map without it.
        if(typeFrom.equals("0")){
            map.put("act","add_coupon");
        }

        if (mPresenter != null) {
            // The map is passed through AppUtils.getHashMapData before addcoupon; the outcome
            // comes back to this view through showCouponState.
            mPresenter.addcoupon(AppUtils.getHashMapData(map));
        }
    }

    //商品或服务的id转换
    StringBuilder proOrSer = new StringBuilder();
    /**
     * Picked products/services, sent to the picker as the proOrSerIdsList extra and replaced by
     * the list the picker returns.
     */
    ArrayList<ProOrSerEntity> limitIdsList = new ArrayList<>();
    /**
     * Joins the pid of every item whose type equals the argument with commas, keeping list order.
     * Returns an empty string when nothing matches or the list is null.
     */
    public String limitToStr(String type){
        strLimit.delete(0,strLimit.length());
        if(limitIdsList != null){
            for (int i = 0; i < limitIdsList.size(); i++) {
                if(limitIdsList.get(i).getType().equals(type)){
                    if(strLimit.length()>0){
                        strLimit.append(",");
                    }
                    strLimit.append(limitIdsList.get(i).getPid());

                }
            }
        }
        Log.i("----转换strLimit=",strLimit.toString());
        return strLimit.toString();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // The contract's close request simply finishes this activity.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated views and the onViewClicked handler to this activity after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_qudao, R.id.tv_use_type, R.id.tv_toufangfangshi, R.id.tv_valid_type, R.id.tv_begin, R.id.tv_end, R.id.tv_zhiding, R.id.tv_selete_member})
    public void onViewClicked(View view) {
        // Routes each bound click. The time pickers write their result straight into tvBegin and
        // tvEnd, which submit later reads as text.
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_qudao://使用渠道
                seleteActivityUseType();
                break;
            case R.id.tv_use_type://适用范围
                seleteUseType();
                break;
            case R.id.tv_toufangfangshi://投放方式
                seleteActivityway();
                break;
            case R.id.tv_valid_type://有效类型
                seleteValitType();
                break;
            case R.id.tv_begin:
                TimeUtils.showNewTime(this, tvBegin, "开始时间", false, null);
                break;
            case R.id.tv_end:
                TimeUtils.showNewTime(this, tvEnd, "截止时间", false, null);
                break;
            case R.id.tv_selete_member://会员
                // Member picker; its list comes back under the "list" extra with CODE_SELETE.
                Intent intent = new Intent(this,NewMenbersSelete2ListActivity.class);
                startActivityForResult(intent,CODE_SELETE);
                break;
            case R.id.tv_zhiding://商品/服务
                // The current selection goes along so the picker receives it; the result returns
                // with CODE_SELETEPRO.
                Intent intent1 = new Intent(this,NewSeleteProOrSerActivity.class);
                intent1.putExtra("proOrSerIdsList",limitIdsList);
                startActivityForResult(intent1,CODE_SELETEPRO);
                break;
        }
    }

    //投放方式
    String way = "";
    /**
     * Shows a single-column picker starting at the current way. On confirm, the listener turns the
     * wheel position into an option id and changes the rows and the validity field to match.
     */
    private void seleteActivityway() {
        //投放方式选择
        DialogUtil.showSeleteOneLineDialog(this, way, "使用渠道", Constants.getActivityWay(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView vvv = (WheelView) v;
                Log.e("print", "onClick: " + vvv.getSelectedItem());
                Log.e("print", "onClick: " + vvv.getSelectedPosition());
                // The position indexes a fresh Constants.getActivityWay() list, so it must keep
                // the same order as the list given to the dialog.
                way= Constants.getActivityWay().get(vvv.getSelectedPosition()).getId();
                Log.e("print", vvv.getSelectedItem()+"使用渠道"+way);
                tvToufangfangshi.setText(vvv.getSelectedItem());
                if (way.equals("1")) {
                    rlZshuliang.setVisibility(View.VISIBLE);
                    rlMeiren.setVisibility(View.VISIBLE);
                    rlSeleteMember.setVisibility(View.GONE);

                    // Ways "1", "3" and "4" enable the validity picker again and restore its
                    // right-hand arrow, undoing the lock applied by way "2".
                    tvValidType.setEnabled(true);
                    Drawable nav_up=getResources().getDrawable(R.mipmap.new_product_left_jt);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());// 设置边界
                    tvValidType.setCompoundDrawables(null, null, nav_up, null);//画在右边
                }
                if (way.equals("2")) {
                    rlZshuliang.setVisibility(View.VISIBLE);
                    rlMeiren.setVisibility(View.GONE);
                    rlSeleteMember.setVisibility(View.GONE);
                    //短信投放
                    date_type="0";//固定为时间段有效
                    tvValidType.setText("时间段内有效");
                    tvValidType.setEnabled(false);
                    tvValidType.setCompoundDrawables(null,null,null,null);
                    rlStart.setVisibility(View.VISIBLE);
                    rlEnd.setVisibility(View.VISIBLE);
                }
                if (way.equals("3")) {
                    rlZshuliang.setVisibility(View.GONE);
                    rlMeiren.setVisibility(View.GONE);
                    rlSeleteMember.setVisibility(View.VISIBLE);

                    tvValidType.setEnabled(true);
                    Drawable nav_up=getResources().getDrawable(R.mipmap.new_product_left_jt);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());// 设置边界
                    tvValidType.setCompoundDrawables(null, null, nav_up, null);//画在右边
                }
                if (way.equals("4")) {
                    rlZshuliang.setVisibility(View.GONE);
                    rlMeiren.setVisibility(View.GONE);
                    rlSeleteMember.setVisibility(View.GONE);

                    tvValidType.setEnabled(true);
                    Drawable nav_up=getResources().getDrawable(R.mipmap.new_product_left_jt);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());// 设置边界
                    tvValidType.setCompoundDrawables(null, null, nav_up, null);//画在右边
                }

            }
        });
    }

    /**
     * Use channel id; defaults to "0", which initUIData and the stacking row treat like universal.
     */
    String use_type = "0";
    private void seleteActivityUseType() {
        //使用渠道适用类型
        DialogUtil.showSeleteOneLineDialog(this, use_type, "使用渠道", Constants.getActivityUseType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView vvv = (WheelView) v;
                Log.e("print", "onClick: " + vvv.getSelectedItem());
                Log.e("print", "onClick: " + vvv.getSelectedPosition());
                // As with way, the wheel position maps into a fresh Constants.getActivityUseType()
                // list.
                use_type= Constants.getActivityUseType().get(vvv.getSelectedPosition()).getId();
                Log.e("print", vvv.getSelectedItem()+"使用渠道"+use_type);
                tvQudao.setText(vvv.getSelectedItem());
                // The stacking option is only offered when the coupon is not offline-only.
                if(use_type.equals("2")){
                    rlDiejia.setVisibility(View.GONE);
                }else{
                    rlDiejia.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Validity type id; "0" means a time range and "1" means N days after claiming. It is empty
     * until chosen or forced by way "2".
     */
    String date_type = "";
    private void seleteValitType() {
        //有效期类型
        DialogUtil.showSeleteOneLineDialog(this, date_type, "选择有效期", Constants.getActivityNewValitType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView vvv = (WheelView) v;
                Log.e("print", "onClick: " + vvv.getSelectedItem());
                Log.e("print", "onClick: " + vvv.getSelectedPosition());
                date_type= Constants.getActivityNewValitType().get(vvv.getSelectedPosition()).getId();
                Log.e("print", vvv.getSelectedItem()+"选择有效期"+date_type);
                tvValidType.setText(vvv.getSelectedItem());
                // Shows start/end for "0" or the days row for "1"; another id leaves the rows as
                // they were.
                if (date_type.equals("0")) {
                    rlStart.setVisibility(View.VISIBLE);
                    rlEnd.setVisibility(View.VISIBLE);
                    rlTimeDay.setVisibility(View.GONE);
                }
                if (date_type.equals("1")) {
                    rlStart.setVisibility(View.GONE);
                    rlEnd.setVisibility(View.GONE);
                    rlTimeDay.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Range id; "1" makes submit require a product/service selection.
     */
    String limit="";
    private void seleteUseType() {
        //适用范围
        DialogUtil.showSeleteOneLineDialog(this, limit, "选择适用范围", Constants.getNewUseType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView vvv = (WheelView) v;
                Log.e("print", "onClick: " + vvv.getSelectedItem());
                Log.e("print", "onClick: " + vvv.getSelectedPosition());
                limit= Constants.getNewUseType().get(vvv.getSelectedPosition()).getId();
                Log.e("print", vvv.getSelectedItem()+"选择适用范围"+limit);
                tvUseType.setText(vvv.getSelectedItem());
                // "0" hides the specified-range row; any other id shows it, making the tv_zhiding
                // picker reachable.
                if(limit.equals("0")){
                    rlZhiding.setVisibility(View.GONE);
                }else{
                    rlZhiding.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * A false state does nothing and leaves the form open for another try.
     */
    @Override
    public void showCouponState(Boolean state) {
        if (state) {
            if(typeFrom.equals("0")){
                com.calmeno.clb.utils.DialogUtil.showCompleted("新增完成");
            }else{
                com.calmeno.clb.utils.DialogUtil.showCompleted("编辑完成");
            }
            // RESULT_OK tells the launching activity the coupon was saved before this screen
            // closes.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Member ids with counts and member names, both rebuilt from scratch on every member-picker
     * result.
     */
    StringBuilder userids = new StringBuilder();
    StringBuilder userNames = new StringBuilder();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored, so earlier selections stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_SELETE:
                    // Cleared first so a new selection replaces the old one instead of adding to
                    // it.
                    userids.delete(0,userids.length());
                    userNames.delete(0,userNames.length());
                    ArrayList<NewMenbersList> list = (ArrayList<NewMenbersList>) data
                            .getSerializableExtra("list");
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            Log.e("print", "onActivityResult: "+list.get(i).getName());
                            if(userids.length()>0) {
                                userids.append(",");
                                userNames.append(",");
                            }
                            // The separator check uses userids, and both builders grow together,
                            // so names and id pairs stay aligned.
                            userids.append(list.get(i).getId()+":"+list.get(i).getSeleteNumbers());
                            userNames.append(list.get(i).getName());
                        }
                    }

                    // An empty result clears the label instead of showing the prefix with nothing
                    // after it.
                    if (TextUtils.isEmpty(userNames.toString())) {
                        tvSeleteMember.setText("");
                    } else {
                        tvSeleteMember.setText("已选："+ (userNames.toString()));
                    }
                    break;
                case CODE_SELETEPRO:
                    // The name buffer and old list are emptied, then the field is pointed at the
                    // returned list, which may be null if the extra is missing.
                    proOrSer.delete(0,proOrSer.length());
                    limitIdsList.clear();
                    ArrayList<ProOrSerEntity> limitIdsList1 = (ArrayList<ProOrSerEntity>) data
                            .getSerializableExtra("proOrSerIdsList");
                    limitIdsList = limitIdsList1;
                    if (limitIdsList != null && limitIdsList.size() > 0) {
                        for (int i = 0; i < limitIdsList.size(); i++) {
                            if(proOrSer.length()>0) {
                                proOrSer.append(",");
                            }
                            proOrSer.append(limitIdsList.get(i).getName());
                        }
                    }

                    // Shows the picked names after the selected prefix, or blank when nothing was
                    // picked.
                    if (TextUtils.isEmpty(proOrSer.toString())) {
                        tvZhiding.setText("");
                    } else {
                        tvZhiding.setText("已选："+ (proOrSer.toString()));
                    }
                    break;
            }
        }
    }


}
