// Stand-in for MVPArms 2.x (com.jess.arms), not served: the base of the app's MVP fragments.
// onCreate runs setupFragmentComponent (the Dagger component injects mPresenter); onCreateView returns
// initView's view, bound with ButterKnife in onViewCreated; initData runs in onActivityCreated. A fragment
// with greenrobot @Subscribe methods is registered on EventBus after initData if it did not register
// itself. onDestroy releases the bindings and destroys the presenter.
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    public P mPresenter;

    protected Context mContext;

    private Unbinder mUnbinder;

    /** Builds the fragment's Dagger component from the app's and injects this fragment. */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /** Data handed to the fragment by its owner; the fragment decides what to do with it. */
    public void setData(@Nullable Object data) {
    }

    private boolean isResume;

    /** What the fragment last reported through setResume; false until it does. */
    public boolean isResume() {
        return isResume;
    }

    public void setResume(boolean resume) {
        isResume = resume;
    }

    /** Whether the optional modules (guide videos, mall, college) are offered: the screens read it; on. */
    protected boolean modulevisible = true;

    /** Pause in ms after the last keystroke before a screen's search box reloads its list. */
    protected long delayMillis = 500;

    /** Hides the soft keyboard when a view of this fragment's activity holds the focus. */
    public void hideIputKeyboard() {
        android.app.Activity activity = getActivity();
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /** Time of the last click accepted per view id, for checkClickInterval. */
    private final android.util.SparseArray<Long> lastClickTimes = new android.util.SparseArray<>();

    /**
     * Whether a click on the view with this id may be handled: false when the previous accepted click
     * on the same id was less than 500 ms ago (a double tap), true otherwise (and the time is kept).
     */
    protected boolean checkClickInterval(int viewId) {
        long now = android.os.SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(viewId);
        if (last != null && now - last < 500) {
            return false;
        }
        lastClickTimes.put(viewId, now);
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
        EventBusRegistration.register(this);
    }

    @Override
    public void onDestroy() {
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

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }
}
