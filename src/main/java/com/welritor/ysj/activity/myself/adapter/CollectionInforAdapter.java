/*
 * Backs a RecyclerView list of collected items, each an AVObject whose "collectType" and
 * "collectData" JSON decide how its row looks. getType sorts each entry into a live-course row, a
 * thumbnail-and-text row or a multi-image row. The same method picks the layout in
 * onCreateViewHolder and the binder in onBindViewHolder, so the layout and the binder match for a
 * given entry. Each binder copies fields from collectData into the generated binding and sets a
 * click listener that opens a detail screen with ids or URLs taken from the entry. Errors while
 * reading JSON are printed and can leave a row partly filled.
 */
package com.welritor.ysj.activity.myself.adapter;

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
import android.widget.TextView;

import com.avos.avoscloud.AVObject;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.VideoLiveDetailActivity;
import com.welritor.ysj.activity.information.ShowImageActivity;
import com.welritor.ysj.activity.information.model.InforImageEntity;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.entity.WebViewEntity;
import com.welritor.ysj.databinding.CollectionInforItemBinding;
import com.welritor.ysj.databinding.CollectionVideoItemBinding;
import com.welritor.ysj.databinding.ItemImagesBinding;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class CollectionInforAdapter extends RecyclerView.Adapter<CollectionInforAdapter.BindViewHolder> {
    /**
     * View type codes returned by getType; 0 means an unrecognised collectType and is not among
     * them.
     */
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_INFOR_IMAGE_TEXT = 2;
    private static final int TYPE_INFOR_IMAGES = 3;
    private Context context;
    private LayoutInflater inflater;
    private List<AVObject> dataList;
    private SimpleDateFormat sdf;

    public CollectionInforAdapter(Context context, List<AVObject> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
        this.sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    }

    @Override
    public int getItemViewType(int position) {
        return getType(dataList.get(position));
    }

    /**
     * Maps "course" to TYPE_VIDEO. Maps "information" to TYPE_INFOR_IMAGES when collectData has a
     * non-empty "images" object, and to TYPE_INFOR_IMAGE_TEXT otherwise. Any other collectType,
     * including null, gives 0.
     */
    private int getType(AVObject avObject) {
        int type = 0;
        String collectType = avObject.getString("collectType");
        if ("course".equals(collectType)) {
            type = TYPE_VIDEO;
        } else if ("information".equals(collectType)) {
            // Set before the try so that a missing collectData or "images" key, which makes the
            // org.json lookup throw, still leaves the entry as a plain text row.
            type = TYPE_INFOR_IMAGE_TEXT;
            try {
                JSONObject collectData = avObject.getJSONObject("collectData");
                if (collectData.get("images") != null) {
                    JSONObject images = collectData.getJSONObject("images");
                    // The length of the images object is its number of keys, so an empty {} counts
                    // as text-only.
                    if (images.length() > 0) {
                        type = TYPE_INFOR_IMAGES;
                    } else {
                        type = TYPE_INFOR_IMAGE_TEXT;
                    }
                } else {
                    type = TYPE_INFOR_IMAGE_TEXT;
                }
            } catch (Exception ex) {

            }
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Type 0 falls through to the text layout, because the final else also catches it.
        if (viewType == TYPE_VIDEO) {
            binding = DataBindingUtil.inflate(inflater, R.layout.collection_video_item, parent, false);
        } else if (viewType == TYPE_INFOR_IMAGES) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_images, parent, false);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.collection_infor_item, parent, false);
        }
        return new BindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        AVObject avObject = dataList.get(position);
        // The type is recomputed from the entry here so that the cast below matches the layout
        // chosen in onCreateViewHolder for the same position.
        int type = getType(avObject);
        // No case handles type 0, so such a row keeps the text layout with whatever a recycled
        // holder last showed.
        switch (type) {
            case TYPE_VIDEO:
                setVideoData(avObject, (CollectionVideoItemBinding) binding);
                break;
            case TYPE_INFOR_IMAGE_TEXT:
                setInforData(avObject, (CollectionInforItemBinding) binding);
                break;
            case TYPE_INFOR_IMAGES:
                setImagesData(avObject, (ItemImagesBinding) binding);
                break;
        }

    }

    /**
     * 咨询图文数据视图
     * @param avObject
     * @param binding
     */
    private void setInforData(AVObject avObject, CollectionInforItemBinding binding) {
        try {
            // Reads thumbnail, title, publish time and up to two category tags, then makes the
            // whole row open the item's URL in a WebViewActivity.
            final JSONObject collectData = avObject.getJSONObject("collectData");
            if (collectData != null) {
                Glide.with(context).load(collectData.getString("thumbnail")).into(binding.collectionInforImg);
                binding.collectionInforTitle.setText(collectData.getString("title"));
                String date1 = collectData.getJSONObject("publishTime").getString("iso");
                // Takes characters 0–9 (the date part of an ISO-8601 string) and 11–18 (the
                // hh:mm:ss part), which drops the 'T' at index 10 and any fraction or zone suffix.
                // A string shorter than 19 characters throws, and the catch at the end of the
                // method handles it.
                binding.collectionInforTime.setText(date1.substring(0, 10) + " " + date1.substring(11, 19));
            }

            JSONArray labels = collectData.getJSONArray("categories");
            if (labels != null) {
                if (labels.length() > 0) {
                    // One label fills only tag1. Two or more fill tag1 and tag2, and any labels
                    // after the second are ignored.
                    if (labels.length() == 1) {
                        binding.collectionInforTag1.setText(labels.get(0) + "");
                    } else if (labels.length() >= 2) {
                        binding.collectionInforTag1.setText(labels.get(0) + "");
                        binding.collectionInforTag2.setText(labels.get(1) + "");
                    }
                }
            }

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The URL is read when the row is tapped, not when it is bound, so a
                        // missing "url" key only prints a stack trace at click time.
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", collectData.getString("url"));
                        intent.putExtra("objectId", avObject.getString("collectObjectId"));
                        // Extras read by WebViewActivity: page URL, the id of the collected
                        // object, and a fixed status of 1.
                        intent.putExtra("status", 1);
                        context.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 3图数据视图
     * @param avObject
     * @param binding
     */
    private void setImagesData(AVObject avObject, ItemImagesBinding binding) {
        try {
            JSONObject collectData = avObject.getJSONObject("collectData");
            // Filled from the images object so that the click listener can pass the full image
            // list to ShowImageActivity.
            final List<InforImageEntity> inforImageEntities = new ArrayList<>();
            binding.tvTitle.setText(collectData.getString("title"));
            String date1 = collectData.getJSONObject("publishTime").getString("iso");
            binding.tvPublishTime.setText(date1.substring(0, 10) + " " + date1.substring(11, 19));

            JSONArray labels = collectData.getJSONArray("categories");
            if (labels != null) {
                if (labels.length() > 0) {
                    // Only the first category is shown in this layout.
                    binding.tvLabels.setText(labels.get(0) + "");
                }
            }


            JSONObject images = collectData.getJSONObject("images");
            // Images are keyed "1", "2", … in order. With three images the loop reads keys "1",
            // "2" and "3", and a gap in the numbering makes getString throw.
            for (int i = 0; i < images.length(); i++) {
                inforImageEntities.add(new InforImageEntity("", images.getString(i + 1 + "")));
            }

            // Everything is hidden first because holders are recycled, and a row with fewer images
            // must not keep the previous row's pictures visible.
            binding.im1.setVisibility(View.INVISIBLE);
            binding.im2.setVisibility(View.INVISIBLE);
            binding.rellayIm3.setVisibility(View.INVISIBLE);

            if (images.length() == 1) {
                Glide.with(context).load(images.get("1")).error(null).into(binding.im1);
                binding.im1.setVisibility(View.VISIBLE);
            } else if (images.length() == 2) {
                Glide.with(context).load(images.get("1")).error(null).into(binding.im1);
                Glide.with(context).load(images.get("2")).error(null).into(binding.im2);
                binding.im1.setVisibility(View.VISIBLE);
                binding.im2.setVisibility(View.VISIBLE);
            } else if (images.length() > 2) {
                Glide.with(context).load(images.get("1")).error(null).into(binding.im1);
                Glide.with(context).load(images.get("2")).error(null).into(binding.im2);
                Glide.with(context).load(images.get("3")).error(null).into(binding.im3);

                binding.im1.setVisibility(View.VISIBLE);
                binding.im2.setVisibility(View.VISIBLE);
                binding.rellayIm3.setVisibility(View.VISIBLE);

                // When there are more than three images the third slot shows the total count. For
                // example, 5 images gives the text "5图".
                if (images.length() > 3) {
                    binding.tvImMore.setVisibility(View.VISIBLE);
                    binding.tvImMore.setText(images.length() + "图");
                } else {
                    binding.tvImMore.setVisibility(View.GONE);
                }

            }

            // Only opens the viewer when at least one image was collected. Title, URL, summary and
            // objectId here come from the top-level AVObject, not from collectData.
            binding.getRoot().setOnClickListener(view -> {
                if (inforImageEntities != null) {
                    if (inforImageEntities.size() > 0) {
                        WebViewEntity webViewEntity = new WebViewEntity();
                        webViewEntity.setUrl(avObject.getString("url"));
                        webViewEntity.setObjectId(avObject.getObjectId());
                        webViewEntity.setTitle(avObject.getString("title"));
                        webViewEntity.setContent(avObject.getString("summary"));
                        Intent intent = new Intent(context, ShowImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("webViewEntity", webViewEntity);
                        intent.putExtra("bundle", bundle);
                        // The cast works because the list is an ArrayList, which implements
                        // Serializable.
                        intent.putExtra("inforImageEntities", (Serializable) inforImageEntities);
                        context.startActivity(intent);
                    }
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 利用TreeMap自动排序 ,升序
     */
    public Map<String, String> sortMapByKey(Map<String, String> oriMap) {
        // Returns null rather than an empty map for null or empty input.
        if (oriMap == null || oriMap.isEmpty()) {
            return null;
        }
        // Compares keys by their leading integer. "2" sorts before "10a" (2 < 10), and a key with
        // no leading digits counts as 0. TreeMap treats keys that compare equal as the same key,
        // so entries such as "3a" and "3b" collapse into one.
        Map<String, String> sortedMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String key1, String key2) {
                int intKey1 = 0, intKey2 = 0;
                try {
                    intKey1 = getInt(key1);
                    intKey2 = getInt(key2);
                } catch (Exception e) {
                    intKey1 = 0;
                }
                // Returns a plain difference of the two numbers, so the sign gives ascending
                // order.
                return (intKey1 - intKey2);
            }
        });
        // When two keys collapse, putAll keeps the value of whichever entry comes later in the
        // iteration of oriMap.
        sortedMap.putAll(oriMap);
        return sortedMap;
    }

    private int getInt(String str) {
        // Returns 0 when the string has no leading digits, or when the digits are too large for an
        // int and Integer.valueOf throws NumberFormatException.
        int i = 0;
        try {
            Pattern p = Pattern.compile("^\\d+");  //匹配以数字开头的数字（第一个数字）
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
     * 将Map的值按顺序转为列表
     *
     * @param map
     * @return
     */
    private List<String> mapToList(Map<String, String> map) {
        // Like sortMapByKey, this returns null for a null or empty map.
        if (map == null || map.isEmpty()) {
            return null;
        }
        List<String> temList = null;
        temList = new ArrayList<>();
        // Values come out in the map's own iteration order, which is ascending by leading key
        // number for a map built by sortMapByKey.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            temList.add(entry.getValue());
        }
        return temList;
    }

    private void setLabelsText(TextView textView, List<String> categories, String type) {
        // The ad type takes priority over categories and shows a fixed label in blue. Otherwise
        // the first non-empty category is shown in grey. With neither, the view is removed from
        // layout with GONE.
        if ("广告".equals(type)) {
            textView.setText("广告");
            textView.setTextColor(Color.parseColor("#2589D1"));
            textView.setVisibility(View.VISIBLE);
        } else if (categories != null && categories.size() != 0 && !TextUtils.isEmpty(categories.get(0))) {
            textView.setText(categories.get(0));
            textView.setTextColor(Color.parseColor("#898989"));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * Keeps the generic generated binding so that onBindViewHolder can cast it to the concrete
     * binding class for the row's view type.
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

    /**
     * 直播数据视图
     * @param avObject
     * @param binding
     */
    private void setVideoData(AVObject avObject, CollectionVideoItemBinding binding) {

        try {
            JSONObject jsonObject = avObject.getJSONObject("collectData");
            // Loads the course image, title, first lead teacher and begin time, then makes the row
            // open the live course detail page.
            Glide.with(context).load(jsonObject.get("courseImage")).into(binding.collectionVideoImg);
            binding.collectionVideoTitle.setText(jsonObject.getString("courseName")); //课程标题
            // 主持人
            JSONArray mainTeacher = jsonObject.getJSONArray("mainTeacher");
            // Only the first teacher in mainTeacher is shown, prefixed with the lecturer label. An
            // empty array leaves the text view unchanged.
            if (mainTeacher != null) {
                if (mainTeacher.length() > 0) {
                    JSONObject temp = mainTeacher.getJSONObject(0);
                    binding.collectionVideoTeacher.setText("讲师: " + temp.getString("teacherName"));
                }
            }
            String date1 = jsonObject.getJSONObject("beginTime").getString("iso");
            // Uses the same ISO-8601 slicing as the other binders, giving characters 0–9 and
            // 11–18.
            binding.collectionVideoTime.setText(date1.substring(0, 10) + " " + date1.substring(11, 19));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, VideoLiveDetailActivity.class);
                    // The collected object's id is passed as "liveObjectId", so
                    // VideoLiveDetailActivity loads the course by that key.
                    intent.putExtra("liveObjectId", avObject.getString("collectObjectId"));
                    context.startActivity(intent);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
