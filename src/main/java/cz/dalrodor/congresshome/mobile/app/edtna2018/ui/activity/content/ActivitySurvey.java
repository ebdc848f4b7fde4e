/*
 * Shows the questions of one survey item as steps in a StepperLayout and, once the user confirms,
 * uploads every stored answer and marks the item finished. onCreate reads the SurveyItem from the
 * intent extras, injects dependencies, colors the window, binds views, then loads the item's
 * questions on an IO thread and hands them to a SurveyStepperAdapter. Completing the stepper opens
 * a confirmation dialog whose send button reloads the questions with their answers, flattens them
 * into SurveyData records and uploads them behind a NetworkProcessingDialog. After the upload it
 * saves the finished flag and posts a SurveyItemChange before closing. Event-bus registration in
 * onResume is paired with unregistration and disposal of pending loads in onPause, and LiveEvent
 * messages recolor the bars while the activity is resumed.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content.SurveyStepperAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bean.SurveyData;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SurveyItemChange;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyAnswer;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyQuestion;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.SurveyQuestionHierarchy;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.exception.NoNetworkException;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.dialog.NetworkProcessingDialog;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.view.SurveyHeaderView;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.DialogUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.SnackbarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Activity that walks the user through the questions of one survey item (given in the intent data)
 * and sends the collected answers.
 * <p>
 * Layout defined in: <code>R.layout.activity_content_survey</code>
 */
public class ActivitySurvey  extends AppCompatActivity {

    public static final String PROGRAMME_ROOT = "programme_root";

    /**
     * Set through dependency injection in onCreate and used only to upload the collected answers.
     */
    @Inject
    APICommunicator apiCommunicator;

    @Inject
    NetworkMonitor networkMonitor;

    /**
     * Receives the parsed color of each live event under the key event_color in onLiveEvent.
     */
    @Inject
    protected SharedPreferences sharedPreferences;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    /**
     * Read back after setSupportActionBar, so it wraps the bound toolbar and its up arrow routes
     * taps to the toolbar's navigation listener.
     */
    protected ActionBar actionBar;

    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawer;

    @BindView(R.id.app_bar_layout)
    protected AppBarLayout appBarLayout;

    @BindView(R.id.detail_header)
    SurveyHeaderView detailHeader;

    @BindView(R.id.stepperLayout)
    protected StepperLayout stepperLayout;

    /**
     * Holds the question and answer loads; onPause calls clear, which disposes whatever is still
     * pending but leaves the container usable for later additions.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Item whose questions are shown, read from the surveyItem extra; it is dereferenced
     * throughout onCreate and the send flow, so the starting intent must supply it.
     */
    protected SurveyItem surveyItem;

