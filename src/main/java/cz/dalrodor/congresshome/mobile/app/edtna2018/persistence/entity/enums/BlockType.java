/*
 * Three constants; renaming one changes its name() and valueOf() text.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums;

public enum BlockType {
    none,
    opened,
    closed
}
