/*
 * Runs the download and the rendering as one RxJava task on the io scheduler and applies the
 * result on the main thread. onCreateView builds the URL and the cache file, then chains download
 * into render. The task either adds one ImageView per page and hides the message panel, or shows
 * the failure text and the open button. Any exception from either step ends in that failure path,
 * including low memory, which is turned into an IOException. The task is held in a
 * CompositeDisposable that onDestroyView clears.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows the PDF document of one info item (the serializable "infoItem" argument) in the app: it
 * is downloaded from the server into the cache and its pages are drawn one under another. When
 * that fails, a message and a button that opens the document in another app take their place.
 */
public class InformationPdfViewFragment extends Fragment {

    InfoItem infoItem;

    /**
     * Receives one ImageView per page, in page order.
     */
    LinearLayout pages;

    /**
     * Holds the status text: loading at first, then hidden after success or left showing the
     * no-document or failure text.
     */
    View messagePanel;

    TextView message;

    /**
     * Holds the download-and-render task so that onDestroyView can dispose it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments holding this key, since onCreateView reads
        // the item without a null check.
        infoItem = (InfoItem) getArguments().getSerializable("infoItem");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_information_pdf, container, false);
        pages = rootView.findViewById(R.id.information_pdf_pages);
        messagePanel = rootView.findViewById(R.id.information_pdf_message_panel);
        message = rootView.findViewById(R.id.information_pdf_message);
        View open = rootView.findViewById(R.id.information_pdf_open);

        // The view starts in the loading state with the fallback button hidden; only the error
        // callback makes the button visible.
        message.setText(R.string.text_information_pdf_loading);
        open.setVisibility(View.GONE);

        // Without a document or its URI nothing is fetched: the panel keeps the no-document text
        // and the button stays hidden.
        if (infoItem.getDocument() == null || infoItem.getDocument().getUri() == null) {
            message.setText(R.string.text_information_pdf_none);
            return rootView;
        }
        // The same URL feeds both the download and the open button.
        final String url = getString(R.string.server_api_host) + infoItem.getDocument().getUri();
        // There is one cache file per item id, so a later load of the same item overwrites it.
        final File file = new File(getContext().getCacheDir(), "info_item_" + infoItem.getId() + ".pdf");
        // The screen width in pixels sets the width of every page bitmap.
        final int width = getResources().getDisplayMetrics().widthPixels;
        open.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));

        // An exception thrown by download or render reaches the error callback below, on the main
        // thread.
        compositeDisposable.add(Single.fromCallable(() -> render(download(url, file), width))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmaps -> {
                    for (Bitmap bitmap : bitmaps) {
                        ImageView page = new ImageView(getContext());
                        // Keeps the bitmap's aspect ratio, so the wrap_content height follows the
                        // page.
                        page.setAdjustViewBounds(true);
                        page.setImageBitmap(bitmap);
                        pages.addView(page, new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                    // Hidden only after every page is added, so the loading text stays until then.
                    messagePanel.setVisibility(View.GONE);
                }, throwable -> {
                    message.setText(R.string.text_information_pdf_failed);
                    open.setVisibility(View.VISIBLE);
                }));
        return rootView;
    }

    /**
     * Blocks, and so runs only inside the io task. It returns the same file so that its result
     * feeds render directly.
     */
    private static File download(String url, File file) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Non-2xx responses fail here, so an error body is never saved as a PDF.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            // FileOutputStream truncates any earlier copy in the cache. Both streams and the
            // response are closed when done.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // Only the count read is written, because the last read can fill the buffer
                // partly; -1 marks the end of the body.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
        return file;
    }

    /**
     * Draws each page on white at the given width (PdfRenderer came with Android 5).
     */
    private static List<Bitmap> render(File file, int width) throws IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw new IOException("No PdfRenderer before Android 5");
        }
        List<Bitmap> bitmaps = new ArrayList<>();
        // The renderer takes over the read-only descriptor and closes it along with itself.
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next is opened.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's ratio using integer division: width 1080 and a
                    // 595 by 842 page give 1080 * 842 / 595 = 1528.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // New bitmaps are transparent, so they are painted white first; pages without
                    // their own background then show on white.
                    bitmap.eraseColor(Color.WHITE);
                    // A null clip and a null transform scale the whole page to fill the bitmap.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    bitmaps.add(bitmap);
                }
            }
        } catch (OutOfMemoryError e) {
            // Too many pages to hold at once: the message and the open button take their place.
            throw new IOException("Not enough memory for the pages of " + file, e);
        }
        return bitmaps;
    }

    @Override
    public void onDestroyView() {
        // Disposes the pending task so its callbacks don't touch this fragment's destroyed views.
        // clear, unlike dispose, keeps the container usable if the view is made again.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
