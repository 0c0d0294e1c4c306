package app.layout

/** A node of the layout tree that a modifier attaches, such as the rotary-input node. */
interface NodeOwner
