/*
 * Lists the signed-in user's active favourites from A_DxtMyCollection, filtered by type
 * (information, course or both) and paged ten at a time with pull-to-refresh and load-more. Each
 * refresh first counts each type, chaining getInforNum into getVideoNum. Those counts feed the
 * drop-down filter, the title text and the empty-state view. The type field set from the drop-down
 * decides which collectType values onResume, onRefresh and onLoadmore pass to getInforList.
 */
package com.welritor.ysj.activity.myself;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.CountCallback;
import com.avos.avoscloud.FindCallback;
import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.myself.adapter.CollectionInforAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.ActivityMyselfCollectionBinding;
import com.welritor.ysj.widget.CollectionDropDownWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyselfCollectionActivity extends BaseActivity implements SpringView.OnFreshListener {
	private final static String TAG = MyselfCollectionActivity.class.getSimpleName();

	private ActivityMyselfCollectionBinding binding;
	private CollectionInforAdapter collectionInforAdapter;
	/**
	 * Handed to the adapter once in initList; later fetches only clear and append to this same
	 * list before notifying the adapter.
	 */
	private List<AVObject> dataList = new ArrayList<>();
	private CollectionDropDownWindow dropDownWindow;
	private int type = 0;       //0-全部    1-资讯    2-视频
	/**
	 * These hold the counts from the last successful count queries; their sum gates opening the
	 * drop-down and picks the title and empty view.
	 */
	private int inforNum = 0;
	private int videoNum = 0;
	private Drawable dropUp = null;
	private Drawable dropDown = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_myself_collection);
		setTitleTop(this, binding.layoutTitle);

		initView();
		initList();
		initDropDownWindow();
	}

	private void initList() {
		binding.myCollectionSpring.setType(SpringView.Type.FOLLOW);
		binding.myCollectionSpring.setHeader(new PullToRefreshHeader());
		binding.myCollectionSpring.setListener(this);

		collectionInforAdapter = new CollectionInforAdapter(this, dataList);
		binding.collectionInforList.setNestedScrollingEnabled(false);
		binding.collectionInforList.setLayoutManager(new LinearLayoutManager(this));
		binding.collectionInforList.setAdapter(collectionInforAdapter);
	}

	private void initView() {
		//注意：调用 Drawable 的 setBounds()方法，将 Drawable 大小设置好，否则默认大小为0
		//向上的三角号
		dropUp = getResources().getDrawable(R.mipmap.arrow_up);
		dropUp.setBounds(0, 0, dropUp.getMinimumWidth(), dropUp.getMinimumHeight());

		//向下的三角号
		dropDown = getResources().getDrawable(R.mipmap.arrow_down);
		dropDown.setBounds(0, 0, dropDown.getMinimumWidth(), dropDown.getMinimumHeight());

		binding.myselfCollectionBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reloading on every resume refreshes the counts and the first page for the current filter
		// type.
		refreshData();
	}

	private void refreshData() {
		getInforNum();

		switch (type) {
			case 0:
				getInforList(Arrays.asList("information", "course"), 0);
				break;
			case 1:
				getInforList(Arrays.asList("information"), 0);
				break;
			case 2:
				getInforList(Arrays.asList("course"), 0);
				break;
		}

	}

	/**
	 * 初始化下拉框
	 */
	private void initDropDownWindow() {
		dropDownWindow = new CollectionDropDownWindow(this);
		binding.myselfCollectionTitle1.setCompoundDrawables(null, null, dropDown, null);
		binding.myselfCollectionTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no favourites at all, a tap on the title does nothing, and getVideoNum has
				// already hidden the arrow.
				if ((inforNum + videoNum) > 0) {
					if (!dropDownWindow.isShowing()) {
						binding.myselfCollectionTitle1.setCompoundDrawables(null, null, dropUp, null);
						dropDownWindow.showAsDropDown(binding.myselfCollectionTitle);

						Window window = getWindow();
						WindowManager.LayoutParams lp = window.getAttributes();
						// The window is dimmed to 0.8 alpha while the drop-down is open; the
						// dismiss listener restores 1.0 and the down arrow.
						lp.alpha = .8f;
						window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						window.setAttributes(lp);
					} else {
						dropDownWindow.dismiss();
					}
				}
			}
		});
		dropDownWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				binding.myselfCollectionTitle1.setCompoundDrawables(null, null, dropDown, null);

				Window window = getWindow();
				WindowManager.LayoutParams lp = window.getAttributes();
				lp.alpha = 1.f;
				window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				window.setAttributes(lp);
			}
		});

		dropDownWindow.setOnItemClickListener(new CollectionDropDownWindow.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// Positions 0, 1 and 2 match the type values; only position 0 recounts, and each
				// choice reloads from the first page.
				switch (position) {
					case 0:
						type = 0;
						getInforNum();
						binding.myselfCollectionTitle1.setText("全部收藏");
						getInforList(Arrays.asList("information", "course"), 0);
						break;
					case 1:
						type = 1;
						binding.myselfCollectionTitle1.setText("资讯");
						getInforList(Arrays.asList("information"), 0);
						break;
					case 2:
						type = 2;
						binding.myselfCollectionTitle1.setText("视频");
						getInforList(Arrays.asList("course"), 0);
						break;
				}
			}
		});
	}

	@Override
	public void onRefresh() {
		refreshData();
	}

	@Override
	public void onLoadmore() {
		switch (type) {
			case 0:
				// The current list length is used as the skip, so with 20 rows shown this asks for
				// rows 21 to 30.
				getInforList(Arrays.asList("information", "course"), dataList.size());
				break;
			case 1:
				getInforList(Arrays.asList("information"), dataList.size());
				break;
			case 2:
				getInforList(Arrays.asList("course"), dataList.size());
				break;
		}
		ViewUtil.onCloseRefresh(binding.myCollectionSpring);
	}

	/**
	 * 首先得到 -- 【资讯】-- 的条目数量
	 */
	private void getInforNum() {
		AVQuery<AVObject> query = AVQuery.getQuery("A_DxtMyCollection");
		query.whereEqualTo("userObjectId", AVUser.getCurrentUser() == null ? "" : AVUser.getCurrentUser().getObjectId());
		query.whereEqualTo("collectType", "information");
		query.whereEqualTo("status", 1);
		query.countInBackground(new CountCallback() {
			@Override
			public void done(int count, AVException e) {
				// 再查询视频的数量
				getVideoNum();

				if (e == null) {
					inforNum = count;
					dropDownWindow.setCollectionInfor(count);
				}
			}
		});
	}

	/**
	 * 再得到  --【视频】-- 的条目数量
	 */
	private void getVideoNum() {
		AVQuery<AVObject> query = AVQuery.getQuery("A_DxtMyCollection");
		query.whereEqualTo("userObjectId", AVUser.getCurrentUser() == null ? "" : AVUser.getCurrentUser().getObjectId());
		query.whereEqualTo("collectType", "course");
		query.whereEqualTo("status", 1);
		query.countInBackground(new CountCallback() {
			@Override
			public void done(int count, AVException e) {
				if (e == null) {
					videoNum = count;
					dropDownWindow.setCollectionVideo(count);
					// The "all" entry receives the sum of both counts.
					dropDownWindow.setCollectionAll(inforNum + videoNum);
				}
				// A zero total shows the generic title with no arrow and shows the empty view;
				// getInforList later sets the empty view again from the rows it actually loaded.
				binding.myselfCollectionTitle1.setText((inforNum + videoNum) <= 0 ? "我的收藏" : "全部收藏");
				binding.myselfCollectionTitle1.setCompoundDrawables(null, null, (inforNum + videoNum) <= 0 ? null : dropDown, null);
				binding.myCollectionNull.setVisibility((inforNum + videoNum) <= 0 ? View.VISIBLE : View.GONE);
			}
		});
	}

	/**
	 * 资讯列表数据
	 *
	 * @param typeList 查询的类型
	 * @param skip     跳过的条目数
	 */
	private void getInforList(List<String> typeList, int skip) {
		AVQuery<AVObject> query = AVQuery.getQuery("A_DxtMyCollection");
		query.whereEqualTo("userObjectId", AVUser.getCurrentUser() == null ? "" : AVUser.getCurrentUser().getObjectId());
		query.whereContainedIn("collectType", typeList);
		query.whereEqualTo("status", 1);
		// Newest-updated rows come first; skip and limit page through this order ten rows at a
		// time.
		query.orderByDescending("updatedAt");
		query.skip(skip);
		query.limit(10);
		query.findInBackground(new FindCallback<AVObject>() {
			@Override
			public void done(List<AVObject> list, AVException e) {
				Log.i(TAG, "getInforList: " + list);
				// This stops the refresh or load-more animation whether or not the query failed.
				binding.myCollectionSpring.onFinishFreshAndLoad();

				// A failed query leaves the list and the empty view unchanged.
				if (e == null) {
					// A skip of 0 is a fresh load, so the old rows are dropped; load-more keeps
					// them and appends.
					if (skip == 0) {
						dataList.clear();
					}
					if (list != null && list.size() > 0)
						dataList.addAll(list);
					collectionInforAdapter.notifyDataSetChanged();
					binding.myCollectionNull.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
				}
			}
		});
	}
}
