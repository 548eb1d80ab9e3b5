/*
 * Shows a member statistics screen with four coloured summary tiles at the top, followed by chart
 * and list views bound by id. setupActivityComponent injects the presenter through Dagger, and
 * initView supplies the layout id. initData wires the back button and fills the tiles through
 * initTopTextView, which colours each tile with setTextView and then writes its text. The
 * presenter reports back through the MemberStatisticsContract.View methods, such as showData and
 * launchActivity.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MarketStatistics;
import com.calmeno.clb.mvp.model.entity.MemberStatisticsData;
import com.calmeno.clb.mvp.ui.adapter.MarketStatisticsAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerMemberStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.MemberStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberStatisticsPresenter;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class MemberStatisticsActivity extends BaseActivity<MemberStatisticsPresenter> implements MemberStatisticsContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_xsbb)
    TextView tvXsbb;
    @BindView(R.id.tv_zsjl)
    TextView tvZsjl;
    @BindView(R.id.tv_jsl)
    TextView tvJsl;
    @BindView(R.id.tv_dds)
    TextView tvDds;
    @BindView(R.id.tv_title_xsje)
    TextView tvTitleXsje;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.tv_title_xscb)
    TextView tvTitleXscb;
    @BindView(R.id.chart_xscb)
    CombinedChart chartXscb;
    @BindView(R.id.tv_title_xsssl)
    TextView tvTitleXsssl;
    @BindView(R.id.chart_xsssl)
    CombinedChart chartXsssl;
    @BindView(R.id.tv_title_xscb2)
    TextView tvTitleXscb2;
    @BindView(R.id.chart_xscb2)
    CombinedChart chartXscb2;
    @BindView(R.id.tv_title_xslr)
    TextView tvTitleXslr;
    @BindView(R.id.chart_xslr)
    CombinedChart chartXslr;
    @BindView(R.id.tv_title_top1)
    TextView tvTitleTop1;
    @BindView(R.id.chart_pie1)
    PieChart chartPie1;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;


    /**
     * This list is passed by reference to the adapter constructor on the next line, together with
     * the item layout.
     */
    ArrayList<MarketStatistics> arrayList = new ArrayList<>();
    MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item, arrayList);

    /**
     * Tile background colours, indexed by the position passed to setTextView: 0 is tvXsbb, 1 is
     * tvZsjl, 2 is tvJsl and 3 is tvDds. A position outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] colors = new String[]{"#64B1FE", "#FF8E3F", "#4CD391", "#FF6B7D"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view. inject
        // then sets the presenter field through MemberStatisticsActivity_MembersInjector.
        DaggerMemberStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .memberStatisticsModule(new MemberStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_member_statistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());

        // Passes "1" for both counts, so tvJsl and tvDds each show 1 under their labels.
        initTopTextView("1","1");
    }

    /**
     * text1 goes to tvJsl and text2 to tvDds, each placed below a small label after two line
     * breaks. The values are joined into the HTML unescaped, so any markup characters in them are
     * parsed as HTML.
     */
    private void initTopTextView(String text1,String text2){
        setTextView(tvXsbb,0);
        setTextView(tvZsjl,1);
        setTextView(tvJsl,2);
        setTextView(tvDds,3);
        tvXsbb.setText("销售报表");
        tvZsjl.setText("赠送记录");
        tvJsl.setText(Html.fromHtml("<body><small>客流量</small><br /><br /><font size=28px>"+text1+"</font></body>"));
        tvDds.setText(Html.fromHtml("<body><small>订单数</small><br /><br /><font size=28px>"+text2+"</font></body>"));
    }

    /**
     * Builds a new drawable on each call, so every tile has its own background object.
     * setCornerRadius and setStroke take raw pixel values, which are not scaled for screen
     * density.
     */
    private void setTextView(TextView tv,int position){
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(10);           //画一个圆角矩形
        shape.setStroke(1,Color.parseColor("#00ffffff"));       //1像素宽的透明边框
        shape.setColor(Color.parseColor(colors[position]));      //背景色
        tv.setBackgroundDrawable(shape);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks for null; the message is not displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views in this activity's window once super.onCreate
        // has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void setScreenBgLight() {
        //不改变屏幕背景透明度
    }

    @Override
    public void showData(@NonNull MemberStatisticsData memberStatisticsData) {

    }
}
