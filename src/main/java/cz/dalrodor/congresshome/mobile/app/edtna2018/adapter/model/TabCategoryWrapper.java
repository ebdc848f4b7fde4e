package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.model;

import android.support.v4.app.Fragment;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IEntity;

/**
 * One tab of a TabCategoryAdapter: its id, caption, the category it shows (may be null) and the
 * fragment of its page.
 */
public class TabCategoryWrapper {

    private final Long id;

    private final String caption;

    private final IEntity category;

    private final Fragment fragment;

    /**
     * The values are kept as passed, without any checks; only the category is meant to be null.
     */
    public TabCategoryWrapper(Long id, String caption, IEntity category, Fragment fragment) {
        this.id = id;
        this.caption = caption;
        this.category = category;
        this.fragment = fragment;
    }

    // <editor-fold desc="Get">
    public Long getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public IEntity getCategory() {
        return category;
    }

    public Fragment getFragment() {
        return fragment;
    }
    // </editor-fold>
}
