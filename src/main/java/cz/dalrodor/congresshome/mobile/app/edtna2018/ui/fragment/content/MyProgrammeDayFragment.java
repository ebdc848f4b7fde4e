/*
 * Lists the favourite programme items of one day. onCreateView turns the day's date into a closed
 * time window and hands it to ProgrammeItemListMyAdapter, whose onLoad is extended to toggle the
 * empty text. onStart asks the adapter to load, so each return to the page reloads. onDestroyView
 * detaches the adapter from the event bus and from the list.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content.ProgrammeItemListMyAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ListAnimatorUtils;

import java.util.Date;
import java.util.List;

/**
 * A tab of my programme: the favourites of one day (serializable argument "programmeDay"), from the
 * day's midnight for 24 hours, loaded again whenever the page starts.
 */
public class MyProgrammeDayFragment extends Fragment {

    /**
     * Milliseconds in 24 hours: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    RecyclerView recyclerView;
    TextView textEmpty;
    ProgrammeItemListMyAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_programme_list, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        textEmpty = rootView.findViewById(R.id.text_empty);
        textEmpty.setText(R.string.text_my_programme_empty);

        ProgrammeDay day = (ProgrammeDay) getArguments().getSerializable("programmeDay");
        Date from = day.getDate();
        // The last millisecond before the next 24 hours begin. A day starting at midnight ends at
        // 23:59:59.999, so an item starting at the next midnight falls outside.
        Date till = new Date(from.getTime() + DAY - 1);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        adapter = new ProgrammeItemListMyAdapter(getActivity(), recyclerView, from, till, null) {
            @Override
            public void onLoad(List<?> list) {
                // super.onLoad runs first, so the adapter handles the list before the empty text
                // is set from the same list.
                super.onLoad(list);
                textEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        adapter.load(true);
    }

    @Override
    public void onDestroyView() {
        // The adapter registered itself on the bus; a gone page stops following the changes.
        CongresshomeApplication.getEventBus().unregister(adapter);
        // Dropping the adapter from the list ends the list's hold on it along with the old view.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }
}
