/*
 * Binds each CurrentConsume entry of the selected-items list to a selectproduct row. It fills the
 * name, quantity, discount, sale price, subtotal and original price, and labels the service type
 * from the item's type code. It registers child clicks for delete, edit, minus, plus and the
 * quantity field, so BaseQuickAdapter's child-click listener receives them. Tapping the row
 * content opens the right swipe menu when EasySwipeMenuLayout has no cached state, and otherwise
 * resets this row's menu.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.guanaj.easyswipemenulibrary.State;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class ProductItemAdapter2 extends BaseQuickAdapter<CurrentConsume, BaseViewHolder> {

    public ProductItemAdapter2(List<CurrentConsume> data) {
        super(R.layout.selectproduct, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentConsume item) {
        TextView mTitle = helper.getView(R.id.item_title);//名称
        TextView mNumber = helper.getView(R.id.item_number);//数量
        TextView mRatio = helper.getView(R.id.item_ratio);//折扣
        TextView mPrice = helper.getView(R.id.item_price);//销售价
        TextView mAmount = helper.getView(R.id.item_amount);//小计
        TextView mOriPrice= helper.getView(R.id.original_price);//原价
        TextView mType = helper.getView(com.calmeno.tatavet.R.id.tv_type);//服务类型
        helper.addOnClickListener(R.id.tv_delect);//删除
        helper.addOnClickListener(R.id.edit);//编辑
        helper.addOnClickListener(R.id.cashier_item_drop);//编辑
        helper.addOnClickListener(R.id.cashier_item_add);//编辑
        helper.addOnClickListener(R.id.item_number);//编辑
        // getStateCache is called on the EasySwipeMenuLayout class rather than on this row's
        // layout. So the check looks for a recorded menu state across the list, not just this row.
        // When one is recorded, the tap resets this row instead of opening it.
        helper.getView(com.lihang.R.id.content).setOnClickListener(v -> {//内容栏目点击，打开或收起侧滑菜单
            EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.es);
            if (EasySwipeMenuLayout.getStateCache() == null) {
                if (easySwipeMenuLayout.isCanRightSwipe()) {//右侧可滑动的话
                    easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
                }
            } else {
                easySwipeMenuLayout.resetStatus();//恢复状态
            }
        });
        // Any code other than 0, 9, 10, 2 and 14 falls through to the 服务 label. Because the chain
        // calls item.type.equals first, type must not be null.
        if (item.type.equals("0")) {//服务类型是商品
            mType.setText("商品");
        } else if(item.type.equals("9")){//服务类型是疫苗商品
                mType.setText("疫苗商品");
        }else if(item.type.equals("10")){//服务类型是驱虫
            // When the AppUtils lookup returns 暂无, the label is just 驱虫; a result X gives 驱虫-X.
            if(AppUtils.getQuchongType1(item.medicine_type).equals("暂无")){
                mType.setText("驱虫");
            }else{
                mType.setText("驱虫-"+AppUtils.getQuchongType1(item.medicine_type));
            }
        } else if(item.type.equals("2")){//服务类型是寄养
            mType.setText("寄养");
        }
        else if(item.type.equals("14")){//服务类型是活体
            mType.setText("活体");
        }else{//服务类型是服务
            mType.setText("服务");
        }

        // Each empty field is cleared, so a recycled row does not keep the previous item's
        // text.
        if (!TextUtils.isEmpty(item.name)) {
            mTitle.setText(item.name);
        } else {
            mTitle.setText("");
        }
        if (!TextUtils.isEmpty(item.numbers)) {
            mNumber.setText(item.numbers);
        } else {
            mNumber.setText("");
        }
        if (!TextUtils.isEmpty(item.prices)) {
            mPrice.setText("销售价 ￥" + item.prices);
        } else {
            mPrice.setText("");
        }
        if (!TextUtils.isEmpty(item.ratio)) {
            // ratio is parsed as a double and shown with two decimals, so "85" displays as 折扣
            // 85.00%. A non-numeric ratio makes Double.valueOf throw NumberFormatException.
            mRatio.setText("折扣 " + String.format("%.2f", Double.valueOf(item.ratio)) + "%");
        } else {
            mRatio.setText("");
        }
        if (!TextUtils.isEmpty(item.amount)) {
            mAmount.setText("小计 ￥" + item.amount);
        } else {
            mAmount.setText("");
        }
        if (!TextUtils.isEmpty(item.ori_price)) {
            mOriPrice.setText("原价 ￥" + item.ori_price);
        } else {
            mOriPrice.setText("");
        }
    }
}
