/*
 * Interface whose one method returns a list of ProgrammeTag objects.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;

import java.util.List;

public interface IHasTagSelection {
    List<ProgrammeTag> getTagSelection();
}
