/* Stand-in for material-stepper's AbstractFragmentStepAdapter (com.stepstone.stepper:material-stepper,
 * not served): the steps of a StepperLayout as the fragment pages of its pager; each step is created
 * once and found again by its position. */
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.stepstone.stepper.Step;

public abstract class AbstractFragmentStepAdapter extends FragmentPagerAdapter {

    protected final Context context;

    private final SparseArray<Step> steps = new SparseArray<>();

    public AbstractFragmentStepAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    /**
     * The step of the position; it must be a support Fragment.
     */
    public abstract Step createStep(int position);

    @Override
    public final Fragment getItem(int position) {
        Step step = createStep(position);
        steps.put(position, step);
        return (Fragment) step;
    }

    /**
     * The step shown at the position, or null while the pager has not created it.
     */
    public Step findStep(int position) {
        // The library looks steps up by fragment tag; this map misses restored ones.
        return steps.get(position);
    }
}
