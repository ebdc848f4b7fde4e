package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;

import java.util.List;

/**
 * Posted when the user changes the tag filter of the programme; the lists reload with the items
 * carrying one of the tags (all items when the list is empty).
 */
public class TagSelection {

    /**
     * An empty list clears the filter and shows every item, not none.
     */
    private final List<ProgrammeTag> tags;

    public TagSelection(List<ProgrammeTag> tags) {
        this.tags = tags;
    }

    public List<ProgrammeTag> getTags() {
        return tags;
    }
}
