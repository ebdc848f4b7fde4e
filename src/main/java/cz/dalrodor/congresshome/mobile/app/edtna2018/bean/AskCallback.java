package cz.dalrodor.congresshome.mobile.app.edtna2018.bean;

/**
 * Told when the question about a programme item has reached the server.
 */
public interface AskCallback {

    /**
     * Carries no data, so implementations learn only that the question went out.
     */
    void onQuestionSend();
}
