package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.support;

/**
 * The parts of a programme whose loading progress is reported.
 */
public enum LoadProgressType {
    /**
     * Each constant pairs with a LoadProgressTotal carrying that part's count.
     */
    programmes,
    days,
    halls
}
