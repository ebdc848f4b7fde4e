/*
 * Contract for serializable rows that carry a settable Long id and a read-only update timestamp.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity;

import java.io.Serializable;
import java.util.Date;

public interface IEntity extends Serializable {
    Long getId();
    void setId(Long id);
    Date getUpdatedOn();
}
