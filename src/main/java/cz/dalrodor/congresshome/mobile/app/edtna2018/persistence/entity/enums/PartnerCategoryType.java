/*
 * A single constant whose name is its name() and valueOf() string.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums;

public enum PartnerCategoryType {
    mobile_app_partners
}
