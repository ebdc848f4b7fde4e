package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;

import java.util.Date;

/**
 * The writes a synchronization needs on the rows of one parent: mark them, store what the server
 * sent and delete the rows left unmarked.
 */
public interface ISyncDao<T extends BaseEntity> {

    boolean exists(long id);

    boolean existsOlder(long id, Date limit);

    void upsert(T item);

    /**
     * parentId is the id of the owning row: a menu item, category, event or programme, depending
     * on the table.
     */
    void setSync(boolean sync, Long parentId);

    void setSync(boolean sync, long[] ids);

    void deleteAllSync(boolean sync, Long parentId);
}
