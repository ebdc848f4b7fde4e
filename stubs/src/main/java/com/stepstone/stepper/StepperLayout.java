/* Stand-in for material-stepper's StepperLayout (com.stepstone.stepper:material-stepper, not served):
 * a vertical LinearLayout showing one step of its adapter at a time in a pager that does not swipe,
 * over a bar with a Back button (hidden on the first step) that goes to the step before and a Next
 * button that reads Complete on the last one. Next and Complete ask the current step's verifyStep
 * first: an error goes to the step's onError and the listener's onError and the stepper stays;
 * otherwise it moves on (onStepSelected) or, on the last step, calls onCompleted with the button. */
package com.stepstone.stepper;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

public class StepperLayout extends LinearLayout {

    public interface StepperListener {

        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    private final ViewPager pager;

    private final Button backButton;

    private final Button nextButton;

    private AbstractFragmentStepAdapter adapter;

    private StepperListener listener;

    private int current;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return false;
            }
        };
        // The pages are fragments added into the pager by its id.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        // Only a button bar is built; the library's StepperLayout also shows progress as dots,
        // tabs or a bar.
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new Button(context);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> select(current - 1));
        nextButton = new Button(context);
        nextButton.setOnClickListener(v -> onNext());
        bar.addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bar.addView(new View(context), new LayoutParams(0, 0, 1f));
        bar.addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateButtons();
    }

    /**
     * Shows the adapter's steps from the first one.
     */
    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        pager.setAdapter(adapter);
        updateButtons();
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    private boolean isLast() {
        return adapter == null || current >= adapter.getCount() - 1;
    }

    private void updateButtons() {
        backButton.setVisibility(current > 0 ? VISIBLE : INVISIBLE);
        nextButton.setText(isLast() ? "Complete" : "Next");
    }

    private void onNext() {
        if (adapter == null) {
            return;
        }
        Step step = adapter.findStep(current);
        VerificationError error = step == null ? null : step.verifyStep();
        if (error != null) {
            step.onError(error);
            if (listener != null) {
                listener.onError(error);
            }
            return;
        }
        if (isLast()) {
            if (listener != null) {
                listener.onCompleted(nextButton);
            }
            return;
        }
        select(current + 1);
    }

    private void select(int position) {
        current = position;
        pager.setCurrentItem(position, false);
        updateButtons();
        // The library also tells the newly shown step it was selected; this stub does not.
        if (listener != null) {
            listener.onStepSelected(position);
        }
    }
}
