/*
 * Feeds an endlessly scrolling image banner. The adapter reports an effectively unlimited item
 * count and maps each adapter position back onto the URL list by modulo. It loads each image with
 * Glide and a rounded-corner transform, and passes taps to the listener set through
 * setOnBannerItemClickListener as the wrapped list index. The view holder only carries the
 * inflated binding, so binding code can reach its image view.
 */
package com.welritor.ysj.base.banner.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.welritor.ysj.base.R;
import com.welritor.ysj.base.banner.BannerLayout;
import com.welritor.ysj.base.databinding.ItemBannerImageBinding;
import com.welritor.ysj.base.widget.GlideRoundTransform;

import java.util.List;

public class MzBannerAdapter extends RecyclerView.Adapter<MzBannerAdapter.MzViewHolder> {
    private List<String> urlList;
    private Context context;
    /**
     * Read when a tap happens rather than at bind time, so a listener set after items are bound
     * still receives taps; while it is null, taps do nothing.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public MzBannerAdapter(Context context, List<String> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_banner_image,
                parent, false);
        return new MzViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // Guards the modulo below against division by zero; with no URLs the holder is left
        // exactly as it was.
        if (urlList == null || urlList.isEmpty())
            return;
        // Example: with 3 URLs, adapter position 7 gives 7 % 3 = 1, so the second URL is shown and
        // a tap reports 1.
        final int realPosition = position % urlList.size();
        String url = urlList.get(realPosition);
        ItemBannerImageBinding binding = (ItemBannerImageBinding) holder.getBinding();
        Glide.with(context)
                .load(url)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(context, dp2px(2))})
                .into(binding.bannerImage);
        binding.bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(realPosition);
                }
            }
        });
    }

    /**
     * Converts dp to pixels, truncating the result.
     */
    protected int dp2px(int dp2) {
        // Uses the system display metrics, not the context's; e.g. 2dp at density 2.625 gives
        // 5.25, truncated to 5 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp2,
                Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public int getItemCount() {
        // A huge fixed count lets the banner scroll with no end; onBindViewHolder maps every
        // position back onto the list by modulo.
        return Integer.MAX_VALUE;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public MzViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
