/*
 * Feeds a RecyclerView with information records held as AVObjects, giving each row one of three
 * layouts: a single image, a title row with an optional thumbnail, or a multi-image row.
 * getItemType picks the layout from the record's inforType string or, when that is empty, from
 * whether its images map has entries. onCreateViewHolder inflates the matching data-binding
 * layout, and onBindViewHolder casts the holder's binding back to that class. Image rows sort
 * images and descriptions by the numeric prefix of their map keys before pairing them by index.
 * Clicks open WebViewActivity for rows with a URL, or ShowImageActivity for image sets, passing a
 * serialized WebViewEntity inside a Bundle.
 */
package com.welritor.ysj.activity.information.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.avos.avoscloud.AVObject;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.information.ShowImageActivity;
import com.welritor.ysj.activity.information.model.InforImageEntity;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.entity.WebViewEntity;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.databinding.ItemImageBinding;
import com.welritor.ysj.databinding.ItemImageTextBinding;
import com.welritor.ysj.databinding.ItemImagesBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 资讯列表
 */

public class InforAdapter extends RecyclerView.Adapter<InforAdapter.BindViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Rows shown by the adapter; the constructor and setList replace it with the caller's own list
     * reference, so item count and types always read from that list.
     */
    private List<AVObject> list = new ArrayList<>();
    /**
     * Record field whose value selects the row layout in getItemType; it is public so other code
     * can use the same key.
     */
    public static final String INFORTYPE = "inforType";
    /**
     * View-type codes returned by getItemType: 1 inflates item_image, 2 item_image_text and 3
     * item_images.
     */
    private static final int ITEMTYPE1 = 1;
    private static final int ITEMTYPE2 = 2;
    private static final int ITEMTYPE3 = 3;

    public InforAdapter(Context context, List<AVObject> list) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolderByViewType(viewType, parent);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself. Only codes
     * 1 to 3 produce a holder; any other code returns null, but getItemType never yields another
     * value.
     */
    private BindViewHolder getViewHolderByViewType(int viewType, ViewGroup parent) {
        BindViewHolder holder = null;
        switch (viewType) {
            case ITEMTYPE1:
                holder = new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_image, parent, false));
                break;
            case ITEMTYPE2:
                holder = new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_image_text, parent, false));
                break;
            case ITEMTYPE3:
                holder= new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_images, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is derived from the row's data rather than stored, so onBindViewHolder
        // recomputes it with the same function and always casts to the binding that was inflated
        // for it.
        return getItemType(list.get(position));
    }

    @Override
    public void onBindViewHolder(final BindViewHolder holder, final int position) {
        // The record is captured by the click lambdas below, so a recycled holder's listener is
        // replaced on every bind and always refers to the current row.
        final AVObject avObject =list.get(position);
        switch (getItemViewType(position)) {
            case ITEMTYPE1:
                final ItemImageBinding binding1 = (ItemImageBinding) holder.getBinding();
                loadGlideImage(binding1.im,avObject.getString("thumbnail"));
                binding1.getRoot().setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(avObject.getString("url"))) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        WebViewEntity webViewEntity = new WebViewEntity();
                        webViewEntity.setUrl(avObject.getString("url"));
                        webViewEntity.setObjectId(avObject.getObjectId());
                        webViewEntity.setTitle(avObject.getString("title"));
                        webViewEntity.setContent(avObject.getString("summary"));
                        intent.putExtra("url", avObject.getString("url"));
                        intent.putExtra("objectId", avObject.getObjectId());
                        // Rows labelled "广告" are sent with status 0, all others with status 1; the
                        // same value goes into the intent extras and into the entity's local
                        // status.
                        if ("广告".equals(avObject.getString("labels"))) {
                            intent.putExtra("status", 0);
                            webViewEntity.setLocalStatus(0);
                        } else {
                            intent.putExtra("status", 1);
                            webViewEntity.setLocalStatus(1);
                        }
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("webViewEntity", webViewEntity);
                        intent.putExtra("bundle", bundle1);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case ITEMTYPE2:
                ItemImageTextBinding binding2 = (ItemImageTextBinding) holder.getBinding();
                loadImageText(binding2,avObject);
                break;
            case ITEMTYPE3:
                BindViewHolder holder3 = holder;
                ItemImagesBinding binding3 = (ItemImagesBinding) holder3.getBinding();
                // Images and their descriptions are each sorted by numeric key prefix, then paired
                // by position; a missing or null description becomes an empty string.
                List<String> stringList = mapToList(sortMapByKey(avObject.getMap("images")));//大图集合
                List<String> imageDescs = mapToList(sortMapByKey(avObject.getMap("imageDescs")));//图片描述
                List<InforImageEntity> inforImageEntities = new ArrayList<>();
                for (int i = 0; i < stringList.size(); i++) {
                    InforImageEntity inforImageEntity = new InforImageEntity(
                            imageDescs == null ? "" : imageDescs.size() > i ? imageDescs.get(i) == null ? "" : imageDescs.get(i) : "",
                            stringList.get(i));
                    inforImageEntities.add(inforImageEntity);
                }
                loadImages(binding3,avObject);
                break;
        }
    }
    /**
     *  获取数据类型
     */
    private int getItemType(AVObject avObject) {
        int itemType = 0;
        String inforType = "";
        // Example: no inforType and images {"1": "a.jpg"} gives type 3; no inforType and a null or
        // empty images map gives type 2. With a value, "ZX-GG" gives 1, "ZX-DT" gives 3, and every
        // other string, known or not, gives 2.
        if (TextUtils.isEmpty(avObject.getString(INFORTYPE))) {//如果自定义的type为空则按images判断类型
            Map<String, String> images = avObject.getMap("images");
            if (images == null || avObject.getMap("images").size() == 0) {
                itemType = ITEMTYPE2;
            } else if (avObject.getMap("images").size() > 0) {
                itemType = ITEMTYPE3;
            }
        } else {
            inforType = avObject.getString(INFORTYPE);
            switch (inforType) {
                case "ZX-GG":
                    itemType = ITEMTYPE1;
                    break;
                case "ZX-WZ":
                    itemType = InforAdapter.ITEMTYPE2;
                    break;
                case "ZX-TW":
                    itemType = InforAdapter.ITEMTYPE2;
                    break;
                case "ZX-DT":
                    itemType = InforAdapter.ITEMTYPE3;
                    break;
                default:
                    itemType = InforAdapter.ITEMTYPE2;
                    break;
            }
        }
        return itemType;
    }
    /**
     *  加载图文模式
     */
    private void loadImageText(ItemImageTextBinding binding,final AVObject avObject) {
        binding.tvTitle.setText(avObject.getString("title"));
        // The time text comes from Utils.DateToString with an empty format argument.
        binding.tvPublishTime.setText(Utils.DateToString(avObject.getDate("publishTime"),""));//时间
        setLabelsText(binding.tvLabels,avObject.getList("categories"),avObject.getString("labels"));//标签
        //缩略图
        String thumbnail =avObject.getString("thumbnail");
        // Visibility is set in both branches because holders are recycled; without the VISIBLE
        // branch a row with a thumbnail could stay hidden after showing one without.
        if (TextUtils.isEmpty(thumbnail)) {
            binding.imThumbnail.setVisibility(View.GONE);
        } else {
            binding.imThumbnail.setVisibility(View.VISIBLE);
            loadGlideImage(binding.imThumbnail,thumbnail);
        }
        // A click does nothing when the record has no url. Otherwise the url, objectId and status
        // go as plain extras, and the fuller entity with title and summary goes in a Bundle under
        // "bundle".
        binding.getRoot().setOnClickListener(v -> {
            String startUrl = avObject.getString("url");
            if (!TextUtils.isEmpty(startUrl)) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", avObject.getString("url"));
                intent.putExtra("objectId", avObject.getObjectId());
                if ("广告".equals(avObject.getString("labels"))) {
                    intent.putExtra("status", 0);
                } else {
                    intent.putExtra("status", 1);
                }
                WebViewEntity webViewEntity = new WebViewEntity();
                webViewEntity.setUrl(avObject.getString("url"));
                webViewEntity.setObjectId(avObject.getObjectId());
                webViewEntity.setTitle(avObject.getString("title"));
                webViewEntity.setContent(avObject.getString("summary"));
                Bundle bundle = new Bundle();
                bundle.putSerializable("webViewEntity", webViewEntity);
                intent.putExtra("bundle", bundle);
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * 加载多图集
     */
    private void loadImages(ItemImagesBinding binding,final AVObject avObject) {
        List<String> stringList = mapToList(sortMapByKey(avObject.getMap("images")));//大图集合
        List<String> imageDescs = mapToList(sortMapByKey(avObject.getMap("imageDescs")));//图片描述
        List<InforImageEntity> inforImageEntities = new ArrayList<>();
        // Pairs each image with the description at the same index. Example: three images and one
        // description give descriptions [desc0, "", ""].
        for (int i = 0; i < stringList.size(); i++) {
            InforImageEntity inforImageEntity = new InforImageEntity(
                    imageDescs == null ? "" : imageDescs.size() > i ? imageDescs.get(i) == null ? "" : imageDescs.get(i) : "",
                    stringList.get(i));
            inforImageEntities.add(inforImageEntity);
        }
        binding.tvTitle.setText(avObject.getString("title"));
        binding.tvPublishTime.setText(Utils.DateToString(avObject.getDate("publishTime"),""));//时间
        setLabelsText(binding.tvLabels,avObject.getList("categories"),avObject.getString("labels"));
        // All three slots start INVISIBLE so a recycled holder never shows a previous row's
        // images, and they still keep their space in the layout.
        binding.im1.setVisibility(View.INVISIBLE);
        binding.im2.setVisibility(View.INVISIBLE);
        binding.rellayIm3.setVisibility(View.INVISIBLE);
        if (stringList.size() == 1) {
            loadGlideImage(binding.im1,stringList.get(0));
            binding.im1.setVisibility(View.VISIBLE);
        } else if (stringList.size() == 2) {
            loadGlideImage(binding.im1,stringList.get(0));
            loadGlideImage(binding.im2,stringList.get(1));
            binding.im1.setVisibility(View.VISIBLE);
            binding.im2.setVisibility(View.VISIBLE);
        } else if (stringList.size()>2){
            loadGlideImage(binding.im1,stringList.get(0));
            loadGlideImage(binding.im2,stringList.get(1));
            loadGlideImage(binding.im3,stringList.get(2));
            binding.im1.setVisibility(View.VISIBLE);
            binding.im2.setVisibility(View.VISIBLE);
            binding.rellayIm3.setVisibility(View.VISIBLE);
            if (stringList.size() > 3){
                binding.tvImMore.setVisibility(View.VISIBLE);
                binding.tvImMore.setText(stringList.size()+"图");
            }else {
                binding.tvImMore.setVisibility(View.GONE);
            }
        }

        // Opens the image viewer only when the record has at least one image. The list of
        // description and image pairs is passed as a Serializable extra next to the Bundle holding
        // the entity.
        binding.getRoot().setOnClickListener(v -> {
            if (inforImageEntities != null && inforImageEntities.size() > 0) {
                WebViewEntity webViewEntity = new WebViewEntity();
                webViewEntity.setUrl(avObject.getString("url"));
                webViewEntity.setObjectId(avObject.getObjectId());
                webViewEntity.setTitle(avObject.getString("title"));
                webViewEntity.setContent(avObject.getString("summary"));
                Intent intent = new Intent(mContext, ShowImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("webViewEntity", webViewEntity);
                intent.putExtra("bundle", bundle);
                intent.putExtra("inforImageEntities", (Serializable) inforImageEntities);
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * 设置标签右边的分类
     */
    private void setLabelsText(TextView tvLabels, List<String> categories, String labels) {
        // The "广告" label takes priority over categories and gets its own colour. Otherwise the
        // first category is shown if it is non-empty, and the label is hidden with GONE when
        // neither applies.
        if ("广告".equals(labels)) {
            tvLabels.setText("广告");
            tvLabels.setTextColor(Color.parseColor("#2589D1"));
            tvLabels.setVisibility(View.VISIBLE);
        } else if (categories != null
                && categories.size() != 0
                && categories.get(0) != null
                && !TextUtils.isEmpty(categories.get(0))) {
            tvLabels.setText(categories.get(0));
            tvLabels.setTextColor(Color.parseColor("#898989"));
            tvLabels.setVisibility(View.VISIBLE);
        } else {
            tvLabels.setVisibility(View.GONE);
        }
    }
    /**
     * 加载图片
     */
    private void loadGlideImage(ImageView imageView,String imageUrl) {
        // Loads asynchronously through Glide with the adapter's context; into() replaces any
        // earlier request on the same view, which matters for recycled rows.
        Glide.with(mContext).load(imageUrl).error(null).into(imageView);
    }
    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so ids move with their positions when the list
        // changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps in the new list and redraws every row, because no finer change is reported.
     */
    public void setList(List<AVObject> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }
    /**
     * 将map 以key进行排序
     */
    public Map<String, String> sortMapByKey(Map<String, String> oriMap) {
        Map<String, String> sortedMap = null;
        if (oriMap != null && !oriMap.isEmpty()) {
            sortedMap = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String key1, String key2) {
                    int intKey1 = 0, intKey2 = 0;
                    try {
                        //提取key中的有用信息
                        intKey1 = getInt(key1);
                        intKey2 = getInt(key2);
                    } catch (Exception e) {
                        intKey1 = 0;
                    }
                    return intKey1 - intKey2;
                }
            });
            sortedMap.putAll(oriMap);
        }
        return sortedMap;
    }

    /**
     * Reads the leading run of digits: "12_b" gives 12 and "abc" gives 0. A digit run too long for
     * an int throws NumberFormatException, which is caught, so the result is also 0.
     */
    private int getInt(String str) {
        int i = 0;
        try {
            Pattern p = Pattern.compile("^\\d+");
            Matcher m = p.matcher(str);
            if (m.find()) {
                i = Integer.valueOf(m.group());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Values come out in the map's iteration order, which after sortMapByKey is the numeric key
     * order. Returns an empty list for a null or empty map.
     */
    private List<String> mapToList(Map<String, String> map) {
        List<String> list = new ArrayList<>();

        if (map != null && !map.isEmpty()) {
            list = new ArrayList<>();

            for (Map.Entry<String, String> entry : map.entrySet()) {
                list.add(entry.getValue());
            }
        }
        return list;
    }


    /**
     * Holds one data binding whose root is the item view; callers cast getBinding to the binding
     * class that matches the row's view type.
     */
    class BindViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        public BindViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
