// Stand-in for MVPArms 2.x (com.jess.arms), not served: the base of the app's MVP activities. onCreate
// runs setupActivityComponent (the screen's Dagger component injects mPresenter), setScreenBgLight, then
// the layout that initView returns (setContentView and ButterKnife.bind) and initData. A screen with
// greenrobot @Subscribe methods is registered on EventBus after initData if it did not register itself.
// onDestroy releases the bindings and destroys the presenter. On tablets the window is shown as a panel
// on the right unless the screen overrides setScreenBgLight.
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.jessyan.autosize.AutoSize;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    public P mPresenter;

    private Unbinder mUnbinder;

    /** Whether the optional modules (guide videos, mall, college) are offered: the screens read it; on. */
    protected boolean modulevisible = true;

    /** Builds the screen's Dagger component from the app's and injects this activity. */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** The layout of the screen, or 0 when the screen sets its content itself. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        setScreenBgLight();
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
        EventBusRegistration.register(this);
    }

    /** The activity itself, for the screens that ask for their context by that name. */
    public Context getContext() {
        return this;
    }

    /** On tablets: the window becomes a panel on the right, a quarter of the screen wide plus 70 px. */
    protected void setScreenBgLight() {
        if (ArmsUtils.isPad(this)) {
            AutoSize.cancelAdapt(this);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.RIGHT | Gravity.TOP;
            lp.width = ArmsUtils.getWidthPx() / 4 + 70;
            lp.height = ArmsUtils.getheightPx();
            lp.alpha = 1f;
            lp.dimAmount = 0.1f;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusRegistration.unregister(this);
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }
}
