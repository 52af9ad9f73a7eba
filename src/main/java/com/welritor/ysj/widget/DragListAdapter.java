/*
 * Backs an editable list of OptionalStock rows: each row is drawn inside a SliderView, rows slide
 * while one is dragged, and a tap on the list is turned into an action chosen by how far across
 * the screen it lands. A drag reaches the adapter through setInvisiblePosition, setLastFlag and
 * setHeight before a refresh. Rows are moved either directly in list with exchange, or in the
 * working copy mCopyList with copyList, exchangeCopy and then pastList. Deleting a row, moving one
 * to the top, and pastList each call reSaveData, which rewrites the stored order, and then
 * notifyDataSetChanged. The fields isShow, mFocusedItemView, upY and isMove are shared by the row
 * click listeners and the touch listener on the list view.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.avos.avoscloud.AVUser;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.AlarmSettingActivity;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.interfaces.ActivityJumpEvent;
import com.welritor.ysj.base.widget.SliderView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DragListAdapter extends BaseAdapter {

    /**
     * 被隐藏的item的position
     */
    private int invisilePosition = -1;
    /**
     * 是否改变
     */
    private boolean isChanged = true;
    // 是否显示落下那一项,因为默认将落下的那一项隐藏
    private boolean ShowItem = false;
    /**
     * Rows in display order. The constructor stores the caller's list object itself, so every
     * removal or move here changes that same list.
     */
    public List<OptionalStock> list = new ArrayList<>();
    private boolean isSameDragDirection = true;
    /**
     * Direction of the last drag step as read by getView: 1 slides the rows below the hidden one
     * up, 0 slides the rows above it down, and -1 turns both slides off.
     */
    private int lastFlag = -1;
    private int dragPosition = -1;
    private Context context;
    private Realm realm;

    /**
     * Row whose delete control is revealed. It is set by the sort-button click and reset when
     * isShow is cleared.
     */
    public SliderView mFocusedItemView;

    /**
     * Adapter position of the first visible row, set from outside. Subtracting it from a position
     * gives that row's child index in the parent ViewGroup.
     */
    public int firstVisible = 0;
    public boolean isHidden;
    private DragListView dragGridView;
    /**
     * Distance in pixels that each shifted row slides during a drag step.
     */
    private int height;
    /**
     * Y of the last ACTION_DOWN. It is the base for the 5 px move test and is also sent as arg1 of
     * the handler message.
     */
    private int upY;
    private int moveY = 0;
    /**
     * True once the finger has travelled more than 5 px vertically since ACTION_DOWN. Only
     * gestures with this still false act on the tap zones.
     */
    private boolean isMove = false;
    /**
     * True while a row's delete control is revealed. While it is true, any tap zone first hides
     * that control instead of acting.
     */
    public boolean isShow = false;
    /**
     * Screen width, used to turn a tap's x into a fraction from 0 to 1.
     */
    private int screeenWidth;

    /**
     * Working copy of list for a drag. copyList fills it, exchangeCopy reorders it, and pastList
     * writes it back.
     */
    public List<OptionalStock> mCopyList = new ArrayList<>();

    /**
     * Leaves context, realm and the list view null, so getView and reSaveData need the other
     * constructor.
     */
    public DragListAdapter() {
    }

    public DragListAdapter(Context context, List<OptionalStock> data, Realm realm, DragListView gridView,
                           int screeenWidth) {
        this.context = context;
        this.list = data;
        this.realm = realm;
        dragGridView = gridView;
        this.screeenWidth = screeenWidth;
    }

    /**
     * 显示放下的ITEM
     */
    public void showDropItem(boolean showItem) {
        ShowItem = showItem;
    }

    /**
     * 隐藏该位置的item
     */
    public void setInvisiblePosition(int holdPosition) {
        invisilePosition = holdPosition;
    }

    private static final String TAG = "DragListAdapter";

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        SliderView slidelayout = (SliderView) convertView;
        // A new row is inflated on every call, and convertView is not used for it.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_optional_edit_stock_item, null);
        SliderView slideView = new SliderView(context);
        slideView.setContentView(v);
        TextView tv = (TextView) slideView.findViewById(R.id.options_stock_name);
        TextView stock = (TextView) slideView.findViewById(R.id.options_stock_number);
        tv.setText(list.get(position).getStockName());
        stock.setText(list.get(position).getStockCode());
        // isChanged starts true and exchange sets it true again. Hiding, animation and all
        // listeners are applied only inside this block.
        if (isChanged) {
            Log.i("DragDebug", "position == " + position);
            Log.i("DragDebug", "holdPosition == " + invisilePosition);
            // The dragged row keeps its space but its name and sort button are set INVISIBLE
            // rather than GONE, so the gap stays where the item will drop. showDropItem(true)
            // shows them again.
            if ((position == invisilePosition && !ShowItem)) {
                slideView.findViewById(R.id.options_stock_name).setVisibility(View.INVISIBLE);
                slideView.findViewById(R.id.options_sort_btn).setVisibility(View.INVISIBLE);
            }
            // Example: with invisilePosition 3 and lastFlag 1, rows 4 and below slide up by
            // height; with lastFlag 0, rows 0 to 2 slide down by height.
            if (lastFlag != -1) {
                if (lastFlag == 1) {
                    if (position > invisilePosition) {
                        Animation animation = getFromSelfAnimation(0, -height);
                        slideView.startAnimation(animation);
                    }
                } else if (lastFlag == 0) {
                    if (position < invisilePosition) {
                        Animation animation = getFromSelfAnimation(0, height);
                        slideView.startAnimation(animation);
                    }
                }
            }
            // 设置删除点击事件
            slideView.findViewById(R.id.options_delete_btn).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // A second tap while a delete control is revealed hides it and calls
                    // changeDeleteStatu(true). Otherwise the tapped row's on-screen child gets its
                    // delete control revealed.
                    if (isShow) {
                        isShow = false;
                        dragGridView.changeDeleteStatu(true);
                        mFocusedItemView.reset();
                    } else {
                        // Example: position 7 with firstVisible 5 gives child 2. getChildAt
                        // returns null for an index outside the visible children, which is why the
                        // result is checked.
                        mFocusedItemView = (SliderView) parent
                                .getChildAt(position - firstVisible);
                        if (mFocusedItemView != null) {
                            dragGridView.changeDeleteStatu(false);
                            mFocusedItemView.ShowDelete();
                            isShow = true;
                        }
                    }
                }
            });
            slideView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured when this row was bound. The save and refresh
                    // that follow rebind every row with its new position.
                    list.remove(position);
                    reSaveData();
                    notifyDataSetChanged();
                }
            });
            // This runs on every bind, and each call replaces the list view's previous touch
            // listener. All these listeners share the adapter's fields.
            dragGridView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean onTouch = false;
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            // pointToPosition gives the row under the finger, or -1 when the tap
                            // lands on no row.
                            final int endPosition = dragGridView.pointToPosition((int) event.getX(),
                                    (int) event.getY());

                            if (!isMove) {
                                float f = event.getX();
                                // Example on a 1080 px wide screen: x = 400 gives 0.37 (alarm
                                // zone), x = 540 gives 0.5 (move to top), and x = 900 gives 0.83
                                // (handler message).
                                float v1 = f / (float) screeenWidth;
                                Log.e("DVSVDSVDK", "======没有滑动========" + v1);
                                // Taps in the leftmost 35.7% of the width, and taps between 60%
                                // and 80%, do nothing here.
                                if (v1 < 0.357) {

                                } else if (v1 < 0.4) {
                                    if (isShow) {
                                        isShow = false;
                                        dragGridView.changeDeleteStatu(true);
                                        mFocusedItemView.reset();
                                    } else {
                                        // With no logged-in AVUser, a sticky ActivityJumpEvent
                                        // naming the login activity is posted on EventBus instead
                                        // of opening alarm settings.
                                        if (AVUser.getCurrentUser() == null) {
                                            Intent intent = new Intent();
                                            EventBus.getDefault().postSticky(new ActivityJumpEvent(intent, "com.welritor.ysj.activity.myself.LoginActivity", context));
                                        } else if (endPosition >= 0) {
                                            // Runs only when the tap landed on a row (endPosition
                                            // >= 0).
                                            Intent intent = new Intent(context, AlarmSettingActivity.class);
                                            intent.putExtra("stockCode", list.get(endPosition).getStockCode());
                                            intent.putExtra("stock_name", list.get(endPosition).getStockName());
                                            context.startActivity(intent);
                                        }
                                    }
                                } else if (v1 < 0.6) {
                                    if (isShow) {
                                        isShow = false;
                                        dragGridView.changeDeleteStatu(true);
                                        mFocusedItemView.reset();
                                    } else if (list.size() > 0 && endPosition > 0) {
                                        // Moves the tapped row to the top. Example: [A, B, C] with
                                        // endPosition 2 becomes [C, A, B, C] after the add, then
                                        // [C, A, B] after removing index 3. Requiring endPosition
                                        // > 0 skips the top row itself and the -1 no-row result.
                                        list.add(0, list.get(endPosition));
                                        list.remove(endPosition + 1);
                                        reSaveData();
                                        notifyDataSetChanged();
                                    }
                                } else if (v1 < 0.8) {

                                } else {
                                    // Taps past 80% of the width send message 4097, with the
                                    // ACTION_DOWN y as arg1, to the list view's handler.
                                    dragGridView.mHandler.sendMessage(
                                            dragGridView.mHandler.obtainMessage(4097,
                                                    upY, 0));
                                    // Stops the list view's ancestors from intercepting the rest
                                    // of this gesture.
                                    dragGridView.requestDisallowInterceptTouchEvent(true);
                                }
                            } else {
                                // A gesture that moved returns false, so the list view's own touch
                                // handling still gets the up event.
                                onTouch = false;
                                break;
                            }
                            onTouch = true;
                            break;
                        case MotionEvent.ACTION_DOWN:
                            // Records the start y for the 5 px test and clears isMove for the new
                            // gesture.
                            upY = (int) event.getY();
                            int upX = (int) event.getX();
                            moveY = upY;
                            isMove = false;

                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Only vertical travel counts; horizontal travel never marks a move.
                            if (event.getY() - upY > 5 || event.getY() - upY < -5) {
                                isMove = true;
                            }
                            break;
                        default:
                            break;
                    }
                    return onTouch;
                }
            });
        }

        return slideView;
    }


    /**
     * Rewrites the stored OptionalStock table in one transaction. Every record is deleted, then
     * each list item is copied back with orderId set to its index, so [C, A, B] stores C as 0, A
     * as 1 and B as 2. If the transaction throws, Realm cancels it.
     */
    private void reSaveData() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(OptionalStock.class);
                for (int i = 0; i < list.size(); i++) {
                    OptionalStock stock = list.get(i);
                    stock.setOrderId(i);
                    realm.copyToRealm(stock);
                }
            }
        });
    }

    /**
     * Moves the item at startPosition to endPosition: it inserts a second reference first, then
     * removes the original. Example: [A, B, C, D] from 0 to 2 becomes [A, B, C, A, D], then [B, C,
     * A, D]. From 3 to 1 it becomes [A, D, B, C, D], then [A, D, B, C]. Equal positions leave the
     * list unchanged. Nothing is saved or redrawn here.
     */
    public void exchange(int startPosition, int endPosition) {
        System.out.println(startPosition + "--" + endPosition);
        OptionalStock obj = (OptionalStock) getItem(startPosition);
        System.out.println(startPosition + "========" + endPosition);
        Log.d("ON", "startPostion ==== " + startPosition);
        Log.d("ON", "endPosition ==== " + endPosition);
        if (startPosition < endPosition) {
            // Inserting at endPosition + 1 makes up for the left shift caused when the earlier
            // index is removed.
            list.add(endPosition + 1, obj);
            list.remove(startPosition);
        } else {
            list.add(endPosition, obj);
            // The insert before startPosition shifts the original right by one, hence
            // startPosition + 1.
            list.remove(startPosition + 1);
        }
        isChanged = true;
    }

    /**
     * Same move as exchange but on mCopyList, so list and the stored order stay unchanged until
     * pastList. copyList must run first, or the indexes point into old contents.
     */
    public void exchangeCopy(int startPosition, int endPosition) {
        System.out.println(startPosition + "--" + endPosition);
        OptionalStock obj = (OptionalStock) getCopyItem(startPosition);
        System.out.println(startPosition + "========" + endPosition);
        Log.d("ON", "startPostion ==== " + startPosition);
        Log.d("ON", "endPosition ==== " + endPosition);
        if (startPosition < endPosition) {
            mCopyList.add(endPosition + 1, obj);
            mCopyList.remove(startPosition);
        } else {
            mCopyList.add(endPosition, obj);
            mCopyList.remove(startPosition + 1);
        }
        isChanged = true;
    }

    public Object getCopyItem(int position) {
        return mCopyList.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so ids change whenever rows move or are removed.
        return position;
    }

    /**
     * Replaces the item at holdPosition with dragObject. Removing and then inserting at the same
     * index keeps the size the same.
     */
    public void addDragItem(int holdPosition, OptionalStock dragObject) {
        Log.i(TAG, "start" + holdPosition);
        OptionalStock bean = list.get(holdPosition);
        list.remove(holdPosition);
        list.add(holdPosition, dragObject);
    }

    /**
     * Refills mCopyList with the same item references as list, in the same order.
     */
    public void copyList() {
        mCopyList.clear();
        for (OptionalStock str : list) {
            mCopyList.add(str);
        }
    }

    /**
     * 根据拖拽的顺序更新列表
     */
    public void pastList() {
        // Clears and refills the contents of list rather than replacing the list object, then
        // saves the new order and redraws.
        list.clear();
        for (OptionalStock str : mCopyList) {
            list.add(str);
        }
        reSaveData();
        notifyDataSetChanged();
    }

    /**
     * 设置拖拽的方向
     */
    public void setIsSameDragDirection(boolean arg) {
        isSameDragDirection = arg;
    }

    /**
     * 设置上一次拖拽的方向标记
     */
    public void setLastFlag(int flag) {
        lastFlag = flag;
    }

    /**
     * 设置移动距离
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 设置现在拖拽的位置
     */
    public void setCurrentDragPosition(int dragPosition) {
        this.dragPosition = dragPosition;
    }

    /**
     * Builds a 100 ms slide from the view's own place to an offset of (x, y) pixels. fillAfter
     * keeps the view at that offset afterwards. The second setInterpolator replaces the first, so
     * the motion only accelerates.
     */
    public Animation getFromSelfAnimation(int x, int y) {
        TranslateAnimation go = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.ABSOLUTE, x, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.ABSOLUTE, y);
        go.setInterpolator(new AccelerateDecelerateInterpolator());
        go.setFillAfter(true);
        go.setDuration(100);
        go.setInterpolator(new AccelerateInterpolator());
        return go;
    }

    /**
     * The reverse slide: it starts offset by (fromx, fromy) pixels and ends at the view's own
     * place, with the same duration, fill and interpolator.
     */
    public Animation getToSelfAnimation(int fromx, int fromy) {
        TranslateAnimation go = new TranslateAnimation(Animation.ABSOLUTE, fromx,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, fromy,
                Animation.RELATIVE_TO_SELF, 0.0f);
        go.setInterpolator(new AccelerateDecelerateInterpolator());
        go.setFillAfter(true);
        go.setDuration(100);
        go.setInterpolator(new AccelerateInterpolator());
        return go;
    }
}
