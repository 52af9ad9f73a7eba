/*
 * Shared fragment base that keeps the host activity and swaps the content view between loading,
 * empty and error states. It can also push a title bar below the status bar and collects RxJava
 * disposables. initStatusLayoutManager wires default or subclass-supplied state layouts into a
 * StatusLayoutManager and starts in the loading state. Taps on the empty or error layout switch
 * back to loading and call onAgainRefresh, so a subclass can reload there. Disposables added
 * through addDisposable are disposed in onDestroy.
 */
package com.welritor.ysj.base.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welritor.ysj.base.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class BaseFragment extends Fragment {

	/**
	 * Null until initStatusLayoutManager runs; subclasses call its show methods to switch states.
	 */
	public StatusLayoutManager statusLayoutManager;
	private View loadingView;
	private View emptyView;
	private View errorView;
	private LayoutInflater inflater;


	private CompositeDisposable mCompositeDisposable;
	public Activity _Activity;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		_Activity = activity;

	}

	public void initStatusLayoutManager(View view) {
		emptyView = inflate(R.layout.layout_empty);
		errorView = inflate(R.layout.layout_error);
		loadingView = inflate(R.layout.layout_loading);
		// getEmptyLayout and getErrorLayout are each called twice, so an override should return
		// the same view each time; the click view ID falls back to R.id.layout_root only when the
		// default layout is used.
		statusLayoutManager = new StatusLayoutManager.Builder(view)
				.setLoadingLayout(loadingView)
				.setEmptyLayout(getEmptyLayout() == null ? emptyView : getEmptyLayout())
				.setErrorLayout(getErrorLayout() == null ? errorView : getErrorLayout())
				.setEmptyClickViewID(getEmptyLayout() == null ? R.id.layout_root : getClickEmptyId())
				.setErrorClickViewID(getErrorLayout() == null ? R.id.layout_root : getClickErrorId())
				.setDefaultLayoutsBackgroundColor(Color.WHITE)
				.setOnStatusChildClickListener(new OnStatusChildClickListener() {
					@Override
					public void onEmptyChildClick(View view) {
						// Loading is shown before onAgainRefresh, so the refresh code is expected
						// to switch to content, empty or error when it finishes.
						statusLayoutManager.showLoadingLayout();
						onAgainRefresh();
					}

					@Override
					public void onErrorChildClick(View view) {
						statusLayoutManager.showLoadingLayout();
						onAgainRefresh();
					}

					@Override
					public void onCustomerChildClick(View view) {

					}
				})
				.build();

		//设置loading
		ImageView img = (ImageView) loadingView.findViewById(R.id.im_loading);
		// The cast below needs loading_frame to be an animation-list drawable; any other drawable
		// type throws ClassCastException.
		img.setImageResource(R.drawable.loading_frame);
		AnimationDrawable mAnimationDrawable = (AnimationDrawable) img.getDrawable();
		if (!mAnimationDrawable.isRunning()) {
			mAnimationDrawable.start();
		}
		// The fragment starts in the loading state until a subclass switches it.
		statusLayoutManager.showLoadingLayout();
	}


	/**
	 * 空视图的布局，不需要则添加一个空视图布局
	 */
	public View getEmptyLayout() {
		return null;
	}

	/**
	 * 点击空视图时重新刷新视图的控件，与{#link getEmptyLayout()}相匹配
	 */
	public int getClickEmptyId() {
		return 0;
	}

	/**
	 * 错误视图的布局，不需要则添加一个空视图布局
	 */
	public View getErrorLayout() {
		return null;
	}

	/**
	 * 点击错误视图时重新刷新视图的控件，与{#link getErrorLayout()}相匹配
	 */
	public int getClickErrorId() {
		return 0;
	}

	/**
	 * 重新刷新（网络错误时可以重新刷新）,此方法会在错误视图、空视图点击时被回调，
	 * 有错误重新刷新需求时可以覆写此方法进行网络请求
	 */
	public void onAgainRefresh() {

	}

	public View inflate(@LayoutRes int resource) {
		if (inflater == null) {
			// Created lazily from getActivity(), so the fragment must be attached first; with a
			// null parent the root element's layout_ attributes are not applied.
			inflater = LayoutInflater.from(getActivity());
		}
		return inflater.inflate(resource, null);
	}


	public void setTitleTop(Context context, View titleView) {
		if (Build.VERSION.SDK_INT >= 21) {
			// Looks up the platform status bar height; if the resource is missing the top margin
			// becomes 0. All four margins are overwritten, so existing side and bottom margins are
			// lost. Below API 21 the view is left untouched.
			int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
			int statusHeight;
			if (resourceId > 0) {
				statusHeight = context.getResources().getDimensionPixelSize(resourceId);
			} else {
				statusHeight = 0;
			}

			ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
			ViewGroup.MarginLayoutParams marginLayoutParams = null;
			if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
				marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
			} else {
				marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
			}
			marginLayoutParams.setMargins(0, statusHeight, 0, 0);
			titleView.setLayoutParams(marginLayoutParams);
		}
	}

	public void addDisposable(Disposable subscription) {
		if (mCompositeDisposable == null) {
			mCompositeDisposable = new CompositeDisposable();
		}
		mCompositeDisposable.add(subscription);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// An empty composite is not disposed here, so it keeps accepting additions; once disposed,
		// RxJava disposes any Disposable added to it immediately.
		if (mCompositeDisposable != null && mCompositeDisposable.size() > 0) {
			mCompositeDisposable.dispose();
		}
	}

	public void removeDisposable() {
		// This disposes the subscriptions held so far and leaves the shared composite usable for
		// subscriptions added after this call.
		if (mCompositeDisposable != null && mCompositeDisposable.size() > 0) {
			mCompositeDisposable.clear();
		}
	}
}
