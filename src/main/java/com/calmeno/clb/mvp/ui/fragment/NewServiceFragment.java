/*
 * Hosts an embedded customer-service chat screen that is created only when a sticky MessageEvent
 * with id 1 arrives. initData registers the fragment with the default EventBus. onEvent builds a
 * consult source, creates the chat fragment through Unicorn and places it in the
 * fragment_container view as a child fragment. onDestroy unregisters. Because the subscription is
 * sticky, an event posted before registration is still delivered once registration happens.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewServiceFragment extends BaseFragment  {
    private static final String TAG = "NewServiceFragment";
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_service, container, false);
    }

    private void doInitService() {
        ConsultSource consultSource = new ConsultSource("https://kefu.example/login", "在线客服", "custom information string");

        ServiceMessageFragment serviceMessageFragment = Unicorn.newServiceFragment("在线客服",consultSource);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace removes any child fragment already in the container, so a repeated id-1 event
        // swaps in a new chat fragment instead of stacking another.
        transaction.replace(R.id.fragment_container, serviceMessageFragment);
        try {
            // Allowing state loss lets the commit go through even after the host's state has been
            // saved, when a plain commit would throw.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {

        }
    }


    /**
     * Delivered on the main thread, so the fragment transaction in doInitService runs on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MessageEvent event) {
        // Removing the sticky event keeps it from being delivered again to this or any subscriber
        // that registers later.
        EventBus.getDefault().removeStickyEvent(event);


        if (event.getId() == 1) {
            Log.i(TAG,event.getId()+">>");
            doInitService();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The isRegistered check keeps unregister from being called for a fragment that never
        // registered.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}
