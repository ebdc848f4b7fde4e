/*
 * Shows the home screen: a collapsing header whose banner is loaded with Glide from the server
 * host plus the stored event's banner URI, and a ViewPager whose tabs depend on database counts of
 * homepage panels and final programme items. onCreate starts ExecutionService, may open the drawer
 * on first start, builds the pager and loads the banner. initOnResume registers on the app event
 * bus, re-marks Home in the menu, restores the sync spinner from the application's flag and
 * reloads the banner. Bus events then drive the sync spinner (markSyncInProgress), live banner
 * swaps and the question, note and rating dialogs. The sync menu item exists only after
 * onCreateOptionsMenu, so sync-state changes before that are ignored.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.BasicViewPagerAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.ActiveMenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.AskProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.NoteProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncStarted;
import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.edtna2018.service.ExecutionService;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.utils.ActivityProgrammeUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.dialog.AboutDialogBuilder;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.HomepageLiveFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.HomepageMessageItemListFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.HomepagePanelsFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.bottomsheet.BottomSheetRatingFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.DbUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.SnackbarUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.SyncUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ViewPagerUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication.getComponentCongresshomeApplication;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication.getEventBus;

public class HomeActivity extends BasicActivityWithMenu implements IHasTabLayout {

    /**
     * Filled by HomeActivity_MembersInjector when inject() runs; passed to
     * ActivityProgrammeUtils.onQuestion for question dialogs.
     */
    @Inject
    APICommunicator apiCommunicator;

    /**
     * Bound by HomeActivity_ViewBinding, which throws if the layout has no ViewPager with this id
     * and nulls the field again on unbind.
     */
    @BindView(R.id.view_pager) ViewPager viewPager;

    @BindView(R.id.tab_layout) TabLayout tabLayout;
    /**
     * Created in setupViewPager; pages are appended later on the UI thread once both repository
     * counts arrive, so right after onCreate it can still be empty.
     */
    BasicViewPagerAdapter adapter;

    /**
     * Its background receives the loaded banner drawable; it is set to GONE when the stored event
     * has no main banner.
     */
    @BindView(R.id.htab_header) ImageView parallaxBanner;

    /**
     * Null until onCreateOptionsMenu runs. A non-null action view on it is what marks the spinner
     * as showing.
     */
    MenuItem syncActionItem;
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Dismissed by onBackPressed when visible and passed to ActivityProgrammeUtils.onRating.
     */
    BottomSheetRatingFragment bottomSheetRatingFragment;
    /**
     * Set by the first back press when double-click exit is on; a Handler resets it after 2000 ms,
     * so only a second press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void inject() {
        // Dagger fills apiCommunicator here, plus the shared preferences and main menu adapter
        // that HomeActivity_MembersInjector writes into the parent's fields.
        getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the fade also applies when returning from another activity.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on each creation of the activity; Android delivers a repeated startService to an
        // already running service instead of creating a second one.
        startService(new Intent(this, ExecutionService.class));
        collapsingToolbarLayout.setContentScrimColor(bgColor);

        toolbar.setTitle(R.string.app_name);
        toolbar.setSubtitle(R.string.activity_subtitle_home);

        // The flag lives on the application instance and is cleared before the preference is read,
        // so the drawer is considered only once while it is set, whatever the preference says.
        if (CongresshomeApplication
                .getInstance()
                .isFirstStart()) {
            CongresshomeApplication
                    .getInstance()
                    .setFirstStart(false);
            // The preference defaults to true when never set.
            if (sharedPreferences.getBoolean(getString(R.string.pref_key_appearance_open_menu_on_start), true)) {
                // The Handler is created on the main thread, so the drawer opens on the UI thread
                // 1500 ms later.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        drawer.openDrawer(Gravity.START);
                    }
                }, 1500);
            }
        }
        // Tabs are not known yet here; setupViewPager fills them in asynchronously.
        setupViewPager(viewPager);

        // Looks up the event on the io scheduler and applies the banner on the main thread. Glide
        // keeps original and transformed data in its disk cache (ALL) and loads at full size
        // (SIZE_ORIGINAL). On success the toolbar turns transparent so the banner shows through;
        // on a failed load it falls back to bgColor.
        compositeDisposable.add(getComponentCongresshomeApplication()
                .eventRepository()
                .getByCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        Log.d(TAG, "DB [event] > " + event.getTitle());
                        // The banner URI is appended directly to the server_api_host string, with
                        // no separator inserted between them.
                        if (event.getImageMainBanner() != null) {
                            GlideApp.with(HomeActivity.this)
                                    .load(getString(R.string.server_api_host) + event.getImageMainBanner()
                                            .getUri())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .override(SIZE_ORIGINAL)
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            parallaxBanner.setBackground(resource);
                                            toolbar.setBackgroundColor(Color.TRANSPARENT);
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            toolbar.setBackgroundColor(bgColor);
                                        }
                                    });
                        }
                        else {
                            // GONE removes the header image from layout instead of just leaving it
                            // blank.
                            parallaxBanner.setVisibility(View.GONE);
                        }
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Covers an empty or failing lookup: only logs, and the header
                                // keeps its layout default.
                                Log.i(TAG, "DB [event] > none");
                            }
                        }
                ));
    }

    /**
     * Restores per-resume state: bus registration, Home highlight, sync spinner and banner.
     */
    @Override
    protected void initOnResume() {
        collapsingToolbarLayout.setBackgroundColor(bgColor);
        // Needed before any @Subscribe handler below receives events; greenrobot EventBus throws
        // if a subscriber registers twice without unregistering in between.
        getEventBus().register(this);
        // A null item with doHome set asks menu listeners to highlight Home; the same event is
        // posted again from onAttachedToWindow.
        ActiveMenuItem activeMenuItem = new ActiveMenuItem(null);
        activeMenuItem.setDoHome(true);
        getEventBus().post(activeMenuItem);

        // Sync events posted while the activity was not registered are missed, so the
        // application-wide flag is read instead; if the menu is not inflated yet this does
        // nothing.
        if (CongresshomeApplication
                .getInstance()
                .isSynchronizationInProgress()) {
            markSyncInProgress(true);
        }
        else {
            markSyncInProgress(false);
        }
        // Same lookup and Glide load as in onCreate, repeated on each resume so the header matches
        // the event as currently stored.
        compositeDisposable.add(getComponentCongresshomeApplication()
                .eventRepository()
                .getByCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        Log.d(TAG, "DB [event] > " + event.getTitle());
                        if (event.getImageMainBanner() != null) {
                            GlideApp.with(HomeActivity.this)
                                    .load(getString(R.string.server_api_host) + event.getImageMainBanner()
                                            .getUri())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .override(SIZE_ORIGINAL)
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            parallaxBanner.setBackground(resource);
                                            toolbar.setBackgroundColor(Color.TRANSPARENT);
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            toolbar.setBackgroundColor(bgColor);
                                        }
                                    });
                        }
                        else {
                            parallaxBanner.setVisibility(View.GONE);
                        }
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.i(TAG, "DB [event] > none");
                            }
                        }
                ));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posts the Home selection again once the window is attached.
        ActiveMenuItem activeMenuItem = new ActiveMenuItem(null);
        activeMenuItem.setDoHome(true);
        getEventBus().post(activeMenuItem);
    }

    /**
     * Uses the Event carried by the bus event instead of a database lookup. Only DATA is cached,
     * with no cross-fade or size override, and with no banner it shows the logo drawable rather
     * than hiding the header. Without a threadMode it runs on the posting thread.
     */
    @Override
    @Subscribe
    public void onLiveEvent(LiveEvent liveEvent) {
        Event event = liveEvent.getEvent();
        if (event.getImageMainBanner() != null) {
            GlideApp.with(HomeActivity.this)
                    .load(getString(R.string.server_api_host) + event.getImageMainBanner()
                            .getUri())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            parallaxBanner.setBackground(resource);
                            toolbar.setBackgroundColor(Color.TRANSPARENT);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            toolbar.setBackgroundColor(bgColor);
                        }
                    });
        }
        else {
            parallaxBanner.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.logo_congresshome, null));
        }
    }

    /**
     * Installs an empty adapter and page transformer first, then zips two repository counts and
     * builds the tabs from them.
     */
    private void setupViewPager(final ViewPager viewPager) {
        adapter = new BasicViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(true, ViewPagerUtils.getHomePageTransformer());
        // tabs depend on whether panels and programmes exist
        Single.zip(
                getComponentCongresshomeApplication()
                        .menuItemRepository()
                        .countHomepagePanels(),
                getComponentCongresshomeApplication()
                        .programmeRepository()
                        .countAllFinal(),
                (panels, live) -> {
                    // The zip function runs off the main thread, so adapter and tab changes are
                    // posted with runOnUiThread; observeOn does not move this function.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Example: empty adapter, panels = 2, live = 0 gives links and
                            // messages tabs, count goes 0 to 2, so notifyDataSetChanged runs. With
                            // live = 3 a third live tab follows.
                            int oldSize = adapter.getCount();

                            // The contains checks keep the panels and live tabs from being added
                            // twice to the same adapter; the messages tab has no such check.
                            if (panels > 0 && !adapter.contains(HomepagePanelsFragment.class))
                                adapter.addFragment(new HomepagePanelsFragment(),
                                        getString(R.string.text_tab_interesting_links));
                            adapter.addFragment(new HomepageMessageItemListFragment(),
                                    getString(R.string.text_tab_messages));
                            if (live > 0 && !adapter.contains(HomepageLiveFragment.class)) {
                                adapter.addFragment(new HomepageLiveFragment(),
                                        getString(R.string.text_tab_live));
                            }

                            if (oldSize < adapter.getCount()) {
                                adapter.notifyDataSetChanged();
                            }
                            // Rebuilds the tab strip from the adapter's titles; runs even when no
                            // page was added.
                            tabLayout.setupWithViewPager(viewPager);
                        }
                    });
                    // zip needs a return value; the empty subscribe() ignores this Boolean.
                    return true;
                })
                                                         .subscribeOn(Schedulers.io())
                                                         .observeOn(AndroidSchedulers.mainThread())
                                                         .subscribe();
    }

    /**
     * Required by IHasTabLayout; does nothing here because the tabs are fixed by setupViewPager.
     */
    @Override
    public void tabSubscription(boolean enableTabs) {
    }

    @Override
    public void onBackPressed() {
        // Back order: close the drawer, else pop the framework fragment back stack, else exit,
        // either at once or on a second press.
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        }
        else if (getFragmentManager().getBackStackEntryCount() > 1) {
            // Pops synchronously and only while more than one entry exists, so the last entry
            // stays and the next press goes on to the exit logic.
            getFragmentManager().popBackStackImmediate();
        }
        else {
            // Dismissing the sheet does not consume the press; the same press still counts toward
            // exit.
            if (bottomSheetRatingFragment != null && bottomSheetRatingFragment.isVisible())
                bottomSheetRatingFragment.dismiss();

            // settings
            if (sharedPreferences.getBoolean(getString(R.string.pref_key_appearance_exit_double_click), true)) {
                // Second press within 2000 ms: the default behaviour finishes the activity.
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                    return;
                }
                this.doubleBackToExitPressedOnce = true;
                // Anchored to the content root view.
                Snackbar.make(findViewById(android.R.id.content), R.string.text_click_back_again, Snackbar.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
            else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        // Tints the sync icon white.
        DrawableCompat.setTint(DrawableCompat.wrap(menu
                .findItem(R.id.action_synchronization)
                .getIcon()), ContextCompat.getColor(this, R.color.white));
        syncActionItem = menu.findItem(R.id.action_synchronization);

        // When eventIsOver emits true the sync item is both disabled and hidden; the menu is shown
        // at once and may change once the result arrives.
        new DbUtils().eventIsOver().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isOver) throws Exception {
                syncActionItem.setEnabled(!isOver);
                syncActionItem.setVisible(!isOver);
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_synchronization) {
            // Manual sync: disables the item, dims the icon to 128 of 255, shows the running
            // snackbar and swaps in an endlessly rotating refresh view. Because the action view is
            // then set, a later markSyncInProgress(true) skips, so no second spinner or snackbar
            // appears.
            syncActionItem.setEnabled(false);
            syncActionItem.getIcon()
                          .setAlpha(128);
            SnackbarUtils
                    .getInstance()
                    .showBackgroundSynchronizationRunning(this);
            LayoutInflater inflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE);
            ImageView iv = (ImageView) inflater.inflate(R.layout.refresh, null);
            Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_refresh);
            rotation.setRepeatCount(Animation.INFINITE);
            iv.startAnimation(rotation);
            syncActionItem.setActionView(iv);
            // Starts syncing after the spinner is in place; markSyncInProgress(false) on
            // SyncFinished restores the item.
            SyncUtils.syncAll(this);
            return true;
        }
        else if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        else if (id == R.id.action_show_intro) {
            startActivity(new Intent(this, IntroActivity.class));
            return true;
        }
        else if (id == R.id.action_about) {
            // Has no return of its own, so it falls through to the parent's handling.
            AboutDialogBuilder.showAboutDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Idempotent thanks to the action-view check: two SyncStarted events make one spinner and one
     * snackbar, and SyncFinished with no spinner showing shows no "finished" snackbar. Does
     * nothing while syncActionItem is null.
     */
    private void markSyncInProgress(boolean syncInProgress) {
        if (syncInProgress) {
            if (syncActionItem != null) {
                if (syncActionItem.getActionView() == null) {
                    syncActionItem.setEnabled(false);
                    syncActionItem.getIcon()
                                  .setAlpha(128);
                    SnackbarUtils
                            .getInstance()
                            .showBackgroundSynchronizationRunning(this);
                    LayoutInflater inflater = (LayoutInflater) getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
                    ImageView iv = (ImageView) inflater.inflate(R.layout.refresh, null);
                    Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_refresh);
                    rotation.setRepeatCount(Animation.INFINITE);
                    iv.startAnimation(rotation);
                    syncActionItem.setActionView(iv);
                }
            }
        }
        else {
            if (syncActionItem != null) {
                if (syncActionItem.getActionView() != null) {
                    // The infinite rotation is cleared before the view is removed; restoring alpha
                    // to 255 undoes the 128 dimming.
                    syncActionItem
                            .getActionView()
                            .clearAnimation();
                    syncActionItem.setActionView(null);
                    syncActionItem.setEnabled(true);
                    syncActionItem.getIcon()
                                  .setAlpha(255);
                    SnackbarUtils
                            .getInstance()
                            .showBackgroundSynchronizationFinished(this);
                }
            }
        }
    }

    /**
     * MAIN thread mode because the handler touches menu views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynchronizationFinished(SyncFinished syncFinished) {
        markSyncInProgress(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynchronizationStarted(SyncStarted syncStarted) {
        markSyncInProgress(true);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Null until setupViewPager has run in onCreate.
     */
    public BasicViewPagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * The question, note and rating handlers have no threadMode and delegate at once to
     * ActivityProgrammeUtils; only questions need apiCommunicator.
     */
    @Subscribe
    public void onShowQuestionDialog(AskProgrammeItem askProgrammeItem) {
        ActivityProgrammeUtils.onQuestion(this, apiCommunicator, askProgrammeItem);
    }

    @Subscribe
    public void onShowNoteDialog(NoteProgrammeItem noteProgrammeItem) {
        ActivityProgrammeUtils.onNote(this, noteProgrammeItem);
    }

    @Subscribe
    public void onRatingProgrammeItem(RateProgrammeItem rateProgrammeItem) {
        ActivityProgrammeUtils.onRating(this, bottomSheetRatingFragment, rateProgrammeItem);
    }

    /**
     * Layout id handed to the parent activity.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_content_home;
    }

}
