/*
 * Shows a web page in a WebView and appends session, user, app-version and watch-list data to its
 * URL as query parameters. Clicked links go through shouldOverrideUrlLoading: stock add/remove
 * links change the local Realm watch list, stock-detail links become sticky EventBus jump events,
 * and other links load in place, re-parameterised only on the starting host. The status extra
 * decides whether the bottom bar and font control show. Font size is a percentage from 75 to 150,
 * set from WebSetSizePop or by pinching, saved under TEXT_SIZE and sent to the page as a scaleH5
 * level. The article's saved state is read and toggled through CollectionUtil.
 */
package com.welritor.ysj.base.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.welritor.ysj.base.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.databinding.ActivityWebviewBinding;
import com.welritor.ysj.base.dialog.WebSetSizePop;
import com.welritor.ysj.base.entity.WebViewEntity;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.interfaces.ActivityJumpEvent;
import com.welritor.ysj.base.model.ShareEntity;
import com.welritor.ysj.base.utils.CollectionUtil;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.base.utils.ShareUtil;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.AlertBackTopWindow;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {

    /**
     * intentUrl holds the bare address last navigated to and is used for resume reloads, sharing
     * and copying; loadUrl holds the same address with the query parameters added. intentUrl
     * becomes null when neither the extra nor the entity supplies one.
     */
    private String intentUrl = "", loadUrl = "";//传进来的地址
    /**
     * Host of the first URL; later links with the same host get the parameters appended again.
     * Stays null when the URL has no host, so no later link matches it.
     */
    private String baseHost; //传进来的地址的主机

    /**
     * First record from the last collection query, reused by collectWeb when deleting or adding.
     */
    private AVObject collectAvObject;

    private ActivityWebviewBinding binding;
    /**
     * Only set when the intent has a "bundle" extra; it supplies a fallback URL and the share
     * title, content and image.
     */
    private WebViewEntity webViewEntity;
    /**
     * Only 75, 100, 125 and 150 map to a page level in setTextSize; any other value leaves the
     * page unchanged.
     */
    private int Text_Size = 100;
    private WebSetSizePop setSizePop = null; //字体样式
    private ScaleGestureDetector mScaleGestureDetector = null; //缩放手势
    private Toast copyUrlToast; //复制链接成功
    private AlertBackTopWindow alertBackTopWindow;
    private Handler handler;
    private Runnable runnable;
    private int status = 0; //0隐藏底部栏和字体设置 1显示底部栏和字体设置

    private Realm realm;

    /**
     * Rebuilt on every LoadUrl call. It is formatted with %s, so its list form goes into codeStr,
     * e.g. codes SH600000 and SZ000001 give "[SH600000, SZ000001]".
     */
    private ArrayList<String> stockCodeList = new ArrayList<>();

    private boolean Resume = false; //为true时onResume重新加载页面


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        setTitleTop(this, binding.title);
        // initView must run before initIntentData, because the first load and the first
        // setTextSize call need the JavaScript setting and clients installed there.
        initView();
        initIntentData();
        initWebMorePop();
        initCopyUrlToast();
        initAlertBackTopWindow();
        // Every touch on the page is also passed to the scale detector so pinches can change the
        // font size.
        binding.webviewMainWeb.setOnTouchListener(this);
        mScaleGestureDetector = new ScaleGestureDetector(this, this);
        realm = Realm.getDefaultInstance();
    }

    /**
     * Builds a launch intent with status 0, so the bottom bar and font control stay hidden. It has
     * no bundle or objectId, so sharing falls back to the app name and no collection query is
     * made.
     */
    public static Intent getIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("status", 0);
        return intent;
    }

    /**
     * Reloads the latest navigated address, not the first one, with freshly built parameters. The
     * flag is cleared first, so each setting gives one reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Resume) {
            Resume = false;
            LoadUrl(intentUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webRoot.removeView(binding.webviewMainWeb);
        binding.webviewMainWeb.destroy();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
    }

    /**
     * The "url" extra takes priority and the entity URL is the fallback. If both are null, nothing
     * is loaded and no font size is applied.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("webViewEntity");
            if (serializable != null) {
                webViewEntity = (WebViewEntity) serializable;
            }
        }
        intentUrl = intent.getStringExtra("url");
        if (intentUrl == null && webViewEntity != null) {
            intentUrl = webViewEntity.getUrl();
        }
        if (intentUrl != null) {
            baseHost = Uri.parse(intentUrl).getHost();
            status = intent.getIntExtra("status", 0);
            if (status==0){
                ((View) binding.titleSize.getParent()).setVisibility(View.INVISIBLE);
                binding.bottom.setVisibility(View.GONE);
            }else {
                ((View) binding.titleSize.getParent()).setVisibility(View.VISIBLE);
                binding.bottom.setVisibility(View.VISIBLE);
            }
            LoadUrl(intentUrl);
            // A stored 0 means nothing was saved, so the default of 100 is kept.
            if (PreferencesUtils.getInt(this, "TEXT_SIZE") != 0) {
                Text_Size = PreferencesUtils.getInt(this, "TEXT_SIZE");
            }
            //设置字体
            setTextSize(false);
        }
    }

    /**
     * The parameters are rebuilt on every call, so the current login and watch list are always
     * sent. A null or empty url leaves loadUrl unchanged, and the WebView reloads the previous
     * value, which starts as "".
     */
    private void LoadUrl(String url) {
        String session = "", objectId = "", username = "", mobilePhone = "";

        // initIntentData calls this before onCreate opens realm, so the default instance may be
        // opened here first.
        if (realm==null)
        realm = Realm.getDefaultInstance();
        // Rows are read in ascending orderId and copied out of Realm before the stock codes are
        // read.
        RealmResults<OptionalStock > results = realm.where(OptionalStock.class).findAllSorted("orderId", Sort.ASCENDING);
        List<OptionalStock> temp = realm.copyFromRealm(results);
        stockCodeList.clear();
        for (OptionalStock optionalStock: temp){
            stockCodeList.add(optionalStock.getStockCode());
        }

        // With no logged-in user, all four user fields go out as empty strings.
        if (AVUser.getCurrentUser() != null) {
            session = AVUser.getCurrentUser().getSessionToken();
            objectId = AVUser.getCurrentUser().getObjectId();
            username = AVUser.getCurrentUser().getUsername();
            mobilePhone = AVUser.getCurrentUser().getMobilePhoneNumber();
        }
        if (!"".equals(url) && url != null) {
            if (url.contains("?")) {
                loadUrl = String.format("%s&session_token=%s&userObjectId=%s&username=%s&mobilePhone=%s&version=%s&os=%s&&codeStr=%s",
                        url, session, objectId, username, mobilePhone, getAppVersionName(this), "android",stockCodeList);
            } else {
                loadUrl = String.format("%s?session_token=%s&userObjectId=%s&username=%s&mobilePhone=%s&version=%s&os=%s&codeStr=%s",
                        url, session, objectId, username, mobilePhone, getAppVersionName(this), "android",stockCodeList);
            }
        }
        LogUtils.i("webView跳转：", url);
        binding.webviewMainWeb.loadUrl(loadUrl);
    }


    @SuppressLint("JavascriptInterface")
    private void initView() {
        binding.titleClose.setOnClickListener(this);
        binding.bottomCollect.setOnClickListener(this);
        binding.bottomShare.setOnClickListener(this);
        binding.titleBack.setOnClickListener(this);
        binding.titleSize.setOnClickListener(this);
        binding.webviewNoData.setOnClickListener(this);
        binding.shareImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_article_share));
        //设置webView 开启赋值
        WebSettings webSettings = binding.webviewMainWeb.getSettings();
        // JavaScript must be on for the javascript:scaleH5 calls in setTextSize to run; with
        // caching off, each load fetches the page again.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSavePassword(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(0);
        }
        binding.webviewMainWeb.addJavascriptInterface(this, "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        WebChromeClient chromeClient = new WebChromeClient() {
            // TextUtils.isEmpty already covers null and "", so any empty title ends with the
            // default heading.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    binding.titleName.setText(title);
                } else {
                    if (title != null && !title.equalsIgnoreCase("")) {
                        binding.titleName.setText(title);
                    } else {
                        binding.titleName.setText("详情");
                    }
                }
            }

            // The bar is hidden only at exactly 100 and shown with the new value at any other
            // step.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    binding.progressBar1.setVisibility(View.GONE);
                } else {
                    binding.progressBar1.setVisibility(View.VISIBLE);
                    binding.progressBar1.setProgress(newProgress);
                }
            }
        };
        binding.webviewMainWeb.setWebChromeClient(chromeClient);
        binding.webviewMainWeb.setWebViewClient(new WebViewClient() {
            // Always returns true, so the WebView never follows a link by itself; each link is
            // handled by one of the three branches below.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                Log.i("WebView", "shouldOverrideUrlLoading url " + url);
                //添加自选股
                if (url.startsWith("http://cjs/stockadd?")){
                    Uri uri = Uri.parse(url);
                    String stockCode = uri.getQueryParameter("code");
                    String stockName = uri.getQueryParameter("name");
                    String stockState = uri.getQueryParameter("st");//0添加 1取消添加
                    // st "0" adds the stock and "1" removes it; any other value changes nothing.
                    if (stockState.equalsIgnoreCase("0")){
                        addStock(stockCode,stockName);

                    }else if (stockState.equalsIgnoreCase("1")){
                        delStock(stockCode);
                    }

                    //股票详情跳转
                } else if (url.startsWith("http://ios.app.example/stockdetail?") || url.startsWith("http://cjs/stockdetail?")) {
                    Uri uri = Uri.parse(url);
                    String stockCode = uri.getQueryParameter("code");
                    Intent intent = new Intent();
                    intent.putExtra("StockCode", stockCode);
                    // Drops the two-character exchange prefix, e.g. "SH600000" becomes "600000".
                    intent.putExtra("StockNumber", stockCode.substring(2));//去掉交易所前缀
                    intent.putExtra("IntentType", "0");
                    // Codes starting SH000 or SZ399 open the index screen and all others open the
                    // single-stock screen. A sticky post is still delivered to a subscriber that
                    // registers later.
                    if (stockCode.startsWith("SH000") || stockCode.startsWith("SZ399")){
                        EventBus.getDefault().postSticky(new ActivityJumpEvent(intent,"com.welritor.ysj.activity.optional.StockIndexDetailActivity",WebViewActivity.this));
                    }else {
                        EventBus.getDefault().postSticky(new ActivityJumpEvent(intent,"com.welritor.ysj.activity.optional.MarketOneDetailActivity",WebViewActivity.this));
                    }

                } else {
                    // The link becomes the current address, so resume, share and copy use it, and
                    // the close button's container is hidden.
                    intentUrl = url;
                    ((View) binding.titleClose.getParent()).setVisibility(View.GONE);
                    // The host compare ignores case, e.g. a base host "m.x.com" matches "M.X.COM".
                    // Links to other hosts load without the user parameters.
                    String host = Uri.parse(url).getHost();
                    if (host != null && host.equalsIgnoreCase(baseHost)) {
                        LoadUrl(url);
                    } else {
                        view.loadUrl(url);
                    }
                }


                return true;
            }

            // Hiding the WebView reveals the no-data view; clicking it in onClick reloads the page
            // and makes the WebView visible again.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                binding.webviewMainWeb.setVisibility(View.GONE);
            }

            // Bar and font-control visibility are set again after every page, since in-page
            // navigation can change what is shown.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (status==0){
                    binding.bottom.setVisibility(View.GONE);
                    ((View) binding.titleSize.getParent()).setVisibility(View.GONE);
                }else {
                    binding.bottom.setVisibility(View.VISIBLE);
                    ((View) binding.titleSize.getParent()).setVisibility(View.VISIBLE);
                    // The disclaimer page hides the controls and shows at 100 without saving that
                    // size. Other pages use the stored TEXT_SIZE when it is non-zero.
                    if (url.contains("http://www.company.example/wap/protocol/xieyi_mianze.html")) {
                        binding.bottom.setVisibility(View.GONE);
                        ((View) binding.titleSize.getParent()).setVisibility(View.GONE);
                        Text_Size = 100;
                    } else if (Utils.getIntValue(WebViewActivity.this, "TEXT_SIZE") != 0) {
                        Text_Size =  Utils.getIntValue(WebViewActivity.this, "TEXT_SIZE");
                    }

                    // Sends the level to the newly loaded page without a toast; invalidateAll
                    // refreshes the bound views.
                    setTextSize(false);
                    binding.invalidateAll();
                }

                // A null title also passes this check and clears the heading, while about:blank
                // titles keep the current one.
                if (view.getTitle() == null || !(view.getTitle() + "").contains("about:blank")) {
                    binding.titleName.setText(view.getTitle());
                }
            }
        });
    }

    /**
     * Slider changes are applied with a toast when isUp is true and are saved right away, so later
     * pages and pinches start from the chosen size.
     */
    private void initWebMorePop() {
        setSizePop = new WebSetSizePop(this, new WebSetSizePop.OnClickListener() {
            @Override
            public void onClick(int position, boolean isUp) {
                // position is used directly as the percentage and must be one of the four steps to
                // change the page.
                Text_Size = position;
                setTextSize(isUp);
                PreferencesUtils.putInt(WebViewActivity.this, "TEXT_SIZE", Text_Size);
            }
        });
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        String objectId = getIntent().getStringExtra("objectId");
        initCollectData(objectId);
        // Button 0 toggles the saved state, 1 shares and 2 copies; share and copy close the popup
        // first, and collect leaves it open.
        setSizePop.setOnClickButtonListener(position -> {
            switch (position) {
                case 0://收藏
                    collectWeb(objectId);
                    break;
                case 1://分享
                    setSizePop.dismiss();
                    initShareData();
                    break;
                case 2://复制链接
                    setSizePop.dismiss();
                    // Copies the bare address, without the appended session parameters.
                    clipboardManager.setText(intentUrl);
                    copyUrlToast.show();
                    break;
            }
        });
    }

    /**
     * Built once and reused for every copy, so repeated copies do not inflate new views.
     */
    private void initCopyUrlToast() {
        copyUrlToast = new Toast(this);
        View copyUrlView = View.inflate(this, R.layout.dialog_web_copy_url, null);
        copyUrlView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        copyUrlToast.setView(copyUrlView);
        copyUrlToast.setGravity(Gravity.CENTER, 0, 0);
        copyUrlToast.setDuration(Toast.LENGTH_SHORT);
    }

    /**
     * Skipped while finishing. Each part is created only if missing, so a second call reuses the
     * same window, handler and runnable.
     */
    private void initAlertBackTopWindow() {
        if (!isFinishing()) {
            if (alertBackTopWindow == null)
                alertBackTopWindow = new AlertBackTopWindow(this);
            if (handler == null)
                handler = new Handler();
            if (runnable == null)
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Centres the popup under the title bar, e.g. a title width of 1080 and a
                        // window width of 400 give 540 − 200 = 340.
                        int xOffset = binding.title.getWidth() / 2 - alertBackTopWindow.getWidth() / 2;
                        // The show_Prompt flag is saved after the first showing, so the hint
                        // appears once per install.
                        if (!PreferencesUtils.getBoolean(WebViewActivity.this, "show_Prompt")) {
                            alertBackTopWindow.showAsDropDown(binding.title, xOffset, 0);
                            PreferencesUtils.putBoolean(WebViewActivity.this, "show_Prompt", true);
                        }

                    }
                };
            // The 100 ms delay lets the title bar finish layout, so its width is known when the
            // offset is computed.
            handler.postDelayed(runnable, 100);
            // Tapping the page title scrolls the page back to the top.
            binding.titleName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.webviewMainWeb.scrollTo(0, 0);
                }
            });
        }
    }


    /**
     * Dispatches by view id. When an objectId is present, initCollectData replaces this activity
     * as the bottom_collect listener with a call to collectWeb.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {//返回
            onBackbackReturn();
        } else if (view.getId() == R.id.title_size) {//字体设置
            // Avoids a second show; the current size sets the popup's starting position.
            if (!setSizePop.isShowing()) {
                setSizePop.show(binding.getRoot(), Text_Size);
            }
        } else if (view.getId() == R.id.bottom_collect) {//收藏
        } else if (view.getId() == R.id.bottom_share) {//分享
            initShareData();
        } else if (view.getId() == R.id.webview_no_data) {//重新加载
            binding.webviewMainWeb.reload();
            binding.webviewMainWeb.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.title_close) {//关闭
            finish();
        }
    }

    /**
     * Without an entity, the title and content fall back to the app name and the image URL to "".
     */
    private void initShareData() {
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setUrl(intentUrl);
        shareEntity.setTitle(webViewEntity == null ? getResources().getString(R.string.app_name) : webViewEntity.getTitle());
        shareEntity.setContent(webViewEntity == null ? getResources().getString(R.string.app_name) : webViewEntity.getContent());
        shareEntity.setImageUrl(webViewEntity == null ? "" : webViewEntity.getImageUrl());
        ShareUtil.getInstance().share(this, binding.getRoot(), shareEntity);
    }


    /**
     * The back key goes through onBackbackReturn, which steps back through page history before
     * closing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackbackReturn();
        }
        return false;
    }

    /**
     * The close button is shown again. With no history left, a blank page is loaded to clear the
     * current content before finishing.
     */
    private void onBackbackReturn() {
        ((View) binding.titleClose.getParent()).setVisibility(View.VISIBLE);
        if (binding.webviewMainWeb.canGoBack()) {
            binding.webviewMainWeb.goBack();
        } else {
            binding.webviewMainWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            finish();
        }
    }

    /**
     * Prefixes "v" to the installed version name, e.g. "1.2.0" becomes "v1.2.0". A failed lookup
     * is logged and "" is returned.
     */
    private String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = "v" + pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }


    /**
     * ******************************************** 关于收藏的操作 **********************************************
     */

    private void initCollectData(String objectId) {
        // Only runs with an objectId. Status 1 on the first record shows the saved icon; an error,
        // no record or any other status shows the unsaved icon.
        if (objectId != null) {
            CollectionUtil.queryCollect(objectId, "information", (list, e) -> {
                if (e == null && list != null && list.size() > 0) {
                    collectAvObject = list.get(0);
                    int status = collectAvObject.getInt("status");
                    if (status == 1) {
                        setSizePop.setCollect(true);
                        binding.collectImage.setImageResource(R.mipmap.icon_article_collect_yes);
                    } else {
                        setSizePop.setCollect(false);
                        binding.collectImage.setImageResource(R.mipmap.icon_article_collect_no);
                    }
                } else {
                    setSizePop.setCollect(false);
                    binding.collectImage.setImageResource(R.mipmap.icon_article_collect_no);
                }
            });
            binding.bottomCollect.setOnClickListener(v -> collectWeb(objectId));
        }
    }

    /**
     * Without a logged-in user, a non-sticky jump to the login screen is posted and nothing else
     * happens.
     */
    private void collectWeb(String objectId) {
        if (AVUser.getCurrentUser() == null) {
            Intent intent = new Intent();
            ActivityJumpEvent activityJumpEvent = new ActivityJumpEvent(intent, "com.welritor.ysj.activity.myself.LoginActivity", this);
            EventBus.getDefault().post(activityJumpEvent);
        } else {
            // The record is queried again before toggling, so the change acts on the server's
            // current state, not on a cached flag.
            CollectionUtil.queryCollect(objectId, "information", (list, e) -> {
                if (e == null && list != null && list.size() > 0) {
                    collectAvObject = list.get(0);
                    if (collectAvObject.getInt("status") == 1) {
                        CollectionUtil.deleteCollection(collectAvObject, (list1, e12) -> {
                            if (e12 == null) {
                                setSizePop.setCollect(false);
                                binding.collectImage.setImageResource(R.mipmap.icon_article_collect_no);
                            }
                        });
                    } else {
                        // An existing record that is not status 1 is passed back, and the icons
                        // change only when the call reports no error.
                        CollectionUtil.addCollection(collectAvObject, objectId, "information", (list12, e1) -> {
                            if (e1 == null) {
                                setSizePop.setCollect(true);
                                binding.collectImage.setImageResource(R.mipmap.icon_article_collect_yes);
                            }
                        });
                    }
                } else {
                    // With no record found, collectAvObject is passed as it stands: null if no
                    // record was ever found in this activity.
                    CollectionUtil.addCollection(collectAvObject, objectId, "information", (list13, e13) -> {
                        if (e13 == null) {
                            setSizePop.setCollect(true);
                            binding.collectImage.setImageResource(R.mipmap.icon_article_collect_yes);
                        }
                    });
                }
            });
        }
    }


    /**
     * ********************************************************************************** 设置字体相关
     **************************************************************************************/

    private boolean needScale = true;

    /**
     * Returns false so the WebView still handles scrolling and taps after the detector has seen
     * the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mScaleGestureDetector.onTouchEvent(event);
        return false;
    }

    /**
     * Changes at most one 25-point step per pinch: needScale turns false after a step and
     * onScaleEnd sets it back. Spreading from 100 gives 125 and pinching from 75 changes nothing,
     * so the size stays between 75 and 150. The new size is saved at once but reaches the page
     * only in onScaleEnd.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        if (needScale) {
            if (scaleFactor > 1 && Text_Size < 150) {
                Text_Size = Text_Size + 25;
                needScale = false;
                PreferencesUtils.putInt(this, "TEXT_SIZE", Text_Size);
            } else if (scaleFactor < 1 && Text_Size > 75) {
                Text_Size = Text_Size - 25;
                needScale = false;
                PreferencesUtils.putInt(this, "TEXT_SIZE", Text_Size);
            }
        }
        return true;
    }

    /**
     * Returning true accepts the gesture so onScale calls follow.
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    /**
     * Sends the level and shows a toast even when the pinch did not change the size.
     */
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        needScale = true;
        setTextSize(true);
    }

    /**
     * Each step maps to scaleH5 levels 1 to 4, called through a javascript: URL. Any other value
     * sends nothing and the toast shows the standard-size label.
     */
    private void setTextSize(boolean isUp) {
        String tosetStr = "标准字体";
        switch (Text_Size) {
            case 75:
                tosetStr = "小号字体";
                binding.webviewMainWeb.loadUrl("javascript:scaleH5(1)");
                break;
            case 100:
                tosetStr = "标准字体";
                binding.webviewMainWeb.loadUrl("javascript:scaleH5(2)");
                break;
            case 125:
                tosetStr = "中号字体";
                binding.webviewMainWeb.loadUrl("javascript:scaleH5(3)");
                break;
            case 150:
                tosetStr = "大号字体";
                binding.webviewMainWeb.loadUrl("javascript:scaleH5(4)");
                break;
        }
        if (isUp) {
            showToast(tosetStr);
        }
    }

    /**
     * Kept so the previous toast can be cancelled before a new one is shown.
     */
    private Toast toast = null;

    /**
     * Cancelling first stops quick size changes from queueing several toasts. Each call inflates a
     * fresh view, shown 70 px below the centre.
     */
    private void showToast(String tosetStr) {
        if (toast != null)
            toast.cancel();
        toast = new Toast(this);
        View toastView = View.inflate(this, R.layout.dialog_web_text, null);
        TextView textView = (TextView) toastView.findViewById(R.id.dialog_txt);
        textView.setText(tosetStr);
        toastView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 70);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }


    /**
    *增删自选股数据库
    * */

    private void addStock(final String StockCode, final String StockName){
        // Runs on a background thread, so the LoadUrl that follows the link may not yet see the
        // new row.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                OptionalStock optionalStock = realm.createObject(OptionalStock.class);
                optionalStock.setStockCode(StockCode);
                optionalStock.setStockName(StockName);
                // orderId comes from the row count seen inside the transaction, so the new stock
                // sorts after the existing ones in LoadUrl.
                optionalStock.setOrderId((int)(realm.where(OptionalStock.class).count()+1));
            }
        });
    }

    /**
     * Deletes only the first row whose stockCode matches, in an async transaction.
     */
    private void delStock(final String StockCode){
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                OptionalStock stockCode = realm.where(OptionalStock.class).equalTo("stockCode",StockCode).findFirst();
                RealmObject.deleteFromRealm(stockCode);
            }
        });
    }

}
