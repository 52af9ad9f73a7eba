/*
 * Shared helpers for the watchlist tests. start() brings up StandInServer and resets the default
 * Realm to an empty watchlist and history with three header indices. It then loads the stock code
 * table once, blocking in waitFor until the table has rows. add() and watchlist() then write and
 * read the watchlist in orderId order, and start() comes first because it opens the Realm that
 * they take.
 */
package com.welritor.ysj.activity.optional;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.entity.realm.OptionalStockIndex;
import com.welritor.ysj.base.entity.realm.StockCodeIndex;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.model.HistoryOptionalStock;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** What the watchlist tests share: the stand-in servers, an empty watchlist, the code table the app loads at start. */
final class OptionalTests {

    private OptionalTests() {
    }

    /** Runs the main looper, its clock going on, until the condition holds (replies come on OkHttp's threads); at most 10 s. */
    static void waitFor(BooleanSupplier condition) {
        // Each pass moves the paused main looper's clock on by 20 ms so delayed posts run, then
        // sleeps 20 ms of real time so OkHttp's threads can deliver their replies; 500 passes make
        // the 10 s limit.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt becomes an AssertionError because this method declares no checked
                // exception, so the BooleanSupplier callers need no throws clause.
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /**
     * An empty watchlist and history, the three header indices of a first start, and the code table that the
     * Application fills from the quote stand-in.
     */
    static Realm start() throws Exception {
        StandInServer.start();
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(OptionalStock.class);
            r.delete(HistoryOptionalStock.class);
            r.delete(OptionalStockIndex.class);
            String[][] indices = {{"SH000001", "上证指数"}, {"SZ399001", "深证成指"}, {"SZ399006", "创业板指"}};
            for (int i = 0; i < indices.length; i++) {
                OptionalStockIndex index = r.createObject(OptionalStockIndex.class);
                index.setStockCode(indices[i][0]);
                index.setStockName(indices[i][1]);
                // The header indices get orderId 1 to 3 in the array's order.
                index.setOrderId(i + 1);
            }
        });
        // The code table is fetched only when it is empty, so a later test reuses the rows already
        // in the Realm and makes no request.
        if (realm.where(StockCodeIndex.class).count() == 0) {
            StockInterface.getKbspirit();
        }
        waitFor(() -> realm.where(StockCodeIndex.class).count() > 0);
        return realm;
    }

    /** Puts stocks on the watchlist, in this order, as the search list adds them. */
    static void add(Realm realm, String... codeAndName) {
        realm.executeTransaction(r -> {
            // Arguments come in code, name pairs; an odd count leaves the last code without a name
            // and throws on the index.
            for (int i = 0; i < codeAndName.length; i += 2) {
                OptionalStock stock = r.createObject(OptionalStock.class);
                stock.setStockCode(codeAndName[i]);
                stock.setStockName(codeAndName[i + 1]);
                // The count already includes every stock created before in this transaction, so
                // each new stock gets a larger orderId than the one before it, and watchlist()
                // returns the codes in argument order.
                stock.setOrderId((int) r.where(OptionalStock.class).count() + 1);
            }
        });
    }

    /** The watchlist's codes in its order. */
    static List<String> watchlist(Realm realm) {
        List<String> codes = new ArrayList<>();
        // findAllSorted sorts ascending, so the first code is the one added first.
        for (OptionalStock stock : realm.where(OptionalStock.class).findAllSorted("orderId")) {
            codes.add(stock.getStockCode());
        }
        return codes;
    }
}
