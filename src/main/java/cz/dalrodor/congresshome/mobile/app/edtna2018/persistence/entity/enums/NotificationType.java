/*
 * Two constants; renaming one changes the string that name() returns.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums;

public enum  NotificationType {
    simple,
    push
}
