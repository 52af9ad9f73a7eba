/*
 * Holds the tab bar and listens for two kinds of EventBus events for the whole app. onCreate
 * inflates the layout through data binding, builds the tab fragments and gives them, with the
 * container id and the radio group, to FragmentTabAdapter, then registers for events; onDestroy
 * unregisters. A "call_phone" string either dials the hotline or asks for CALL_PHONE. The
 * permission result calls the same handler again, so a grant goes straight on to the call. An
 * ActivityJumpEvent starts its named class with the event's own context and intent.
 */
package com.welritor.ysj.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.DiscoveryFragment;
import com.welritor.ysj.activity.information.InformationFragment;
import com.welritor.ysj.activity.myself.MySelfFragment;
import com.welritor.ysj.activity.optional.OptionalMainFragment;
import com.welritor.ysj.activity.transaction.TransactionFragment;
import com.welritor.ysj.adapter.FragmentTabAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.interfaces.ActivityJumpEvent;
import com.welritor.ysj.databinding.ActivityMainBinding;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The five tabs: 自选, 发现, 资讯, 交易, 我的, one fragment for each button of the tab bar.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // In the order of the buttons.
        List<Fragment> fragments = Arrays.asList(
                new OptionalMainFragment(),
                new DiscoveryFragment(),
                new InformationFragment(),
                new TransactionFragment(),
                new MySelfFragment());
        // The adapter is not kept in a field; it is created only for what its constructor sets up
        // with this activity, the fragment list, the container id and the radio group.
        new FragmentTabAdapter(this, fragments, R.id.main_framelayout, binding.mainRadiogroup);
        // Registered here and unregistered in onDestroy, so events arrive only between the two
        // calls. Without the unregister, the bus would keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The hotline: MySelfCallDialog and AlertAccessDialog post "call_phone"; dials once CALL_PHONE
     * is granted (request code 1).
     */
    @Subscribe
    public void onCallPhone(String event) {
        // Every String posted on the bus reaches this method; any value other than "call_phone" is
        // ignored.
        if ("call_phone".equals(event)) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Dialing waits for the user's answer. onRequestPermissionsResult matches this
                // request code 1 and calls back into this method.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            } else {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.custom_phone))));
            }
        }
    }

    /**
     * Screens that name their target only by class name (login, stock and index detail, alert
     * settings) post this; the screen that posted it starts the activity.
     */
    @Subscribe
    public void onActivityJump(ActivityJumpEvent event) {
        // Clearing it as a sticky event stops a later register call from receiving the same jump
        // again.
        EventBus.getDefault().removeStickyEvent(event);
        // Intent.setClassName changes the event's intent in place and returns it, so any extras
        // already put into that intent go to the target screen.
        event.getContext().startActivity(event.getIntent().setClassName(event.getContext(), event.getJumpClassName()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or cancelled request gives an empty or non-granted result, and then nothing is
        // dialed.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onCallPhone("call_phone");
        }
    }
}
