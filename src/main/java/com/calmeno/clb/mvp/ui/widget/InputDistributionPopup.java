/*
 * Shows a centered popup whose spinner offers four fixed city names, and closes it when the OK
 * view is tapped. The popup library inflates the layout named by getImplLayoutId, and onCreate
 * then binds the click handler and builds the spinner adapter on the inflated views.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.calmeno.clb.R;

import java.util.ArrayList;
import java.util.List;

public class InputDistributionPopup extends CenterPopupView {

    private Spinner spinner;
    private List<String> data_list;
    private ArrayAdapter<String> arr_adapter;
    public InputDistributionPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Binding wires tv_ok to onViewClick through the generated binding class, and it needs the
        // inflated layout, as the findViewById call below also does.
        ButterKnife.bind(this);
        spinner = findViewById(R.id.spinner);

        data_list = new ArrayList<>();
        data_list.add("北京");
        data_list.add("上海");
        data_list.add("广州");
        data_list.add("深圳");

        // The list order is the spinner order, and a Spinner selects position 0 by default, so the
        // first city shows until the user picks another.
        arr_adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, data_list);
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arr_adapter);



    }

    /**
     * Only tv_ok is routed here by the binding, so the default branch is not reached through it.
     */
    @OnClick(R.id.tv_ok)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_input_distribution_layout;
    }
}
