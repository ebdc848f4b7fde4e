/*
 * Twenty constants. Declaration order fixes ordinal(), so inserting a constant in the middle
 * shifts every later ordinal.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums;

public enum MenuType {
    none_parent,
    home,
    messages,
    lists,
    maps,
    galleries,
    social_networks,
    partners,
    exhibitors,
    information,
    programmes,
    people,
    speakers,
    surveys,
    voting,
    my_programme,
    my_notes,
    settings,
    about,
    divider
}
