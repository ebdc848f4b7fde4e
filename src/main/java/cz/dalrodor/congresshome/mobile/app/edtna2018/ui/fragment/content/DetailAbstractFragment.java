package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;

/**
 * The abstract tab of the lecture screen: the abstract text of the programme item given as the
 * serializable argument "programmeItem".
 */
public class DetailAbstractFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_detail_abstract, container, false);
        // Read again on each view creation. A missing argument, or one of another type, throws
        // here.
        ProgrammeItem programmeItem = (ProgrammeItem) getArguments().getSerializable("programmeItem");
        ((TextView) rootView.findViewById(R.id.detail_abstract_text)).setText(programmeItem.getAbstractText());
        return rootView;
    }
}
