/* Stand-in for material-stepper's Step (com.stepstone.stepper:material-stepper, not served): a page
 * of the StepperLayout, asked before the stepper leaves it forward. */
package com.stepstone.stepper;

/**
 * Unlike the library's Step, there is no onSelected here.
 */
public interface Step {

    /**
     * Null lets the stepper go on (next or complete); an error keeps it on this step.
     */
    VerificationError verifyStep();

    /**
     * Called with the error verifyStep returned.
     */
    void onError(VerificationError error);
}
