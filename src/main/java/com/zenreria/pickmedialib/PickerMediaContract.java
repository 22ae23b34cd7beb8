/*
 * Launches the system content picker for one MIME type and turns what it returns into a
 * PickerMediaResult. createIntent must run before parseResult, because it stores the parameter
 * whose max caps the items kept and whose requestCode is copied into the result. A second
 * createIntent before a result arrives replaces that stored parameter.
 */
package com.zenreria.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/** Picks images, videos or audio through the system picker and returns the picked items with the request code. */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {
    private PickerMediaParameter parameter;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        parameter = input;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(input.mimeType).addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is asked for only when max is above 1; with max 1 the extra is left
        // out.
        if (input.max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<MediaModel> picked = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                // Several picks arrive in ClipData and the extras beyond max are dropped: with max
                // 3 and five picked, only the first three are kept. A lone pick may come only in
                // getData().
                for (int i = 0; i < clipData.getItemCount() && picked.size() < parameter.max; i++) {
                    picked.add(toMedia(clipData.getItemAt(i).getUri()));
                }
            } else if (intent.getData() != null) {
                picked.add(toMedia(intent.getData()));
            }
        }
        // success is true only when at least one item was kept, so a cancel gives false and an
        // empty list but still the request code.
        return new PickerMediaResult(!picked.isEmpty(), parameter.requestCode, picked);
    }

    private static MediaModel toMedia(Uri uri) {
        return new MediaModel(uri.getLastPathSegment(), uri.toString());
    }
}
