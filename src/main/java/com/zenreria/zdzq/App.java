/*
 * On start, keeps the application context for static use and opens the LitePal database. On the
 * first run only, it copies the idiom and quiz data files from assets into their tables.
 */
package com.zenreria.zdzq;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zenreria.zdzq.ai.AssetReader;
import com.zenreria.zdzq.entity.chengyu;
import com.zenreria.zdzq.entity.dtmodel;

import org.litepal.LitePal;

public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        SharedPreferences preferences = getSharedPreferences("app", MODE_PRIVATE);
        // The dataLoaded flag is written only after both files are saved, so if a row throws
        // midway the next start loads everything again on top of the rows already saved.
        if (!preferences.getBoolean("dataLoaded", false)) {
            for (String[] row : AssetReader.rows("chengyu.txt")) {
                chengyu idiom = new chengyu();
                // chengyu.txt rows need two fields and dtmodel.txt rows six, in the order assigned
                // below; a shorter row throws ArrayIndexOutOfBoundsException.
                idiom.title = row[0];
                idiom.miaoshu = row[1];
                idiom.save();
            }
            for (String[] row : AssetReader.rows("dtmodel.txt")) {
                dtmodel question = new dtmodel();
                question.typename = row[0];
                question.question = row[1];
                question.answer = row[2];
                question.optiona = row[3];
                question.optionb = row[4];
                question.optionc = row[5];
                question.save();
            }
            preferences.edit().putBoolean("dataLoaded", true).apply();
        }
    }
}
