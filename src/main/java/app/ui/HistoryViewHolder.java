/*
 * Binds one row of the history list and turns taps on it into actions on the HistoryActivity that
 * hosts the adapter. The constructor looks up the row's text views and layout and routes clicks on
 * both the whole row and its delete icon to onClick. A tap on the icon hides the activity's two
 * banner containers and opens a confirmation dialog with a native ad requested for its custom
 * view; the positive button gets the row's position. A tap anywhere else passes the row's word
 * through static AppSettings fields, starts MainActivity and shows the activity's full-screen ad
 * if it holds one.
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
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import database.WordEntry;

import listeners.MultiCallback;

import welrario.english.assamese.dictionary.HistoryActivity;
import welrario.english.assamese.dictionary.MainActivity;
import welrario.english.assamese.dictionary.R;

import com.google.android.gms.internal.ads.Ab;
import com.google.android.gms.internal.ads.BK;
import com.google.android.gms.internal.ads.Z9;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import interstitial.FullScreenAd;

import java.util.ArrayList;

public final class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Its host is cast to WordListHost and then to HistoryActivity in onClick, so this holder
     * works only in an adapter whose host is a HistoryActivity.
     */
    public final WordListAdapter adapter;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat rowLayout;

    public HistoryViewHolder(WordListAdapter wordListAdapter, View view) {
        super(view);
        this.adapter = wordListAdapter;

        View findViewById = view.findViewById(2131362465);
        BK.d(findViewById, "findViewById(...)");
        this.titleText = (AppCompatTextView) findViewById;

        View findViewById2 = view.findViewById(2131362474);
        BK.d(findViewById2, "findViewById(...)");
        this.subtitleText = (AppCompatTextView) findViewById2;

        View findViewById3 = view.findViewById(2131362177);
        BK.d(findViewById3, "findViewById(...)");
        this.rowLayout = (LinearLayoutCompat) findViewById3;

        View findViewById4 = view.findViewById(2131362044);
        BK.d(findViewById4, "findViewById(...)");
        AppCompatImageView deleteButton = (AppCompatImageView) findViewById4;
        // One listener serves both the row and the icon; onClick tells them apart by the clicked
        // view's id.
        view.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        WordEntry wordEntry;
        BK.e(v, "view");

        WordListAdapter adapter = this.adapter;
        // A null host makes every click a no-op.
        WordListHost host2 = (WordListHost) adapter.host;

        if (host2 != null) {
            BK.b(host2);
            // Read at click time, so the index follows the adapter's current data. NO_POSITION,
            // which RecyclerView reports when the holder has no current position, drops the click.
            int absoluteAdapterPosition = getAbsoluteAdapterPosition();
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            HistoryActivity activity = (HistoryActivity) host2;
            // The id shared with deleteButton is what separates deletion from opening the word.
            if (v.getId() == 2131362044) {
                MaterialAlertDialogBuilder materialBuilder = new MaterialAlertDialogBuilder(activity, R.style.DialogTheme);
                String title = activity.getResources().getString(2131951769);
                materialBuilder.setTitle(title);
                materialBuilder.setIcon(R.drawable.ic_action_delete);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                BK.d(layoutInflater, "getLayoutInflater(...)");
                View inflate = layoutInflater.inflate(R.layout.ad_unified_1, null);
                materialBuilder.setView(inflate);
                // Not cancelable, so the dialog can only be left through one of its two buttons.
                materialBuilder.setCancelable(false);

                View adContainerView = activity.adContainerView;
                if (adContainerView == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                // Both banner containers go GONE before the dialog is built, each behind the usual
                // null check that throws if the field is unset.
                adContainerView.setVisibility(View.GONE);
                View topContainerView = activity.ad_top_view_container;
                if (topContainerView == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                topContainerView.setVisibility(View.GONE);

                String string = activity.getResources().getString(2131951649);

                android.support.v4.media.b_2 clientFactory = ClientApi.instance.factory;
                Ab ab = new Ab();
                // Builds the loader for the ad unit read from a string resource, using the shared
                // ClientApi factory.
                AdLoaderBuilderDelegate loaderBuilder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(clientFactory, activity, string, ab).call(activity, false);
                // The listener receives the same inflated view that becomes the dialog's content.
                MultiCallback nativeAdListener = new MultiCallback(inflate, 3, activity);

                try {
                    // lets the checked RemoteException be caught below
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.setNativeListener(new Z9(nativeAdListener, 1));
                } catch (RemoteException e) {
                    Ze.h("Failed to add google native ad listener", e);
                }

                AdLoader adLoader;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // If building fails, a loader wrapping an empty stub is used instead, so the
                    // loadAd call below always has a loader to call.
                    adLoader = new AdLoader(activity, loaderBuilder.build());
                } catch (RemoteException e) {
                    Ze.e("Failed to build AdLoader.", e);
                    EmptyAdLoaderStub fallback = new EmptyAdLoaderStub();
                    adLoader = new AdLoader(activity, new EmptyAdLoader(fallback));
                }

                AdRequestBuilder requestBuilder = new AdRequestBuilder();
                // A plain request with no extras.
                adLoader.loadAd(new AdRequest(requestBuilder));

                String string2 = activity.getResources().getString(2131951745);

                // The position is captured now, when the dialog is built, and passed to the
                // confirm listener.
                materialBuilder.setPositiveButton(string2, new DeleteWordClickListener(activity, absoluteAdapterPosition, 1));

                String string3 = activity.getResources().getString(2131951744);
                DialogButtonListener closeDialogListener = new DialogButtonListener(activity, 2);

                materialBuilder.setNegativeButton(string3, closeDialogListener);

                materialBuilder.create().show();
            } else {
                // A null list leaves a null entry for BK.b, and an index past the list's end
                // throws from ArrayList.get.
                ArrayList arrayList = activity.words;
                if (arrayList != null) {
                    wordEntry = (WordEntry) arrayList.get(absoluteAdapterPosition);
                } else {
                    wordEntry = null;
                }
                BK.b(wordEntry);
                // The word is passed to MainActivity through static fields, not through intent
                // extras.
                AppSettings.searchText = String.valueOf(wordEntry.word);
                AppSettings.debugEnabled = true;
                Intent intent = new Intent(activity, MainActivity.class);
                intent.setFlags(67108864);
                activity.startActivity(intent);
                // Shown only after startActivity has been called; a null loader skips the ad.
                FullScreenAd interstitial = activity.loader;
                if (interstitial != null) {
                    interstitial.show(activity);
                }
            }
        }
    }
}
