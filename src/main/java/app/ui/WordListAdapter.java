/*
 * A single RecyclerView adapter serves two lists, and which constructor runs fixes the kind. Kind
 * 0 is FavoriteActivity with FavoriteViewHolder rows, and kind 1 is HistoryActivity with
 * HistoryViewHolder rows. Both kinds inflate the same row layout and bind each WordEntry the same
 * way. The word plus a newline is the title and the meaning goes below it. Text sizes come from
 * AppSettings.textSize scaled by density, and rows alternate in colour. The list reference is
 * stored as given, so changes to it appear on the next bind.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import welrario.english.assamese.dictionary.FavoriteActivity;
import welrario.english.assamese.dictionary.HistoryActivity;
import welrario.english.assamese.dictionary.R;

import com.google.android.gms.internal.ads.BK;

import database.WordEntry;

import java.util.List;

public final class WordListAdapter extends RecyclerView.Adapter {

    /**
     * FavoriteViewHolder reads this field on every click, and a null value disables clicks.
     * Nothing in this class assigns it.
     */
    public Object host;
    /**
     * A null list makes getItemCount fail, so it must be set before RecyclerView asks for the
     * count.
     */
    public final List items;
    public final BaseActivity activity;
    /**
     * 0 means favourites and 1 means history. Every method switches on it and casts the holder and
     * activity to match.
     */
    public final int kind;

    public WordListAdapter(List items_1, FavoriteActivity activity_1) {
        this.kind = 0;
        BK.e(activity_1, "favoriteActivity");
        this.items = items_1;
        this.activity = activity_1;
    }

    public WordListAdapter(List list_1, HistoryActivity historyActivity_1) {
        this.kind = 1;
        BK.e(historyActivity_1, "historyActivity");
        this.items = list_1;
        this.activity = historyActivity_1;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                List words_1 = this.items;
                BK.b(words_1);
                return words_1.size();
            default:
                List words_3 = this.items;
                BK.b(words_3);
                return words_3.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder)holder;
                BK.e(favoriteViewHolder, "holder");
                List words_1 = this.items;
                BK.b(words_1);
                Object wordEntry = words_1.get(position);
                BK.b(wordEntry);
                WordEntry wordEntry_1 = (WordEntry) wordEntry;
                String str = wordEntry_1.word + "\n";
                AppCompatTextView view = favoriteViewHolder.wordText;
                view.setText(str);
                FavoriteActivity favoriteAct = (FavoriteActivity) activity;
                Resources resources = favoriteAct.getResources();
                DisplayMetrics displayMetrics_1 = resources.getDisplayMetrics();
                // The one-argument setTextSize takes sp, and the value is already multiplied by
                // density. For example, textSize 12 at density 3 gives 36 sp.
                view.setTextSize((float) AppSettings.textSize * displayMetrics_1.density);
                List words_2 = WordListAdapter.this.items;
                BK.b(words_2);
                Object wordEntry_2 = words_2.get(position);
                BK.b(wordEntry_2);
                WordEntry wordEntry_3 = (WordEntry) wordEntry_2;
                AppCompatTextView view2 = favoriteViewHolder.meaningText;
                view2.setText(wordEntry_3.meaning);
                Resources resources_1 = favoriteAct.getResources();
                DisplayMetrics displayMetrics_2 = resources_1.getDisplayMetrics();
                // The meaning is two units smaller before scaling. With textSize 12 at density 3,
                // that is (12 - 2) * 3 = 30.
                view2.setTextSize((float) (AppSettings.textSize - 2) * displayMetrics_2.density);
                LinearLayoutCompat linearLayoutCompat = favoriteViewHolder.rowLayout;
                // Even positions get light grey and odd ones white, so position 0 is grey and the
                // rows appear striped.
                if (position % 2 == 0) {
                    linearLayoutCompat.setBackgroundColor(Color.parseColor("#f7f7f7"));
                } else {
                    linearLayoutCompat.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                return;
            default:
                HistoryViewHolder historyViewHolder = (HistoryViewHolder)holder;
                BK.e(historyViewHolder, "holder");
                List words_3 = this.items;
                BK.b(words_3);
                Object wordEntry_7 = words_3.get(position);
                BK.b(wordEntry_7);
                WordEntry wordEntry_8 = (WordEntry) wordEntry_7;
                String str_2 = wordEntry_8.word + "\n";
                AppCompatTextView view3 = historyViewHolder.titleText;
                view3.setText(str_2);
                HistoryActivity historyAct = (HistoryActivity) activity;
                Resources resources_2 = historyAct.getResources();
                DisplayMetrics displayMetrics_3 = resources_2.getDisplayMetrics();
                view3.setTextSize((float) AppSettings.textSize * displayMetrics_3.density);
                historyViewHolder.subtitleText.setText(((WordEntry) WordListAdapter.this.items.get(position)).meaning);
                // Same sizing rule as the favourites meaning: (textSize - 2) times density.
                historyViewHolder.subtitleText.setTextSize((float) (AppSettings.textSize - 2) * ((HistoryActivity) activity).getResources().getDisplayMetrics().density);
                LinearLayoutCompat layout_1 = historyViewHolder.rowLayout;
                if (position % 2 == 0) {
                    layout_1.setBackgroundColor(Color.parseColor("#f7f7f7"));
                } else {
                    layout_1.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                BK.e(parent, "parent");
                View view_1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_item_list, parent, false);
                BK.d(view_1, "inflate(...)");
                return new FavoriteViewHolder(this, view_1);
            default:
                BK.e(parent, "parent");
                // History rows inflate the same favorite_item_list layout that favourites use.
                View view_3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_item_list, parent, false);
                BK.d(view_3, "inflate(...)");
                return new HistoryViewHolder(this, view_3);
        }
    }

}
