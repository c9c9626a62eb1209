/*
 * Binds one row of the favourites list and handles its clicks, with both the row and its delete
 * icon routed to onClick. A click on the delete icon opens a dialog that cannot be cancelled and
 * hides both banner containers. It also requests a native ad for a view inflated as the dialog
 * body. The yes button is wired to DeleteWordClickListener and cancel to DialogButtonListener. Any
 * other click copies the word into AppSettings.searchText, sets debugEnabled and starts
 * MainActivity. It then shows the activity's stored interstitial if one is loaded. The adapter's
 * host must be the FavoriteActivity.
 */
package app.ui;

import adclient.AdLoaderBuilderDelegate;
import adclient.AdLoaderBuilderTask;
import adclient.ClientApi;
import adclient.EmptyAdLoader;
import adclient.EmptyAdLoaderStub;

import ads.AdLoader;
import ads.AdRequest;
import ads.AdRequestBuilder;

import android.content.Intent;
import android.content.res.Resources;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import welrario.english.assamese.dictionary.FavoriteActivity;
import welrario.english.assamese.dictionary.MainActivity;
import welrario.english.assamese.dictionary.R;

import com.google.android.gms.internal.ads.Ab;
import com.google.android.gms.internal.ads.BK;
import com.google.android.gms.internal.ads.Z9;
import com.google.android.gms.internal.ads.Ze;

import database.WordEntry;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import interstitial.FullScreenAd;

import listeners.MultiCallback;

import java.util.List;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AppCompatTextView wordText;
    public final LinearLayoutCompat rowLayout;
    public final AppCompatTextView meaningText;
    public final WordListAdapter adapter;

    /**
     * Views are looked up once here and kept. The delete icon is not stored in a field and only
     * gets this listener.
     */
    public FavoriteViewHolder(WordListAdapter adapter_1, View itemView) {
        super(itemView);
        this.adapter = adapter_1;
        View wordText_1 = itemView.findViewById(R.id.wordText);
        BK.d(wordText_1, "findViewById(...)");
        this.wordText = (AppCompatTextView)wordText_1;
        View meaningText_1 = itemView.findViewById(R.id.meaningText);
        BK.d(meaningText_1, "findViewById(...)");
        this.meaningText = (AppCompatTextView)meaningText_1;
        View rowLayout_1 = itemView.findViewById(R.id.rowLayout);
        BK.d(rowLayout_1, "findViewById(...)");
        this.rowLayout = (LinearLayoutCompat)rowLayout_1;
        View item = itemView.findViewById(R.id.item_delete);
        BK.d(item, "findViewById(...)");
        AppCompatImageView item2 = (AppCompatImageView)item;
        itemView.setOnClickListener(this);
        item2.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        BK.e(v, "view");
        // If the host is null, clicks do nothing.
        WordListHost itemClickListener_2 = (WordListHost) adapter.host;
        if (itemClickListener_2 != null) {
            BK.b(itemClickListener_2);
            // This may be RecyclerView.NO_POSITION (-1) while the adapter is updating. The value
            // is then not used as a list index, and the click is ignored.
            int absoluteAdapterPosition = this.getAbsoluteAdapterPosition();
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The host is cast to FavoriteActivity, so a WordListHost of any other type throws
            // here.
            FavoriteActivity favoriteAct = (FavoriteActivity) itemClickListener_2;
            if (v.getId() == R.id.item_delete) {
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(favoriteAct, R.style.DialogTheme);
                Resources resources = favoriteAct.getResources();
                String string = resources.getString(R.string.are_you_sure);
                dialogBuilder.setTitle(string);
                dialogBuilder.setIcon(R.drawable.ic_action_delete);
                LayoutInflater layoutInflater = favoriteAct.getLayoutInflater();
                BK.d(layoutInflater, "getLayoutInflater(...)");
                // The view is inflated with no parent. It becomes the dialog body and is also
                // handed to MultiCallback along with the activity.
                View inflate = layoutInflater.inflate(R.layout.ad_unified_1, null);
                dialogBuilder.setView(inflate);
                // Because the dialog cannot be cancelled, it closes only through its buttons. The
                // yes path, through DeleteWordClickListener, makes the banners visible again.
                dialogBuilder.setCancelable(false);
                ViewGroup bannerAd1 = favoriteAct.adContainerView;
                if (bannerAd1 == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                // Both banners stay GONE while the dialog is open.
                bannerAd1.setVisibility(View.GONE);
                ViewGroup topAdContainer2 = favoriteAct.ad_top_view_container;
                if (topAdContainer2 == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                topAdContainer2.setVisibility(View.GONE);
                String resources1 = favoriteAct.getResources().getString(R.string.native_ad_unit_id);
                MultiCallback listener_7 = new MultiCallback(inflate, 1, favoriteAct);
                android.support.v4.media.b_2 builder_1 = ClientApi.instance.factory;
                Ab plOnlyAdMobAdapter_1 = new Ab();
                builder_1.getClass();
                AdLoaderBuilderTask core_1 = new AdLoaderBuilderTask(builder_1, favoriteAct, resources1, plOnlyAdMobAdapter_1);
                // RemoteException is handled in two places. Failing to add the listener is caught
                // and the build still goes ahead. Failing to build swaps in an AdLoader over
                // EmptyAdLoader, so adLoader is never null at loadAd.
                AdLoaderBuilderDelegate loaderBuilder = (AdLoaderBuilderDelegate) core_1.call(favoriteAct, false);
                try {
                    loaderBuilder.setNativeListener(new Z9(listener_7, 1));
                } catch (RemoteException e) {
                    Ze.h("Failed to add google native ad listener", e);
                }
                AdLoader adLoader = null;
                try {
                    adLoader = new AdLoader(favoriteAct, loaderBuilder.build());
                } catch (RemoteException e) {
                    Ze.e("Failed to build AdLoader.", e);
                    adLoader = new AdLoader(favoriteAct, new EmptyAdLoader(new EmptyAdLoaderStub()));
                }
                AdRequestBuilder requestBuilder = new AdRequestBuilder();
                // The native ad request is sent before the dialog is shown.
                adLoader.loadAd(new AdRequest(requestBuilder));
                // The position captured above decides which word the yes button removes.
                dialogBuilder.setPositiveButton(favoriteAct.getResources().getString(R.string._yes), new DeleteWordClickListener(favoriteAct, absoluteAdapterPosition, 0));
                Resources resources1_1 = favoriteAct.getResources();
                String string2 = resources1_1.getString(R.string.cancel);
                DialogButtonListener listener_9 = new DialogButtonListener(favoriteAct, 1);
                dialogBuilder.setNegativeButton(string2, listener_9);
                dialogBuilder.create().show();
            } else {
                List words_1 = favoriteAct.words;
                // A null words list gives a null entry, and this path then ends in an exception
                // before any intent is started.
                WordEntry wordEntry_1 = words_1 != null ? (WordEntry) words_1.get(absoluteAdapterPosition) : null;
                BK.b(wordEntry_1);
                AppSettings.searchText = String.valueOf(wordEntry_1.word);
                AppSettings.debugEnabled = true;
                Intent intent = new Intent(favoriteAct, MainActivity.class);
                // setFlags replaces any flags already on the intent.
                intent.setFlags(67108864);
                favoriteAct.startActivity(intent);
                // The interstitial is shown only while loader is non-null. AdLoadCallback and
                // AdDismissCallback set and clear that field.
                FullScreenAd interstitialAd_2 = favoriteAct.loader;
                if (interstitialAd_2 != null) {
                    interstitialAd_2.show(favoriteAct);
                }
            }
        }
    }

}
