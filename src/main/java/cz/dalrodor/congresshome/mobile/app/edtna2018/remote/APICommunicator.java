package cz.dalrodor.congresshome.mobile.app.edtna2018.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bean.SurveyData;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.exception.NoNetworkException;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.monitor.NetworkMonitor;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's client of the congress server at the server_api_host address. The server sends the
 * entity trees as JSON with the entities' field names. A call made without a network fails with
 * NoNetworkException; an answer other than 2xx fails with an IOException.
 */
@Singleton
public class APICommunicator {

    /**
     * Z writes and reads the offset as four digits with no colon, such as +0200. Sent and received
     * dates both use this format.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String host;
    private final NetworkMonitor networkMonitor;
    /**
     * One client for the singleton, so all calls share OkHttp's connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

    @Inject
    public APICommunicator(Context context, NetworkMonitor networkMonitor) {
        this.host = context.getString(R.string.server_api_host);
        this.networkMonitor = networkMonitor;
    }

    /**
     * The whole event: intro pages and the menu, each entry with its sub-entries and content.
     */
    public Observable<Event> getEvent(String code) {
        return call(new Request.Builder().url(host + "/api/events/" + code).build(), Event.class);
    }

    /**
     * One category with its items; kind is message, information, list, partner, exhibitor or survey.
     */
    public <T> Observable<T> getCategory(String kind, Long id, Class<T> type) {
        return call(new Request.Builder().url(host + "/api/categories/" + kind + "/" + id).build(), type);
    }

    public Observable<Boolean> putSurveyDataList(List<SurveyData> surveyDataList) {
        return call(new Request.Builder()
                .url(host + "/api/survey-data")
                .put(RequestBody.create(JSON, gson.toJson(surveyDataList)))
                .build(), Boolean.class);
    }

    /**
     * A question of the audience to the speakers of a programme item.
     */
    public Observable<Boolean> putQuestion(Long programmeItemId, String question) {
        // LinkedHashMap keeps the keys in insertion order in the JSON. Gson drops null values, so
        // a null question sends only programmeItem.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("programmeItem", programmeItemId);
        body.put("question", question);
        return call(new Request.Builder()
                .url(host + "/api/questions")
                .put(RequestBody.create(JSON, gson.toJson(body)))
                .build(), Boolean.class);
    }

    private <T> Observable<T> call(Request request, Class<T> type) {
        // Nothing runs until subscription. execute blocks, so subscribe on a background thread,
        // because Android rejects network use on the main thread.
        return Observable.fromCallable(() -> {
            // Checked on every subscription, so a resubscribe checks the network again.
            if (!networkMonitor.isConnected()) {
                throw new NoNetworkException();
            }
            // try-with-resources closes the response on every path, which frees the connection.
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + request.url());
                }
                // An empty body parses to null, and fromCallable turns that into a
                // NullPointerException error.
                return gson.fromJson(response.body().charStream(), type);
            }
        });
    }
}
