/*
 * Edits the foster agreement text and its number field as the sixth settings page. When first
 * shown, it finds its SetMainFragment host in its fragment manager. Each time it becomes visible
 * while the pager sits at index 5, it asks the host to load, and the result comes back through
 * initData. The save button checks both fields and sends a FosterPrint back through the host.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.ui.fragment.LazyFragment;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.UiUtils;

public class SignatureFragment extends LazyFragment implements View.OnClickListener{
    protected SetMainFragment fragment;
    private EditText tvContent;
    private ClearEditText tvNumber;
    /**
     * True from onDestroyView until the next onCreateView; initData ignores results that arrive in
     * that window.
     */
    private boolean isDestroyView = false;

    public static SignatureFragment newInstance() {
        return new SignatureFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.signature_fragment_layout, null);
        isDestroyView = false;
        initView(view);
        return view;
    }

    private void initView(View view) {
        view.findViewById(R.id.add_go).setOnClickListener(this);
        tvNumber = (ClearEditText) view.findViewById(R.id.signature_num);
        tvContent = (EditText) view.findViewById(R.id.signature_content);
    }

    public void initData(FosterPrint fosterPrint){
        if (!isDestroyView) {
            if (fosterPrint != null) {
                tvNumber.setText(fosterPrint.protocol_num);
                if(!TextUtils.isEmpty(fosterPrint.foster_protocol)){
                    // Stored text holds literal backslash-n pairs, and each becomes a real line
                    // break, so a stored a\nb shows as two lines.
                    tvContent.setText(fosterPrint.foster_protocol.replace("\\n", "\n"));
                }
            }
        }
    }


    public SignatureFragment() {
        // Makes sure the arguments bundle is never null.
        if (this.getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The last SetMainFragment found wins; if none is present, fragment stays null and nothing
        // loads.
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof SetMainFragment) {
                this.fragment = (SetMainFragment) fragment;
            }
        }
        // 5 is this page's index in the host's list. Loading is skipped when the pager shows
        // another page or the host's view is gone (-1).
        if (fragment != null && fragment.getCurrentPosition() == 5) {
            fragment.FosterPrint();
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();

        if (fragment != null && fragment.getCurrentPosition() == 5) {
            fragment.FosterPrint();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_go) {
            savaFoster();
        }
    }

    private void savaFoster() {
        FosterPrint fosterPrint = new FosterPrint();
        fosterPrint.protocol_num = tvNumber.getText().toString();
        fosterPrint.foster_protocol = tvContent.getText().toString();
        // The agreement text is checked before the count, so when both are empty only the first
        // prompt appears.
        if (TextUtils.isEmpty(fosterPrint.foster_protocol)) {
            UiUtils.alertShowCommon(getContext(),"请输入寄养协议");
            return ;
        } else if (TextUtils.isEmpty(fosterPrint.protocol_num)) {
            UiUtils.alertShowCommon(getContext(),"请输入打印张数");
            return ;
        }

        fragment.SaveFosterPrint(fosterPrint ,UserManage.getInstance().getUser().getToken());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the views as gone so that late load results are dropped.
        isDestroyView = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
