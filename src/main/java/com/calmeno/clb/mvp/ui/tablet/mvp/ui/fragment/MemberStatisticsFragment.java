/*
 * Shows a dashboard of member statistics on a fragment: four summary tiles, five combined
 * bar-and-line charts, three pie-style charts each paired with a legend list, and an overlay that
 * hides everything when the user lacks a permission. The presenter is injected through Dagger and
 * asked for data when the fragment is set up. showData receives a MemberStatisticsData and passes
 * it through a fixed sequence of section builders, each writing into its own bound views. Bound
 * views exist only between onCreateView, which binds them with ButterKnife, and onDestroyView,
 * which unbinds them, so every section builder must run inside that window.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.MarketStatistics;
import com.calmeno.clb.mvp.model.entity.MemberStatisticsData;
import com.calmeno.clb.mvp.ui.adapter.MarketStatisticsAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerMemberStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.MemberStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberStatisticsPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MarketStatisticAnalysisActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MarketingAnalysisActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MemberAddStatisticsActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MemberLivenessActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MemberTransactionAnalyzeActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.OpenQuitActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.RechargeRefundActivity;
import com.calmeno.clb.utils.BarCharts;
import com.calmeno.clb.utils.CombinedChartManager;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's view side; showMessage, killMyself, the loading hooks and setData are
 * no-ops, so only showData and launchActivity change what the user sees.
 */
public class MemberStatisticsFragment extends BaseFragment<MemberStatisticsPresenter> implements MemberStatisticsContract.View {

