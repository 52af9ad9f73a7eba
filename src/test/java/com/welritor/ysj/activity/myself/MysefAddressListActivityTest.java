/*
 * Checks the shipping-address screens reached from the edit page of the 'my' tab, using
 * MyselfTests helpers to seed and log in a user, tap, type and follow started activities. The list
 * is held as an ActivityController so that back() can return to it after the edit screen finishes;
 * the list then shows what the edit wrote to A_DxtAddress. The first test walks the save button's
 * checks in order (name, phone, detailed address), each refused with its own toast, and fills the
 * region from the picker dialog. The second marks a default, edits and deletes stored rows, then
 * checks the store directly.
 */
package com.welritor.ysj.activity.myself;

import static com.welritor.ysj.activity.myself.MyselfTests.back;
import static com.welritor.ysj.activity.myself.MyselfTests.idle;
import static com.welritor.ysj.activity.myself.MyselfTests.myTab;
import static com.welritor.ysj.activity.myself.MyselfTests.next;
import static com.welritor.ysj.activity.myself.MyselfTests.open;
import static com.welritor.ysj.activity.myself.MyselfTests.tap;
import static com.welritor.ysj.activity.myself.MyselfTests.text;
import static com.welritor.ysj.activity.myself.MyselfTests.toast;
import static com.welritor.ysj.activity.myself.MyselfTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.avos.avoscloud.LeanStore;
import com.welritor.ysj.R;
import com.welritor.ysj.widget.address.WheelView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** An address entered, with the region from the picker, shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class MysefAddressListActivityTest {

    @Test
    public void anAddressEnteredShowsInTheList() throws Exception {
        MyselfTests.seedUser();
        MyselfTests.logIn();
        tap(myTab().get(), R.id.myself_information1);
        tap(next(MyselfEditActivity.class), R.id.myself_edit_address);
        ActivityController<MysefAddressListActivity> list = open(MysefAddressListActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.myself_address_list);
        // A freshly seeded user has no address rows, so the list starts empty.
        assertEquals(0, rows.getAdapter().getItemCount());

        tap(list.get(), R.id.add_address_btn);
        MysefEditAddressActivity edit = next(MysefEditAddressActivity.class);
        tap(edit, R.id.edit_address_save);
        assertEquals("请输入收货人姓名", toast());
        type(edit, R.id.myself_address_name, "张三");
        tap(edit, R.id.edit_address_save);
        assertEquals("请输入收货人手机号码", toast());
        type(edit, R.id.myself_address_phone, "13800000009");
        tap(edit, R.id.edit_address_save);
        assertEquals("请输入收货人详细地址", toast());

        // The region row opens the picker dialog. Setting the province wheel to index 1 and
        // confirming writes 天津市和平区 into the address field, and the full address typed next
        // replaces it.
        tap(edit, R.id.edit_address_linear);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ((WheelView) picker.findViewById(R.id.address_province)).setCurrentItem(1);
        picker.findViewById(R.id.address_confirm).performClick();
        assertEquals("天津市和平区", text(edit, R.id.myself_address_content));
        type(edit, R.id.myself_address_content, "天津市和平区南京路1号");
        tap(edit, R.id.edit_address_save);
        idle();
        assertTrue(edit.isFinishing());

        // On return the list reloads, so the row the edit screen just saved appears without
        // reopening the list.
        back(list);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The row is created and bound through the adapter directly instead of being read from the
        // laid-out list.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 0);
        // Name and phone are joined by two spaces, and the address follows on a second line.
        assertEquals("张三  13800000009\n天津市和平区南京路1号",
                ((TextView) row.itemView.findViewById(R.id.myself_address_info)).getText().toString());
    }

    @Test
    public void defaultEditAndDeleteGoToTheStoredRows() throws Exception {
        String user = MyselfTests.seedUser();
        // Two rows are stored for the seeded user, neither with isDefault set.
        LeanStore.save("A_DxtAddress", null, Map.<String, Object>of("userObjectId", user, "name", "张三", "phone", "13800000009", "address", "天津市"));
        LeanStore.save("A_DxtAddress", null, Map.<String, Object>of("userObjectId", user, "name", "李四", "phone", "13800000008", "address", "北京市"));
        MyselfTests.logIn();
        tap(myTab().get(), R.id.myself_information1);
        tap(next(MyselfEditActivity.class), R.id.myself_edit_address);
        ActivityController<MysefAddressListActivity> list = open(MysefAddressListActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.myself_address_list);
        // Row 1 is the second stored address. Its default mark is set before its edit screen
        // opens, and that screen must show the default box checked.
        rows.getChildAt(1).findViewById(R.id.default_address_btn).performClick();
        rows.getChildAt(1).findViewById(R.id.myself_address_edit_btn).performClick();
        MysefEditAddressActivity edit = next(MysefEditAddressActivity.class);
        assertEquals("李四", text(edit, R.id.myself_address_name));
        assertTrue(((CheckBox) edit.findViewById(R.id.edit_address_default)).isChecked());
        type(edit, R.id.myself_address_phone, "13900000000");
        tap(edit, R.id.edit_address_save);
        idle();

        back(list);
        assertTrue(((CheckBox) rows.getChildAt(1).findViewById(R.id.default_address_btn)).isChecked());
        // Deleting row 0 leaves one stored row: the edited one, carrying the new phone and
        // isDefault true.
        rows.getChildAt(0).findViewById(R.id.myself_address_delete_btn).performClick();
        List<Map<String, Object>> stored = LeanStore.select("A_DxtAddress", r -> true);
        assertEquals(1, stored.size());
        assertEquals("13900000000", stored.get(0).get("phone"));
        assertEquals(true, stored.get(0).get("isDefault"));

        // a new address saved as the default takes the mark from the old one
        tap(list.get(), R.id.add_address_btn);
        MysefEditAddressActivity add = next(MysefEditAddressActivity.class);
        type(add, R.id.myself_address_name, "王五");
        type(add, R.id.myself_address_phone, "13700000000");
        type(add, R.id.myself_address_content, "上海市");
        ((CheckBox) add.findViewById(R.id.edit_address_default)).setChecked(true);
        tap(add, R.id.edit_address_save);
        idle();
        // After the new address is saved as the default, exactly one row carries isDefault true,
        // and it is the new one.
        stored = LeanStore.select("A_DxtAddress", r -> Boolean.TRUE.equals(r.get("isDefault")));
        assertEquals(1, stored.size());
        assertEquals("王五", stored.get(0).get("name"));
    }
}
