/*
 * Fills a vertical header from a programme item and its hall. The constructor inflates the header
 * layout into this view and keeps its six text views. setProgrammeData builds each line's text and
 * passes it to show. show sets the text and hides any line that TextUtils.hasText rejects, so
 * missing data leaves no gap. The cancel notice is driven by the item's options.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TextUtils;

import java.text.SimpleDateFormat;

/**
 * The header of the lecture screen, under the toolbar: the day and time of the programme item, its
 * hall, code, caption and description, and the notice when it was cancelled.
 */
public class ProgrammeLectureHeaderView extends LinearLayout {

    private final TextView textTime;
    private final TextView textHall;
    private final TextView textCode;
    private final TextView textCaption;
    private final TextView textDescription;
    private final TextView textCanceled;

    /**
     * The one-argument form delegates with no attributes, for building the header in code.
     */
    public ProgrammeLectureHeaderView(Context context) {
        this(context, null);
    }

    public ProgrammeLectureHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_programme_lecture_header, this, true);
        textTime = findViewById(R.id.lecture_header_time);
        textHall = findViewById(R.id.lecture_header_hall);
        textCode = findViewById(R.id.lecture_header_code);
        textCaption = findViewById(R.id.lecture_header_caption);
        textDescription = findViewById(R.id.lecture_header_description);
        textCanceled = findViewById(R.id.lecture_header_canceled);
    }

    /**
     * Shows the item and the caption of its hall, when there is one.
     */
    public void setProgrammeData(ProgrammeItem programmeItem, ProgrammeHall programmeHall) {
        StringBuilder time = new StringBuilder();
        if (programmeItem.getDayTimeFrom() != null) {
            // The start shows weekday, day, month abbreviation and 24-hour time in the default
            // locale. The end time is appended after an en dash only when a start exists, so an
            // item with only an end time shows no time line.
            time.append(new SimpleDateFormat("EEE d MMM, HH:mm").format(programmeItem.getDayTimeFrom()));
            if (programmeItem.getDayTimeTill() != null) {
                time.append(" – ").append(new SimpleDateFormat("HH:mm").format(programmeItem.getDayTimeTill()));
            }
        }
        show(textTime, time.toString());
        // A null hall passes null, which show turns into a hidden line.
        show(textHall, programmeHall != null ? programmeHall.getCaption() : null);
        show(textCode, programmeItem.getCode());
        show(textCaption, programmeItem.getCaption());
        show(textDescription, programmeItem.getDescription());

        // Null options count as not cancelled. Only Boolean.TRUE counts as cancelled, so a null
        // flag does not.
        boolean canceled = programmeItem.getOptions() != null && Boolean.TRUE.equals(programmeItem.getOptions().getCanceled());
        if (canceled) {
            // The item's own cancel text is used when it has text; otherwise the default notice
            // string is shown.
            show(textCanceled, TextUtils.hasText(programmeItem.getOptions().getCanceledText())
                    ? programmeItem.getOptions().getCanceledText() : getContext().getString(R.string.text_lecture_canceled));
        } else {
            show(textCanceled, null);
        }
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.hasText(text) ? View.VISIBLE : View.GONE);
    }
}
