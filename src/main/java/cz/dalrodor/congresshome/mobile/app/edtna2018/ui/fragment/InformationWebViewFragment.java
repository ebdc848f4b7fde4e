package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.InfoViewType;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TextUtils;

/**
 * Shows one info item (the serializable "infoItem" argument) as a web page: a link item its link,
 * an html_from_src item its page (viewLink, else link), an html_from_pdf item its page
 * (viewLink, else the document's address on the server). Pages opened from it stay in the view.
 */
public class InformationWebViewFragment extends Fragment {

    InfoItem infoItem;

    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument must be set, or this throws.
        infoItem = (InfoItem) getArguments().getSerializable("infoItem");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_information_web, container, false);
        webView = rootView.findViewById(R.id.information_web_view);
        TextView empty = rootView.findViewById(R.id.information_web_empty);

        webView.getSettings().setJavaScriptEnabled(true);
        // Without a client of its own the view hands links to another app. A plain WebViewClient
        // keeps followed pages in this view.
        webView.setWebViewClient(new WebViewClient());

        String url = url();
        if (url != null) {
            webView.loadUrl(url);
        }
        // Exactly one of the page and the empty text is visible.
        webView.setVisibility(url != null ? View.VISIBLE : View.GONE);
        empty.setVisibility(url != null ? View.GONE : View.VISIBLE);
        return rootView;
    }

    /**
     * The address the view loads, or null when the item has nothing to show.
     */
    private String url() {
        if (InfoViewType.html_from_pdf.equals(infoItem.getInfoViewType())) {
            if (TextUtils.hasText(infoItem.getViewLink())) {
                return infoItem.getViewLink();
            }
            if (infoItem.getDocument() == null || !TextUtils.hasText(infoItem.getDocument().getUri())) {
                return null;
            }
            // The document's uri is appended to the server host string with nothing in between.
            return getString(R.string.server_api_host) + infoItem.getDocument().getUri();
        }
        if (InfoViewType.html_from_src.equals(infoItem.getInfoViewType()) && TextUtils.hasText(infoItem.getViewLink())) {
            return infoItem.getViewLink();
        }
        // Link items end here, and so do html_from_src items without a viewLink. An empty or
        // missing link gives null.
        return TextUtils.hasText(infoItem.getLink()) ? infoItem.getLink() : null;
    }

    @Override
    public void onDestroyView() {
        // The view goes with the fragment's view, and the next onCreateView makes a new one.
        webView.destroy();
        super.onDestroyView();
    }
}
