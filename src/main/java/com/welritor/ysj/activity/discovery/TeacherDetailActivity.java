/*
 * Shows one teacher's profile. The teacherObjectId intent extra drives a background LeanCloud
 * (AVOSCloud) query on the A_DxtTeacher class. When the query succeeds and returns a row, the
 * first matching object fills the avatar and text views. The back button simply finishes the
 * activity.
 */
package com.welritor.ysj.activity.discovery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.ActivityTeacherDetailBinding;

import java.util.List;

public class TeacherDetailActivity extends BaseActivity {
    private ActivityTeacherDetailBinding binding;
    private String teacherObjectId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_detail);
        initView();
    }

    private void initView() {
        teacherObjectId = getIntent().getStringExtra("teacherObjectId");
        setTitleTop(this, binding.rellayTitle);
        binding.tvBack.setOnClickListener(v -> finish());
        getData(teacherObjectId);
    }

    private void getData(String teacherObjectId) {
        // A missing extra skips the query entirely, so the views keep whatever the layout defines.
        if (teacherObjectId != null){
            AVQuery<AVObject> query = AVQuery.getQuery("A_DxtTeacher");
            // Filtering on objectId matches at most one record, which is why only list.get(0) is
            // used.
            query.whereEqualTo("objectId", teacherObjectId);
            query.findInBackground(new FindCallback<AVObject>() {
                @Override
                public void done(List<AVObject> list, AVException e) {
                    if (e == null){
                        // A query error or an empty result leaves the screen unchanged; nothing is
                        // shown to the user.
                        if (list != null && !list.isEmpty()) setTeacherDetail(list.get(0));
                    }
                }
            });
        }
    }

    private void setTeacherDetail(AVObject avObject) {
        if (avObject != null) {
            // The avatar URL is loaded through Glide with GlideCircleImage applied before it
            // reaches teacherImg.
            Glide.with(this).load(avObject.getString("headImageUrl"))
                    .transform(new GlideCircleImage(this))
                    .into(binding.teacherImg);
            binding.teacherName.setText(avObject.getString("name"));
            // The same name field is shown in two separate views.
            binding.teacherName1.setText(avObject.getString("name"));
            binding.teacherHonor.setText(avObject.getString("honor"));
            binding.teacherBrief.setText(avObject.getString("intro"));
            binding.teacherResult.setText(avObject.getString("achievement"));
            // The stored fields map to views this way: intro goes to the brief, achievement to the
            // result, and operation to the style.
            binding.teacherStyle.setText(avObject.getString("operation"));
        }
    }
}
