// Stands in for XPopup's PopupPosition (com.lxj.xpopup.enums, kept in the package the callers import):
// the side a drawer popup opens from.
package popup;

public enum PopupPosition {
    Right
}
