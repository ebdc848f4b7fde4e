/*
 * Four constants whose lowercase names are their name() and valueOf() strings.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums;

/**
 * Nahlížení materiálu
 */
public enum InfoViewType {
    link,
    html_from_src,
    html_from_pdf,
    pdf
}
