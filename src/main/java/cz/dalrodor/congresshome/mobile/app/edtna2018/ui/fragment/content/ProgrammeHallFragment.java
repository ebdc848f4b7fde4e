/*
 * Lists the programme items of one hall, narrowed by tags. onCreateView reads the hall from the
 * arguments and the current tag selection from the host activity, then passes both to
 * ProgrammeItemListAdapter. That adapter's onLoad is replaced, so each loaded list only sets the
 * visibility of the empty text. onDestroyView undoes the adapter's bus registration and detaches
 * it from the list.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content.ProgrammeItemListAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasTagSelection;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ListAnimatorUtils;

import java.util.List;

/**
 * A tab of the programme: the items of one hall (serializable argument "programmeHall"), filtered by
 * the host's tag selection (IHasTagSelection) and by the TagSelection events that follow.
 */
public class ProgrammeHallFragment extends Fragment {

    RecyclerView recyclerView;
    TextView textEmpty;
    ProgrammeItemListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_programme_list, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        textEmpty = rootView.findViewById(R.id.text_empty);
        // The layout is shared with the other programme lists, so each page sets its own empty
        // text.
        textEmpty.setText(R.string.text_programme_empty);

        ProgrammeHall hall = (ProgrammeHall) getArguments().getSerializable("programmeHall");
        // When the host activity does not implement IHasTagSelection, the adapter receives null as
        // the selection. The selection is read only once, when the view is created.
        List<ProgrammeTag> tagSelection = getActivity() instanceof IHasTagSelection
                ? ((IHasTagSelection) getActivity()).getTagSelection() : null;

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        adapter = new ProgrammeItemListAdapter(getActivity(), recyclerView, hall, tagSelection) {
            // This override replaces onLoad rather than extending it; an empty result shows the
            // text set above.
            @Override
            public void onLoad(List<?> list) {
                textEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The adapter registered itself on the bus; a gone page stops following the tags.
        CongresshomeApplication.getEventBus().unregister(adapter);
        // Detaching the adapter after unregistering it ends the list's hold on it along with the
        // old view.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }
}
