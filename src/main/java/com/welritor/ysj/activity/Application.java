/*
 * The process-wide application object, which keeps static handles to itself and its context and
 * prepares shared services when the process starts. On creation it sets up swipe-back, the default
 * Realm database and event-bus registration, then starts the stock, TD and silver list fetches and
 * seeds default watchlist rows. The two background event-bus handlers replace whole Realm tables
 * with the lists carried by incoming events, one row per item. Realm must be initialised and
 * configured before any handler or seeding code opens the default instance.
 */
package com.welritor.ysj.activity;

import LIGHTINGPHP.Lightingphp;

import LIGHTINGSG.Lightingsg;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.welritor.ysj.base.entity.event.JianPanEvent;
import com.welritor.ysj.base.entity.event.TDStockIndexEvent;
import com.welritor.ysj.base.entity.realm.OptionalStockIndex;
import com.welritor.ysj.base.entity.realm.SilverStockCodeIndex;
import com.welritor.ysj.base.entity.realm.StockCodeIndex;
import com.welritor.ysj.base.entity.realm.TDStockCodeIndex;
import com.welritor.ysj.base.interfaces.SilverInterface;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.interfaces.TDStockInterface;
import com.welritor.ysj.base.leanIM.MessageHandler;
import com.welritor.ysj.base.net.AppHttpUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Application extends MultiDexApplication {

    /**
     * Set to the running application in onCreate, so getInstance returns the real application once
     * onCreate has run.
     */
    private static Application instance;
    private static Context context;

    @Override
    protected void attachBaseContext(Context base) {
        // Multidex support is installed as soon as the base context is attached, before onCreate
        // or any other code in the process runs.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static Application getInstance() {
        if (instance == null) {
            instance = new Application();
        }
        return instance;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are assigned before init so that anything reached from init through
        // getInstance or getContext already sees this application.
        instance = this;
        context = getApplicationContext();
        init();
    }

    public static Context getContext() {
        return context;
    }

    private void init() {
        AppHttpUtils.getInstance().getProductServer(this);
        // 初始化滑动返回
        BGASwipeBackHelper.init(this, null);
        // 初始化Realm
        Realm.init(this);
        // With deleteRealmIfMigrationNeeded, a schema change wipes the local database instead of
        // migrating it. The optional table is then empty again, so initOptionalData reseeds its
        // three defaults.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(realmConfig);
        // Registration happens before the fetch calls below, so any event they post is already
        // delivered to the handlers in this class.
        EventBus.getDefault().register(this);
        StockInterface.getKbspirit();
        TDStockInterface.getTDStockIndex();
        SilverInterface.getMarketSilverList();
        initOptionalData();
        AVIMMessageManager.registerMessageHandler(AVIMTypedMessage.class, new MessageHandler(this));


    }

    void initOptionalData() {
        Realm realm = Realm.getDefaultInstance();
        // Seeding runs only when the table has no rows, so an existing watchlist is never
        // overwritten. The asynchronous transaction writes three index rows with orderId 1, 2 and
        // 3.
        if (realm.where(OptionalStockIndex.class).count() <= 0) {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    OptionalStockIndex optionalStockIndex = realm.createObject(OptionalStockIndex.class);
                    optionalStockIndex.setStockCode("SH000001");
                    optionalStockIndex.setStockName("上证指数");
                    optionalStockIndex.setOrderId(1);

                    OptionalStockIndex optionalStockIndex1 = realm.createObject(OptionalStockIndex.class);
                    optionalStockIndex1.setStockCode("SZ399001");
                    optionalStockIndex1.setStockName("深证成指");
                    optionalStockIndex1.setOrderId(2);

                    OptionalStockIndex optionalStockIndex2 = realm.createObject(OptionalStockIndex.class);
                    optionalStockIndex2.setStockCode("SZ399006");
                    optionalStockIndex2.setStockName("创业板指");
                    optionalStockIndex2.setOrderId(3);
                }
            });

        }

    }

    //将TD及白银品种列表更新到本地
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onTDStockIndexDataLoad(final TDStockIndexEvent event) {
        // Runs on an event-bus background thread, so it opens its own Realm instance there.
        // executeTransaction blocks until the writes are committed.
        final Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {


                List<Lightingsg.IndexData> dataList = event.getDataList();
                // The tag picks the table. "TDStockIndex" fills TDStockCodeIndex, "silverList"
                // fills SilverStockCodeIndex, and any other tag writes nothing. Each handled case
                // deletes every existing row and then creates one row per IndexData. Because this
                // happens inside one transaction, readers never see the table half-empty. dataList
                // must be non-null for the two handled tags.
                switch (event.getTag()) {
                    case "TDStockIndex":
                        realm.delete(TDStockCodeIndex.class);
                        for (Lightingsg.IndexData indexData : dataList) {
                            TDStockCodeIndex tdStockCodeIndex = realm.createObject(TDStockCodeIndex.class);
                            tdStockCodeIndex.setStockName(indexData.getStockName());
                            tdStockCodeIndex.setStockCode(indexData.getStockCode());
                            tdStockCodeIndex.setShangPinLeiXing(indexData.getShangPinLeiXing());
                            tdStockCodeIndex.setKaiShiRiQi(indexData.getKaiShiRiQi());
                            tdStockCodeIndex.setKaiShiShiJian(indexData.getKaiShiShiJian());
                            tdStockCodeIndex.setJieShuRiQi(indexData.getJieShuRiQi());
                            tdStockCodeIndex.setJieShuShiJian(indexData.getJieShuShiJian());
                            tdStockCodeIndex.setFenShiShuLiang(indexData.getFenShiShuLiang());
                        }
                        break;

                    case "silverList":
                        realm.delete(SilverStockCodeIndex.class);
                        for (Lightingsg.IndexData indexData : dataList) {
                            SilverStockCodeIndex silverStockCodeIndex = realm.createObject(SilverStockCodeIndex.class);
                            silverStockCodeIndex.setStockName(indexData.getStockName());
                            silverStockCodeIndex.setStockCode(indexData.getStockCode());
                            silverStockCodeIndex.setShangPinLeiXing(indexData.getShangPinLeiXing());
                            silverStockCodeIndex.setKaiShiRiQi(indexData.getKaiShiRiQi());
                            silverStockCodeIndex.setKaiShiShiJian(indexData.getKaiShiShiJian());
                            silverStockCodeIndex.setJieShuRiQi(indexData.getJieShuRiQi());
                            silverStockCodeIndex.setJieShuShiJian(indexData.getJieShuShiJian());
                            silverStockCodeIndex.setFenShiShuLiang(indexData.getFenShiShuLiang());
                        }
                        break;

                    default:
                        break;
                }
                System.out.println("data load end");

            }


        });


    }


    //将键盘宝股票代码更新到本地
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onStockIndexDataLoad(final JianPanEvent event) {
        // The tag is compared case-insensitively, so "JianPanBao" also matches. It must be
        // non-null.
        if (event.getTag().equalsIgnoreCase("jianpanbao")) {
            final Realm realm = Realm.getDefaultInstance();

            realm.executeTransaction(new Realm.Transaction() {


                @Override
                public void execute(Realm realm) {
                    realm.delete(StockCodeIndex.class);


                    // The payload must hold a JianPanBaoShuChu at index 0 whose first result is a
                    // JPBShuChu. An empty list or another type throws inside the transaction.
                    // Realm then cancels the transaction, so the delete above is rolled back.
                    List<Lightingphp.JPBShuJu> dataList = ((Lightingphp.JPBShuChu) ((Lightingphp.JianPanBaoShuChu) event.getDataList()
                            .get(0)).getJieGuoList().get(0)).getShuJuList();
                    for (Lightingphp.JPBShuJu jieGuo : dataList) {
                        StockCodeIndex stockCodeIndex = realm.createObject(StockCodeIndex.class);
                        stockCodeIndex.setStockName(jieGuo.getMingCheng());
                        stockCodeIndex.setStockCode(jieGuo.getDaiMa());
                        stockCodeIndex.setShortCode(jieGuo.getKuoZhan());
                    }
                    System.out.println("data load end");

                }
            });
        }

    }

}
