/*
 * Wraps a publicly exposed, mutable list of ListItem that starts empty.
 */
package model.list

import item.ListItem

class ItemList {
    val items = ArrayList<ListItem>()
}
