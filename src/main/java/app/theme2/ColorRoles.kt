package app.theme2

// The color role classes under the names the theme styles use for them.
typealias Primary = ColorRole.ActionColors.Primary
typealias Secondary = ColorRole.ActionColors.Secondary
typealias Background = ColorRole.SurfaceColors.Background
typealias Text = ColorRole.TextColors.Text
typealias Border = ColorRole.BorderColors.Border
typealias Success = ColorRole.StatusColors.Success
typealias Warning = ColorRole.StatusColors.Warning
typealias Error = ColorRole.StatusColors.Error
typealias Complementary1 = ColorRole.StatusColors.Complementary1
typealias Complementary2 = ColorRole.StatusColors.Complementary2
