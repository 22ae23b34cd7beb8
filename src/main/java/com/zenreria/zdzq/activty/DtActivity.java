/*
 * Quiz screen that shows one question at a time from the LitePal dtmodel table, filtered by the
 * "typestr" extra. loadQuestion re-queries on every call and uses the "TYPE" extra to choose the
 * display. Type 0 shows the question text, type 1 loads the question value as an image with Glide
 * under a fixed caption, and type 2 takes a page of four rows. It then lists two or three answer
 * options. The previous and next buttons move num within the list and reload. Tapping an option
 * compares its position with the stored answer.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.DtAdapter;
import com.zenreria.zdzq.entity.dtmodel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.shxcp.sudmz.mjzmtkum.R;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

public final class DtActivity extends AdActivity {

  /**
   * Zero-based index into models of the question on screen; it is changed only by the previous and
   * next buttons.
   */
  private int num;
  private HashMap _$_findViewCache;

  /**
   * Replaced by a fresh query on every loadQuestion call.
   */
  private List<? extends dtmodel> models = new ArrayList<>();
  private DtAdapter adapter = new DtAdapter();
  private String typeName = "";
  /**
   * Rebuilt on every load with the current question's options, in list order.
   */
  public  ArrayList<String> options;

  public static final class Starter {
    private Starter() {
    }

    /**
     * A null context does nothing. The "typestr" and "TYPE" extras set here are the ones
     * loadQuestion reads.
     */
    public final void start(Context context, int type, String typestr) {
      if (context != null) {
        AnkoInternals.internalStartActivity(context, DtActivity.class, new Pair[]{TuplesKt.to("typestr",typestr), TuplesKt.to("TYPE",type)});
      }
    }
  }

  public final ArrayList<String> getOptions() {
    return options;
  }

  public final List<dtmodel> getModels() {
    return  (List<dtmodel>) models;
  }

  public static final DtActivity.Starter Companion = new DtActivity.Starter();


  @Override
  protected int getLayoutId() {
    return R.layout.activity_dt;
  }

  @Override
  protected void initView() {
    ((QMUIAlphaImageButton)_$_findCachedViewById(R.id.back)).setOnClickListener(
            new View.OnClickListener() {
              @Override
              public final void onClick(View it) {
                finish();
              }
            }
    );
    getIntent().getIntExtra("POS",0);
    RecyclerView optionList = (RecyclerView)_$_findCachedViewById(R.id.list2);
    optionList.setLayoutManager((new LinearLayoutManager(mActivity)));
    optionList.setAdapter((adapter));
    ((QMUIAlphaImageButton)_$_findCachedViewById(R.id.previous)).setOnClickListener(
            new View.OnClickListener() {
              @Override
              public final void onClick(View it) {
                // At the first question a tip is shown instead of moving below zero.
                if (num == 0) {
                  showTip(DtActivity.this, _$_findCachedViewById(R.id.list2), "已经是第一个了");
                } else {
                  --num;
                  reloadQuestion(DtActivity.this);
                }
              }
            }
    );
    ((QMUIAlphaImageButton)_$_findCachedViewById(R.id.next)).setOnClickListener(
            new View.OnClickListener() {
              @Override
              public final void onClick(View it) {
                // With 5 questions, next is refused when num is 4, so num never passes the last
                // index.
                if (num == models.size() - 1) {
                  showTip(DtActivity.this, _$_findCachedViewById(R.id.list2), "已经是最后一个了");
                } else {
                  ++num;
                  reloadQuestion(DtActivity.this);
                }
              }
            }
    );
    ((QMUIAlphaImageButton)_$_findCachedViewById(R.id.hint)).setOnClickListener(
            new View.OnClickListener() {
              @Override
              public final void onClick(View it) {
                showTip(DtActivity.this, _$_findCachedViewById(R.id.list2), options.get(num));
              }
            }
    );
    adapter.setOnItemClickListener(
            new OnItemClickListener() {
              @Override
              public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                // The stored answer is a 1-based option number as text. An answer of "2" matches a
                // tap at position 1, the second option.
                if (Integer.parseInt(models.get(num).answer) -  1 == pos) {
                  showCorrect(DtActivity.this, _$_findCachedViewById(R.id.list2), "恭喜您答对了");
                } else {

                  showTip(DtActivity.this, _$_findCachedViewById(R.id.list2), "您答错了");
                }

              }
            }
    );
    this.loadBanner((FrameLayout)_$_findCachedViewById(R.id.bannerView), findViewById(R.id.bannerView2));
    this.loadQuestion();
  }

  private final void loadQuestion() {
    // String.valueOf turns a missing extra into the text "null", which then goes into the query.
    typeName = String.valueOf(getIntent().getStringExtra("typestr"));
    // A missing TYPE defaults to 1, the image question.
    int type =getIntent().getIntExtra("TYPE",1);
    switch (type){
      case 0:
        models = LitePal.where(("typename = ?"), typeName).find(dtmodel.class);
        break;
      case 1:
        models =LitePal.where(("typename = ?"), typeName).find(dtmodel.class);
        break;
      case 2:
        // Limit 4 with offset 4 yields at most the fifth to eighth matching rows.
        models =LitePal.where(("typename = ?"), typeName).limit(4).offset(4).find(dtmodel.class);
        break;
    }
    options =new ArrayList<>();
    // Chooses what to display; type 2 runs the same paged query again and sets neither text nor
    // image.
    switch (type){
      case 0:
        ((TextView)_$_findCachedViewById(R.id.tv_question)).setText( models.get(num).question);
        break;
      case 1:

        Glide.with(
                mActivity).load(models.get(num).question).into(  ((ImageView) _$_findCachedViewById(R.id.img)));

        ((TextView)_$_findCachedViewById(R.id.tv_question)).setText("图中的角色是谁");
        break;
      case 2:
        models =LitePal.where(("typename = ?"), typeName).limit(4).offset(4).find(dtmodel.class);
        break;
    }


    // Options a and b are always listed, and option c only when it is not empty. This gives two or
    // three rows, whose positions line up with the 1-based answer.
    options.add( models.get(num).optiona);
    options.add( models.get(num).optionb);
    CharSequence optionc = models.get(num).optionc;
    boolean hasOptionC = optionc.length() > 0;
    if (hasOptionC) {
      options.add( models.get(num).optionc);

    }
    adapter.setList((options));
    // The hint button is hidden again after every load.
    _$_findCachedViewById(R.id.hint).setVisibility(View.GONE);
  }

  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(i);
    if (view == null) {
      view = this.findViewById(i);
      this._$_findViewCache.put(i, view);
    }

    return view;
  }

  /**
   * Static accessors for num, usable from outside the class.
   */
  public static final int getNum(DtActivity $this) {
    return $this.num;
  }

  public static final void setNum(DtActivity $this, int num) {
    $this.num = num;
  }

  /**
   * Each call queries the database again and rebuilds the options for the current num.
   */
  public static final void reloadQuestion(DtActivity $this) {
    $this.loadQuestion();
  }

  public static final void showTip(DtActivity $this, View view, String content) {
    $this.showErrorTip(view, content);
  }


  public static final void showCorrect(DtActivity $this, View view, String text) {
    $this.showSuccessTip(view, text);
  }
}
