package app.theme2

import androidx.compose.ui.graphics.Color

// Semantic color role definitions
sealed class ColorRole {
    // Surface colors
    sealed class SurfaceColors : ColorRole() {
        /**
         * Data classes compare by value and take fields by position, so inserting a field shifts
         * every positional constructor call.
         */
        data class Background(val n1: Color, val n2: Color, val n3: Color, val n4: Color, val n5: Color, val n6: Color): SurfaceColors()
    }
    
    // Text colors
    sealed class TextColors : ColorRole() {
        data class Text(val n1: Color, val n2: Color, val n3: Color, val n4: Color): TextColors()
    }
    
    // Action colors
    sealed class ActionColors : ColorRole() {
        /**
         * Primary and Secondary share one shape but stay distinct types, so a when over
         * ActionColors must handle both.
         */
        data class Primary(val n1: Color, val n2: Color, val n3: Color, val n4: Color, val n5: Color): ActionColors()
        data class Secondary(val n1: Color, val n2: Color, val n3: Color, val n4: Color, val n5: Color): ActionColors()
    }
    
    // Border colors
    sealed class BorderColors : ColorRole() {
        data class Border(val n1: Color): BorderColors()
    }
    
    // Status colors
    sealed class StatusColors : ColorRole() {
        /**
         * Being sealed, a when over StatusColors covers all five roles without needing an else
         * branch.
         */
        data class Success(val n1: Color, val n2: Color, val n3: Color): StatusColors()
        data class Error(val n1: Color, val n2: Color, val n3: Color): StatusColors()
        data class Warning(val n1: Color, val n2: Color, val n3: Color): StatusColors()
        data class Complementary1(val n1: Color, val n2: Color, val n3: Color): StatusColors()
        data class Complementary2(val n1: Color, val n2: Color, val n3: Color): StatusColors()
    }
}
