/*
 * Builds the profile tab. onCreateView inflates the layout and wires every entry, and initData
 * fills the header from AVUser.getCurrentUser() on each onResume. Entries for messages, profile,
 * subscriptions, account opening, customer service, collection and feedback check the current user
 * at click time and open LoginActivity when there is none. Settings, search, orders, help, game,
 * about and the call dialog open without that check. Logging out clears the cached user, posts a
 * sticky event and redraws the header in place.
 */
package com.welritor.ysj.activity.myself;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVUser;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.ExpertStrategyListActivity;
import com.welritor.ysj.activity.message.MessageMainActivity;
import com.welritor.ysj.activity.optional.SearchStockActivity;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.entity.event.OptainalStockEvent;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.FragmentMyselfBinding;
import com.welritor.ysj.widget.MySelfCallDialog;

import org.greenrobot.eventbus.EventBus;

public class MySelfFragment extends BaseFragment implements View.OnClickListener {

    private FragmentMyselfBinding binding;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myself, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.myselfMsgCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user is read on each click rather than cached, so a login made in
                // LoginActivity takes effect on the next tap without rebuilding the fragment.
                if (AVUser.getCurrentUser() == null) {
                    startActivity(new Intent(_Activity, LoginActivity.class));
                } else {
                    startActivity(new Intent(_Activity, MessageMainActivity.class));
                }
            }
        });
        binding.myselfSettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(_Activity, SettingActivity.class));
            }
        });

        binding.myselfSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(_Activity, SearchStockActivity.class));
            }
        });

        // The whole first information block is clickable: with a user it opens profile editing,
        // and otherwise it opens login.
        binding.myselfInformation1.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AVUser.getCurrentUser() == null) {
                    startActivity(new Intent(_Activity, LoginActivity.class));
                } else {
                    startActivity(new Intent(_Activity, MyselfEditActivity.class));
                }
            }
        });
        binding.myselfInformation1.myselfSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AVUser.getCurrentUser() == null) {
                    startActivity(new Intent(_Activity, LoginActivity.class));
                } else {
                    Intent intent = new Intent(_Activity, ExpertStrategyListActivity.class);
                    intent.putExtra("isAttention", true);
                    startActivity(intent);
                }
            }
        });
        binding.myselfInformation1.myselfOpenAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AVUser.getCurrentUser() == null) {
                    startActivity(new Intent(_Activity, LoginActivity.class));
                } else {
                    // No component is named, so Android picks an installed app that can view the
                    // web address, usually a browser.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("http://www.account-open.example/index.html");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
        binding.myselfInformation1.myselfCustomService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AVUser.getCurrentUser() == null) {
                    startActivity(new Intent(_Activity, LoginActivity.class));
                } else {
                    startActivity(new Intent(_Activity, CustomServiceActivity.class));
                }
            }
        });
        binding.myselfInformation1.myselfOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the web view without a "url" extra, unlike the help and game entries
                // below.
                startActivity(new Intent(_Activity, WebViewActivity.class));
            }
        });
        binding.myselfInformation2.myselfCollectionRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AVUser.getCurrentUser() == null) {
                    startActivity(new Intent(_Activity, LoginActivity.class));
                } else {
                    startActivity(new Intent(_Activity, MyselfCollectionActivity.class));
                }
            }
        });
        binding.myselfInformation2.myselfHelpRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_Activity, WebViewActivity.class);
                intent.putExtra("url", "http://www.app-site.example/wap/protocol/help.html");
                startActivity(intent);
            }
        });
        binding.myselfInformation2.myselfFeedbackRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AVUser.getCurrentUser() == null) {
                    startActivity(new Intent(_Activity, LoginActivity.class));
                } else {
                    startActivity(new Intent(_Activity, MyselfFeedbackActivity.class));
                }
            }
        });
        // One dialog instance is built here and reused for every tap on the customer-service row.
        MySelfCallDialog mySelfCallDialog = new MySelfCallDialog(_Activity);
        binding.myselfInformation2.myselfCustomServiceRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySelfCallDialog.show("确认拨打？", new MySelfCallDialog.OnConfirmListener() {
                    @Override
                    public void onSure() {
                        // No call is placed in this class; confirming only posts the string
                        // "call_phone" on the default EventBus.
                        EventBus.getDefault().post("call_phone");
                    }
                });
            }
        });
        binding.myselfInformation2.myselfGameRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_Activity, WebViewActivity.class);
                intent.putExtra("url", "http://www.app-site.example/activity/index.html");
                startActivity(intent);
            }
        });
        binding.myselfInformation2.myselfAboutUsRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(_Activity, AboutUsActivity.class));
            }
        });
        binding.myselfLogoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no current user the tap does nothing, and initData keeps the button hidden
                // in that state anyway.
                AVUser mAVUser = AVUser.getCurrentUser();
                if (mAVUser != null) {
                    // 清除缓存用户对象
                    AVUser.logOut();
                    // Posted sticky so that a subscriber registering after logout still receives
                    // the logout notice.
                    EventBus.getDefault().postSticky(new OptainalStockEvent("OptainalStockEventLogOut"));
                    ToastUtil.showShortToast(_Activity, "已退出");
                    // Refreshes the header straight away, because onResume won't run again while
                    // the fragment stays on screen.
                    initData();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running initData on every resume redraws the header after returning from the login, edit
        // or settings screens.
        initData();
    }

    private void initData() {
        // The two nickname views swap by visibility: myselfNickname shows the user's nickname and
        // myselfNickname1 is shown only when logged out. The logout button is visible only when
        // there is a user.
        AVUser avUser = AVUser.getCurrentUser();
        if (avUser == null) {
            binding.myselfInformation1.myselfHeader.setImageResource(R.mipmap.icon_header_default);
            binding.myselfInformation1.myselfNickname.setVisibility(View.GONE);
            binding.myselfInformation1.myselfNickname1.setVisibility(View.VISIBLE);
            binding.myselfLogoutBtn.setVisibility(View.GONE);
        } else {
            // The "headImageUrl" field is loaded through Glide with a circle transform, and the
            // default icon shows while it loads.
            Glide.with(_Activity).load(AVUser.getCurrentUser().get("headImageUrl"))
                    .transform(new GlideCircleImage(_Activity))
                    .placeholder(R.mipmap.icon_header_default)
                    .into(binding.myselfInformation1.myselfHeader);
            binding.myselfInformation1.myselfNickname.setVisibility(View.VISIBLE);
            binding.myselfInformation1.myselfNickname.setText(avUser.getString("nickname"));
            binding.myselfInformation1.myselfNickname1.setVisibility(View.GONE);
            binding.myselfLogoutBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // The fragment's own listener has no cases; each view wired in initView uses its own
        // anonymous listener instead.
        switch (view.getId()) {
            default:
                break;
        }
    }

}
