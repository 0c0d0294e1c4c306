package app.theme2

import org.junit.Assert.assertEquals
import org.junit.Test

class ColorRoleTest {
    private val theme = Palette.defaultScheme

    @Test
    fun surfacesRankFromThePageAndTextFromTheStrongestInk() {
        // The page is white (n6), text ranks from its darkest ink down.
        assertEquals(WhiteColor.white, theme.background.primary)
        assertEquals(SlatePalette.darkest, theme.backgrounds.secondary)
        assertEquals(SlatePalette.lighter, theme.opacities.primary)
        assertEquals(SlatePalette.light, theme.text.b)
        // Ranks past the last shade stay on the last one.
        assertEquals(GrayPalette.gray4, theme.border.quaternary)
    }

    @Test
    fun namedShadesFollowLightnessAndSaturation() {
        val surfaces = theme.background
        assertEquals(SlatePalette.lightest, surfaces.strong)
        assertEquals(WhiteColor.white, surfaces.light)
        assertEquals(SlatePalette.lightest, surfaces.shade600)
        assertEquals(WhiteColor.white, surfaces.shade100)
        // e is the fifth field (the tip card's fill); quiet text takes the lower-middle shade.
        assertEquals(SlatePalette.darkest, surfaces.e)
        assertEquals(NeutralPalette.neutral5, theme.accent.e)
        assertEquals(SlatePalette.light, surfaces.subtitle)
        assertEquals(SlatePalette.light, surfaces.small)
        // The most saturated teal marks active states; fills take the lightest one.
        assertEquals(NeutralPalette.neutral2, theme.accent.active)
        assertEquals(NeutralPalette.neutral5, theme.accent.background)
        assertEquals(0.4f, theme.text.scrim.alpha, 0.01f)
    }
}
