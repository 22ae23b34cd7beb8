/*
 * Lets the user pick a text file and an optional cover image, enter a title, and store the three
 * as a BookModel record. The file path comes back through onActivityResult under request code 100
 * from CheckFileActivity. The cover comes back through the picker launcher registered in initView.
 * Both are held in fields until saveBook reads them, and a successful save posts an
 * AddBookSuccessEvent on the default EventBus and closes the screen.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenreria.pickmedialib.PickerMediaParameter;
import com.zenreria.pickmedialib.PickerMediaResult;
import com.zenreria.pickmedialib.PickerMediaContract;
import com.zenreria.zdzq.ai.PermissionHelper;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.AddBookSuccessEvent;
import com.zenreria.zdzq.entity.BookModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

import org.greenrobot.eventbus.EventBus;

public class InputActivity extends AdActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.btn_book)
    Button btn_book;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_fenmian)
    ImageView iv_fenmian;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Path of the chosen cover image; it stays null if none is picked, and saveBook stores it as
     * it is.
     */
    private String coverPath;
    private ActivityResultLauncher<PickerMediaParameter> pickMediaLauncher;

    /**
     * Set only by a successful result from the file chooser; saveBook refuses to save while it is
     * empty.
     */
    private String bookPath = null;
    private String bookTitle = null;


    private void onBackClick(View view) {
        finish();
    }

    /**
     * Single handler for the three views wired in InputActivity_ViewBinding, dispatched by view
     * id.
     */
    @OnClick({R.id.btn_book, R.id.save, R.id.iv_fenmian})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_book) {
            // Opens the file chooser with kind "txt" and type 3. The chosen path comes back in
            // onActivityResult under request code 100, which must match the check there.
            Intent intent = new Intent(context, CheckFileActivity.class);
            intent.putExtra("kind", "txt");
            intent.putExtra("type", 3);
            startActivityForResult(intent, 100);
        } else if (id == R.id.save) {
            saveBook();
        } else if (id == R.id.iv_fenmian) {
            // The picker is launched only inside onGranted, so nothing opens unless that callback
            // runs.
            PermissionHelper.requestPermissions(activity,"是否授权存储权限，用于文件选择", new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    PickerMediaParameter input = new PickerMediaParameter();
                    input.picture();
                    // Limits the picker to one image, which is why onMediaPicked reads only index
                    // 0.
                    input.max(1);
                    pickMediaLauncher.launch(input);
                }
            },Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
    }

    private void saveBook() {
        bookTitle = tv_name.getText().toString();
        // The title is checked before the file, so when both are missing the user sees only the
        // title prompt.
        if (TextUtils.isEmpty(bookTitle)) {
            Toast.makeText(context, "请输入书名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bookPath)) {
            Toast.makeText(context, "请添加书籍", Toast.LENGTH_SHORT).show();
            return;
        }
        BookModel book = new BookModel();
        book.setTitle(bookTitle);
        book.setImg(coverPath);
        book.setPath(bookPath);
        // The record is persisted first; then the event tells other screens a book was added, and
        // the screen closes.
        book.save();
        EventBus.getDefault().post(new AddBookSuccessEvent(true));
        Toast.makeText(context, "添加" + bookTitle + "成功", Toast.LENGTH_SHORT).show();
        finish();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    protected void initView() {
        topbar.setTitle("导入书籍");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        loadBanner(bannerView,findViewById(R.id.bannerView2));
        // registerForActivityResult must run before the activity is started, so this registration
        // belongs in initView and cannot move into the click handler.
        pickMediaLauncher = registerForActivityResult(new PickerMediaContract(), result -> onMediaPicked(result));
    }


    private void onMediaPicked(PickerMediaResult result) {
        if (result.isSuccess()) {
            // Takes the first selected item; with max(1) there is at most one.
            coverPath = result.getResultData().get(0).getPath();
            Glide.with(context).load(coverPath).into(iv_fenmian);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave bookPath unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            bookPath = data.getStringExtra("path");

            String name = bookPath;
            // Only the last path segment is shown on the button, so "/sdcard/books/a.txt" becomes
            // "a.txt". A path with no slash is shown whole.
            if (bookPath.contains("/")) {
                name = bookPath.substring(bookPath.lastIndexOf("/") + 1);
            }
            btn_book.setText(name);
        }


    }
}
