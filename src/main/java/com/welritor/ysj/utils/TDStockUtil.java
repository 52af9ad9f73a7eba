/*
 * Requests one contract's quote asynchronously with TDStockInterface's OkHttp client and parses
 * the body with Lightingsg.SGResponse.parseFrom. It then writes the first entry's latest price
 * into the text view on the UI thread.
 */
package com.welritor.ysj.utils;

import LIGHTINGSG.Lightingsg;

import android.app.Activity;
import android.widget.TextView;

import com.welritor.ysj.base.interfaces.TDStockInterface;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows the latest price of a gold-exchange TD contract (SGAUTD, SGAGTD) from the gold quote
 * server in a text view.
 */
public class TDStockUtil {

    public static void setTDPrice(final Activity activity, String stockCode, final TextView textView) {
        Request request = new Request.Builder()
                .url("http://gold.market.example/Api/Quote/Dyna?output=pb&obj=" + stockCode)
                .build();
        TDStockInterface.getClient().newCall(request).enqueue(new Callback() {
            // A network failure leaves the text view unchanged.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                List<Lightingsg.DynaData> dataList = Lightingsg.SGResponse.parseFrom(response.body().bytes()).getDynaDataList();
                // An empty data list also leaves the view untouched.
                if (!dataList.isEmpty()) {
                    // The raw latest price is scaled by TDStockInterface.UNIT and then formatted
                    // to two decimals in the default locale.
                    final String price = String.format("%.02f", dataList.get(0).getZuiXinJia() / TDStockInterface.UNIT);
                    // OkHttp calls onResponse on a background thread, so setText is posted to the
                    // activity's UI thread.
                    activity.runOnUiThread(() -> textView.setText(price));
                }
            }
        });
    }
}
