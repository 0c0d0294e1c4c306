package uistate

/** Base of the states that hold the item a block shows and act on it when clicked. */
abstract class ItemStateBase
