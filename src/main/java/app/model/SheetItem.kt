package app.model

/** An item that a modal sheet shows; ModalSheet hands the current one to its content. */
interface SheetItem
