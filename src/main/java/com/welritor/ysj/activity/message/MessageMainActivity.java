/*
 * Lists stored push messages for one category at a time. Checking a radio button reads its text
 * and runs an AVQuery for rows whose cid is this device's push client id and whose type is that
 * text, newest first; the result replaces the list's adapter. onCreate checks the first button,
 * which fires the listener and loads the first category.
 */
package com.welritor.ysj.activity.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.igexin.sdk.PushManager;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.message.adapter.MsgListAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.databinding.FragmentHomeMessageBinding;

import java.util.List;

/**
 * 消息中心: the messages pushed to this device (A_DxtMessage rows of its push client id), one
 * category at a time; the checked button's text is the category.
 */
public class MessageMainActivity extends BaseActivity {
    private FragmentHomeMessageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_home_message);
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.msgList.setLayoutManager(new LinearLayoutManager(this));
        binding.msgRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A button's visible label doubles as the stored type value, so renaming a button
                // changes which rows it finds.
                getMessages(((RadioButton) group.findViewById(checkedId)).getText().toString());
            }
        });
        ((RadioButton) binding.msgRadiogroup.getChildAt(0)).setChecked(true);
    }

    private void getMessages(final String type) {
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtMessage");
        // Filtering by the push client id ties the messages to this install rather than to a
        // logged-in user.
        query.whereEqualTo("cid", PushManager.getInstance().getClientid(this));
        query.whereEqualTo("type", type);
        query.orderByDescending("createdAt");
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // On an error nothing changes, and the list keeps what it showed before. The type
                // is passed on to the adapter together with the rows.
                if (e == null) {
                    binding.msgList.setAdapter(new MsgListAdapter(MessageMainActivity.this, list, type));
                }
            }
        });
    }
}
