package loadingbutton

/** How a button looks: filled, outlined, or text only. */
enum class ButtonType { Primary, Secondary, Text }

/** A button's height and text size. */
enum class ButtonSize { Small, Medium, Large }

/** Where a loading button is in its press: idle, running the action, or showing success. */
enum class ButtonState { Idle, Loading, Success }
