/*
 * Three constants; declaration order fixes their ordinal() values.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums;

public enum VoteStatus {
    answered,
    deleted,
    actual
}
