/*
 * Shows the binding steps for the delivery platform. The copy button puts the trimmed text of
 * tv_content on the clipboard and shows a toast. The relevance button opens WebViewActivity with a
 * title and url extra. The presenter comes from a Dagger component that receives this activity as
 * its view.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerElemeBindComponent;
import com.calmeno.clb.mvp.contract.ElemeBindContract;
import com.calmeno.clb.mvp.presenter.ElemeBindPresenter;
import com.calmeno.tatavet.R;

public class ElemeBindActivity extends BaseActivity<ElemeBindPresenter> implements ElemeBindContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_content)
    TextView tv_content;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component is given this activity through view(this) before inject fills the
        // presenter.
        DaggerElemeBindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_eleme_bind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("绑定步骤");
        // The back arrow only closes the screen; no result is set.
        navBack.setOnClickListener(v -> killMyself());
    }


    /**
     * tv_content is wired to this handler too, but no case matches it, so tapping the text does
     * nothing.
     */
    @OnClick({com.calmeno.clb.R.id.tv_content, com.calmeno.clb.R.id.tv_copy, com.calmeno.clb.R.id.tv_relevance})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_copy:
                //获取需要复制的文本内容
                String copyTxt = tv_content.getText().toString().trim();
                //实现文本复制功能
                ClipboardUtils.copyText(copyTxt);
                //显示吐司
                ToastUtils.showShort("复制成功");
                break;
            case com.calmeno.clb.R.id.tv_relevance:
                startBindActivity();
                break;
        }
    }

    private void startBindActivity() {
        // Starts the web screen directly with startActivity rather than through launchActivity.
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("title", "饿了么");
        intent.putExtra("url", "https://be.ele.me/crm?qt=apishopbindpage&source=YOUR_ELEME_SOURCE_ID");
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // Unlike the other activity, messages are shown as a snackbar after the null check.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
