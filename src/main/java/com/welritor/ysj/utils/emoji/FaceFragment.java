/*
 * Builds a seven-column RecyclerView in code. FaceAdapter shows EmojiUtil.EMOJIS in order, plus
 * one extra cell for delete. Taps go to the OnEmojiClickListener set with setOnEmoJiClickListener.
 * The click lambdas read that field only when they run, so it must be set before any cell is
 * tapped.
 */
package com.welritor.ysj.utils.emoji;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.databinding.HallExpressionItemBinding;

/**
 * The emoji panel: a grid of every emoji and, last, a delete key.
 */
public class FaceFragment extends Fragment {

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);
    }

    private OnEmojiClickListener listener;

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static FaceFragment Instance() {
        return new FaceFragment();
    }

    public void setOnEmoJiClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        // The inflater given to onCreateView is kept by the adapter and reused for every cell.
        recyclerView.setAdapter(new FaceAdapter(inflater));
        return recyclerView;
    }

    class FaceAdapter extends RecyclerView.Adapter<FaceAdapter.BindViewHolder> {

        private LayoutInflater inflater;

        FaceAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            HallExpressionItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.hall_expression_item, parent, false);
            return new BindViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(BindViewHolder holder, int position) {
            // The position just past the emojis is the delete key, index 6 with the six shown;
            // every other position maps one to one onto EMOJIS.
            if (position == EmojiUtil.EMOJIS.length) {
                holder.binding.im.setImageResource(R.mipmap.search_stock_del);
                // Listeners are set again on every bind, because a recycled holder may have shown
                // a different cell.
                holder.binding.getRoot().setOnClickListener(v -> listener.onEmojiDelete());
            } else {
                Emoji emoji = EmojiUtil.EMOJIS[position];
                holder.binding.im.setImageResource(emoji.getImageUri());
                holder.binding.getRoot().setOnClickListener(v -> listener.onEmojiClick(emoji));
            }
        }

        @Override
        public int getItemCount() {
            // One more than the emoji count, to make room for the delete key.
            return EmojiUtil.EMOJIS.length + 1;
        }

        class BindViewHolder extends RecyclerView.ViewHolder {
            private HallExpressionItemBinding binding;

            BindViewHolder(HallExpressionItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
