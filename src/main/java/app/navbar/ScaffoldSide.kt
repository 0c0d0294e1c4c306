/*
 * A sealed class with three singleton objects, so exhaustive when-expressions cover every side.
 */
package app.navbar

sealed class ScaffoldSide {
  data object Middle: ScaffoldSide()
  data object Left: ScaffoldSide()
  data object Right: ScaffoldSide()
}
