/*
 * Loads the stored intro pages from the intro repository on an io thread and shows them in a
 * ViewPager. The shared intros list is the only state. The repository callback replaces its
 * contents. The inner adapter reads it for the page count and the pages. updateControls reads it
 * together with the pager's current item to set the counter, the empty notice and the button
 * label. The initial call in onCreate, every page change and every stored list all end in
 * updateControls, and onDestroy disposes the subscription.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Intro;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import static cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication.getComponentCongresshomeApplication;

/**
 * The intro pages of the event in sequence order, one page each (caption, description, image, in
 * the page's colour); "Next" pages on and closes the screen after the last page, "Skip" closes it.
 * <p>
 * Layout defined in: <code>R.layout.activity_intro</code>, pages in <code>R.layout.intro_page</code>
 */
public class IntroActivity extends AppCompatActivity {

    ViewPager pager;

    Button nextButton;

    TextView positionText;

    TextView emptyText;

    /**
     * Filled only by the repository callback and empty until then, so at first the pager has no
     * pages and the empty notice shows.
     */
    final List<Intro> intros = new ArrayList<>();

    final IntroPagerAdapter adapter = new IntroPagerAdapter();

    Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        pager = findViewById(R.id.intro_pager);
        nextButton = findViewById(R.id.intro_next);
        positionText = findViewById(R.id.intro_position);
        emptyText = findViewById(R.id.intro_empty);

        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs on swipes and on the page change made by Next, so the counter and the label
                // follow the pager.
                updateControls();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        findViewById(R.id.intro_skip).setOnClickListener(v -> finish());
        nextButton.setOnClickListener(v -> {
            // Pages on while a later page exists, else closes the screen. With 3 intros, items 0
            // and 1 advance and item 2 finishes. With none, 0 < -1 is false, so Next finishes at
            // once.
            if (pager.getCurrentItem() < intros.size() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
            else {
                finish();
            }
        });
        updateControls();

        disposable = getComponentCongresshomeApplication()
                .introRepository()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stored -> {
                    intros.clear();
                    intros.addAll(stored);
                    adapter.notifyDataSetChanged();
                    updateControls();
                });
    }

    @Override
    protected void onDestroy() {
        // Ends the repository stream so no later list reaches the views of a destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * The page counter, "Next" or "Done" on the last page, and the notice when there is no page.
     */
    void updateControls() {
        int position = pager.getCurrentItem();
        emptyText.setVisibility(intros.isEmpty() ? View.VISIBLE : View.GONE);
        // The counter is 1-based: item 0 of 3 intros passes 1 and 3 to text_intro_position.
        positionText.setText(intros.isEmpty() ? "" : getString(R.string.text_intro_position, position + 1, intros.size()));
        // Position 2 of 3 gives 2 < 2, which is false, so the label is Done; position 0 gives
        // Next. With no intros the label is Done, matching Next's finish.
        nextButton.setText(position < intros.size() - 1 ? R.string.button_intro_next : R.string.button_intro_done);
    }

    class IntroPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return intros.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so a view matches a key
            // only when they are the same object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Intro intro = intros.get(position);
            // Inflated without attaching, so the page is added exactly once below and then
            // returned as its own key.
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.intro_page, container, false);
            // A stored colour string goes through Color.parseColor (for example "#RRGGBB");
            // without one the page takes colorPrimary.
            page.setBackgroundColor(intro.getColor() != null ? Color.parseColor(intro.getColor())
                    : ContextCompat.getColor(IntroActivity.this, R.color.colorPrimary));
            ((TextView) page.findViewById(R.id.intro_caption)).setText(intro.getCaption());
            ((TextView) page.findViewById(R.id.intro_description)).setText(intro.getDescription());
            if (intro.getImageFile() != null) {
                // The URL is the API host string followed by the file's URI, and the logo shows
                // while the image loads. An intro without an image keeps what the layout sets.
                GlideApp.with(IntroActivity.this)
                        .load(getString(R.string.server_api_host) + intro.getImageFile().getUri())
                        .placeholder(R.drawable.logo_congresshome)
                        .into((ImageView) page.findViewById(R.id.intro_image));
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Pages are rebuilt when the stored intros change.
         */
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every key makes notifyDataSetChanged destroy each page
            // through destroyItem and instantiate it again.
            return POSITION_NONE;
        }
    }
}
