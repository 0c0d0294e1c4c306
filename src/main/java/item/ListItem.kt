package item

/** An entry of a model list; the list holds its entries as they are, it reads nothing from them. */
class ListItem
