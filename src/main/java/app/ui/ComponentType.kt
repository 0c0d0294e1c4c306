package app.ui

/** The kinds of toggle controls, whose track and thumb colors follow different states. */
enum class ComponentType { Button, Switch, SwitchIcon }