    /**
     * Current event color as an ARGB int, refreshed in onCreate, initOnResume and onLiveEvent.
     */
    int bgColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            surveyItem = (SurveyItem) bundle.getSerializable("surveyItem");
        }
        // Injection must come before any use of apiCommunicator or sharedPreferences; the event
        // color is read right after it.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
        bgColor = CongresshomeApplication.getEventColor();
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // On API 21 and later the color goes to the status bar and the window background stays
        // white; earlier versions cannot tint the status bar, so the whole decor background takes
        // the event color instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(bgColor);
            decorView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        } else {
            decorView.setBackgroundColor(bgColor);
        }
        // The layout must be inflated before ButterKnife.bind, otherwise the required-view lookups
        // in ActivitySurvey_ViewBinding throw.
        setContentView(getContentView());
        ButterKnife.bind(ActivitySurvey.this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawer.setFitsSystemWindows(false);
        }
        // The header can only be filled after binding, since detailHeader is null before it.
        detailHeader.setSurveyData(surveyItem);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(getString(R.string.activity_title_survey));

        /*
            Populate stepper list
         */
        stepperLayout.setVisibility(View.GONE);
        // The query runs on the IO scheduler and delivers on the main thread; take(1) keeps only
        // the first list, so later database emissions never replace the adapter. The stepper
        // hidden just above becomes visible only once its adapter is set.
        compositeDisposable.add(
                CongresshomeApplication.getComponentCongresshomeApplication().surveyQuestionRepository()
                        .getByItem(surveyItem.getId())
                        .take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<List<SurveyQuestion>>() {
                            @Override
                            public void accept(List<SurveyQuestion> surveyQuestions) throws Exception {
                                stepperLayout.setAdapter(new SurveyStepperAdapter(getSupportFragmentManager(), ActivitySurvey.this, surveyQuestions));
                                stepperLayout.setVisibility(View.VISIBLE);
                            }
                        })
        );

        // Only onCompleted acts; verification errors, step changes and returns are ignored.
        stepperLayout.setListener(new StepperLayout.StepperListener() {
            @Override
            public void onCompleted(View completeButton) {
                // The dialog's title view shows the item's thanks text above the cancel and send
                // buttons.
                final View titleView = View.inflate(ActivitySurvey.this, R.layout.dialog_title_send_survey, null);
                TextView titleText = titleView.findViewById(R.id.text_thanks);
                titleText.setText(surveyItem.getThanks());
                final AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySurvey.this);
                builder.setView(titleView);
                builder.setCancelable(true);
                builder.setNegativeButton(R.string.button_cancel, null);
                // The send button gets a null listener here and its real handler in onShow,
                // because a button wired through the builder dismisses the dialog on every tap;
                // this way the dialog stays open during the upload and after a failure.
                builder.setPositiveButton(R.string.button_send_survey_data, null);
                AlertDialog sendSurveyDialog = builder.create();
                DialogUtils.setDefaultBackground(sendSurveyDialog, getResources());
                sendSurveyDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        // AlertDialog buttons exist only once the dialog is shown, which is why
                        // the handler is attached inside onShow.
                        Button button = sendSurveyDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Each tap reloads the questions together with their stored
                                // answers, so the upload reflects the answers saved at that moment
                                // rather than the list loaded in onCreate.
                                compositeDisposable.add(
                                        CongresshomeApplication.getComponentCongresshomeApplication().surveyQuestionRepository()
                                                .getByItemWithAnswers(surveyItem.getId())
                                                .take(1)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(new Consumer<List<SurveyQuestionHierarchy>>() {
                                                    @Override
                                                    public void accept(List<SurveyQuestionHierarchy> surveyQuestionHierarchies) throws Exception {
                                                        // The same ANDROID_ID value is stamped on every
                                                        // record of this upload.
                                                        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                                                        List<SurveyData> surveyResults = new ArrayList<>();
                                                        // Flattens the hierarchy into one SurveyData per
                                                        // answer: questions holding 2, 1 and 0 answers yield
                                                        // three records, and a question without answers
                                                        // contributes nothing. All three value fields are
                                                        // copied as they are, whichever one the answer uses.
                                                        for (SurveyQuestionHierarchy sqh : surveyQuestionHierarchies) {
                                                            for (SurveyAnswer sa : sqh.getAnswers()) {
                                                                SurveyData sd = new SurveyData();
                                                                sd.setDeviceId(deviceId);
                                                                sd.setAnswerValueBoolean(sa.getAnswerValueBoolean());
                                                                sd.setAnswerValueNumber(sa.getAnswerValueNumber());
                                                                sd.setAnswerValueString(sa.getAnswerValueString());
                                                                sd.setSurveyAnswer(sa.getId());
                                                                surveyResults.add(sd);
                                                            }
                                                        }
                                                        // The Callable only starts the asynchronous upload
                                                        // and returns null at once; npd is dismissed from
                                                        // the upload's success or error callback.
                                                        final NetworkProcessingDialog npd = new NetworkProcessingDialog();
                                                        npd.startProcess(ActivitySurvey.this, new Callable<Object>() {
                                                            @Override
                                                            public Object call() throws Exception {
                                                                // putSurveyDataList runs on the IO scheduler; the
                                                                // emitted Boolean is not inspected, so any emitted
                                                                // value is handled as success.
                                                                apiCommunicator
                                                                        .putSurveyDataList(surveyResults)
                                                                        .observeOn(AndroidSchedulers.mainThread())
                                                                        .subscribeOn(Schedulers.io())
                                                                        .subscribe(new Consumer<Boolean>() {
                                                                            @Override
                                                                            public void accept(Boolean aBoolean) throws Exception {
                                                                                npd.dismiss();
                                                                                // The finished flag is set in memory first, then
                                                                                // persisted by the repository update on the IO
                                                                                // scheduler; only after that write completes is
                                                                                // SurveyItemChange posted and the activity closed,
                                                                                // so listeners receive the item already marked
                                                                                // finished.
                                                                                surveyItem.setFinished(true);
                                                                                Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().surveyItemRepository()
                                                                                        .update(surveyItem))
                                                                                        .observeOn(AndroidSchedulers.mainThread())
                                                                                        .subscribeOn(Schedulers.io())
                                                                                        .subscribe(new Consumer<Integer>() {
                                                                                            @Override
                                                                                            public void accept(Integer integer) throws Exception {
                                                                                                CongresshomeApplication.getEventBus().post(new SurveyItemChange(surveyItem));
                                                                                                sendSurveyDialog.dismiss();
                                                                                                finish();
                                                                                            }
                                                                                        });


                                                                            }
                                                                        }, new Consumer<Throwable>() {
                                                                            @Override
                                                                            public void accept(Throwable throwable) throws Exception {
                                                                                // On failure the progress dialog closes but the send
                                                                                // dialog stays open for another try; only
                                                                                // NoNetworkException shows a connectivity snackbar,
                                                                                // other errors show nothing.
                                                                                npd.dismiss();
                                                                                if (throwable instanceof NoNetworkException) {
                                                                                    SnackbarUtils.getInstance().showInternetConnectionFailed(ActivitySurvey.this, null);
                                                                                }
                                                                            }
                                                                        });
                                                                return null;
                                                            }
                                                        });


                                                    }
                                                })
                                );
                            }
                        });
                    }
                });
                sendSurveyDialog.show();
            }

            @Override
            public void onError(VerificationError verificationError) {

            }

            @Override
            public void onStepSelected(int newStepPosition) {

            }

            @Override
            public void onReturn() {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register call in initOnResume, so LiveEvent is delivered only while the
        // activity is resumed; clearing the disposables also stops the initial question load if
        // the activity is paused before it arrives.
        CongresshomeApplication.getEventBus().unregister(this);
        compositeDisposable.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initOnResume();
    }

    /**
     * Runs on every resume: registers with the event bus and reapplies the current event color to
     * the toolbar and app bar. A subclass overriding it must keep the register call to balance the
     * unregister in onPause.
     */
    protected void initOnResume() {
        CongresshomeApplication.getEventBus().register(this);
        bgColor = CongresshomeApplication.getEventColor();
        toolbar.setBackgroundColor(bgColor);
        appBarLayout.setBackgroundColor(bgColor);
    }

    /**
     * Events without an Event or without a color are ignored. The color string goes through
     * Color.parseColor, which throws IllegalArgumentException for an unrecognised format, and the
     * parsed int is stored under event_color before both bars are recolored.
     */
    @Subscribe
    public void onLiveEvent(LiveEvent event) {
        Event liveEvent = event.getEvent();
        if (liveEvent != null) {
            if (liveEvent.getColor() != null) {
                bgColor = Color.parseColor(liveEvent.getColor());
                sharedPreferences.edit().putInt("event_color", bgColor).apply();
                toolbar.setBackgroundColor(bgColor);
                appBarLayout.setBackgroundColor(bgColor);
            }
        }
    }

    /**
     * Layout hook used by onCreate; a subclass returning another layout must still provide the
     * five views looked up by ActivitySurvey_ViewBinding.
     */
    protected int getContentView() {
        return R.layout.activity_content_survey;
    }
}
