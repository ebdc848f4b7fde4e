package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.util;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rows a block's children take in the programme lists.
 */
public class ProgrammeHierarchyUtils {

    private ProgrammeHierarchyUtils() {
    }

    /**
     * One childless row per child of the block, in the block's order; the hall of the block's row
     * goes with them.
     */
    public static List<ProgrammeHierarchy> getProgrammeHierarchyChildren(ProgrammeHierarchy hierarchy) {
        List<ProgrammeHierarchy> children = new ArrayList<>();
        // The result is never null; a block without children gives an empty list.
        if (hierarchy.getChildren() == null) {
            return children;
        }
        for (ProgrammeItem child : hierarchy.getChildren()) {
            // New rows are made on each call. Finding them again in a list with contains or
            // removeAll depends on ProgrammeHierarchy's equals.
            ProgrammeHierarchy childHierarchy = new ProgrammeHierarchy();
            childHierarchy.setItem(child);
            // An empty child list makes the row childless, so it never shows as a block.
            childHierarchy.setChildren(Collections.<ProgrammeItem>emptyList());
            // A lecture opened from a child row gets the hall of its block.
            childHierarchy.setHall(hierarchy.getHall());
            children.add(childHierarchy);
        }
        return children;
    }
}
