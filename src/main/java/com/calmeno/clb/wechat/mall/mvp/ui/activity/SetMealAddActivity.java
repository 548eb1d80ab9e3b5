/*
 * Screen for creating or editing a set meal (套餐). An optional SetMealEntity extra prefills the
 * form and the current product selection. The user picks dates and opens a product picker for a
 * result, which replaces the selection and recomputes the summary and original price. submit
 * validates the form and builds a request map for the presenter's addSetMeal. The answer comes
 * back through addSetMealResult, which shows a toast, posts an event and closes the screen.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerSetMealAddComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.wechat.mall.mvp.contract.SetMealAddContract;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSelectVo;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSelected;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;
import com.calmeno.clb.wechat.mall.mvp.presenter.SetMealAddPresenter;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 套餐编辑
 * </pre>
 */
public class SetMealAddActivity extends BaseActivity<SetMealAddPresenter> implements SetMealAddContract.View {


    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(com.calmeno.clb.R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.et_name)
    NewClearEditText etName;

    @BindView(com.calmeno.clb.R.id.et_price)
    NewClearEditText etPrice;
    @BindView(com.calmeno.clb.R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(com.calmeno.clb.R.id.tv_select_product)
    TextView tvSelectProduct;
    /**
     * Empty means create. initData copies the entity's id here, and submit uses it to choose
     * between add_gift and edit_gift.
     */
    String id = "";
    SetMealEntity setMealEntity;
    /**
     * Reused buffer that is serialized into goods_data. submit clears it and refills it from
     * giftIdsList before each request.
     */
    List<ProductSelectVo> voList = new ArrayList<ProductSelectVo>();
    /**
     * The current product selection. It is null only when no entity was passed and the picker has
     * not returned RESULT_OK, and submit refuses to send while it is null.
     */
    List<ProductSelected> giftIdsList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, so
        // this must run before any presenter call.
        DaggerSetMealAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_set_meal_add; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("创建新套餐");
        // A missing extra leaves setMealEntity null, which means create mode: all fields stay
        // blank and giftIdsList stays null.
        setMealEntity = (SetMealEntity) getIntent().getSerializableExtra("SetMealEntity");
        if (setMealEntity != null) {
            id = setMealEntity.getId();
            etName.setText(setMealEntity.getName());
            etPrice.setText(setMealEntity.getPrice());
            tvOriginPrice.setText(setMealEntity.getOld_price());
            // The timestamps are shown as TimeUtils.FORMAT_SHORT text, and submit later sends that
            // displayed text as start_time and end_time.
            tv_start_date.setText(TimeUtils.timeStampToDate(setMealEntity.getStart_time(), TimeUtils.FORMAT_SHORT));
            tv_end_date.setText(TimeUtils.timeStampToDate(setMealEntity.getEnd_time(), TimeUtils.FORMAT_SHORT));
            int tag = 0;
            if (setMealEntity.getGoodsList() != null && setMealEntity.getGoodsList().size() > 0) {
                voList.clear();
                // The title switches to edit mode only when the entity has at least one good.
                navTitle.setText("编辑套餐");
                for (SetMealEntity.GoodsListBean listBean :
                        setMealEntity.getGoodsList()) {
                    ProductSelectVo vo = new ProductSelectVo();
                    vo.setId(id);
                    vo.setGoods_id(listBean.getGoods_id());
                    vo.setSpec_id(listBean.getSpec_id());
                    vo.setNum(listBean.getNum());
                    voList.add(vo);
                    // num is a string. Integer.valueOf throws NumberFormatException if it is not
                    // numeric.
                    tag += Integer.valueOf(listBean.getNum());
                }
                // For example, two goods with nums "1" and "3" give "2项共4件 添加商品".
                tvSelectProduct.setText(setMealEntity.getGoodsList().size() + "项共" + tag + "件" + " " + "添加商品");
            }
            // Each selected item takes the goods row's own id, while voList above takes the meal
            // id. submit rebuilds voList from this list, so these ids are the ones sent.
            giftIdsList = new ArrayList<>();
            if (setMealEntity.getGoodsList() != null && setMealEntity.getGoodsList().size() > 0) {
                for (SetMealEntity.GoodsListBean listBean :
                        setMealEntity.getGoodsList()) {
                    ProductSelected vo = new ProductSelected();
                    vo.setId(listBean.getId());
                    vo.setGoods_id(listBean.getGoods_id());
                    vo.setNum(listBean.getNum());
                    vo.setSpec_id(listBean.getSpec_id());
                    giftIdsList.add(vo);
                }
            }
        }
    }


    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.tv_start_date, com.calmeno.clb.R.id.tv_end_date, com.calmeno.clb.R.id.tv_select_product, R.id.tvAdd})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                this.finish();
                break;
            case R.id.tvAdd:
                submit();
                break;
            case com.calmeno.clb.R.id.tv_select_product:
                Intent intent = new Intent(getContext(), ProductSeleteGiftActivity.class);
                // Passes the entity on, or null when creating. The picker's reply is handled in
                // onActivityResult under request code 1002.
                intent.putExtra("SetMealEntity", setMealEntity);
                startActivityForResult(intent, 1002);
                break;
            case com.calmeno.clb.R.id.tv_start_date:
                // The picker is given the TextView itself. Whatever text it leaves there is what
                // submit reads.
                TimeUtils.showNewTime(this, tv_start_date, "请选择日期", false, null);
                break;
            case com.calmeno.clb.R.id.tv_end_date:
                TimeUtils.showNewTime(this, tv_end_date, "请选择日期", false, null);
                break;
        }
    }

    private void submit() {
        // validate
        String name = etName.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        String startTime = tv_start_date.getText().toString().trim();
        String endTime = tv_end_date.getText().toString().trim();
        // The checks run in order. The first one that fails shows its toast and returns, and no
        // request is made.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToast("请填写套餐名称");
            return;
        }
        if (StringUtils.isEmpty(price)) {
            ToastUtils.showToast("请填写套餐价格");
            return;
        }
        if (StringUtils.isEmpty(startTime)) {
            ToastUtils.showToast("请选择开始时间");
            return;
        }
        if (StringUtils.isEmpty(endTime)) {
            ToastUtils.showToast("请选择结束时间");
            return;
        }
        // An empty list passes this check and is sent as an empty goods_data array.
        if (giftIdsList == null) {
            ToastUtils.showToast("套餐商品不能为空");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // With an empty id the server act is add_gift. Otherwise the id is sent and the act is
        // edit_gift.
        if (StringUtils.isEmpty(id)) {
            params.put("act", "add_gift");
        } else {
            params.put("id", id);
            params.put("act", "edit_gift");
        }
        if (giftIdsList != null) {
            voList.clear();
            for (ProductSelected listBean :
                    giftIdsList) {
                ProductSelectVo vo = new ProductSelectVo();
                vo.setId(listBean.getId());
                vo.setGoods_id(listBean.getGoods_id());
                vo.setSpec_id(listBean.getSpec_id());
                vo.setNum(listBean.getNum());
                voList.add(vo);
            }
        } else if (setMealEntity.getGoodsList() != null && setMealEntity.getGoodsList().size() > 0) {
            voList.clear();
            for (SetMealEntity.GoodsListBean listBean :
                    setMealEntity.getGoodsList()) {
                ProductSelectVo vo = new ProductSelectVo();
                vo.setId(listBean.getId());
                vo.setGoods_id(listBean.getGoods_id());
                vo.setSpec_id(listBean.getSpec_id());
                vo.setNum(listBean.getNum());
                voList.add(vo);
            }
        }
        // token of the current user from UserManage.
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("name", name);
        params.put("price", price);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        // A JSON array of the voList entries, each with id, goods_id, spec_id and num.
        params.put("goods_data", new Gson().toJson(voList));
        // The response arrives later in addSetMealResult.
        mPresenter.addSetMeal(params);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1002:
                if (resultCode == Activity.RESULT_OK) {
                    // The returned list replaces the previous selection entirely rather than
                    // adding to it.
                    giftIdsList = (ArrayList<ProductSelected>) data.getSerializableExtra("giftIdsList");
                    double totalPrice = 0;
                    int tag = 0;
                    for (ProductSelected entity : giftIdsList) {
                        tag += Integer.valueOf(entity.getNum());
                        // Original price is the sum of spec_price × num. For example, 12.5 × 2
                        // plus 3 × 1 gives 28.
                        totalPrice += Double.valueOf(entity.getSpec_price()) * Integer.valueOf(entity.getNum());
                    }
                    tvSelectProduct.setText(giftIdsList.size() + "项共" + tag + "件" + " " + "添加商品");
                    // Shown to the user only. submit does not send the original price.
                    tvOriginPrice.setText(DataFormatUtils.twoDecimal(totalPrice));
                }
                break;
        }
    }

    @Override
    public void addSetMealResult(Boolean result) {
        // A false result does nothing, so the screen stays open with its input intact.
        if (result) {
            if (setMealEntity == null) {
                ToastUtils.showToast("添加成功");
            } else {
                ToastUtils.showToast("修改成功");
            }
            // Lets other screens subscribed on EventBus know about the change before this one
            // finishes.
            EventBus.getDefault().post(new MessageEvent(4));
            finish();
        }
    }
}
