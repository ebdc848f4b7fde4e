package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.IProgrammeItemAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content.ProgrammeItemListAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.viewholder.ProgrammeItemViewHolder;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bean.AskCallback;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bean.NoteCallback;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bean.RatingCallback;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.AskProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.NoteProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.ProgrammeItemChange;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeItemPersonWrapper;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentProgrammeLecture;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.SnackbarUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication.getComponentCongresshomeApplication;

/**
 * What the programme lists do with a row (ProgrammeItemViewHolder): the lookups of its tags,
 * persons, programme and hall, its time, its kind, the action icons (favourite, rating, note,
 * question, download) and the expand toggle of a block; a click on the row opens the lecture.
 * <p>
 * The dialogs of rating, note and question are opened by the screen, which receives the
 * RateProgrammeItem, NoteProgrammeItem and AskProgrammeItem events; their callbacks store the
 * item and post ProgrammeItemChange, so that every list showing it (this one too) rebinds it.
 */
public class ProgrammeItemViewHolderUtils {

    /**
     * The hash code of the list that owns this helper; its favourite changes carry it, so the list
     * can skip them (ProgrammeItemChange.getDispatcherHashcode).
     */
    private final int dispatcherHashcode;

    /**
     * SimpleDateFormat is not thread-safe; both formats are used only while binding on the main
     * thread. They use the default locale and time zone.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.");

    public ProgrammeItemViewHolderUtils(int dispatcherHashcode) {
        this.dispatcherHashcode = dispatcherHashcode;
    }

    // <editor-fold desc="Lookups">

    /**
     * The tags of the item as coloured labels; hidden when it has none.
     */
    public void resolveTags(CompositeDisposable compositeDisposable, final Context context, final ProgrammeItemViewHolder holder,
                            Long programmeItemId) {
        // Clearing and hiding before the lookup keeps a recycled row from showing the tags of its
        // previous item.
        holder.mItemTags.removeAllViews();
        holder.mItemTags.setVisibility(View.GONE);
        lookup(compositeDisposable, holder,
                getComponentCongresshomeApplication().programmeTagRepository().getByProgrammeItemId(programmeItemId),
                new Consumer<List<ProgrammeTag>>() {
                    @Override
                    public void accept(List<ProgrammeTag> tags) {
                        // Cleared again because two lookups for the same row can both be applied,
                        // for example after a quick rebind; without this the labels would double.
                        holder.mItemTags.removeAllViews();
                        LayoutInflater inflater = LayoutInflater.from(context);
                        for (ProgrammeTag tag : tags) {
                            TextView label = (TextView) inflater.inflate(R.layout.view_programme_tag, holder.mItemTags, false);
                            label.setText(tag.getCaption());
                            if (tag.getColor() != null) {
                                // parseColor accepts forms such as "#RRGGBB". An unparseable value
                                // throws, which ends the lookup through its error consumer and
                                // leaves the tags hidden.
                                label.setBackgroundColor(Color.parseColor(tag.getColor()));
                            }
                            holder.mItemTags.addView(label);
                        }
                        holder.mItemTags.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * The persons of the item in their order, chairs marked; hidden when it has none.
     */
    public void resolvePersons(CompositeDisposable compositeDisposable, final Context context, final ProgrammeItemViewHolder holder,
                               Long programmeItemId) {
        holder.mItemPersons.setVisibility(View.GONE);
        lookup(compositeDisposable, holder,
                getComponentCongresshomeApplication().programmeItemPersonRepository().getByProgrammeItemId(programmeItemId),
                new Consumer<List<ProgrammeItemPersonWrapper>>() {
                    @Override
                    public void accept(List<ProgrammeItemPersonWrapper> links) {
                        List<String> names = new ArrayList<>();
                        for (ProgrammeItemPersonWrapper link : links) {
                            for (Person person : link.persons) {
                                // The chair flag belongs to the link, so every person of a
                                // chairing link gets the chair form.
                                boolean chair = link.item.getOptions() != null && Boolean.TRUE.equals(link.item.getOptions().getChair());
                                names.add(chair ? context.getString(R.string.programme_person_chair, person.getName()) : person.getName());
                            }
                        }
                        holder.mItemPersons.setText(android.text.TextUtils.join(", ", names));
                        holder.mItemPersons.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * The caption of the menu entry whose programme holds the item, in the event colour.
     */
    public void resolveProgramme(CompositeDisposable compositeDisposable, Context context, final ProgrammeItemViewHolder holder,
                                 Long programmeItemId, ProgrammeHierarchy hierarchy, final int bgColor) {
        holder.mItemProgramme.setVisibility(View.GONE);
        lookup(compositeDisposable, holder,
                getComponentCongresshomeApplication().programmeRepository().getCaptionByProgrammeItemId(programmeItemId).toFlowable(),
                new Consumer<String>() {
                    @Override
                    public void accept(String caption) {
                        holder.mItemProgramme.setText(caption);
                        holder.mItemProgramme.setTextColor(bgColor);
                        holder.mItemProgramme.setVisibility(TextUtils.hasText(caption) ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * The hall of the item, in the event colour; the row keeps it (ProgrammeHierarchy.getHall) for
     * the lecture screen.
     */
    public void resolveHall(CompositeDisposable compositeDisposable, Context context, final ProgrammeItemViewHolder holder,
                            Long programmeItemId, final ProgrammeHierarchy hierarchy, final int bgColor) {
        holder.mItemHall.setVisibility(View.GONE);
        lookup(compositeDisposable, holder,
                getComponentCongresshomeApplication().programmeHallRepository().getByProgrammeItemId(programmeItemId).toFlowable(),
                new Consumer<ProgrammeHall>() {
                    @Override
                    public void accept(ProgrammeHall hall) {
                        // The row's hierarchy is changed in place; openLecture reads this hall
                        // later. Until the lookup arrives, the lecture gets whatever hall the row
                        // already had, possibly null.
                        hierarchy.setHall(hall);
                        holder.mItemHall.setText(hall.getCaption());
                        holder.mItemHall.setTextColor(bgColor);
                        holder.mItemHall.setVisibility(TextUtils.hasText(hall.getCaption()) ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Starts the lookup once the current main-thread message is done and adds it to the list's
     * container. The lists clear their container right after applying a load, and a list may bind
     * its rows within that (Android binds at the next layout, the stand-in RecyclerView at once);
     * started later, the lookups of those rows survive the clear. The result is applied only if the
     * holder still shows the same row.
     */
    private static <T> void lookup(final CompositeDisposable compositeDisposable, final ProgrammeItemViewHolder holder,
                                   final Flowable<T> source, final Consumer<T> onResult) {
        // The stable id at bind time. A recycled holder bound to another row has another id, so
        // the late result is dropped. Without stable ids every id is NO_ID and the check always
        // passes.
        final long rowId = holder.getItemId();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // take(1) applies only the first result; later changes reach the row only through
                // a rebind.
                compositeDisposable.add(source
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<T>() {
                            @Override
                            public void accept(T result) throws Exception {
                                if (holder.getItemId() == rowId) {
                                    onResult.accept(result);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // Without an error consumer RxJava would pass the error to its global
                            // handler, which by default crashes.
                            @Override
                            public void accept(Throwable throwable) {
                                // the row stays without it
                            }
                        }));
            }
        });
    }

    // </editor-fold>

    // <editor-fold desc="Time and kind">

    /**
     * The time of the item (from - till), or its code when it has no time; the code is shown
     * beside the time.
     */
    public void resolveTimeOrCode(CompositeDisposable compositeDisposable, Context context, ProgrammeItemViewHolder holder,
                                  ProgrammeItem item, int viewType) {
        showTimeOrCode(holder, item, time(item));
    }

    /**
     * As resolveTimeOrCode with the date before the time, for lists that span several days.
     */
    public void resolveTimeOrCodeForNotes(CompositeDisposable compositeDisposable, Context context, ProgrammeItemViewHolder holder,
                                          ProgrammeItem item, int viewType) {
        // Example: from 09:00 till 10:30 on 14 March gives "14.03. 09:00 - 10:30".
        String time = time(item);
        showTimeOrCode(holder, item, time == null ? null : dateFormat.format(item.getDayTimeFrom()) + " " + time);
    }

    /**
     * "HH:mm", or "HH:mm - HH:mm" when there is an end time. Returns null without a start time, so
     * the code is shown in its place.
     */
    private String time(ProgrammeItem item) {
        if (item.getDayTimeFrom() == null) {
            return null;
        }
        String time = timeFormat.format(item.getDayTimeFrom());
        if (item.getDayTimeTill() != null) {
            time += " - " + timeFormat.format(item.getDayTimeTill());
        }
        return time;
    }

    private static void showTimeOrCode(ProgrammeItemViewHolder holder, ProgrammeItem item, String time) {
        // Without a time, the time field shows the code and the code field is hidden. With both,
        // each is shown in its own field.
        holder.mItemTime.setText(time != null ? time : item.getCode());
        holder.mItemCode.setText(item.getCode());
        holder.mItemCode.setVisibility(time != null && TextUtils.hasText(item.getCode()) ? View.VISIBLE : View.GONE);
    }

    /**
     * The kind of the row: a block, an item of a block, or a single item.
     */
    public void resolveItemIcon(Context context, ProgrammeItemViewHolder holder, ProgrammeItem item, ProgrammeHierarchy hierarchy,
                                int viewType, boolean hasChildren) {
        // A block keeps the block icon even when it is shown as a subitem.
        if (hasChildren) {
            holder.itemIcon.setImageResource(R.drawable.ic_programme_block);
        } else if (isSubitem(viewType)) {
            holder.itemIcon.setImageResource(R.drawable.ic_programme_subitem);
        } else {
            holder.itemIcon.setImageResource(R.drawable.ic_programme_lecture);
        }
    }

    private static boolean isSubitem(int viewType) {
        return viewType == ProgrammeItemListAdapter.PROGRAMME_SUBITEM || viewType == ProgrammeItemListAdapter.PROGRAMME_SUBITEM_LAST;
    }

    // </editor-fold>

    // <editor-fold desc="Row, block">

    /**
     * A click on the row opens the lecture screen. A block gets the toggle that shows its children
     * under it (expand) or takes them away (collapse); the block's state is stored, so the list
     * shows it so when it loads again.
     */
    public void resolveExpandability(final Context context, ProgrammeItemViewHolder holder, final ProgrammeItem item,
                                     final ProgrammeHierarchy hierarchy, boolean hasChildren, final IProgrammeItemAdapter adapter,
                                     int position) {
        // The listener is set on every bind because holders are recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLecture(context, item, hierarchy);
            }
        });

        if (!hasChildren) {
            holder.iconExpand.setVisibility(View.GONE);
            // Removed so that a recycled row cannot toggle the block it showed before.
            holder.iconExpand.setOnClickListener(null);
            return;
        }
        holder.iconExpand.setVisibility(View.VISIBLE);
        holder.iconExpand.setImageResource(item.getOpenedBlock() ? R.drawable.ic_programme_collapse : R.drawable.ic_programme_expand);
        holder.iconExpand.setContentDescription(context.getString(item.getOpenedBlock()
                ? R.string.content_description_programme_collapse : R.string.content_description_programme_expand));
        holder.iconExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleBlock(item, hierarchy, adapter);
            }
        });
    }

    /**
     * Changes adapter.getItems() in place, so that list must be the adapter's own backing list, or
     * the notifications will not match the rows.
     */
    private static void toggleBlock(ProgrammeItem item, ProgrammeHierarchy hierarchy, IProgrammeItemAdapter adapter) {
        List<ProgrammeHierarchy> items = adapter.getItems();
        // The position at click time, since rows above may have been inserted or removed since
        // binding. When the row is gone (-1), nothing happens.
        int position = items.indexOf(hierarchy);
        if (position < 0) {
            return;
        }
        List<ProgrammeHierarchy> children = ProgrammeHierarchyUtils.getProgrammeHierarchyChildren(hierarchy);
        if (item.getOpenedBlock()) {
            item.setOpenedBlock(false);
            int removed = 0;
            // Only consecutive rows right after the block that equal its children are removed.
            // Example: a block at 3 with two children at 4 and 5 removes both and notifies range
            // (4, 2).
            while (position + 1 < items.size() && children.contains(items.get(position + 1))) {
                items.remove(position + 1);
                removed++;
            }
            if (removed > 0) {
                adapter.notifyItemRangeRemoved(position + 1, removed);
            }
        } else {
            item.setOpenedBlock(true);
            // Children already in the list are skipped, so a repeated expand adds no duplicates;
            // the rest are inserted together right after the block.
            children.removeAll(items);
            items.addAll(position + 1, children);
            if (!children.isEmpty()) {
                adapter.notifyItemRangeInserted(position + 1, children.size());
            }
        }
        // Rebinds the block row so its icon and description flip.
        adapter.notifyItemChanged(position);
        // No follow-up, so no event goes out; other lists see the new state only when they load
        // again.
        store(item, null);
    }

    private static void openLecture(Context context, ProgrammeItem item, ProgrammeHierarchy hierarchy) {
        Intent intent = new Intent(context, ActivityContentProgrammeLecture.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("programmeItem", item);
        bundle.putSerializable("programmeHall", hierarchy.getHall());
        intent.putExtras(bundle);
        // No FLAG_ACTIVITY_NEW_TASK is set here, unlike the download chooser, so context must be
        // an Activity.
        context.startActivity(intent);
    }

    // </editor-fold>

    // <editor-fold desc="Action icons">

    /**
     * The favourite icon, when the item can be a favourite: a click switches the favourite and
     * stores it. The change goes out with this list's mark, so the list skips it and only the icon
     * changes; when listHandlesChange is set (lists across halls: my programme drops an item that
     * is no longer a favourite) it goes out unmarked for the list to apply, except for a child
     * shown under its block.
     */
    public void manageIconFavorite(final Context context, final ProgrammeItemViewHolder holder, ProgrammeHierarchy hierarchy,
                                   IProgrammeItemAdapter adapter, boolean listHandlesChange, int viewType) {
        final ProgrammeItem item = hierarchy.getItem();
        if (!item.getOptions().getCanFavorite()) {
            holder.iconFavorite.setVisibility(View.GONE);
            holder.iconFavorite.setOnClickListener(null);
            return;
        }
        // 0 means unmarked. Example: in my programme a top-level row posts 0, and the list drops
        // the item; a child under its block posts this list's hash, so only the icon changes.
        final int dispatcher = listHandlesChange && !isSubitem(viewType) ? 0 : dispatcherHashcode;
        holder.iconFavorite.setVisibility(View.VISIBLE);
        showFavorite(context, holder, item.getFavorite());
        holder.iconFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row id is taken at click time; after storing, the icon is updated only if
                // the holder still shows that row.
                final long rowId = holder.getItemId();
                // The item is changed before it is stored, so a failed store leaves it differing
                // from the database until the next load.
                final boolean favorite = !item.getFavorite();
                item.setFavorite(favorite);
                store(item, new Runnable() {
                    @Override
                    public void run() {
                        if (holder.getItemId() == rowId) {
                            showFavorite(context, holder, favorite);
                        }
                        if (context instanceof Activity) {
                            if (favorite) {
                                SnackbarUtils.getInstance().showProgrammeItemFavoriteSet((Activity) context);
                            } else {
                                SnackbarUtils.getInstance().showProgrammeItemFavoriteUnset((Activity) context);
                            }
                        }
                        // Posted after storing, so lists that reload on the event read the stored
                        // state.
                        CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(item, dispatcher));
                    }
                });
            }
        });
    }

    private static void showFavorite(Context context, ProgrammeItemViewHolder holder, boolean favorite) {
        holder.iconFavorite.setImageResource(favorite ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_black_24dp);
        // The description names what a click will do: a favourite offers "unset".
        holder.iconFavorite.setContentDescription(context.getString(favorite
                ? R.string.content_description_programme_favorite_unset : R.string.content_description_programme_favorite_set));
    }

    /**
     * The rating icon, when the item can be rated: a click asks for the rating (RateProgrammeItem);
     * an item is rated once, a second click only tells so.
     */
    public void manageIconStar(final Context context, ProgrammeItemViewHolder holder, final ProgrammeItem item) {
        if (!item.getOptions().getCanRate()) {
            holder.iconStar.setVisibility(View.GONE);
            holder.iconStar.setOnClickListener(null);
            return;
        }
        holder.iconStar.setVisibility(View.VISIBLE);
        holder.iconStar.setImageResource(item.getRated() ? R.drawable.ic_star_black_24dp : R.drawable.ic_star_border_black_24dp);
        holder.iconStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getRated()) {
                    if (context instanceof Activity) {
                        SnackbarUtils.getInstance().showProgrammeItemRatingAlreadySet((Activity) context);
                    }
                    return;
                }
                CongresshomeApplication.getEventBus().post(new RateProgrammeItem(item, new RatingCallback() {
                    @Override
                    public void onRateSend(int rating) {
                        // Marked as rated only once the dialog has sent the rating; the rating
                        // value is not kept here.
                        item.setRated(true);
                        storeAndAnnounce(context, item, new Runnable() {
                            @Override
                            public void run() {
                                // The cast holds because storeAndAnnounce runs this only for an
                                // Activity context.
                                SnackbarUtils.getInstance().showProgrammeItemRatingSet((Activity) context);
                            }
                        });
                    }
                }));
            }
        });
    }

    /**
     * The note icon, when the item can have a note: a click opens the note (NoteProgrammeItem); a
     * null note removes it.
     */
    public void manageIconNote(final Context context, ProgrammeItemViewHolder holder, final ProgrammeItem item) {
        if (!item.getOptions().getCanNote()) {
            holder.iconNote.setVisibility(View.GONE);
            holder.iconNote.setOnClickListener(null);
            return;
        }
        holder.iconNote.setVisibility(View.VISIBLE);
        holder.iconNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CongresshomeApplication.getEventBus().post(new NoteProgrammeItem(item, new NoteCallback() {
                    @Override
                    public void onNoteEdited(final String note) {
                        // Read before the overwrite. Removing a note when there was none shows no
                        // message; an empty but non-null note counts as saved.
                        final boolean hadNote = TextUtils.hasText(item.getNote());
                        item.setNote(note);
                        storeAndAnnounce(context, item, new Runnable() {
                            @Override
                            public void run() {
                                if (note != null) {
                                    SnackbarUtils.getInstance().showProgrammeItemNoteSaved((Activity) context);
                                } else if (hadNote) {
                                    SnackbarUtils.getInstance().showProgrammeItemNoteRemoved((Activity) context);
                                }
                            }
                        });
                    }
                }));
            }
        });
    }

