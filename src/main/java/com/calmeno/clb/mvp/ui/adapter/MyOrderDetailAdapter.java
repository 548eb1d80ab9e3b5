/*
 * Renders an order's detail groups as rows, each with a brand checkbox, a nested list of products
 * and an optional promotion block. convert builds a fresh MyOrderDetailAdapter2 for the group's
 * lists on every bind. When the group carries an activity, convert fills a label and a summary
 * from the activity type, and if that activity has gifts it adds a nested MyOrderDetailAdapter3
 * list. The two inner classes are non-static, so they reach the outer strToIntToStr helper to
 * format the buy and derate amounts. Visibility is set on every branch because row views are
 * reused between groups.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MyOrderDetail;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class MyOrderDetailAdapter extends BaseQuickAdapter<MyOrderDetail.DetailBean, BaseViewHolder> {
        public MyOrderDetailAdapter(List<MyOrderDetail.DetailBean> data) {
            // Every row inflates myorderdetail_item, and the given list becomes the base adapter's
            // data.
            super(R.layout.myorderdetail_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyOrderDetail.DetailBean item) {
            TextView tvManjianzeng = ((TextView) helper.getView(R.id.tv_manjianzeng));
            TextView tvSelect = ((TextView) helper.getView(R.id.tv_select));
            RelativeLayout rlManjian = ((RelativeLayout) helper.getView(R.id.rl_manjian));
            RecyclerView recyclerview = ((RecyclerView) helper.getView(com.calmeno.tatavet.R.id.recyclerview));
            TextView tvZengpin = ((TextView) helper.getView(R.id.tv_zengpin));
            RecyclerView recyclerviewPinpia = ((RecyclerView) helper.getView(R.id.recyclerview_pinpia));
            // Registering the nested list's id lets the outer adapter's item-child click listener
            // receive taps on that view.
            helper.addOnClickListener(com.calmeno.tatavet.R.id.recyclerview);
            CheckBox cb = helper.getView(R.id.checkbox);
            cb.setText(item.getBrandname());

            int position = helper.getLayoutPosition() - getHeaderLayoutCount();
            helper.setNestView(R.id.item_click);
            // Nested scrolling is off and a vertical LinearLayoutManager is set, so the inner
            // product list lays out inside the row and scrolls with the outer list rather than on
            // its own.
            recyclerview.setNestedScrollingEnabled(false);
            recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            // A new inner adapter is made on each bind, so a reused row does not keep the products
            // of the group it showed before.
            MyOrderDetailAdapter2 myAuartersListAdapter = new MyOrderDetailAdapter2(item.getLists());
            recyclerview.setAdapter(myAuartersListAdapter);
            myAuartersListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            // Three branches follow. No activity hides the whole promotion block. An activity with
            // a non-empty gift list handles types "2" and "3" and shows the gifts. An activity
            // without gifts handles types "1", "4", "5" and "6". getType() must not be null. A
            // type outside a branch's set still shows the label and summary, but they keep
            // whatever text the reused views last held.
            if (item.getActivity() != null) {
                if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                    if (item.getActivity().getType().equals("2")) {
                        tvManjianzeng.setText("满额送");
                        // Worked example: if strToIntToStr turns buy into "100" and derate into
                        // "2", the summary reads "满100送2个". Types "2" and "3" build the same
                        // summary and differ only in the label.
                        tvSelect.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "送" + strToIntToStr(item.getActivity().getDerate()) + "个");
                    }
                    if (item.getActivity().getType().equals("3")) {
                        tvManjianzeng.setText("满数送");
                        tvSelect.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "送" + strToIntToStr(item.getActivity().getDerate()) + "个");
                    }
                    // Gift views, rlManjian, tvSelect and tvManjianzeng are all made visible here.
                    rlManjian.setVisibility(View.VISIBLE);
                    tvSelect.setVisibility(View.VISIBLE);
                    tvManjianzeng.setVisibility(View.VISIBLE);
                    tvZengpin.setVisibility(View.VISIBLE);
                    recyclerviewPinpia.setVisibility(View.VISIBLE);
                    recyclerviewPinpia.setNestedScrollingEnabled(false);
                    recyclerviewPinpia.setLayoutManager(new LinearLayoutManager(mContext));
                    // The gift list comes straight from the activity and is shown under tv_zengpin
                    // in its own non-scrolling vertical list.
                    MyOrderDetailAdapter3 myAuartersListAdapter2 = new MyOrderDetailAdapter3(item.getActivity().getGift());
                    recyclerviewPinpia.setAdapter(myAuartersListAdapter2);
                } else {
                    // The gift views are hidden here explicitly because a reused row may have
                    // shown them for a group with gifts. The promotion label and summary stay
                    // visible.
                    tvZengpin.setVisibility(View.GONE);
                    recyclerviewPinpia.setVisibility(View.GONE);
                    rlManjian.setVisibility(View.VISIBLE);
                    tvSelect.setVisibility(View.VISIBLE);
                    tvManjianzeng.setVisibility(View.VISIBLE);
                    if (item.getActivity().getType().equals("1")) {
                        tvSelect.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "返" + strToIntToStr(item.getActivity().getDerate()) + "元");
                        tvManjianzeng.setText("满额返");
                    }
                    if (item.getActivity().getType().equals("4")) {
                        // The derate value is read as tenths: if strToIntToStr yields "85", then
                        // 85 / 10 = 8.5 and "%.1f" gives "8.5", so the text is "满<buy>打8.5折". An
                        // empty derate makes strToIntToStr return "", and Float.parseFloat("")
                        // throws NumberFormatException.
                        tvSelect.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "打" + (String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().getDerate())) / 10) + "折"));
                        tvManjianzeng.setText("满数折");
                    }
                    if (item.getActivity().getType().equals("5")) {
                        tvManjianzeng.setText("满额折");
                        tvSelect.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "打" + (String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().getDerate())) / 10) + "折"));
                    }
                    if (item.getActivity().getType().equals("6")) {
                        // Types "1" and "6" produce the same summary and label.
                        tvManjianzeng.setText("满额返");
                        tvSelect.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "返" + strToIntToStr(item.getActivity().getDerate()) + "元");
                    }
                }
            } else {
                // With no activity every promotion view is gone, including the gift list, whatever
                // the reused row showed before.
                tvZengpin.setVisibility(View.GONE);
                recyclerviewPinpia.setVisibility(View.GONE);
                rlManjian.setVisibility(View.GONE);
                tvSelect.setVisibility(View.GONE);
                tvManjianzeng.setVisibility(View.GONE);
            }

        }

        /**
         * Binds one gift row: its name, a count line built from "数量 x" and getNumbers(), and the
         * thumbnail passed to ImageUrl.setImageURL.
         */
        class MyOrderDetailAdapter3 extends BaseQuickAdapter<MyOrderDetail.DetailBean.ActivityBean.GiftBean, BaseViewHolder> {
            public MyOrderDetailAdapter3(List<MyOrderDetail.DetailBean.ActivityBean.GiftBean> data) {
                super(R.layout.myorderdetailadapter3_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, MyOrderDetail.DetailBean.ActivityBean.GiftBean item) {
                ImageView iv = ((ImageView) helper.getView(R.id.iv));
                TextView tvTitle = ((TextView) helper.getView(R.id.tv_title));
                TextView tvLeimu = ((TextView) helper.getView(R.id.tv_leimu));
                tvLeimu.setText("" + "数量" + " x" + item.getNumbers());
                tvTitle.setText(item.getName());
                ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
            }
        }

        /**
         * Binds one product row of a group: title, image, spec line, the item's own promotion text
         * and the wholesale price.
         */
        class MyOrderDetailAdapter2 extends BaseQuickAdapter<MyOrderDetail.DetailBean.ListsBean, BaseViewHolder> {
            public MyOrderDetailAdapter2(List<MyOrderDetail.DetailBean.ListsBean> data) {
                super(R.layout.myorderdetailadapter2_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, MyOrderDetail.DetailBean.ListsBean item) {
                ImageView iv = ((ImageView) helper.getView(R.id.iv));
                TextView tvTitle = ((TextView) helper.getView(R.id.tv_title));
                TextView tvPrice = ((TextView) helper.getView(R.id.tv_price));
                TextView tvLeimu = ((TextView) helper.getView(R.id.tv_leimu));
                TextView tv_zengpin = ((TextView) helper.getView(R.id.tv_zengpin));
                TextView tv_manjianzeng = ((TextView) helper.getView(R.id.tv_manjianzeng));

                tvTitle.setText(item.getProductname());
                ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);

                // The spec line has three forms. An empty property name gives "默认规格 X n". A
                // property name with a spec gives "name/spec X n". A property name alone gives
                // "name X n".
                if (TextUtils.isEmpty(item.getPropertyname())) {
                    tvLeimu.setText("" + "默认规格" + " X" + item.getNumbers());
                } else {
                    tvLeimu.setText(item.getPropertyname() + " X" + item.getNumbers());
                    if (!TextUtils.isEmpty(item.getSpec())) {
                        tvLeimu.setText(item.getPropertyname() + "/" + item.getSpec() + " X" + item.getNumbers());
                    } else {
                        tvLeimu.setText(item.getPropertyname() + " X" + item.getNumbers());
                    }
                }
                // For each of types "1" to "6", the promotion text follows the same patterns as
                // the outer row, and only the first gift is shown, as name + "x" + count. If the
                // activity has no gifts, tv_zengpin is not set and keeps its earlier text. If its
                // type is none of these, tv_manjianzeng is not set either. getType() must not be
                // null.
                if (item.getActivity() != null) {
                    if (item.getActivity().getType().equals("1")) {
                        tv_manjianzeng.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "返" + strToIntToStr(item.getActivity().getDerate()) + "元");
                        if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                            tv_zengpin.setText(item.getActivity().getGift().get(0).getName() + "x" + item.getActivity().getGift().get(0).getNumbers());
                        }
                    }
                    if (item.getActivity().getType().equals("2")) {
                        tv_manjianzeng.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "送" + strToIntToStr(item.getActivity().getDerate()) + "个");
                        if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                            tv_zengpin.setText(item.getActivity().getGift().get(0).getName() + "x" + item.getActivity().getGift().get(0).getNumbers());
                        }
                    }
                    if (item.getActivity().getType().equals("3")) {
                        tv_manjianzeng.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "送" + strToIntToStr(item.getActivity().getDerate()) + "个");
                        if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                            tv_zengpin.setText(item.getActivity().getGift().get(0).getName() + "x" + item.getActivity().getGift().get(0).getNumbers());
                        }
                    }
                    if (item.getActivity().getType().equals("4")) {
                        tv_manjianzeng.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "打" + (String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().getDerate())) / 10) + "折"));
                        if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                            tv_zengpin.setText(item.getActivity().getGift().get(0).getName() + "x" + item.getActivity().getGift().get(0).getNumbers());
                        }
                    }
                    if (item.getActivity().getType().equals("5")) {
                        tv_manjianzeng.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "打" + (String.format("%.1f", Float.parseFloat(strToIntToStr(item.getActivity().getDerate())) / 10) + "折"));
                        if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                            tv_zengpin.setText(item.getActivity().getGift().get(0).getName() + "x" + item.getActivity().getGift().get(0).getNumbers());
                        }
                    }
                    if (item.getActivity().getType().equals("6")) {
                        tv_manjianzeng.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "返" + strToIntToStr(item.getActivity().getDerate()) + "元");
                        if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                            tv_zengpin.setText(item.getActivity().getGift().get(0).getName() + "x" + item.getActivity().getGift().get(0).getNumbers());
                        }
                    }
                } else {
                    // Without an activity both fields get fixed placeholder texts, so a reused row
                    // loses any earlier gift or promotion text.
                    tv_zengpin.setText("无赠品");
                    tv_manjianzeng.setText("无活动");
                }

                // The price is prefixed with "批发价￥" and shown as getPrice() returns it, without
                // formatting.
                tvPrice.setText("批发价￥" + item.getPrice());
            }
        }

        /**
         * Returns "" for null or empty input. Otherwise the string must parse as a float, and the
         * returned text is AppUtils.formatDouble(str). Callers that pass the result to
         * Float.parseFloat therefore fail on an empty value too.
         */
        private String strToIntToStr(String str) {
            if (!TextUtils.isEmpty(str)) {
                // Fails with NumberFormatException if the value isn't numeric
                Float.parseFloat(String.valueOf(str));
                return AppUtils.formatDouble(str);
            } else {
                return "";
            }
        }
    }
