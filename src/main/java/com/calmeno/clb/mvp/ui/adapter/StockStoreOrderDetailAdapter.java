/*
 * Renders a stock-store order detail as nested lists. Each outer row is one brand group
 * (ListsBean) with a checkbox titled by brand name and a nested goods list. When the group has an
 * activity, the row also shows an activity label, rule text and an optional gift list. Goods rows
 * come from StockStoreOrderDetailAdapter2, which also writes each good's own activity rule and
 * gift names, and gift rows come from StockStoreOrderDetailAdapter3. All amount text goes through
 * strToIntToStr, discount types go through derateToDiscount, and every bind creates fresh inner
 * adapters from the bound item.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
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
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class StockStoreOrderDetailAdapter extends BaseQuickAdapter<StockStoreOrderDetail.ListsBean, BaseViewHolder> {
    public StockStoreOrderDetailAdapter(List<StockStoreOrderDetail.ListsBean> data) {
        super(R.layout.stockstoreorderdetail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockStoreOrderDetail.ListsBean item) {
        TextView tv_manjianzeng = helper.getView(R.id.tv_manjianzeng);
        TextView tv_select = helper.getView(R.id.tv_select);
        RelativeLayout rl_manjian = helper.getView(R.id.rl_manjian);
        RecyclerView recyclerview = helper.getView(com.calmeno.tatavet.R.id.recyclerview);
        TextView tv_zengpin = helper.getView(R.id.tv_zengpin);
        RecyclerView recyclerview_pinpia = helper.getView(R.id.recyclerview_pinpia);

        // Registers the nested list's id for child clicks, so taps on it reach whatever
        // OnItemChildClickListener is set on this outer adapter.
        helper.addOnClickListener(com.calmeno.tatavet.R.id.recyclerview);
        CheckBox checkbox = helper.getView(R.id.checkbox);
        checkbox.setText(item.getBrandname());
        int layoutPosition = helper.getLayoutPosition();
        int headerLayoutCount = getHeaderLayoutCount();

        helper.setNestView(R.id.item_click);
        // The goods list has nested scrolling off and its own vertical layout manager, so the
        // outer list scrolls the whole order.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        // The inner adapter is rebuilt on each bind from the group's goods list, so a recycled row
        // never keeps another group's goods.
        StockStoreOrderDetailAdapter2 stockStoreOrderDetailAdapter2 = new StockStoreOrderDetailAdapter2(item.getGoods_list());
        recyclerview.setAdapter(stockStoreOrderDetailAdapter2);
        stockStoreOrderDetailAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // With an activity, both branches below show the activity row. They differ in whether the
        // gift list appears and in which types get their text.
        if (item.getActivity() != null) {
            // Both texts are cleared first so that a recycled row does not keep the previous
            // group's label when no case below sets it.
            tv_manjianzeng.setText("");
            tv_select.setText("");
            // Types 2 and 3 set their text before the gift check, so they show it whether or not
            // gifts exist. Types 1, 4, 5 and 6 are handled only in the no-gift branch, so when
            // gifts exist those types keep the cleared empty text.
            if (item.getActivity().getType().equals("2")) {
                tv_manjianzeng.setText("满额送");
                tv_select.setText("满"+strToIntToStr(item.getActivity().getBuy())+"送"+strToIntToStr(item.getActivity().getDerate())+"个");
            }
            if (item.getActivity().getType().equals("3")) {
                tv_manjianzeng.setText("满数送");
                tv_select.setText("满"+strToIntToStr(item.getActivity().getBuy())+"送"+strToIntToStr(item.getActivity().getDerate())+"个");
            }


            Log.e("print", "convert:---- " + (item.getActivity().getGift() == null ? 0 : item.getActivity().getGift().size()));
//            当参加送赠品活动时显示赠品列表
            if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                tv_zengpin.setVisibility(View.VISIBLE);
                recyclerview_pinpia.setVisibility(View.VISIBLE);
                rl_manjian.setVisibility(View.VISIBLE);
                tv_select.setVisibility(View.VISIBLE);
                tv_manjianzeng.setVisibility(View.VISIBLE);
                recyclerview_pinpia.setNestedScrollingEnabled(false);
                recyclerview_pinpia.setLayoutManager(new LinearLayoutManager(mContext));
                // The gift list gets a fresh adapter on each bind, with a vertical layout and no
                // nested scrolling, as the goods list has.
                StockStoreOrderDetailAdapter3 stockStoreOrderDetailAdapter3 = new StockStoreOrderDetailAdapter3(item.getActivity().getGift());
                recyclerview_pinpia.setAdapter(stockStoreOrderDetailAdapter3);
            } else {
                tv_zengpin.setVisibility(View.GONE);
                recyclerview_pinpia.setVisibility(View.GONE);
                rl_manjian.setVisibility(View.VISIBLE);
                tv_select.setVisibility(View.VISIBLE);
                tv_manjianzeng.setVisibility(View.VISIBLE);
                // Types 1 and 6 produce the same label and the same 返…元 wording, so equal buy and
                // derate values give identical text for either type.
                if (item.getActivity().getType().equals("1")) {
                    tv_select.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "返" + strToIntToStr(item.getActivity().getDerate()) + "元");
                    tv_manjianzeng.setText("满额返");
                }
                if (item.getActivity().getType().equals("4")) {
                    // Derate is shown in tenths, e.g. "75" gives "7.5"; an empty derate shows no
                    // value.
                    tv_select.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "打" + derateToDiscount(item.getActivity().getDerate()) + "折");
                    tv_manjianzeng.setText("满数折");
                }
                if (item.getActivity().getType().equals("5")) {
                    tv_manjianzeng.setText("满额折");
                    tv_select.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "打" + derateToDiscount(item.getActivity().getDerate()) + "折");
                }
                if (item.getActivity().getType().equals("6")) {
                    tv_manjianzeng.setText("满额返");
                    tv_select.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "返" + strToIntToStr(item.getActivity().getDerate()) + "元");
                }
            }
        } else {
            // With no activity, every activity view is hidden, including the row container, so the
            // group shows only its checkbox and goods.
            tv_zengpin.setVisibility(View.GONE);
            recyclerview_pinpia.setVisibility(View.GONE);
            rl_manjian.setVisibility(View.GONE);
            tv_select.setVisibility(View.GONE);
            tv_manjianzeng.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty input gives an empty string. Other input is first parsed as a float, which
     * throws NumberFormatException on non-numeric text, and the result is what
     * AppUtils.formatDouble returns for the original string.
     */
    private String strToIntToStr(String str) {
        String result="";
        if (!TextUtils.isEmpty(str)) {
            float aFloat= Float.parseFloat(String.valueOf(str));
            String s = AppUtils.formatDouble(str);
            result=s;
        }
        return result;
    }

    /**
     * Formats derate through strToIntToStr, then divides it by ten and keeps one decimal.
     * String.format uses the default locale, so the decimal separator follows the device. An empty
     * result is returned as is and never reaches Float.parseFloat, so a null derate yields an
     * empty string and the label reads 打折 with no figure.
     */
    private String derateToDiscount(String derate) {
        String s = strToIntToStr(derate);
        return TextUtils.isEmpty(s) ? "" : String.format("%.1f", Float.parseFloat(s) / 10);
    }

    /**
     * Binds one good of a brand group: its title, thumbnail, spec text, quantity, price, and the
     * good's own activity rule with its gift names.
     */
    private class StockStoreOrderDetailAdapter2 extends BaseQuickAdapter<StockStoreOrderDetail.ListsBean.GoodsListBean, BaseViewHolder> {
        public StockStoreOrderDetailAdapter2(List<StockStoreOrderDetail.ListsBean.GoodsListBean> data) {
            super(R.layout.stockstoreorder_item2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockStoreOrderDetail.ListsBean.GoodsListBean item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_leimu = helper.getView(R.id.tv_leimu);
            TextView tv_zengpin = helper.getView(R.id.tv_zengpin);
            TextView tv_manjianzeng = helper.getView(R.id.tv_manjianzeng);
            TextView tv_number = helper.getView(R.id.tv_number);
            RelativeLayout rl_huodong = helper.getView(R.id.rl_huodong);

            tv_title.setText(item.getProductname());
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
            // With no property name the spec text is a fixed default label. Otherwise it is the
            // property name, followed by a slash and the spec when a spec exists, so property Red
            // with spec 500g gives Red/500g.
            if (TextUtils.isEmpty(item.getPropertyname())) {
                tv_leimu.setText("默认规格");
            } else {
                tv_leimu.setText(item.getPropertyname());
                if (!TextUtils.isEmpty(item.getSpec())) {
                    tv_leimu.setText(item.getPropertyname() + "/" + item.getSpec());
                } else {
                    tv_leimu.setText(item.getPropertyname());
                }
            }
            // The quantity is prefixed with X, so a count of 3 shows as X3.
            tv_number.setText("X" + item.getNumbers());

            // As in the outer adapter, the type checks are independent ifs. A matching type writes
            // its rule into tv_manjianzeng and, when gifts exist, writes gift text into
            // tv_zengpin.
            if (item.getActivity() != null) {
//                满额返
                if (item.getActivity().getType().equals("1")) {
                    tv_manjianzeng.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "返" + strToIntToStr(item.getActivity().getDerate()) + "元");

                    // Types 1, 4, 5 and 6 show only the first gift as name, x, count, so a first
                    // gift Towel with count 2 gives Towelx2 even when more gifts are listed.
                    if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                        tv_zengpin.setText(item.getActivity().getGift().get(0).getName() + "x" + item.getActivity().getGift().get(0).getNumbers());
                    }
                }
//                满额送
                if (item.getActivity().getType().equals("2")) {
                    tv_manjianzeng.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "送" + strToIntToStr(item.getActivity().getDerate()) + "个");
                    if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                        // Types 2 and 3 list every gift, one per line. The first entry has no
                        // leading newline and each later entry starts with one, so gifts A with 1
                        // and B with 2 give Ax1, a line break, then Bx2.
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < item.getActivity().getGift().size(); i++) {
                            if (i == 0) {
                                stringBuffer.append(item.getActivity().getGift().get(i).getName() + "x" + item.getActivity().getGift().get(i).getNumbers());
                            } else {
                                stringBuffer.append("\n" + item.getActivity().getGift().get(i).getName() + "x" + item.getActivity().getGift().get(i).getNumbers());
                            }
                        }
                        tv_zengpin.setText(stringBuffer);
                    }
                }