    /**
     * The question icon, when questions can be asked about the item: a click opens the question
     * (AskProgrammeItem); once sent, the item is marked as asked.
     */
    public void manageIconAsk(final Context context, ProgrammeItemViewHolder holder, final ProgrammeItem item) {
        if (!item.getOptions().getCanAsk()) {
            holder.iconAsk.setVisibility(View.GONE);
            holder.iconAsk.setOnClickListener(null);
            return;
        }
        holder.iconAsk.setVisibility(View.VISIBLE);
        holder.iconAsk.setImageResource(item.getAsked() ? R.drawable.ic_programme_ask_done : R.drawable.ic_question_answer_black_24dp);
        holder.iconAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CongresshomeApplication.getEventBus().post(new AskProgrammeItem(item, new AskCallback() {
                    @Override
                    public void onQuestionSend() {
                        // Unlike rating, asking is not limited; the item can be asked about again.
                        item.setAsked(true);
                        storeAndAnnounce(context, item, new Runnable() {
                            @Override
                            public void run() {
                                SnackbarUtils.getInstance().showProgrammeItemQuestionSent((Activity) context);
                            }
                        });
                    }
                }));
            }
        });
    }

    /**
     * The download icon, when the item has a document: a click offers the apps that open the
     * document's address on the server.
     */
    public void manageIconDownload(final Context context, ProgrammeItemViewHolder holder, final ProgrammeItem item) {
        if (item.getDocument() == null || !TextUtils.hasText(item.getDocument().getUri())) {
            holder.iconDownload.setVisibility(View.GONE);
            holder.iconDownload.setOnClickListener(null);
            return;
        }
        holder.iconDownload.setVisibility(View.VISIBLE);
        holder.iconDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent showDocument = new Intent(Intent.ACTION_VIEW);
                // The host string and the document uri are joined with no separator added.
                showDocument.setDataAndType(Uri.parse(context.getString(R.string.server_api_host) + item.getDocument().getUri()),
                        item.getDocument().getType());
                Intent chooser = Intent.createChooser(showDocument, context.getString(R.string.dialog_title_open_file_with));
                // NEW_TASK lets the chooser start even from a context that is not an Activity.
                chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooser);
            }
        });
    }

    // </editor-fold>

    /**
     * Stores the item, then shows the message (when the context is a screen) and posts the change
     * unmarked, so every list showing the item rebinds it.
     */
    private static void storeAndAnnounce(final Context context, final ProgrammeItem item, final Runnable message) {
        store(item, new Runnable() {
            @Override
            public void run() {
                // Messages run only for an Activity context, which is why they cast without
                // checking.
                if (context instanceof Activity) {
                    message.run();
                }
                // Unmarked, so every list, this one included, rebinds the item.
                CongresshomeApplication.getEventBus().post(new ProgrammeItemChange(item));
            }
        });
    }

    /**
     * Stores the item's local state off the main thread; then runs the follow-up (may be null) on
     * the main thread.
     */
    private static void store(final ProgrammeItem item, final Runnable then) {
        // The result is not added to any container, so storing and its follow-up run even after
        // the list is gone. The follow-up also runs when update reports 0 changed rows.
        Observable
                .fromCallable(new java.util.concurrent.Callable<Integer>() {
                    @Override
                    public Integer call() {
                        return getComponentCongresshomeApplication().programmeItemRepository().update(item);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer changed) {
                        if (then != null) {
                            then.run();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On failure, then is not run, so no message and no event go out.
                    @Override
                    public void accept(Throwable throwable) {
                        // not stored; the list shows the stored state when it loads again
                    }
                });
    }
}
