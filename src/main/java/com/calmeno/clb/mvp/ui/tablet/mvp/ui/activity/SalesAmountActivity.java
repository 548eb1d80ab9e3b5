/*
 * Shows sales amounts for a chosen date range in a CombinedChart: getData sends the two time
 * fields to the presenter, and the rows come back through showData, each with a name used as its
 * date and four numeric strings for product, service, foster and living amounts. The rows are
 * plotted per day or summed into multi-day buckets built by ChartUtils. They are drawn as one
 * summed "总计" series or as one series per checked box. The radio buttons, the four check boxes and
 * the two mode labels are the shared state. Any change to them runs isCheck, which rebuilds the
 * series lists, a new CombinedChartManager and a MyMarkerView over those same lists. A GIF loading
 * dialog covers requests and dismisses itself after 20 seconds.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerSalesAmountComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.SalesAmountModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesAmountContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesAmountPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ChartUtils;
import com.calmeno.clb.utils.CombinedChartManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * The base activity inflates the layout id returned by initView and calls initData. Views are
 * bound by ButterKnife in onCreate, and mPresenter is supplied by the Dagger component built in
 * setupActivityComponent.
 */
public class SalesAmountActivity extends BaseActivity<SalesAmountPresenter> implements SalesAmountContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    /**
     * Total mode: when checked, refreshData and refreshData1 plot a single "总计" series that adds
     * all four amounts and hide llTop.
     */
    @BindView(R.id.rb_zh)
    RadioButton rbZh;
    /**
     * Breakdown mode: when checked, one series is plotted per checked box below, in the fixed
     * order product, service, foster, living.
     */
    @BindView(R.id.rb_fb)
    RadioButton rbFb;
    @BindView(R.id.set_yh_group)
    RadioGroup setYhGroup;
    /**
     * The four boxes map in order to indices 0, 1, 2 and 3 of the list returned by regroup, and to
     * the product, service, foster and living getters in refreshData.
     */
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.check_foster)
    CheckBox checkFoster;
    @BindView(R.id.check_huoti)
    CheckBox checkHuoti;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    /**
     * The text of this label ("综合", "线形图" or "柱状图") is what showData reads back into showType, so
     * the label and showType must be changed together.
     */
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    /**
     * The text of this label is the grouping mode: "按天" plots one point per row, while "按周" and
     * "按月" are turned into "周" and "月" buckets by isCheck.
     */
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    /**
     * Shown in breakdown mode and set to GONE in total mode, on every redraw.
     */
    @BindView(R.id.ll_top)
    LinearLayout llTop;


    /**
     * Chart marker that lists, for the touched x position, one row per plotted series, with the
     * series name and that series' value on a coloured background. Rows are revealed by the number
     * of colours, which must equal the number of series lists and names; 1 to 8 series are
     * handled.
     */
    public static class MyMarkerView extends MarkerView {
        /**
         * One list of values per series, in the same order as the colours and names;
         * refreshContent indexes each of them by the highlighted x.
         */
        private List<List<Float>> mXList;
        private List<Integer> colors;
        /**
         * An empty or null type shows values as full float text such as "12.5"; any other value
         * shows the truncated int, for example "12". Both callers in this file pass "".
         */
        private String type;

        private TextView textProduct, tvProduct, textService, tvService, textFoster, tvFoster, textHuoti, tvHuoti, text1, tv1, text2, tv2, text3, tv3, text4, tv4;
        private LinearLayout ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8;
        private View view1, view2, view3, view4, view5, view6, view7, view8;

        /**
         * Makes a marker cell visible, sets its text to the name at index, and paints a small
         * rounded background in that series' colour. This ties each row's colour to the matching
         * line or bar.
         */
        private void setTextView(TextView textView, List<Integer> colors1, List<String> xLabel, int index) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(xLabel.get(index));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(3);
            gradientDrawable.setStroke(1, Color.parseColor("#00ffffff"));
            gradientDrawable.setColor(colors1.get(index));
            textView.setBackgroundDrawable(gradientDrawable);
        }

        /**
         * Looks up all cells in R.layout.combinedchart, then reveals the first colors.size() rows
         * and their separators and fills both the name cell and the value cell of each row with
         * the series name. The value cells are overwritten with numbers in refreshContent. With 0
         * or more than 8 colours no branch matches and no row is revealed.
         */
        public MyMarkerView(Context context, List<List<Float>> xList, List<Integer> colors, List<String> xLabel, String type) {
            super(context, R.layout.combinedchart);
            mXList = xList;
            this.colors = colors;
            this.type = type;
            textProduct = (TextView) this.findViewById(R.id.text_product);
            tvProduct = (TextView) this.findViewById(R.id.tv_product);
            textService = (TextView) this.findViewById(R.id.text_service);
            tvService = (TextView) this.findViewById(R.id.tv_service);
            textFoster = (TextView) this.findViewById(R.id.text_foster);
            tvFoster = (TextView) this.findViewById(R.id.tv_foster);
            textHuoti = (TextView) this.findViewById(R.id.text_huoti);
            tvHuoti = (TextView) this.findViewById(R.id.tv_huoti);
            text1 = (TextView) this.findViewById(R.id.text_1);
            tv1 = (TextView) this.findViewById(R.id.tv_1);
            text2 = (TextView) this.findViewById(R.id.text_2);
            tv2 = (TextView) this.findViewById(R.id.tv_2);
            text3 = (TextView) this.findViewById(R.id.text_3);
            tv3 = (TextView) this.findViewById(R.id.tv_3);
            text4 = (TextView) this.findViewById(R.id.text_4);
            tv4 = (TextView) this.findViewById(R.id.tv_4);
            ll1 = (LinearLayout) this.findViewById(R.id.ll_1);
            ll2 = (LinearLayout) this.findViewById(R.id.ll_2);
            ll3 = (LinearLayout) this.findViewById(R.id.ll_3);
            ll4 = (LinearLayout) this.findViewById(R.id.ll_4);
            ll5 = (LinearLayout) this.findViewById(R.id.ll_5);
            ll6 = (LinearLayout) this.findViewById(R.id.ll_6);
            ll7 = (LinearLayout) this.findViewById(R.id.ll_7);
            ll8 = (LinearLayout) this.findViewById(R.id.ll_8);
            view1 = this.findViewById(R.id.view1);
            view2 = this.findViewById(R.id.view2);
            view3 = this.findViewById(R.id.view3);
            view4 = this.findViewById(R.id.view4);
            view5 = this.findViewById(R.id.view5);
            view6 = this.findViewById(R.id.view6);
            view7 = this.findViewById(R.id.view7);
            view8 = this.findViewById(R.id.view8);

            // The branches below are cumulative copies: size n shows rows 1 to n and labels cells
            // 0 to n-1. Adding a ninth series would need a new branch and matching cells in the
            // layout.
            if (colors.size() == 1) {
                setTextView(textProduct, colors, xLabel, 0);
                setTextView(tvProduct, colors, xLabel, 0);
                ll1.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
            }
            if (colors.size() == 2) {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                setTextView(textProduct, colors, xLabel, 0);
                setTextView(tvProduct, colors, xLabel, 0);
                setTextView(textService, colors, xLabel, 1);
                setTextView(tvService, colors, xLabel, 1);
            }
            if (colors.size() == 3) {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                setTextView(textProduct, colors, xLabel, 0);
                setTextView(tvProduct, colors, xLabel, 0);
                setTextView(textService, colors, xLabel, 1);
                setTextView(tvService, colors, xLabel, 1);
                setTextView(textFoster, colors, xLabel, 2);
                setTextView(tvFoster, colors, xLabel, 2);

            }
            if (colors.size() == 4) {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                setTextView(textProduct, colors, xLabel, 0);
                setTextView(tvProduct, colors, xLabel, 0);
                setTextView(textService, colors, xLabel, 1);
                setTextView(tvService, colors, xLabel, 1);
                setTextView(textFoster, colors, xLabel, 2);
                setTextView(tvFoster, colors, xLabel, 2);
                setTextView(textHuoti, colors, xLabel, 3);
                setTextView(tvHuoti, colors, xLabel, 3);
            }
            if (colors.size() == 5) {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.VISIBLE);
                setTextView(textProduct, colors, xLabel, 0);
                setTextView(tvProduct, colors, xLabel, 0);
                setTextView(textService, colors, xLabel, 1);
                setTextView(tvService, colors, xLabel, 1);
                setTextView(textFoster, colors, xLabel, 2);
                setTextView(tvFoster, colors, xLabel, 2);
                setTextView(textHuoti, colors, xLabel, 3);
                setTextView(tvHuoti, colors, xLabel, 3);
                setTextView(text1, colors, xLabel, 4);
                setTextView(tv1, colors, xLabel, 4);

            }
            if (colors.size() == 6) {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.VISIBLE);
                view6.setVisibility(View.VISIBLE);
                setTextView(textProduct, colors, xLabel, 0);
                setTextView(tvProduct, colors, xLabel, 0);
                setTextView(textService, colors, xLabel, 1);
                setTextView(tvService, colors, xLabel, 1);
                setTextView(textFoster, colors, xLabel, 2);
                setTextView(tvFoster, colors, xLabel, 2);
                setTextView(textHuoti, colors, xLabel, 3);
                setTextView(tvHuoti, colors, xLabel, 3);
                setTextView(text1, colors, xLabel, 4);
                setTextView(tv1, colors, xLabel, 4);
                setTextView(text2, colors, xLabel, 5);
                setTextView(tv2, colors, xLabel, 5);

            }
            if (colors.size() == 7) {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.VISIBLE);
                view6.setVisibility(View.VISIBLE);
                view7.setVisibility(View.VISIBLE);
                setTextView(textProduct, colors, xLabel, 0);
                setTextView(tvProduct, colors, xLabel, 0);
                setTextView(textService, colors, xLabel, 1);
                setTextView(tvService, colors, xLabel, 1);
                setTextView(textFoster, colors, xLabel, 2);
                setTextView(tvFoster, colors, xLabel, 2);
                setTextView(textHuoti, colors, xLabel, 3);
                setTextView(tvHuoti, colors, xLabel, 3);
                setTextView(text1, colors, xLabel, 4);
                setTextView(tv1, colors, xLabel, 4);
                setTextView(text2, colors, xLabel, 5);
                setTextView(tv2, colors, xLabel, 5);
                setTextView(text3, colors, xLabel, 6);
                setTextView(tv3, colors, xLabel, 6);

            }
            // With eight series, index 7 fills both text4 and tv4. The order of those two calls
            // does not matter, because each sets only its own cell.
            if (colors.size() == 8) {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                ll8.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.VISIBLE);
                view6.setVisibility(View.VISIBLE);
                view7.setVisibility(View.VISIBLE);
                view8.setVisibility(View.VISIBLE);
                setTextView(textProduct, colors, xLabel, 0);
                setTextView(tvProduct, colors, xLabel, 0);
                setTextView(textService, colors, xLabel, 1);
                setTextView(tvService, colors, xLabel, 1);
                setTextView(textFoster, colors, xLabel, 2);
                setTextView(tvFoster, colors, xLabel, 2);
                setTextView(textHuoti, colors, xLabel, 3);
                setTextView(tvHuoti, colors, xLabel, 3);
                setTextView(text1, colors, xLabel, 4);
                setTextView(tv1, colors, xLabel, 4);
                setTextView(text2, colors, xLabel, 5);
                setTextView(tv2, colors, xLabel, 5);
                setTextView(text3, colors, xLabel, 6);
                setTextView(tv3, colors, xLabel, 6);
                setTextView(tv4, colors, xLabel, 7);
                setTextView(text4, colors, xLabel, 7);

            }
        }


        /**
         * Called by the chart before the marker is drawn. It reads the highlighted x as an index
         * and, for each series 0 to colors.size()-1, writes that series' value at the index into
         * the value cell of its row.
         */
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            highlight.getDataSetIndex();
            // The x value is cast to int and used as a list index, so x positions must be 0-based
            // indices into every series list. For example, touching x 3.0 shows the fourth value
            // of each list; an index past any list's end throws.
            int position = (int) highlight.getX();
            if (colors.size() == 1) {
                List<Float> datat1 = mXList.get(0);
                // Same formatting rule in every branch below: float text when type is empty,
                // otherwise the integer part only.
                if (TextUtils.isEmpty(type)) {
                    tvProduct.setText(datat1.get(position) + "");
                } else {
                    tvProduct.setText(datat1.get(position).intValue() + "");
                }

            }
            if (colors.size() == 2) {
                List<Float> datat1 = mXList.get(0);
                List<Float> datat2 = mXList.get(1);
                if (TextUtils.isEmpty(type)) {
                    tvProduct.setText(datat1.get(position) + "");
                    tvService.setText(datat2.get(position) + "");
                } else {
                    tvProduct.setText(datat1.get(position).intValue() + "");
                    tvService.setText(datat2.get(position).intValue() + "");
                }

            }
            if (colors.size() == 3) {
                List<Float> datat1 = mXList.get(0);
                List<Float> datat2 = mXList.get(1);
                List<Float> datat3 = mXList.get(2);
                if (TextUtils.isEmpty(type)) {
                    tvProduct.setText(datat1.get(position) + "");
                    tvService.setText(datat2.get(position) + "");
                    tvFoster.setText(datat3.get(position) + "");
                } else {
                    tvProduct.setText(datat1.get(position).intValue() + "");
                    tvService.setText(datat2.get(position).intValue() + "");
                    tvFoster.setText(datat3.get(position).intValue() + "");
                }
            }
            if (colors.size() == 4) {
                List<Float> datat1 = mXList.get(0);
                List<Float> datat2 = mXList.get(1);
                List<Float> datat3 = mXList.get(2);
                List<Float> datat4 = mXList.get(3);
                if (TextUtils.isEmpty(type)) {
                    tvProduct.setText(datat1.get(position) + "");
                    tvService.setText(datat2.get(position) + "");
                    tvFoster.setText(datat3.get(position) + "");
                    tvHuoti.setText(datat4.get(position) + "");
                } else {
                    tvProduct.setText(datat1.get(position).intValue() + "");
                    tvService.setText(datat2.get(position).intValue() + "");
                    tvFoster.setText(datat3.get(position).intValue() + "");
                    tvHuoti.setText(datat4.get(position).intValue() + "");
                }

            }
            if (colors.size() == 5) {
                List<Float> datat1 = mXList.get(0);
                List<Float> datat2 = mXList.get(1);
                List<Float> datat3 = mXList.get(2);
                List<Float> datat4 = mXList.get(3);
                List<Float> datat5 = mXList.get(4);
                if (TextUtils.isEmpty(type)) {
                    tvProduct.setText(datat1.get(position) + "");
                    tvService.setText(datat2.get(position) + "");
                    tvFoster.setText(datat3.get(position) + "");
                    tvHuoti.setText(datat4.get(position) + "");
                    tv1.setText(datat5.get(position) + "");
                } else {
                    tvProduct.setText(datat1.get(position).intValue() + "");
                    tvService.setText(datat2.get(position).intValue() + "");
                    tvFoster.setText(datat3.get(position).intValue() + "");
                    tvHuoti.setText(datat4.get(position).intValue() + "");
                    tv1.setText(datat5.get(position).intValue() + "");
                }
            }
            if (colors.size() == 6) {
                List<Float> datat1 = mXList.get(0);
                List<Float> datat2 = mXList.get(1);
                List<Float> datat3 = mXList.get(2);
                List<Float> datat4 = mXList.get(3);
                List<Float> datat5 = mXList.get(4);
                List<Float> datat6 = mXList.get(5);
                if (TextUtils.isEmpty(type)) {
                    tvProduct.setText(datat1.get(position) + "");
                    tvService.setText(datat2.get(position) + "");
                    tvFoster.setText(datat3.get(position) + "");
                    tvHuoti.setText(datat4.get(position) + "");
                    tv1.setText(datat5.get(position) + "");
                    tv2.setText(datat6.get(position) + "");
                } else {
                    tvProduct.setText(datat1.get(position).intValue() + "");
                    tvService.setText(datat2.get(position).intValue() + "");
                    tvFoster.setText(datat3.get(position).intValue() + "");
                    tvHuoti.setText(datat4.get(position).intValue() + "");
                    tv1.setText(datat5.get(position).intValue() + "");
                    tv2.setText(datat6.get(position).intValue() + "");
                }
            }
            if (colors.size() == 7) {
                List<Float> datat1 = mXList.get(0);
                List<Float> datat2 = mXList.get(1);
                List<Float> datat3 = mXList.get(2);
                List<Float> datat4 = mXList.get(3);
                List<Float> datat5 = mXList.get(4);
                List<Float> datat6 = mXList.get(5);
                List<Float> datat7 = mXList.get(6);
                if (TextUtils.isEmpty(type)) {
                    tvProduct.setText(datat1.get(position) + "");
                    tvService.setText(datat2.get(position) + "");
                    tvFoster.setText(datat3.get(position) + "");
                    tvHuoti.setText(datat4.get(position) + "");
                    tv1.setText(datat5.get(position) + "");
                    tv2.setText(datat6.get(position) + "");
                    tv3.setText(datat7.get(position) + "");
                } else {
                    tvProduct.setText(datat1.get(position).intValue() + "");
                    tvService.setText(datat2.get(position).intValue() + "");
                    tvFoster.setText(datat3.get(position).intValue() + "");
                    tvHuoti.setText(datat4.get(position).intValue() + "");
                    tv1.setText(datat5.get(position).intValue() + "");
                    tv2.setText(datat6.get(position).intValue() + "");
                    tv3.setText(datat7.get(position).intValue() + "");
                }
            }
            if (colors.size() == 8) {
                List<Float> datat1 = mXList.get(0);
                List<Float> datat2 = mXList.get(1);
                List<Float> datat3 = mXList.get(2);
                List<Float> datat4 = mXList.get(3);
                List<Float> datat5 = mXList.get(4);
                List<Float> datat6 = mXList.get(5);
                List<Float> datat7 = mXList.get(6);
                List<Float> datat8 = mXList.get(7);
                if (TextUtils.isEmpty(type)) {
                    tvProduct.setText(datat1.get(position) + "");
                    tvService.setText(datat2.get(position) + "");
                    tvFoster.setText(datat3.get(position) + "");
                    tvHuoti.setText(datat4.get(position) + "");
                    tv1.setText(datat5.get(position) + "");
                    tv2.setText(datat6.get(position) + "");
                    tv3.setText(datat7.get(position) + "");
                    tv4.setText(datat8.get(position) + "");
                } else {
                    tvProduct.setText(datat1.get(position).intValue() + "");
                    tvService.setText(datat2.get(position).intValue() + "");
                    tvFoster.setText(datat3.get(position).intValue() + "");
                    tvHuoti.setText(datat4.get(position).intValue() + "");
                    tv1.setText(datat5.get(position).intValue() + "");
                    tv2.setText(datat6.get(position).intValue() + "");
                    tv3.setText(datat7.get(position).intValue() + "");
                    tv4.setText(datat8.get(position).intValue() + "");
                }
            }


            // The base call runs last so that the marker lays itself out with the new texts.
            super.refreshContent(e, highlight);
        }

        /**
         * Shifts the marker left by half its width and up by its full height, so it sits centred
         * above the touched point.
         */
        @Override
        public MPPointF getOffset() {
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }

    }

    /**
     * Rebuilt on every redraw and used afterwards by the chart-style and grouping dialogs. Until
     * refreshData or refreshData1 has run once, it is null.
     */
    CombinedChartManager combineChartManager4_3;
    /**
     * Series names for the current chart, in plotting order; passed to MyMarkerView as its labels.
     */
    List<String> strings;
    /**
     * Series colours in plotting order, rebuilt on each redraw. The chart-style dialog passes this
     * same list again when it restyles the chart without refetching.
     */
    List<Integer> colors4;

    /**
     * Builds the Dagger component with this activity as the view; the injection is what sets
     * mPresenter before initData calls getData.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSalesAmountComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .salesAmountModule(new SalesAmountModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sends the current text of both date fields to the presenter exactly as shown, so the
     * presenter receives whatever format TimeUtils wrote into them.
     */
    private void getData() {
        String startDate = tvTime1.getText().toString();
        String endDate = tvTime2.getText().toString();
        mPresenter.getData(startDate, endDate);
    }

    /**
     * The base class inflates this layout itself; returning 0 would mean setting the content view
     * by hand.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sales_amount; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Left empty, so the base class's version does not run for this screen.
     */
    @Override
    protected void setScreenBgLight() {

    }

    /**
     * Order matters here. setCheck sets the initial boxes before their listeners exist, the date
     * fields are filled, and only then is the first request sent.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("销售金额");
        setCheck();

        // Start date from TimeUtils.getOffsetData(-6), end date from TimeUtils.getCurrentDate().
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();

    }

    /**
     * Normalises the mode radios from the check boxes, then redraws in the grouping given by the
     * label text. All four checked, or any one checked, selects breakdown mode. None checked while
     * total mode is not already selected falls back to total mode. "按周" and "按月" go to
     * refreshData1 with "周" or "月", and "按天" goes to refreshData. Any other text changes the
     * radios but does not redraw.
     */
    private void isCheck(String type) {
        if (checkProduct.isChecked() && checkService.isChecked() && checkFoster.isChecked() && checkHuoti.isChecked()) {
            rbFb.setChecked(true);
        } else if (!checkProduct.isChecked() && !checkService.isChecked() && !checkFoster.isChecked() && !checkHuoti.isChecked() && !rbZh.isChecked()) {
            rbZh.setChecked(true);
        }

        // Runs after the branch above, so a single checked box still forces breakdown mode even
        // when not all four are checked.
        if (checkProduct.isChecked() || checkService.isChecked() || checkFoster.isChecked() || checkHuoti.isChecked()) {
            rbFb.setChecked(true);
        }
        Log.e("print", "isCheck:====> " + type);
        if (list == null || list.size() == 0)
            return;
        if (type.equals("按周"))
            refreshData1("周");
        if (type.equals("按月"))
            refreshData1("月");
        if (type.equals("按天"))
            refreshData();

    }

    /**
     * Latest rows from showData, shared by every redraw. A refetch replaces it, and mode or box
     * changes redraw from it without a new request.
     */
    ArrayList<SalesAmount> list;

    /**
     * Draws bucketed data: regroup sums each amount type per bucket, getX builds one x label per
     * bucket, and the selected series are gathered into xList, with ylist holding the same lists.
     * The manager then draws one or several series and gets its style from showType. Finally a new
     * marker is attached over the same lists.
     */
    private void refreshData1(String type) {
//       合单
        List<List<Float>> lists = regroup(type, list);
        colors4 = new ArrayList<>();

        strings = new ArrayList<>();
        //设置x轴的数据
        List<String> xLabel = getX(type, list);
        int size4_3 = 0;
        List<List<Float>> xList = new ArrayList<>();
        List<List<Float>> ylist = new ArrayList<>();

        // Total mode: each bucket's value is the sum of all four amounts over the rows in that
        // bucket, taken from regroup_zh.
        if (rbZh.isChecked()) {
            llTop.setVisibility(View.GONE);
            strings.add("总计");
            colors4.add(getResources().getColor(R.color.pie_3_1));
            size4_3++;
            List<Float> datas = new ArrayList<>();
            // Every amount string must parse as a float; a null or non-numeric field throws
            // NumberFormatException and stops the redraw.
            ArrayList<ArrayList<SalesAmount>> zh = regroup_zh(type, list);
            for (int i = 0; i < zh.size(); i++) {
                float a = 0;
                for (int j = 0; j < zh.get(i).size(); j++) {
                    a = a + Float.parseFloat(zh.get(i).get(j).getFoster())
                            + Float.parseFloat(zh.get(i).get(j).getLiving())
                            + Float.parseFloat(zh.get(i).get(j).getProduct())
                            + Float.parseFloat(zh.get(i).get(j).getService());
                }
                datas.add(a);
            }
            xList.add(datas);
            ylist.add(datas);
        }

        // Series are appended in the fixed order product, service, foster, living, so names,
        // colours and value lists stay aligned by index for the marker.
        if (rbFb.isChecked()) {
            llTop.setVisibility(View.VISIBLE);
            if (checkProduct.isChecked()) {
                strings.add("商品");
                colors4.add(getResources().getColor(R.color.pie_3_0));
                size4_3++;
                // Index 0 is the product sums because regroup adds its lists in the order product,
                // service, foster, living.
                xList.add(lists.get(0));
                ylist.add(lists.get(0));
            }

            if (checkService.isChecked()) {
                strings.add("服务");
                colors4.add(getResources().getColor(R.color.pie_3_1));
                size4_3++;
                xList.add(lists.get(1));
                ylist.add(lists.get(1));
            }

            if (checkFoster.isChecked()) {
                strings.add("寄养");
                colors4.add(getResources().getColor(R.color.pie_3_2));
                size4_3++;
                xList.add(lists.get(2));
                ylist.add(lists.get(2));
            }

            if (checkHuoti.isChecked()) {
                strings.add("活体");
                colors4.add(getResources().getColor(R.color.pie_3_3));
                size4_3++;
                xList.add(lists.get(3));
                ylist.add(lists.get(3));
            }

        }
        // A single series uses the overload that takes one value list and one colour; for example,
        // total mode alone or only "商品" checked.
        if (size4_3 == 1) {
            combineChartManager4_3 = new CombinedChartManager(chartXsje);
            combineChartManager4_3.setType(type);
            combineChartManager4_3.showCombinedChart(xLabel, xList.get(0), ylist.get(0), colors4.get(0), colors4.get(0), 0.5f);//综合

        } else {
            // The threshold compares the raw row count, not the number of buckets, to choose
            // between 4 and 0.5f.
            if (list.size() > 30) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);
                combineChartManager4_3.showCombinedChart(xLabel, xList, ylist, colors4, colors4, 4);//综合

            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(type);
                combineChartManager4_3.showCombinedChart(xLabel, xList, ylist, colors4, colors4, 0.5f);//综合
            }

        }

        // Restyles the freshly built chart to the mode chosen in the chart-style dialog: 0 for
        // "综合", 1 for "线形图", 2 for "柱状图".
        if (showType == 0)
            combineChartManager4_3.showMoreChartOrLine(colors4);
        if (showType == 1)
            combineChartManager4_3.showMoreLine(colors4);
        if (showType == 2)
            combineChartManager4_3.showMoreChart(colors4);

        // An empty type makes the marker show float text; strings holds the series names, not the
        // x labels.
        MyMarkerView mv = new MyMarkerView(this, xList, colors4, strings, "");
        chartXsje.setMarker(mv);
    }

    /**
     * Draws one point per row: x labels are row names and each series is read straight from the
     * rows. Otherwise it follows the same series selection, chart building, styling and marker
     * steps as refreshData1.
     */
    private void refreshData() {
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();

        int size4_3 = 0;
        //设置x轴的数据
        ArrayList<String> xValues4 = new ArrayList<>();
        // The row name is the x label, so the label count always equals the row count and each
        // series length.
        for (int i = 0; i < list.size(); i++) {
            xValues4.add(list.get(i).getName());

        }

        List<List<Float>> xList = new ArrayList<>();
        List<List<Float>> yList = new ArrayList<>();

        if (rbZh.isChecked()) {
            llTop.setVisibility(View.GONE);
            strings.add("总计");
            colors4.add(getResources().getColor(R.color.pie_3_1));
            size4_3++;
            List<Float> f1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                float f = 0;
                // Sums the four amounts of one row; for example product "10", service "5", foster
                // "0" and living "2.5" give 17.5.
                f = f + (Float.valueOf(list.get(i).getProduct()) + Float.valueOf(list.get(i).getService()) + Float.valueOf(list.get(i).getFoster()) + Float.valueOf(list.get(i).getLiving()));

                f1.add(f);
            }
            xList.add(f1);
            yList.add(f1);

        }
        if (rbFb.isChecked()) {
            llTop.setVisibility(View.VISIBLE);
            // Each branch reads one getter across all rows, keeping the same product, service,
            // foster, living order as refreshData1.
            if (checkProduct.isChecked()) {
                strings.add("商品");
                colors4.add(getResources().getColor(R.color.pie_3_0));
                size4_3++;
                List<Float> f1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    f1.add(Float.valueOf(list.get(i).getProduct()));
                }
                xList.add(f1);
                yList.add(f1);
            }
            if (checkService.isChecked()) {
                strings.add("服务");
                colors4.add(getResources().getColor(R.color.pie_3_1));
                size4_3++;
                List<Float> f1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    f1.add(Float.valueOf(list.get(i).getService()));
                }
                xList.add(f1);
                yList.add(f1);
            }
            if (checkFoster.isChecked()) {
                strings.add("寄养");
                colors4.add(getResources().getColor(R.color.pie_3_2));
                size4_3++;
                List<Float> f1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    f1.add(Float.valueOf(list.get(i).getFoster()));
                }
                xList.add(f1);
                yList.add(f1);
            }
            if (checkHuoti.isChecked()) {
                strings.add("活体");
                colors4.add(getResources().getColor(R.color.pie_3_3));
                size4_3++;
                List<Float> f1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    f1.add(Float.valueOf(list.get(i).getLiving()));
                }
                xList.add(f1);
                yList.add(f1);
            }

        }
        // With one series, setType is not called here; setDay below applies the type from the
        // label afterwards.
        if (size4_3 == 1) {
            combineChartManager4_3 = new CombinedChartManager(chartXsje);
            combineChartManager4_3.showCombinedChart(xValues4, xList.get(0), yList.get(0), colors4.get(0), colors4.get(0), 0.5f);//综合
        } else {
            // More than 30 rows passes 4 instead of 0.5f; with 30 or fewer, 0.5f is used.
            if (list.size() > 30) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(xValues4, xList, yList, colors4, colors4, 4);//综合
                combineChartManager4_3.setType("天");
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(xValues4, xList, yList, colors4, colors4, 0.5f);//综合
                combineChartManager4_3.setType("天");

            }
            // With fewer than 8 rows the chart drawn just above is replaced by a new manager built
            // with -1, so that value wins for short ranges. For example, 7 rows end with the -1
            // chart.
            if (list.size() < 8) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(xValues4, xList, yList, colors4, colors4, -1);//综合
                combineChartManager4_3.setType("天");
            }
        }
        if (showType == 0)
            combineChartManager4_3.showMoreChartOrLine(colors4);
        if (showType == 1)
            combineChartManager4_3.showMoreLine(colors4);
        if (showType == 2)
            combineChartManager4_3.showMoreChart(colors4);
        MyMarkerView mv = new MyMarkerView(this, xList, colors4, strings, "");
        chartXsje.setMarker(mv);
        // Pushes the type matching the grouping label into the newly built manager; in the day
        // path that is "天".
        setDay(tvSeachDay);

    }

    /**
     * The parameter shadows the field, and the only caller passes the field itself. So the text is
     * set to the value it already has, and the effect is the setType call matching the label.
     */
    private void setDay(TextView tvSeachDay) {
        if (tvSeachDay.getText().toString().equals("按天")) {
            this.tvSeachDay.setText("按天");
            combineChartManager4_3.setType("天");
        }
        if (tvSeachDay.getText().toString().equals("按月")) {
            this.tvSeachDay.setText("按月");
            combineChartManager4_3.setType("月");
        }
        if (tvSeachDay.getText().toString().equals("按周")) {
            this.tvSeachDay.setText("按周");
            combineChartManager4_3.setType("周");
        }
    }

    /**
     * Asks ChartUtils.getType for buckets between the first and last row names. Each returned pair
     * becomes a start and end date, so the rows must be in date order and the list must not be
     * empty.
     */
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list) {
        String startDate = list.get(0).getName();
        String endDate = list.get(list.size() - 1).getName();
        List<String[]> type = ChartUtils.getType(startDate, endDate);
        List<ChartUtils.KeyValueForDate> list1 = new ArrayList<>();
        for (int i = 0; i < type.size(); i++) {
            ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
            keyValueForDate.setStartDate(type.get(i)[0]);
            keyValueForDate.setEndDate(type.get(i)[1]);
            Log.e("print", "getDay:000 " + type.get(i)[0]);
            Log.e("print", "getDay:111 " + type.get(i)[1]);
            list1.add(keyValueForDate);
        }
        return list1;
    }

    /**
     * Builds month buckets between the first and last row names. If ChartUtils.getMonths throws,
     * the trace is printed and null is returned.
     */
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> list) {
        Log.e("print", "getDayMonth: " + list.get(0).getName());
        Log.e("print", "getDayMonth:--- " + list.get(list.size() - 1).getName());
        List<ChartUtils.MonthInfos> months = null;
        try {
            months = ChartUtils.getMonths(list.get(0).getName(), list.get(list.size() - 1).getName());
        } catch (Exception e) {
            e.printStackTrace();

        }
        return months;
    }

    /**
     * Linear search for the first row whose name equals the given date. A date with no matching
     * row returns 0, so that bucket edge falls back to the first row.
     */
    private int getDataIndex(ArrayList<SalesAmount> list, String getEndDate) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(getEndDate)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Builds x labels for "周" buckets from getDay and for "月" buckets from getDayMonth, formatting
     * each edge with TimeUtils.getTimeStrDate4. Any other type returns null; refreshData1, the
     * only caller, passes only "周" or "月".
     */
    private List<String> getX(String type, ArrayList<SalesAmount> list) {
        if (type.equals("周")) {
            List<ChartUtils.KeyValueForDate> list1 = getDay(list);
            List<String> datas = new ArrayList<>();
            for (int i = 0; i < list1.size(); i++) {
                datas.add((i + 1) + type + " " + TimeUtils.getTimeStrDate4(list1.get(i).getStartDate()) + "-" + TimeUtils.getTimeStrDate4(list1.get(i).getEndDate()));
            }
            return datas;
        }
        if (type.equals("月")) {
            List<ChartUtils.MonthInfos> dayMonth = getDayMonth(list);
            List<String> datas = new ArrayList<>();
            for (int i = 0; i < dayMonth.size(); i++) {
                Log.e("print", "getX: " + dayMonth.get(i).getMonth());
                Log.e("print", "getX: " + dayMonth.get(i).getEndTime());
                Log.e("print", "getX: " + dayMonth.get(i).getStartTime());
                // Month labels use the month value from ChartUtils rather than a running counter,
                // unlike week labels, which use i + 1.
                datas.add(dayMonth.get(i).getMonth() + type + " "
                        + TimeUtils.getTimeStrDate4(dayMonth.get(i).getStartTime()) + "-" + TimeUtils.getTimeStrDate4(dayMonth.get(i).getEndTime()));
            }
            Log.e("print", "getX:---> " + datas.size());
            return datas;
        }
        return null;
    }

    /**
     * Splits the rows into one sub-list per week or month bucket, for the total mode in
     * refreshData1. It uses the same bucket and index logic as regroup but returns the rows
     * themselves so the caller can add up all four amounts.
     */
    private ArrayList<ArrayList<SalesAmount>> regroup_zh(String type, ArrayList<SalesAmount> list) {
        List<ChartUtils.KeyValueForDate> list1 = null;
        if (type.equals("月")) {
            list1 = new ArrayList<>();
            List<ChartUtils.MonthInfos> dayMonth = getDayMonth(list);
            for (int i = 0; i < dayMonth.size(); i++) {
                ChartUtils.KeyValueForDate k = new ChartUtils.KeyValueForDate();
                k.setStartDate(dayMonth.get(i).getStartTime());
                k.setEndDate(dayMonth.get(i).getEndTime());
                list1.add(k);
            }
        }
        if (type.equals("周")) {
            list1 = getDay(list);

        }
//        进行重组
        ArrayList<ArrayList<SalesAmount>> q = new ArrayList<>();
        // list1 is filled only for "月" and "周"; the loop assumes one of the two was given.
        for (int i = 0; i < list1.size(); i++) {
            ArrayList<SalesAmount> data1 = new ArrayList<>();
            // Both edges are looked up by exact name match, and the inner loop includes both of
            // them. For example, a bucket from the row at index 7 to the row at index 13 collects
            // 7 rows.
            int endIndex = getDataIndex(list, list1.get(i).getEndDate());
            int startIndex = getDataIndex(list, list1.get(i).getStartDate());
            Log.e("print", endIndex + "regroup: jjjj===>" + startIndex);
            for (int j = startIndex; j <= endIndex; j++) {
                data1.add(list.get(j));
                Log.e("print", "regroup: " + list.get(j).toString());
            }
            q.add(data1);
        }
        return q;
    }

    /**
     * Returns four parallel lists of per-bucket sums, in the order product, service, foster,
     * living. Buckets are formed exactly as in regroup_zh, then each bucket's rows are added up
     * per amount type.
     */
    private List<List<Float>> regroup(String type, ArrayList<SalesAmount> list) {
        List<ChartUtils.KeyValueForDate> list1 = null;
        if (type.equals("月")) {
            list1 = new ArrayList<>();
            List<ChartUtils.MonthInfos> dayMonth = getDayMonth(list);
            for (int i = 0; i < dayMonth.size(); i++) {
                ChartUtils.KeyValueForDate k = new ChartUtils.KeyValueForDate();
                k.setStartDate(dayMonth.get(i).getStartTime());
                k.setEndDate(dayMonth.get(i).getEndTime());
                list1.add(k);
            }
        }
        if (type.equals("周")) {
            list1 = getDay(list);

        }
//        进行重组
        ArrayList<ArrayList<SalesAmount>> q = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            ArrayList<SalesAmount> data1 = new ArrayList<>();
            int endIndex = getDataIndex(list, list1.get(i).getEndDate());
            int startIndex = getDataIndex(list, list1.get(i).getStartDate());
            Log.e("print", endIndex + "regroup: jjjj===>" + startIndex);
            for (int j = startIndex; j <= endIndex; j++) {
                data1.add(list.get(j));
                Log.e("print", "regroup: " + list.get(j).toString());
            }
            q.add(data1);
        }
        // The local names do not follow the data: the first list added is the product sums and the
        // last is the living sums, as set by the result.add order below.
        List<List<Float>> result = new ArrayList<>();
        List<Float> yong = new ArrayList<>();
        List<Float> shangping = new ArrayList<>();
        List<Float> fuwu = new ArrayList<>();
        List<Float> jiyang = new ArrayList<>();
        for (int i = 0; i < q.size(); i++) {
            float a = 0;
            float b = 0;
            float c = 0;
            float d = 0;
            for (int j = 0; j < q.get(i).size(); j++) {
                SalesAmount salesAmount = q.get(i).get(j);
                a = a + Float.parseFloat(salesAmount.getProduct());
                b = b + Float.parseFloat(salesAmount.getService());
                // Per bucket, a holds product, b service, c living and d foster. For example,
                // seven rows with product "10" each give a = 70 for that bucket.
                c = c + Float.parseFloat(salesAmount.getLiving());
                d = d + Float.parseFloat(salesAmount.getFoster());

            }
            yong.add(c);
            shangping.add(a);
            fuwu.add(b);
            jiyang.add(d);
        }
        // This order is the contract with refreshData1, which takes indices 0 to 3 for the
        // product, service, foster and living boxes.
        result.add(shangping);
        result.add(fuwu);
        result.add(jiyang);
        result.add(yong);
        return result;

    }

    /**
     * Starts in breakdown mode with all four boxes checked. The listeners are attached only after
     * these initial setChecked calls, so they do not redraw before any data exists.
     */
    private void setCheck() {
        rbFb.setChecked(true);
        checkProduct.setChecked(true);
        checkService.setChecked(true);
        checkFoster.setChecked(true);
        checkHuoti.setChecked(true);
        // Tapping breakdown mode re-checks every box; each box that actually changes fires its own
        // listener, so the chart redraws once per changed box.
        rbFb.setOnClickListener(view -> {
            checkProduct.setChecked(true);
            checkService.setChecked(true);
            checkFoster.setChecked(true);
            checkHuoti.setChecked(true);
        });
        // Every box change redraws through isCheck using the current grouping label; the four
        // listeners are identical.
        checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());


            }
        });
        checkService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());

            }
        });
        checkFoster.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());

            }
        });
        checkHuoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());

            }
        });
        // Tapping total mode clears all boxes, then calls isCheck once more so the chart redraws
        // even if no box changed. While some boxes are still checked, isCheck switches the radio
        // back to breakdown; after the last box is cleared, its second branch selects total mode
        // again.
        rbZh.setOnClickListener(view -> {
            checkProduct.setChecked(false);
            checkService.setChecked(false);
            checkFoster.setChecked(false);
            checkHuoti.setChecked(false);
            isCheck(tvSeachDay.getText().toString());
        });
    }

    /**
     * The view callback for fetched rows. The list is stored first, even if null or empty. Then
     * the chart style is restored from its label and the chart is redrawn in the grouping named by
     * the day label.
     */
    @Override
    public void showData(ArrayList<SalesAmount> list) {
        this.list = list;
        // Null or empty results stop before any drawing and hide the previous chart, while list
        // now holds the new value.
        if (list == null || list.size() == 0) {
            chartXsje.setVisibility(View.GONE);
            return;
        }
        chartXsje.setVisibility(View.VISIBLE);
        // showType is re-derived from the label text on each fetch, so the label is the source of
        // truth across refetches.
        if (tvSeachChart.getText().toString().equals("综合"))
            showType = 0;
        if (tvSeachChart.getText().toString().equals("线形图"))
            showType = 1;
        if (tvSeachChart.getText().toString().equals("柱状图"))
            showType = 2;

        // At most one of these matches, and it calls isCheck with the label text itself.
        if (this.tvSeachDay.getText().toString().equals("按周"))
            isCheck("按周");
        if (this.tvSeachDay.getText().toString().equals("按月"))
            isCheck("按月");
        if (this.tvSeachDay.getText().toString().equals("按天"))
            isCheck("按天");
    }

    /**
     * Fills a label's background with colour n from the colors array, with a 10-pixel corner
     * radius; n must be 0 to 3.
     */
    private void setTextView(TextView tvSeachChart, int n) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(10);
        gradientDrawable.setStroke(1, Color.parseColor("#00ffffff"));
        gradientDrawable.setColor(Color.parseColor(colors[n]));
        tvSeachChart.setBackgroundDrawable(gradientDrawable);
    }

    /**
     * Hex colours parsed by Color.parseColor in the method above.
     */
    String[] colors = new String[]{"#64B1FE", "#FF8E3F", "#4CD391", "#FF6B7D"};
    /**
     * Chart style applied after each redraw: 0 for the combined view, 1 for lines, 2 for bars; it
     * starts at 0.
     */
    private int showType = 0;

    /**
     * Dismisses the loading dialog and cancels its 20-second auto-close; when the dialog is not
     * showing, the pending callback is left in place. Exceptions from dismissing are caught and
     * printed.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            mHandler.removeCallbacks(runnableLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses a showing loading dialog and drops the reference so it is rebuilt on the next
     * showLoading.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    private Dialog loadingDialog;

    /**
     * Builds the dialog once: a 60dp square ImageView playing the loadding GIF, cancelable by back
     * press or outside tap. Later calls reuse it and show it if hidden.
     */
    @Override
    public void showLoading() {
        //显示Loading 画面
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call schedules closeDialog 20 seconds later, so the dialog cannot stay up
            // indefinitely if hideLoading is never called.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the thread that constructs the activity and used only to post and remove the
     * loading timeout.
     */
    private Handler mHandler = new Handler();

    /***
     * 关闭对话框监听者
     */
    private Runnable runnableLoading = new Runnable() {
        // Runs when the 20-second timeout from showLoading expires.
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same logic as hideLoading: dismiss only if showing, then remove the timeout callback.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            mHandler.removeCallbacks(runnableLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only checks that the message is non-null; this method does not display it.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Checks the intent for null, then hands it to UiUtils.startActivity.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * Closes this screen when the presenter asks the view to finish.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Holds the last selection dialog so the cancel lambdas can dismiss it; each open replaces it.
     */
    Dialog dialogSelect;

    /**
     * ButterKnife binds after super.onCreate; the base class is expected to have set the content
     * view from initView by then, or the bindings would find no views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the top bar, the two date pickers, the search button and the two mode dialogs.
     * Picking dates only changes the fields; data is refetched only when tv_seach is tapped.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_seach_day, R.id.tv_seach_chart, R.id.tv_seach, R.id.tv_time1, R.id.tv_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            // TimeUtils.showTime writes the chosen date into the given TextView, which getData
            // later reads.
            case R.id.tv_time1:
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");
                break;
            case R.id.tv_seach:
                getData();
                break;
            case R.id.tv_seach_chart:
                // Opens the chart-style picker preselected with the current label. A choice
                // updates showType and the label, then restyles the existing chart in place with
                // colors4, without rebuilding it. Before any redraw there is no chart to restyle,
                // so only showType and the label change.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), this, view1 -> dialogSelect.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String data) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + data);
                        if (data.equals("综合")) {
                            showType = 0;
                            tvSeachChart.setText("综合");
                            if (combineChartManager4_3 != null)
                                combineChartManager4_3.showMoreChartOrLine(colors4);
                        }
                        if (data.equals("线形图")) {
                            showType = 1;

                            tvSeachChart.setText("线形图");
                            if (combineChartManager4_3 != null)
                                combineChartManager4_3.showMoreLine(colors4);
                        }
                        if (data.equals("柱状图")) {
                            showType = 2;

                            tvSeachChart.setText("柱状图");
                            if (combineChartManager4_3 != null)
                                combineChartManager4_3.showMoreChart(colors4);
                        }
                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_seach_day:

                // Opens the grouping picker preselected with the current label. A choice updates
                // the label and calls isCheck, which rebuilds the chart from the stored rows
                // without refetching.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this, view12 -> dialogSelect.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String data) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + data);
                        if (data.equals("按天")) {
                            tvSeachDay.setText("按天");
                            // For days and months, setType reaches the manager that exists before
                            // isCheck replaces it; the rebuilt manager gets its type inside
                            // refreshData or refreshData1.
                            if (combineChartManager4_3 != null)
                                combineChartManager4_3.setType("天");
                            isCheck("按天");
                        }
                        if (data.equals("按月")) {
                            tvSeachDay.setText("按月");
                            if (combineChartManager4_3 != null)
                                combineChartManager4_3.setType("月");
                            isCheck("按月");
                        }

                        if (data.equals("按周")) {
                            tvSeachDay.setText("按周");
                            isCheck("按周");
                            // Here setType runs after isCheck, so it reaches the manager just
                            // built by refreshData1, which was already given "周".
                            if (combineChartManager4_3 != null)
                                combineChartManager4_3.setType("周");
                        }

                    }
                });
                dialogSelect.show();
                break;
            default:
                break;
        }
    }
}
