/*
 * Keeps the child views of one programme row, each found once by id in the inflated item view.
 * RecyclerView reuses a holder across rows, so binding only needs to re-set the contents of these
 * views. The twenty fields are final and set only in the constructor. The separators and the note
 * wrapper are held as plain View, and the tag area as a LinearLayout.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

/**
 * A row of the programme lists (<code>R.layout.viewholder_programme_item</code>): time and code,
 * programme and hall, caption, description, persons and tags of the item, its kind and the
 * block's expand toggle, the action icons and the note.
 */
public class ProgrammeItemViewHolder extends RecyclerView.ViewHolder {

    public final View itemSeparator;
    public final ImageView itemIcon;
    public final TextView mItemTime;
    public final TextView mItemCode;
    public final TextView mItemProgramme;
    public final TextView mItemHall;
    public final TextView mItemCaption;
    public final TextView mItemDescription;
    public final TextView mItemPersons;
    public final LinearLayout mItemTags;
    public final ImageView iconExpand;
    public final View captionSeparator;
    public final ImageView iconFavorite;
    public final ImageView iconStar;
    public final ImageView iconNote;
    public final ImageView iconAsk;
    public final ImageView iconDownload;
    /**
     * The note wrapper, its separator and the note text form one group of the row. Each is looked
     * up by its own id in the whole item view, not through the wrapper.
     */
    public final View itemNoteWrapper;
    public final View captionSeparatorNote;
    public final TextView textNote;

    /**
     * itemView must be the inflated programme row layout. Each lookup searches that view's whole
     * tree and returns the first match, so ids must be unique within it for each field to get the
     * intended child.
     */
    public ProgrammeItemViewHolder(View itemView) {
        super(itemView);
        itemSeparator = itemView.findViewById(R.id.item_separator);
        itemIcon = itemView.findViewById(R.id.item_icon);
        mItemTime = itemView.findViewById(R.id.item_time);
        mItemCode = itemView.findViewById(R.id.item_code);
        mItemProgramme = itemView.findViewById(R.id.item_programme);
        mItemHall = itemView.findViewById(R.id.item_hall);
        mItemCaption = itemView.findViewById(R.id.item_caption);
        mItemDescription = itemView.findViewById(R.id.item_description);
        mItemPersons = itemView.findViewById(R.id.item_persons);
        mItemTags = itemView.findViewById(R.id.item_tags);
        iconExpand = itemView.findViewById(R.id.icon_expand);
        captionSeparator = itemView.findViewById(R.id.caption_separator);
        iconFavorite = itemView.findViewById(R.id.icon_favorite);
        iconStar = itemView.findViewById(R.id.icon_star);
        iconNote = itemView.findViewById(R.id.icon_note);
        iconAsk = itemView.findViewById(R.id.icon_ask);
        iconDownload = itemView.findViewById(R.id.icon_download);
        itemNoteWrapper = itemView.findViewById(R.id.item_note_wrapper);
        captionSeparatorNote = itemView.findViewById(R.id.caption_separator_note);
        textNote = itemView.findViewById(R.id.text_note);
    }
}
