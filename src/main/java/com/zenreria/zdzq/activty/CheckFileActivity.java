/*
 * Lets the user pick a document from external storage whose name ends in a requested extension,
 * and returns its path to the caller. initView reads the "kind" and "type" extras. If storage
 * permission is missing it shows a prompt in the empty view; otherwise it calls loadFiles.
 * loadFiles posts startScan, which walks the storage root on a background thread through
 * collectFiles and hands the list back to the UI thread in showFileList. Tapping an item only
 * records it and shows an ad. The path is returned as RESULT_OK, and the screen finishes, once
 * onAdClosed runs.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.CheckFileAdapter;
import com.zenreria.zdzq.entity.DocumentModel;
import com.zenreria.zdzq.ai.PermissionHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shxcp.sudmz.mjzmtkum.R;

import permission.core.util.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CheckFileActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.empty_picker_media)
    QMUIEmptyView empty_picker_media;
    private CheckFileAdapter adapter;
    /**
     * Set when an item is tapped and read in onAdClosed; while it is null, closing an ad returns
     * nothing and the screen stays open.
     */
    private DocumentModel selectedFile;
    /**
     * Created in initView, appended to from the scan thread, and then read on the UI thread once
     * runOnUiThread delivers showFileList.
     */
    private List<DocumentModel> files;
    private File rootDir;
    private String kind;
    private int fileType;

    /** Recursively collects every file below dir whose name ends with "." + kind. */
    private void collectFiles(File dir, String kind, int fileType) {
        // listFiles gives null for unreadable folders, and the null check skips them. Matching is
        // case-sensitive and needs the dot: with kind "txt", "a.txt" is added but "a.TXT" and
        // "atxt" are not.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    collectFiles(child,kind,fileType);
                } else if (child.getName().endsWith("." + kind)) {
                    files.add(new DocumentModel(child.getName(), child.getPath(), fileType));
                }
            }
        }
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posting the work to the top bar runs it on the UI thread after the current callbacks, so
        // setResult and finish happen after the superclass has handled the ad close.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedFile != null) {
                    Intent intent = new Intent();
                    intent.putExtra("path", selectedFile.getPath());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkfile_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        kind =getIntent().getStringExtra("kind");
        // Defaults to -1 when the caller gave no "type" extra; the value is stored unchanged on
        // every DocumentModel the scan creates.
        fileType =getIntent().getIntExtra("type",-1);
        topBar.setTitle("文本");
        loadBanner(bannerView, findViewById(R.id.bannerView2));
        files = new ArrayList<>();
        adapter = new CheckFileAdapter();
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        rootDir = Environment.getExternalStorageDirectory();
        Environment.getExternalStorageDirectory();
        // Either permission is enough to skip the prompt; the prompt appears only when both are
        // missing.
        if (!PermissionUtils.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE") && !PermissionUtils.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // The prompt's button calls requestStoragePermission, which leads to showLoading and
            // then loadFiles after the permission is granted.
            empty_picker_media.show(false, "未授予存储权限，无法使用该功能，是否需要去授权？", "", "去授权", this::requestStoragePermission);
        } else {
            loadFiles();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter field rather than the parameter of the same name; both refer to the
        // list's adapter.
        selectedFile = this.adapter.getItem(position);
        showAd();
    }

    private void showLoading() {
        empty_picker_media.show(true, "正在加载...", null, null, null);
        loadFiles();
    }

    private void requestStoragePermission(View view) {
        // Only MANAGE_EXTERNAL_STORAGE is requested here; the callback that runs showLoading
        // starts the scan.
        PermissionHelper.requestPermissions(this, "是否授权存储权限，用于文件选择", () -> showLoading(),
                "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    private void showFileList() {
        hideLoadingDialog();
        // An empty result shows the shared empty layout instead of an empty list.
        if (files.size() > 0) {
            adapter.setList(files);
        } else {
            adapter.setEmptyView(R.layout.empty);
        }
    }

    private void scanFiles() {
        // Runs on the worker thread started by startScan, and blocks it for the full recursive
        // walk of external storage.
        collectFiles(rootDir, kind,fileType);
        runOnUiThread(() -> showFileList());

    }

    private void startScan() {
        new Thread(this::scanFiles).start();
    }

    private void loadFiles() {
        showLoadingDialog("加载中");
        empty_picker_media.hide();
        // Posting delays the thread start until the loading dialog and the hidden empty view have
        // been handled on the UI queue.
        topBar.post(this::startScan);
    }
}
