/*
 * Does the same job as DragListAdapter for OptionalTDStock rows, with the same tap zones, drag
 * slides and delete toggle. The alarm zone opens AlarmGoldActivity, the shown code drops its first
 * two characters, and reSaveData rewrites OptionalTDStock records. It redeclares the state fields
 * and overrides the adapter methods and drag setters, so they act on its own copies. Its
 * constructor runs the parent's no-argument constructor, which leaves the parent's context, realm
 * and list at their defaults. A drag still goes copyList, then exchangeCopy, then pastList, and
 * each committed change is stored with orderId equal to the list index before the view is redrawn.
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
import android.widget.TextView;

import com.avos.avoscloud.AVUser;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.AlarmGoldActivity;
import com.welritor.ysj.base.entity.realm.OptionalTDStock;
import com.welritor.ysj.base.interfaces.ActivityJumpEvent;
import com.welritor.ysj.base.widget.SliderView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DragTDListAdapter extends DragListAdapter {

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
     * Hides the parent's field of the same name. getCount, getItem and getView in this class read
     * this list.
     */
    public List<OptionalTDStock> list = new ArrayList<>();
    private boolean isSameDragDirection = true;
    /**
     * Direction flag of the last drag step: 1 slides the rows below the hidden row up, 0 slides
     * the rows above it down, and -1 stops both slides.
     */
    private int lastFlag = -1;
    private int dragPosition = -1;
    private Context context;
    private Realm realm;

    public SliderView mFocusedItemView;

    /**
     * Position of the first visible row, set from outside. It converts adapter positions into
     * child indexes of the parent.
     */
    public int firstVisible = 0;
    public boolean isHidden;
    private DragTDListView dragGridView;
    /**
     * Pixel distance each shifted row slides per drag step.
     */
    private int height;
    private int upY;
    private int moveY = 0;
    /**
     * Becomes true once vertical travel since ACTION_DOWN passes 5 px. Tap zones act only while it
     * is false.
     */
    private boolean isMove = false;
    /**
     * True while a row's delete control is revealed. Any tap zone then just hides it.
     */
    public boolean isShow = false;
    /**
     * Width used to turn a tap's x into a 0 to 1 fraction.
     */
    private int screeenWidth;

    /**
     * Drag working copy. copyList fills it, exchangeCopy reorders it, and pastList writes it back
     * to list.
     */
    public List<OptionalTDStock> mCopyList = new ArrayList<>();

    /**
     * Keeps the caller's list object itself, so removals and moves here change that list.
     */
    public DragTDListAdapter(Context context, List<OptionalTDStock> data, Realm realm, DragTDListView gridView,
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
    @Override
    public void showDropItem(boolean showItem) {
        ShowItem = showItem;
    }

    /**
     * 隐藏该位置的item
     */
    @Override
    public void setInvisiblePosition(int holdPosition) {
        invisilePosition = holdPosition;
    }

    private static final String TAG = "DragListAdapter";

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        SliderView slidelayout = (SliderView) convertView;
        View v = LayoutInflater.from(context).inflate(R.layout.layout_optional_edit_stock_item, null);
        SliderView slideView = new SliderView(context);
        slideView.setContentView(v);
        TextView tv = (TextView) slideView.findViewById(R.id.options_stock_name);
        TextView stock = (TextView) slideView.findViewById(R.id.options_stock_number);
        tv.setText(list.get(position).getStockName());
        // substring(2) shows the code without its first two characters; a code shorter than two
        // characters throws here. The full code is still what gets saved and passed on.
        stock.setText(list.get(position).getStockCode().substring(2));
        if (isChanged) {
            Log.i("DragDebug", "position == " + position);
            Log.i("DragDebug", "holdPosition == " + invisilePosition);
            // The dragged row keeps its slot with its name and sort button INVISIBLE, until
            // showDropItem(true).
            if ((position == invisilePosition && !ShowItem)) {
                slideView.findViewById(R.id.options_stock_name).setVisibility(View.INVISIBLE);
                slideView.findViewById(R.id.options_sort_btn).setVisibility(View.INVISIBLE);
            }
            // Example: with invisilePosition 1 and lastFlag 0, only row 0 slides down by height;
            // with lastFlag 1, rows 2 and later slide up.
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
                    // If a delete control is revealed, this tap hides it and calls
                    // changeDeleteStatu(true). Otherwise it reveals the control on this row's
                    // on-screen child.
                    if (isShow) {
                        isShow = false;
                        dragGridView.changeDeleteStatu(true);
                        mFocusedItemView.reset();
                    } else {
                        // Example: position 10 with firstVisible 8 gives child 2. A null result,
                        // for a row not on screen, reveals nothing.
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
                    // Uses the position captured at bind time. The save and refresh that follow
                    // rebind every row.
                    list.remove(position);
                    reSaveData();
                    notifyDataSetChanged();
                }
            });
            // Installed again on each bind, and each call replaces the previous listener. All of
            // them share this adapter's fields.
            dragGridView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean onTouch = false;
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            // Row under the finger, or -1 when the tap misses every row.
                            final int endPosition = dragGridView.pointToPosition((int) event.getX(),
                                    (int) event.getY());

                            if (!isMove) {
                                float f = event.getX();
                                // Example on a 720 px wide screen: x = 270 gives 0.375 (alarm), x
                                // = 360 gives 0.5 (move to top), and x = 600 gives 0.83 (handler
                                // message).
                                float v1 = f / (float) screeenWidth;
                                // The leftmost 35.7%, and the band from 60% to 80%, trigger
                                // nothing.
                                if (v1 < 0.357) {

                                } else if (v1 < 0.4) {
                                    if (isShow) {
                                        isShow = false;
                                        dragGridView.changeDeleteStatu(true);
                                        mFocusedItemView.reset();
                                    } else {
                                        // Without a logged-in AVUser, a sticky ActivityJumpEvent
                                        // for the login activity goes on EventBus instead.
                                        if (AVUser.getCurrentUser() == null) {
                                            Intent intent = new Intent();
                                            EventBus.getDefault().postSticky(new ActivityJumpEvent(intent, "com.welritor.ysj.activity.myself.LoginActivity", context));
                                        } else if (endPosition >= 0) {
                                            // Passes the row's full code, not the shortened
                                            // display form, together with its name.
                                            Intent intent = new Intent(context, AlarmGoldActivity.class);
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
                                        // Example: [P, Q] with endPosition 1 becomes [Q, P, Q],
                                        // and removing index 2 leaves [Q, P]. endPosition > 0
                                        // skips the top row and the -1 no-row case.
                                        list.add(0, list.get(endPosition));
                                        list.remove(endPosition + 1);
                                        reSaveData();
                                        notifyDataSetChanged();
                                    }
                                } else if (v1 < 0.8) {

                                } else {
                                    // Beyond 80% of the width, message 4097 goes to the list
                                    // view's handler with the ACTION_DOWN y as arg1.
                                    dragGridView.mHandler.sendMessage(
                                            dragGridView.mHandler.obtainMessage(4097,
                                                    upY, 0));
                                    // Keeps the list view's ancestors from taking over the rest of
                                    // this gesture.
                                    dragGridView.requestDisallowInterceptTouchEvent(true);
                                }
                            } else {
                                // Returning false for a moved gesture leaves the up event to the
                                // list view's own handling.
                                onTouch = false;
                                break;
                            }
                            // A handled tap is consumed, so the list view's own onTouchEvent does
                            // not run for it.
                            onTouch = true;
                            break;
                        case MotionEvent.ACTION_DOWN:
                            // Saves the start y for the 5 px test and clears isMove.
                            upY = (int) event.getY();
                            int upX = (int) event.getX();
                            moveY = upY;
                            isMove = false;

                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Only vertical travel beyond 5 px in either direction counts as a
                            // move.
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
     * In one transaction, deletes every stored OptionalTDStock and copies each list item back with
     * orderId set to its index, so [Q, P] stores Q as 0 and P as 1. Realm cancels the transaction
     * if it throws.
     */
    private void reSaveData() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(OptionalTDStock.class);
                for (int i = 0; i < list.size(); i++) {
                    OptionalTDStock stock = list.get(i);
                    stock.setOrderId(i);
                    realm.copyToRealm(stock);
                }
            }
        });
    }

    @Override
    public void exchange(int startPosition, int endPosition) {
        System.out.println(startPosition + "--" + endPosition);
        OptionalTDStock obj = (OptionalTDStock) getItem(startPosition);
        System.out.println(startPosition + "========" + endPosition);
        Log.d("ON", "startPostion ==== " + startPosition);
        Log.d("ON", "endPosition ==== " + endPosition);
        if (startPosition < endPosition) {
            list.add(endPosition + 1, obj);
            list.remove(startPosition);
        } else {
            list.add(endPosition, obj);
            list.remove(startPosition + 1);
        }
        isChanged = true;
    }

    @Override
    public void exchangeCopy(int startPosition, int endPosition) {
        System.out.println(startPosition + "--" + endPosition);
        OptionalTDStock obj = (OptionalTDStock) getCopyItem(startPosition);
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

    @Override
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
        // Positions double as ids, so an id changes when its row moves.
        return position;
    }

    /**
     * Takes an OptionalTDStock, so this overloads rather than overrides the parent's addDragItem.
     * It swaps the item at holdPosition in this class's list and keeps the size unchanged.
     */
    public void addDragItem(int holdPosition, OptionalTDStock dragObject) {
        Log.i(TAG, "start" + holdPosition);
        OptionalTDStock bean = list.get(holdPosition);
        list.remove(holdPosition);
        list.add(holdPosition, dragObject);
    }

    @Override
    public void copyList() {
        // Refills the working copy with the same references as list, in the same order.
        mCopyList.clear();
        for (OptionalTDStock str : list) {
            mCopyList.add(str);
        }
    }

    /**
     * 根据拖拽的顺序更新列表
     */
    @Override
    public void pastList() {
        // Refills the existing list object from mCopyList, then saves and redraws.
        list.clear();
        for (OptionalTDStock str : mCopyList) {
            list.add(str);
        }
        reSaveData();
        notifyDataSetChanged();
    }

    /**
     * 设置拖拽的方向
     */
    @Override
    public void setIsSameDragDirection(boolean arg) {
        isSameDragDirection = arg;
    }

    /**
     * 设置上一次拖拽的方向标记
     */
    @Override
    public void setLastFlag(int flag) {
        lastFlag = flag;
    }

    /**
     * 设置移动距离
     */
    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 设置现在拖拽的位置
     */
    @Override
    public void setCurrentDragPosition(int dragPosition) {
        this.dragPosition = dragPosition;
    }

    @Override
    public Animation getFromSelfAnimation(int x, int y) {
        // A 100 ms slide from the view's own place to an offset of (x, y) pixels that stays
        // applied afterwards. The later setInterpolator call wins, so it only accelerates.
        TranslateAnimation go = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.ABSOLUTE, x, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.ABSOLUTE, y);
        go.setInterpolator(new AccelerateDecelerateInterpolator());
        go.setFillAfter(true);
        go.setDuration(100);
        go.setInterpolator(new AccelerateInterpolator());
        return go;
    }

    @Override
    public Animation getToSelfAnimation(int fromx, int fromy) {
        // Slides from an offset of (fromx, fromy) pixels back to the view's own place, with the
        // same timing and fill.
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
