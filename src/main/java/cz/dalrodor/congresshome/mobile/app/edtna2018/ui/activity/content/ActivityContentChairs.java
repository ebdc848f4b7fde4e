/*
 * Shows the chairs in a RecyclerView on the programme list layout, with the empty notice driven by
 * the adapter's onLoad callback. The base onCreate injects, binds and reads menuItem before this
 * class looks up its views and sets the subtitle.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content.PersonChairAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu;

import java.util.List;

/**
 * The people of the congress (menu type people): the chairs of the programme items by last name; a
 * chair opens the person's programme (ActivityContentProgrammePerson).
 */
public class ActivityContentChairs extends BasicActivityWithMenu {

    RecyclerView recyclerView;
    TextView textEmpty;

    PersonChairAdapter adapter;

    @Override
    protected void inject() {
        // Fills the base's injected fields, which the base onCreate uses right after this call.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_content_programme_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate, which has already set the content view.
        recyclerView = findViewById(R.id.recycler_view);
        textEmpty = findViewById(R.id.text_empty);

        // menuItem is null when the intent carries none, and the subtitle then falls back to the
        // chairs string.
        toolbar.setSubtitle(menuItem != null ? menuItem.getCaption() : getString(R.string.activity_subtitle_chairs));
        textEmpty.setText(R.string.text_chairs_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each loaded list toggles the notice: an empty list shows it, and any entry hides it.
        adapter = new PersonChairAdapter(this) {
            @Override
            public void onLoad(List<?> list) {
                textEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Ends the adapter's following of the chairs.
        recyclerView.setAdapter(null);
        super.onDestroy();
    }
}
