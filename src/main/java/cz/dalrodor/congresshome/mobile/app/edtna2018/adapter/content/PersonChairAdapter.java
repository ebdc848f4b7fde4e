/*
 * Feeds a RecyclerView with the persons returned by the repository's getChairs, sorted by last
 * name with a Collator for the current locale, and applies each new list through DiffUtil. Each
 * bound row shows the name, an optional HTML short description, an optional thumbnail loaded from
 * the server API host, and the person's institutes, which are fetched separately for that row. The
 * constructor's subscription and every bind's institute query go into one CompositeDisposable,
 * which is cleared when the adapter is detached. Tapping a row opens the person detail activity
 * with the person passed as an extra.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.diffs.EntityDiffCallback;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.viewholder.PersonDefaultViewHolder;
import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentProgrammePerson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PersonChairAdapter extends RecyclerView.Adapter<PersonDefaultViewHolder> implements IAfterLoad
{
    private Context context;

    private LayoutInflater mInflator;

    /**
     * Backing list. It is refilled in place with clear and addAll, so the same list object is what
     * EntityDiffCallback receives as the old list on the next emission.
     */
    private List<Person> items = new ArrayList<>();

    /**
     * Clearing on detach also disposes the getChairs subscription, and that subscription is
     * created only in the constructor.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PersonChairAdapter(Context context)
    {
        this.context = context;

        // Stable ids come from getItemId, which returns the person id. The institute callback
        // compares holder.getItemId() with this id.
        setHasStableIds(true);

        // Each emission replaces the whole list. The query runs on a new thread and results arrive
        // on the main thread, so the list changes and the notify calls happen on the UI thread.
        compositeDisposable.add(
                CongresshomeApplication.getComponentCongresshomeApplication().personRepository()
                    .getChairs()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<Person>>()
                    {
                        @Override
                        public void accept(List<Person> newItems) throws Exception
                        {
                            // Uses the configuration locale, so accented last names sort by that
                            // language's rules and not by character codes.
                            final Collator collate = Collator.getInstance(context.getResources().getConfiguration().locale);
                            // Sorts the emitted list in place. Both names are upper-cased first,
                            // so "dupont" and "Dupont" compare as equal.
                            Collections.sort(newItems, new Comparator<Person>()
                            {
                                @Override
                                public int compare(Person o1, Person o2)
                                {
                                    return collate.compare(o1.getLastName().toUpperCase(), o2.getLastName().toUpperCase());
                                }
                            });

                            // The diff is computed while items still holds the old rows. Clearing
                            // items first would make the old and new lists identical and produce
                            // no updates.
                            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new EntityDiffCallback(items, newItems));

                            items.clear();
                            items.addAll(newItems);

                            // Dispatched only after items holds the new rows, so the adapter
                            // callbacks triggered by the diff read the current data.
                            diff.dispatchUpdatesTo(PersonChairAdapter.this);

                            // Calls the empty onLoad hook below.
                            onLoad(items);
                        }
                    }));

        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView)
    {
        // clear disposes the subscriptions but leaves the composite usable for later additions.
        compositeDisposable.clear();

        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public PersonDefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = mInflator.inflate(R.layout.viewholder_person_default, parent, false);

        return new PersonDefaultViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PersonDefaultViewHolder holder, int position)
    {
        final Person person = items.get(position);

        holder.personName.setText(person.getName());
        holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.chipPersonChair));

        // A null, empty or whitespace-only description hides both the separator and the text. Both
        // branches set visibility because holders are reused from earlier rows.
        if (person.getDescriptionShort() != null && !"".equals(person.getDescriptionShort().trim()))
        {
            holder.separator.setVisibility(View.VISIBLE);
            holder.descriptionShort.setVisibility(View.VISIBLE);
            holder.descriptionShort.setText(Html.fromHtml(person.getDescriptionShort()));
        }
        else
        {
            holder.separator.setVisibility(View.GONE);
            holder.descriptionShort.setVisibility(View.GONE);
        }

        // Hidden on every bind, so a reused holder never shows the previous person's institutes.
        // It becomes visible only if the query below returns a non-empty list.
        holder.personInstitutes.setVisibility(View.GONE);

        // Each bind adds one disposable that is cleared only on detach. A late result is ignored
        // when the holder has since been rebound to another person.
        compositeDisposable.add(
                CongresshomeApplication.getComponentCongresshomeApplication().instituteRepository()
                    .getByPersonID(person.getId())
                    .take(1)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<Institute>>()
                    {
                        @Override
                        public void accept(List<Institute> institutes) throws Exception
                        {
                            // If the holder was rebound before the result arrives, its item id no
                            // longer matches this person and the result is dropped.
                            if (holder.getItemId() == person.getId() && ! institutes.isEmpty())
                            {
                                holder.personInstitutes.setVisibility(View.VISIBLE);

                                // Joins titles with CRLF and adds no trailing break. For two
                                // institutes A and B, i=1 is below size 2 so a break is added,
                                // then i=2 is not, which gives "A\r\nB".
                                String text = "";
                                int i = 1;
                                for (Institute institute : institutes)
                                {
                                    text += institute.getTitle();
                                    if (i++ <  institutes.size())
                                    {
                                        text += "\r\n";
                                    }
                                }

                                holder.personInstitutes.setText(text);
                            }
                        }
                    })
        );

        // A thumbnail with no image object or no URI hides the view. Otherwise the view is shown
        // and the image is loaded.
        if (person.getImageThumb() == null || person.getImageThumb().getUri() == null)
        {
            holder.thumb.setVisibility(View.GONE);
        }
        else
        {
            holder.thumb.setVisibility(View.VISIBLE);

            // The URI is appended directly to the server_api_host string. DiskCacheStrategy.ALL
            // caches both the downloaded data and the transformed result.
            GlideApp.with(context)
                    .load(context.getString(R.string.server_api_host) + person.getImageThumb().getUri())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(holder.thumb);
        }

        // The listener captures this bind's person, and each bind replaces the listener set
        // earlier on the reused itemView.
        View.OnClickListener onClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, ActivityContentProgrammePerson.class);
                Bundle  bundle = new Bundle();
                // putSerializable requires Person to be Serializable. The person is stored under
                // the key "person".
                bundle.putSerializable("person", person);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        };

        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public long getItemId(int position)
    {
        // Must be unique per row, because setHasStableIds(true) is in effect.
        return items.get(position).getId();
    }

    @Override
    public int getItemCount()
    {
        return items == null ? 0 : items.size();
    }

    /**
     * Called after each load with the refreshed list; it does nothing in this adapter.
     */
    @Override
    public void onLoad(List<?> loadedList)
    {
    }
}
