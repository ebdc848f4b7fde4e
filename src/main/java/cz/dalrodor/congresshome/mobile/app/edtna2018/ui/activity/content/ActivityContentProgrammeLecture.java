/*
 * Shows the detail screen for one lecture. The ProgrammeItem and ProgrammeHall arrive as
 * serializable intent extras in onCreate. They feed the header view and a pager made of an
 * optional abstract tab and a people tab. The options menu is trimmed to the actions the item's
 * options allow. Each action changes a flag on the shared programmeItem field, writes it through
 * programmeItemRepository on an io thread, and then on the main thread updates the icon, shows a
 * snackbar and posts ProgrammeItemChange. Rating, asking and note editing are posted as bus events
 * carrying that callback, and this activity's @Subscribe handlers for those event types pass them
 * to ActivityProgrammeUtils.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.TabCategoryAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.model.TabCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bean.AskCallback;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bean.NoteCallback;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bean.RatingCallback;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.ActiveMenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.AskProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.NoteProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.ProgrammeItemChange;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.utils.ActivityProgrammeUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.bottomsheet.BottomSheetRatingFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content.DetailAbstractFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content.DetailListPersonsFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.view.ProgrammeLectureHeaderView;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.SnackbarUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TextUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ViewPagerUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Uses actionBar, toolbar and bgColor inherited from BasicActivityWithMenu, and exposes its tab
 * strip and tab subscription switch through IHasTabLayout.
 */
public class ActivityContentProgrammeLecture extends BasicActivityWithMenu implements IHasTabLayout {

    private final static String TAG = "ActivityContentProgrammeLecture";

