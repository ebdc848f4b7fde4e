/*
 * Contract for objects that expose a read-write Integer sequence, which is declared never null.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity;

import android.support.annotation.NonNull;

public interface IHasSequence {
    @NonNull
    Integer getSequence();
    void setSequence(@NonNull Integer sequence);
}
