package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.MenuType;

import java.util.List;

/**
 * An entry of an Event's menu, removed with the event. Top-level entries have no parent; a child
 * entry holds its parent's id in parent_id. The deferred key is checked only at commit.
 */
@Entity(
        tableName = MenuItem.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = Event.class,
                        parentColumns = {"id"},
                        childColumns = {"event_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class MenuItem extends BaseEntity implements IHasSequence {

    // Room names the table from this constant; renaming it needs a migration.
    public static final String TABLE_NAME = "menu_item";

    // Stored through a type converter outside this class. Null means no type is set.
    @ColumnInfo(name = "menu_type")
    private MenuType menuType;

    @ColumnInfo(name = "bg_color")
    private String bgColor;

    @ColumnInfo(name = "caption")
    private String caption;

    @ColumnInfo(name = "description")
    private String description;

    // NOT NULL column; an insert without a sequence fails.
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    // May be null; the getter returns null as is, with no false default.
    @ColumnInfo(name = "as_homepage_panel")
    private Boolean asHomepagePanel;

    // Nullable; unboxing a null value to int throws.
    @ColumnInfo(name = "homepage_panel_sequence")
    private Integer homepagePanelSequence;

    // Raw parent event id; the index supports the cascade delete.
    @ColumnInfo(name = "event_id", index = true)
    @NonNull
    private Long event;

    // Id of the parent menu item, null for a top-level entry.
    @ColumnInfo(name = "parent_id")
    private Long parent;

    // Embedded without a prefix, so the Icon columns share the table namespace.
    @Embedded
    Icon icon;

    // The prefix keeps these columns apart from the unprefixed Icon columns.
    @Embedded(prefix = "homepage_panel_img_file_")
    ResourceFile homepagePanelImage;

    // Not persisted here: the server sends the sub-entries and the content of the entry inside it.
    @Ignore
    private List<MenuItem> children;

    // Content of an information entry.
    @Ignore
    private List<InfoCategory> infoCategories;

    // Content of a list or gallery entry.
    @Ignore
    private List<ListCategory> listCategories;

    // Content of a messages entry.
    @Ignore
    private List<MessageCategory> messageCategories;

    // Content of a partners entry.
    @Ignore
    private List<PartnerCategory> partnerCategories;

    // Content of an exhibitors entry.
    @Ignore
    private List<ExhibitorCategory> exhibitorCategories;

    // Content of a surveys entry.
    @Ignore
    private List<SurveyCategory> surveyCategories;

    // Content of a programmes entry.
    @Ignore
    private List<Programme> programmes;

    // <editor-fold desc="Get/Set">
    public MenuType getMenuType() {
        return menuType;
    }

    public void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @NonNull
    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    public Boolean getAsHomepagePanel() {
        return asHomepagePanel;
    }

    public void setAsHomepagePanel(Boolean asHomepagePanel) {
        this.asHomepagePanel = asHomepagePanel;
    }

    public Integer getHomepagePanelSequence() {
        return homepagePanelSequence;
    }

    public void setHomepagePanelSequence(Integer homepagePanelSequence) {
        this.homepagePanelSequence = homepagePanelSequence;
    }

    @NonNull
    public Long getEvent() {
        return event;
    }

    public void setEvent(@NonNull Long event) {
        this.event = event;
    }

    // Null marks a top-level entry; a non-null value is never checked against menu_item.
    public Long getParent() {
        return parent;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public ResourceFile getHomepagePanelImage() {
        return homepagePanelImage;
    }

    public void setHomepagePanelImage(ResourceFile homepagePanelImage) {
        this.homepagePanelImage = homepagePanelImage;
    }

    public List<MenuItem> getChildren() {
        return children;
    }

    // Keeps the given list, not a copy, so later changes by the caller show here.
    public void setChildren(List<MenuItem> children) {
        this.children = children;
    }

    // The content lists have no setters in this class and return null when nothing filled them.
    public List<InfoCategory> getInfoCategories() {
        return infoCategories;
    }

    public List<ListCategory> getListCategories() {
        return listCategories;
    }

    public List<MessageCategory> getMessageCategories() {
        return messageCategories;
    }

    public List<PartnerCategory> getPartnerCategories() {
        return partnerCategories;
    }

    public List<ExhibitorCategory> getExhibitorCategories() {
        return exhibitorCategories;
    }

    public List<SurveyCategory> getSurveyCategories() {
        return surveyCategories;
    }

    public List<Programme> getProgrammes() {
        return programmes;
    }
    // </editor-fold>
}