    @BindView(R.id.tv_xsbb)
    TextView tvXsbb;
    @BindView(R.id.tv_zsjl)
    TextView tvZsjl;
    @BindView(R.id.tv_jsl)
    TextView tvJsl;
    @BindView(R.id.tv_dds)
    TextView tvDds;
    @BindView(R.id.tv_title_kd)
    TextView tvTitleKd;
    @BindView(R.id.tv_title_xsje)
    TextView tvTitleXsje;
    @BindView(R.id.tv_title_xslr)
    TextView tvTitleXslr;
    @BindView(R.id.tv_title_xsssl)
    TextView tvTitleXsssl;
    @BindView(R.id.tv_title_xscb)
    TextView tvTitleXscb;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_title_top1)
    TextView tvTitleTop1;
    @BindView(R.id.tv_title_top2)
    TextView tvTitleTop2;
    @BindView(R.id.chart_kd)
    CombinedChart chartKd;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.chart_xslr)
    CombinedChart chartXslr;
    @BindView(R.id.chart_xsssl)
    CombinedChart chartXsssl;
    @BindView(R.id.chart_xscb)
    CombinedChart chartXscb;
    @BindView(R.id.chart_pie0)
    PieChart chartPie0;
    @BindView(R.id.recyclerview0)
    RecyclerView recyclerview0;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.chart_pie1)
    PieChart chartPie1;
    @BindView(R.id.chart_pie2)
    PieChart chartPie2;
    /**
     * This id comes from a different R class than the other bindings, so the layout inflated in
     * initView must contain a view with that id or binding fails.
     */
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;

    ArrayList<MarketStatistics> arrayList = new ArrayList<>();
    MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, arrayList);
    /**
     * Fill colors for the four summary tiles, indexed by the position argument of setTextView (0
     * to 3); any other index would throw ArrayIndexOutOfBoundsException.
     */
    String[] colors = new String[]{"#64B1FE", "#FF8E3F", "#4CD391", "#FF6B7D"};

    /**
     * Factory with no arguments; the fragment reads no Bundle state, so this is equivalent to the
     * constructor.
     */
    public static MemberStatisticsFragment newInstance() {
        return new MemberStatisticsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so a change to the user's auth list takes
        // effect the next time the fragment comes back to the foreground.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "171")) {
            // covers the content and swallows clicks when the permission is missing
            layoutAccess.setVisibility(View.VISIBLE);
            // Registering any click listener makes the overlay clickable, which is what lets it
            // consume taps before they reach the charts underneath.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects mPresenter;
        // every later mPresenter call depends on this running first.
        DaggerMemberStatisticsComponent.builder()
                .appComponent(appComponent)
                .memberStatisticsModule(new MemberStatisticsModule(this))
                .build()
                .inject(this);
    }

    /**
     * Public entry for callers outside the fragment to request a fresh load; it does the same
     * thing as the request made in initData.
     */
    public void getData() {
        mPresenter.getData();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.activity_member_statistics1, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests data once the view exists; the rendering happens later in showData, which needs
        // the ButterKnife bindings from onCreateView to be in place.
        mPresenter.getData();
    }

    /**
     * Each tile shows a small label, two line breaks, then the value inside a font tag; the values
     * are concatenated into the HTML unescaped, so they should be plain numbers or text without
     * markup.
     */
    private void initTopTextView(String member_numbers, String card_numbers, String customer_flow, String card_amount) {
        setTextView(tvXsbb, 0);//会员数
        setTextView(tvZsjl, 1);//会员卡
        setTextView(tvJsl, 2);//客流量
        setTextView(tvDds, 3);//会员余额
        // For example, member_numbers "120" yields the label 会员数 above "120" once Html.fromHtml
        // has parsed the string.
        String myhtml1 = "<body>  <small>会员数</small><br /><br /><font size=28px> " + member_numbers + "</font></body>";
        tvXsbb.setText(Html.fromHtml(myhtml1));
        // The empty lambdas make each tile clickable but trigger no action.
        tvXsbb.setOnClickListener(v -> {
        });
        String myhtml2 = "<body> <small>会员卡</small><br /><br /><font size=28px>" + card_numbers + "</font></body>";
        tvZsjl.setText(Html.fromHtml(myhtml2));
        tvZsjl.setOnClickListener(v -> {
        });
        String myhtml3 = "<body><small>客流量</small><br /><br /><font size=28px>" + customer_flow + "</font></body>";
        tvJsl.setText(Html.fromHtml(myhtml3));
        tvJsl.setOnClickListener(v -> {
        });
        String myhtml4 = "<body><small>会员余额</small><br /><br /><font size=28px>" + card_amount + "</font></body>";
        tvDds.setText(Html.fromHtml(myhtml4));
        tvDds.setOnClickListener(v -> {
        });

    }

    /**
     * Builds a new rounded rectangle for each call so the tiles do not share a mutable drawable; p
     * selects the fill from the colors field.
     */
    private void setTextView(TextView tv, int p) {
        GradientDrawable shape =  new GradientDrawable();
        //set调用的是GradientDrawable的方法
        shape.setCornerRadius(10);//弧度
        // The stroke color has a zero alpha byte, so the 1-pixel border is fully transparent and
        // only the fill shows.
        shape.setStroke(1, Color.parseColor("#00ffffff"));//边框的宽度和颜色
        shape.setColor(Color.parseColor(colors[p]));//填充颜色
        tv.setBackgroundDrawable(shape);
    }

    @Override
    public void showMessage(String message) {
        // Throws if message is null; otherwise the message is discarded and nothing is displayed.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Rejects a null intent before delegating the launch to UiUtils.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Holds the ButterKnife binding created in onCreateView; onDestroyView releases it, so views
     * must not be touched after that point.
     */
    Unbinder unbinder;

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the superclass has inflated the view through initView, because
        // ButterKnife needs the finished view tree to find the ids.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound view fields so the fragment does not keep the
        // destroyed views alive.
        unbinder.unbind();
    }

    @Override
    public void showData(MemberStatisticsData data) {
        // A null result leaves every view unchanged, including any data from an earlier call.
        if (data == null) {
            return;
        }
        // The sections run in a fixed order and none catches exceptions, so a parse failure or a
        // null list in one section stops every section after it from rendering.
        initTopTextView(data.getMember_numbers(), data.getCard_numbers(), data.getCustomer_flow(), data.getCard_amount());

        //开卡退卡
        initKKFX(data);
        //会员增加
        initAdd(data);
        //会员活跃
        initHYDFX(data);
        //会员充值退款
        initReturn(data);
        //会员客流量
        initKD(data);
        //会员销售分析
        initMemberFX(data);
        //商品top10
        initTop10(data);
        //品牌top10
        initPPtop10(data);
    }

    /**
     * Renders the brand ranking as a pie chart plus a legend list. A first pass totals the values
     * and a second pass builds one legend row and one pie slice per brand, using the same palette
     * color at the same index for both, so each row matches its slice.
     */
    private void initPPtop10(MemberStatisticsData data) {
        ArrayList<MarketStatistics> result = new ArrayList<>();
        MarketStatisticsAdapter adapter1 = new MarketStatisticsAdapter(R.layout.marketstatistics_item, result);
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
        List<Integer> colorsData1 = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.pie_1));
        colors.add(getResources().getColor(R.color.pie_2));
        colors.add(getResources().getColor(R.color.pie_3));
        colors.add(getResources().getColor(R.color.pie_4));
        colors.add(getResources().getColor(R.color.pie_5));
        colors.add(getResources().getColor(R.color.pie_6));
        colors.add(getResources().getColor(R.color.pie_7));
        colors.add(getResources().getColor(R.color.pie_8));
        colors.add(getResources().getColor(R.color.pie_9));
        colors.add(getResources().getColor(R.color.pie_10));
        // There is no null check here, so getBrand_top must return a non-null list; each
        // getNumbers value must parse as a float, or Float.parseFloat throws.
        List<MemberStatisticsData.BrandTopBean> brand_top = data.getBrand_top();
        float sum = 0;
        for (int i = 0; i < brand_top.size(); i++) {
            sum = sum + Float.parseFloat(brand_top.get(i).getNumbers());
            Log.e("print", "sum:::: " + sum);//总和
        }
        // Each entry takes the palette color at its own index, so the list is expected to hold at
        // most ten entries, one for each pie_1 to pie_10 color.
        for (int i = 0; i < brand_top.size(); i++) {
            MarketStatistics m = new MarketStatistics();
            m.setColor(colors.get(i));//颜色
            m.setName(brand_top.get(i).getName());//名称
            float value = Float.parseFloat(brand_top.get(i).getNumbers());
            // Worked example: numbers "30", "10" and "60" give sum 100, so the first entry's
            // percent is 0.3 and the row shows "30.00%".
            float percent = value / sum;
            Log.e("print", "initPpTop: " + percent);
            // String.format without a Locale uses the device default, so the decimal separator
            // follows the system locale.
            String value1 = String.format("%.2f", percent * 100);
            Log.e("print", "initPpTop:--- " + value1);
            String percent1 = value1 + "%";
            // When sum is 0, value / sum is NaN for a zero value, so the formatted text would be
            // "NaN%"; the ternary replaces it with "0%" for every row.
            m.setPercent(sum == 0 ? "0%" : percent1);//占比
            result.add(m);
            // The slice labels are the fixed prefix plus the index, not the brand name; the names
            // appear only in the legend list.
            yValues.add(new PieEntry(value, "www" + i));
            colorsData1.add(colors.get(i));
        }
        // The pie chart view is handed to the BarCharts helper together with the slice values and
        // the colors, which stay in the same order as the legend rows.
        BarCharts barCharts2 = new BarCharts(chartPie2);
        barCharts2.showBarChart(yValues, colorsData1);
        // A raw touch listener is used instead of a value-selected callback, so lifting a finger
        // anywhere on the chart opens the activity, even when no slice was hit.
        chartPie2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the release is acted on, so a single tap starts the activity once and not
                // once for each down or move event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(getActivity(), MarketingAnalysisActivity.class);
                    startActivity(intent);
                }
                // Returning false leaves the event unconsumed, so the chart still handles the
                // touch itself for highlighting.
                return false;
            }
        });
        //显示列表
        recyclerview2.setHasFixedSize(true);
        // A one-column grid puts the legend in a single vertical list.
        recyclerview2.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerview2.setAdapter(adapter1);
        // The adapter was already created with the same list, so setNewData hands over the list
        // that is already in it; a new adapter is attached on every showData call.
        adapter1.setNewData(result);
    }

    /**
     * Same procedure as the brand ranking, applied to the product ranking and drawn into chartPie1
     * and recyclerview1.
     */
    private void initTop10(MemberStatisticsData data) {
        ArrayList<MarketStatistics> result = new ArrayList<>();
        MarketStatisticsAdapter adapter1 = new MarketStatisticsAdapter(R.layout.marketstatistics_item, result);
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
        List<Integer> colorsData1 = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.pie_1));
        colors.add(getResources().getColor(R.color.pie_2));
        colors.add(getResources().getColor(R.color.pie_3));
        colors.add(getResources().getColor(R.color.pie_4));
        colors.add(getResources().getColor(R.color.pie_5));
        colors.add(getResources().getColor(R.color.pie_6));
        colors.add(getResources().getColor(R.color.pie_7));
        colors.add(getResources().getColor(R.color.pie_8));
        colors.add(getResources().getColor(R.color.pie_9));
        colors.add(getResources().getColor(R.color.pie_10));
        // getProduct_top must be non-null, and every getNumbers value must parse as a float.
        List<MemberStatisticsData.ProductTopBean> product_top = data.getProduct_top();
        float sum = 0;
        for (int i = 0; i < product_top.size(); i++) {
            sum = sum + Float.parseFloat(product_top.get(i).getNumbers());
            Log.e("print", "sum:::: " + sum);//总和
        }
        // With at most ten products each row and slice gets its own palette color; zero products
        // gives an empty chart and an empty list.
        for (int i = 0; i < product_top.size(); i++) {
            MarketStatistics m = new MarketStatistics();
            m.setColor(colors.get(i));//颜色
            m.setName(product_top.get(i).getName());//名称
            float value = Float.parseFloat(product_top.get(i).getNumbers());
            float percent = value / sum;
            Log.e("print", "initPpTop: " + percent);
            String value1 = String.format("%.2f", percent * 100);
            Log.e("print", "initPpTop:--- " + value1);
            String percent1 = value1 + "%";
            // Example: numbers "5" and "15" give sum 20, so the rows read "25.00%" and "75.00%";
            // if every value is zero both read "0%".
            m.setPercent(sum == 0 ? "0%" : percent1);//占比
            result.add(m);
            yValues.add(new PieEntry(value, "www" + i));
            colorsData1.add(colors.get(i));
        }
        BarCharts barCharts1 = new BarCharts(chartPie1);
        barCharts1.showBarChart(yValues, colorsData1);
        // As with the brand chart, any finger release on this chart starts the analysis activity,
        // and false lets the chart keep handling the touch.
        chartPie1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    //点击事件执行的代码段
                    Intent intent = new Intent(getActivity(), MarketingAnalysisActivity.class);
                    startActivity(intent);
                }
                return false;
            }
        });
        //显示列表
        recyclerview1.setHasFixedSize(true);
        recyclerview1.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerview1.setAdapter(adapter1);
        adapter1.setNewData(result);
    }

    //会员销售分析
    private void initMemberFX(MemberStatisticsData data) {
        // Breaks member sales into four fixed categories (product, service, foster, living), each
        // getting a legend row and a pie slice in that order, colored by the first four palette
        // entries.
        ArrayList<MarketStatistics> result = new ArrayList<>();
        MarketStatisticsAdapter adapter1 = new MarketStatisticsAdapter(R.layout.marketstatistics_item, result);
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
        List<Integer> colorsData0 = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.pie_1));
        colors.add(getResources().getColor(R.color.pie_2));
        colors.add(getResources().getColor(R.color.pie_3));
        colors.add(getResources().getColor(R.color.pie_4));
        colors.add(getResources().getColor(R.color.pie_5));
        colors.add(getResources().getColor(R.color.pie_6));
        colors.add(getResources().getColor(R.color.pie_7));
        colors.add(getResources().getColor(R.color.pie_8));
        colors.add(getResources().getColor(R.color.pie_9));
        colors.add(getResources().getColor(R.color.pie_10));

        MemberStatisticsData.MemberSalesDataBean member_sales_data = data.getMember_sales_data();
        // All four getters must return parseable numbers, and getMember_sales_data must be
        // non-null, or this line throws before anything is drawn.
        float sum2 = Float.parseFloat(member_sales_data.getFoster()) + Float.parseFloat(member_sales_data.getLiving()) + Float.parseFloat(member_sales_data.getProduct()) + Float.parseFloat(member_sales_data.getService());//总和
        // The loop with one branch per index just emits the four categories in a fixed order; each
        // branch is the same computation applied to a different field.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                MarketStatistics m1 = new MarketStatistics();
                m1.setColor(colors.get(0));//颜色
                m1.setName("商品");//名称
                float value = Float.parseFloat(member_sales_data.getProduct());
                float percent = value / sum2;
                Log.e("print", "initPpTop: " + percent);
                String value1 = String.format("%.2f", percent * 100);
                Log.e("print", "initPpTop:--- " + value1);
                String percent1 = value1 + "%";
                // Example: product "0" with sum2 0 gives 0/0 = NaN, so "0%" is used instead;
                // product "40" with sum2 200 shows "20.00%".
                if (value == 0 && sum2 == 0) {
                    m1.setPercent("0%");//占比
                } else {
                    m1.setPercent(percent1);//占比
                }
                result.add(m1);
                // Slice labels use the index prefix in the same order as the legend rows, so the
                // rows and slices line up by position.
                yValues.add(new PieEntry(value, "www" + 0));
                colorsData0.add(colors.get(0));
            }
            if (i == 1) {
                MarketStatistics m2 = new MarketStatistics();
                m2.setColor(colors.get(1));//颜色
                m2.setName("服务");//名称
                float value = Float.parseFloat(member_sales_data.getService());
                float percent = value / sum2;
                Log.e("print", "initPpTop: " + percent);
                String value1 = String.format("%.2f", percent * 100);
                Log.e("print", "initPpTop:--- " + value1);
                String percent1 = value1 + "%";
                if (value == 0 && sum2 == 0) {
                    m2.setPercent("0%");//占比
                } else {
                    m2.setPercent(percent1);//占比
                }
                result.add(m2);
                yValues.add(new PieEntry(value, "www" + 1));
                colorsData0.add(colors.get(1));
            }
            if (i == 2) {
                MarketStatistics m3 = new MarketStatistics();
                m3.setColor(colors.get(2));//颜色
                m3.setName("寄养");//名称
                float value = Float.parseFloat(member_sales_data.getFoster());
                float percent = value / sum2;
                Log.e("print", "initPpTop: " + percent);
                String value1 = String.format("%.2f", percent * 100);
                Log.e("print", "initPpTop:--- " + value1);
                String percent1 = value1 + "%";
                if (value == 0 && sum2 == 0) {
                    m3.setPercent("0%");//占比
                } else {
                    m3.setPercent(percent1);//占比
                }
                result.add(m3);
                yValues.add(new PieEntry(value, "www" + 2));
                colorsData0.add(colors.get(2));
            }
            if (i == 3) {
                MarketStatistics m4 = new MarketStatistics();
                m4.setColor(colors.get(3));//颜色
                m4.setName("活体");//名称
                float value = Float.parseFloat(member_sales_data.getLiving());
                float percent = value / sum2;
                Log.e("print", "initPpTop: " + percent);
                String value1 = String.format("%.2f", percent * 100);
                Log.e("print", "initPpTop:--- " + value1);
                String percent1 = value1 + "%";
                if (value == 0 && sum2 == 0) {
                    m4.setPercent("0%");//占比
                } else {
                    m4.setPercent(percent1);//占比
                }
                result.add(m4);
                yValues.add(new PieEntry(value, "www" + 3));
                colorsData0.add(colors.get(3));
            }
        }
        // Slice values and colors are passed in the same order as the legend rows built above.
        BarCharts barCharts0 = new BarCharts(chartPie0);
        barCharts0.showBarChart(yValues, colorsData0);
        // Any release on this chart opens a different activity from the two ranking charts;
        // returning false keeps the chart's own touch handling.
        chartPie0.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    //点击事件执行的代码段
                    Intent intent = new Intent(getActivity(), MarketStatisticAnalysisActivity.class);
                    startActivity(intent);

                }


                return false;
            }
        });
        //显示列表
        recyclerview0.setHasFixedSize(true);
        recyclerview0.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerview0.setAdapter(adapter1);
        adapter1.setNewData(result);
    }

    //会员客流量
    private void initKD(MemberStatisticsData data) {
        // Null or empty data returns before touching chartKd, so the chart keeps whatever it
        // showed before.
        List<MemberStatisticsData.PassengerVolumeBean> passenger_volume = data.getPassenger_volume();//客流量
        if (passenger_volume == null || passenger_volume.size() == 0) {
            return;
        }
        List<String> mDataList = new ArrayList<>();
        // One x-axis label is added per entry, so labels and values line up by index.
        for (int i = 0; i < passenger_volume.size(); i++) {
            mDataList.add(passenger_volume.get(i).getName());
        }

        List<List<Float>> dataList3 = new ArrayList<>();//柱状图
        List<List<Float>> dataList4 = new ArrayList<>();//折线图
        // Builds three series in a fixed order: passenger volume, then the maximum, then the
        // minimum, each with one value per entry; Float.valueOf throws if a field does not parse
        // as a number.
        for (int i = 0; i < 3; i++) {
            List<Float> mList = new ArrayList<>();
            if (i == 0) {
                for (int j = 0; j < passenger_volume.size(); j++) {
                    mList.add(Float.valueOf(passenger_volume.get(j).getPassenger_volume()));//客流量
                }
            }
            if (i == 1) {
                for (int j = 0; j < passenger_volume.size(); j++) {
                    mList.add(Float.valueOf(passenger_volume.get(j).getMax_amount()));//最大值
                }
            }
            if (i == 2) {
                for (int j = 0; j < passenger_volume.size(); j++) {
                    mList.add(Float.valueOf(passenger_volume.get(j).getMin_amount()));//最小值
                }
            }
            // The same list object goes into both the bar data and the line data, so both layers
            // draw identical values from a shared list.
            dataList3.add(mList);//柱状图
            dataList4.add(mList);//折线图
        }
        List<Integer> Color = new ArrayList<>();
        Color.add(getResources().getColor(R.color.pie_3_0));
        Color.add(getResources().getColor(R.color.pie_3_1));
        Color.add(getResources().getColor(R.color.pie_3_2));
        //会员客流量
        CombinedChartManager mCombinedChartManager = new CombinedChartManager(chartKd);
        // The three colors line up with the three series by index, and the same color list is
        // reused for the bar and line layers.
        mCombinedChartManager.showCombinedChart(mDataList, dataList3, dataList4, Color, Color, 1f);
        mCombinedChartManager.setType("天");
        // Selecting any value opens the transaction analysis screen, whichever series or bar was
        // picked.
        chartKd.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Intent intent = new Intent(getActivity(), MemberTransactionAnalyzeActivity.class);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {
                Log.e("print", "onNothingSelected: ");
            }
        });
    }

    //会员充值退款统计
    private void initReturn(MemberStatisticsData data) {
        List<MemberStatisticsData.RechargeDataBean> recharge_data = data.getRecharge_data();
        // Returns before touching chartXslr when there is nothing to plot.
        if (recharge_data == null || recharge_data.size() == 0) {
            return;
        }
        List<String> mDataList1 = new ArrayList<>();
        for (int i = 0; i < recharge_data.size(); i++) {
            mDataList1.add(recharge_data.get(i).getName());
        }
        List<List<Float>> dataList5 = new ArrayList<>();//柱状图
        List<List<Float>> dataList6 = new ArrayList<>();//折线图
        // Two series, recharge then refund, each one value per entry; the two colors below follow
        // the same order.
        for (int i = 0; i < 2; i++) {
            List<Float> mList = new ArrayList<>();
            if (i == 0) {
                for (int j = 0; j < recharge_data.size(); j++) {
                    mList.add(Float.valueOf(recharge_data.get(j).getRecharge()));//柱状图
                }
            }
            if (i == 1) {
                for (int j = 0; j < recharge_data.size(); j++) {
                    mList.add(Float.valueOf(recharge_data.get(j).getRefund()));//柱状图
                }
            }
            dataList5.add(mList);//柱状图
            dataList6.add(mList);//折线图
        }
        List<Integer> Color1 = new ArrayList<>();
        Color1.add(getResources().getColor(R.color.pie_1_0));
        Color1.add(getResources().getColor(R.color.pie_1_1));
        CombinedChartManager mCombinedChartManager1 = new CombinedChartManager(chartXslr);
        // Recharge and refund data are drawn into the chart bound as chartXslr.
        mCombinedChartManager1.showCombinedChart(mDataList1, dataList5, dataList6, Color1, Color1, 1f);
        mCombinedChartManager1.setType("天");

        // Selecting any value opens the recharge and refund screen.
        chartXslr.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Intent intent = new Intent(getActivity(), RechargeRefundActivity.class);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {
                Log.e("print", "onNothingSelected: ");
            }
        });
    }

    //会员活跃度分析
    private void initHYDFX(MemberStatisticsData data) {
        // Returns below when the list is null or empty, so an empty payload leaves the previous
        // chart in place.
        List<MemberStatisticsData.MemberActiveBean> member_active = data.getMember_active();

        if (member_active == null || member_active.size() == 0) {
            return;
        }
        List<String> mDataList_xsssl = new ArrayList<>();
        for (int i = 0; i < member_active.size(); i++) {
            // Each x label is the period name followed by its start and end as converted by
            // TimeUtils, joined by a dash.
            mDataList_xsssl.add(member_active.get(i).getName() + " " + TimeUtils.getStrtoData(member_active.get(i).getStart()) + "-" + TimeUtils.getStrtoData(member_active.get(i).getEnd()));
        }
        List<List<Float>> dataList1 = new ArrayList<>();
        List<List<Float>> dataList2 = new ArrayList<>();
        List<Float> mList = new ArrayList<>();

        for (int i = 0; i < member_active.size(); i++) {
            // The four level counts are added into one value per period, so the chart shows total
            // activity per period rather than each level; each field must parse as a float.
            mList.add((Float.valueOf(member_active.get(i).getLevel_1()) + Float.valueOf(member_active.get(i).getLevel_2()) + Float.valueOf(member_active.get(i).getLevel_3()) + Float.valueOf(member_active.get(i).getLevel_4())));//一次柱状图
        }
        dataList1.add(mList);//一次柱状图
        dataList2.add(mList);//一次折线图

        List<Integer> Color2 = new ArrayList<>();
        Color2.add(getResources().getColor(R.color.pie_3_1));

        CombinedChartManager mCombinedChartManager2 = new CombinedChartManager(chartXsssl);
        mCombinedChartManager2.setType("周");
        // Unlike the multi-series charts, this passes the single series and a single color
        // directly, with 1.5f instead of 1f; setType is called before the chart is shown here,
        // while the other charts call it afterwards.
        mCombinedChartManager2.showCombinedChart(mDataList_xsssl, dataList1.get(0), dataList2.get(0), Color2.get(0), Color2.get(0), 1.5f);
        chartXsssl.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.e("print", "DiscountAmountActivity: ");
                Intent intent = new Intent(getActivity(), MemberLivenessActivity.class);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {
                Log.e("print", "onNothingSelected: ");
            }
        });
    }

    //会员增加
    private void initAdd(MemberStatisticsData data) {
        // Returns below on a null or empty list and leaves the chart unchanged.
        List<MemberStatisticsData.MemberAddBean> member_add = data.getMember_add();


        if (member_add == null || member_add.size() == 0) {
            return;
        }
        List<String> mDataList_xscb = new ArrayList<>();
        for (int i = 0; i < member_add.size(); i++) {
            mDataList_xscb.add(member_add.get(i).getName());
        }
        List<List<Float>> dataList1 = new ArrayList<>();
        List<List<Float>> dataList2 = new ArrayList<>();
        List<Float> mList = new ArrayList<>();

        for (int i = 0; i < member_add.size(); i++) {
            // One value per entry, parsed from getNumbers; a non-numeric value throws and stops
            // the rest of showData.
            mList.add(Float.valueOf(member_add.get(i).getNumbers()));//一次柱状图
        }
        dataList1.add(mList);//一次柱状图
        dataList2.add(mList);//一次折线图

        List<Integer> Color2 = new ArrayList<>();
        Color2.add(getResources().getColor(R.color.pie_3_1));

        CombinedChartManager mCombinedChartManager3 = new CombinedChartManager(chartXscb);
        // Uses the single-series form with one color and 1.5f, then sets the type to 天 after
        // showing.
        mCombinedChartManager3.showCombinedChart(mDataList_xscb, dataList1.get(0), dataList2.get(0), Color2.get(0), Color2.get(0), 1.5f);
        mCombinedChartManager3.setType("天");
        chartXscb.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.e("print", "DiscountAmountActivity: ");
                Intent intent = new Intent(getActivity(), MemberAddStatisticsActivity.class);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {
                Log.e("print", "onNothingSelected: ");
            }
        });
    }

    //开卡退卡
    private void initKKFX(MemberStatisticsData data) {
        // Returns below on a null or empty list, before any chart setup.
        List<MemberStatisticsData.CardDataBean> card_data = data.getCard_data();

        if (card_data == null || card_data.size() == 0) {
            return;
        }
        List<String> mDataList_xsje = new ArrayList<>();
        for (int i = 0; i < card_data.size(); i++) {
            mDataList_xsje.add(card_data.get(i).getName());
        }

        List<List<Float>> dataList5 = new ArrayList<>();//柱状图
        List<List<Float>> dataList6 = new ArrayList<>();//折线图
        // Builds two series, open_card then back_card, each holding one value per entry; they pair
        // with the two colors below by index.
        for (int i = 0; i < 2; i++) {
            List<Float> mList = new ArrayList<>();
            if (i == 0) {
                for (int j = 0; j < card_data.size(); j++) {
                    mList.add(Float.valueOf(card_data.get(j).getOpen_card()));//柱状图
                }
            }
            if (i == 1) {
                for (int j = 0; j < card_data.size(); j++) {
                    mList.add(Float.valueOf(card_data.get(j).getBack_card()));//柱状图
                }
            }
            dataList5.add(mList);//柱状图
            dataList6.add(mList);//折线图
        }
        List<Integer> Color1 = new ArrayList<>();
        Color1.add(getResources().getColor(R.color.pie_1_0));
        Color1.add(getResources().getColor(R.color.pie_1_1));

        CombinedChartManager mCombinedChartManager = new CombinedChartManager(chartXsje);
        // As in the other charts, the bar and line layers get the same lists and the same color
        // list.
        mCombinedChartManager.showCombinedChart(mDataList_xsje, dataList5, dataList6, Color1, Color1, 1f);
        mCombinedChartManager.setType("天");

        // Selecting any value opens the open and quit card screen, whichever series was picked.
        chartXsje.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Intent intent = new Intent(getActivity(), OpenQuitActivity.class);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {
                Log.e("print", "onNothingSelected: ");
            }
        });
    }
}