//                满数赠
                if (item.getActivity().getType().equals("3")) {
                    tv_manjianzeng.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "送" + strToIntToStr(item.getActivity().getDerate()) + "个");
                    if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                        StringBuffer stringBuffer2 = new StringBuffer();
                        for (int i = 0; i < item.getActivity().getGift().size(); i++) {
                            if (i == 0) {
                                stringBuffer2.append(item.getActivity().getGift().get(i).getName() + "x" + item.getActivity().getGift().get(i).getNumbers());
                            } else {
                                stringBuffer2.append("\n" + item.getActivity().getGift().get(i).getName() + "x" + item.getActivity().getGift().get(i).getNumbers());
                            }
                        }
                        tv_zengpin.setText(stringBuffer2);
                    }
                }
//                满数折
                if (item.getActivity().getType().equals("4")) {
                    tv_manjianzeng.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "打" + derateToDiscount(item.getActivity().getDerate()) + "折");
                    if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                        tv_zengpin.setText(item.getActivity().getGift().get(0).getName() + "x" + item.getActivity().getGift().get(0).getNumbers());
                    }
                }
//                满额折
                if (item.getActivity().getType().equals("5")) {
                    tv_manjianzeng.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "打" + derateToDiscount(item.getActivity().getDerate()) + "折");
                    if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                        tv_zengpin.setText(item.getActivity().getGift().get(0).getName() + "x" + item.getActivity().getGift().get(0).getNumbers());
                    }
                }
