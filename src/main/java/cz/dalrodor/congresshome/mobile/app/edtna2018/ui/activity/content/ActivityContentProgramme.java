/*
 * Keeps three loaded lists (days, tags and halls) and redraws only the part whose ids changed. On
 * resume it subscribes to the menu item's days and tags. onDays rebuilds the day radio buttons and
 * checks one, and the group listener then calls showDay. showDay swaps the single halls
 * subscription, and onHalls rebuilds the pager with a ProgrammeHallFragment per hall. The tag
 * check boxes replace tagSelection and post it, and getTagSelection exposes the same list to the
 * hall pages.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.TabCategoryAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.model.TabCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.TagSelection;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasTagSelection;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicProgrammeActivity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content.ProgrammeHallFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ViewPagerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication.getComponentCongresshomeApplication;

/**
 * The programme of a menu entry (extra "menuItem", menu type programmes): its days to choose from,
 * a tab per hall of the chosen day (ProgrammeHallFragment) and a filter by the tags of the
 * programme's items. Checking a tag posts TagSelection with the checked tags; the hall lists reload
 * with the items carrying one of them.
 */
public class ActivityContentProgramme extends BasicProgrammeActivity implements IHasTagSelection {

    TabLayout tabLayout;
    ViewPager viewPager;
    View daysPanel;
    RadioGroup daysGroup;
    View tagsPanel;
    LinearLayout tagsGroup;

    TabCategoryAdapter tabCategoryAdapter;

    /**
     * These lists start empty, not null, so sameIds can compare them with the first emission. An
     * empty first list of days therefore counts as unchanged and draws nothing.
     */
    private List<ProgrammeDay> days = Collections.emptyList();
    private List<ProgrammeTag> tags = Collections.emptyList();
    private List<ProgrammeHall> halls = Collections.emptyList();
    /**
     * selectTags always replaces this list with a new one and never mutates it in place.
     */
    private List<ProgrammeTag> tagSelection = new ArrayList<>();
    private ProgrammeDay selectedDay;
    /**
     * The one live subscription to the chosen day's halls, kept so showDay can drop it when
     * another day is shown.
     */
    private Disposable hallsLoad;

    @Override
    protected void inject() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_content_programme;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        daysPanel = findViewById(R.id.programme_days_panel);
        daysGroup = findViewById(R.id.programme_days);
        tagsPanel = findViewById(R.id.programme_tags_panel);
        tagsGroup = findViewById(R.id.programme_tags);