    /**
     * Set by ActivityContentProgrammeLecture_MembersInjector; in this class it is only handed to
     * ActivityProgrammeUtils.onQuestion.
     */
    @Inject
    APICommunicator apiCommunicator;
    @Inject
    NetworkMonitor networkMonitor;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.detail_header)
    ProgrammeLectureHeaderView detailHeader;

    /**
     * Handed to ActivityProgrammeUtils.onRating and dismissed in onPause when visible; both uses
     * accept it being null, the second through its explicit check.
     */
    BottomSheetRatingFragment bottomSheetRatingFragment;
    TabCategoryAdapter tabCategoryAdapter;
    /**
     * Read from the "programmeItem" extra in onCreate; every menu action mutates this one instance
     * before persisting it, so its favorite and rated flags drive the menu icons.
     */
    ProgrammeItem programmeItem;
    ProgrammeHall programmeHall;

    @Override
    protected void inject() {
        // Fills the @Inject fields through the application's component.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected void initOnResume() {
        super.initOnResume();

        // Reapplied on every resume, so the tab strip follows whatever bgColor holds at that
        // moment; setupWithViewPager takes its tabs from the adapter already set in onCreate.
        tabLayout.setBackgroundColor(bgColor);
        tabLayout.setupWithViewPager(viewPager);

        // Sent on each resume rather than once, so the cleared menu state is posted again every
        // time this screen returns to the front.
        ActiveMenuItem activeMenuItem = new ActiveMenuItem(null);
        activeMenuItem.setClear(true);
        CongresshomeApplication.getEventBus().post(activeMenuItem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter must exist before setupViewPager fills its wrapper list.
        tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());

        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(R.string.activity_subtitle_programme_lecture);

        // Both extras must be present: getExtras() and the casts assume the launching intent
        // stored a ProgrammeItem and a ProgrammeHall under these exact keys.
        Bundle extras = getIntent().getExtras();
        programmeItem = (ProgrammeItem) extras.getSerializable("programmeItem");
        programmeHall = (ProgrammeHall) extras.getSerializable("programmeHall");

        detailHeader.setProgrammeData(programmeItem, programmeHall);

        setupViewPager();
    }

    /**
     * Adds pages in display order: the abstract page only when the item has abstract text, then
     * always the people page. Example: with abstract text the list holds ids 1 and 2, the people
     * page gets position 1 and the offscreen limit is 2; without it only id 2 exists, with
     * position 0 and limit 1.
     */
    private void setupViewPager() {

        Bundle args;
        TabCategoryWrapper tabCategoryWrapper;

        if (programmeItem.getAbstractText() != null) {
            Bundle generalArgs = new Bundle();
            generalArgs.putSerializable("programmeItem", programmeItem);

            DetailAbstractFragment adapterFragment = new DetailAbstractFragment();
            adapterFragment.setArguments(generalArgs);

            tabCategoryWrapper = new TabCategoryWrapper(1L, getString(R.string.text_tab_abstract), null, adapterFragment);
            tabCategoryAdapter.getWrapperList().add(tabCategoryWrapper);
        }

        args = new Bundle();
        args.putSerializable("programmeItem", programmeItem);
        // The position is the people page's own index, taken before that page is added.
        args.putInt("position", tabCategoryAdapter.getWrapperList().size());

        DetailListPersonsFragment personsFragment = new DetailListPersonsFragment();
        personsFragment.setArguments(args);

        tabCategoryWrapper = new TabCategoryWrapper(2L, getString(R.string.text_tab_people), null, personsFragment);
        tabCategoryAdapter.getWrapperList().add(tabCategoryWrapper);

        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
        // The limit equals the page count, so every page stays instantiated while the user swipes.
        viewPager.setOffscreenPageLimit(tabCategoryAdapter.getWrapperList().size());
        viewPager.setAdapter(tabCategoryAdapter);
    }

    @Override
    public void tabSubscription(boolean subscription) {
        // Passes the switch on to the adapter, which owns the tab fragments.
        tabCategoryAdapter.subscription(subscription);
    }

    @Subscribe
    @Override
    public void onLiveEvent(LiveEvent liveEvent) {
        super.onLiveEvent(liveEvent);

        // Reapplied after the base handler runs, so the tab strip picks up the bgColor value left
        // by that handling.
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_content_programme_lecture;
    }

    /**
     * Removes each action the item's options disallow. The rate and favorite icons are set from
     * the rated and favorite flags, filled when true and outlined when false.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.programme_lecture, menu);

        // All five items are looked up before any removal, so the tint steps below still hold
        // their MenuItem references.
        MenuItem downloadItem = menu.findItem(R.id.action_download);
        MenuItem favoriteItem = menu.findItem(R.id.action_favorite);
        MenuItem rateItem = menu.findItem(R.id.action_rate);
        MenuItem editNoteItem = menu.findItem(R.id.action_edit_note);
        MenuItem questionItem = menu.findItem(R.id.action_ask_question);

        if (!programmeItem.getOptions().getCanAsk()) {
            menu.removeItem(R.id.action_ask_question);
        }
        if (!programmeItem.getOptions().getCanRate()) {
            menu.removeItem(R.id.action_rate);
        } else {
            rateItem.setIcon(programmeItem.getRated() ?
                    R.drawable.ic_star_black_24dp : R.drawable.ic_star_border_black_24dp);
        }
        if (!programmeItem.getOptions().getCanFavorite()) {
            menu.removeItem(R.id.action_favorite);
        } else {
            favoriteItem.setIcon(programmeItem.getFavorite() ?
                    R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_black_24dp);
        }
        if (!programmeItem.getOptions().getCanNote()) {
            menu.removeItem(R.id.action_edit_note);
        }
        // Download stays only when the item has a document whose uri has text; the download branch
        // repeats the same check when the action is picked.
        String uri = null;
        if (programmeItem.getDocument() != null && TextUtils.hasText(programmeItem.getDocument().getUri())) {
            uri = programmeItem.getDocument().getUri();
        }
        if (!TextUtils.hasText(uri)) {
            menu.removeItem(R.id.action_download);
        }

        // Each of the five icons is tinted white, including icons of items just removed from the
        // menu.
        Drawable wrappedDrawable = DrawableCompat.wrap(downloadItem.getIcon());
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.white));
        wrappedDrawable = DrawableCompat.wrap(favoriteItem.getIcon());
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.white));
        wrappedDrawable = DrawableCompat.wrap(rateItem.getIcon());
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.white));
        wrappedDrawable = DrawableCompat.wrap(editNoteItem.getIcon());
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.white));
        wrappedDrawable = DrawableCompat.wrap(questionItem.getIcon());
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.white));

        // Favorites are only offered once the programme is final
        CongresshomeApplication.getComponentCongresshomeApplication().programmeRepository()
                .getByProgrammeItemId(programmeItem.getId()).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Programme>() {
            @Override
            public void accept(Programme programme) throws Exception {
                // The lookup finishes after this method has already returned true, so favorite can
                // show until the result arrives. The item is removed only when options exist and
                // finalProgramme is false; null options leave it in place.
                if (programme.getOptions() != null && !programme.getOptions().getFinalProgramme()) {
                    menu.removeItem(R.id.action_favorite);
                }
            }
        });

        return true;
    }

    /**
     * Favorite returns true straight away. The other branches only start their work, whether a bus
     * post, a dialog or an intent, and then fall through to the base class's handling.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_favorite) {
            // The old value is captured before flipping, so the subscriber picks its message and
            // icon from it. Example: favorite false becomes true, the update runs, then the "set"
            // snackbar and the filled heart appear.
            final boolean favorite = programmeItem.getFavorite();
            programmeItem.setFavorite(!programmeItem.getFavorite());

            // subscribeOn runs update on the io thread; observeOn delivers its Integer result,
            // which is ignored, on the main thread, where the icon and snackbar are changed.
            Observable
                    .fromCallable(new Callable<Integer>() {
                        @Override
                        public Integer call() {
                            return CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            if (favorite) {

                                SnackbarUtils.getInstance().showProgrammeItemFavoriteUnset(ActivityContentProgrammeLecture.this);
                                item.setIcon(R.drawable.ic_favorite_border_black_24dp);
                            } else {
                                SnackbarUtils.getInstance().showProgrammeItemFavoriteSet(ActivityContentProgrammeLecture.this);
                                item.setIcon(R.drawable.ic_favorite_black_24dp);
                            }

                            Drawable wrappedDrawable = DrawableCompat.wrap(item.getIcon());
                            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(ActivityContentProgrammeLecture.this, R.color.white));

                            // Posted only once update has returned, so listeners hear of the
                            // change after the write.
                            CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem));
                        }
                    });


            return true;
        }

        // An item already rated only gets a snackbar. Otherwise a RateProgrammeItem carrying the
        // callback goes on the bus, and onRatingProgrammeItem takes that event type.
        if (id == R.id.action_rate) {
            if (programmeItem.getRated()) {
                SnackbarUtils.getInstance().showProgrammeItemRatingAlreadySet(this);
            } else {
                RatingCallback cb = new RatingCallback() {
                    @Override
                    public void onRateSend(final int rating) {
                        //TODO save rating to app
                        programmeItem.setRated(true);

                        // rated is set before the write, so update stores it as true. From then on
                        // the branch above stops any second rating through this menu.
                        Observable
                                .fromCallable(new Callable<Integer>() {
                                    @Override
                                    public Integer call() {
                                        return CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem);
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        item.setIcon(R.drawable.ic_star_black_24dp);
                                        Drawable wrappedDrawable = DrawableCompat.wrap(item.getIcon());
                                        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(ActivityContentProgrammeLecture.this, R.color.white));

                                        SnackbarUtils.getInstance().showProgrammeItemRatingSet(ActivityContentProgrammeLecture.this);

                                        CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem));
                                    }
                                });
                    }
                };

                RateProgrammeItem showProgrammeRateBottomSheetDialog = new RateProgrammeItem(programmeItem, cb);
                CongresshomeApplication.getEventBus().post(showProgrammeRateBottomSheetDialog);
            }

        } else if (id == R.id.action_ask_question) {
            // The callback marks the item as asked and persists it, then on the main thread posts
            // ProgrammeItemChange and shows the sent snackbar. onShowQuestionDialog takes this
            // event type.
            AskCallback askCallback = new AskCallback() {
                @Override
                public void onQuestionSend() {

                    programmeItem.setAsked(true);

                    Observable
                            .fromCallable(new Callable<Integer>() {
                                @Override
                                public Integer call() {
                                    return CongresshomeApplication.getComponentCongresshomeApplication()
                                            .programmeItemRepository()
                                            .update(programmeItem);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem));
                                    SnackbarUtils.getInstance().showProgrammeItemQuestionSent(ActivityContentProgrammeLecture.this);
                                }
                            });

                }
            };

            AskProgrammeItem askProgrammeItem = new AskProgrammeItem(this.programmeItem, askCallback);
            CongresshomeApplication.getEventBus().post(askProgrammeItem);

        } else if (id == R.id.action_edit_note) {
            NoteCallback noteCallback = new NoteCallback() {
                @Override
                public void onNoteEdited(String note) {
                    // Both flags are computed before the note is overwritten. Example: note "abc"
                    // gives hasNote true and hadNote false. Null replacing "x" gives hasNote false
                    // and hadNote true. Null replacing null or "" gives both false, so the item is
                    // still saved but no event or snackbar follows.
                    final boolean hasNote = note != null;
                    final boolean hadNote = note == null && programmeItem.getNote() != null && programmeItem.getNote().length() > 0;
                    programmeItem.setNote(note);

                    Observable
                            .fromCallable(new Callable<Integer>() {
                                @Override
                                public Integer call() {
                                    return CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    // The two flags are never both true, so each edit leads to at
                                    // most one event and one snackbar.
                                    if (hasNote) {
                                        CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem));
                                        SnackbarUtils.getInstance().showProgrammeItemNoteSaved(ActivityContentProgrammeLecture.this);
                                    }

                                    if (hadNote) {
                                        CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(programmeItem));
                                        SnackbarUtils.getInstance().showProgrammeItemNoteRemoved(ActivityContentProgrammeLecture.this);
                                    }
                                }
                            });
                }
            };

            NoteProgrammeItem noteProgrammeItem = new NoteProgrammeItem(programmeItem, noteCallback);
            CongresshomeApplication.getEventBus().post(noteProgrammeItem);
        } else if (id == R.id.action_download) {
            // Joins the server_api_host string with the document's relative uri and opens a
            // chooser for an ACTION_VIEW intent typed with the document's MIME type, with NEW_TASK
            // set on the chooser.
            String uri = null;
            if (programmeItem.getDocument() != null && TextUtils.hasText(programmeItem.getDocument().getUri())) {
                uri = programmeItem.getDocument().getUri();
            }
            Intent showDocument = new Intent(Intent.ACTION_VIEW);
            showDocument.setDataAndType(Uri.parse(getResources().getString(R.string.server_api_host) + uri), programmeItem.getDocument().getType());
            Intent shareIntent = Intent.createChooser(showDocument, getString(R.string.dialog_title_open_file_with));
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(shareIntent);
        }

        // Reached by every action except favorite.
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onRatingProgrammeItem(RateProgrammeItem showRateDialog) {
        // Passes the current bottom sheet field together with the event and its callback.
        ActivityProgrammeUtils.onRating(this, bottomSheetRatingFragment, showRateDialog);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null and visibility checks keep dismiss from being called on a sheet that is absent
        // or already hidden.
        if (bottomSheetRatingFragment != null && bottomSheetRatingFragment.isVisible()) {
            bottomSheetRatingFragment.dismiss();
        }
    }

    @Subscribe
    public void onShowQuestionDialog(AskProgrammeItem askProgrammeItem) {
        // Hands the event, with the callback it carries, and the injected apiCommunicator to the
        // shared question handler.
        ActivityProgrammeUtils.onQuestion(this, apiCommunicator, askProgrammeItem);
    }

    @Subscribe
    public void onShowNoteDialog(NoteProgrammeItem showNoteDialog) {
        // Hands the event, with its note callback, to the shared note handler.
        ActivityProgrammeUtils.onNote(this, showNoteDialog);
    }
}
