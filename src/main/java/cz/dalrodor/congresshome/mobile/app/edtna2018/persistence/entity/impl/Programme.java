package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ProgrammeOptions;

import java.util.List;

/**
 * The root of a programme tree (programme, days, halls, items). It hangs off a MenuItem and is
 * deleted with it; its days, halls and items follow through their own cascades.
 */
@Entity(
        tableName = Programme.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = MenuItem.class,
                        parentColumns = {"id"},
                        childColumns = {"menuitem_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class Programme extends BaseEntity {

    public static final String TABLE_NAME = "programme";

    // The index serves the cascade from MenuItem. The key is deferred, so a programme may be
    // inserted before its menu item as long as both are there by commit.
    @ColumnInfo(name = "menuitem_id", index = true)
    @NonNull
    private Long menuItem;

    // Embedded without a prefix: final_programme, synchronizable.
    @Embedded
    private ProgrammeOptions options;

    // Not persisted; filled from the server data before synchronization.
    @Ignore
    private List<ProgrammeDay> programmeDays;

    // <editor-fold desc="Get/Set">
    @NonNull
    public Long getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(@NonNull Long menuItem) {
        this.menuItem = menuItem;
    }

    public ProgrammeOptions getOptions() {
        return options;
    }

    public void setOptions(ProgrammeOptions options) {
        this.options = options;
    }

    // Null for programmes read from the database, since @Ignore fields are never loaded; only
    // server data fills it.
    public List<ProgrammeDay> getProgrammeDays() {
        return programmeDays;
    }

    public void setProgrammeDays(List<ProgrammeDay> programmeDays) {
        this.programmeDays = programmeDays;
    }
    // </editor-fold>
}
