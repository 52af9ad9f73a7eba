// Stand-in for the app's servers, which can't be had here: the quote and F10 server (quote.example), the gold TD
// and silver servers (gold/silver.market.example), all protobuf, and the REST API (biz/alpha.stockapp.example, JSON).
package standin;

import LIGHTINGF10.F10Data;
import LIGHTINGPHP.Lightingphp;
import LIGHTINGSG.Lightingsg;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Every reply is computed from the data file (stubs/standin/market.json) and the request's parameters. The file
 * holds daily bars [open, high, low, close, volume] per trading day of "days"; the last day is today. A day's minute
 * path runs open, low, high, close (open, high, low, close on a falling day) through the market's session minutes;
 * sectors are the mean of their members' prices relative to the first close (1000 = start).
 */
public class StandInServer {

    static class Data {
        List<String> days;
        Market quote, gold, silver;
        List<Strategy> strategies;
    }

    static class Market {
        int[][] session;
        double tick, limit;
        int lot, type, listed;
        int[] scale;
        List<Inst> instruments, sectors;
        transient List<Integer> clock;
        transient Map<String, Inst> byObj;
    }

    static class Inst {
        String obj, name, py, kind;
        double zgb, ltgb, mgsy;
        int[] scale;
        double[][] bars;
        Map<String, Double> factors;
        List<String> members;
        F10 f10;
        transient Market m;

        long p(double price) {
            return Math.round(price * (scale != null ? scale : m.scale)[0]);
        }

        long pct(double ratio) {
            return Math.round(ratio * 100 * (scale != null ? scale : m.scale)[1]);
        }
    }

    static class F10 {
        String gsmc, zyfw, kggd;
        long gdrs;
        double qsdgdbl;
        List<Fhkg> fhkg;
        List<Board> cjhb, dzjy, sdltgd, rzrq;
        List<String[]> news, gggg, yb;
        List<String> bgq;
        Map<String, double[][]> cw;
    }

    static class Fhkg {
        String cqcxr, qxbgq;
        double pai, song, zhuan;
    }

    static class Board {
        String date, zdlx;
        JsonArray rows;
    }

    static class Strategy {
        String name, text, entry_date;
        boolean custom;
        List<String> labels;
        JsonObject condition;
    }

    /** A request the REST API turns down, with the message it answers. */
    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    static final List<String> FACTORS = Arrays.asList("gdhsjsbl", "jjzltpcc", "pe", "pb", "peg", "zysrtbzz", "mll",
            "jzcsyl", "jlrtbzz", "ltgb", "zgb", "mgsy", "mggjj", "mgwfplr");

