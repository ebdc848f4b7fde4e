/*
 * Feeds a drawer's RecyclerView from the menu repository's hierarchy stream. Each delivered
 * hierarchy is flattened into one row list: each top-level entry in delivered order, followed by
 * its children sorted by sequence. The subscription and the bus registration live only between
 * attach and detach. ActiveMenuItem events from the bus pick the highlighted row, and every change
 * rebinds all rows. A click goes through openEntry, which is also static so other code can open an
 * entry. It maps the menu type to a screen, closes the drawer when the context has one, and passes
 * the entry along.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.ActiveMenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.MenuType;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.MenuHierarchy;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.MenuItemRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasMainMenu;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.SettingsActivity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentProgramme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentMyProgramme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentChairs;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentSurvey;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentGallery;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentInfo;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentList;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentMessage;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.dialog.AboutDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication.getEventBus;

/**
 * The main menu of the drawer: the stored top-level entries in sequence order, each followed by
 * its children. The entry of the last ActiveMenuItem event is highlighted; a click opens the
 * screen of the entry's menu type (openEntry).
 * <p>
 * Row layouts: <code>R.layout.row_main_menu_item</code>, <code>R.layout.row_main_menu_child</code>,
 * <code>R.layout.row_main_menu_divider</code>
 */
public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.ViewHolder> {

    /**
     * View types: a divider is chosen by its menu type before the parent test, so a divider with a
     * parent still uses the divider layout.
     */
    private static final int TYPE_ENTRY = 0;
    private static final int TYPE_CHILD = 1;
    private static final int TYPE_DIVIDER = 2;

    private final MenuItemRepository menuItemRepository;

    /**
     * Flattened rows; a position here is the RecyclerView position, and children come right after
     * their parent.
     */
    private final List<MenuItem> items = new ArrayList<>();

    /**
     * Null until the first event arrives; while null, no row is highlighted.
     */
    private ActiveMenuItem activeMenuItem;

    /**
     * The repository subscription made on attach; it is disposed on detach.
     */
    private Disposable disposable;

    @Inject
    public MainMenuAdapter(MenuItemRepository menuItemRepository) {
        this.menuItemRepository = menuItemRepository;
    }

    /**
     * Follows the stored menu and the highlight events while a menu list shows this adapter.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The query runs on the io scheduler and results arrive on the main thread, so items is
        // only changed there. Each emission replaces the whole list.
        disposable = menuItemRepository.getHierarchy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setHierarchy);
        // Registered only while attached; the matching unregister is in
        // onDetachedFromRecyclerView.
        getEventBus().register(this);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops further deliveries once no list shows the adapter.
        disposable.dispose();
        getEventBus().unregister(this);
    }

    private void setHierarchy(List<MenuHierarchy> hierarchies) {
        items.clear();
        for (MenuHierarchy hierarchy : hierarchies) {
            items.add(hierarchy.item);
            if (hierarchy.children != null) {
                // Sorted on a copy, so the children list inside the delivered hierarchy keeps its
                // own order. For example, children with sequences 3, 1 and 2 are added as 1, 2, 3
                // after their parent.
                List<MenuItem> children = new ArrayList<>(hierarchy.children);
                Collections.sort(children, (a, b) -> a.getSequence().compareTo(b.getSequence()));
                items.addAll(children);
            }
        }
        // The row count and the row kinds can both change, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    /**
     * MAIN mode because the handler changes adapter state and notifies the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActiveMenuItem(ActiveMenuItem activeMenuItem) {
        this.activeMenuItem = activeMenuItem;
        // Every row is rebound so the previously highlighted row loses its highlight.
        notifyDataSetChanged();
    }

    /**
     * Whether the entry is the one to highlight: the home entry for a doHome event, the event's
     * entry otherwise, none for a clear event.
     */
    private boolean isActive(MenuItem item) {
        if (activeMenuItem == null || activeMenuItem.isClear()) {
            return false;
        }
        // A home event matches by menu type, so any entry of type home lights up, whatever its id.
        if (activeMenuItem.isDoHome()) {
            return MenuType.home.equals(item.getMenuType());
        }
        return activeMenuItem.getMenuItem() != null
                && activeMenuItem.getMenuItem().getId().equals(item.getId());
    }

    @Override
    public int getItemViewType(int position) {
        MenuItem item = items.get(position);
        if (MenuType.divider.equals(item.getMenuType())) {
            return TYPE_DIVIDER;
        }
        return item.getParent() != null ? TYPE_CHILD : TYPE_ENTRY;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Picks the layout from the view type returned above; the entry layout is the fallback.
        int layout = viewType == TYPE_DIVIDER ? R.layout.row_main_menu_divider
                : viewType == TYPE_CHILD ? R.layout.row_main_menu_child : R.layout.row_main_menu_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuItem item = items.get(position);
        // Divider rows have no caption view and need no binding; a row with a caption is expected
        // to have an icon as well.
        if (holder.caption == null) {
            return;
        }
        holder.caption.setText(item.getCaption());
        // Holders are reused, so a row without an icon colour must clear the tint a previous entry
        // left behind.
        if (item.getIcon() != null && item.getIcon().getIconColor() != null) {
            holder.icon.setColorFilter(Color.parseColor(item.getIcon().getIconColor()));
        }
        else {
            holder.icon.clearColorFilter();
        }
        // Marks the row activated when isActive matches it, and clears the mark otherwise.
        holder.itemView.setActivated(isActive(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Opens the screen of the entry's menu type and closes the menu. The screen gets the entry as
     * the extra "menuItem". Types without a screen do nothing.
     */
    public static void openEntry(Context context, MenuItem item) {
        // An entry without a type opens nothing, and the drawer stays open.
        if (item.getMenuType() == null) {
            return;
        }
        Intent intent = null;
        switch (item.getMenuType()) {
            case home:
                intent = new Intent(context, HomeActivity.class);
                // Returns to the running home screen, closing the screens above it and reusing the
                // existing instance instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                break;
            case settings:
                intent = new Intent(context, SettingsActivity.class);
                break;
            case programmes:
                intent = new Intent(context, ActivityContentProgramme.class);
                break;
            case my_programme:
                intent = new Intent(context, ActivityContentMyProgramme.class);
                break;
            case people:
                intent = new Intent(context, ActivityContentChairs.class);
                break;
            case about:
                // About shows a dialog instead of a screen. It returns before the extra and
                // startActivity below, which need an intent.
                closeMenu(context);
                AboutDialogBuilder.showAboutDialog();
                return;
            case surveys:
                intent = new Intent(context, ActivityContentSurvey.class);
                break;
            case information:
                intent = new Intent(context, ActivityContentInfo.class);
                break;
            case galleries:
                intent = new Intent(context, ActivityContentGallery.class);
                break;
            case lists:
                intent = new Intent(context, ActivityContentList.class);
                break;
            case messages:
                intent = new Intent(context, ActivityContentMessage.class);
                break;
            // The other types (partners, exhibitors, maps, social networks, speakers, voting, my
            // notes, dividers) have no screen here.
            default:
                return;
        }
        // The drawer is closed before the new screen starts; types that reached default return
        // earlier and leave it open.
        closeMenu(context);
        intent.putExtra("menuItem", item);
        context.startActivity(intent);
    }

    private static void closeMenu(Context context) {
        // Contexts that do not implement IHasMainMenu are left as they are.
        if (context instanceof IHasMainMenu) {
            ((IHasMainMenu) context).closeMenu();
        }
    }

    /**
     * Not static, because the click listener reads the adapter's items.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        // Both null in a divider row.
        final TextView caption;
        final ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);
            // findViewById gives null for both views in the divider layout.
            caption = itemView.findViewById(R.id.main_menu_caption);
            icon = itemView.findViewById(R.id.main_menu_icon);
            if (caption != null) {
                itemView.setOnClickListener(v -> {
                    // The position can be NO_POSITION while the list is being refreshed, and such
                    // a click is dropped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        openEntry(v.getContext(), items.get(position));
                    }
                });
            }
        }
    }
}
