/*
 * The two positions a slider sheet can take: collapsed or expanded.
 */
package app.slider

enum class SheetValue {
    COLLAPSED,
    EXPANDED
}
