/* Stand-in for material-stepper's VerificationError (com.stepstone.stepper:material-stepper, not
 * served): the reason a step gives for not letting the stepper move on. */
package com.stepstone.stepper;

public class VerificationError {

    private final String errorMessage;

    public VerificationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
