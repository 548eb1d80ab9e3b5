/*
 * Shows a member's consumption broken down by period, as a list of pie charts. After
 * setupFragmentComponent injects the fragment, initView takes the user id from the host activity
 * and initData sends the first request. Results come back through showMemberAllConsumeData, which
 * totals each period's amounts and turns each amount into a share of that total. It then hands one
 * ProductPie per period to the list adapter. The empty layout stays visible until a non-empty
 * result arrives; tapping it repeats the request and, from then on, shows a toast when the result
 * is empty.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.data.PieEntry;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerConsumePeriodComponent;
import com.calmeno.clb.di.module.ConsumePeriodModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ConsumePeriodContract;
import com.calmeno.clb.mvp.model.entity.ConsumePeriod;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.model.entity.ProductPie;
import com.calmeno.clb.mvp.presenter.ConsumePeriodPresenter;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;
import com.calmeno.clb.mvp.ui.adapter.ServiceOrProductAdapter;
import com.calmeno.clb.utils.UiUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ConsumePeriodFragment extends BaseFragment<ConsumePeriodPresenter> implements ConsumePeriodContract.View {
    /**
     * Bound in onCreateView, and given a new adapter on every result.
     */
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Set in onCreateView and used in onDestroyView, so onDestroyView relies on onCreateView
     * having run first.
     */
    Unbinder unbinder;

    /**
     * Despite its name, this is the page size sent with every request; index, which stays 0 here,
     * is sent as the current page.
     */
    private int pageNumber = 10;
    /**
     * Stays -1 until initView reads the real id from the host activity.
     */
    private int userId = -1;
    private int index;

    /**
     * Static, so every instance shares them; getData sends these values as the time range of each
     * request.
     */
    private static String time1, time2;
    private MemberConsumeRecordActivity activity;

    @BindView(R.id.empty_icon)
    TextView emptyIcon;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    /**
     * Color resource ids that cycle through pie_1 to pie_20 in order. Slice j of every pie takes
     * colorArray[j], so the same slice position gets the same color in every pie, and the cycle
     * restarts at pie_1 after pie_20.
     */
    private int[] colorArray = new int[]{R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20, R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5,
            R.color.pie_6, R.color.pie_7, R.color.pie_8, R.color.pie_9, R.color.pie_10, R.color.pie_11, R.color.pie_12,
            R.color.pie_13, R.color.pie_14, R.color.pie_15, R.color.pie_16, R.color.pie_17, R.color.pie_18, R.color.pie_19,
            R.color.pie_20
    };

    /**
     * Takes no arguments because the user id comes from the host activity, not from fragment
     * arguments.
     */
    public static ConsumePeriodFragment newInstance() {
        ConsumePeriodFragment fragment = new ConsumePeriodFragment();
        return fragment;
    }

    /**
     * Builds the component from the app component and a module that wraps this view, then injects
     * this fragment's members. The presenter must be injected before initData runs, because
     * getData calls it.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerConsumePeriodComponent
                .builder()
                .appComponent(appComponent)
                .consumePeriodModule(new ConsumePeriodModule(this))
                .build()
                .inject(this);
    }

    /**
     * The cast means the fragment only works inside MemberConsumeRecordActivity; any other host
     * makes it throw. The layout is inflated without attaching it to container, leaving the attach
     * to the caller.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (MemberConsumeRecordActivity) getActivity();
        userId = activity.getUserIds();
        return inflater.inflate(R.layout.fragment_consume_period, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // First load with shop -1 and an empty keyword. showEmptyToast is still false here, so an
        // empty answer shows no toast.
        getData(-1, "", time1, time2, index, pageNumber);
        // Keeps the empty layout showing until a non-empty result hides it.
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a "csRecord" request with "consumecycle", the logged-in user's token, and the given
     * shop, keyword, page and page size. The class-qualified names pick the static time fields,
     * not the parameters of the same name.
     */
    public void getData(int shopId, String keyword, String time1, String time2, int currentPage, int pageSize){
        mPresenter.getMemberAllConsumeData("csRecord", UserManage.getInstance().getUser().getToken(),
                userId, shopId, "consumecycle", keyword, ConsumePeriodFragment.time1, ConsumePeriodFragment.time2,
                currentPage, pageSize);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only checks the message for null; nothing is displayed.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Rejects a null intent, then starts the activity through UiUtils.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * False for the initial load, so an empty first result stays silent. A tap on the empty view
     * sets it to true, after which any empty result shows a toast.
     */
    private boolean showEmptyToast = false;

    /**
     * A null result returns early and leaves the list and the empty layout as they were.
     */
    @Override
    public void showMemberAllConsumeData(ArrayList<ConsumePeriod> period) {
        if (period == null) return;
        if(period.size() == 0){
            layoutEmpty.setVisibility(View.VISIBLE);
            if(showEmptyToast)
            Toast.makeText(activity, "暂无数据", Toast.LENGTH_SHORT).show();
        }else{
            layoutEmpty.setVisibility(View.GONE);
        }
        // First pass computes each period's total. Amounts arrive as strings and go through
        // Float.parseFloat, which throws on a non-numeric value. For example, amounts "30" and
        // "70" total 100.
        ArrayList<Float> amountTotal = new ArrayList<>();
        for(int i = 0; i < period.size(); i++){
            ConsumePeriod month = period.get(i);
            float sum = 0;
            for (int j = 0; j < month.getAmount().size(); j++){
                float amount = Float.parseFloat(month.getAmount().get(j));
                sum += amount;
            }
            amountTotal.add(sum);
        }

        // Second pass builds one pie per period, dividing by the total from the first pass at the
        // same index.
        ArrayList<ProductPie> pies = new ArrayList<>();
        for(int i = 0; i < period.size(); i++){
            ConsumePeriod month = period.get(i);
            ArrayList<PieEntry> entries = new ArrayList<>();
            ArrayList<Integer> color = new ArrayList<>();
            ArrayList<PieModel> pieModels = new ArrayList<>();
            for (int j = 0; j < month.getAmount().size(); j++){
                float amount = Float.parseFloat(month.getAmount().get(j));
                // Share of the period total: 30 / 100 gives 0.3.
                float ratio = amount / amountTotal.get(i);
                // Slice size is 10 * ratio + 20, so slices range from 20 (a share of 0) to 30 (the
                // whole total) and small shares stay visible; a share of 0.3 gives 23. The label
                // comes from the time list at the same index, so each time list must be at least
                // as long as its amount list.
                entries.add(new PieEntry(10 * ratio + 20, month.getTime().get(j)));
                // getColor turns the resource id into a color value for the chart, while PieModel
                // below receives the raw resource id.
                color.add(getResources().getColor(colorArray[j]));
                // df writes the share as a percentage with one decimal, so 0.3 becomes "30.0%".
                pieModels.add(new PieModel(colorArray[j], month.getTime().get(j), month.getAmount().get(j), df.format(ratio)));
            }
            // The total is turned into text by string concatenation, so 100f becomes "100.0".
            pies.add(new ProductPie(period.get(i).getName(), amountTotal.get(i) + "", entries, color, pieModels));
        }
        // Sets a new adapter on every result instead of updating the existing one.
        listView.setAdapter(new ServiceOrProductAdapter(getContext(), pies));
    }

    /**
     * The pattern multiplies by 100 and keeps one decimal. As a field initializer it runs at
     * construction, so it is ready before any result arrives.
     */
    private DecimalFormat df = new DecimalFormat("0.0%");

    /**
     * Binds the annotated fields to the view the base class returns, so listView and the empty
     * views are usable only after this returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Releases the bindings after the base teardown; the bound views must not be used after this
     * point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * A tap on the icon or on the whole empty layout retries the load. The flag is set before the
     * request, so an empty retry result shows the toast.
     */
    @OnClick({R.id.empty_icon, R.id.layout_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.empty_icon:
            case R.id.layout_empty:
                showEmptyToast = true;
                getData(-1, "", time1, time2, index, pageNumber);
                break;
        }
    }
}
