/*
 * Lists messages through MessageItemListAdapter, which does its own loading. onStart calls load,
 * onStop calls clear, and the adapter's onLoad hook switches the empty text. The adapter is
 * created anew with each view, so it always belongs to the current RecyclerView.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content.MessageItemListAdapter;

import java.util.List;

/**
 * Home tab with the messages of all message categories, newest first. The list follows the
 * database while the fragment is started.
 */
public class HomepageMessageItemListFragment extends Fragment {

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.text_empty) TextView textEmpty;

    MessageItemListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_homepage_messages, container, false);
        ButterKnife.bind(this, rootView);

        // A null category stands for all categories.
        adapter = new MessageItemListAdapter(getContext(), null) {
            @Override
            public void onLoad(List<?> items) {
                textEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        // Hidden until the first list arrives.
        textEmpty.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Changes in the adapter's content may change the RecyclerView's own size, so layout is
        // redone on such changes.
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with clear in onStop, so loading runs only while the fragment is started.
        adapter.load();
    }

    @Override
    public void onStop() {
        super.onStop();
        adapter.clear();
    }
}
