package app.ui;

import U1.P0_2;
import U1.Q0_2;

import android.content.Intent;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdListener;
import app.data.WordEntry;

import welrario.english.assamese.dictionary.HistoryActivity;
import welrario.english.assamese.dictionary.MainActivity;

import com.google.android.gms.internal.ads.Ab;
import com.google.android.gms.internal.ads.BK;
import com.google.android.gms.internal.ads.Z9;
import com.google.android.gms.internal.ads.Ze;

import java.util.ArrayList;

/**
 * Row holder for the history list. The whole row and its delete icon both route clicks to onClick,
 * which tells them apart by view id.
 */
public final class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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

        // The delete icon is not kept as a field. It only gets this listener.
        View findViewById4 = view.findViewById(2131362044);
        BK.d(findViewById4, "findViewById(...)");
        AppCompatImageView deleteButton = (AppCompatImageView) findViewById4;
        view.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        WordEntry wordEntry;
        BK.e(v, "view");

        WordListAdapter adapter = this.adapter;
        WordListHost host2 = (WordListHost) adapter.host;

        // If the adapter has no host, a click does nothing. The host must be a HistoryActivity, or
        // the cast below fails.
        if (host2 != null) {
            BK.b(host2);
            // The position is read at click time, so it reflects the row's current place in the
            // adapter.
            int absoluteAdapterPosition = getAbsoluteAdapterPosition();
            HistoryActivity activity = (HistoryActivity) host2;
            // The delete icon opens a confirm dialog with a native ad in its custom layout. Any
            // other click opens the word.
            if (v.getId() == 2131362044) {
                L2.b_2 materialBuilder = new L2.b_2(activity, 2132017152);
                String title = activity.getResources().getString(2131951769);
                h.i_2 params = materialBuilder.a;
                params.e = title;
                params.c = 2131231035;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                BK.d(layoutInflater, "getLayoutInflater(...)");
                View inflate = params.r = layoutInflater.inflate(2131558477, null);
                params.n = false;

                // Both banner containers are hidden while the dialog is up. This branch does not
                // show them again.
                View adContainerView = activity.adContainerView;
                if (adContainerView == null) {
                    BK.l("adContainerView");
                    throw null;
                }
                adContainerView.setVisibility(View.GONE);
                View topContainerView = activity.ad_top_view_container;
                if (topContainerView == null) {
                    BK.l("ad_top_view_container");
                    throw null;
                }
                topContainerView.setVisibility(View.GONE);

                String string = activity.getResources().getString(2131951649);

                android.support.v4.media.b_2 clientFactory = U1.o_2.f.b;
                Ab ab = new Ab();
                U1.E_2 loaderBuilder = (U1.E_2) new U1.j_2(clientFactory, activity, string, ab).d(activity, false);
                NativeAdListener nativeAdListener = new NativeAdListener(inflate, 3, activity);

                // If the listener cannot be attached, the failure is logged and loading goes on
                // without it.
                try {
                    // lets the checked RemoteException be caught below
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.o0(new Z9(nativeAdListener, 1));
                } catch (RemoteException e) {
                    Ze.h("Failed to add google native ad listener", e);
                }

                O1.e_2 adLoader;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader = new O1.e_2(activity, loaderBuilder.b());
                } catch (RemoteException e) {
                    Ze.e("Failed to build AdLoader.", e);
                    // If the loader cannot be built, one wrapping a fresh Q0_2 stands in, so the
                    // request below still runs without an exception.
                    Q0_2 fallback = new Q0_2();
                    adLoader = new O1.e_2(activity, new P0_2(fallback));
                }

                O1.f_2 requestBuilder = new O1.f_2();
                adLoader.a(new O1.g_2(requestBuilder));

                String string2 = activity.getResources().getString(2131951745);

                // The delete listener gets the position captured above, not one read when its
                // button is pressed.
                materialBuilder.i(string2, new DeleteWordClickListener(activity, absoluteAdapterPosition, 1));

                String string3 = activity.getResources().getString(2131951744);
                HistoryDialogClickListener closeDialogListener = new HistoryDialogClickListener(activity, 2);

                params.j = string3;
                params.k = closeDialogListener;

                materialBuilder.a().show();
            } else {
                ArrayList arrayList = activity.words;
                if (arrayList != null) {
                    wordEntry = (WordEntry) arrayList.get(absoluteAdapterPosition);
                } else {
                    wordEntry = null;
                }
                BK.b(wordEntry);
                // The word and the flag are stored in AppSettings before MainActivity is started,
                // so both are set by the time it runs.
                AppSettings.searchText = String.valueOf(wordEntry.word);
                AppSettings.debugEnabled = true;
                Intent intent = new Intent(activity, MainActivity.class);
                intent.setFlags(67108864);
                activity.startActivity(intent);
                // loader may be null; in that case the activity starts and nothing further is
                // called.
                Y1.a_2 interstitial = activity.loader;
                if (interstitial != null) {
                    interstitial.c(activity);
                }
            }
        }
    }
}
