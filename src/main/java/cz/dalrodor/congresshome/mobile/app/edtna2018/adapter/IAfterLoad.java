package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter;

import java.util.List;

/**
 * An adapter that loads its rows itself and reports each delivered list.
 */
public interface IAfterLoad {

    /**
     * Called on the main thread after the adapter has taken a new list.
     */
    void onLoad(List<?> list);
}
