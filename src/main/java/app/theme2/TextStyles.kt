/*
 * Declares the sixteen base text styles that a theme must supply. Every other property is a
 * default getter that forwards to one of them, so an implementation only overrides the base
 * styles. Changing a base style also changes every name that maps to it.
 */
package app.theme2

import androidx.compose.ui.text.TextStyle

/**
 * The theme's text styles, with the other names screens use for them (headings, body, captions).
 */
interface TextStyles {
    /**
     * display1, text5Bold, text6SemiBold and text6ExtraBold have no other name here, so they can
     * only be reached under their own names.
     */
    val display1: TextStyle
    val h0: TextStyle
    val h1: TextStyle
    val h2: TextStyle
    val text1: TextStyle
    val text1Bold: TextStyle
    val text2: TextStyle
    val text2Bold: TextStyle
    val text3: TextStyle
    val text3Bold: TextStyle
    val text4: TextStyle
    val text4Bold: TextStyle
    val text5SemiBold: TextStyle
    val text5Bold: TextStyle
    val text6SemiBold: TextStyle
    val text6ExtraBold: TextStyle

    val display3: TextStyle get() = h0
    /**
     * The headline and heading names resolve to h0 and h1, and the title, header and heading2
     * names all resolve to h2.
     */
    val headline: TextStyle get() = h0
    val heading: TextStyle get() = h1
    val h1Style: TextStyle get() = h1
    val title: TextStyle get() = h2
    val titleText: TextStyle get() = h2
    val header: TextStyle get() = h2
    val h2Style: TextStyle get() = h2
    val heading2: TextStyle get() = h2
    /**
     * heading3 and subtitle both give text1Bold, so a subtitle is styled the same as a third-level
     * heading.
     */
    val heading3: TextStyle get() = text1Bold
    val big: TextStyle get() = text1
    val subtitle: TextStyle get() = text1Bold
    val body: TextStyle get() = text2
    val bodyMedium: TextStyle get() = text2
    val medium: TextStyle get() = text2
    val input: TextStyle get() = text2
    val bodyStrong: TextStyle get() = text2Bold
    val boldStyle: TextStyle get() = text2Bold
    /**
     * button is text2Bold, the same style as bodyStrong and boldStyle.
     */
    val button: TextStyle get() = text2Bold
    val small: TextStyle get() = text3
    val smallStyle: TextStyle get() = text3
    val label: TextStyle get() = text3Bold
    /**
     * caption and xsmall are both text4, and tiny is text5SemiBold.
     */
    val caption: TextStyle get() = text4
    val xsmall: TextStyle get() = text4
    val tiny: TextStyle get() = text5SemiBold
    val labelBold: TextStyle get() = text3Bold
}
