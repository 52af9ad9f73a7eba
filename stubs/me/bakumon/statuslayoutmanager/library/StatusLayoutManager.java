// Stand-in for StatusLayoutManager (me.bakumon:statuslayoutmanager): swaps a status layout into the
// place of the content view; a click on the empty/error layout's click view calls the listener.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;
import android.view.ViewGroup;

public class StatusLayoutManager {

    private final View contentLayout;
    private final View loadingLayout;
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        currentLayout = contentLayout;
        loadingLayout = builder.loadingLayout;
        loadingLayout.setBackgroundColor(builder.backgroundColor);
        builder.emptyLayout.setBackgroundColor(builder.backgroundColor);
        builder.errorLayout.setBackgroundColor(builder.backgroundColor);
        final OnStatusChildClickListener listener = builder.listener;
        View emptyClick = builder.emptyLayout.findViewById(builder.emptyClickViewId);
        if (emptyClick != null) {
            emptyClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEmptyChildClick(v);
                }
            });
        }
        View errorClick = builder.errorLayout.findViewById(builder.errorClickViewId);
        if (errorClick != null) {
            errorClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onErrorChildClick(v);
                }
            });
        }
    }

    /**
     * Only the loading layout can be shown here; the library also has showEmptyLayout,
     * showErrorLayout and showSuccessLayout.
     */
    public void showLoadingLayout() {
        show(loadingLayout);
    }

    private void show(View layout) {
        if (layout == currentLayout) return;
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        int index = parent.indexOfChild(currentLayout);
        parent.removeViewAt(index);
        parent.addView(layout, index, contentLayout.getLayoutParams());
        currentLayout = layout;
    }

    public static class Builder {
        private final View contentLayout;
        private View loadingLayout;
        private View emptyLayout;
        private View errorLayout;
        private int emptyClickViewId;
        private int errorClickViewId;
        private int backgroundColor;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setLoadingLayout(View loadingLayout) {
            this.loadingLayout = loadingLayout;
            return this;
        }

        public Builder setEmptyLayout(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder setErrorLayout(View errorLayout) {
            this.errorLayout = errorLayout;
            return this;
        }

        public Builder setEmptyClickViewID(int emptyClickViewId) {
            this.emptyClickViewId = emptyClickViewId;
            return this;
        }

        public Builder setErrorClickViewID(int errorClickViewId) {
            this.errorClickViewId = errorClickViewId;
            return this;
        }

        public Builder setDefaultLayoutsBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
