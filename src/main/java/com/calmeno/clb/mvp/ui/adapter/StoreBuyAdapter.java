/*
 * Binds a shopping cart's brand groups. Each StoreBuy row shows a brand checkbox, a nested goods
 * list bound by the inner StoreBuyAdapterInAdapter, and a promotion strip whose label and button
 * text come from the row's activity tiers. Both convert methods walk activities in list order and
 * tiers in list order, and a tier marked selected writes its text and returns from convert at
 * once. When no activity is selected, qualifying and shortfall lines are gathered into two buffers
 * and the qualifying lines take precedence. Taps inside goods rows reach the onStoreBuyAdapter
 * callback with both the brand index and the goods index, and initRecyclerView lists a chosen
 * tier's selected gifts.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.StoreBuy;
import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

//购物车商城
public class StoreBuyAdapter extends BaseQuickAdapter<StoreBuy, BaseViewHolder> {
    /**
     * Holds the goods adapter built by the latest convert call, so it belongs to whichever brand
     * row was bound most recently; every bind replaces it.
     */
    StoreBuyAdapterInAdapter adapterInAdapter;


    /**
     * Returns that last-built goods adapter, which refers to the row bound last and not
     * necessarily to a row the user has just tapped.
     */
    public StoreBuyAdapterInAdapter getAdapterInAdapter() {
        return adapterInAdapter;
    }

    CostStoreActivity activity;


    /**
     * Receiver for taps on views inside the goods list. The listener installed in convert calls it
     * without a null check, so it has to be set through setOnStoreBuyAdapter before any such tap.
     */
    private onStoreBuyAdapter onStoreBuyAdapter;

    /**
     * Uses storebuy_item for every brand row. The cast of activity2 throws ClassCastException for
     * any Activity that is not a CostStoreActivity, so only that screen can build this adapter.
     */
    public StoreBuyAdapter(List<StoreBuy> data, Activity activity2) {
        super(R.layout.storebuy_item, data);
        this.activity = (CostStoreActivity) activity2;

    }

    /**
     * Last view holder passed to convert, overwritten on each bind; the goods click listener reads
     * the method parameter of its own bind instead, so it keeps pointing at its own row.
     */
    BaseViewHolder helper;
    /**
     * Brand data index computed by the most recent goods-list tap, that is layout position minus
     * header count; the value stays in the field after the callback returns.
     */
    int positions;

    /**
     * Binds one brand row in three stages: brand checkbox and click ids, a fresh goods adapter
     * wired to the click callback, then the promotion strip. The strip logic can return from deep
     * inside its loops, so code added after the strip section would not run for rows that reach a
     * selected tier.
     */
    @Override
    protected void convert(BaseViewHolder helper, StoreBuy item) {
        this.helper = helper;

        RecyclerView recyclerView = (RecyclerView) helper.getView(com.calmeno.tatavet.R.id.recyclerview);
        RecyclerView recyclerviewGift = (RecyclerView) helper.getView(R.id.recyclerview_gift);

        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
        // Registering the checkbox, goods list and strip ids lets an item-child click listener on
        // this adapter receive taps on them, reported with the brand row's position.
        helper.addOnClickListener(R.id.checkbox);
        helper.addOnClickListener(com.calmeno.tatavet.R.id.recyclerview);
        TextView tv1 = (TextView) helper.getView(R.id.tv1);
        TextView tv2 = (TextView) helper.getView(R.id.tv_select);
        TextView tvManjianzeng = (TextView) helper.getView(R.id.tv_manjianzeng);
        // The gift list is hidden up front on every bind so a recycled row does not keep showing
        // another brand's gifts; only initRecyclerView makes it visible again. Nested scrolling is
        // off so the outer list does the scrolling.
        recyclerviewGift.setNestedScrollingEnabled(false);
        recyclerviewGift.setLayoutManager(new GridLayoutManager(mContext, 1));
        recyclerviewGift.setVisibility(View.GONE);

        RelativeLayout rl_manjian = (RelativeLayout) helper.getView(R.id.rl_manjian);
        // Only the exact strings "0" and "1" change the check state; any other value leaves
        // whatever state the recycled checkbox had, and a null is_selected throws on equals.
        checkBox.setText(item.getBrandname());
        if (item.getIs_selected().equals("0")) {
            checkBox.setChecked(false);

        }
        if (item.getIs_selected().equals("1")) {
            checkBox.setChecked(true);
        }
        helper.setNestView(R.id.item_click);
        // A new layout manager and goods adapter are created on each bind, so the nested list
        // always shows this row's getGoods_list() and the adapterInAdapter field follows the
        // latest bind.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapterInAdapter = new StoreBuyAdapterInAdapter(item.getGoods_list());
        recyclerView.setAdapter(adapterInAdapter);

        // Every child tap inside a goods row lands here and is forwarded with two indexes: the
        // brand index computed below and the goods index in position.
        adapterInAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The layout position is read when the tap happens rather than when binding, so
                // rows inserted or removed since the bind are accounted for.
                int layoutPosition = helper.getLayoutPosition();
                // Subtracting the header count turns the layout position into a data index. For
                // example, with one header and the row at layout position 3, the callback receives
                // brand index 2.
                positions = layoutPosition - getHeaderLayoutCount();
                // The callback gets the goods adapter, not this one, so it can look up the tapped
                // goods entry through position.
                onStoreBuyAdapter.onChildItemClick(adapter, view, positions, position);
            }
        });
        // The strip itself is clickable. When the brand has no activities, the else branch at the
        // end hides it and writes fixed no-activity texts.
        helper.addOnClickListener(R.id.rl_manjian);
        // Decides the strip content in two passes. The first sets isSelect if any activity is
        // marked "1". The second handles only the selected activities, or every activity when none
        // is selected.
        if (item.getActivity().size() > 0) {
            rl_manjian.setVisibility(View.VISIBLE);
            boolean isSelect = false;
            for (int i = 0; i < item.getActivity().size(); i++) {

                // Only the exact string "1" marks an activity as chosen. With several chosen, each
                // of them reaches the selected branch in list order until one returns.
                if (item.getActivity().get(i).getIs_selected().equals("1")) {
                    Log.e("print", "convert: 我已经选择了一个");
                    isSelect = true;
                }
            }

            Log.e("print", "convert: 有活动品牌" + item.getActivity().size());
            // The first buffer gathers one line per tier whose can_selected is "1", the second one
            // line per tier that is neither selected nor selectable. Both are filled only when no
            // activity is selected, and each line ends in a newline that is trimmed before
            // display.
            StringBuffer weixuanPinpai = new StringBuffer();

            StringBuffer yimanzuPinpai = new StringBuffer();
            for (int i = 0; i < item.getActivity().size(); i++) {
                Log.e("print", "convert: " + item.getActivity().get(i).toString());
                // A null entry adds nothing to either buffer and writes no text.
                if (item.getActivity().get(i) != null) {

                    // Selected-activity branch. Tiers are scanned in order and the label ends on
                    // the last tier visited, unless a tier marked selected, or for types 2 to 6 a
                    // selectable one, ends convert early with its own text.
                    if (isSelect && item.getActivity().get(i).getIs_selected().equals("1")) {
                        // Per-activity buffer used only by type "1". Each selectable tier appends
                        // its 可参与 text with no separator and the label is reset to the whole
                        // buffer, so two selectable tiers show both phrases run together.
                        StringBuffer weixuanPinpai2 = new StringBuffer();
                        Log.e("print", "type：：：：" + item.getActivity().get(i).getType());

                        // Type "1" shows amount thresholds and amounts off in yuan. The button
                        // starts as 选择活动 and turns into 重选活动 only when a selected tier is found,
                        // which also returns.
                        if (item.getActivity().get(i).getType().equals("1")) {
                            tvManjianzeng.setText("选择活动");

                            Log.e("print", "convert: 1111111111");
                            Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                            // An activity with no tiers writes no label text here, and the loop
                            // over activities simply moves on.
                            if (item.getActivity().get(i).getLists().size() > 0) {
                                Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                    if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                        Log.e("print", "convert: ==有的有的====");
                                        // A selected tier wins outright: its text is written and
                                        // convert returns, leaving the goods adapter attached and
                                        // both buffers unused.
                                        tv2.setText("已选择 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元");
                                        tvManjianzeng.setText("重选活动");
                                        return;

                                    } else if
                                            (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                        String weihuoquan = "可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元";

                                        // A selectable but unselected tier does not return, so a
                                        // later unmet tier can still overwrite this label.
                                        tv2.setText(weixuanPinpai2.append(weihuoquan));
                                        Log.e("print", "convert: 已满足活动条件" + weihuoquan);


                                    } else {

                                        // Unmet tier: the label briefly gets the unmet message and
                                        // is then replaced by weihuoquan, built from the tier's
                                        // buy and derate values with 元 units; the button turns to
                                        // 查看活动.
                                        String weihuoquan = "还差" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元";
                                        tv2.setText("未满足品牌活动条件");

                                        tvManjianzeng.setText("查看活动");
                                        tv2.setText(weihuoquan);
                                        Log.e("print", "convert:=== " + weihuoquan);
                                        Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                    }
                                }
                            }

                        }
                        // Type "2" shows an amount threshold and a gift count. A selected tier
                        // passes its gifts to initRecyclerView, and a selectable tier returns at
                        // once with the met message and 选择活动.
                        if (item.getActivity().get(i).getType().equals("2")) {
                            Log.e("print", "convert: 2222");
                            Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                            if (item.getActivity().get(i).getLists().size() > 0) {
                                Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                    if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                        Log.e("print", "convert: ==有的有的====");
                                        tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "个");

                                        // Here the button text comes only from initRecyclerView:
                                        // it becomes 重选活动 when at least one gift is marked
                                        // selected, and otherwise keeps its earlier text.
                                        initRecyclerView(recyclerviewGift, item.getActivity().get(i).getLists().get(j).getGift(), tvManjianzeng);
                                        return;

                                    } else if
                                            (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {

                                        // Returning here means later tiers and later activities of
                                        // this brand are never looked at, even if one of them is
                                        // selected.
                                        tv2.setText("已满足活动条件");
                                        tvManjianzeng.setText("选择活动");
                                        return;


                                    } else {


                                        // Unmet tiers do not return, so the loop continues and a
                                        // later met or selected tier replaces this message.
                                        tv2.setText("未满足品牌活动条件");

                                        tvManjianzeng.setText("查看活动");
                                        Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                    }
                                }
                            }

                        }

                        // Type "3" counts items for both the threshold and the gift (个). Apart
                        // from that it runs like type "2", gift list included.
                        if (item.getActivity().get(i).getType().equals("3")) {
                            Log.e("print", "convert: 3333333333");

                            Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                            if (item.getActivity().get(i).getLists().size() > 0) {
                                Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                    if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                        Log.e("print", "convert: ==有的有的====");
                                        tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "个");

                                        initRecyclerView(recyclerviewGift, item.getActivity().get(i).getLists().get(j).getGift(), tvManjianzeng);
                                        return;

                                    } else if
                                            (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {

                                        tv2.setText("已满足活动条件");
                                        tvManjianzeng.setText("选择活动");
                                        return;


                                    } else {


                                        tv2.setText("未满足品牌活动条件");

                                        tvManjianzeng.setText("查看活动");
                                        Log.e("print", "convert: " + item.getActivity().get(i).getType());


                                    }
                                }
                            }

                        }

                        // Type "4" pairs an item-count threshold with a discount rate. The derate
                        // value is divided by 10 for display, so a derate that formats as 85
                        // prints as 8.50 with %.2f, followed by 折.
                        if (item.getActivity().get(i).getType().equals("4")) {
                            Log.e("print", "convert: 4444444444");
                            Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                            if (item.getActivity().get(i).getLists().size() > 0) {
                                Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                    if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                        Log.e("print", "convert: ==有的有的====");
                                        // String.format uses the default locale, so on some
                                        // devices the rate prints with a comma instead of a point.
                                        tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个打" + String.format("%.2f",  Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折");
                                        tvManjianzeng.setText("重选活动");
                                        return;

                                    } else if
                                            (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {

                                        tv2.setText("已满足活动条件");
                                        tvManjianzeng.setText("选择活动");
                                        return;


                                    } else {


                                        // For an unmet type "4" tier the label ends up as this 还差
                                        // text, built from buy and derate with 元 units; it
                                        // replaces the unmet message set just after it.
                                        String weihuoquan = "还差" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元";

                                        tv2.setText("未满足品牌活动条件");

                                        tvManjianzeng.setText("查看活动");
                                        Log.e("print", "convert:44 " + weihuoquan);
                                        tv2.setText(weihuoquan);

                                    }
                                }
                            }

                        }
                        // Type "5" pairs an amount threshold with a discount rate, formatted like
                        // type "4" but with 元 after the threshold.
                        if (item.getActivity().get(i).getType().equals("5")) {
                            Log.e("print", "convert: 55555");

                            Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                            if (item.getActivity().get(i).getLists().size() > 0) {
                                Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                    if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                        Log.e("print", "convert: ==有的有的====");
                                        // Example: buy formatted as 300 and derate as 90 give 已选
                                        // 满300元打9.00折.
                                        tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元打" + String.format("%.2f",  Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折");
                                        tvManjianzeng.setText("重选活动");
                                        return;

                                    } else if
                                            (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {

                                        tv2.setText("已满足活动条件");
                                        tvManjianzeng.setText("选择活动");
                                        return;


                                    } else {


                                        tv2.setText("未满足品牌活动条件");

                                        tvManjianzeng.setText("查看活动");
                                        Log.e("print", "convert: " + item.getActivity().get(i).getType());
                                        Log.e("print", "convert:55+mj ");

                                    }
                                }
                            }

                        }
                        // Type "6" uses the same texts as type "1", but a selectable tier returns
                        // immediately with the met message instead of building a list.
                        if (item.getActivity().get(i).getType().equals("6")) {
                            Log.e("print", "convert: 6666");
                            Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                            if (item.getActivity().get(i).getLists().size() > 0) {
                                Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                    if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                        Log.e("print", "convert: ==有的有的====");
                                        // The selected type "6" tier reads the same as a selected
                                        // type "1" tier, except for the 已选 prefix.
                                        tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元");
                                        tvManjianzeng.setText("重选活动");
                                        return;

                                    } else if
                                            (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {

                                        tv2.setText("已满足活动条件");
                                        tvManjianzeng.setText("选择活动");
                                        return;


                                    } else {

                                        tv2.setText("未满足品牌活动条件");

                                        tvManjianzeng.setText("查看活动");
                                        Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                    }
                                }
                            }

                        }
                    } else if (!isSelect) {


                        // No activity is selected, so every activity contributes. Selectable tiers
                        // add lines to weixuanPinpai, unreachable ones to yimanzuPinpai, and the
                        // summary after the type blocks picks what to show; a tier marked selected
                        // still returns early with its own text.
                        if (item.getActivity().get(i).getType().equals("1")) {
                            tvManjianzeng.setText("选择活动");

                            Log.e("print", "convert: 1111111111");
                            Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                            // Types that match none of "1" to "6" add no lines, but the summary
                            // below still runs for them.
                            if (item.getActivity().get(i).getLists().size() > 0) {
                                Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());
                                for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                    // Here a selected tier returns without touching the button,
                                    // which keeps the 选择活动 set just above for type "1".
                                    if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                        Log.e("print", "convert: ==有的有的====");
                                        tv2.setText("已选择 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元");
                                        return;

                                    } else if
                                            (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                        tvManjianzeng.setText("选择活动");
                                        Log.e("print", "convert: 已满足活动条件11");
                                        // Each selectable tier adds one line, for example
                                        // 可参与满100元减10元 followed by a newline. Lines from all
                                        // activities accumulate because the buffers live outside
                                        // the activity loop.
                                        weixuanPinpai.append("可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元" + "\n");

                                    } else {


                                        // Shortfall against the brand total, buy minus total as
                                        // floats. Example: buy 200 and total 150.5 give dd 49.5,
                                        // printed as 还差49.50元; a total above buy prints a negative
                                        // figure. The total must parse as a float or the bind
                                        // throws.
                                        float dd = Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy())) - Float.parseFloat(item.getTotal());
                                        yimanzuPinpai.append("还差" + String.format("%.2f", dd) + "元即可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元" + "\n");
                                        tvManjianzeng.setText("查看活动");
                                        Log.e("print", "convert: " + item.getActivity().get(i).getType());


                                    }
                                }
                            }

                        }
                        if (item.getActivity().get(i).getType().equals("2")) {
                            Log.e("print", "convert: 2222");
                            Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                            if (item.getActivity().get(i).getLists().size() > 0) {
                                Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                // Type "2" builds its lines with gift counts (个) after the amount
                                // threshold.
                                for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                    if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                        Log.e("print", "convert: ==有的有的====");
                                        tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "个");
                                        return;

                                    } else if
                                            (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                        // Collecting a line also sets the button to 选择活动, though
                                        // the summary below decides the final button text anyway.
                                        tvManjianzeng.setText("选择活动");
                                        weixuanPinpai.append("可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "个" + "\n");
                                        Log.e("print", "convert: 已满足活动条件22");

                                    } else {
                                        // Type "2" parses buy directly instead of passing it
                                        // through strToIntToStr first, so buy must itself be a
                                        // plain numeric string here.
                                        float dd = Float.parseFloat(item.getActivity().get(i).getLists().get(j).getBuy()) - Float.parseFloat( item.getTotal());
                                        yimanzuPinpai.append("还差" + String.format("%.2f", dd) + "元即可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "个" + "\n");
                                        tvManjianzeng.setText("查看活动");
                                        Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                    }
                                }
                            }

                        }

                        if (item.getActivity().get(i).getType().equals("3")) {
                            Log.e("print", "convert: 3333333333");

                            Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                            if (item.getActivity().get(i).getLists().size() > 0) {
                                Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                    if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                        Log.e("print", "convert: ==有的有的====");
                                        tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "个");
                                        return;

                                    } else if
                                            (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                        Log.e("print", "convert:已满足活动条件333 ");
                                        tvManjianzeng.setText("选择活动");
                                        // Count-based selectable line, for example 可参与满3个送1个.
                                        weixuanPinpai.append("可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())  + "个" + "\n");


                                    } else {
                                        // Count-based shortfall: buy minus the brand's item count,
                                        // both parsed as int. Example: numbers 3 and buy 5 give
                                        // 还差2个. Integer.parseInt throws if either string is not a
                                        // plain integer.
                                        int a = Integer.parseInt(item.getNumbers());
                                        int b = Integer.parseInt(strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()));

                                        yimanzuPinpai.append("还差" + (b - a) + "个即可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "个" + "\n");
                                        tvManjianzeng.setText("查看活动");
                                        Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                    }
                                }
                            }

                        }

                        // Type "4" count threshold with discount rate, handled like type "3" for
                        // shortfalls.
                        if (item.getActivity().get(i).getType().equals("4")) {
                            Log.e("print", "convert: 4444444444");
                            Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                            if (item.getActivity().get(i).getLists().size() > 0) {
                                Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                    if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                        Log.e("print", "convert: ==有的有的====");
                                        // The selected rate uses two decimals, so derate 85 shows
                                        // 8.50折.
                                        tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个打" + String.format("%.2f",  Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折");

                                        return;

                                    } else if
                                            (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                        Log.e("print", "convert: 已满足活动条件444");
                                        tvManjianzeng.setText("选择活动");
                                        // In the collected line the rate is concatenated as a raw
                                        // float, so derate 85 gives 8.5 and derate 80 gives 8.0,
                                        // unlike the fixed decimals used in the selected text.
                                        weixuanPinpai.append("可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个打" + (Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折" + "\n");


                                    } else {
                                        int a = Integer.parseInt(item.getNumbers());
                                        int b = Integer.parseInt(strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()));

                                        // The shortfall line uses the same count difference and
                                        // raw-float rate, for example 还差2个即可参与满5个打8.5折.
                                        yimanzuPinpai.append("还差" + (b - a) + "个即可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个打" + (Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折" + "\n");
                                        tvManjianzeng.setText("查看活动");
                                        Log.e("print", "convert: " + item.getActivity().get(i).getType());


                                    }
                                }
                            }

                        }
                        // Type "5" amount threshold with a discount rate; both the collected and
                        // the shortfall lines use one decimal for the rate.
                        if (item.getActivity().get(i).getType().equals("5")) {
                            Log.e("print", "convert: 55555");

                            Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                            if (item.getActivity().get(i).getLists().size() > 0) {
                                Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                    if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                        Log.e("print", "convert: ==有的有的====");
                                        // One decimal here, so derate 85 shows 8.5折, while the
                                        // selected-activity branch above prints 8.50 for the same
                                        // value.
                                        tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元打" + String.format("%.1f",  Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折");


                                        return;

                                    } else if
                                            (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                        Log.e("print", "已满足活动条件555: ");
                                        tvManjianzeng.setText("选择活动");
                                        weixuanPinpai.append("可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元打" + String.format("%.1f",  Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折" + "\n");


                                    } else {

                                        float dd = Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy())) - Float.parseFloat( item.getTotal());
                                        // Amount shortfall as for type "1". Example: buy 100 and
                                        // total 60 give 还差40.00元, then the threshold and the rate.
                                        yimanzuPinpai.append("还差" + String.format("%.2f", dd) + "元即可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折" + "\n");

                                        tvManjianzeng.setText("查看活动");
                                        Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                    }
                                }
                            }

                        }
                        // Type "6" collects lines in the same 元减 form as type "1".
                        if (item.getActivity().get(i).getType().equals("6")) {
                            Log.e("print", "convert: 6666");
                            Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                            if (item.getActivity().get(i).getLists().size() > 0) {
                                Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                    if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                        Log.e("print", "convert: ==有的有的====");
                                        tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元");

                                        return;

                                    } else if
                                            (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {

                                        // Type "6" writes the met message to the label instead of
                                        // setting the button; the summary below overwrites the
                                        // label with the collected lines.
                                        tv2.setText("已满足活动条件");
                                        weixuanPinpai.append("可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元" + "\n");
                                        Log.e("print", "convert: 已满足活动条件6");
                                        Log.e("print", "convert: 已满足活动条件6" + weixuanPinpai);

                                    } else {

                                        // Same buy-minus-total shortfall as type "1", with the
                                        // same requirement that total parses as a float.
                                        float dd = Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy())) - Float.parseFloat(item.getTotal());

                                        yimanzuPinpai.append("还差" + String.format("%.2f", dd) + "元即可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元" + "\n");
                                        tvManjianzeng.setText("查看活动");
                                        Log.e("print", "convert: " + item.getActivity().get(i).getType());
                                    }
                                }
                            }

                        }

                        // This summary runs after each activity, not once at the end, so it
                        // reflects every activity handled so far and the last pass decides what
                        // stays.
                        Log.e("print", weixuanPinpai.length() + "weixuanPinpai: " + weixuanPinpai);
                        Log.e("print", yimanzuPinpai.length() + "yimanzuPinpai: " + yimanzuPinpai);
                        // The label is first set to the raw buffer, newline included; if both
                        // buffers are empty it stays blank and the button reads 查看活动.
                        tv2.setText("" + weixuanPinpai);
                        // Selectable tiers take precedence over shortfalls from any activity. The
                        // button turns to 选择活动 and is made visible, and trim drops the last
                        // trailing newline, so lines for 100/10 and 200/30 show on two lines.
                        if (weixuanPinpai.length() > 0) {
                            tvManjianzeng.setText("选择活动");
                            tv2.setText(weixuanPinpai.toString().trim());
                            tvManjianzeng.setVisibility(View.VISIBLE);

                        } else {
                            tvManjianzeng.setText("查看活动");

                            // Without selectable tiers, shortfall lines replace the label when
                            // there are any; otherwise the blank label stays.
                            if (yimanzuPinpai.length() > 0) {
                                tv2.setText(yimanzuPinpai.toString().trim());

                            }
                        }

                    }


                }
            }
        } else {
            // No activities for this brand: fixed texts are written and the strip is hidden; a
            // later bind of a row with activities makes it visible again at the top of the other
            // branch.
            tv2.setText("该品牌暂无活动");
            tvManjianzeng.setText("无活动");


            rl_manjian.setVisibility(View.GONE);
        }
    }


    /**
     * The goods click listener reads this field when a tap happens, so replacing the receiver also
     * affects rows that are already bound.
     */
    public void setOnStoreBuyAdapter(onStoreBuyAdapter mStoreBuyAdapter) {
        this.onStoreBuyAdapter = mStoreBuyAdapter;
    }

    /**
     * Callback for taps inside a goods row: position is the brand's data index in the outer
     * adapter, position2 the goods index within that brand's list, and view the tapped child whose
     * id the inner convert registered.
     */
    public interface onStoreBuyAdapter {
        void onChildItemClick(BaseQuickAdapter adapter, View view, int position, int position2);
    }


    /**
     * Adapter for the goods of one brand. Being a non-static inner class, it calls the outer
     * strToIntToStr and initRecyclerView. Its promotion logic follows the brand logic but works on
     * one goods entry, with 单品 messages and shortfalls based on price times count.
     */
    public class StoreBuyAdapterInAdapter extends BaseQuickAdapter<StoreBuy.GoodsListBean, BaseViewHolder> {
        /**
         * Each brand bind creates one of these over that brand's goods list, using
         * storebuyadapterinadapter_item for every entry.
         */
        public StoreBuyAdapterInAdapter(List<StoreBuy.GoodsListBean> data) {
            super(R.layout.storebuyadapterinadapter_item, data);
        }

        /**
         * Binds one goods entry: title, stock notice, spec text, check state, quantity controls,
         * price and image, then the promotion strip, which can return from inside its loops like
         * the brand one.
         */
        @Override
        protected void convert(final BaseViewHolder helper, StoreBuy.GoodsListBean item) {
            TextView tv_title = (TextView) helper.getView(R.id.tv_title);
            tv_title.setText(item.getProductname());
            ImageView iv_jd = (ImageView) helper.getView(R.id.iv_jd);
            if (item.getType().equals("0")) {
                iv_jd.setVisibility(View.GONE);
            }
            if (item.getType().equals("1")) {
                iv_jd.setVisibility(View.VISIBLE);
            }
            iv_jd.setVisibility(View.GONE);
            TextView tv_leimu = (TextView) helper.getView(R.id.tv_leimu);
            TextView tv_add = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_add);
            TextView tv_num = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_num);
            TextView tv_jian = (TextView) helper.getView(R.id.tv_subtract);
            TextView tv_price = (TextView) helper.getView(R.id.tv_price);
            CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
            // These ids reach the item-child click listener installed by the outer convert, which
            // reports the brand index together with this adapter's position.
            helper.addOnClickListener(com.calmeno.tatavet.R.id.tv_num);
            helper.addOnClickListener(R.id.checkbox);
            helper.addOnClickListener(R.id.tv_leimu);
            helper.addOnClickListener(R.id.tv_delete);

            ImageView iv = (ImageView) helper.getView(R.id.iv);
            TextView tv_can_sell = (TextView) helper.getView(R.id.tv_can_sell);
            // Only can_sell "1" hides the notice; any other value shows it, and a null value
            // throws on equals.
            if (item.getCan_sell().equals("1")) {
                tv_can_sell.setVisibility(View.GONE);
            } else {
                tv_can_sell.setVisibility(View.VISIBLE);
            }
            // Spec text: with no property name the product name is shown; otherwise property and
            // spec are joined by a slash, so property red and spec large give 已选：red/large, or
            // just the property when spec is empty.
            if (TextUtils.isEmpty(item.getPropertyname())) {
                tv_leimu.setText("已选：" + item.getProductname());
            } else {
                if (!TextUtils.isEmpty(item.getSpec())) {
                    tv_leimu.setText("已选：" + item.getPropertyname() + "/" + item.getSpec());
                } else {
                    tv_leimu.setText("已选：" + item.getPropertyname());
                }
            }
            // Same rule as the brand checkbox: only "0" or "1" change the check state.
            if (item.getIs_selected().equals("0")) {
                checkBox.setChecked(false);
            }
            if (item.getIs_selected().equals("1")) {
                checkBox.setChecked(true);
            }
            // A quantity of exactly "1" swaps the minus button to the grey image; any other
            // string, including "0", gets the normal image.
            if (item.getNumbers().equals("1")) {
                tv_jian.setBackgroundResource(R.mipmap.shangcheng_jian_hui);
            } else {
                tv_jian.setBackgroundResource(R.mipmap.shangcheng_jian);
            }
            // The quantity string is shown as it is; the shortfall code below parses the same
            // value as an int.
            tv_num.setText(item.getNumbers());
            AppUtils.setPriceText(mContext, item.getPrice(), tv_price);
            ImageUrl.setImageURL2(mContext, iv, item.getThumb(), 0);
            // This is the goods row's own promotion strip; registering its id lets a tap on it
            // reach the outer callback with both indexes.
            RelativeLayout rl_manjian = (RelativeLayout) helper.getView(R.id.rl_manjian);
            helper.addOnClickListener(R.id.rl_manjian);
            helper.addOnClickListener(com.calmeno.tatavet.R.id.tv_num);
            helper.addOnClickListener(com.calmeno.tatavet.R.id.tv_add);

            helper.addOnClickListener(R.id.tv_subtract);
            helper.addOnClickListener(R.id.checkbox);
            helper.addOnClickListener(R.id.iv);

            // These strip views belong to the goods row layout, separate from the brand row's
            // views with the same ids.
            RelativeLayout rl_leimu = (RelativeLayout) helper.getView(R.id.rl_leimu);
            TextView tv2 = (TextView) helper.getView(R.id.tv_select);
            TextView tvManjianzeng = (TextView) helper.getView(R.id.tv_manjianzeng);
            RecyclerView recyclerviewGift = (RecyclerView) helper.getView(R.id.recyclerview_gift);
            // As in the brand row, the gift list is hidden on every bind and shown again only by
            // initRecyclerView for a selected type "2" or "3" tier.
            recyclerviewGift.setNestedScrollingEnabled(false);
            recyclerviewGift.setLayoutManager(new GridLayoutManager(mContext, 1));
            recyclerviewGift.setVisibility(View.GONE);
            // Single-goods promotions use the same two passes as the brand row, reading this
            // entry's own activities.
            if (item.getActivity().size() > 0) {
                rl_manjian.setVisibility(View.VISIBLE);
                boolean isSelect = false;
                for (int i = 0; i < item.getActivity().size(); i++) {

                    if (item.getActivity().get(i).getIs_selected().equals("1")) {
                        Log.e("print", "convert: 我已经选择了一个");
                        isSelect = true;
                    }
                }
                Log.e("print", "convert: 有活动单品" + item.getActivity().size());
                // These buffers cover this goods entry only; they are made fresh on each bind and
                // never mixed with the brand row's lines.
                StringBuffer weixuanPinpai = new StringBuffer();

                StringBuffer yimanzuPinpai = new StringBuffer();
                for (int i = 0; i < item.getActivity().size(); i++) {
                    Log.e("print", "convert: " + item.getActivity().get(i).toString());
                    if (item.getActivity().get(i) != null) {
                        // Selected-activity branch for the goods entry. Unlike the brand version,
                        // a selectable type "1" tier also returns with the met message, so every
                        // type stops at the first tier that is selected or selectable.
                        if (isSelect && item.getActivity().get(i).getIs_selected().equals("1")) {


                            Log.e("print", "type：：：：" + item.getActivity().get(i).getType());

                            if (item.getActivity().get(i).getType().equals("1")) {
                                tvManjianzeng.setText("选择活动");

                                Log.e("print", "convert: 1111111111");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                                if (item.getActivity().get(i).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                    for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                        // A selected tier sets the label and 重选活动 and returns, so
                                        // the last tiers of this activity and the later activities
                                        // are skipped.
                                        if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv2.setText("已选择 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元");
                                            tvManjianzeng.setText("重选活动");
                                            return;

                                        } else if
                                                (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                            // A selectable tier ends the bind with 选择活动 and the
                                            // met message.
                                            tvManjianzeng.setText("选择活动");

                                            tv2.setText("已满足活动条件");

                                            Log.e("print", "convert: 已满足活动条件");
                                            return;


                                        } else {


                                            // Unmet tiers keep looping; the label ends on the last
                                            // tier's state unless an earlier tier returned.
                                            tv2.setText("未满足单品活动条件");

                                            tvManjianzeng.setText("查看活动");

                                            Log.e("print", "convert: " + item.getActivity().get(i).getType());
                                        }
                                    }
                                }

                            }
                            if (item.getActivity().get(i).getType().equals("2")) {
                                Log.e("print", "convert: 2222");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                                if (item.getActivity().get(i).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                    for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                        if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "个");
                                            // The gifts come from the selected tier;
                                            // initRecyclerView shows only the ones marked selected
                                            // and sets the button to 重选活动 when any exist.
                                            initRecyclerView(recyclerviewGift, item.getActivity().get(i).getLists().get(j).getGift(), tvManjianzeng);
                                            return;

                                        } else if
                                                (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                            tv2.setText("已满足活动条件");
                                            tvManjianzeng.setText("选择活动");
                                            return;


                                        } else {


                                            tv2.setText("未满足单品活动条件");

                                            tvManjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                        }
                                    }
                                }


                            }
                            // Type "3" with count threshold and gift count, handled the same way
                            // as type "2", gift list included.
                            if (item.getActivity().get(i).getType().equals("3")) {
                                Log.e("print", "convert: 3333333333");

                                Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                                if (item.getActivity().get(i).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                    for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                        if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "个");
                                            initRecyclerView(recyclerviewGift, item.getActivity().get(i).getLists().get(j).getGift(), tvManjianzeng);
                                            return;

                                        } else if
                                                (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                            tv2.setText("已满足活动条件");
                                            tvManjianzeng.setText("选择活动");
                                            return;


                                        } else {


                                            tv2.setText("未满足单品活动条件");

                                            tvManjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                        }
                                    }
                                }
                            }
                            // Type "4" count threshold with a rate; the selected text uses one
                            // decimal, so derate 75 shows 7.5折.
                            if (item.getActivity().get(i).getType().equals("4")) {
                                Log.e("print", "convert: 4444444444");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                                if (item.getActivity().get(i).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                    for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                        if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个打" + String.format("%.1f",  Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折");
                                            tvManjianzeng.setText("重选活动");
                                            return;

                                        } else if
                                                (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {

                                            tv2.setText("已满足活动条件");
                                            tvManjianzeng.setText("选择活动");
                                            return;


                                        } else {


                                            tv2.setText("未满足单品活动条件");

                                            tvManjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                        }
                                    }
                                }

                            }
                            // Type "5" amount threshold with a rate, one decimal in the selected
                            // text.
                            if (item.getActivity().get(i).getType().equals("5")) {
                                Log.e("print", "convert: 55555");

                                Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                                if (item.getActivity().get(i).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                    for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                        if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元打" + String.format("%.1f",  Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折");
                                            tvManjianzeng.setText("重选活动");
                                            return;

                                        } else if
                                                (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {

                                            tv2.setText("已满足活动条件");
                                            tvManjianzeng.setText("选择活动");
                                            return;


                                        } else {


                                            tv2.setText("未满足单品活动条件");

                                            tvManjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                        }
                                    }
                                }

                            }
                            // Type "6" in the selected branch behaves exactly like type "1" in
                            // this adapter.
                            if (item.getActivity().get(i).getType().equals("6")) {
                                Log.e("print", "convert: 6666");
                                Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                                if (item.getActivity().get(i).getLists().size() > 0) {
                                    Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                    for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                        if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                            Log.e("print", "convert: ==有的有的====");
                                            tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元");
                                            tvManjianzeng.setText("重选活动");
                                            return;

                                        } else if
                                                (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {

                                            tv2.setText("已满足活动条件");
                                            tvManjianzeng.setText("选择活动");
                                            return;


                                        } else {


                                            tv2.setText("未满足单品活动条件");

                                            tvManjianzeng.setText("查看活动");
                                            Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                        }
                                    }
                                }


                            }
                        } else {
                            // Reached when this activity is not a selected one; its tiers are
                            // collected only if no activity at all is selected, otherwise the
                            // activity is skipped.
                            if (!isSelect) {

                                // Type "1" sets 选择活动 first; the summary after the type blocks
                                // decides the final button text.
                                if (item.getActivity().get(i).getType().equals("1")) {
                                    tvManjianzeng.setText("选择活动");

                                    Log.e("print", "convert: 1111111111");
                                    Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                                    if (item.getActivity().get(i).getLists().size() > 0) {
                                        Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                        for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                            // A selected tier returns with its text and leaves the
                                            // button as set above.
                                            if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                                Log.e("print", "convert: ==有的有的====");
                                                tv2.setText("已选择 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元");
                                                return;

                                            } else if
                                                    (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                                tvManjianzeng.setText("选择活动");
                                                Log.e("print", "convert: 已满足活动条件11");
                                                // Selectable line for the goods entry, for example
                                                // 可参与满100元减10元 with a newline.
                                                weixuanPinpai.append("可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元" + "\n");


                                            } else {

                                                // Shortfall for a single goods entry: threshold
                                                // minus unit price times quantity. Example: buy 50,
                                                // price 12.5 and numbers 3 give 50 minus 37.5, shown
                                                // as 还差12.50元; price and numbers must parse, or the
                                                // bind throws.
                                                float a = Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()));
                                                int b = Integer.parseInt(item.getNumbers());

                                                yimanzuPinpai.append("还差" + String.format("%.2f", a - Float.parseFloat(item.getPrice()) * b) + "元即可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元" + "\n");

                                                tvManjianzeng.setText("查看活动");

                                                Log.e("print", "convert: " + item.getActivity().get(i).getType());
                                            }
                                        }
                                    }

                                }
                                // Type "2" uses the same price-times-quantity shortfall, with the
                                // gift count at the end of the line.
                                if (item.getActivity().get(i).getType().equals("2")) {
                                    Log.e("print", "convert: 2222");
                                    Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                                    if (item.getActivity().get(i).getLists().size() > 0) {
                                        Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                        for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                            if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                                Log.e("print", "convert: ==有的有的====");
                                                tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "个");
                                                return;

                                            } else if
                                                    (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                                // A selectable type "2" tier adds 可参与满X元送Y个 and sets
                                                // 选择活动.
                                                tvManjianzeng.setText("选择活动");
                                                weixuanPinpai.append("可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "个" + "\n");
                                                Log.e("print", "convert: 已满足活动条件22");


                                            } else {

                                                 float a = Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()));
                                                 int b=Integer.parseInt(item.getNumbers());


                                                yimanzuPinpai.append("还差" + String.format("%.2f",a-Float.parseFloat(item.getPrice())* b) + "元即可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "个"+"\n");


                                                tvManjianzeng.setText("查看活动");
                                                Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                            }
                                        }
                                    }

                                }

                                // Type "3" works in item counts, so its shortfall compares the
                                // quantity with the threshold instead of money.
                                if (item.getActivity().get(i).getType().equals("3")) {
                                    Log.e("print", "convert: 3333333333");

                                    Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                                    if (item.getActivity().get(i).getLists().size() > 0) {
                                        Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                        for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                            if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                                Log.e("print", "convert: ==有的有的====");
                                                tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "个");
                                                return;

                                            } else if
                                                    (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                                Log.e("print", "convert:已满足活动条件333 ");
                                                tvManjianzeng.setText("选择活动");
                                                weixuanPinpai.append("可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())  + "个" + "\n");


                                            } else {


                                                // Count shortfall for the goods entry: buy minus its
                                                // quantity, so buy 4 and numbers 1 give 还差3个.
                                                int a = Integer.parseInt(item.getNumbers());
                                                int  b= Integer.parseInt(strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()));

                                                yimanzuPinpai.append("还差" +(b-a)+ "个即可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个送" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) +"个"+ "\n");

                                                tvManjianzeng.setText("查看活动");
                                                Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                            }
                                        }
                                    }

                                }
                                // Type "4" count threshold and rate; the collected lines append
                                // the rate as a raw float, for example 9.5 for derate 95.
                                if (item.getActivity().get(i).getType().equals("4")) {
                                    Log.e("print", "convert: 4444444444");
                                    Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                                    if (item.getActivity().get(i).getLists().size() > 0) {
                                        Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                        for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                            if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                                Log.e("print", "convert: ==有的有的====");
                                                // The selected text here uses two decimals, 9.50 for
                                                // derate 95.
                                                tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个打" + String.format("%.2f",  Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折");

                                                return;

                                            } else if
                                                    (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                                Log.e("print", "convert: 已满足活动条件444");
                                                tvManjianzeng.setText("选择活动");
                                                weixuanPinpai.append("可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个打" + (Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折" + "\n");


                                            } else {
                                                // Count shortfall as for type "3"; both values have
                                                // to be plain integers.
                                                int a = Integer.parseInt(item.getNumbers());
                                                int  b= Integer.parseInt(strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()));

                                                yimanzuPinpai.append("还差" +(b-a)+ "个即可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "个打" + (Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折" + "\n");
                                                tvManjianzeng.setText("查看活动");
                                                Log.e("print", "convert: " + item.getActivity().get(i).getType());


                                            }
                                        }
                                    }

                                }
                                // Type "5" amount threshold and rate, one decimal for the rate in
                                // every text.
                                if (item.getActivity().get(i).getType().equals("5")) {
                                    Log.e("print", "convert: 55555");

                                    Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                                    if (item.getActivity().get(i).getLists().size() > 0) {
                                        Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                        for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                            if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                                Log.e("print", "convert: ==有的有的====");
                                                tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元打" + String.format("%.1f",  Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折");
                                                return;

                                            } else if
                                                    (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {
                                                Log.e("print", "已满足活动条件555: ");
                                                tvManjianzeng.setText("选择活动");
                                                weixuanPinpai.append("可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元打" + String.format("%.1f",  Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折" + "\n");


                                            } else {

                                             // Same price-times-quantity shortfall as type "1",
                                             // for example buy 80, price 20 and numbers 2 give
                                             // 还差40.00元.
                                             float a = Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()));
                                                int b=Integer.parseInt(item.getNumbers());


                                                yimanzuPinpai.append("还差" + String.format("%.2f",a-Float.parseFloat(item.getPrice()) * b) + "元即可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate())) / 10) + "折" + "\n");

                                                tvManjianzeng.setText("查看活动");
                                                Log.e("print", "convert: " + item.getActivity().get(i).getType());

                                            }
                                        }
                                    }

                                }
                                // Type "6" collects lines like type "1", but a selectable tier
                                // sets the label instead of the button.
                                if (item.getActivity().get(i).getType().equals("6")) {
                                    Log.e("print", "convert: 6666");
                                    Log.e("print", "convert:满额赠 " + item.getActivity().get(i).getLists().size());
                                    if (item.getActivity().get(i).getLists().size() > 0) {
                                        Log.e("print", "convert: 大于o" + item.getActivity().get(i).getLists().size());

                                        for (int j = 0; j < item.getActivity().get(i).getLists().size(); j++) {

                                            if (item.getActivity().get(i).getLists().get(j).getIs_selected().equals("1")) {
                                                Log.e("print", "convert: ==有的有的====");
                                                tv2.setText("已选 满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元");

                                                return;

                                            } else if
                                                    (item.getActivity().get(i).getLists().get(j).getCan_selected().equals("1")) {

                                                // The summary after the type blocks replaces this
                                                // met message with the collected lines.
                                                tv2.setText("已满足活动条件");
                                                weixuanPinpai.append("可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元" + "\n");
                                                Log.e("print", "convert: 已满足活动条件6");
                                                Log.e("print", "convert: 已满足活动条件6" + weixuanPinpai);

                                            } else {



                                                // For type "6" the shortfall is the threshold minus
                                                // price times count. For example, buy "100", price
                                                // "30" and numbers "2" give "还差40.00元".
                                                float a = Float.parseFloat(strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()));
                                                int b = Integer.parseInt(item.getNumbers());


                                                yimanzuPinpai.append("还差" + String.format("%.2f",a-Float.parseFloat(item.getPrice()) * b) + "元即可参与满" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getBuy()) + "元减" + strToIntToStr(item.getActivity().get(i).getLists().get(j).getDerate()) + "元" + "\n");
                                                tvManjianzeng.setText("查看活动");
                                                Log.e("print", "convert: " + item.getActivity().get(i).getType());
                                            }
                                        }
                                    }

                                }

                                // Summary for the goods entry, run after each activity as in the
                                // brand version; selectable lines take precedence over shortfall
                                // lines.
                                Log.e("print", weixuanPinpai.length() + "weixuanPinpai: " + weixuanPinpai);
                                Log.e("print", yimanzuPinpai.length() + "yimanzuPinpai: " + yimanzuPinpai);
                                // With both buffers empty the label stays blank and the button
                                // shows 查看活动.
                                tv2.setText("" + weixuanPinpai);
                                if (weixuanPinpai.length() > 0) {
                                    tvManjianzeng.setText("选择活动");
                                    tv2.setText(weixuanPinpai.toString().trim());
                                    tvManjianzeng.setVisibility(View.VISIBLE);

                                } else {
                                    // No selectable tier among the activities handled so far, so
                                    // shortfall lines are shown when there are any.
                                    tvManjianzeng.setText("查看活动");

                                    if (yimanzuPinpai.length() > 0) {
                                        tv2.setText(yimanzuPinpai.toString().trim());

                                    }
                                }

                            }
                        }


                    }

                }
            } else {


                // No activities on this goods entry: fixed no-activity texts are written and the
                // strip is hidden.
                tv2.setText("该单品暂无活动");
                tvManjianzeng.setText("无活动");


                rl_manjian.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Normalises a tier value for display. Null or empty input short-circuits to an empty string,
     * and callers that feed that result into Float.parseFloat or Integer.parseInt then throw, so
     * tier values have to be present.
     */
    private String strToIntToStr(String  num) {


        if (TextUtils.isEmpty(num)) {
            return "";
        }

        // throws if the value is not numeric
        Float.parseFloat(String.valueOf(num));

        // The formatting itself is done by AppUtils.formatDouble, which gets the original string,
        // not the parsed float.
        return AppUtils.formatDouble(num);


    }


    /**
     * Binds one gift as its name, a space, x and its number, so name Bag and number 2 show Bag x2,
     * with a fixed 已选择 label beside it.
     */
    private class GiftBeanAdapter extends BaseQuickAdapter<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean, BaseViewHolder> {
        public GiftBeanAdapter(List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> data) {
            super(R.layout.giftbean_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean item) {

            helper.setText(com.calmeno.tatavet.R.id.name, item.getName() + " " + "x" + item.getNumber());
            helper.setText(R.id.num, "已选择");


        }
    }

    /**
     * Shows the chosen gifts of a selected tier. Gifts whose is_selected is exactly "1" are copied
     * in their original order into a new list, and the source list is left unchanged.
     */
    private void initRecyclerView(RecyclerView lv_icon, List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> gift, TextView tvAction) {
        ArrayList<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> glist = new ArrayList<>();
        for (int j = 0; j < gift.size(); j++) {
            if (gift.get(j).getIs_selected().equals("1")) {
                Log.e("print", "initRecyclerView: " + gift.get(j).getName());
                glist.add(gift.get(j));
            }
        }

        // With at least one chosen gift, the button becomes visible with 重选活动; with none, only the
        // gift list is hidden and the button keeps whatever text it had.
        if (glist.size() > 0) {
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setText("重选活动");

            lv_icon.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are attached on each call, because the RecyclerView
            // belongs to a recycled row that may have shown another tier's gifts.
            lv_icon.setLayoutManager(new GridLayoutManager(mContext, 1));
            lv_icon.setAdapter(new GiftStoreAdapter(glist));
        } else {
            lv_icon.setVisibility(View.GONE);
        }
    }


}
