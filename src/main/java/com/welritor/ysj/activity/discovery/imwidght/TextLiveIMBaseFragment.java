/*
 * Builds the input bar and emoji panel of a chat screen on data binding and leaves the data side
 * to subclasses. onCreateView runs initView, init and loadData in that order. An override can
 * therefore rely on the inflated binding, but it must call super to keep the input wiring. The
 * emoji panel is a child FaceFragment whose callbacks edit the message field directly. sendText
 * connects the keyboard's send action to the subclass. dataList and the layout manager field are
 * not filled here.
 */
package com.welritor.ysj.activity.discovery.imwidght;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.databinding.FragmentTextLiveBaseBinding;
import com.welritor.ysj.utils.emoji.Emoji;
import com.welritor.ysj.utils.emoji.FaceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The live-room chat screen without its data: the message list and the input bar (text sent with
 * the keyboard's send key, hold-to-talk voice, emoji panel). Subclasses fill dataList and send
 * what sendText gets.
 */
public class TextLiveIMBaseFragment extends BaseFragment {

    protected FragmentTextLiveBaseBinding binding;
    protected List<AVIMTextMessage> dataList = new ArrayList<>();
    protected WrapContentLinearLayoutManager wcLinearLayoutManger;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTextLiveBaseBinding.inflate(inflater, container, false);
        initView();
        init();
        loadData();
        return binding.getRoot();
    }

    protected void initView() {
        binding.messEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String text = binding.messEt.getText().toString();
                // Only whitespace counts as empty, but the untrimmed text is what gets sent,
                // leading and trailing spaces included.
                if (text.trim().isEmpty()) {
                    ToastUtil.showShortToast(_Activity, "发送消息不能为空!");
                } else {
                    sendText(text);
                }
                // Returning true consumes the send action whether or not anything was sent, so the
                // keyboard's default handling does not run; any other action returns false and
                // keeps it.
                return true;
            }
            return false;
        });
        // 语音 / 文字 切换
        binding.voiceIv.setOnClickListener(v -> {
            // The hold-to-talk button's visibility is the current mode. If it is showing, the tap
            // goes back to text input; otherwise the button replaces the text field. Either way
            // the emoji panel closes and the keyboard hides.
            boolean voice = binding.voiceBtn.getVisibility() == View.VISIBLE;
            binding.voiceBtn.setVisibility(voice ? View.GONE : View.VISIBLE);
            binding.messEt.setVisibility(voice ? View.VISIBLE : View.GONE);
            binding.emojiGroup.setVisibility(View.GONE);
            ViewUtil.hideSoftInput(_Activity, binding.messEt);
        });
        binding.emoji.setOnClickListener(v -> {
            ViewUtil.hideSoftInput(_Activity, binding.messEt);
            binding.voiceBtn.setVisibility(View.GONE);
            binding.messEt.setVisibility(View.VISIBLE);
            // The emoji button forces text mode and toggles only the panel, so a second tap closes
            // the panel again.
            binding.emojiGroup.setVisibility(binding.emojiGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
    }

    protected void init() {
        FaceFragment faceFragment = FaceFragment.Instance();
        // replace swaps out any face panel already in emoji_group. The commit runs asynchronously,
        // but the listener is set directly on the instance, so it does not wait for the
        // transaction.
        getChildFragmentManager().beginTransaction().replace(R.id.emoji_group, faceFragment).commit();
        faceFragment.setOnEmoJiClickListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                String text = binding.messEt.getText().toString();
                // A trailing "[...]" token goes as a whole, anything else one character at a time.
                if (text.endsWith("]") && text.lastIndexOf("[") != -1) {
                    // Example: for "hi[ab]" the text from index 2 to the end is deleted and "hi"
                    // remains. A field ending in "]" with no "[" falls through to the single-key
                    // delete.
                    binding.messEt.getText().delete(text.lastIndexOf("["), text.length());
                } else {
                    // A DEL key event makes the EditText delete one character at the cursor, the
                    // same way a keyboard delete would.
                    binding.messEt.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                // The emoji's text code stays in the field as plain characters, and an ImageSpan
                // draws the picture over all of them, so getText().toString() still returns the
                // code when the message is sent.
                SpannableString spannableString = new SpannableString(emoji.getContent());
                spannableString.setSpan(new ImageSpan(_Activity, BitmapFactory.decodeResource(getResources(), emoji.getImageUri())),
                        0, emoji.getContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.messEt.append(spannableString);
            }
        });
    }

    /**
     * Empty here. It runs last, after the input bar and emoji panel are set up, so a subclass's
     * loading can use both.
     */
    protected void loadData() {
    }

    /**
     * The text has left the input bar: it is cleared and the keyboard and emoji panel close.
     */
    protected void sendText(String str) {
        binding.messEt.setText("");
        binding.emojiGroup.setVisibility(View.GONE);
        ViewUtil.hideSoftInput(_Activity, binding.messEt);
    }
}
