/*
 * Shows a bottom-anchored dialog with two linked wheels and reports the chosen province and city
 * as one string. The region lists are filled once per picker. They are kept as two parallel lists
 * whose indexes must line up, so cities.get(i) belongs to provinces.get(i). The province wheel's
 * changing listener swaps the city wheel's adapter, which keeps the city index pointing into the
 * current province's list. The confirm listener is read at tap time, so setting it after the
 * dialog opens still takes effect.
 */
package com.welritor.ysj.widget.address;

import android.app.Dialog;
import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.base.utils.ViewUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 省市选择：两个滚轮，确定后把"省市"交给 OnConfirmListener。
 * 数据在 raw/address_region，一行一省："省:市,市,..."
 */
public class AddressPicker {
    private OnConfirmListener onConfirmListener;
    private final List<String> provinces = new ArrayList<>();
    /**
     * Parallel to provinces: entry i holds the cities split from the same resource line as
     * province i.
     */
    private final List<List<String>> cities = new ArrayList<>();

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Builds a fresh dialog and fresh wheels on every call but reuses the loaded lists, so one
     * picker can be opened many times.
     */
    public void selectAddressDialog(final Context context, EditText editText) {
        ViewUtil.hideSoftInput(context, editText);
        // Emptiness is the only sign that nothing is loaded, so a resource that yields no lines is
        // read again on every call.
        if (provinces.isEmpty()) {
            loadRegions(context);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_address_picker, null);
        final WheelView provinceWheel = (WheelView) view.findViewById(R.id.address_province);
        final WheelView cityWheel = (WheelView) view.findViewById(R.id.address_city);
        provinceWheel.setViewAdapter(new TextAdapter(context, provinces));
        // setViewAdapter resets a wheel to item 0, so both wheels start at 0 and the city wheel
        // shows province 0's cities.
        cityWheel.setViewAdapter(new TextAdapter(context, cities.get(0)));
        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Replacing the adapter resets the city wheel to item 0, so after a province
                // change the first city of the new province is selected.
                cityWheel.setViewAdapter(new TextAdapter(context, cities.get(newValue)));
            }
        });

        final Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        view.findViewById(R.id.address_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.address_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int province = provinceWheel.getCurrentItem();
                if (onConfirmListener != null) {
                    // Names are joined with no separator: province index 2 with city index 0 gives
                    // provinces.get(2) + cities.get(2).get(0).
                    onConfirmListener.onConfirm(provinces.get(province) + cities.get(province).get(cityWheel.getCurrentItem()));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Each line splits on ':' into a province name and a comma list, so a line "P:C1,C2" adds "P"
     * and the list [C1, C2] at the same index. An IOException is printed, and the lines read
     * before it stay loaded.
     */
    private void loadRegions(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.address_region), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(":");
                provinces.add(parts[0]);
                // Arrays.asList returns a fixed-size list, so a city list can be read and set but
                // not grown.
                cities.add(Arrays.asList(parts[1].split(",")));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String address);
    }

    /**
     * Makes each row a new centered TextView. Its observers are held in a DataSetObservable that
     * nothing here ever notifies, so a wheel shows new items only when setViewAdapter installs
     * another adapter.
     */
    private static class TextAdapter implements WheelViewAdapter {
        private final Context context;
        private final List<String> items;
        private final DataSetObservable observable = new DataSetObservable();

        TextAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // Going through getEmptyItem gives filled and blank rows the same padding and height.
            // WheelView relies on that when it turns drag distance into items.
            TextView textView = (TextView) getEmptyItem(convertView, parent);
            textView.setText(items.get(index));
            return textView;
        }

        @Override
        public View getEmptyItem(View convertView, ViewGroup parent) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            // Padding values are raw pixels, not dp.
            textView.setPadding(0, 16, 0, 16);
            return textView;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }
    }
}
