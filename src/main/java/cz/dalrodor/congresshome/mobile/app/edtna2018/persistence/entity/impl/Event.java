/*
 * Maps one event row for Room: BaseEntity supplies the shared columns, and this class adds text
 * and date columns, three prefixed ResourceFile images and an EventOptions embed. The intros and
 * menuItems lists are marked @Ignore, so Room neither stores nor fills them. After a database read
 * they are null, and this class offers getters for them but no setters.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.EventOptions;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;

import java.util.Date;
import java.util.List;

/**
 * The congress itself, looked up by its code. Intros and menu items hang off it.
 */
@Entity(tableName = Event.TABLE_NAME)
public class Event extends BaseEntity {

    public static final String TABLE_NAME = "event";

    @ColumnInfo(name = "code")
    private String code;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "subtitle")
    private String subtitle;

    @ColumnInfo(name = "venue")
    private String venue;

    @ColumnInfo(name = "language")
    private String language;

    // Accent colour as the server sends it, e.g. "#0a6ebd"; callers pass it to Color.parseColor.
    @ColumnInfo(name = "color")
    private String color;

    // Stored through DateConverter outside this class.
    @ColumnInfo(name = "date_from")
    private Date dateFrom;

    /**
     * Stored the same way as dateFrom; this class does not enforce any order between the two
     * dates.
     */
    @ColumnInfo(name = "date_till")
    private Date dateTill;

    @ColumnInfo(name = "security_agreement")
    private String securityAgreement;

    @ColumnInfo(name = "security_password")
    private String securityPassword;

    // The prefixes keep the three embedded ResourceFile objects in separate columns.
    @Embedded(prefix = "img_load_screen_")
    ResourceFile imageLoadScreen;

    /**
     * With the prefix, this image's uri is stored in img_main_banner_file_uri and its size in
     * img_main_banner_file_size.
     */
    @Embedded(prefix = "img_main_banner_")
    ResourceFile imageMainBanner;

    /**
     * Likewise, the logo's file name goes to img_menu_logo_file_name.
     */
    @Embedded(prefix = "img_menu_logo_")
    ResourceFile imageMenuLogo;

    // Embedded without a prefix; the option flags keep their own column names.
    @Embedded
    EventOptions options;

    // Not persisted here: the server sends the intro pages and the menu inside the event.
    @Ignore
    private List<Intro> intros;

    // Top-level menu entries; their sub-entries are in each entry's children.
    @Ignore
    private List<MenuItem> menuItems;

    // <editor-fold desc="Get/Set">
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it changes this entity too.
     */
    public Date getDateFrom() {
        return dateFrom;
    }

    /**
     * Keeps the reference it is given rather than a copy.
     */
    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Date getDateTill() {
        return dateTill;
    }

    public void setDateTill(Date dateTill) {
        this.dateTill = dateTill;
    }

    public String getSecurityAgreement() {
        return securityAgreement;
    }

    public void setSecurityAgreement(String securityAgreement) {
        this.securityAgreement = securityAgreement;
    }

    public String getSecurityPassword() {
        return securityPassword;
    }

    public void setSecurityPassword(String securityPassword) {
        this.securityPassword = securityPassword;
    }

    public ResourceFile getImageLoadScreen() {
        return imageLoadScreen;
    }

    public void setImageLoadScreen(ResourceFile imageLoadScreen) {
        this.imageLoadScreen = imageLoadScreen;
    }

    /**
     * Room leaves an embedded object null when all its columns are null, so a row without banner
     * data yields null here.
     */
    public ResourceFile getImageMainBanner() {
        return imageMainBanner;
    }

    public void setImageMainBanner(ResourceFile imageMainBanner) {
        this.imageMainBanner = imageMainBanner;
    }

    public ResourceFile getImageMenuLogo() {
        return imageMenuLogo;
    }

    public void setImageMenuLogo(ResourceFile imageMenuLogo) {
        this.imageMenuLogo = imageMenuLogo;
    }

    /**
     * May be null after a read for the same reason as the images, when every option column is
     * null.
     */
    public EventOptions getOptions() {
        return options;
    }

    public void setOptions(EventOptions options) {
        this.options = options;
    }

    /**
     * Returns the list itself, not a copy; null for an event loaded from the database.
     */
    public List<Intro> getIntros() {
        return intros;
    }

    /**
     * Same as getIntros: the list itself, and null after a database read.
     */
    public List<MenuItem> getMenuItems() {
        return menuItems;
    }
    // </editor-fold>
}