    static Data data;
    static int today;

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("standin.data", args[0]);
        }
        start();
        System.out.println("stand-in servers answering on 127.0.0.1 (http and https)");
    }

    /** Starts the servers once per JVM (the flag is a system property, so it holds across class loaders). */
    public static void start() throws Exception {
        start(System.getProperty("standin.data", "stubs/standin/market.json"),
                Integer.getInteger("standin.http", 80), Integer.getInteger("standin.https", 443));
    }

    public static synchronized void start(String file, int http, int https) throws Exception {
        if (System.getProperty("standin.started") != null) {
            return;
        }
        load(file);
        InetAddress lo = InetAddress.getLoopbackAddress();
        HttpServer plain = HttpServer.create(new InetSocketAddress(lo, http), 0);
        HttpsServer tls = HttpsServer.create(new InetSocketAddress(lo, https), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
        for (HttpServer s : Arrays.asList(plain, tls)) {
            s.createContext("/", StandInServer::handle);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
        }
        System.setProperty("standin.started", file);
    }

    static SSLContext tlsContext() throws Exception {
        char[] pw = "standin".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/standin-tls.p12"))) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    static void load(String file) throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(r, Data.class);
        }
        // Today is always the file's last day whatever the clock says, so every reply is the same
        // from run to run, where a live server's quotes move with the market.
        today = data.days.size() - 1;
        for (Market m : Arrays.asList(data.quote, data.gold, data.silver)) {
            m.clock = new ArrayList<>();
            for (int s = 0; s < m.session.length; s++) {
                for (int t = s == 0 ? m.session[s][0] : next(m.session[s][0]); t <= m.session[s][1]; t = next(t)) {
                    m.clock.add(t);
                }
            }
            m.byObj = new LinkedHashMap<>();
            for (Inst in : m.instruments) {
                in.m = m;
                m.byObj.put(in.obj, in);
            }
        }
        for (Inst s : data.quote.sectors) {
            s.m = data.quote;
            s.bars = new double[data.days.size()][5];
            for (String obj : s.members) {
                Inst x = data.quote.byObj.get(obj);
                s.zgb += x.zgb;
                s.ltgb += x.ltgb;
                for (int d = 0; d <= today; d++) {
                    for (int k = 0; k < 4; k++) {
                        s.bars[d][k] += 1000 * x.bars[d][k] / x.bars[0][3] / s.members.size();
                    }
                    s.bars[d][4] += x.bars[d][4];
                }
            }
            for (double[] b : s.bars) {
                for (int k = 0; k < 4; k++) {
                    b[k] = Math.round(b[k] * 100) / 100.0;
                }
            }
            data.quote.byObj.put(s.obj, s);
        }
    }

    static int next(int hhmm) {
        return hhmm % 100 == 59 ? hhmm + 41 : hhmm + 1;
    }

    /** One trading day of an instrument: its bar and the minute path derived from it. */
    static class Day {
        final Inst in;
        final int d;
        final double o, h, l, c, v, prev;
        final int[] time;
        final double[] price, vol;
        double amount, waiPan, neiPan, trades;

        Day(Inst in, int d) {
            this.in = in;
            this.d = d;
            double[] b = in.bars[d];
            o = b[0];
            h = b[1];
            l = b[2];
            c = b[3];
            v = b[4];
            prev = d == 0 ? o : exRights(in, d, in.bars[d - 1][3]);
            int n = in.m.clock.size();
            double[] a = c >= o ? new double[]{o, l, h, c} : new double[]{o, h, l, c};
            int[] at = {0, (n - 1) / 3, 2 * (n - 1) / 3, n - 1};
            time = new int[n];
            price = new double[n];
            vol = new double[n];
            double tick = in.m.tick, lot = in.m.lot, sum = 0, left = v;
            double[] w = new double[n];
            for (int i = 0, k = 0; i < n; i++) {
                while (i > at[k + 1]) {
                    k++;
                }
                time[i] = in.m.clock.get(i);
                // Unlike a live server, which reports recorded trades, each minute's price is
                // interpolated along the leg between breakpoints at minutes 0, (n-1)/3, 2(n-1)/3
                // and n-1, then rounded to the tick: with n = 241, o = 10, l = 9.7, c = 10.2 and
                // tick 0.01, the breakpoints are 0, 80, 160 and 240, so minute 40 lies on the
                // first leg at 10 - 0.3 * 40/80 = 9.85.
                price[i] = Math.round((a[k] + (a[k + 1] - a[k]) * (i - at[k]) / (at[k + 1] - at[k])) / tick) * tick;
                w[i] = 1 + (i == 0 ? 0 : Math.abs(price[i] - price[i - 1]) / tick);
                sum += w[i];
            }
            // Minute volumes are invented too, not recorded. Each minute's share of v is weighted
            // 1 plus the ticks the price moved into it, then floored to whole lots, going from the
            // last minute back. Minute 0 takes whatever the flooring left, so the minutes always
            // sum exactly to the bar's volume v.
            for (int i = n - 1; i > 0; i--) {
                vol[i] = Math.floor(v * w[i] / sum / lot) * lot;
                left -= vol[i];
            }
            vol[0] = left;
            for (int i = 0; i < n; i++) {
                amount += price[i] * vol[i];
                // The trade count is an estimate of one trade per ten lots, rounded up per minute,
                // where a live server counts actual trades: 2500 shares with a lot of 100 gives
                // ceil(2.5) = 3.
                trades += Math.ceil(vol[i] / (10 * lot));
                // Outer and inner volume are split by whether the minute's price did not fall, not
                // by whether the trades hit the ask or the bid as in real quotes.
                if (i == 0 || price[i] >= price[i - 1]) {
                    waiPan += vol[i];
                } else {
                    neiPan += vol[i];
                }
            }
        }

        double avg() {
            return v > 0 ? amount / v : c;
        }

        /** The main force, the minutes above the mean minute volume: {their up-tick amount less down-tick amount, their amount}. */
        double[] mainForce() {
            double net = 0, sum = 0;
            for (int i = 0; i < price.length; i++) {
                if (vol[i] > v / price.length) {
                    double a = price[i] * vol[i];
                    net += i == 0 || price[i] >= price[i - 1] ? a : -a;
                    sum += a;
                }
            }
            return new double[]{net, sum};
        }

        /** The previous day's average price, the settlement price of gold and silver. */
        double settle() {
            return d == 0 ? o : new Day(in, d - 1).avg();
        }

        long stamp(int i) {
            return Long.parseLong(data.days.get(d)) * 10000 + time[i];
        }

        double limit(int sign) {
            return Math.round(settleOrPrev() * (1 + sign * in.m.limit) / in.m.tick) * in.m.tick;
        }

        double settleOrPrev() {
            return in.m == data.quote ? prev : settle();
        }

        void book(Message.Builder b, String sell, String buy) {
            int n = price.length;
            // The five-level book is made up, with no resting orders behind it as on a live
            // server. Ask k is the close plus k ticks and bid k is the close minus k-1 ticks. The
            // sizes are the last ten minutes' volumes: asks take minutes n-1 to n-5 and bids take
            // n-6 to n-10.
            for (int k = 1; k <= 5; k++) {
                set(b, sell + "Jia" + k, in.p(c + k * in.m.tick));
                set(b, sell + "Liang" + k, (long) vol[n - k]);
                set(b, buy + "Jia" + k, in.p(c - (k - 1) * in.m.tick));
                set(b, buy + "Liang" + k, (long) vol[n - 5 - k]);
            }
        }
    }

    /** A price before an ex-rights day (cqcxr == day d) carried over it: cash paid per 10 shares, shares given. */
    static double exRights(Inst in, int d, double p) {
        if (in.f10 != null) {
            for (Fhkg f : in.f10.fhkg) {
                if (f.cqcxr.equals(data.days.get(d))) {
                    p = (p - f.pai / 10) / (1 + (f.song + f.zhuan) / 10);
                }
            }
        }
        return p;
    }

    /** Forward-adjusted price of day d (split=1): every later ex-rights day up to today applied. */
    static double adjust(Inst in, int d, double p) {
        for (int e = d + 1; e <= today; e++) {
            p = exRights(in, e, p);
        }
        return p;
    }

    static void set(Message.Builder b, String field, Object value) {
        b.setField(b.getDescriptorForType().findFieldByName(field), value);
    }

    static boolean isStock(String obj) {
        return obj.matches("(SH|SZ)\\d{6}") && !obj.startsWith("SH000") && !obj.startsWith("SZ399");
    }

    static double cap(Inst in, boolean floating, int d) {
        if (in.members != null) {
            double sum = 0;
            for (String obj : in.members) {
                sum += cap(data.quote.byObj.get(obj), floating, d);
            }
            return sum;
        }
        return in.bars[d][3] * (floating ? in.ltgb : in.zgb) * 1e4;
    }

    // ---- HTTP ----

    static void handle(HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int status = 200;
        byte[] body;
        // One loopback listener stands in for every host, where the app's servers are separate
        // hosts. Any HTTPS request, whatever its host, gets the JSON API, as does a plain request
        // to the REST host. Any other host beginning gold. or silver. gets that metal market, and
        // anything else gets the quote server.
        if (ex instanceof HttpsExchange || host.endsWith("stockapp.example")) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            Map<String, Object> reply = rest(path.replaceFirst("^/+", ""), q);
            status = (int) reply.get("code") == 404 ? 404 : 200;
            body = new GsonBuilder().disableHtmlEscaping().create().toJson(reply).getBytes(StandardCharsets.UTF_8);
        } else {
            Market m = host.startsWith("gold.") ? data.gold : host.startsWith("silver.") ? data.silver : null;
            Message reply = m != null ? sg(m, path.toLowerCase(Locale.ROOT), q) : quote(path.toLowerCase(Locale.ROOT), q);
            status = reply == null ? 404 : 200;
            body = reply == null ? new byte[0] : reply.toByteArray();
            ex.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    q.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

    static List<Inst> objs(Market m, Map<String, String> q) {
        List<Inst> out = new ArrayList<>();
        for (String obj : q.getOrDefault("obj", "").split(",")) {
            if (m.byObj.containsKey(obj)) {
                out.add(m.byObj.get(obj));
            }
        }
        return out;
    }

    /** start: first row (negative: counted from the end, -1 the last row); count: rows, 0 or none for all. */
    static <T> List<T> window(List<T> rows, Map<String, String> q) {
        int n = rows.size();
        int start = Integer.parseInt(q.getOrDefault("start", "0"));
        int count = Integer.parseInt(q.getOrDefault("count", "0"));
        count = count <= 0 ? n : count;
        int from = start < 0 ? Math.max(0, n + start + 1 - count) : Math.min(start, n);
        int to = start < 0 ? Math.max(0, n + start + 1) : Math.min(n, from + count);
        return new ArrayList<>(rows.subList(from, to));
    }

    /** orderby (a field of the rows) and desc, then start and count, then only the fields named in field. */
    @SuppressWarnings("unchecked")
    static <M extends Message> List<M> rows(List<M> rows, Map<String, String> q) {
        rows = new ArrayList<>(rows);
        String by = q.get("orderby");
        FieldDescriptor f = rows.isEmpty() || by == null ? null : rows.get(0).getDescriptorForType().findFieldByName(by);
        if (f != null) {
            rows.sort(Comparator.comparing(r -> (Comparable<Object>) r.getField(f)));
        }
        if (f != null && "true".equals(q.get("desc"))) {
            Collections.reverse(rows);
        }
        rows = window(rows, q);
        if (q.get("field") == null) {
            return rows;
        }
        Set<String> keep = new HashSet<>(Arrays.asList(q.get("field").split(",")));
        List<M> out = new ArrayList<>();
        for (M r : rows) {
            Message.Builder b = r.toBuilder();
            for (FieldDescriptor fd : r.getDescriptorForType().getFields()) {
                if (!keep.contains(fd.getName())) {
                    b.clearField(fd);
                }
            }
            out.add((M) b.build());
        }
        return out;
    }

    /** Bars {yyyyMMddHHmm, open, high, low, close, volume} of a period: Nmin, 1day, week or month. */
    static List<double[]> klines(Inst in, String period, boolean split) {
        List<double[]> out = new ArrayList<>();
        int mins = period.matches("\\d+min") ? Integer.parseInt(period.replace("min", "")) : 0;
        if (mins == 0 && !Arrays.asList("1day", "week", "month").contains(period)) {
            return out;
        }
        long key = -1;
        for (int d = 0; d <= today; d++) {
            LocalDate date = LocalDate.parse(data.days.get(d), DateTimeFormatter.BASIC_ISO_DATE);
            if (mins > 0) {
                Day t = new Day(in, d);
                for (int i = 0, j; i < t.price.length; i = j) {
                    j = Math.min(t.price.length, i == 0 ? mins + 1 : i + mins);
                    double[] bar = {t.stamp(j - 1), t.price[i], t.price[i], t.price[i], t.price[j - 1], 0};
                    for (int k = i; k < j; k++) {
                        bar[2] = Math.max(bar[2], t.price[k]);
                        bar[3] = Math.min(bar[3], t.price[k]);
                        bar[5] += t.vol[k];
                    }
                    out.add(adjusted(in, d, bar, split));
                }
                continue;
            }
            long k = period.equals("1day") ? d : period.equals("week")
                    ? date.get(IsoFields.WEEK_BASED_YEAR) * 100 + date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                    : date.getYear() * 100 + date.getMonthValue();
            double[] b = in.bars[d];
            double[] bar = adjusted(in, d, new double[]{Long.parseLong(data.days.get(d)) * 10000, b[0], b[1], b[2], b[3], b[4]}, split);
            if (k == key) {
                double[] last = out.get(out.size() - 1);
                last[0] = bar[0];
                last[2] = Math.max(last[2], bar[2]);
                last[3] = Math.min(last[3], bar[3]);
                last[4] = bar[4];
                last[5] += bar[5];
            } else {
                out.add(bar);
            }
            key = k;
        }
        return out;
    }

    static double[] adjusted(Inst in, int d, double[] bar, boolean split) {
        for (int k = 1; split && k <= 4; k++) {
            bar[k] = Math.round(adjust(in, d, bar[k]) / in.m.tick) * in.m.tick;
        }
        return bar;
    }

    static Message.Builder bar(Message.Builder b, Inst in, double[] k, long timeScale) {
        set(b, "ShiJian", (long) k[0] * timeScale);
        set(b, "KaiPanJia", in.p(k[1]));
        set(b, "ZuiGaoJia", in.p(k[2]));
        set(b, "ZuiDiJia", in.p(k[3]));
        set(b, "ShouPanJia", in.p(k[4]));
        set(b, "ChengJiaoLiang", (long) k[5]);
        return b;
    }

    /** Today's trades of an instrument, oldest first, in either market's tick message. */
    @SuppressWarnings("unchecked")
    static <T> List<T> ticks(Inst in, Supplier<Message.Builder> builder, long timeScale) {
        Day t = new Day(in, today);
        List<T> ticks = new ArrayList<>();
        for (int i = 0; i < t.price.length; i++) {
            Message.Builder b = builder.get();
            set(b, "ChengJiaoJia", in.p(t.price[i]));
            set(b, "ChengJiaoLiang", (long) t.vol[i]);
            set(b, "MaiMaiFangXiang", i == 0 || t.price[i] >= t.price[i - 1] ? 1 : 2);
            set(b, "ShiJian", t.stamp(i) * timeScale);
            ticks.add((T) b.build());
        }
        return ticks;
    }

    static List<double[]> klines(Inst in, Map<String, String> q) {
        long begin = Long.parseLong((q.getOrDefault("begin_time", "").replace("-", "") + "00000000000000").substring(0, 14)) / 100;
        List<double[]> out = new ArrayList<>();
        for (double[] k : klines(in, q.getOrDefault("period", "1day"), "1".equals(q.get("split")))) {
            if (k[0] >= begin) {
                out.add(k);
            }
        }
        return window(out, q);
    }

    // ---- quote server (Lightingphp) and F10 (F10Data) ----

    static Message quote(String path, Map<String, String> q) {
        if (path.startsWith("/v4f/api/")) {
            F10Data.MSG msg = f10(path.substring(9), q);
            return msg == null ? null : Lightingphp.UAResponse.newBuilder().setData(msg.toByteString()).build();
        }
        Market m = data.quote;
        Lightingphp.MSG.Builder msg = Lightingphp.MSG.newBuilder();
        switch (path.replaceFirst("^/v4/api/", "")) {
            case "stkdata":
                List<Lightingphp.StkData> stk = new ArrayList<>();
                for (Inst in : q.containsKey("gql") ? gql(q.get("gql")) : objs(m, q)) {
                    stk.add(stkData(in));
                }
                stk = rows(stk, q);
                // a ranking's window at the end of the sort (start=-1) comes nearest the end first
                if (q.getOrDefault("start", "0").startsWith("-")) {
                    Collections.reverse(stk);
                }
                msg.addAllRepDataStkData(stk);
                break;
            case "quote/dyna":
                for (Inst in : objs(m, q)) {
                    Lightingphp.QuoteDynaSingle.Dyna.Builder dyna = Lightingphp.QuoteDynaSingle.Dyna.newBuilder();
                    Lightingphp.StkData s = stkData(in);
                    for (FieldDescriptor f : dyna.getDescriptorForType().getFields()) {
                        FieldDescriptor from = s.getDescriptorForType().findFieldByName(f.getName());
                        if (from != null) {
                            dyna.setField(f, s.getField(from));
                        }
                    }
                    dyna.setZongChengJiaoBiShu((long) new Day(in, today).trades);
                    msg.addRepDataQuoteDynaSingle(Lightingphp.QuoteDynaSingle.newBuilder().setObj(in.obj).setData(dyna));
                }
                break;
            case "quote/min":
                for (Inst in : objs(m, q)) {
                    List<Lightingphp.FenShi> fenShi = new ArrayList<>();
                    int days = Integer.parseInt(q.getOrDefault("days", "1"));
                    for (int d = Math.max(0, today - days + 1); d <= today; d++) {
                        Day t = new Day(in, d);
                        double amount = 0, volume = 0;
                        for (int i = 0; i < t.price.length; i++) {
                            amount += t.price[i] * t.vol[i];
                            volume += t.vol[i];
                            fenShi.add(Lightingphp.FenShi.newBuilder().setChengJiaoJia(in.p(t.price[i]))
                                    .setChengJiaoLiang((long) t.vol[i]).setJunJia(in.p(volume > 0 ? amount / volume : t.price[i]))
                                    .setShiJian(t.stamp(i) * 100000).build());
                        }
                    }
                    fenShi = rows(fenShi, q);
                    // 五日: newest minute first, as the detail screens read it
                    if (days > 1) {
                        Collections.reverse(fenShi);
                    }
                    msg.addRepDataQuoteMinSingle(Lightingphp.QuoteMinSingle.newBuilder().addAllData(fenShi));
                }
                break;
            case "quote/kline":
                for (Inst in : objs(m, q)) {
                    Lightingphp.QuoteKlineSingle.Builder k = Lightingphp.QuoteKlineSingle.newBuilder();
                    for (double[] b : klines(in, q)) {
                        k.addData((Lightingphp.QuoteKlineSingle.Bar) bar(Lightingphp.QuoteKlineSingle.Bar.newBuilder(), in, b, 100000).build());
                    }
                    msg.addRepDataQuoteKlineSingle(k);
                }
                break;
            case "quote/tick":
                for (Inst in : objs(m, q)) {
                    List<Lightingphp.FenBiChengJiao> ticks = ticks(in, Lightingphp.FenBiChengJiao::newBuilder, 100000);
                    msg.addRepDataQuoteTickSingle(Lightingphp.QuoteTickSingle.newBuilder().addAllData(rows(ticks, q)));
                }
                break;
            case "jsfw/zbjsfw":
                String field = q.getOrDefault("field", "");
                int days = field.matches(".*zjlx-\\d+.*") ? Integer.parseInt(field.replaceAll(".*zjlx-(\\d+).*", "$1")) : 1;
                for (Inst in : objs(m, q)) {
                    Lightingphp.ZhiBiaoFuWuOutput.Builder z = Lightingphp.ZhiBiaoFuWuOutput.newBuilder().setObj(in.obj)
                            .setShiJian(Long.parseLong(data.days.get(today)));
                    for (int d = Math.max(0, today - days + 1); d <= today; d++) {
                        z.addZjlx(new Day(in, d).mainForce()[0]);
                    }
                    Day t = new Day(in, today);
                    z.setZjdl(t.v > 0 ? t.waiPan / (t.waiPan + t.neiPan) * 100 : 0).setZjkp(t.amount > 0 ? t.mainForce()[1] / t.amount * 100 : 0);
                    msg.addRepDataZhiBiaoFuWuOutput(z);
                }
                break;
            case "kbspirit":
                List<String> markets = Arrays.asList(q.getOrDefault("market", "").split(","));
                List<Lightingphp.JPBShuJu> found = new ArrayList<>();
                for (Inst in : m.byObj.values()) {
                    if (!q.containsKey("market") || markets.contains(in.obj.substring(0, 2))) {
                        found.add(Lightingphp.JPBShuJu.newBuilder().setDaiMa(in.obj).setMingCheng(in.name).setKuoZhan(in.py).build());
                    }
                }
                msg.addRepDataJianPanBaoShuChu(Lightingphp.JianPanBaoShuChu.newBuilder()
                        .addJieGuo(Lightingphp.JPBShuChu.newBuilder().addAllShuJu(window(found, q))));
                break;
            default:
                return null;
        }
        return Lightingphp.UAResponse.newBuilder().setData(msg.build().toByteString()).build();
    }

    /** ZQLX=/stock/{markets}/{AZQDM: A shares, BKHY/BKGN/BKDY/BKZS: sectors of that kind} or BLOCK=/stock/{kind}/{code}. */
    static List<Inst> gql(String gql) {
        List<Inst> out = new ArrayList<>();
        String[] part = gql.split("/");
        if (gql.startsWith("ZQLX=/stock/") && part.length == 4) {
            List<String> markets = Arrays.asList(part[2].split(","));
            for (Inst in : data.quote.byObj.values()) {
                if (markets.contains(in.obj.substring(0, 2))
                        && (part[3].equals("AZQDM") ? isStock(in.obj) : part[3].equals(in.kind))) {
                    out.add(in);
                }
            }
        } else if (gql.startsWith("BLOCK=/stock/") && part.length == 4) {
            for (Inst s : data.quote.sectors) {
                if (s.obj.substring(2).equals(part[3])) {
                    for (String obj : s.members) {
                        out.add(data.quote.byObj.get(obj));
                    }
                }
            }
        }
        return out;
    }

    static Lightingphp.StkData stkData(Inst in) {
        Day t = new Day(in, today);
        int n = t.price.length;
        double[] vols = new double[0];
        for (int d = Math.max(0, today - 5); d < today; d++) {
            vols = Arrays.copyOf(vols, vols.length + 1);
            vols[vols.length - 1] = in.bars[d][4];
        }
        double meanVol = Arrays.stream(vols).average().orElse(0);
        Lightingphp.StkData.Builder b = Lightingphp.StkData.newBuilder()
                .setObj(in.obj).setZhongWenJianCheng(in.name).setShiJian(t.stamp(n - 1) * 100000)
                .setZuiXinJia(in.p(t.c)).setKaiPanJia(in.p(t.o)).setZuiGaoJia(in.p(t.h)).setZuiDiJia(in.p(t.l))
                .setZuoShou(in.p(t.prev)).setZhangDie(in.p(t.c - t.prev)).setZhangFu(in.pct(t.c / t.prev - 1))
                .setZhenFu(in.pct((t.h - t.l) / t.prev)).setFenZhongZhangFu5(in.pct(t.price[n - 1] / t.price[n - 6] - 1))
                .setChengJiaoLiang((long) t.v).setChengJiaoE(Math.round(t.amount))
                .setNeiPan((long) t.neiPan).setWaiPan((long) t.waiPan)
                .setLiangBi(meanVol > 0 ? Math.round(t.v / meanVol * 10000) : 0)
                .setHuanShou(in.ltgb > 0 ? in.pct(t.v / (in.ltgb * 1e8)) : 0)
                .setShiYingLv(in.mgsy > 0 ? Math.round(t.c / in.mgsy * 10000) : 0)
                .setZongShiZhi(Math.round(cap(in, false, today))).setLiuTongShiZhi(Math.round(cap(in, true, today)));
        if (isStock(in.obj)) {
            b.setZhangTing(in.p(t.limit(1))).setDieTing(in.p(t.limit(-1)));
        }
        t.book(b, "WeiTuoMaiChu", "WeiTuoMaiRu");
        return b.build();
    }

    static F10Data.MSG f10(String path, Map<String, String> q) {
        if (!Arrays.asList("f10/gsgk", "f10/gbfh/gbgk", "f10/gdjc/sdltgd", "f10/gbfh/fhkg", "f10/cpbd/cjhb", "f10/dstx/dzjy",
                "f10/dstx/rzrq", "f10/cwts/zycwzb", "f10/cwts/zcfzbzy", "f10/cwts/lrfpbzy", "f10/cwts/xjllbzy",
                "xwgg/flxw", "xwgg/gggglist", "ybzx/yblist").contains(path)) {
            return null;
        }
        F10Data.MSG.Builder msg = F10Data.MSG.newBuilder();
        List<Inst> stocks = new ArrayList<>();
        for (Inst in : q.containsKey("obj") ? objs(data.quote, q) : data.quote.instruments) {
            if (in.f10 != null) {
                stocks.add(in);
            }
        }
        List<String[]> items = new ArrayList<>();
        for (Inst in : stocks) {
            F10 f = in.f10;
            switch (path) {
                case "f10/gsgk":
                    String industry = "";
                    for (Inst s : data.quote.sectors) {
                        if (s.kind.equals("BKHY") && s.members.contains(in.obj)) {
                            industry = s.name;
                        }
                    }
                    msg.addRepDataF10GsgkOutput(F10Data.F10GsgkOutput.newBuilder().setGsmc(f.gsmc).setSshy(industry).setZyfw(f.zyfw));
                    break;
                case "f10/gbfh/gbgk":
                    msg.addRepDataF10GbfhGbgkOutput(F10Data.F10GbfhGbgkOutput.newBuilder().addData(F10Data.F10GbfhGbgk.newBuilder()
                            .setGdrs(f.gdrs).setKggd(f.kggd).setQsdgdbl(f.qsdgdbl).setZgb(in.zgb * 1e4).setZltgb(in.ltgb * 1e4)));
                    break;
                case "f10/gdjc/sdltgd":
                    for (Board x : f.sdltgd != null ? f.sdltgd : new ArrayList<Board>()) {
                        F10Data.F10GdjcSdltgdOutput.Builder b = F10Data.F10GdjcSdltgdOutput.newBuilder().setDate(x.date);
                        for (JsonElement r : x.rows) {
                            double cgsl = r.getAsJsonArray().get(1).getAsDouble();
                            b.addData(F10Data.F10GdjcSdltgdOutput.Holder.newBuilder().setGdmc(r.getAsJsonArray().get(0).getAsString())
                                    .setCgsl(cgsl).setZltgbl(cgsl / (in.ltgb * 1e4) * 100));
                        }
                        msg.addRepDataF10GdjcSdltgdOutput(b);
                    }
                    break;
                case "f10/dstx/rzrq":
                    for (Board x : f.rzrq != null ? f.rzrq : new ArrayList<Board>()) {
                        JsonArray a = x.rows.get(0).getAsJsonArray();
                        double rzye = a.get(0).getAsDouble(), rqyl = a.get(2).getAsDouble();
                        msg.addRepDataF10DstxRzrqOutput(F10Data.F10DstxRzrqOutput.newBuilder().setDate(x.date).setRzye(rzye)
                                .setRzmre(a.get(1).getAsDouble()).setRqyl(rqyl).setRzrqye(rzye + rqyl * in.bars[data.days.indexOf(x.date)][3]));
                    }
                    break;
                case "f10/cwts/zycwzb":
                case "f10/cwts/zcfzbzy":
                case "f10/cwts/lrfpbzy":
                case "f10/cwts/xjllbzy":
                    String table = path.substring(9);
                    FieldDescriptor list = F10Data.MSG.getDescriptor().findFieldByName("RepDataF10Cwts"
                            + Character.toUpperCase(table.charAt(0)) + table.substring(1) + "Output");
                    double[][] rows = f.cw != null ? f.cw.get(table) : new double[0][];
                    for (int i = 0; i < rows.length; i++) {
                        Message.Builder b = msg.newBuilderForField(list);
                        List<FieldDescriptor> fs = b.getDescriptorForType().getFields();
                        b.setField(fs.get(0), f.bgq.get(i));
                        for (int k = 0; k < rows[i].length; k++) {
                            b.setField(fs.get(k + 1), rows[i][k]);
                        }
                        msg.addRepeatedField(list, b.build());
                    }
                    break;
                case "f10/gbfh/fhkg":
                    for (Fhkg x : f.fhkg) {
                        String text = "10" + (x.song > 0 ? "送" + num(x.song) + "股" : "") + (x.zhuan > 0 ? "转" + num(x.zhuan) + "股" : "")
                                + (x.pai > 0 ? "派" + num(x.pai) + "元" : "");
                        msg.addRepDataF10GbfhFhkgOutput(F10Data.F10GbfhFhkgOutput.newBuilder()
                                .addData(F10Data.F10GbfhFhkg.newBuilder().setCqcxr(x.cqcxr).setQxbgq(x.qxbgq).setFhkgXinXi(text)));
                    }
                    break;
                case "f10/cpbd/cjhb":
                    for (Board x : f.cjhb) {
                        F10Data.F10CpbdCjhbOutput.Builder b = F10Data.F10CpbdCjhbOutput.newBuilder().setDate(x.date).setZdlxName(x.zdlx);
                        for (JsonElement r : x.rows) {
                            JsonArray a = r.getAsJsonArray();
                            b.addData(F10Data.F10CpbdCjhbDetailData.newBuilder().setYybmc(a.get(0).getAsString())
                                    .setMrje(a.get(1).getAsDouble()).setMcje(a.get(2).getAsDouble()));
                        }
                        msg.addRepDataF10CpbdCjhbOutput(b);
                    }
                    break;
                case "f10/dstx/dzjy":
                    for (Board x : f.dzjy) {
                        F10Data.F10DstxDzjyOutput.Builder b = F10Data.F10DstxDzjyOutput.newBuilder().setDate(x.date);
                        for (JsonElement r : x.rows) {
                            JsonArray a = r.getAsJsonArray();
                            double jg = a.get(0).getAsDouble(), cjl = a.get(1).getAsDouble();
                            b.addData(F10Data.F10DstxDzjyOutput.Row.newBuilder().setJg(jg).setCjl(cjl).setCjje(jg * cjl)
                                    .setMf(a.get(2).getAsString()).setMf2(a.get(3).getAsString()));
                        }
                        msg.addRepDataF10DstxDzjyOutput(b);
                    }
                    break;
                case "xwgg/flxw":
                    items.addAll(f.news);
                    break;
                case "xwgg/gggglist":
                    items.addAll(f.gggg);
                    break;
                default:
                    items.addAll(f.yb);
            }
        }
        items.sort(Comparator.comparing((String[] r) -> r[1]).reversed());
        for (String[] r : items) {
            String url = "http://news.example/f10/" + r[0] + ".html";
            if (path.equals("xwgg/flxw")) {
                msg.addRepDataXwggFlxwOutput(F10Data.XwggFlxwOutput.newBuilder().setNewsId(r[0]).setDateTime(r[1]).setTitleMain(r[2]).setSummary(r[3])
                        .setContentUrl(url));
            } else if (path.equals("xwgg/gggglist")) {
                msg.addRepDataXwggGgggListOutput(F10Data.XwggGgggListOutput.newBuilder().setGgggId(r[0]).setDateTime(r[1]).setTitle(r[2]).setSummary(r[3])
                        .setContentUrl(url));
            } else {
                msg.addRepDataYbzxYblistOutput(F10Data.YbzxYblistOutput.newBuilder().setYanBaoId(r[0]).setBaoGaoRiQi(r[1]).setYanBaoBiaoTi(r[2]).setSummary(r[3])
                        .setContentUrl(url));
            }
        }
        return msg.build();
    }

    static String num(double x) {
        return BigDecimal.valueOf(x).stripTrailingZeros().toPlainString();
    }

    // ---- gold TD and silver servers (Lightingsg) ----

    static Message sg(Market m, String path, Map<String, String> q) {
        Lightingsg.SGResponse.Builder r = Lightingsg.SGResponse.newBuilder();
        switch (path) {
            case "/api/quote/index":
                for (Inst in : m.instruments) {
                    if (in.obj.startsWith(q.getOrDefault("obj", "")) && in.obj.startsWith(q.getOrDefault("subcode", ""))) {
                        r.addIndexData(Lightingsg.IndexData.newBuilder().setStockCode(in.obj).setStockName(in.name)
                                .setShangPinLeiXing(m.type).setFenShiShuLiang(m.clock.size()).setKaiShiRiQi(m.listed)
                                .setKaiShiShiJian(m.session[0][0] * 100).setJieShuShiJian(m.session[m.session.length - 1][1] * 100));
                    }
                }
                break;
            case "/api/quote/dyna":
                List<Lightingsg.DynaData> dyna = new ArrayList<>();
                for (Inst in : objs(m, q)) {
                    Day t = new Day(in, today);
                    double settle = t.settle();
                    Lightingsg.DynaData.Builder b = Lightingsg.DynaData.newBuilder().setStockCode(in.obj).setStockName(in.name)
                            .setShiJian(t.stamp(t.price.length - 1) * 100).setZuiXinJia(in.p(t.c)).setKaiPanJia(in.p(t.o))
                            .setZuiGaoJia(in.p(t.h)).setZuiDiJia(in.p(t.l)).setZuoShouPanJia(in.p(t.prev)).setZuoJieSuanJia(in.p(settle))
                            .setZhangDie(in.p(t.c - settle)).setZhangDieFu(in.pct(t.c / settle - 1)).setPingJunJia(in.p(t.avg()))
                            .setChengJiaoLiang((long) t.v).setChengJiaoJinE(Math.round(t.amount))
                            .setZhangTingJia(in.p(t.limit(1))).setDieTingJia(in.p(t.limit(-1)));
                    t.book(b, "MaiChu", "MaiRu");
                    dyna.add(b.build());
                }
                r.addAllDynaData(rows(dyna, q));
                break;
            case "/api/quote/min":
                for (Inst in : objs(m, q)) {
                    Day t = new Day(in, today);
                    List<Lightingsg.MinData> min = new ArrayList<>();
                    double amount = 0, volume = 0;
                    for (int i = 0; i < t.price.length; i++) {
                        amount += t.price[i] * t.vol[i];
                        volume += t.vol[i];
                        min.add(Lightingsg.MinData.newBuilder().setShiJian(t.stamp(i) * 100).setKaiPanJia(in.p(i == 0 ? t.o : t.price[i - 1]))
                                .setShouPanJia(in.p(t.price[i])).setChengJiaoLiang((long) t.vol[i])
                                .setPingJunJia(in.p(volume > 0 ? amount / volume : t.price[i])).build());
                    }
                    r.addMinData(Lightingsg.MinList.newBuilder().addAllData(rows(min, q)));
                }
                break;
            case "/api/quote/kline":
                for (Inst in : objs(m, q)) {
                    Lightingsg.KlineList.Builder k = Lightingsg.KlineList.newBuilder();
                    for (double[] b : klines(in, q)) {
                        k.addData((Lightingsg.KlineList.Bar) bar(Lightingsg.KlineList.Bar.newBuilder(), in, b, 100).build());
                    }
                    r.addKlineData(k);
                }
                break;
            case "/api/quote/tick":
                for (Inst in : objs(m, q)) {
                    List<Lightingsg.TickData> ticks = ticks(in, Lightingsg.TickData::newBuilder, 100);
                    r.addTickData(Lightingsg.TickList.newBuilder().addAllData(rows(ticks, q)));
                }
                break;
            default:
                return null;
        }
        return r.build();
    }

    // ---- REST API (JSON envelope {code, msg, data}) ----

    static Map<String, Object> rest(String path, Map<String, String> q) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Object result;
        try {
            switch (path) {
                case "td-api/api/v1/factor/stock_catalog_section_code":
                    Map<String, Object> catalog = new LinkedHashMap<>();
                    catalog.put("factor1", catalog(data.quote.sectors, "BKGN"));
                    catalog.put("factor2", catalog(data.quote.sectors, "BKHY"));
                    result = catalog;
                    break;
                case "td-open-api/api/v1/factor/choose_stock":
                    result = choose(q.get("condition"));
                    break;
                case "td-api/api/v1/factor/list":
                    result = strategies(false);
                    break;
                case "td-api/api/v1/factor/custom/list":
                    result = strategies(true);
                    break;
                default:
                    reply.put("code", 404);
                    reply.put("msg", "no such API: " + path);
                    return reply;
            }
        } catch (Refused e) {
            reply.put("code", 400);
            reply.put("msg", e.getMessage());
            return reply;
        }
        reply.put("code", 0);
        reply.put("msg", "");
        reply.put("data", result);
        return reply;
    }

    static List<Object> catalog(List<Inst> sectors, String kind) {
        List<Object> out = new ArrayList<>();
        for (Inst s : sectors) {
            if (s.kind.equals(kind)) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("key", s.obj);
                f.put("value", s.name);
                out.add(f);
            }
        }
        return out;
    }

    static Map<String, Object> choose(String condition) {
        JsonObject c;
        int now, size;
        try {
            c = JsonParser.parseString(String.valueOf(condition)).getAsJsonObject();
            now = c.has("page_now") ? c.get("page_now").getAsInt() : 1;
            size = c.has("page_size") ? c.get("page_size").getAsInt() : 10;
        } catch (RuntimeException e) {
            throw new Refused("选股条件格式错误");
        }
        if (now < 1 || size < 1) {
            throw new Refused("分页参数无效: page_now " + now + ", page_size " + size);
        }
        List<Inst> hits = select(c, today);
        int pages = (hits.size() + size - 1) / size;
        List<Object> records = new ArrayList<>();
        for (Inst in : hits.subList(Math.min((now - 1) * size, hits.size()), Math.min(now * size, hits.size()))) {
            Day t = new Day(in, today);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("stock_name", in.name);
            r.put("current_price", t.c);
            r.put("stock_code", in.obj.substring(2));
            r.put("fluctuation", round2((t.c / t.prev - 1) * 100));
            r.put("market_code", in.obj.substring(0, 2));
            records.add(r);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNow", now);
        page.put("hasPrev", now > 1 ? 1 : 0);
        page.put("recordSize", hits.size());
        page.put("hasNext", now < pages ? 1 : 0);
        page.put("pageSize", size);
        page.put("pageNum", pages);
        page.put("records", records);
        return page;
    }

    static double round2(double x) {
        return Math.round(x * 100) / 100.0;
    }

    /**
     * The A shares meeting every condition on day d: each factor in [x_min, x_max), a member of any sector of
     * industry_overview, every signal of technology_quota (1 MACD golden cross, 2 KDJ golden cross, 3 KDJ oversold).
     */
    static List<Inst> select(JsonObject c, int d) {
        Map<String, double[]> ranges = new LinkedHashMap<>();
        List<Inst> sectors = new ArrayList<>();
        List<Integer> signals = new ArrayList<>();
        try {
            for (String k : c.keySet()) {
                JsonElement v = c.get(k);
                if (k.equals("page_now") || k.equals("page_size") || v.isJsonNull()) {
                    continue;
                } else if (k.equals("industry_overview")) {
                    for (JsonElement e : v.getAsJsonArray()) {
                        Inst s = data.quote.byObj.get(e.getAsString());
                        if (s == null || s.members == null) {
                            throw new Refused("未知的板块: " + e.getAsString());
                        }
                        sectors.add(s);
                    }
                } else if (k.equals("technology_quota")) {
                    for (JsonElement e : v.getAsJsonArray()) {
                        if (e.getAsInt() < 1 || e.getAsInt() > 3) {
                            throw new Refused("未知的技术指标: " + e.getAsInt());
                        }
                        signals.add(e.getAsInt());
                    }
                } else if (k.matches(".+_(min|max)") && FACTORS.contains(k.substring(0, k.length() - 4))) {
                    double[] r = ranges.computeIfAbsent(k.substring(0, k.length() - 4), f -> new double[]{-1e300, 1e300});
                    r[k.endsWith("_min") ? 0 : 1] = v.getAsDouble();
                } else {
                    throw new Refused("未知的选股条件: " + k);
                }
            }
        } catch (Refused e) {
            throw e;
        } catch (RuntimeException e) {
            throw new Refused("选股条件格式错误");
        }
        for (Map.Entry<String, double[]> r : ranges.entrySet()) {
            if (r.getValue()[0] > r.getValue()[1]) {
                throw new Refused("选股条件无效: " + r.getKey() + "_min 大于 " + r.getKey() + "_max");
            }
        }
        List<Inst> out = new ArrayList<>();
        next:
        for (Inst in : data.quote.instruments) {
            if (!isStock(in.obj)) {
                continue;
            }
            boolean member = sectors.isEmpty();
            for (Inst s : sectors) {
                member |= s.members.contains(in.obj);
            }
            for (Map.Entry<String, double[]> r : ranges.entrySet()) {
                Double v = factor(in, r.getKey(), d);
                if (v == null || v < r.getValue()[0] || v >= r.getValue()[1]) {
                    continue next;
                }
            }
            for (int s : signals) {
                if (!signal(in, s, d)) {
                    continue next;
                }
            }
            if (member) {
                out.add(in);
            }
        }
        return out;
    }

    /** pe, pb and peg from day d's close, eps (mgsy), book value per share (mgjzc) and profit growth (jlrtbzz). */
    static Double factor(Inst in, String f, int d) {
        double c = in.bars[d][3];
        Double pe = in.mgsy > 0 ? c / in.mgsy : null;
        switch (f) {
            case "pe":
                return pe;
            case "pb":
                return c / in.factors.get("mgjzc");
            case "peg":
                return pe != null && in.factors.get("jlrtbzz") > 0 ? pe / in.factors.get("jlrtbzz") : null;
            case "ltgb":
                return in.ltgb;
            case "zgb":
                return in.zgb;
            case "mgsy":
                return in.mgsy;
            default:
                return in.factors.get(f);
        }
    }

    /** MACD (12, 26, 9) and KDJ (9, 3, 3) of the daily closes up to day d. */
    static boolean signal(Inst in, int s, int d) {
        double e12 = in.bars[0][3], e26 = e12, dea = 0, k = 50, dd = 50, difBefore = 0, deaBefore = 0, kBefore = 50, dBefore = 50;
        for (int i = 0; i <= d; i++) {
            difBefore = e12 - e26;
            deaBefore = dea;
            kBefore = k;
            dBefore = dd;
            double c = in.bars[i][3], hi = c, lo = c;
            for (int j = Math.max(0, i - 8); j <= i; j++) {
                hi = Math.max(hi, in.bars[j][1]);
                lo = Math.min(lo, in.bars[j][2]);
            }
            e12 += (c - e12) * 2 / 13;
            e26 += (c - e26) * 2 / 27;
            dea += (e12 - e26 - dea) * 2 / 10;
            k = (2 * k + (hi > lo ? (c - lo) / (hi - lo) * 100 : 50)) / 3;
            dd = (2 * dd + k) / 3;
        }
        switch (s) {
            case 1:
                return d > 0 && difBefore <= deaBefore && e12 - e26 > dea;
            case 2:
                return d > 0 && kBefore <= dBefore && k > dd;
            default:
                return k < 20;
        }
    }

    /** Strategies of the data file with the stocks their condition picked on entry_date and how those did since. */
    static List<Object> strategies(boolean custom) {
        List<Object> out = new ArrayList<>();
        for (Strategy s : data.strategies) {
            if (s.custom != custom) {
                continue;
            }
            int d = Math.max(0, data.days.indexOf(s.entry_date));
            List<Map<String, Object>> entries = new ArrayList<>();
            int wins = 0;
            for (Inst in : select(s.condition, d)) {
                Day t = new Day(in, today);
                double entry = in.bars[d][3], yield = round2((t.c / entry - 1) * 100);
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("stock_name", in.name);
                e.put("stock_code", in.obj);
                e.put("entry_price", entry);
                e.put("current_price", t.c);
                e.put("total_yield", yield);
                e.put("stock_zdf", round2((t.c / t.prev - 1) * 100));
                entries.add(e);
                wins += yield > 0 ? 1 : 0;
            }
            List<Map<String, Object>> top = new ArrayList<>(entries);
            top.sort(Comparator.comparing((Map<String, Object> e) -> (Double) e.get("total_yield")).reversed());
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("block_name", s.name);
            r.put("block", s.name);
            r.put("entry_date", s.entry_date);
            r.put("entry_stock_count", entries.size());
            r.put("win_ratio", entries.isEmpty() ? 0 : round2(100.0 * wins / entries.size()));
            r.put("strategy_str", s.text);
            r.put("strategy", s.text);
            r.put("lables", s.labels);
            r.put("entry_top_two", top.subList(0, Math.min(2, top.size())));
            r.put("entry_stock", entries);
            out.add(r);
        }
        return out;
    }
}
