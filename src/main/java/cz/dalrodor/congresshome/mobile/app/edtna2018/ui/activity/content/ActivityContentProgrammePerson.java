/*
 * Lists the programme items of one person through PersonProgrammeItemListAdapter. The person comes
 * from the intent extras, and their name becomes the subtitle. The adapter's onLoad is overridden
 * to show the empty text when nothing loads. onDestroy takes the adapter off the event bus and
 * detaches it from the list.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content.PersonProgrammeItemListAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicProgrammeActivity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ListAnimatorUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TextUtils;

import java.util.List;

/**
 * The programme items of a person (serializable extra "person"), with their days and halls, under
 * the person's short description.
 */
public class ActivityContentProgrammePerson extends BasicProgrammeActivity {

    RecyclerView recyclerView;
    TextView textEmpty;
    TextView header;

    Person person;
    PersonProgrammeItemListAdapter adapter;

    @Override
    protected void inject() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_content_programme_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras holding a Person under "person". Missing extras throw
        // NullPointerException here, and a missing person throws at the subtitle below.
        person = (Person) getIntent().getExtras().getSerializable("person");
        recyclerView = findViewById(R.id.recycler_view);
        textEmpty = findViewById(R.id.text_empty);
        header = findViewById(R.id.list_header);

        toolbar.setSubtitle(person.getName());
        if (TextUtils.hasText(person.getDescriptionShort())) {
            // The short description is rendered as HTML. When there is none, the header keeps the
            // visibility the layout gives it.
            header.setText(Html.fromHtml(person.getDescriptionShort()));
            header.setVisibility(View.VISIBLE);
        }
        textEmpty.setText(R.string.text_programme_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        adapter = new PersonProgrammeItemListAdapter(this, recyclerView, person) {
            @Override
            public void onLoad(List<?> list) {
                super.onLoad(list);
                // The base onLoad runs first. The empty text then shows only for an empty list,
                // while the header stays as set.
                textEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.load(true);
    }

    @Override
    protected void onDestroy() {
        // The adapter registered itself on the bus.
        CongresshomeApplication.getEventBus().unregister(adapter);
        // Clearing the adapter detaches it from the RecyclerView before the activity is torn down.
        recyclerView.setAdapter(null);
        super.onDestroy();
    }
}
