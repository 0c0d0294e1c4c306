/*
 * Wraps a single display string for the rehab overview's info rows.
 */
package app.rehab.overview

data class RehabInfoItem(val information: String)
