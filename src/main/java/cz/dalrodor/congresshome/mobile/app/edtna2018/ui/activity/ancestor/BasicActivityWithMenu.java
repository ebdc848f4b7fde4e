package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.ActiveMenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasMainMenu;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.dialog.AboutDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import static cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication.getComponentCongresshomeApplication;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication.getEventBus;

/**
 * Base of the screens with the main menu: a toolbar in a collapsing header painted in the event
 * colour, and a drawer holding the menu of the event. The subclass names its layout
 * (getContentView), which repeats the structure of <code>R.layout.activity_content_home</code>,
 * and injects itself (inject).
 * <p>
 * The intent may carry the menu entry the screen shows as the serializable extra "menuItem".
 */
public abstract class BasicActivityWithMenu extends AppCompatActivity implements IHasMainMenu {

    @Inject
    protected SharedPreferences sharedPreferences;

    @Inject
    protected MainMenuAdapter mainMenuAdapter;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    protected ActionBar actionBar;

    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawer;

    @BindView(R.id.collapsing_toolbar)
    protected CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.main_menu_panel)
    View mainMenuPanel;

    @BindView(R.id.main_menu)
    RecyclerView mainMenu;

    @BindView(R.id.main_menu_logo)
    ImageView mainMenuLogo;

    ActionBarDrawerToggle drawerToggle;

    /**
     * Cleared in onPause, so it holds the loads of the visible screen only.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The menu entry this screen shows; null when the intent carries none (the home screen).
     */
    protected MenuItem menuItem;

    /**
     * The event colour of the header, the status bar and the menu.
     */
    protected int bgColor;

    /**
     * Injects the subclass's fields; called first in onCreate.
     */
    protected abstract void inject();

    /**
     * The layout of the screen.
     */
    protected abstract int getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before anything reads the injected fields; mainMenuAdapter is set on the menu
        // below.
        inject();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra must be this package's MenuItem, or the cast throws ClassCastException.
            menuItem = (MenuItem) extras.getSerializable("menuItem");
        }
        bgColor = CongresshomeApplication.getEventColor();
        // Window.setStatusBarColor exists only from API 21. Older devices keep the theme's status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(bgColor);
        }
        setContentView(getContentView());
        // Binding looks views up from the decor view, so it must follow setContentView.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // Not null here, since the toolbar was just set as the support action bar.
        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The toggle puts the menu button into the toolbar and opens or closes the drawer with it.
        drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // As a listener, the toggle keeps its icon in step with the drawer as it slides.
        drawer.addDrawerListener(drawerToggle);

        mainMenu.setLayoutManager(new LinearLayoutManager(this));
        mainMenu.setAdapter(mainMenuAdapter);

        toolbar.setBackgroundColor(bgColor);
        collapsingToolbarLayout.setBackgroundColor(bgColor);
        mainMenuPanel.setBackgroundColor(bgColor);

        // The menu header shows the event's menu logo when it has one, else the app logo of the
        // layout.
        compositeDisposable.add(getComponentCongresshomeApplication()
                .eventRepository()
                .getByCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event.getImageMenuLogo() != null) {
                        GlideApp.with(BasicActivityWithMenu.this)
                                .load(getString(R.string.server_api_host) + event.getImageMenuLogo().getUri())
                                .into(mainMenuLogo);
                    }
                }, throwable -> {
                    // no event stored yet
                }));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after state restore, so the toggle icon matches a drawer restored open.
        drawerToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AboutDialogBuilder is given the screen now in front.
        AboutDialogBuilder.setActivity(this);
        initOnResume();
    }

    /**
     * Runs on every resume: registers the screen on the event bus, repaints it in the event colour,
     * which a LiveEvent may have changed while the screen was away, and has the menu highlight the
     * entry of the screen.
     */
    protected void initOnResume() {
        // Paired with unregister in onPause. EventBus throws when an object that is already
        // registered registers again.
        getEventBus().register(this);
        bgColor = CongresshomeApplication.getEventColor();
        toolbar.setBackgroundColor(bgColor);
        collapsingToolbarLayout.setBackgroundColor(bgColor);
        mainMenuPanel.setBackgroundColor(bgColor);
        if (menuItem != null) {
            // The home screen has no menuItem and posts nothing.
            getEventBus().post(new ActiveMenuItem(menuItem));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getEventBus().unregister(this);
        // clear() rather than dispose(), so later add calls still take effect. What it disposes,
        // including the logo load from onCreate, is not started again on resume.
        compositeDisposable.clear();
    }

    @Override
    protected void onDestroy() {
        // Detaching the adapter ends its subscriptions to the menu and the event bus.
        mainMenu.setAdapter(null);
        // Detached before the activity is destroyed.
        super.onDestroy();
    }

    /**
     * Repaints this screen in the colour of the fresh event; the application stores that colour.
     */
    @Subscribe
    public void onLiveEvent(LiveEvent liveEvent) {
        Event event = liveEvent.getEvent();
        // A missing event or colour leaves the screen as it is. A colour string Color.parseColor
        // cannot read throws.
        if (event != null && event.getColor() != null) {
            bgColor = Color.parseColor(event.getColor());
            toolbar.setBackgroundColor(bgColor);
            collapsingToolbarLayout.setBackgroundColor(bgColor);
            mainMenuPanel.setBackgroundColor(bgColor);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second back leaves the screen.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void closeMenu() {
        // Closes the drawer only; an already closed drawer stays closed.
        drawer.closeDrawer(Gravity.START);
    }
}
