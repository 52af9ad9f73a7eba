/*
 * Shows a list of address records as rows, each with a name/phone/address text, a default-address
 * toggle, an edit button and a delete button. The caller owns the list and the default choice: it
 * sets checkedPosition, and toggle changes go back to it through OnItemClickListener.onSetDefault.
 * Edit opens MysefEditAddressActivity with the record packed in a Bundle. Delete starts a
 * background delete of the record on the server and removes the row from the shared list at once.
 */
package com.welritor.ysj.activity.myself.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.DeleteCallback;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.myself.MysefEditAddressActivity;
import com.welritor.ysj.databinding.MyselfAddressItemBinding;

import java.util.List;

public class MyselfAddressAdapter extends RecyclerView.Adapter<MyselfAddressAdapter.ViewHolder>{
    /**
     * Row drawn with its toggle checked; -1 matches no position, so no row is checked. The adapter
     * never changes this value itself, so the caller must update it and refresh the rows.
     */
    public int checkedPosition = -1;// 缺省为-1

    public interface OnItemClickListener{
        void onDelete(int position);
        void onSetDefault(int position,boolean isChecked);
    }
    private Context context;
    /**
     * The caller's list reference is kept as is, so a delete in this adapter shrinks the caller's
     * list too.
     */
    private List<AVObject> dataList;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Until a listener is set, toggle changes are ignored.
     */
    public void setOnItemClickListenre(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public MyselfAddressAdapter(Context context,List<AVObject> dataList){
        this.context=context;
        this.dataList=dataList;
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public MyselfAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.myself_address_item,parent,false);
        return new MyselfAddressAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyselfAddressAdapter.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder always inflates myself_address_item, whose
        // generated binding is MyselfAddressItemBinding.
        MyselfAddressItemBinding binding = (MyselfAddressItemBinding)holder.getBinding();
        final AVObject avObject = dataList.get(position);
        // Name and phone are joined by two spaces, and the address goes on a second line.
        binding.myselfAddressInfo.setText(avObject.getString("name") + "  " + avObject.getString("phone") + "\n" + avObject.getString("address"));
        // The old listener is removed before setChecked so that a recycled row's programmatic
        // check change doesn't report onSetDefault for the row it was last bound to.
        binding.defaultAddressBtn.setOnCheckedChangeListener(null);
        if(checkedPosition==position){
            binding.defaultAddressBtn.setChecked(true);
        }else{
            binding.defaultAddressBtn.setChecked(false);
        }
        binding.defaultAddressBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(mOnItemClickListener != null){
                    // The holder's current position is used because the captured position can be
                    // stale after rows above have been deleted.
                    mOnItemClickListener.onSetDefault(holder.getAdapterPosition(),isChecked);
                }
            }
        });
        binding.myselfAddressEditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiving activity must read the Bundle under "bundle" and then the record
                // under "avObject".
                Intent intent = new Intent(context,MysefEditAddressActivity.class);
                Bundle bundle =  new Bundle();
                bundle.putParcelable("avObject",avObject);
                intent.putExtra("bundle",bundle);
                context.startActivity(intent);
            }
        });
        binding.myselfAddressDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除后其余条目不会重新绑定，需取当前位置
                int adapterPosition = holder.getAdapterPosition();
                // The row may already be leaving the list, for example after a second quick tap
                // during its removal, and then has no position to remove.
                if(adapterPosition == RecyclerView.NO_POSITION){
                    return;
                }
                // The row is removed locally right away, without waiting for this callback.
                avObject.deleteInBackground(new DeleteCallback() {
                    @Override
                    public void done(AVException e) {
                    }
                });
                // The item is removed from the list before notifyItemRemoved so that getItemCount
                // already matches when RecyclerView asks.
                dataList.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the generic binding; onBindViewHolder casts it to the concrete row binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private ViewDataBinding binding;
        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
