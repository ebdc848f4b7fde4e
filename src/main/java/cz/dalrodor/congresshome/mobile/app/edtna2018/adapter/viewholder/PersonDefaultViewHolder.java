/*
 * Keeps the child views of one person row, each found once by id in the inflated item view so that
 * binding a row needs no further lookups. All six fields are final and set only in the
 * constructor. findViewById gives null for an id the layout lacks, so such a field would be null.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

/**
 * A row of a person list (<code>R.layout.viewholder_person_default</code>): thumbnail, role icon,
 * name, short description and institutes.
 */
public class PersonDefaultViewHolder extends RecyclerView.ViewHolder {

    public final ImageView thumb;
    public final ImageView icon;
    public final TextView personName;
    public final View separator;
    public final TextView descriptionShort;
    public final TextView personInstitutes;

    public PersonDefaultViewHolder(View itemView) {
        super(itemView);
        thumb = itemView.findViewById(R.id.person_thumb);
        icon = itemView.findViewById(R.id.person_icon);
        personName = itemView.findViewById(R.id.person_name);
        separator = itemView.findViewById(R.id.person_separator);
        descriptionShort = itemView.findViewById(R.id.person_description_short);
        personInstitutes = itemView.findViewById(R.id.person_institutes);
    }
}
