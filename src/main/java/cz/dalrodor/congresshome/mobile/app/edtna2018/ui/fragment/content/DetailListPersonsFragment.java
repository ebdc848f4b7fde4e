/*
 * Shows the persons linked to one programme item as a list and keeps this tab's caption in step
 * with their number. onCreateView builds the list once. onStart reads the item from the arguments
 * and subscribes to the person repository, running the query on the io scheduler and delivering
 * results on the main thread. onStop clears that subscription, so every restart of the page
 * queries again. Each delivered list goes to showPersons, which refills PersonAdapter, toggles the
 * empty text and, when the host has a tab layout and the pager uses TabCategoryAdapter, rewrites
 * this tab's caption.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.TabCategoryAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The people tab of the lecture screen: the persons of the programme item given as the
 * serializable argument "programmeItem", in the order of their links, or a text when it has none.
 * The argument "position" is the index of this tab; its caption shows the number of persons.
 */
public class DetailListPersonsFragment extends Fragment {

    private static final String TAG = DetailListPersonsFragment.class.getSimpleName();

    /**
     * Created with the fragment rather than with the view; onCreateView attaches this same adapter
     * to each new list.
     */
    private final PersonAdapter adapter = new PersonAdapter();

    /**
     * Holds the repository subscription of the current start; clear in onStop disposes it but
     * leaves the container usable for the next onStart.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private TextView textEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_detail_list_persons, container, false);
        RecyclerView list = rootView.findViewById(R.id.detail_persons_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        textEmpty = rootView.findViewById(R.id.detail_persons_empty);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read again on every start. Precondition: the arguments hold a ProgrammeItem under this
        // key.
        ProgrammeItem programmeItem = (ProgrammeItem) getArguments().getSerializable("programmeItem");
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .personRepository()
                .getByProgrammeItemId(programmeItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPersons,
                        throwable -> Log.e(TAG, "DB [persons of item] > failed", throwable)));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposes the query started in onStart, so results stop reaching showPersons while the
        // page is stopped.
        compositeDisposable.clear();
    }

    private void showPersons(List<Person> persons) {
        adapter.setPersons(persons);
        // textEmpty is set in onCreateView, which runs before onStart, so it is non-null whenever
        // results arrive.
        textEmpty.setVisibility(persons.isEmpty() ? View.VISIBLE : View.GONE);

        // The caption of this tab counts the persons.
        if (getActivity() instanceof IHasTabLayout) {
            ViewPager viewPager = getActivity().findViewById(R.id.view_pager);
            if (viewPager != null && viewPager.getAdapter() instanceof TabCategoryAdapter) {
                TabCategoryAdapter tabCategoryAdapter = (TabCategoryAdapter) viewPager.getAdapter();
                // The tab index comes from the arguments; Bundle.getInt gives 0 when the key is
                // missing, which would relabel the first tab.
                int position = getArguments().getInt("position");
                // The count is stored under the item id of this position before the title is read
                // back below, so the title is asked for after the count changes. With three
                // persons, setItemCount receives that id and 3.
                tabCategoryAdapter.setItemCount(tabCategoryAdapter.getItemId(position), persons.size());
                TabLayout.Tab tab = ((IHasTabLayout) getActivity()).getTabLayout().getTabAt(position);
                // getTabAt returns null for an index outside the tabs; then only the adapter's
                // count changes.
                if (tab != null) {
                    tab.setText(tabCategoryAdapter.getPageTitle(position));
                }
            }
        }
    }

    /**
     * One row per person: the full name and the short description.
     */
    static class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.PersonViewHolder> {

        private final List<Person> persons = new ArrayList<>();

        /**
         * Copies the given elements into its own list, then redraws every row; an empty list
         * leaves no rows.
         */
        void setPersons(List<Person> persons) {
            this.persons.clear();
            this.persons.addAll(persons);
            notifyDataSetChanged();
        }

        @Override
        public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PersonViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_detail_person, parent, false));
        }

        @Override
        public void onBindViewHolder(PersonViewHolder holder, int position) {
            Person person = persons.get(position);
            holder.textName.setText(person.getName());
            holder.textDescription.setText(person.getDescriptionShort());
            // The description line is hidden when TextUtils.hasText rejects the short description,
            // so a person without one shows only the name.
            holder.textDescription.setVisibility(TextUtils.hasText(person.getDescriptionShort()) ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return persons.size();
        }

        static class PersonViewHolder extends RecyclerView.ViewHolder {

            final TextView textName;
            final TextView textDescription;

            PersonViewHolder(View itemView) {
                super(itemView);
                textName = itemView.findViewById(R.id.detail_person_name);
                textDescription = itemView.findViewById(R.id.detail_person_description);
            }
        }
    }
}
