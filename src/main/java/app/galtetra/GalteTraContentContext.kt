/*
 * Gives GetGalteTraContentContext a second, shorter name.
 */
package app.galtetra

typealias GalteTraContentContext = GetGalteTraContentContext
