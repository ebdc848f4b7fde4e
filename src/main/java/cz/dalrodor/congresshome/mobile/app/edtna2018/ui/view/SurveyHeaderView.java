package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;

/**
 * The head of the survey screen: the survey's caption and its HTML description.
 * <p>
 * Layout defined in: <code>R.layout.view_survey_header</code>
 */
public class SurveyHeaderView extends LinearLayout {

    private final TextView caption;

    private final TextView description;

    public SurveyHeaderView(Context context) {
        this(context, null);
    }

    public SurveyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_survey_header, this);
        caption = findViewById(R.id.survey_header_caption);
        description = findViewById(R.id.survey_header_description);
    }

    /**
     * Shows the survey; the description line is hidden when the survey has none.
     */
    public void setSurveyData(SurveyItem surveyItem) {
        caption.setText(surveyItem.getCaption());
        // A missing or empty description hides the line and skips the HTML parsing. The caption
        // above is still set.
        if (surveyItem.getDescription() == null || surveyItem.getDescription().isEmpty()) {
            description.setVisibility(View.GONE);
            return;
        }
        // The flag overload exists only from API 24 (N); older systems take the one-argument form.
        // Both use the legacy parsing mode.
        CharSequence text = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(surveyItem.getDescription(), Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(surveyItem.getDescription());
        // Without the blank lines that closing paragraphs leave at the end.
        int end = text.length();
        // The loop stops at 0, so text made only of white space gives an empty sequence rather
        // than a negative index.
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        // subSequence keeps the spans that fromHtml produced, so the formatting survives the trim.
        description.setText(text.subSequence(0, end));
        description.setVisibility(View.VISIBLE);
    }
}
