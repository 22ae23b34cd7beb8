/*
 * Creates or edits a single note made of text, a date shown as a day plus month.year, and one
 * optional image, stored as a Tab3Model through LitePal. The "pos" extra picks the mode: 0 fills
 * the date views with today, and 1 loads the note whose longTime equals the "type" extra. An image
 * can arrive from the picker launcher registered in initView or from onActivityResult under
 * request code 100, and both write imagePath. In edit mode, saving removes the old row by its
 * longTime and inserts a new row with a fresh longTime.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenreria.pickmedialib.PickerMediaParameter;
import com.zenreria.pickmedialib.PickerMediaResult;
import com.zenreria.pickmedialib.PickerMediaContract;
import com.zenreria.zdzq.ai.PermissionHelper;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.Tab3Model;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

import permission.core.util.PermissionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class NoteActivity extends AdActivity {

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.addimg)
    QMUIAlphaImageButton addimg;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * longTime key of the note being edited; it stays null for a new note.
     */
    private String recordKey;
    /**
     * Mode taken from the "pos" extra: 0 for a new note, 1 for editing.
     */
    private int position;
    /**
     * Path of the note image; saveNote treats null as "no image".
     */
    private String imagePath;
    private ActivityResultLauncher<PickerMediaParameter> mediaLauncher;

    private void loadRecord() {
        // Defaults to 0 when the extra is absent, so a plain launch opens a new note.
        position = getIntent().getIntExtra("pos", 0);
        if (position == 0) {
            long millis = System.currentTimeMillis();
            // Three patterns are applied to one timestamp: a compact year-month-day key for
            // perfectTime, the two-digit day for the time view, and month.year for the date view.
            SimpleDateFormat format_d = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat format_t = new SimpleDateFormat("dd");
            SimpleDateFormat format_date = new SimpleDateFormat("MM.yyyy");
            String d = format_t.format(millis);
            String dates = format_date.format(millis);
            perfectTime = format_d.format(millis);
            time.setText(d);
            date.setText(dates);
        } else {

            recordKey = getIntent().getStringExtra("type");
            if (recordKey != null) {
                // longTime holds the millisecond string written by saveNote, so it identifies one
                // note.
                List<Tab3Model> models = LitePal.where("longTime=?", recordKey).find(Tab3Model.class);
                Tab3Model model = models.get(0);
                time.setText(model.getTime());
                date.setText(model.getDate());
                content.setText(model.getContent());
                // Assigning imagePath inside the load call makes the existing image count as
                // content and carries it over when the note is saved again.
                Glide.with(context).load(imagePath = model.getImg()).into(img);
            }
        }
    }

    private void onBackClick(View view){
        finish();
    }

    private void onSaveClick(View view) {
        saveNote();
    }

    private void onAddImageClick(View view){
        // If the permission is already granted the picker opens at once; otherwise it is
        // requested, and the picker opens only in the granted callback.
        if (PermissionUtils.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            PickerMediaParameter input = new PickerMediaParameter();
            input.picture();
            input.max(1);
            mediaLauncher.launch(input);
        } else {
            PermissionHelper.requestPermissions(context, "需要获取存取权限，用于选择图片", new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    PickerMediaParameter input = new PickerMediaParameter();
                    input.picture();
                    input.max(1);
                    mediaLauncher.launch(input);
                }
            },Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
    }

    private void saveNote() {
        //文本内容为空&图片为空时，弹出提醒。
        if (content.getText().toString().isEmpty() && imagePath == null) {
            showMessageTip(topbar, "请输入内容");
        } else {
            //position为1时，表示笔记本中进入的编辑页面，点击保存时先将数据库中之前编辑的内容删除，然后再将新的内容写入数据库。
            if (position == 1) {
                LitePal.deleteAll(Tab3Model.class, "longTime=?", recordKey);
            }
            long millis = System.currentTimeMillis();
            SimpleDateFormat format_d = new SimpleDateFormat("yyyyMMdd");
            perfectTime = format_d.format(millis);
            // The current millisecond timestamp becomes the row's key. An edited note also gets a
            // new value, so the recordKey passed in no longer matches it after saving.
            String longTime = String.valueOf(millis);
            Tab3Model model = new Tab3Model();
            model.setImgs(imageList);
            model.setImg(imagePath);
            // Date and time are copied from the views, so an edited note keeps the day it was
            // first shown with, while perfectTime and longTime move to now.
            model.setDate(date.getText().toString());
            model.setTime(time.getText().toString());
            model.setContent(content.getText().toString());
            model.setPerfectTime(perfectTime);
            model.setLongTime(longTime);
            model.save();
            Toast.makeText(context,"保存成功",Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note;
    }
    private List<String> imageList = new ArrayList<>();
    private String perfectTime;

    @Override
    protected void initView() {
        topbar.setTitle("笔记");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        topbar.addRightTextButton("保存",R.id.topbar_right_btn).setOnClickListener(view -> onSaveClick(view));
        // loadRecord needs the bound views, so it runs after the top bar setup; it does not use
        // the launcher registered below.
        loadRecord();
        addimg.setOnClickListener(view -> onAddImageClick(view));
        // Registered during initView so it happens before the activity starts; because max(1) is
        // set, only the first result path is used.
        mediaLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public void onActivityResult(PickerMediaResult result) {
                if (result.isSuccess()) {
                    imagePath = result.getResultData().get(0).getPath();
                    Glide.with(context).load(imagePath).into(img);

                }
            }
        });
        loadBanner(bannerView,findViewById(R.id.bannerView2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Separate route for an image path returned under request code 100; it replaces any image
        // chosen through the launcher.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            imagePath = data.getStringExtra("path");

            Glide.with(context).load(imagePath).into(img);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