//                满额返
                if (item.getActivity().getType().equals("6")) {
                    tv_manjianzeng.setText("满" + strToIntToStr(item.getActivity().getBuy()) + "返" + strToIntToStr(item.getActivity().getDerate()) + "元");
                    if (item.getActivity().getGift() != null && item.getActivity().getGift().size() > 0) {
                        tv_zengpin.setText(item.getActivity().getGift().get(0).getName() + "x" + item.getActivity().getGift().get(0).getNumbers());
                    }
                }
            } else {
                // Without an activity the good's whole activity block is hidden.
                rl_huodong.setVisibility(View.GONE);
            }

            // The price display is handed to AppUtils.setPriceText with this row's price and price
            // view.
            AppUtils.setPriceText(mContext, item.getPrice(), tv_price);
        }
    }

    /**
     * Binds one gift of a group's activity: its name, its thumbnail and a quantity line, for
     * example 数量 x2 for two.
     */
    private class StockStoreOrderDetailAdapter3 extends BaseQuickAdapter<StockStoreOrderDetail.ListsBean.ActivityBean.GiftBean, BaseViewHolder> {
        public StockStoreOrderDetailAdapter3(List<StockStoreOrderDetail.ListsBean.ActivityBean.GiftBean> data) {
            super(R.layout.stockstoreorder_item3, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockStoreOrderDetail.ListsBean.ActivityBean.GiftBean item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_leimu = helper.getView(R.id.tv_leimu);

            tv_leimu.setText("数量 x" + item.getNumbers());
            tv_title.setText(item.getName());
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
        }
    }

}
