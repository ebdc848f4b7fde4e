/*
 * Builds the homepage panel cards from the menu item query. onStart subscribes on the io
 * scheduler, each result reaches showPanels on the main thread, and onStop disposes the
 * subscription. showPanels inflates one card per item, loads its image through Glide when one is
 * set, and wires a click that opens the item the way a main menu entry is opened.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Home tab with the menu items marked as homepage panels, one card each with the panel image and
 * the caption.
 */
public class HomepagePanelsFragment extends Fragment {

    private static final String TAG = HomepagePanelsFragment.class.getSimpleName();

    @BindView(R.id.panels_container) LinearLayout panelsContainer;

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_homepage_panels, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each new list from the repository redraws all cards. An error is only logged and ends
        // updates until the next start.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .menuItemRepository()
                .getHomepagePanels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MenuItem>>() {
                    @Override
                    public void accept(List<MenuItem> panels) throws Exception {
                        showPanels(panels);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "DB [homepage panels] > failed", throwable);
                    }
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear rather than dispose, so the same container accepts the subscription made by the
        // next onStart.
        compositeDisposable.clear();
    }

    /**
     * Replaces the cards with one per panel, in the order given.
     */
    private void showPanels(List<MenuItem> panels) {
        // Removing first keeps a later emission from appending its cards after the old ones.
        panelsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final MenuItem panel : panels) {
            View card = inflater.inflate(R.layout.viewholder_homepage_panel, panelsContainer, false);
            ImageView image = card.findViewById(R.id.panel_image);
            TextView caption = card.findViewById(R.id.panel_caption);

            caption.setText(panel.getCaption());
            // Without an image the card keeps the placeholder of its layout.
            if (panel.getHomepagePanelImage() != null && panel.getHomepagePanelImage().getUri() != null) {
                // with(this) ties the request to the fragment's lifecycle. The address is the
                // server host string followed directly by the image URI, with no separator added.
                // DiskCacheStrategy.ALL caches both the downloaded image and its cropped form. The
                // placeholder shows while loading and again if loading fails.
                GlideApp.with(this)
                        .load(getString(R.string.server_api_host) + panel.getHomepagePanelImage().getUri())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder_homepage_panel)
                        .error(R.drawable.placeholder_homepage_panel)
                        .centerCrop()
                        .into(image);
            }
            // panel is final, so each card's lambda keeps its own item, and the clicked view's
            // context is passed on to openEntry.
            card.setOnClickListener(v -> MainMenuAdapter.openEntry(v.getContext(), panel));
            panelsContainer.addView(card);
        }
    }
}
