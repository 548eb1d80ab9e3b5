/*
 * Shows one sale's lines in a list backed by the lines field. The lines come from the presenter's
 * getOrderInfo reply when an order id is given, otherwise from Sales.Detail objects passed in the
 * intent. Tapping a line runs refund, which asks for a count, asks for confirmation, remembers the
 * line in refunding and calls the presenter. refundGoodsResult then sets RESULT_OK and refreshes,
 * reloading from the server when there is an order id or marking the remembered line refunded
 * otherwise. Lines built from the server reply get no id, so only lines passed in the intent pass
 * refund's check.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSaleDetailComponent;
import com.calmeno.clb.di.module.SaleDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SaleDetailContract;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.Sales3;
import com.calmeno.clb.mvp.presenter.SaleDetailPresenter;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费明细 of one sale in the "0" system: its lines (goods or services, quantity, amount, refunded or
 * not) and its note (extra "note"). With extra "orderid" the lines are read from the server;
 * without it the lines handed over in extra "detail" are shown. A line that carries its consume id
 * can be refunded (tap, then the quantity to refund); a refund returns RESULT_OK.
 */
public class SaleDetailActivity extends BaseActivity<SaleDetailPresenter> implements SaleDetailContract.View {
    /** One shown line, from either detail shape. */
    private static class Line {
        /**
         * Consume id kept as a string; refund accepts it only when it is all digits, then parses
         * it to an int.
         */
        String id;
        String name;
        String numbers;
        String amount;
        /**
         * Adds a marker after the name and blocks any further refund of this line.
         */
        boolean refunded;
    }

    private final List<Line> lines = new ArrayList<>();
    private BaseQuickAdapter<Line, BaseViewHolder> adapter;
    /**
     * From extra "orderid", and 0 when absent. The value picks the intent-detail path at start and
     * decides how a successful refund refreshes the list.
     */
    private int orderId;
    /**
     * Kept in a field so the confirm click handler can dismiss the dialog it belongs to.
     */
    private Dialog refundDialog;
    /**
     * The line of the latest confirmed refund request; it is read only after a success without an
     * order id, to flag that line locally.
     */
    private Line refunding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSaleDetailComponent
                .builder()
                .appComponent(appComponent)
                .saleDetailModule(new SaleDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sale_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        // The note is read as Serializable and printed with toString, so any serializable value
        // shows; a null or empty note leaves the note view as laid out.
        Object note = getIntent().getSerializableExtra("note");
        if (note != null && !TextUtils.isEmpty(note.toString())) {
            ((TextView) findViewById(R.id.tv_note)).setText("备注：" + note);
        }
        orderId = getIntent().getIntExtra("orderid", 0);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Line, BaseViewHolder>(android.R.layout.simple_list_item_2, lines) {
            @Override
            protected void convert(BaseViewHolder helper, Line item) {
                helper.setText(android.R.id.text1, item.name + (item.refunded ? "（已退款）" : ""));
                helper.setText(android.R.id.text2, "x" + item.numbers + "    ¥" + item.amount);
            }
        };
        // The position indexes lines directly because the adapter was built on this same list.
        adapter.setOnItemClickListener((a, view, position) -> refund(lines.get(position)));
        recyclerView.setAdapter(adapter);

        if (orderId > 0) {
            load();
        } else {
            Object detail = getIntent().getSerializableExtra("detail");
            // Only Sales.Detail elements are taken; other elements, or an extra that is not a
            // List, leave the list empty.
            if (detail instanceof List) {
                for (Object row : (List<?>) detail) {
                    if (row instanceof Sales.Detail) {
                        Sales.Detail d = (Sales.Detail) row;
                        Line line = new Line();
                        line.id = d.id;
                        line.name = d.name;
                        line.numbers = d.numbers;
                        line.amount = d.amount;
                        line.refunded = "1".equals(d.isrefund);
                        lines.add(line);
                    }
                }
            }
            // Needed because lines was filled after the adapter was attached.
            adapter.notifyDataSetChanged();
        }
    }

    private void load() {
        mPresenter.getOrderInfo(UserManage.getInstance().getUser().getToken(), orderId);
    }

    private void refund(Line line) {
        // Only a line that carries its own id (consume line) can be refunded.
        if (line.refunded || TextUtils.isEmpty(line.id) || !TextUtils.isDigitsOnly(line.id)) {
            return;
        }
        // The prompt is prefilled with the line's full quantity.
        DialogUtil.showCommonStringEdit(this, "请输入退款数量", line.numbers, count -> {
            // Accepts only a non-empty count that is all digits after trimming, so " 2 " is used
            // as 2, while "1.5" or "-1" is rejected with a message.
            if (TextUtils.isEmpty(count) || !TextUtils.isDigitsOnly(count.trim())) {
                DialogUtil.showFail("请输入正确的数量");
                return;
            }
            refundDialog = DialogUtil.showNewCommonConfirm(this, "退款", "确定退款【" + line.name + "】x" + count.trim() + "吗？", v -> {
                refundDialog.dismiss();
                // refunding is set before the request so refundGoodsResult knows which line to
                // mark.
                refunding = line;
                mPresenter.refundGoods(UserManage.getInstance().getUser().getToken(), Integer.parseInt(line.id),
                        Integer.parseInt(count.trim()), "1", "");
            }, "退款", "取消");
            refundDialog.show();
        });
    }

    @Override
    public void getOrderInfo(ArrayList<Sales3.ListsBean.DetailBean> salesBeans) {
        // The reply replaces the list entirely, and a null reply empties it.
        lines.clear();
        if (salesBeans != null) {
            for (Sales3.ListsBean.DetailBean d : salesBeans) {
                Line line = new Line();
                line.name = d.getName();
                line.numbers = d.getNumbers();
                line.amount = d.getAmount();
                line.refunded = "1".equals(d.getIsrefund());
                lines.add(line);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refundGoodsResult(Boolean ggg) {
        // A false or null result changes nothing on screen.
        if (Boolean.TRUE.equals(ggg)) {
            DialogUtil.showCompleted("退款成功");
            // Set on the first successful refund and kept for the rest of this screen's life.
            setResult(RESULT_OK);
            if (orderId > 0) {
                load();
            } else if (refunding != null) {
                refunding.refunded = true;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
