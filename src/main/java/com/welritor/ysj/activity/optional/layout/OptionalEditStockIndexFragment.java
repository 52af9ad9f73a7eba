/*
 * Lets the user pick and order up to three stock indices out of a fixed list of sixteen, and saves
 * the picks to Realm. initData reads the stored picks as detached copies and marks them in the
 * full list, and queryData asks for quotes on every code. Quotes arrive as an EventBus event,
 * which onQueryDataCallback turns into display text for the picks. Dragging inside the choice grid
 * reorders the picks. Dropping an item from the full grid onto the top of the screen replaces one
 * pick. Both gestures keep dataSourceListChoice, number and choiceMap aligned and then persist
 * through reSaveData.
 */
package com.welritor.ysj.activity.optional.layout;

import LIGHTINGPHP.Lightingphp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.adapter.optional.OptionalEditStockIndexAllAdapter;
import com.welritor.ysj.adapter.optional.OptionalEditStockIndexChoiceAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.entity.event.OptionalEditStockIndexDataEvent;
import com.welritor.ysj.base.entity.realm.OptionalStockIndex;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.databinding.FragmentOptionalEditStockindexBinding;
import com.welritor.ysj.widget.AllDragGridView;
import com.welritor.ysj.widget.ChoiceDragGridView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OptionalEditStockIndexFragment extends BaseFragment {

    private FragmentOptionalEditStockindexBinding binding;

    /**
     * Detached copies of at most three picked indices, in display order; reSaveData writes this
     * order back as orderId.
     */
    private List<OptionalStockIndex> dataSourceListChoice = new ArrayList<>();
    /**
     * One map per entry of allIndexNames, holding item_text, item_code and item_choice ("1" when
     * the index fills a choice slot, else "0").
     */
    private List<HashMap<String, Object>> dataSourceListAll = new ArrayList<>();
    private OptionalEditStockIndexAllAdapter optionalEditStockIndexAllAdapter;
    private OptionalEditStockIndexChoiceAdapter optionalEditStockIndexChoiceAdapter;
    /**
     * Maps a choice slot position to the position in dataSourceListAll of the index shown in that
     * slot.
     */
    private HashMap<Integer, Integer> choiceMap = new HashMap<>(3);
    /**
     * The same all-list positions as the choiceMap values, ordered by slot; passed to
     * allDragGridView.setNoDrag.
     */
    private List<Integer> number = new ArrayList<>(3);
    private int screenWidht = 0;
    private int screenHeight = 0;
    /**
     * Quotes from every OptionalEditStockIndexDataEvent are appended here, and setStockIndexData
     * stops at the first match, so for a repeated code the earliest quote wins.
     */
    List<Lightingphp.QuoteDynaSingle> quoteDynaSingleList = new ArrayList<>();
    /**
     * The default Realm instance, opened when the fragment object is built and used for every read
     * and write in this class.
     */
    private Realm realm = Realm.getDefaultInstance();

    private String[] allIndexNames = {"上证指数", "深证成指", "创业板指", "沪深300", "上证180", "A股指数", "B股指数", "深证100R", "深证综指", "深成指R", "成分B指", "深证A指", "深证B指", "中小板指", "上证50", "上证基金"};
    /**
     * These are parallel to allIndexNames by position, so both arrays must keep the same length
     * and order.
     */
    private String[] allIndexCodes = {"SH000001", "SZ399001", "SZ399006", "SH000300", "SH000010", "SH000002", "SH000003", "SZ399004", "SZ399106", "SZ399002", "SZ399003", "SZ399107", "SZ399108", "SZ399005", "SH000016", "SH000011"};

    private String[] initChoiceIndexNames = {"上证指数", "深证成指", "创业板指"};

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOptionalEditStockindexBinding.inflate(inflater);

        //EventBus-注册
        EventBus.getDefault().register(this);

        // initData must run before showViewChoice and showViewAll, because both adapters and
        // setNoDrag use the lists and number that it fills.
        initData();
        //查询指数指定数据
        queryData();
        showViewChoice();
        showViewAll();

        return binding.getRoot();
    }

    //EventBus-解注册
    @Override
    public void onDestroyView() {
        // Unregistering here stops quote events from reaching adapters whose view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Replaces every stored OptionalStockIndex with the current choice list and renumbers orderId
     * 0, 1, 2, so the next initData reads them back in on-screen order.
     */
    private void reSaveData() {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Deleting everything first means an index swapped out of a slot does not stay
                // stored.
                realm.delete(OptionalStockIndex.class);

                for (int i = 0; i < dataSourceListChoice.size(); i++) {
                    OptionalStockIndex optionalStockIndex = dataSourceListChoice.get(i);
                    optionalStockIndex.setOrderId(i);
                    realm.copyToRealm(optionalStockIndex);
                }
            }
        });

    }

    void initData() {
        dataSourceListChoice.clear();
        dataSourceListAll.clear();
        number.clear();
        choiceMap.clear();

        // Results are sorted by orderId and only the first three are copied out; as detached
        // objects they can take setters without a transaction.
        RealmResults<OptionalStockIndex> optionalStockIndexList = realm.where(OptionalStockIndex.class).findAllSorted("orderId", Sort.ASCENDING);

        for (OptionalStockIndex tmp : optionalStockIndexList) {
            dataSourceListChoice.add(realm.copyFromRealm(tmp));
            if (dataSourceListChoice.size() >= 3)
                break;
        }

        //行情返回前显示占位值
        for (OptionalStockIndex tmp : dataSourceListChoice) {
            tmp.setZhangdie("--");
            tmp.setZhangfu("--");
            tmp.setZuixinjia("----.--");
            tmp.setZhangFlag(true);
        }

        // When an index's code matches a pick (ignoring case), item_choice ends as "1" and
        // choiceMap records slot j -> i; otherwise it ends as "0". With an empty choice list the
        // inner loop never runs, so no item_choice is put.
        for (int i = 0; i < allIndexNames.length; i++) {
            HashMap<String, Object> itemHashMap = new HashMap<>();
            itemHashMap.put("item_text", allIndexNames[i]);
            itemHashMap.put("item_code", allIndexCodes[i]);

            for (int j = 0; j < dataSourceListChoice.size(); j++) {
                if (dataSourceListChoice.get(j).getStockCode().equalsIgnoreCase(allIndexCodes[i])) {
                    itemHashMap.remove("item_choice");
                    itemHashMap.put("item_choice", "1");
                    choiceMap.put(j, i);
                    break;
                }
                itemHashMap.remove("item_choice");
                itemHashMap.put("item_choice", "0");
            }
            dataSourceListAll.add(itemHashMap);
        }

        // number lists, in slot order, the all-list positions of the picked codes; a picked code
        // that is not in allIndexCodes gets no entry, so number can be shorter than the choice
        // list.
        for (int j = 0; j < dataSourceListChoice.size(); j++) {
            if (choiceMap.containsKey(j))
                number.add(choiceMap.get(j));
        }
    }

    private void queryData() {
        List<String> list = Arrays.asList(allIndexCodes);
        // Quotes are requested for all sixteen codes, so the cached quotes already cover any index
        // that changeDatas later puts into a slot.
        StockInterface.getQuoteDynaOptionalEdit(list);
    }

    /**
     * Runs on the main thread because setStockIndexData notifies an adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryDataCallback(OptionalEditStockIndexDataEvent event) {
        quoteDynaSingleList.addAll(event.getDataList());
        setStockIndexData();
    }

    private void setStockIndexData() {

        for (OptionalStockIndex tmp : dataSourceListChoice) {
            for (Lightingphp.QuoteDynaSingle quoteDynaSingle : quoteDynaSingleList) {
                if (quoteDynaSingle.getObj().equalsIgnoreCase(tmp.getStockCode())) {
                    // Price and change arrive scaled by 10000 and percent by 100: ZuiXinJia
                    // 32105000 gives "3210.50", ZhangDie -152000 gives "-15.20" (the + flag always
                    // prints a sign), and ZhangFu 152 gives "1.52%".
                    tmp.setZuixinjia(String.format("%.02f", quoteDynaSingle.getData().getZuiXinJia() / 10000f));
                    tmp.setZhangdie(String.format("%+.02f", quoteDynaSingle.getData().getZhangDie() / 10000f));
                    tmp.setZhangfu(String.format("%.02f%%", quoteDynaSingle.getData().getZhangFu() / 100f));
                    // A change of exactly zero counts as not rising.
                    tmp.setZhangFlag(quoteDynaSingle.getData().getZhangDie() > 0);
                    break;
                }
            }
        }

        optionalEditStockIndexChoiceAdapter.notifyDataSetChanged();
    }

    private void showViewChoice() {

        optionalEditStockIndexChoiceAdapter = new OptionalEditStockIndexChoiceAdapter(getActivity(), dataSourceListChoice);
        binding.choiceDragGridView.setAdapter(optionalEditStockIndexChoiceAdapter);
        binding.choiceDragGridView.setOnChangeListener(new ChoiceDragGridView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                // Adjacent swaps move the dragged item step by step, so each entry between from
                // and to shifts by one. For example, from 0 to 2 turns A,B,C into B,C,A, and
                // number moves the same way to stay aligned.
                OptionalStockIndex temp = dataSourceListChoice.get(from);
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(dataSourceListChoice, i, i + 1);
                        Collections.swap(number, i, i + 1);
                    }
                } else if (from > to) {
                    for (int i = from; i > to; i--) {
                        Collections.swap(dataSourceListChoice, i, i - 1);
                        Collections.swap(number, i, i - 1);
                    }
                }
                // Rebuilds choiceMap from number for slots 0 to 2, so number is expected to hold
                // three entries here.
                for (int i = 0; i < 3; i++)
                    choiceMap.put(i, number.get(i));
                binding.allDragGridView.setNoDrag(number);
                dataSourceListChoice.set(to, temp);

                //执行交换动作后存储一下数据
                reSaveData();

                optionalEditStockIndexChoiceAdapter.notifyDataSetChanged();
            }
        });

    }

    private void showViewAll() {
        optionalEditStockIndexAllAdapter = new OptionalEditStockIndexAllAdapter(getActivity(), dataSourceListAll);
        binding.allDragGridView.setAdapter(optionalEditStockIndexAllAdapter);
        binding.allDragGridView.setNoDrag(number);
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        screenWidht = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        binding.allDragGridView.setOnChangeListener(new AllDragGridView.OnChanageListener2() {
            @Override
            public void onChange(int form, int to, int x, int y) {
                // Only a drop in the top sixth of the screen counts as landing on the choice row
                // (a y of 0 is ignored). x picks the slot by thirds of the width: width 1080 gives
                // myWidth 360, so x 500 picks slot 1 and x 800 picks slot 2.
                if (y < screenHeight / 6 && y != 0) {
                    int myWidth = screenWidht / 3;

                    if (myWidth >= x) {
                        changeDatas(0, form);
                    } else if (myWidth < x && x <= myWidth * 2) {
                        changeDatas(1, form);
                    } else {
                        changeDatas(2, form);
                    }
                    binding.allDragGridView.setNoDrag(number);

                    reSaveData();

                    optionalEditStockIndexChoiceAdapter.notifyDataSetChanged();
                    optionalEditStockIndexAllAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * Puts the all-list entry at form into choice slot num. It copies the name and code, refills
     * the quote text from cached quotes, clears the mark on the index the slot held before, sets
     * the mark on the new one, and records form in number and choiceMap.
     */
    private void changeDatas(int num, int form) {
        dataSourceListChoice.get(num).setStockName((String) dataSourceListAll.get(form).get("item_text"));
        dataSourceListChoice.get(num).setStockCode((String) dataSourceListAll.get(form).get("item_code"));
        setStockIndexData();

        dataSourceListAll.get(choiceMap.get(num)).remove("item_choice");
        dataSourceListAll.get(choiceMap.get(num)).put("item_choice", "0");

        dataSourceListAll.get(form).remove("item_choice");
        dataSourceListAll.get(form).put("item_choice", "1");
        // num is an int, so remove drops the element at slot position num rather than a matching
        // value; add then puts form back at that same position.
        number.remove(num);
        number.add(num, form);
        choiceMap.put(num, form);

    }

}
