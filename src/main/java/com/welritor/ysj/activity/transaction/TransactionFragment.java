/*
 * Builds the trading tab from its data-binding layout and wires its header and account buttons to
 * other screens. onCreateView inflates the binding, initView attaches four click handlers, and
 * setTitleTop then adjusts the title bar using the host activity held by BaseFragment. The account
 * button checks for a logged-in user at click time. With no user it opens the login screen;
 * otherwise it hands a fixed account-opening page to the system with a view intent, so that page
 * opens outside the app. The help link stays inside the app in WebViewActivity.
 */
package com.welritor.ysj.activity.transaction;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVUser;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.message.MessageMainActivity;
import com.welritor.ysj.activity.myself.LoginActivity;
import com.welritor.ysj.activity.optional.SearchStockActivity;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.databinding.FragmentTransactionBinding;

public class TransactionFragment extends BaseFragment{

    private FragmentTransactionBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction, container, false);
        // Must follow the inflate call, since initView and setTitleTop both dereference binding.
        initView();
        setTitleTop(_Activity,binding.rellayTitle);
        return binding.getRoot();
    }

    private void initView() {
        binding.imMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_Activity, MessageMainActivity.class));
            }
        });

        binding.imSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_Activity, SearchStockActivity.class));
            }
        });

        binding.openAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on every click rather than once, so logging in or out later changes what
                // the button does.
                if(AVUser.getCurrentUser() == null){
                    startActivity(new Intent(_Activity, LoginActivity.class));
                }else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("http://www.broker.example/wskh/htby/index.html");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });

        binding.openAccountQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_Activity, WebViewActivity.class);
                // The page address travels under the "url" extra key, and the receiving activity
                // has to read that same key.
                intent.putExtra("url", "http://www.app.example/wap/protocol/help.html");
                startActivity(intent);
            }
        });
    }
}