        toolbar.setSubtitle(menuItem != null ? menuItem.getCaption() : getString(R.string.activity_subtitle_programme));
        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
        daysGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids are the day ids, so checkedId picks out the day. The identity check
                // keeps a re-check of the day already shown from reloading its halls.
                for (ProgrammeDay day : days) {
                    if (day.getId().intValue() == checkedId && day != selectedDay) {
                        showDay(day);
                    }
                }
            }
        });
    }

    /**
     * Follows the days and tags of the programme while the screen is resumed; a list that did not
     * change leaves the screen as it is.
     */
    @Override
    protected void initOnResume() {
        super.initOnResume();
        daysPanel.setBackgroundColor(bgColor);
        tabLayout.setBackgroundColor(bgColor);
        // Without a menu item no days or tags load, but the panels are still tinted.
        if (menuItem == null) {
            return;
        }
        compositeDisposable.add(getComponentCongresshomeApplication().programmeDayRepository()
                .getByMenuItemId(menuItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDays));
        compositeDisposable.add(getComponentCongresshomeApplication().programmeTagRepository()
                .getByMenuItemId(menuItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTags));
    }

    private void onDays(List<ProgrammeDay> loaded) {
        // Days are compared only by id and order, so a day whose caption changed keeps its old
        // button text.
        if (sameIds(days, loaded)) {
            // back from a pause: the halls are followed again
            if (selectedDay != null) {
                showDay(selectedDay);
            }
            return;
        }
        days = loaded;
        daysGroup.removeAllViews();
        // Clearing the check after removing the buttons makes the later check fire the listener
        // even when the same id is checked again.
        daysGroup.clearCheck();
        ProgrammeDay show = null;
        for (ProgrammeDay day : days) {
            RadioButton button = new RadioButton(this);
            button.setId(day.getId().intValue());
            button.setText(day.getCaption());
            button.setTextColor(Color.WHITE);
            daysGroup.addView(button);
            // The first day is the default, and it is replaced by the day matching the previous
            // selection's id. For example, with days 10, 11 and 12 and day 11 selected before:
            // show becomes 10, then 11 on the match, and stays 11 at 12. If the old id is gone,
            // the first day stays.
            if (show == null || (selectedDay != null && selectedDay.getId().equals(day.getId()))) {
                show = day;
            }
        }
        // The day chooser is shown only when there is more than one day to choose from.
        daysPanel.setVisibility(days.size() > 1 ? View.VISIBLE : View.GONE);
        if (show != null) {
            // With selectedDay null, the listener's identity check passes, and showDay treats the
            // day as new, dropping the old halls and adapter.
            selectedDay = null;
            daysGroup.check(show.getId().intValue());
        }
    }

    /**
     * Shows a tab per hall of the day, following the halls while the screen is resumed.
     */
    private void showDay(ProgrammeDay day) {
        // For a different day, or when none was shown, the halls and adapter are reset. onHalls
        // then rebuilds even if the new day's halls share the old ids. For the same day both are
        // kept, so an unchanged re-emission does nothing.
        if (selectedDay == null || !selectedDay.getId().equals(day.getId())) {
            halls = Collections.emptyList();
            tabCategoryAdapter = null;
        }
        selectedDay = day;
        // In RxJava 2, CompositeDisposable.remove also disposes the subscription, so halls of the
        // previous day stop arriving.
        if (hallsLoad != null) {
            compositeDisposable.remove(hallsLoad);
        }
        hallsLoad = getComponentCongresshomeApplication().programmeHallRepository()
                .getByProgrammeDayId(day.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHalls);
        compositeDisposable.add(hallsLoad);
    }

    private void onHalls(List<ProgrammeHall> loaded) {
        // Rebuilding is skipped only when the ids match and an adapter exists. After a switch of
        // day the adapter is null, so the pages are built anew.
        if (sameIds(halls, loaded) && tabCategoryAdapter != null) {
            return;
        }
        halls = loaded;
        // A fresh adapter is built each time instead of updating the old one, and setAdapter swaps
        // it in.
        tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());
        for (ProgrammeHall hall : halls) {
            Bundle args = new Bundle();
            args.putSerializable("programmeHall", hall);
            ProgrammeHallFragment fragment = new ProgrammeHallFragment();
            fragment.setArguments(args);
            tabCategoryAdapter.addWrapper(new TabCategoryWrapper(hall.getId(), hall.getCaption(), hall, fragment));
        }
        viewPager.setAdapter(tabCategoryAdapter);
        // Linking the tabs after setAdapter makes them take their titles from the new adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void onTags(List<ProgrammeTag> loaded) {
        if (sameIds(tags, loaded)) {
            return;
        }
        tags = loaded;
        tagsGroup.removeAllViews();
        // The previous selection minus any tags no longer offered. retainAll relies on
        // ProgrammeTag equality to match old and new tag objects.
        List<ProgrammeTag> kept = new ArrayList<>(tagSelection);
        kept.retainAll(tags);
        for (final ProgrammeTag tag : tags) {
            CheckBox box = new CheckBox(this);
            box.setText(tag.getCaption());
            box.setTextColor(Color.WHITE);
            // A non-null colour must be in a format Color.parseColor accepts, or it throws
            // IllegalArgumentException. A null colour falls back to bgColor.
            box.setBackgroundColor(tag.getColor() != null ? Color.parseColor(tag.getColor()) : bgColor);
            box.setPadding(0, 0, 16, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 8, 8, 8);
            // The box is checked before its listener is attached, so restoring the state posts
            // nothing.
            box.setChecked(kept.contains(tag));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Removing before adding keeps each tag in the list once and moves a newly
                    // checked tag to the end. For example, with A and B selected, checking C gives
                    // A, B, C, and then unchecking A gives B, C.
                    List<ProgrammeTag> selection = new ArrayList<>(tagSelection);
                    selection.remove(tag);
                    if (isChecked) {
                        selection.add(tag);
                    }
                    selectTags(selection);
                }
            });
            tagsGroup.addView(box, params);
        }
        tagsPanel.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        // A new selection is posted only when a kept tag was dropped. For example, with A and B
        // selected, a tag list without B gives kept A; the sizes 1 and 2 differ, so A alone is
        // posted.
        if (kept.size() != tagSelection.size()) {
            selectTags(kept);
        }
    }

    /**
     * Keeps the selection (the hall tabs made later start with it) and tells the lists.
     */
    private void selectTags(List<ProgrammeTag> selection) {
        tagSelection = selection;
        CongresshomeApplication.getEventBus().post(new TagSelection(selection));
    }

    @Override
    public List<ProgrammeTag> getTagSelection() {
        return tagSelection;
    }

    /**
     * Lists match only if they have equal size and the same ids in the same order, so a reordering
     * counts as a change and two empty lists count as the same. Ids must be non-null, since equals
     * is called on them.
     */
    private static boolean sameIds(List<? extends IEntity> a, List<? extends IEntity> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!a.get(i).getId().equals(b.get(i).getId())) {
                return false;
            }
        }
        return true;
    }
}
