package cz.dalrodor.congresshome.mobile.app.edtna2018.synchronization;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.MenuType;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ExhibitorItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * Fetches from the congress server and stores what it sends. Each call emits what it stored, or
 * posts SyncFailed for its domain and completes empty when the server cannot be reached.
 */
public interface ISynchronizer {

    /**
     * Stores the whole event tree and emits the fetched event.
     */
    Observable<Event> synchronizeAll(boolean checkExisted);

    /**
     * The per-category calls store only that category's items, replacing the stored ones and
     * deleting those the server no longer lists.
     */
    Observable<List<MessageItem>> synchronizeMessageItems(Long categoryId);

    Observable<List<InfoItem>> synchronizeInfoItems(Long categoryId);

    Observable<List<ListItem>> synchronizeListItems(Long categoryId);

    Observable<List<PartnerItem>> synchronizePartnerItems(Long categoryId);

    Observable<List<ExhibitorItem>> synchronizeExhibitorItems(Long categoryId);

    Observable<List<SurveyItem>> synchronizeSurveyItems(Long categoryId);

    /**
     * Stores the event and whole menu, but only the content of entries of the given types. Emits
     * the given list.
     */
    Observable<List<MenuType>> synchronizeByMenuTypes(List<MenuType> menuTypes, boolean checkExisted);
}
